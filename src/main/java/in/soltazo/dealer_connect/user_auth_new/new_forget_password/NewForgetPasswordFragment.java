/*
 * Takes a mobile number from the navigation arguments and a new password typed by the user, then
 * sends both to AuthApi.authenticate as a LoginRequest. The continue button and the keyboard Done
 * action both run validateInput, which hides the keyboard and rejects an empty trimmed password
 * with a snackbar. When the callback has no error and a non-null response, the fragment shows the
 * server message as a toast and navigates to the login screen; any exception from navigation is
 * caught and printed.
 */
package in.soltazo.dealer_connect.user_auth_new.new_forget_password;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import navigation.ForgetPasswordFragmentDirections;
import navigation.NewForgetPasswordFragmentArgs;
import navigation.ScopedViewModel;

import app.util3.KeyboardUtils;
import app.util3.SnackbarUtils;
import app.util3.TextHelper;
import app.util3.ToastUtils;

import api.AuthApi;

import androidx.navigation.Navigation;

import app.ui.binding.FragmentNewForgetPasswordBinding;

import in.soltazo.dealer_connect.rest.request.LoginRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

public class NewForgetPasswordFragment extends Fragment {
    private ScopedViewModel viewModel;
    private FragmentNewForgetPasswordBinding binding;
    String mobileNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument is read once in onCreate, before any view exists, so both input paths use
        // the same number; fromBundle needs the arguments to carry it.
        mobileNumber = NewForgetPasswordFragmentArgs.fromBundle(getArguments()).getMobileNumber();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewForgetPasswordBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ScopedViewModel.class);

        binding.continueButton.setOnClickListener(this::onSubmitClicked);
        binding.resetPassword.setOnEditorActionListener(this::onEditorAction);
    }

    private void onSubmitClicked(View view) {
        Log.d("num",mobileNumber);
        validateInput(view, mobileNumber);
    }

    /**
     * Returns true only for Done, which consumes that event; any other action returns false and is
     * left to default handling.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            validateInput(textView, mobileNumber);
            return true;
        }
        return false;
    }

    /**
     * The parameter shadows the field of the same name, and both callers pass that field, so they
     * hold one value.
     */
    private void validateInput(View view, String mobileNumber) {
        KeyboardUtils.hideKeyboardFromView(view, getContext());
        String mobile = mobileNumber;
        String num = mobile;
        Log.d("num1",num);
        String password = TextHelper.getTrimmedText(binding.resetPassword);

        // isEmpty is true for null or zero length, and the text is trimmed first, so a password of
        // only spaces is also rejected here.
        if (TextUtils.isEmpty(password)) {
            SnackbarUtils.showSnackbar(view, "Please enter password.", 0);
        } else {
            loginWithPassword(password, mobile);
        }
    }
    public void loginWithPassword(String password, String mobileNumber) {
        LoginRequest request = new LoginRequest();
        request.setMobileNumber(mobileNumber);
        String num = mobileNumber;
        Log.d("num2",num);
        request.setPassword(password);

        // The callback's response is cast to GenericResponse before it is passed on with the error
        // pair.
        AuthApi.authenticate(requireContext(), request, (error, response) -> handleForgetResponse(error, (GenericResponse) response));
    }

    private void handleForgetResponse(@Nullable Pair error, GenericResponse response) {
        // Both conditions must hold; with an error or a null response nothing is shown and the
        // screen stays where it is.
        if (error == null && response != null) {
            ToastUtils.showLongToast(response.getMessage());
            // requireView throws if the view is gone, and navigate can throw if the current
            // destination lacks this action; the catch stops either from escaping the callback.
            try {
                Navigation.findNavController(requireView())
                        .navigate(ForgetPasswordFragmentDirections.actionToNewLoginFragment());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
