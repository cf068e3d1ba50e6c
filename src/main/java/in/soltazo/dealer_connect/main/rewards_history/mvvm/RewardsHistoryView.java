/*
 * Declares an abstract FrameLayout base for the rewards history view, which only subclasses can
 * construct.
 */
package in.soltazo.dealer_connect.main.rewards_history.mvvm;

import android.widget.FrameLayout;

public abstract class RewardsHistoryView extends FrameLayout {
  protected RewardsHistoryView() {
    super(null);
  }
}
