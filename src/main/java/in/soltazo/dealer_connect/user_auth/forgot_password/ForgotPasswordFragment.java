/*
 * Shows the forgot-password screen. It tells the listening host that item 8 is selected, then
 * returns a ForgotPasswordView built with the attached context and a ForgotPasswordViewModel
 * scoped to this fragment.
 */
package in.soltazo.dealer_connect.user_auth.forgot_password;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import fragments.ListenerFragment;

import forgotpassword.ForgotPasswordView;
import forgotpassword.ForgotPasswordViewModel;

public class ForgotPasswordFragment extends ListenerFragment {
    private ForgotPasswordView forgotPasswordView;
    private ForgotPasswordViewModel viewModel;
    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved so onCreateView can build the custom view with the host context.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        notifyItemSelected(8);
        viewModel = ViewModelProviders.of(this).get(ForgotPasswordViewModel.class);
        // A new view is built on each onCreateView, while the provider returns the same model for
        // this fragment.
        forgotPasswordView = new ForgotPasswordView(context, viewModel);
        return forgotPasswordView;
    }
}
