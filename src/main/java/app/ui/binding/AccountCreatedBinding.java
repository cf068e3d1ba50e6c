/*
 * Gives typed access to the views of the fragment_new_account_created layout. inflate creates the
 * view tree and hands its root to bind, which looks up four required children by id and wraps
 * them, with the root, in an immutable holder. Callers read the public fields and use getRoot as
 * the content view. bind throws a NullPointerException naming the first id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import in.soltazo.dealer_connect.R;
import androidx.viewbinding.ViewBindings;

public final class AccountCreatedBinding {
  /**
   * Root of the inflated layout, cast from the view passed to bind; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyNameLabel;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView dealerIdLabel;

  @NonNull
  public final ImageView accountImage;

  private AccountCreatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyNameLabel, @NonNull Button continueButton,
      @NonNull TextView dealerIdLabel, @NonNull ImageView accountImage) {
    this.rootView = rootView;
    this.companyNameLabel = companyNameLabel;
    this.continueButton = continueButton;
    this.dealerIdLabel = dealerIdLabel;
    this.accountImage = accountImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, and attaches
    // separately below so bind always receives this layout's own root rather than the parent; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_account_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountCreatedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view;
    // e.g. if the image view is absent, the three earlier lookups succeed and the error names
    // account_created_image_view.
    missingId: {
      id = R.id.account_created_company_name_label;
      TextView companyNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyNameLabel == null) {
        break missingId;
      }

      id = R.id.account_created_continue_button;
      Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.account_created_dealer_id_label;
      TextView dealerIdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dealerIdLabel == null) {
        break missingId;
      }

      id = R.id.account_created_image_view;
      ImageView accountImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new AccountCreatedBinding((ConstraintLayout) rootView, companyNameLabel,
          continueButton, dealerIdLabel, accountImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
