/*
 * Abstract fragment base that lets subclasses show or hide the host activity's menu items and
 * offers a back-press hook. The menu update only reaches the activity when the fragment is
 * attached to a MainActivity; with any other host or no host it does nothing.
 */
package app.base;

import androidx.fragment.app.Fragment;

import in.soltazo.dealer_connect.main.activity.MainActivity;

public abstract class BaseMainFragment extends Fragment
{
  protected void updateMainActivityUi(boolean searchVisibility,
                                      boolean calendarVisibility,
                                      boolean cartVisibility,
                                      boolean notificationVisibility,
                                      boolean demoTagVisibility)
  {
    // getActivity() returns null while the fragment is not attached, so the update is dropped
    // instead of failing.
    if (getActivity() == null) return;

    if (getActivity() instanceof MainActivity)
    {
      ((MainActivity) getActivity()).setMenuItemsVisible
          (
              searchVisibility,
              calendarVisibility,
              cartVisibility,
              notificationVisibility,
              demoTagVisibility
          );
    }
  }

  /**
   * True when the fragment has handled the back press itself. None does by default.
   */
  public boolean onBackPressed()
  {
    return false;
  }
}
