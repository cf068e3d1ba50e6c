/*
 * Sign-in client contract on Api.Client: disconnect, request sign-in for an account accessor,
 * accept a zae result callback, react to connection.
 */
package auth.client;

import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.signin.internal.zae;

public interface AuthClient extends com.google.android.gms.common.api.Api.Client {
  void disconnect();

  void requestSignIn(IAccountAccessor account, boolean flag);

  void setResultCallback(zae callback);

  void onConnected();
}
