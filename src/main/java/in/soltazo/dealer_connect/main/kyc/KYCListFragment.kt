/*
 * Shows the KYC entries for either a partner or the current dealer and opens the form for
 * whichever entry is tapped. When the view is created, setupViews wires the adapter's listeners
 * and then calls fetchKycList, which builds a PartnerBaseRequest and passes it to
 * KycRepository.registerPartner. On success the returned items are copied into viewModel.items and
 * handed to the adapter; otherwise an error or empty message replaces the list. A tap on an item
 * builds a FormConfigModel and navigates to the flex form screen, and submitted text from a form
 * event opens the zoom image screen.
 */
package `in`.soltazo.dealer_connect.main.kyc

import app.kyc.adapter.KycItemAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import api.KycRepository
import app.base.BaseMainFragment
import app.ui.binding.FragmentKycListBinding
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.app.DCApplication
import `in`.soltazo.dealer_connect.models.flex_form.FormConfigModel
import `in`.soltazo.dealer_connect.rest.request.v2_partner_registration.PartnerBaseRequest
import `in`.soltazo.dealer_connect.rest.response.flexi_form.FlexFormField
import `in`.soltazo.dealer_connect.rest.response.flexi_form.FormCoreData
import `in`.soltazo.dealer_connect.rest.response.GenericResponse
import `in`.soltazo.dealer_connect.rest.response.kyc.KYCDataItem
import kyc.nav.KYCListFragmentArgs
import kyc.nav.ListViewModel
import listeners.FlexFormListener
import listeners.KycItemListener

class KYCListFragment : BaseMainFragment() {
    private lateinit var viewModel: ListViewModel
    private lateinit var binding: FragmentKycListBinding
    private val args by navArgs<KYCListFragmentArgs>()
    private val adapter = KycItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model and binding are created only the first time, so later view creations on
        // the same fragment instance reuse the inflated layout and its loaded items.
        if (!::viewModel.isInitialized || !::binding.isInitialized) {
            viewModel = ViewModelProvider(this).get(ListViewModel::class.java)
            binding = FragmentKycListBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    /**
     * Passes false for all five flags to the base class each time the options menu is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.updateMainActivityUi(
            false,
            false,
            false,
            false,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Runs on every onViewCreated, so the listeners and adapter are attached again and the list is
     * fetched again each time the view is recreated.
     */
    private fun setupViews() {
        adapter.setListener(object : KycItemListener {
            override fun onItemClick(position: Int) {
                // Position indexes viewModel.items, the same list given to the adapter,
                // so adapter positions match these items.
                val dataItem = viewModel.items[position]
                openFlexForm(dataItem)
            }
        })

        adapter.setFormEventListener(object : FlexFormListener {
            override fun onFieldValueChanged(selectedField: FlexFormField, item: String) {

            }

            override fun onFieldFocused(formField: FlexFormField) {
            }

            override fun onFieldClicked(formField: FlexFormField) {
            }

            // The submitted text is used as an image URL for the zoom screen; the other form
            // events are ignored here.
            override fun onTextSubmitted(text: String) {
                openZoomImage(text)
            }

            override fun onItemSelected(itemId: Long, formField: FlexFormField) {
            }

            override fun onFieldReset(formField: FlexFormField) {
            }

        })

        binding.recyclerView.adapter = adapter

        fetchKycList()
    }

    private fun fetchKycList() {
        // If the fragment has no context, nothing is requested and the loading message is not
        // shown.
        context?.let { ctx ->
            setMessageVisible(true, getString(R.string.loading___))
            val request = PartnerBaseRequest()
            // Only the partner flow fills in userId and a session key; for a dealer the request
            // keeps its default values.
            if (args.isPartner){
                request.userId = args.userId
                request.sessionKey = DCApplication.getSessionKey(false)
            }

            KycRepository.registerPartner(
                request,
                ctx
            ) { errorResponse, response ->

                if (errorResponse == null) {
                    // The response data is cast without a type check; null data or an empty list
                    // shows the not-found message instead.
                    val items = (response as GenericResponse<*>).data as List<KYCDataItem>?
                    if (!items.isNullOrEmpty()) {
                        setMessageVisible(false, "")
                        // Clearing and refilling the same list object keeps viewModel.items and
                        // the adapter's items in step, so tapped positions still map to the right
                        // entry.
                        viewModel.items.clear()
                        viewModel.items.addAll(items)
                        adapter.setItems(viewModel.items)
                    } else {
                        setMessageVisible(true, getString(R.string.KYC_data_not_found_please_try_again))
                    }

                } else{
                    // The error's second element is used as the message when present; if it is
                    // null, the generic retry text is shown.
                    val errorMsg = (errorResponse.second as String?) ?: getString(R.string.something_went_wrong_please_try_again)
                    setMessageVisible(true, errorMsg)
                }

            }
        }
    }

    /**
     * Showing a message hides the list; hiding it shows the list again and ignores the message
     * argument.
     */
    private fun setMessageVisible(visible: Boolean, message: String) {
        if (visible) {
            binding.recyclerView.visibility = View.GONE
            binding.errorMsg.visibility = View.VISIBLE
            binding.errorMsg.text = message
        } else if (!visible) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.errorMsg.visibility = View.GONE
        }
    }
    
    /**
     * Does nothing for an item without a flex form, and any exception during setup or navigation
     * is only printed.
     */
    fun openFlexForm(kycDataItem: KYCDataItem) {
        try {
            val flexForm: FormCoreData? = kycDataItem.flexForm
            if (flexForm != null) {

                val formConfigModel = FormConfigModel().apply {
                    formId = flexForm.meta.formId
                    this.kycDataItem = kycDataItem
                    // The KYC id is widened to Long to serve as the form's identifier.
                    identifier = kycDataItem.kycId.toLong()
                    // Items that are not editable open the form in view-only mode.
                    this.isViewOnly = !kycDataItem.isEditable
                    // Exactly one of the partner or dealer flags is set, and only a partner form
                    // carries the partner id from the arguments.
                    if (args.isPartner){
                        this.isPartnerKYC = true
                        this.partnerId = args.userId
                    }else{
                        this.isDealerKYC = true
                    }
                }

                val action = KycFragmentDirections.toFlexFormFragment(flexForm, formConfigModel)
                NavHostFragment.findNavController(this@KYCListFragment).navigate(action)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openZoomImage(imageUrl: String) {
        try {
            val action = KycFragmentDirections.toZoomImageFragment(imageUrl)
            NavHostFragment.findNavController(this).navigate(action)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object
}
