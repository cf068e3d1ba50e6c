/*
 * Shows one reward order, found by the order id in the navigation arguments, and lets the user
 * move it to its next process step or read its comments. onViewCreated calls initData, which sets
 * up the list and requests the order through OrderService.fetchOrderPage. onOrderDetailLoaded
 * passes the result to bindOrder, which fills the labels, rebuilds the items and calls
 * updateActionButton. That method picks the next step from the session's process codes and writes
 * it into orderRequest and nextStatusName, which showConfirmDialog and processOrder later read. A
 * processed order is fetched again so the new status shows, and the comments menu item shows the
 * order's comments in a message dialog.
 */
package `in`.soltazo.dealer_connect.main.reward_order_detail

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMainFragment
import app.dialog2.DialogHelper
import app.ui.binding.RewardOrderDetailBinding
import app.util.hasText
import app.util3.DateUtils
import app.util3.TextHelper
import app.util3.ToastUtils
import api.OrderService
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.adapter.RewardOrderProductAdapter
import `in`.soltazo.dealer_connect.app.DCApplication
import `in`.soltazo.dealer_connect.dialogs.MessageDialogFragment
import `in`.soltazo.dealer_connect.rest.request.GetOrderRequest
import `in`.soltazo.dealer_connect.rest.response.CommentsResponse
import `in`.soltazo.dealer_connect.rest.response.GenericResponse
import `in`.soltazo.dealer_connect.rest.response.OrderHistory
import `in`.soltazo.dealer_connect.rest.response.login.LoginResponse
import `in`.soltazo.dealer_connect.rest.response.reward.RewardOrderDetailResponse
import `in`.soltazo.dealer_connect.rest.response.reward.SkuScheme
import java.util.Locale
import rewardorder.RewardOrderDetailArgs
import rewardorder.RewardOrderDetailViewModel

class RewardOrderDetailFragment : BaseMainFragment() {

    /**
     * The arguments are read on the first value access and then cached; a fragment without
     * arguments throws at that point.
     */
    private val navArgsLazy = NavArgsLazy(RewardOrderDetailArgs::class, fun() = this.arguments
            ?: throw IllegalStateException("Fragment $this has null arguments"))

    private val productAdapter = RewardOrderProductAdapter()
    private var loginResponse: LoginResponse? = null
    /**
     * Carries the process sequence chosen by updateActionButton. It is replaced by a blank request
     * when no next step applies, and processOrder adds the order id.
     */
    private var orderRequest = GetOrderRequest()
    /**
     * Empty until updateActionButton finds a next step; it fills the confirmation text.
     */
    private var nextStatusName: String = ""

