/*
 * Screen for changing the dealer's PIN. It reads the old, new and confirm fields, checks them
 * locally, sends a change request through AccountService, and navigates up when the response
 * reports no error. Pressing Done in the confirm field and tapping the continue button both lead
 * to the same submission path. Views are bound in onViewCreated and released in onDestroyView
 * through the stored Unbinder, so they are usable only between those two calls.
 */
package in.soltazo.dealer_connect.main;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.util3.KeyboardUtils;
import app.util3.SnackbarUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.Unbinder;

import api.AccountService;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.request.ChangeDealerPinRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import androidx.navigation.Navigation;

public class ChangePinFragment extends Fragment {

    @BindView(R.id.old_pin_input)
    EditText oldPinInput;

    @BindView(R.id.new_pin_input)
    EditText newPinInput;
    @BindView(R.id.confirm_new_pin_input)
    EditText confirmNewPinInput;

    @BindView(R.id.auth_back_button)
    Button backButton;

    @BindView(R.id.auth_continue_button)
    Button continueButton;
    
    /**
     * Set in onAttach and passed as the context of the network call.
     */
    private Context context;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.change_pin_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The back button is hidden, so continue is the only action offered on this screen.
        backButton.setVisibility(View.GONE);
    }

    /**
     * Receives clicks routed by the binding class; only the continue button's id is acted on.
     */
    @OnClick
    void handleClickEvent(View view) {
        if (view.getId() == R.id.auth_continue_button) {
            attemptPinChange(view);
        }
    }

    /**
     * Returning true for IME_ACTION_DONE consumes the event, so the keyboard's default action does
     * not also run; other actions return false and pass through.
     */
    @OnEditorAction
    boolean handleEditorAction(TextView textView, int id) {
        if (id == EditorInfo.IME_ACTION_DONE) {
            handleClickEvent(continueButton);
            return true;
        }
        return false;
    }

    /**
     * The checks run in order and stop at the first failure: empty old PIN, then empty new PIN,
     * then mismatch. Inputs are trimmed first, so " 1234 " and "1234" compare equal. An empty
     * confirmation with new PIN "1234" fails at the mismatch check.
     */
    private void attemptPinChange(View view) {
        KeyboardUtils.hideKeyboardFromView(view, getContext());
        String oldPin = oldPinInput.getText().toString().trim();
        String newPin = newPinInput.getText().toString().trim();
        String confirmNewPin = confirmNewPinInput.getText().toString().trim();

        if (TextUtils.isEmpty(oldPin)) {
            SnackbarUtils.showSnackbar(view, "Please enter old pin.", 0);
        } else if (TextUtils.isEmpty(newPin)) {
            SnackbarUtils.showSnackbar(view, "Please enter new pin.", 0);
        } else if (!confirmNewPin.equals(newPin)) {
            SnackbarUtils.showSnackbar(view, "Both pin doesn't match.", 0);
        } else {
            ChangeDealerPinRequest pinRequest = new ChangeDealerPinRequest();
            pinRequest.setNewPin(newPin);
            pinRequest.setOldPin(oldPin);
            AccountService.changeDealerPin(context, pinRequest,
                    (pair, response) -> popBackIfSuccess(view, pair, (GenericResponse) response));
        }
    }

    /**
     * A null pair is taken as success and pops the screen; any non-null pair leaves the user on
     * the form. findNavController throws when the view has no NavController, and that exception is
     * caught and printed.
     */
    private static void popBackIfSuccess(View view, Pair pair, GenericResponse response) {
        if (pair == null) {
            try {
                Navigation.findNavController(view).navigateUp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Requires onViewCreated to have run so that unbinder is set; it must run only once per
        // view, because a second unbind throws.
        unbinder.unbind();
        super.onDestroyView();
    }
}
