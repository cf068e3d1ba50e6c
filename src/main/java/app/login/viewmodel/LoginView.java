/*
 * Login screen view that turns a mobile number and password into a LoginRequest, sends it through
 * AuthApi, and on a reply carrying data stores the new session and opens MainActivity. The
 * constructor puts the base view in screen mode 1 and registers this object as its own login
 * listener, so the base view calls onLogin when the user submits.
 */
package app.login.viewmodel;

import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;

import api.AuthApi;

import app.util3.ToastUtils;

import in.soltazo.dealer_connect.app.DCApplication;
import in.soltazo.dealer_connect.main.activity.MainActivity;
import in.soltazo.dealer_connect.rest.request.LoginRequest;
import in.soltazo.dealer_connect.rest.response.GenericResponse;
import in.soltazo.dealer_connect.rest.response.login.LoginResponse;
import in.soltazo.dealer_connect.user_auth.BaseLoginRegisterView;

public class LoginView extends BaseLoginRegisterView implements BaseLoginRegisterView.LoginListener
{
  private final LoginViewModel presenter;

  public LoginView(AppCompatActivity activity, LoginViewModel viewModel)
  {
    super(activity);
    this.presenter = viewModel;

    setScreenMode(1);

    setOnLoginListener(this);
  }

  private void handleLoginResponse(Pair pair, GenericResponse response)
  {
    // Only a null pair leads to the toast and the session handling; when the callback passes a
    // non-null pair, nothing happens here.
    if (pair == null)
    {
      ToastUtils.showShortToast(response.getMessage());

      if (response.getData() != null)
      {
        LoginResponse loginResp = (LoginResponse) response.getData();

        // Clears the session-expired flag, the temporary address and the last partner before
        // storing the new response. Requires getContext() to be an AppCompatActivity, since it is
        // cast for finish().
        DCApplication.getSessionManager().setSessionExpired(false);
        DCApplication.getSessionManager().setTempAddress(null);
        DCApplication.getSessionManager().setLastLoggedInPartner(null);

        DCApplication.getSessionManager().saveLogin(loginResp);

        // The login activity is finished after MainActivity is started, so it is removed from the
        // back stack.
        MainActivity.start(getContext());
        ((AppCompatActivity) getContext()).finish();
      }
    }
  }

  @Override
  public void onLogin(AppCompatActivity activity, String mobNo, String pwd)
  {
    LoginRequest loginRequest = new LoginRequest();
    loginRequest.setMobileNumber(mobNo);
    loginRequest.setPassword(pwd);
    // The version sent with every request is this fixed string.
    loginRequest.setVersion("3.5.11");

    AuthApi.login(activity, loginRequest, (pair, response)
        -> handleLoginResponse(pair, (GenericResponse) response));
  }
}
