/*
 * Keeps a selected index and a reward item as plain mutable state in a ViewModel, so they outlive
 * configuration changes of the screen that uses it.
 */
package app.reward;

import androidx.lifecycle.ViewModel;

import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardProductItem;

public class PartnerRewardViewModel extends ViewModel {
    /**
     * Starts at 0 until a caller sets it; rewardItem starts as null.
     */
    private int selectedIndex = 0;
    private PartnerRewardProductItem rewardItem;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public PartnerRewardProductItem getRewardItem() {
        return rewardItem;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setRewardItem(PartnerRewardProductItem rewardItem) {
        this.rewardItem = rewardItem;
    }
}
