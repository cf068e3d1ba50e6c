/*
 * Opens the onboarding screen and shows an IntroView built around an activity-scoped
 * HolderViewModel, which is also given an ActivityHolder wrapping this activity.
 */
package in.soltazo.dealer_connect.main.intro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import in.soltazo.dealer_connect.main.intro.activity.mvvm.IntroView;

import activityholder.ActivityHolder;
import activityholder.HolderViewModel;
import app.base.BaseActivity;

public class IntroActivity extends BaseActivity {

    private IntroView introView;
    private HolderViewModel viewModel;

    public static void start(Context mContext) {
        Intent i = new Intent(mContext, IntroActivity.class);
        mContext.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProviders scopes the model to this activity, so the same instance comes back
        // after a configuration change while the view itself is rebuilt.
        viewModel = ViewModelProviders.of(this).get(HolderViewModel.class);
        introView = new IntroView(this, viewModel);

        viewModel.setActivityHolder(new ActivityHolder(this));
        setContentView(introView);
    }
}
