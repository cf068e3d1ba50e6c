/*
 * Shows the onboarding pager, with one page per title string paired with its description and
 * image, above skip and next buttons. After the layout inflates and ButterKnife fills the fields,
 * setupPager builds the pages. A page-change listener keeps the next button's label and the skip
 * button's visibility matched to the current page. Next moves forward one page at a time; from the
 * last page it ends the flow the same way skip does, storing the seen flag and opening the main or
 * sign-in screen before the activity finishes.
 */
package in.soltazo.dealer_connect.main.intro.activity.mvvm;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import activityholder.HolderViewModel;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.models.IntroPojoModel;
import in.soltazo.dealer_connect.user_auth_new.NewAuthActivity;

import app.intro.IntroFragment;

import me.relex.circleindicator.CircleIndicator;

import adapters.IntroPagerAdapter;

public class IntroView extends FrameLayout {

    /**
     * These images are indexed alongside the title and description arrays, so page i uses the i-th
     * entry of each.
     */
    public static final int[] onboardingImages = {
            R.drawable.onboarding_catalogue,
            R.drawable.onboarding_track,
            R.drawable.onboarding_offers,
            R.drawable.onboarding_fdbk_rating,
    };

    private final HolderViewModel viewModel;

    /*
        Bind Views
     */
    @BindView(R.id.intro_view_pager) ViewPager viewPager;
    @BindView(R.id.intro_circle_indicator) CircleIndicator circleIndicator;
    @BindView(R.id.intro_skip_button) Button skipButton;
    @BindView(R.id.intro_next_button) Button nextButton;

    @BindArray(R.array.intro_title_array) String[] titleArray;
    @BindArray(R.array.intro_description_array) String[] descriptionArray;

    @BindString(R.string.next) String nextString;
    @BindString(R.string.finish) String finishString;

    /*
        Local Variables
     */
    private IntroPagerAdapter pagerAdapter;

    public IntroView(Context context, HolderViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;

        // Inflating and binding must come first, because setupPager reads the bound string arrays
        // and views, which stay null until ButterKnife.bind runs.
        inflate(context, R.layout.activity_intro, this);
        ButterKnife.bind(this, this);

        setupPager();
    }

    private void openNextScreen() {
        // A stored login response sends the user to MainActivity, otherwise to NewAuthActivity.
        // Either way the hosting activity finishes, which requires the context to be an
        // AppCompatActivity or the cast throws ClassCastException.
        if (DCApplication.getSessionManager().getLoginResponse() != null)
        {
            MainActivity.start(getContext());
        }
        else
        {
            NewAuthActivity.start(getContext());
        }
        ((AppCompatActivity) getContext()).finish();
    }

    private void markIntroSeenAndExit()
    {
        // The "intro_screen" flag is saved as true before leaving.
        DCApplication.getSessionManager().putBoolean("intro_screen", true);
        openNextScreen();
    }

    private void setupPager()
    {
        pagerAdapter = new IntroPagerAdapter(((AppCompatActivity) getContext()).getSupportFragmentManager());

        // descriptionArray and onboardingImages need at least as many entries as titleArray, or
        // this loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titleArray.length; i++)
        {
            pagerAdapter.addFragment(IntroFragment.newInstance(new IntroPojoModel(titleArray[i], descriptionArray[i], onboardingImages[i])));
        }

        viewPager.setAdapter(pagerAdapter);

        circleIndicator.setViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {}

            @Override
            public void onPageScrollStateChanged(int i) {}

            @Override
            public void onPageSelected(int i) {
                updateButtons(i);
            }
        });
    }

    public void updateButtons(int position)
    {
        if (pagerAdapter == null)
        {
            return;
        }

        // With four pages, position 3 shows the finish label and hides skip, while positions 0 to
        // 2 show next with skip visible. INVISIBLE keeps the skip button's space in the layout.
        if (position == pagerAdapter.getCount() - 1)
        {
            nextButton.setText(finishString);
            skipButton.setVisibility(INVISIBLE);
        }
        else
        {
            nextButton.setText(nextString);
            skipButton.setVisibility(VISIBLE);
        }
    }

    public boolean goToNextPage()
    {
        if (viewPager == null)
        {
            return false;
        }

        // Returns true only when already on the last page, which the caller treats as the signal
        // to finish; otherwise it animates one page forward and returns false. For example, with
        // four pages, position 1 moves to 2, while position 3 returns true.
        int position = viewPager.getCurrentItem();
        updateButtons(position);

        if (position < pagerAdapter.getCount() - 1)
        {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            return false;
        }

        return true;
    }

    @OnClick
    void handleClickEvent(View view)
    {
        int id = view.getId();

        if (id == R.id.intro_next_button)
        {
            if (goToNextPage())
            {
                markIntroSeenAndExit();
            }
        }
        else if (id == R.id.intro_skip_button)
        {
            markIntroSeenAndExit();
        }
    }
}
