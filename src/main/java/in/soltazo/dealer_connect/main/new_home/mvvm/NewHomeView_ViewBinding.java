/*
 * Wires a NewHomeView to its inflated layout. The constructor looks up each required child view by
 * id and assigns it to the target's field. It then resolves a string array, two colours and a
 * pixel size from resources once and stores them on the target. unbind reverses only the view
 * assignments and drops the target, so a binding works once and needs the layout already inflated
 * into source.
 */
package in.soltazo.dealer_connect.main.new_home.mvvm;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.rd.PageIndicatorView;

import in.soltazo.dealer_connect.R;

import butterknife.internal.Utils;

public class NewHomeView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call finds null here and fails.
     */
    private NewHomeView target;

    public NewHomeView_ViewBinding(NewHomeView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class; the quoted text names the field in that error message.
        target.consPermission = Utils.findRequiredViewAsType(source, R.id.cons_permission, "field 'consPermission'", ConstraintLayout.class);
        target.permissionText = Utils.findRequiredViewAsType(source, R.id.permission_text, "field 'permissionText'", TextView.class);
        target.grantPermission = Utils.findRequiredViewAsType(source, R.id.button_grant, "field 'grantPermission'", Button.class);
        target.consKYC = Utils.findRequiredViewAsType(source, R.id.cons_kyc, "field 'consKYC'", ConstraintLayout.class);
        target.kycText = Utils.findRequiredViewAsType(source, R.id.kyc_text, "field 'kycText'", TextView.class);
        target.openKYC = Utils.findRequiredViewAsType(source, R.id.button_open_kyc, "field 'openKYC'", Button.class);
        target.categoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_categories_recycler_view, "field 'categoriesRecyclerView'", ShimmerRecyclerView.class);
        // Bound as a plain View, so no class check is made for this field.
        target.topBGView = Utils.findRequiredView(source, R.id.top_bg_view, "field 'topBGView'");
        target.loopViewPager = Utils.findRequiredViewAsType(source, R.id.home_pager, "field 'loopViewPager'", LoopingViewPager.class);
        target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.home_circle_indicator, "field 'circleIndicator'", PageIndicatorView.class);
        target.overViewLabel = Utils.findRequiredViewAsType(source, R.id.home_overview_label, "field 'overViewLabel'", TextView.class);
        target.overViewShimmerRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_overview_recycler_view, "field 'overViewShimmerRecyclerView'", ShimmerRecyclerView.class);

        // Values below are resolved once from the source view's context and copied onto the
        // target, so they do not follow later resource changes without a new binding.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.menuArray = res.getStringArray(R.array.home_menu_array);
        target.textColor = ContextCompat.getColor(context, R.color.text_color);
        target.whiteColor = ContextCompat.getColor(context, R.color.white);
        // The dimension is converted to whole pixels for the current display density.
        target.recyclerViewMargin = res.getDimensionPixelSize(R.dimen.card_list_margin);
    }

    @Override
    public void unbind() {
        NewHomeView target = this.target;
        // Calling unbind twice throws rather than silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Only view fields are cleared; menuArray, the two colours and the margin keep their
        // values on the target.
        target.consPermission = null;
        target.permissionText = null;
        target.grantPermission = null;
        target.consKYC = null;
        target.kycText = null;
        target.openKYC = null;
        target.categoriesRecyclerView = null;
        target.topBGView = null;
        target.loopViewPager = null;
        target.circleIndicator = null;
        target.overViewLabel = null;
        target.overViewShimmerRecyclerView = null;
    }
}
