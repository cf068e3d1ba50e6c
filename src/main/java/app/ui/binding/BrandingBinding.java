/*
 * Binds the activity_branding layout to typed fields: a version label, a progress bar with a
 * message, several logo images, and a powered-by label and image. inflate builds the view tree and
 * passes its root to bind, which resolves eight required children in a fixed order. bind either
 * returns a holder with all of them or throws a NullPointerException naming the first missing id.
 * The single-argument inflate neither uses nor attaches to a parent, so it fits an activity that
 * sets getRoot() as its content view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import in.soltazo.dealer_connect.R;
import androidx.viewbinding.ViewBindings;

public final class BrandingBinding {
  /**
   * Root ConstraintLayout; every other field is a descendant found under it by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersionLabel;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView progressMessage;

  @NonNull
  public final ImageView splashAppLogo;

  @NonNull
  public final ImageView splashClientLogo;

  @NonNull
  public final ImageView splashPoweredByImage;

  @NonNull
  public final TextView splashPoweredByLabel;

  @NonNull
  public final ImageView yearsTag;

  /**
   * Private so that instances come only from bind, which has already checked every field for null.
   */
  private BrandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appVersionLabel, @NonNull ProgressBar progressLoading,
      @NonNull TextView progressMessage, @NonNull ImageView splashAppLogo,
      @NonNull ImageView splashClientLogo, @NonNull ImageView splashPoweredByImage,
      @NonNull TextView splashPoweredByLabel, @NonNull ImageView yearsTag) {
    this.rootView = rootView;
    this.appVersionLabel = appVersionLabel;
    this.progressLoading = progressLoading;
    this.progressMessage = progressMessage;
    this.splashAppLogo = splashAppLogo;
    this.splashClientLogo = splashClientLogo;
    this.splashPoweredByImage = splashPoweredByImage;
    this.splashPoweredByLabel = splashPoweredByLabel;
    this.yearsTag = yearsTag;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the inflated views get no parent layout params and stay
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_branding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first lookup that returns null, and id still holds that
    // lookup's resource id. For example, with progress_message absent, appVersionLabel and
    // progressLoading are found, the exception names progress_message, and the later views are
    // never searched.
    missingId: {
      id = R.id.app_version_label;
      TextView appVersionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersionLabel == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.progress_message;
      TextView progressMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      id = R.id.splash_app_logo;
      ImageView splashAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (splashAppLogo == null) {
        break missingId;
      }

      id = R.id.splash_client_logo;
      ImageView splashClientLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (splashClientLogo == null) {
        break missingId;
      }

      id = R.id.splash_powered_by_image_view;
      ImageView splashPoweredByImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (splashPoweredByImage == null) {
        break missingId;
      }

      id = R.id.splash_powered_by_label;
      TextView splashPoweredByLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (splashPoweredByLabel == null) {
        break missingId;
      }

      id = R.id.years_tag;
      ImageView yearsTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (yearsTag == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new BrandingBinding((ConstraintLayout) rootView, appVersionLabel, progressLoading,
          progressMessage, splashAppLogo, splashClientLogo, splashPoweredByImage,
          splashPoweredByLabel, yearsTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, e.g. ending in id/years_tag when
    // that view is the missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
