/*
 * Shows promotions by returning a PromotionView, built from the attached context, as the
 * fragment's whole content. Each time the options menu is prepared, it asks the main activity to
 * update its UI with all five flags false.
 */
package in.soltazo.dealer_connect.main.schemes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseMainFragment;

import in.soltazo.dealer_connect.main.schemes.mvvm.PromotionView;

public class PromotionFragment extends BaseMainFragment {

  private Context context;

  private PromotionView promotionView;


  @Override public void onAttach(Context context) {
    super.onAttach(context);

    // Stored for onCreateView, which runs after onAttach.
    this.context = context;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    promotionView = new PromotionView(context);

    return promotionView;
  }

  @Override public void onPrepareOptionsMenu(Menu menu) {
    super.updateMainActivityUi(false, false, false, false, false);
  }
}
