package auth.client;

import common.AccountReference;
import signin.AuthResultCallback;

/**
 * Sign-in client: connection lifecycle, a sign-in request, and result delivery through a callback.
 */
public interface AuthClient extends com.google.android.gms.common.api.a_2.f_2 {
  void disconnect();

  void requestSignIn(AccountReference account, boolean flag);

  void setResultCallback(AuthResultCallback callback);

  void onConnected();
}
