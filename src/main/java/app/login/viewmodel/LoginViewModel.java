/*
 * Empty ViewModel; onCleared only calls the superclass and adds no cleanup.
 */
package app.login.viewmodel;

import androidx.lifecycle.ViewModel;

public class LoginViewModel extends ViewModel
{

  @Override
  protected void onCleared()
  {
    super.onCleared();
  }
}
