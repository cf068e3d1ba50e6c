/*
 * Plain ViewModel base whose constructor only calls the superclass constructor.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel
{

  public BaseViewModel()
  {

    super();
  }
}
