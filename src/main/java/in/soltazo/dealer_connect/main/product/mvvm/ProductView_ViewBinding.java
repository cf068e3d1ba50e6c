/*
 * Connects a ProductView to its inflated layout in the ButterKnife style. The constructor finds
 * each required view by id and stores it in the target's fields. It routes clicks on the filter
 * and sort layouts to target.handleClickEvent and reads two string arrays and a margin from
 * resources. unbind undoes this by nulling the view fields and detaching both listeners. It works
 * once, and a second call throws.
 */
package in.soltazo.dealer_connect.main.product.mvvm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import in.soltazo.dealer_connect.R;

public class ProductView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ProductView target;

  /**
   * Kept only so unbind can remove the click listeners. sort_layout has no field on the target.
   */
  private View filterLayoutView;

  private View sortLayoutView;

  public ProductView_ViewBinding(ProductView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type, and
    // the quoted text names the field in that error.
    target.search_back_button = Utils.findRequiredViewAsType(source, R.id.search_back_button, "field 'search_back_button'", ImageView.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.search_clear_button, "field 'clearButton'", ImageView.class);
    target.frameCart = Utils.findRequiredViewAsType(source, R.id.frame_cart, "field 'frameCart'", FrameLayout.class);
    target.fabButton = Utils.findRequiredViewAsType(source, R.id.fav_button, "field 'fabButton'", ImageView.class);
    target.cartBadgeLabel = Utils.findRequiredViewAsType(source, R.id.cart_menu_badge_label, "field 'cartBadgeLabel'", TextView.class);
    target.switchButtonView = Utils.findRequiredViewAsType(source, R.id.switch_view_button, "field 'switchButtonView'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_recycler_view, "field 'recyclerView'", ShimmerRecyclerView.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'emptyLabel'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progressBar'", ProgressBar.class);
    target.productCountLabel = Utils.findRequiredViewAsType(source, R.id.product_total_count, "field 'productCountLabel'", TextView.class);
    target.categoryLabel = Utils.findRequiredViewAsType(source, R.id.product_showing_text, "field 'categoryLabel'", TextView.class);
    target.categoryNameLabel = Utils.findRequiredViewAsType(source, R.id.product_category_name, "field 'categoryNameLabel'", TextView.class);
    target.sortFilterLayout = Utils.findRequiredViewAsType(source, R.id.layout_sort_filter, "field 'sortFilterLayout'", LinearLayout.class);
    // filter_layout is both a field and a click source, so it is looked up once as a View and then
    // cast.
    View view = Utils.findRequiredView(source, R.id.filter_layout, "field 'filterLayout' and method 'handleClickEvent'");
    target.filterLayout = Utils.castView(view, R.id.filter_layout, "field 'filterLayout'", RelativeLayout.class);
    filterLayoutView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls handleClickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same method and pass the clicked view, which is what tells
        // filter and sort apart.
        target.handleClickEvent(v);
      }
    });
    target.sortAppliedView = Utils.findRequiredView(source, R.id.sort_applied_view, "field 'sortAppliedView'");
    target.filterAppliedView = Utils.findRequiredView(source, R.id.filter_applied_view, "field 'filterAppliedView'");
    target.sortButton = Utils.findRequiredViewAsType(source, R.id.sort_button, "field 'sortButton'", TextView.class);
    target.filterButton = Utils.findRequiredViewAsType(source, R.id.filter_button, "field 'filterButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sort_layout, "method 'handleClickEvent'");
    sortLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClickEvent(v);
      }
    });
    // These resource values are copied into the target at bind time and are not touched again, not
    // even by unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.sortArray = res.getStringArray(R.array.sort_array);
    target.sortArray1 = res.getStringArray(R.array.sort_array_1);
    target.recyclerViewMargin = res.getDimensionPixelSize(R.dimen.card_list_margin);
  }

  @Override
  public void unbind() {
    ProductView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_back_button = null;
    target.searchInput = null;
    target.clearButton = null;
    target.frameCart = null;
    target.fabButton = null;
    target.cartBadgeLabel = null;
    target.switchButtonView = null;
    target.recyclerView = null;
    target.emptyLabel = null;
    target.progressBar = null;
    target.productCountLabel = null;
    target.categoryLabel = null;
    target.categoryNameLabel = null;
    target.sortFilterLayout = null;
    target.filterLayout = null;
    target.sortAppliedView = null;
    target.filterAppliedView = null;
    target.sortButton = null;
    target.filterButton = null;

    // The anonymous listeners hold the target, so detaching them stops the views from referencing
    // it after unbind.
    filterLayoutView.setOnClickListener(null);
    filterLayoutView = null;
    sortLayoutView.setOnClickListener(null);
    sortLayoutView = null;
  }
}
