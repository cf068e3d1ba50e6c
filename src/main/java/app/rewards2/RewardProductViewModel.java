/*
 * Holds the reward product chosen on a screen so it survives configuration changes; it stays null
 * until setReward is called.
 */
package app.rewards2;

import androidx.lifecycle.ViewModel;

import in.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerRewardProductItem;

public class RewardProductViewModel extends ViewModel {
    private PartnerRewardProductItem reward;

    public RewardProductViewModel() {

    }

    public PartnerRewardProductItem getReward() {
        return reward;
    }

    public void setReward(PartnerRewardProductItem rewardProductItem) {
        this.reward = rewardProductItem;
    }
}
