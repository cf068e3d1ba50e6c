/*
 * Connects each widget field of LimeCatalogueView to its view by id, and reads one dimension into
 * an int field. Each lookup is required, so a missing id or a view of the wrong type throws during
 * construction instead of leaving a null field. The search bar, cart badge, category and
 * sub-category lists, product list, level-four panel and distributor card are all bound here.
 * Unbinding nulls every view field exactly once, and a second call throws. The distributor card
 * ids match those bound for DefaultCatalogueView, so both layouts share that card structure.
 */
package in.soltazo.dealer_connect.main.catalogue.lime.mvvm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.card.MaterialCardView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class LimeCatalogueView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private LimeCatalogueView target;

  public LimeCatalogueView_ViewBinding(LimeCatalogueView target, View source) {
    this.target = target;

    // The third argument names the field in the exception message when a lookup fails.
    target.search_back_button = Utils.findRequiredViewAsType(source, R.id.search_back_button, "field 'search_back_button'", ImageView.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.search_clear_button, "field 'clearButton'", ImageView.class);
    target.frameCart = Utils.findRequiredViewAsType(source, R.id.frame_cart, "field 'frameCart'", FrameLayout.class);
    target.cartBadgeLabel = Utils.findRequiredViewAsType(source, R.id.cart_menu_badge_label, "field 'cartBadgeLabel'", TextView.class);
    target.fabButton = Utils.findRequiredViewAsType(source, R.id.fav_button, "field 'fabButton'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progressBar'", ProgressBar.class);
    target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'emptyLabel'", TextView.class);
    target.emptyProductsLabel = Utils.findRequiredViewAsType(source, R.id.no_products_label, "field 'emptyProductsLabel'", TextView.class);
    target.errorProductImage = Utils.findRequiredViewAsType(source, R.id.error_product_image, "field 'errorProductImage'", ImageView.class);
    target.limeCatalogView = Utils.findRequiredViewAsType(source, R.id.lime_catalog, "field 'limeCatalogView'", RelativeLayout.class);
    // These four lists are bound as ShimmerRecyclerView, so a plain RecyclerView under any of
    // these ids fails the type check.
    target.limeCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_top_lime_recycler_view, "field 'limeCategoryRecyclerView'", ShimmerRecyclerView.class);
    target.limeSubCategoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.sub_lime_category_recycler_view, "field 'limeSubCategoryRecyclerView'", ShimmerRecyclerView.class);
    target.limeSubCategoryThreeRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_three_lime_recycler_view, "field 'limeSubCategoryThreeRecyclerView'", ShimmerRecyclerView.class);
    target.limeSubCategoryFourRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_four_lime_recycler_view, "field 'limeSubCategoryFourRecyclerView'", ShimmerRecyclerView.class);
    // Bound without a type check, so any View under this id is accepted.
    target.limeDividerView = Utils.findRequiredView(source, R.id.lime_view, "field 'limeDividerView'");
    target.limeTagsLabel = Utils.findRequiredViewAsType(source, R.id.lime_tags_label, "field 'limeTagsLabel'", TextView.class);
    target.productsRecyclerView = Utils.findRequiredViewAsType(source, R.id.products_recycler_view, "field 'productsRecyclerView'", ShimmerRecyclerView.class);
    target.levelFourView = Utils.findRequiredViewAsType(source, R.id.level_four, "field 'levelFourView'", RelativeLayout.class);
    target.limeTagsLabelInternal = Utils.findRequiredViewAsType(source, R.id.lime_tags_label_internal, "field 'limeTagsLabelInternal'", TextView.class);
    target.levelFourContent = Utils.findRequiredViewAsType(source, R.id.level_four_content, "field 'levelFourContent'", RelativeLayout.class);
    target.levelFourTextView = Utils.findRequiredViewAsType(source, R.id.level_four_text, "field 'levelFourTextView'", TextView.class);
    // Also bound as a plain View, with no type check.
    target.transView = Utils.findRequiredView(source, R.id.trans_view, "field 'transView'");
    // The same card ids used by the default catalogue view.
    target.cardBottom = Utils.findRequiredViewAsType(source, R.id.card_bottom, "field 'cardBottom'", MaterialCardView.class);
    target.distTitle = Utils.findRequiredViewAsType(source, R.id.dist_title, "field 'distTitle'", TextView.class);
    target.distDesc = Utils.findRequiredViewAsType(source, R.id.dist_desc, "field 'distDesc'", TextView.class);
    target.changeDist = Utils.findRequiredViewAsType(source, R.id.change_dist, "field 'changeDist'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension into a whole number of pixels for the current
    // display density.
    target.recyclerViewMargin = res.getDimensionPixelSize(R.dimen.card_list_margin);
  }

  @Override
  public void unbind() {
    LimeCatalogueView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind fails even if this one throws
    // partway.
    this.target = null;

    // recyclerViewMargin is not reset, since it is a primitive int and holds no view reference.
    target.search_back_button = null;
    target.searchInput = null;
    target.clearButton = null;
    target.frameCart = null;
    target.cartBadgeLabel = null;
    target.fabButton = null;
    target.progressBar = null;
    target.emptyLabel = null;
    target.emptyProductsLabel = null;
    target.errorProductImage = null;
    target.limeCatalogView = null;
    target.limeCategoryRecyclerView = null;
    target.limeSubCategoryRecyclerView = null;
    target.limeSubCategoryThreeRecyclerView = null;
    target.limeSubCategoryFourRecyclerView = null;
    target.limeDividerView = null;
    target.limeTagsLabel = null;
    target.productsRecyclerView = null;
    target.levelFourView = null;
    target.limeTagsLabelInternal = null;
    target.levelFourContent = null;
    target.levelFourTextView = null;
    target.transView = null;
    target.cardBottom = null;
    target.distTitle = null;
    target.distDesc = null;
    target.changeDist = null;
  }
}
