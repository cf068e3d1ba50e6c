/*
 * Holds typed references to the views of the fragment_favourite_product layout, so callers reach
 * them without repeated id lookups. inflate builds the view tree and passes it to bind. bind looks
 * up eight child views by id and either builds the holder or throws, naming the first id it could
 * not find. The root is kept private behind getRoot, while the children are public final fields
 * set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import in.soltazo.dealer_connect.R;
import androidx.viewbinding.ViewBindings;

public final class FavouriteProductBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardBottomLayout;

  @NonNull
  public final Button cartAddMoreButton;

  @NonNull
  public final TextView cartAmountLabel;

  @NonNull
  public final TextView cartEmptyLabel;

  @NonNull
  public final ShimmerRecyclerView cartRecyclerView;

  @NonNull
  public final Button cartSubmitOrderButton;

  @NonNull
  public final TextView cartTotalAmountLabel;

  @NonNull
  public final ProgressBar progressLoading;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private FavouriteProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardBottomLayout, @NonNull Button cartAddMoreButton,
      @NonNull TextView cartAmountLabel, @NonNull TextView cartEmptyLabel,
      @NonNull ShimmerRecyclerView cartRecyclerView, @NonNull Button cartSubmitOrderButton,
      @NonNull TextView cartTotalAmountLabel, @NonNull ProgressBar progressLoading) {
    this.rootView = rootView;
    this.cardBottomLayout = cardBottomLayout;
    this.cartAddMoreButton = cartAddMoreButton;
    this.cartAmountLabel = cartAmountLabel;
    this.cartEmptyLabel = cartEmptyLabel;
    this.cartRecyclerView = cartRecyclerView;
    this.cartSubmitOrderButton = cartSubmitOrderButton;
    this.cartTotalAmountLabel = cartTotalAmountLabel;
    this.progressLoading = progressLoading;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavouriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent for layout params
    // without adding the view; the add is done separately just below.
    View root = inflater.inflate(R.layout.fragment_favourite_product, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavouriteProductBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it failed
    // on. Success returns from inside the block, so reaching the code after it always means a view
    // was missing.
    missingId: {
      id = R.id.card_bottom_layout;
      // The cast assumes the layout declares this id with a compatible view type; a mismatch
      // throws ClassCastException rather than the missing-view error.
      LinearLayout cardBottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardBottomLayout == null) {
        break missingId;
      }

      id = R.id.cart_add_more_button;
      Button cartAddMoreButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cartAddMoreButton == null) {
        break missingId;
      }

      id = R.id.cart_amount_label;
      TextView cartAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartAmountLabel == null) {
        break missingId;
      }

      id = R.id.cart_empty_label;
      TextView cartEmptyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartEmptyLabel == null) {
        break missingId;
      }

      id = R.id.cart_recycler_view;
      ShimmerRecyclerView cartRecyclerView = (ShimmerRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerView == null) {
        break missingId;
      }

      id = R.id.cart_submit_order_button;
      Button cartSubmitOrderButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cartSubmitOrderButton == null) {
        break missingId;
      }

      id = R.id.cart_total_amount_label;
      TextView cartTotalAmountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      // The root is cast too, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new FavouriteProductBinding((ConstraintLayout) rootView, cardBottomLayout,
          cartAddMoreButton, cartAmountLabel, cartEmptyLabel, cartRecyclerView,
          cartSubmitOrderButton, cartTotalAmountLabel, progressLoading);
    }
    // getResourceName gives the full resource name, so if progress_loading is absent the message
    // ends with id/progress_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
