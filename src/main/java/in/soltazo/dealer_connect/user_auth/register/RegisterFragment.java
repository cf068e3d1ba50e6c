/*
 * Shows the registration screen by reusing LoginView and LoginViewModel from the login package.
 * The view gets a static error callback that discards messages. The model gets a LoginDialogHolder
 * bound to the host activity, and item 8 is reported to the listening host.
 */
package in.soltazo.dealer_connect.user_auth.register;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;

import fragments.ListenerFragment;

import login.LoginDialogHolder;
import login.LoginView;
import login.LoginViewModel;

public class RegisterFragment extends ListenerFragment {
    private LoginView registerView;
    private LoginViewModel viewModel;
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
        // The method reference fits the view's error-callback type because onError takes a single
        // String.
        registerView = new LoginView(context, viewModel, RegisterFragment::onError);
        // Because the provider can return the same model on a later onCreateView, this replaces
        // its helper each time. The cast requires an AppCompatActivity host.
        viewModel.setHelper(new LoginDialogHolder((AppCompatActivity)context));
        return registerView;
    }

    // Errors reported by the register view are ignored here.
    private static void onError(String message){
    }
}
