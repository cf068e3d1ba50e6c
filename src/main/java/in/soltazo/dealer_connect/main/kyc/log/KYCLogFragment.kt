/*
 * Lists the log entries for one KYC record and lets the user add a comment to it. fetchLogs builds
 * a SubmitKYCRequest from the navigation arguments and sends it through KycRepository.saveKyc. The
 * returned KYCLogItem list fills the adapter, or an empty-state label is shown if there are none.
 * Any error opens a dialog whose button navigates back. The add-comment button opens
 * KycLogDialogFragment, and dismissing that dialog fetches the logs again.
 */
package `in`.soltazo.dealer_connect.main.kyc.log

import app.kyc.adapter.KycLogAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import api.KycRepository
import app.base.BaseMainFragment
import app.ui.binding.KycLogBinding
import app.dealer.dialogs.KycLogDialogFragment
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.app.DCApplication
import `in`.soltazo.dealer_connect.rest.request.kyc.SubmitKYCRequest
import `in`.soltazo.dealer_connect.rest.response.kyc.KYCLogItem
import `in`.soltazo.dealer_connect.rest.response.GenericResponse
import app.kyc.EmptyViewModel
import app.kyc.KycLogFragmentArgs
import app.dialog2.DialogHelper

class KYCLogFragment : BaseMainFragment() {

    private lateinit var viewModel: EmptyViewModel
    /**
     * Kept across view recreation, so the same layout and adapter are reused when the fragment
     * returns.
     */
    private var binding: KycLogBinding? = null
    private val args by navArgs<KycLogFragmentArgs>()

    private val adapter = KycLogAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup runs only on the first creation, but fetchLogs below runs on every onCreateView,
        // so the logs reload each time the view is shown.
        if (binding == null || !::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this).get(EmptyViewModel::class.java)
            binding = KycLogBinding.inflate(inflater, container, false)
            setupRecyclerView()
        }

        fetchLogs()

        binding?.addComment?.setOnClickListener {
            onActionClicked(it)
        }

        return binding?.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.updateMainActivityUi(
            false,
            false,
            false,
            false,
            false
        )
    }

    private fun fetchLogs() {
        context?.let { ctx ->

            val request = SubmitKYCRequest()
            request.kycId = args.kycId
            // A kycDataId of zero or less is left out of the request, and the request's default
            // value is sent instead.
            if (args.kycDataId > 0){
                request.kycDataId = args.kycDataId
            }
            // Only partner requests carry a userId and a session key.
            if (args.isPartner){
                request.userId = args.userId
                request.sessionKey = DCApplication.getSessionKey(false)
            }

            KycRepository.saveKyc(
                ctx,
                request
            ) { errorResponse, response ->

                if (errorResponse == null) {
                    // Null or empty data shows the no-logs label; otherwise the same data is cast
                    // to a KYCLogItem list for the adapter.
                    if (!((response as GenericResponse<*>).data as Collection<*>?).isNullOrEmpty()) {
                        setEmptyState(false, "")
                        adapter.setLogResponses(response.data as List<KYCLogItem>)
                    } else {
                        setEmptyState(true, getString(R.string.no_logs_available))
                    }
                } else {
                    // The error's second element is shown as the dialog message.
                    showErrorDialog(errorResponse.second as String)
                }
            }
        }
    }

    private fun showErrorDialog(message: String) {
        context?.let { ctx ->
            DialogHelper.showConfirmDialog(ctx, message, getString(R.string.okay), null, { di, i ->

                onErrorDismissed(di, i)

            }, null)
        }
    }

    private fun onErrorDismissed(di: DialogInterface, i: Int) {
        try {
            // Navigates up the back stack; any failure is only printed.
            NavHostFragment.findNavController(this).navigateUp()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setEmptyState(empty: Boolean, message: String) {
        if (empty) {
            binding?.emptyLabel?.visibility = View.VISIBLE
            binding?.emptyLabel?.text = message
            binding?.recyclerView?.visibility = View.GONE
        } else {
            binding?.emptyLabel?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
        }
    }

    /**
     * The dialog receives the same ids and partner flag as the log request, so a new comment
     * attaches to the same record.
     */
    private fun onActionClicked(view: View) {
        context?.let { ctx ->
            KycLogDialogFragment.show(ctx, args.kycId, args.kycDataId, args.isPartner, args.userId, this::onDialogDismissed)
        }
    }

    /**
     * Fetches the logs again so a newly added comment appears in the list.
     */
    private fun onDialogDismissed(dialogInterface: DialogInterface) {
        fetchLogs()
    }

    private fun setupRecyclerView() {
        val manager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.layoutManager = manager
        // Nested scrolling is turned off so that the list scrolls along with its parent instead of
        // on its own.
        binding?.recyclerView?.isNestedScrollingEnabled = false
        binding?.recyclerView?.adapter = adapter
    }
}
