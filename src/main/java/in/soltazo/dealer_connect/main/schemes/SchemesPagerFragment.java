/*
 * Pages through a list of notifications, one PromotionDetailFragment per entry, starting at a
 * given position. onCreate reads the list and the start position from the navigation arguments.
 * onViewCreated binds the pager with ButterKnife and fills it, and onDestroyView releases that
 * binding. setupPager needs the arguments read and the view bound first, so it runs only from
 * onViewCreated.
 */
package in.soltazo.dealer_connect.main.schemes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import adapters.IntroPagerAdapter;

import app.promotions.SchemesPagerFragmentArgs;

import app.base.BaseMainFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.main.promotion_detail.PromotionDetailFragment;
import in.soltazo.dealer_connect.rest.response.NotificationResponse;

import java.util.Arrays;
import java.util.List;

public class SchemesPagerFragment extends BaseMainFragment {

  private Context context;

  private Unbinder unbinder;

  @BindView(R.id.schemes_pager)
  ViewPager schemesPager;

  private int currentPosition;

  /**
   * Read from the arguments in onCreate; setupPager iterates it, so the fragment expects arguments
   * to be supplied.
   */
  private List notifications;


  private void setupPager() {
    // Uses the child fragment manager because the pages are fragments nested in this one.
    IntroPagerAdapter pagerAdapter = new IntroPagerAdapter(getChildFragmentManager());

    for (Object notification : notifications) {
      pagerAdapter.addFragment(PromotionDetailFragment.newInstance((NotificationResponse) notification));
    }

    schemesPager.setAdapter(pagerAdapter);

    // Set after the adapter so the index refers to the filled pages; position 0 shows the first
    // notification.
    schemesPager.setCurrentItem(currentPosition);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);

    this.context = context;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      notifications = Arrays.asList(SchemesPagerFragmentArgs.fromBundle(getArguments()).getNotificationResponseList());
      currentPosition = SchemesPagerFragmentArgs.fromBundle(getArguments()).getPosition();
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_schemes_pager, container, false);
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

    // unbinder is assigned in onViewCreated, which runs before this for any view that was created.
    unbinder.unbind();
  }

  @Override public void onPrepareOptionsMenu(Menu menu) {
    super.updateMainActivityUi(false, false, false, false, false);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    unbinder = ButterKnife.bind(this, view);

    setupPager();
  }
}
