/*
 * Wraps the fragment_new_choose_company layout: back and continue buttons, a screen label, a
 * constraint layout holding the buttons, and a shimmer-capable recycler view for the company list.
 * inflate creates the tree detached and passes it to bind. bind looks up each child by id and
 * builds the holder only if all five exist. A missing child stops binding with a
 * NullPointerException that names its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import in.soltazo.dealer_connect.R;
import androidx.viewbinding.ViewBindings;

public final class ChooseCompanyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView screenLabel;

  @NonNull
  public final Button continueButton;

  /**
   * A nested ConstraintLayout inside the root, distinct from rootView and found by its own id.
   */
  @NonNull
  public final ConstraintLayout buttonLayout;

  /**
   * The list type comes from the shimmer library; the cast in bind throws ClassCastException if
   * the layout declares a different class under choose_company_recycler_view.
   */
  @NonNull
  public final ShimmerRecyclerView companyRecyclerView;

  private ChooseCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull Button backButton,
      @NonNull TextView screenLabel, @NonNull Button continueButton,
      @NonNull ConstraintLayout buttonLayout, @NonNull ShimmerRecyclerView companyRecyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.screenLabel = screenLabel;
    this.continueButton = continueButton;
    this.buttonLayout = buttonLayout;
    this.companyRecyclerView = companyRecyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding to it happens below so bind gets this
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_new_choose_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back button, label, continue button, button layout, list; the first
    // null breaks out with id left at that lookup's value.
    missingId: {
      id = R.id.auth_back_button;
      Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.auth_choose_company_screen_label;
      TextView screenLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (screenLabel == null) {
        break missingId;
      }

      id = R.id.auth_continue_button;
      Button continueButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.choose_company_recycler_view;
      ShimmerRecyclerView companyRecyclerView = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (companyRecyclerView == null) {
        break missingId;
      }

      return new ChooseCompanyBinding((ConstraintLayout) rootView, backButton, screenLabel,
          continueButton, buttonLayout, companyRecyclerView);
    }
    // Only reached via break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
