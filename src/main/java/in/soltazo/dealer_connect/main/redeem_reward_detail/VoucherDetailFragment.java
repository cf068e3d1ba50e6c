/*
 * Builds the voucher detail screen from its arguments. It creates a fragment-scoped product view
 * model, gives it a local database source and clears that table in the background. It then hands a
 * new detail view the chosen product and the point balance.
 */
package in.soltazo.dealer_connect.main.redeem_reward_detail;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.dao.RewardProductLocalDataSource;
import in.soltazo.dealer_connect.main.redeem_reward_detail.mvvm.VoucherDetailView;
import in.soltazo.dealer_connect.rest.response.RewardProductItem;

import app.reward2.RewardProductViewModel;

import app.base.BaseMainFragment;

public class VoucherDetailFragment extends BaseMainFragment {
    private Context context;
    private VoucherDetailView detailView;
    private RewardProductViewModel viewModel;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the detail view created in onCreateView.
        this.context = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Required so that onPrepareOptionsMenu is called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Passes five false flags to the base class each time the menu is prepared.
        super.updateMainActivityUi(false,
                false,
                false,
                false, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        viewModel = ViewModelProviders.of(this).get(RewardProductViewModel.class);
        // The source must be set before clearTable and before the view can insert through the
        // model.
        viewModel.setLocalDataSource(new RewardProductLocalDataSource(DCApplication.getDatabase().rewardProductDao()));
        // AsyncTask.execute uses one serial executor, so this clear finishes before a cart insert
        // that the view later queues the same way.
        AsyncTask.execute(viewModel::clearTable);
        detailView = new VoucherDetailView(context, viewModel);

        Bundle bundle = this.getArguments();
        // Arguments must be present. A missing item arrives as null and is handled by showProduct,
        // and a missing point count reads as 0.
        RewardProductItem item = (RewardProductItem) bundle.getSerializable("reward_product_item");
        int redeemablePoints = bundle.getInt("redeemable_points");
        detailView.showProduct(item, redeemablePoints);
        return detailView;
    }
}
