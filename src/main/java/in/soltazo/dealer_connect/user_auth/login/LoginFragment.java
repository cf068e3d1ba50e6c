/*
 * Shows the login screen. It reports item 8 to the listening host and returns a LoginView built
 * from the host activity and a LoginViewModel scoped to this fragment.
 */
package in.soltazo.dealer_connect.user_auth.login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import fragments.ListenerFragment;

import app.login.viewmodel.LoginView;
import app.login.viewmodel.LoginViewModel;

public class LoginFragment extends ListenerFragment {
    private LoginView loginView;
    private LoginViewModel viewModel;
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for onCreateView, where it is cast to the activity type that LoginView needs.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        notifyItemSelected(8);
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // The cast requires the host to be an AppCompatActivity; any other host throws
        // ClassCastException here.
        loginView = new LoginView((AppCompatActivity)context, viewModel);
        return loginView;
    }
}