    lateinit var viewModel: RewardOrderDetailViewModel
    lateinit var binding: RewardOrderDetailBinding
    private lateinit var commentsItem: MenuItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.order_detail_menu, menu)
        // The shared order menu is reused here, with its bill and repeat entries hidden so only
        // comments is left.
        menu.findItem(R.id.bill).isVisible = false
        menu.findItem(R.id.repeat).isVisible = false
        menu.findItem(R.id.comments).isVisible = true
        commentsItem = menu.findItem(R.id.comments)
    }

    /**
     * Only the comments item is handled here, and the super result is returned for every item,
     * including that one.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item) {
            commentsItem -> loadComments()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.updateMainActivityUi(false, false, false, false, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binding and view model are kept across view recreation, so returning to this fragment
        // reuses the same root view.
        if (!::binding.isInitialized || !::viewModel.isInitialized) {
            binding = RewardOrderDetailBinding.inflate(inflater, container, false)
            viewModel = ViewModelProvider(this).get(RewardOrderDetailViewModel::class.java)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so the order is fetched again whenever the view is rebuilt.
        initData()

    }

    private fun initData() {
        loginResponse = DCApplication.getSessionManager().loginResponse
        setupRecyclerView()
        fetchOrderDetail()
    }

    private fun fetchOrderDetail() {
        val context = context
        // Without an attached context no request is made and the screen stays empty.
        if (context != null) {
            // A local request shadows the field, so the process sequence held there is not sent
            // with this fetch.
            val orderRequest = GetOrderRequest()
            orderRequest.setOrderId(getNavArgs().orderId.toString())
            OrderService.fetchOrderPage(context, orderRequest) { pair: Pair<*, *>?, response: Any? ->
                onOrderDetailLoaded(pair, response as GenericResponse<*>?)
            }
        }
    }

    private fun onOrderDetailLoaded(pair: Pair<*, *>?, response: GenericResponse<*>?) {

        // An error pair pops the screen without a toast, while a response without data shows a
        // toast first and then pops.
        if (pair != null) {
            try {
                NavHostFragment.findNavController(this).navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (response != null && response.data != null) {

            bindOrder(response.data as RewardOrderDetailResponse)
        } else {
            ToastUtils.showShortToast("Something went wrong , try again later.")
            try {
                NavHostFragment.findNavController(this).navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun loadComments() {
        // Unlike fetchOrderDetail, this passes the context on even when it is null.
        val context = context
        val orderRequest = GetOrderRequest()
        orderRequest.setOrderId(getNavArgs().orderId.toString())
        OrderService.fetchOrder(context, orderRequest) { pair: Pair<*, *>?, response: Any? ->
            onCommentsLoaded(
                pair,
                response as GenericResponse<*>?
            )
        }
    }

    private fun onCommentsLoaded(pair: Pair<*, *>?, response: GenericResponse<*>?) {
        if (pair != null) {
            // The error's second value must be a String, since it is cast before display.
            showMessage((pair.second as String).toString())
        } else if (response != null && response.data != null) {
            val comments = response.data as List<CommentsResponse>
            if (comments.isNotEmpty()) {
                val builder = StringBuilder()
                for (comment in comments) {
                    // Each comment becomes its bracketed creation date and text followed by a
                    // blank line. With two comments, cutting the last two characters leaves the
                    // two entries separated by one blank line.
                    builder.append("[" + comment.createDateFormated + "] " + comment.getComment(true))
                        .append("\n\n")
                }
                // Drop the trailing blank line
                val message = builder.substring(
                    0, builder.toString().length - 2
                )
                showMessage(message)
            } else {
                showMessage("No comments available.")
            }
        } else {
            showMessage("No comments available.")
        }
    }

    private fun showMessage(message: String) {
        val context = context
        if (context != null) {
            MessageDialogFragment.show(
                context,
                message,
                "Ok"
            ) { view: View?, dialog: Dialog -> dismissDialog(view, dialog) }
        }
    }

    private fun dismissDialog(view: View?, dialog: Dialog) {
        dialog.dismiss()
    }

    private fun setupRecyclerView() {
        binding.singleOrderItemsRecyclerView.layoutManager = LinearLayoutManager(
            binding.singleOrderItemsRecyclerView.context, RecyclerView.VERTICAL, false
        )
        binding.singleOrderItemsRecyclerView.isNestedScrollingEnabled = false
        binding.singleOrderItemsRecyclerView.adapter = productAdapter
    }

    /**
     * Maps one SkuScheme to a one-element list for the adapter. Both id and skuId take skuId,
     * price becomes text and rewardPoints is fixed at 0.
     */
    private fun toOrderHistory(skuScheme: SkuScheme): List<OrderHistory> {
        val list: MutableList<OrderHistory> = ArrayList()
        val orderHistory = OrderHistory()

        orderHistory.skuId = skuScheme.skuId
        orderHistory.id = skuScheme.skuId
        orderHistory.displayName = skuScheme.dispName
        orderHistory.name = skuScheme.name
        orderHistory.price = skuScheme.price.toString()
        orderHistory.image = skuScheme.imgs
        orderHistory.qtyOrdered = skuScheme.qty
        orderHistory.lastUpdatedDate = skuScheme.dateUpdated
        orderHistory.rewardPoints = 0
        orderHistory.batchNo = skuScheme.batchNo
        orderHistory.invoiceNo = skuScheme.invoiceNo
        orderHistory.perfValue = skuScheme.perfValue
        orderHistory.perfValueUnitId = skuScheme.perfValueUnitId
        orderHistory.perfUnitName = skuScheme.perfUnitName
        orderHistory.applicableSchemes = skuScheme.applicableSchemes
        orderHistory.pointsRedeemed = skuScheme.pointsRedeemed
        list.add(orderHistory)
        return list
    }

    private fun populateItems(orderResponse: RewardOrderDetailResponse) {
        // Clearing first keeps a rebind after processing from doubling the rows. For example,
        // three schemes with one null give two items and the label 2 items.
        viewModel.items.clear()
        orderResponse.orderData?.let {
            if (it.skuSchemes != null && it.skuSchemes.size > 0) {
                for (skuScheme in it.skuSchemes) {
                    if (skuScheme != null)
                        viewModel.items.addAll(toOrderHistory(skuScheme))
                }
            }
        }

        binding.singleOrderTotalItemsLabel.text = String.format(
            Locale.getDefault(), "%d items", viewModel.items.size
        )
        productAdapter.setItems(viewModel.items)
    }


    private fun bindOrder(orderResponse: RewardOrderDetailResponse) {
        // Storing the order in the view model keeps it with the fragment across view recreation.
        viewModel.order = orderResponse
        val order = viewModel.order
        if (null != order) {
            binding.singleOrderIdLabel.text = String.format("#%s", order.orderId)
            // Dates arrive in the yyyy-MM-dd HH:mm:ss pattern and are shown as day, short month,
            // two-digit year and 12-hour time.
            binding.singleOrderPlacedLabel.text = DateUtils.convertDateFormat(
                order.dateCreated, "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"
            )
            // A blank lastUpdated falls back to the creation date.
            if (!TextHelper.isNullOrBlank(order.lastUpdated)) {
                binding.updateDateLabel.text = DateUtils.convertDateFormat(
                    order.lastUpdated, "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"
                )
            } else {
                binding.updateDateLabel.text = DateUtils.convertDateFormat(
                    order.dateCreated, "yyyy-MM-dd HH:mm:ss", "dd-MMM-yy hh:mm aa"
                )
            }

            // A null shipTo, or one without text as judged by hasText, empties the text and hides
            // both the address label and its card.
            binding.singleOrderShipToAddress.text = order.shipTo ?: ""
            binding.singleOrderShipToAddressLabel.visibility =
                if (order.shipTo.hasText()) View.VISIBLE else View.GONE
            binding.singleOrderShipToAddressCard.visibility =
                if (order.shipTo.hasText()) View.VISIBLE else View.GONE

            binding.singleOrderStatusLabel.text = order.statusName
            binding.dealerNameLabel.text = order.dealerName
            binding.dealerCodeLabel.text = order.dealerCode
            binding.singleOrderSubmittedByLabel.text = order.submittedBy
            // Any submitter other than self, in any letter case, is shown as submittedBy and
            // submittedByName joined by a dash.
            if (order.submittedBy.lowercase() != "self") binding.singleOrderSubmittedByLabel.text =
                String.format("%s - %s", order.submittedBy, order.submittedByName)
            binding.singleOrderDistributorLabel.text = order.distributerName
            // Points of zero or less hide both label and value, and 25 points show as 25 followed
            // by two spaces and Points.
            binding.rewardsLabel.visibility =
                if (order.totalRewardPoints > 0) View.VISIBLE else View.GONE
            binding.rewardsValue.visibility =
                if (order.totalRewardPoints <= 0) View.GONE else View.VISIBLE
            binding.rewardsValue.text = order.totalRewardPoints.toString() + "  Points"


            populateItems(order)


            // Hidden first, because updateActionButton shows it only when a next step exists.
            binding.receiveOrderButton.visibility = View.GONE

            updateActionButton(order.status)

            // Set on every bind, replacing the previous listener.
            binding.receiveOrderButton.setOnClickListener { it: View ->
                showConfirmDialog(
                    it
                )
            }
        }
    }

    private fun showConfirmDialog(view: View) {
        DialogHelper.showConfirmDialog(
            context,
            "Are you sure you want to mark this order as $nextStatusName"
            , "Ok",
            "Cancel",
            { listener1: DialogInterface, selectedButton: Int -> onConfirmYes( listener1, selectedButton) },
            { listener1: DialogInterface?, selectedButton: Int -> onConfirmNo(listener1, selectedButton) }
        )
    }

    private fun onConfirmYes(listener1: DialogInterface, selectedButton: Int) {
        processOrder()
    }

    private fun onConfirmNo(listener1: DialogInterface?, selectedButton: Int) {
        listener1?.dismiss()
    }

    private fun processOrder() {
        val context = context
        // Reuses the field so the process sequence set by updateActionButton goes along with the
        // order id.
        orderRequest.setOrderId(getNavArgs().orderId.toString())
        OrderService.fetchOrderDetails(
            context,
            orderRequest
        ) { pair: Pair<*, *>?, response: Any? ->
            onProcessResult(
                pair,
                response as GenericResponse<*>?
            )
        }
    }

    private fun onProcessResult(
        pair: Pair<*, *>?,
        response: GenericResponse<*>?
    ) {
        // Errors and empty responses are reported to the user. On success the detail is
        // fetched again, which rebinds the status and recomputes the action button.
        if (pair == null) {
            if (response != null && response.data != null) {
                fetchOrderDetail()
                ToastUtils.showShortToast(
                    if (null == response.data as String) "Order Successfully Processed." else response.data as String?
                )
            } else {
                ToastUtils.showShortToast("Something went wrong , try again later.")
            }
        } else {
            // The error's second value is shown as text, with a generic message when it is null.
            showMessage(pair.second?.toString() ?: "Something went wrong , try again later.")
        }
    }

    // Shows the button for the next process step when the current step is enabled
    private fun updateActionButton(currentStatus: Int) {
        val loginResponse1 =
            DCApplication.getSessionManager().loginResponse
        // Codes come from the session's login response, and a missing login or code list hides the
        // button.
        val codes = loginResponse1?.getProcessCodes(3)
        if (codes != null) {
            val currentStatusIndex = codes.indexOfFirst { it.processSequence == currentStatus }

            // Example: codes with sequences 1, 2 and 4 and current status 2 give index 1. If that
            // code is enabled, the button reads Mark plus the name of the sequence-4 code and 4 is
            // stored. Status 4 is the last code and status 3 has no match (index -1), so both hide
            // the button. The -1 check runs before any indexing.
            if (currentStatusIndex + 1 < codes.size && currentStatusIndex != -1 && codes[currentStatusIndex].isProcessEnabled) {
                binding.receiveOrderButton.visibility = View.VISIBLE
                orderRequest.setProcessSeq(codes[(currentStatusIndex + 1)].processSequence)
                nextStatusName = codes[currentStatusIndex + 1].processName
                binding.receiveOrderButton.text = "Mark $nextStatusName"
            } else {
                binding.receiveOrderButton.visibility = View.GONE
                // A fresh request drops any sequence stored by an earlier bind, so processOrder
                // cannot send a stale step.
                orderRequest = GetOrderRequest()
            }
        } else {
            binding.receiveOrderButton.visibility = View.GONE
            orderRequest = GetOrderRequest()
        }
    }

    private fun getNavArgs(): RewardOrderDetailArgs = navArgsLazy.value
    companion object {
        private val TAG = RewardOrderDetailFragment::class.java.simpleName
    }
}
