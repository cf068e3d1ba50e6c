/*
 * Connects PromotionView's pager and empty-label fields to the views in its inflated layout, and
 * clears them again on unbind; unbind may run only once.
 */
package in.soltazo.dealer_connect.main.schemes.mvvm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.custom_views.LoopViewPager;

public class PromotionView_ViewBinding implements Unbinder {
    private PromotionView target;

    public PromotionView_ViewBinding(PromotionView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or has a different
        // view type, so layout ids and field types must stay in step.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.schemes_pager, "field 'viewPager'", LoopViewPager.class);
        target.emptyLabel = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'emptyLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        PromotionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.emptyLabel = null;
    }
}
