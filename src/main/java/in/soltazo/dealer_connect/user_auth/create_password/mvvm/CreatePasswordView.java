/*
 * A frame layout that inflates the pin form, checks the pin and its confirmation, and sends a
 * dealer sign-up request. A tap on the continue button goes to handleClickEvent, then
 * submitPassword, which validates the input and calls AuthApi.signUpDealer. The callback passes
 * the result to handleSignUpResult, which moves to the account-created screen when no error is
 * reported. setUserDetails must be called before the button is pressed, because the request reads
 * the mobile number and the profile's client UUID from the stored fields.
 */
package in.soltazo.dealer_connect.user_auth.create_password.mvvm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util3.KeyboardUtils;
import app.util3.SnackbarUtils;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.rest.request.SignUpDealerRequest;
import in.soltazo.dealer_connect.rest.response.CompanyProfileResponse;
import in.soltazo.dealer_connect.rest.response.GenericResponse;

import api.AuthApi;

import androidx.navigation.Navigation;

import app.confirm.ConfirmDirections;

import createpassword.CreatePasswordViewModel;

/**
 * The lint warning is silenced because the only constructor takes a view model, not the standard
 * constructors that inflation from XML expects.
 */
@SuppressLint("ViewConstructor")
public class CreatePasswordView extends FrameLayout {
    @BindView(R.id.create_pwd_continue_button)
    Button continueButton;
    @BindView(R.id.auth_change_password_screen_label)
    TextView screenLabel;
    @BindView(R.id.auth_enter_password)
    EditText passwordInput;
    @BindView(R.id.auth_confirm_password)
    EditText confirmPasswordInput;

    private final CreatePasswordViewModel viewModel;
    private String mobileNumber;
    private CompanyProfileResponse companyProfile;

    public CreatePasswordView(Context context, CreatePasswordViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        View.inflate(context, R.layout.create_password_fragment, this);
        // Binding must come after the inflate, because it looks up the children the inflate has
        // just added to this view.
        ButterKnife.bind(this,this);
        screenLabel.setText("Create Pin");
    }

    /**
     * Navigation runs only when the error pair is null. Anything thrown while finding the nav
     * controller or navigating is printed and then dropped.
     */
    private void handleSignUpResult(View view, Pair responeError, GenericResponse response){
        if(responeError == null){
            try{
                Navigation.findNavController(view).navigate(ConfirmDirections.toAccountCreated(companyProfile));
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    private void submitPassword(View view){
        KeyboardUtils.hideKeyboardFromView(view, getContext());
        String password = passwordInput.getText().toString().trim();
        String confirmPassword = confirmPasswordInput.getText().toString().trim();
        // The pin must be exactly four characters after trimming. For example, " 12 " becomes "12"
        // and is rejected, while "1234" passes.
        if(TextUtils.isEmpty(password) || password.length() != 4){
            SnackbarUtils.showSnackbar(view , "Please enter 4 digit pin.", 0);
        } else {
            // The confirmation is compared exactly, after the same trim, so "1234" and "1243" show
            // the mismatch message.
            if(!confirmPassword.equals(password)){
                SnackbarUtils.showSnackbar(view,"Both pin doesn't match.", 0);
            }else{
                SignUpDealerRequest request = new SignUpDealerRequest();
                request.setMobileNumber(mobileNumber);
                request.setPassword(password);
                request.setClientUuid(companyProfile.getClientUuid());
                // The callback's response is cast to GenericResponse, and the view passed to the
                // click is used for navigation.
                AuthApi.signUpDealer(getContext(), request,(error, response)->
                        handleSignUpResult(view,error, (GenericResponse)response));
            }
        }
    }

    /**
     * Only stores the values; nothing is shown until a submit reads them.
     */
    public void setUserDetails(String mobileNumber, CompanyProfileResponse profileResponse){
       this.mobileNumber = mobileNumber;
       this.companyProfile = profileResponse;
    }

    @OnClick(R.id.create_pwd_continue_button)
    void handleClickEvent(View view){
        // The id check keeps submitPassword limited to the continue button, even though clicks
        // from only this button are routed here.
        if(view.getId() == R.id.create_pwd_continue_button){
            submitPassword(view);
        }
    }
}
