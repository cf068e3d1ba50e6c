/*
 * Holds direct references to the child views of one layout: a title, subtitle and status card with
 * an image, a RecyclerView, and previous, next and submit buttons. inflate creates the view tree
 * and passes it to bind. bind looks up every child by id and stops at the first one it cannot
 * find, throwing NullPointerException with that id's resource name. A binding therefore exists
 * only when all fifteen child views were found, which is what lets every field be non-null.
 * Callers use getRoot() as the screen's content view and the public fields to fill in or react to
 * the controls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import in.soltazo.dealer_connect.R;

public final class FragmentFlexFormBinding {
  /**
   * Kept private and exposed only through getRoot(); it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierImage;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout cardFormDetail;

  @NonNull
  public final MaterialCardView cardKycStatus;

  @NonNull
  public final RecyclerView fieldRv;

  @NonNull
  public final TextView kycNumber;

  @NonNull
  public final Chip kycStatus;

  @NonNull
  public final TextView kycType;

  @NonNull
  public final TextView kycUpdateDate;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button previousButton;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView uploadedKycImage;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private FragmentFlexFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierImage, @NonNull ConstraintLayout buttonLayout,
      @NonNull ConstraintLayout cardFormDetail, @NonNull MaterialCardView cardKycStatus,
      @NonNull RecyclerView fieldRv, @NonNull TextView kycNumber, @NonNull Chip kycStatus,
      @NonNull TextView kycType, @NonNull TextView kycUpdateDate, @NonNull Button nextButton,
      @NonNull Button previousButton, @NonNull TextView subTitle, @NonNull Button submitButton,
      @NonNull TextView title, @NonNull ImageView uploadedKycImage) {
    this.rootView = rootView;
    this.barrierImage = barrierImage;
    this.buttonLayout = buttonLayout;
    this.cardFormDetail = cardFormDetail;
    this.cardKycStatus = cardKycStatus;
    this.fieldRv = fieldRv;
    this.kycNumber = kycNumber;
    this.kycStatus = kycStatus;
    this.kycType = kycType;
    this.kycUpdateDate = kycUpdateDate;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.subTitle = subTitle;
    this.submitButton = submitButton;
    this.title = title;
    this.uploadedKycImage = uploadedKycImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent but not attached, so the parent's layout params still size
    // it while attachment is decided below.
    View root = inflater.inflate(R.layout.fragment_flex_form, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is used here, so passing attachToParent true with a null
      // parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlexFormBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.barrier_image;
      // Each cast assumes the view with this id has the expected class; a view of another type
      // throws ClassCastException instead of reaching the missing-id message.
      Barrier barrierImage = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (barrierImage == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.card_form_detail;
      ConstraintLayout cardFormDetail = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardFormDetail == null) {
        break missingId;
      }

      id = R.id.card_kyc_status;
      MaterialCardView cardKycStatus = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cardKycStatus == null) {
        break missingId;
      }

      id = R.id.field_rv;
      RecyclerView fieldRv = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (fieldRv == null) {
        break missingId;
      }

      id = R.id.kyc_number;
      TextView kycNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (kycNumber == null) {
        break missingId;
      }

      id = R.id.kyc_status;
      Chip kycStatus = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (kycStatus == null) {
        break missingId;
      }

      id = R.id.kyc_type;
      TextView kycType = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (kycType == null) {
        break missingId;
      }

      id = R.id.kyc_update_date;
      TextView kycUpdateDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (kycUpdateDate == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previous_button;
      Button previousButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = com.yalantis.ucrop.R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.uploaded_kyc_image;
      ImageView uploadedKycImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (uploadedKycImage == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; rootView itself must be a ConstraintLayout or
      // this cast throws.
      return new FragmentFlexFormBinding((ConstraintLayout) rootView, barrierImage, buttonLayout,
          cardFormDetail, cardKycStatus, fieldRv, kycNumber, kycStatus, kycType, kycUpdateDate,
          nextButton, previousButton, subTitle, submitButton, title, uploadedKycImage);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, so the
    // message tells which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
