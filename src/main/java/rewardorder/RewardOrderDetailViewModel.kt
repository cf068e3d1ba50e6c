package rewardorder

import androidx.lifecycle.ViewModel
import `in`.soltazo.dealer_connect.rest.response.OrderHistory
import `in`.soltazo.dealer_connect.rest.response.reward.RewardOrderDetailResponse

/**
 * The reward order shown on the detail screen and its product rows; both outlive the view.
 */
class RewardOrderDetailViewModel : ViewModel() {
    val items: MutableList<OrderHistory> = ArrayList()
    var order: RewardOrderDetailResponse? = null
}
