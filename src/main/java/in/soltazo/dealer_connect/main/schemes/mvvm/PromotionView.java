/*
 * Builds a promotions carousel. On construction it inflates its layout, binds the pager and empty
 * label, and requests the first page of promo data through AccountService. The callback hands the
 * result to handlePromoResponse, which on success passes the product list to setUpPromotions. That
 * method either attaches a SchemesPagerAdapter to the pager or shows the empty label, so only one
 * of the two views is visible at a time.
 */
package in.soltazo.dealer_connect.main.schemes.mvvm;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.adapter.SchemesPagerAdapter;
import in.soltazo.dealer_connect.custom_views.LoopViewPager;
import in.soltazo.dealer_connect.rest.request.PageNumberRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.PromoListResponse;

import java.util.List;

import api.AccountService;

public class PromotionView extends FrameLayout {

    @BindView(R.id.schemes_pager)
    LoopViewPager viewPager;
    @BindView(R.id.text_empty)
    TextView emptyLabel;

    private SchemesPagerAdapter pagerAdapter;

    public PromotionView(@NonNull Context context) {
        super(context);
        inflate(context, R.layout.fragment_promotion, this);
        ButterKnife.bind(this, this);
        // A negative page margin draws neighbouring pages in over the current one, so their edges
        // show at the sides.
        viewPager.setPageMargin(-150);

        // Only page 1 is requested, and only once, when the view is constructed.
        int pageNumber = 1;
        PageNumberRequest request = new PageNumberRequest();
        request.setPageNumber(pageNumber);
        AccountService.loadPagedData(context, request, (pair, o) ->
                handlePromoResponse(pair, (GenericResponse<PromoListResponse>) o));
    }

    private void handlePromoResponse(Pair pair, GenericResponse<PromoListResponse> response) {
        // A null pair is the success case; any other value leaves the view as inflated, with
        // neither the pager nor the empty label updated.
        if (pair == null) {
            // request success
            List responses = response.getData().getProductResponseList();
            setUpPromotions(responses);
        }
    }

    private void setUpPromotions(List responses) {
        // A null or empty list takes the else branch and shows the fixed message in place of the
        // pager.
        if (responses != null && responses.size() > 0) {
            pagerAdapter = new SchemesPagerAdapter(getContext(), responses);
            viewPager.setAdapter(pagerAdapter);
            toggleEmptyState(false, "");
        } else
            toggleEmptyState(true, "No Promotions Found.");
    }

    private void toggleEmptyState(boolean show, String msg) {
        if (show) {
            emptyLabel.setVisibility(VISIBLE);
            emptyLabel.setText(msg);
            viewPager.setVisibility(GONE);
        } else {
            emptyLabel.setVisibility(GONE);
            viewPager.setVisibility(VISIBLE);
        }
    }
}
