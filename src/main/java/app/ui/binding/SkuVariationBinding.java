/*
 * Holds typed references to fragment_sku_variation, a ConstraintLayout-rooted layout with a
 * toolbar, a search field and two image buttons, two RecyclerViews, sort and filter controls, a
 * cart frame with a badge, and separators. inflate builds the tree and hands the root to bind.
 * bind looks up twenty-two children in a fixed order and either returns a binding with all of them
 * set or throws a NullPointerException naming the first absent id. Callers then use the public
 * final fields directly; none of them is reassigned after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import in.soltazo.dealer_connect.R;

public final class SkuVariationBinding {
  /**
   * Root of the layout; getRootView and getRoot both return this reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found from the root like every other field, so bind does not require it to sit inside
   * frameCart.
   */
  @NonNull
  public final TextView cartMenuBadgeLabel;

  @NonNull
  public final ImageView cartMenuImageView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView favButton;

  /**
   * Typed as plain View, so any view class under filter_applied_view satisfies bind; the same
   * holds for sortAppliedView and both separators.
   */
  @NonNull
  public final View filterAppliedView;

  /**
   * Looked up as TextView, so any TextView subclass, Button included, passes under filter_button.
   */
  @NonNull
  public final TextView filterButton;

  @NonNull
  public final RelativeLayout filterLayout;

  /**
   * Bound from the id filter_recycler_view_drop_down, which differs from the field name; searches
   * for the id by field name will miss it.
   */
  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final FrameLayout frameCart;

  @NonNull
  public final LinearLayout layoutSortFilter;

  @NonNull
  public final TextView productCategoryName;

  /**
   * A separate RecyclerView from filterRecyclerView, under product_recycler_view; each is bound
   * independently.
   */
  @NonNull
  public final RecyclerView productRecyclerView;

  /**
   * This is the AppCompat Toolbar class, not android.widget.Toolbar; a platform Toolbar under
   * product_toolbar makes bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar productToolbar;

  @NonNull
  public final ImageView searchBackButton;

  @NonNull
  public final ImageView searchClearButton;

  /**
   * Plain EditText, so a Material text field subclass also satisfies the lookup.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final View separatorFilterList;

  @NonNull
  public final View separatorProductList;

  @NonNull
  public final View sortAppliedView;

  @NonNull
  public final TextView sortButton;

  @NonNull
  public final RelativeLayout sortLayout;

  @NonNull
  public final ImageView switchViewButton;

  /**
   * Parameters follow bind's lookup order. Many neighbouring ones share a type (ImageView, View,
   * RelativeLayout, RecyclerView), so a misordered call compiles and silently swaps fields.
   */
  private SkuVariationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartMenuBadgeLabel, @NonNull ImageView cartMenuImageView,
      @NonNull TextView errorMessage, @NonNull ImageView favButton, @NonNull View filterAppliedView,
      @NonNull TextView filterButton, @NonNull RelativeLayout filterLayout,
      @NonNull RecyclerView filterRecyclerView, @NonNull FrameLayout frameCart,
      @NonNull LinearLayout layoutSortFilter, @NonNull TextView productCategoryName,
      @NonNull RecyclerView productRecyclerView, @NonNull Toolbar productToolbar,
      @NonNull ImageView searchBackButton, @NonNull ImageView searchClearButton,
      @NonNull EditText searchInput, @NonNull View separatorFilterList,
      @NonNull View separatorProductList, @NonNull View sortAppliedView, @NonNull TextView sortButton,
      @NonNull RelativeLayout sortLayout, @NonNull ImageView switchViewButton) {
    this.rootView = rootView;
    this.cartMenuBadgeLabel = cartMenuBadgeLabel;
    this.cartMenuImageView = cartMenuImageView;
    this.errorMessage = errorMessage;
    this.favButton = favButton;
    this.filterAppliedView = filterAppliedView;
    this.filterButton = filterButton;
    this.filterLayout = filterLayout;
    this.filterRecyclerView = filterRecyclerView;
    this.frameCart = frameCart;
    this.layoutSortFilter = layoutSortFilter;
    this.productCategoryName = productCategoryName;
    this.productRecyclerView = productRecyclerView;
    this.productToolbar = productToolbar;
    this.searchBackButton = searchBackButton;
    this.searchClearButton = searchClearButton;
    this.searchInput = searchInput;
    this.separatorFilterList = separatorFilterList;
    this.separatorProductList = separatorProductList;
    this.sortAppliedView = sortAppliedView;
    this.sortButton = sortButton;
    this.sortLayout = sortLayout;
    this.switchViewButton = switchViewButton;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters; bind receives the layout's own root. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sku_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuVariationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first failed lookup leaves id set and jumps past the return. If search_input and
    // sort_button are both absent, only search_input is reported, since it is checked first.
    missingId: {
      id = R.id.cart_menu_badge_label;
      TextView cartMenuBadgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (cartMenuBadgeLabel == null) {
        break missingId;
      }

      id = R.id.cart_menu_image_view;
      ImageView cartMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (cartMenuImageView == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.fav_button;
      ImageView favButton = ViewBindings.findChildViewById(rootView, id);
      if (favButton == null) {
        break missingId;
      }

      id = R.id.filter_applied_view;
      // For the View-typed lookups only presence is checked; the typed lookups also throw
      // ClassCastException when the view under the id is of another class.
      View filterAppliedView = ViewBindings.findChildViewById(rootView, id);
      if (filterAppliedView == null) {
        break missingId;
      }

      id = R.id.filter_button;
      TextView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      RelativeLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_recycler_view_drop_down;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.frame_cart;
      FrameLayout frameCart = ViewBindings.findChildViewById(rootView, id);
      if (frameCart == null) {
        break missingId;
      }

      id = R.id.layout_sort_filter;
      LinearLayout layoutSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortFilter == null) {
        break missingId;
      }

      id = R.id.product_category_name;
      TextView productCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryName == null) {
        break missingId;
      }

      id = R.id.product_recycler_view;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.product_toolbar;
      // Assigning to the AppCompat Toolbar local is where a wrong toolbar class fails.
      Toolbar productToolbar = ViewBindings.findChildViewById(rootView, id);
      if (productToolbar == null) {
        break missingId;
      }

      id = R.id.search_back_button;
      ImageView searchBackButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBackButton == null) {
        break missingId;
      }

      id = R.id.search_clear_button;
      ImageView searchClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.separator_filter_list;
      View separatorFilterList = ViewBindings.findChildViewById(rootView, id);
      if (separatorFilterList == null) {
        break missingId;
      }

      id = R.id.separator_product_list;
      View separatorProductList = ViewBindings.findChildViewById(rootView, id);
      if (separatorProductList == null) {
        break missingId;
      }

      id = R.id.sort_applied_view;
      View sortAppliedView = ViewBindings.findChildViewById(rootView, id);
      if (sortAppliedView == null) {
        break missingId;
      }

      id = R.id.sort_button;
      TextView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      RelativeLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.switch_view_button;
      ImageView switchViewButton = ViewBindings.findChildViewById(rootView, id);
      if (switchViewButton == null) {
        break missingId;
      }

      // The root cast comes after all twenty-two lookups, so missing children are reported before
      // a wrong root type.
      return new SkuVariationBinding((ConstraintLayout) rootView, cartMenuBadgeLabel,
          cartMenuImageView, errorMessage, favButton, filterAppliedView, filterButton, filterLayout,
          filterRecyclerView, frameCart, layoutSortFilter, productCategoryName, productRecyclerView,
          productToolbar, searchBackButton, searchClearButton, searchInput, separatorFilterList,
          separatorProductList, sortAppliedView, sortButton, sortLayout, switchViewButton);
    }
    // getResourceName turns the int id into a package:type/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
