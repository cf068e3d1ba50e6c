/*
 * One page of the intro pager. newInstance packs an IntroPojoModel into the fragment arguments and
 * onCreate unpacks it. onCreateView builds an IntroPagerView around a fragment-scoped
 * IntroViewModel and binds the model to it. The skip callback is made from the attached context,
 * so the host must be an AppCompatActivity.
 */
package app.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import in.soltazo.dealer_connect.main.intro.fragment.mvvm.IntroPagerView;
import in.soltazo.dealer_connect.models.IntroPojoModel;

import intro.IntroSkipCallback;
import intro.IntroViewModel;

public class IntroFragment extends Fragment {

    /**
     * Captured in onAttach, which runs before onCreateView uses it.
     */
    private Context context;
    private IntroPojoModel model;

    private IntroViewModel viewModel;
    private IntroPagerView pagerView;

    public static IntroFragment newInstance(IntroPojoModel model) {
        Bundle args = new Bundle();
        args.putParcelable("intro_model", model);

        IntroFragment fragment = new IntroFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Without arguments the model stays null and is then bound as null.
            model = getArguments().getParcelable("intro_model");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so each page has its
        // own instance that survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(IntroViewModel.class);
        pagerView = new IntroPagerView(context, viewModel);

        viewModel.setSkipCallback(new IntroSkipCallback((AppCompatActivity) context));
        pagerView.bind(model);

        return pagerView;
    }
}
