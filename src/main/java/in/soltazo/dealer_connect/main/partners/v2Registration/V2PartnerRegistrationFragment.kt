/*
 * Runs a partner sign-up form: it builds the binding and view model once, fills a partner-type
 * dropdown, collects an address through a location-permission flow and a location picker activity,
 * then submits a create-partner request. The chosen partner type and address are kept in
 * PartnerRegistrationViewModel, and the mobile number comes from navigation arguments. Sign up
 * validates the form, asks for confirmation and sends a CreatePartnerNewRequest. A response with a
 * null headers pair and non-null data stores the partner in the session and navigates to the
 * profile screen. The cancel paths confirm first and then pop the back stack.
 */
package `in`.soltazo.dealer_connect.main.partners.v2Registration

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import adapters.PartnerTypeAdapter
import api.PartnerApi
import app.base.BaseActivity
import app.base.BaseMainFragment
import app.callbacks2.SingleClickListener
import app.callbacks2.ToggleListener
import app.ui.binding.PartnerRegistrationBinding
import app.dialog2.DialogHelper
import app.util.clearErrorOnTextChange
import app.util.getEditTextString
import app.util2.LocationHelper
import app.util2.PermissionHelper
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.app.DCApplication
import `in`.soltazo.dealer_connect.main.activity.LocationSelectionActivity
import `in`.soltazo.dealer_connect.models.AddressData
import `in`.soltazo.dealer_connect.rest.request.kyc.CreatePartnerNewRequest
import `in`.soltazo.dealer_connect.rest.response.GenericResponse
import `in`.soltazo.dealer_connect.rest.response.v2_partner_registration.GetPartnerTypesResponse
import `in`.soltazo.dealer_connect.rest.response.v2_partner_registration.PartnerResponse
import registration.PartnerNavigation
import registration.PartnerRegistrationArgsViewModel
import registration.PartnerRegistrationViewModel
import app.util3.AppLogger
import app.util3.KeyboardUtils
import app.util3.TextHelper
import app.util3.ToastUtils

class V2PartnerRegistrationFragment : BaseMainFragment() {
    private lateinit var binding: PartnerRegistrationBinding
    /**
     * Arguments are read lazily on the first getLoginArgs call. If the fragment has no arguments
     * bundle at that point, it throws IllegalStateException.
     */
    private val viewModelDelegate = NavArgsLazy(PartnerRegistrationArgsViewModel::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private lateinit var viewModel: PartnerRegistrationViewModel
    private var partnerTypeAdapter: PartnerTypeAdapter? = null

    fun confirmCancelRegistration(): Boolean {
        DialogHelper.showConfirmDialog(context, "Are you sure you want to cancel partner registration?", "Yes", "Close",
            { dialog, which -> onCancelExitConfirmed(dialog, which) }, null
        )
        return true
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu would not be called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Building happens only on the first onCreateView. Later calls return the same root, so
        // typed text and listeners are kept and setupViews does not run twice.
        if (!this::viewModel.isInitialized || !this::binding.isInitialized) {
            viewModel = ViewModelProvider(this).get(PartnerRegistrationViewModel::class.java)
            binding = PartnerRegistrationBinding.inflate(inflater, container, false)
            setupViews()
        }
        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Passes false for all five flags of the base class's main-activity UI update each time
        // the menu is prepared.
        super.updateMainActivityUi(false, false, false, false, false)
    }

    fun setupViews() {
        binding.nameET.clearErrorOnTextChange(binding.nameLayout)
        binding.emailET.clearErrorOnTextChange(binding.emailLayout)
        // Formats the mobile number from the navigation arguments into the R.string._91_mobile
        // resource.
        binding.mobileText.text = getString(R.string._91_mobile, getLoginArgs().mobile)

        binding.signUpButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                // The confirmation dialog appears only after validation passes and while a context
                // exists. The request is sent only from its "Create" button.
                if (isFormValid()) {
                    val context = context
                    if (context != null) {
                        DialogHelper.showConfirmDialog(context, "Are you sure you want to create partner account",
                            "Create", "Cancel",
                            { _: DialogInterface?, _: Int -> submitRegistration() }, null
                        )
                    }
                }
            }
        })
        binding.loginLink.setOnClickListener { view -> onCancelClicked(view) }
        binding.addressET.setOnClickListener { view -> onLocationClicked(view) }
        binding.addressET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The hint reads select_address while the field is empty and address otherwise, so
                // clearing the text in refreshAddressText also restores the prompt.
                if (binding.addressET.getEditTextString().isEmpty()) {
                    binding.addressLayout.hint = getString(R.string.select_address)
                } else {
                    binding.addressLayout.hint = getString(R.string.address)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        // Runs last so that a partner type and address already held by the view model are shown in
        // the freshly wired fields.
        loadPartnerTypes()
        refreshAddressText()
    }

    private fun loadPartnerTypes() {
        // ifEmpty turns an empty list into null, so an empty list triggers a network load just as
        // a missing one would.
        val partnerTypeList = viewModel.getPartnerTypes().ifEmpty { null }
        if (partnerTypeList != null) {
            showPartnerTypes(partnerTypeList)
        } else {
            PartnerApi.loadPartners(context, true) { headers, response ->
                handlePartnerTypesResponse(headers as Pair<String, String>?, response as GenericResponse<*>)
            }
        }
    }

    private fun handlePartnerTypesResponse(
        headers: Pair<String, String>?,
        response: GenericResponse<*>
    ) {
        // Only a null headers pair is handled; any other response is ignored. The data is cast to
        // GetPartnerTypesResponse, so other data throws ClassCastException.
        if (headers == null) {
            val partnerTypeList: List<GetPartnerTypesResponse.PartnerType> =
                (response.data as GetPartnerTypesResponse).partnerTypes
            // Preselects the first entry and replaces any earlier choice. For types [A, B],
            // partnerType becomes A, and showPartnerTypes then shows A's name.
            if (partnerTypeList.isNotEmpty()) {
                viewModel.partnerType = partnerTypeList[0]
            }
            showPartnerTypes((response.data as GetPartnerTypesResponse).partnerTypes)
        }
    }

    private fun refreshAddressText() {
        val address = viewModel.addressData
        // The text is shown only when LocationHelper accepts geoLoc; otherwise the field is
        // cleared. For example, "12 Main Rd", "Pune", "MH" and "411001" become "12 Main Rd\nPune |
        // MH | 411001". A null part prints as "null".
        if (address != null && LocationHelper.isValidLocation(address.geoLoc) ) {
            val addressString =
                "${address.address}\n${address.city} | ${address.state} | ${address.pinCode}"
            binding.addressET.setText(addressString)
        } else {
            binding.addressET.setText("")
        }
    }

    private fun showPartnerTypes(partnerTypeList: List<GetPartnerTypesResponse.PartnerType>) {
        // Set Selected Partner Type into Text Field
        val partnerType: GetPartnerTypesResponse.PartnerType? = viewModel.partnerType
        if (partnerType != null) {
            binding.partnerTypeSpinner.setText(partnerType.name)
        } else {
            binding.partnerTypeSpinner.setText("")
        }
        // Without a context, the field text is still set but no adapter or click listener is
        // attached.
        if (context != null) {
            partnerTypeAdapter = PartnerTypeAdapter(requireContext(), partnerTypeList)
            binding.partnerTypeSpinner.setAdapter(partnerTypeAdapter)
            // The listener captures this same list, so the clicked position indexes the entries
            // the adapter was built from.
            binding.partnerTypeSpinner.setOnItemClickListener { parent, view, position, id ->
                onPartnerTypeSelected(
                    partnerTypeList, parent, view, position, id
                )
            }
        }
    }

    private fun onPartnerTypeSelected(
        entityTypes: List<GetPartnerTypesResponse.PartnerType>,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // An out-of-range position clears both the selection and the text, so isFormValid then
        // stops at "Select Partner Type".
        if (entityTypes.isNotEmpty() && entityTypes.size > position) {
            val selectedEntityType = entityTypes[position]
            viewModel.partnerType = selectedEntityType
            binding.partnerTypeSpinner.setText(selectedEntityType.name)
        } else {
            viewModel.partnerType = null
            binding.partnerTypeSpinner.setText("")
        }
    }

    private fun onLocationClicked(view: View?) {
        AppLogger.logInfo("V2PartnerRegistrationFr", "Location permission Start")
        this.requestLocationPermission()
    }

    private fun requestLocationPermission() {
        val activity = context as? BaseActivity
        // Nothing is launched when the context is not a BaseActivity or when requestPermissions
        // returns null.
        activity?.requestPermissions(
            object : ToggleListener {
                override fun onToggled(isGranted: Boolean) {
                    // onToggled(true) shows a dialog whose OK calls this method again.
                    // onToggled(false) offers app settings instead, and its cancel shows the
                    // location_deny toast.
                    if (isGranted) {
                        val msg = resources.getString(R.string.location_permission_required)
                        DialogHelper.showConfirmDialog(
                            context,
                            msg,
                            resources.getString(android.R.string.ok),
                            resources.getString(android.R.string.cancel),
                            { _, _ -> requestLocationPermission() }) { _, _ -> }
                    } else {
                        val msg = resources.getString(R.string.location_permission_settings)
                        DialogHelper.showConfirmDialog(
                            context,
                            msg,
                            resources.getString(R.string.goto_settings),
                            resources.getString(android.R.string.cancel),
                            { dialog, which ->
                                val baseActivity = context as? BaseActivity
                                // On return from settings the permission request is repeated,
                                // which can loop through the same dialogs again.
                                baseActivity?.openAppSettings { this@V2PartnerRegistrationFragment.requestLocationPermission() }
                            }) { dialog, which ->  ToastUtils.showShortToast(resources.getString(R.string.location_deny)) }
                    }

                }

                override fun onOpen() {
                    ToastUtils.showShortToast(resources.getString(R.string.location_deny))
                }

                override fun onClose() {
                    // onClose is the only shown callback that moves on to the location picker.
                    this@V2PartnerRegistrationFragment.openLocationSelection()
                }
            }
        )?.launch(PermissionHelper.LOCATION_PERMISSIONS)
    }

    private fun openLocationSelection() {
        if (context != null) {
            AppLogger.logInfo(
                "V2PartnerRegistrationFr",
                "Location permission: Enable GPS And Fetch Location"
            )
            val i = Intent(context, LocationSelectionActivity::class.java)
            (context as? BaseActivity)?.let { baseActivity ->
                baseActivity.startIntentWithListener(i) { resultCode, data ->
                    if (resultCode == Activity.RESULT_OK) {
                        // A fresh AddressData filled from the result intent replaces the old one.
                        // refreshAddressText then shows it, or clears the field if its geoLoc is
                        // invalid.
                        viewModel.addressData = AddressData().update(data)
                        val address: AddressData? = viewModel.addressData
                        val msg = address?.toString() ?: "Null Address"
                        AppLogger.logInfo("V2PartnerRegistrationFr", msg)
                        this.refreshAddressText()
                    }
                }
            }


        }
    }

    private fun onCancelClicked(view: View) {
        // Exceptions from showing the dialog are swallowed, so a failing dialog leaves the screen
        // unchanged.
        try {
            DialogHelper.showConfirmDialog(
                view.context,
                getString(R.string.are_you_sure_you_want_to_cancel_sign_up_process),
                getString(R.string.yes),
                getString(R.string.no),
                { dialog, which -> navigateBack(dialog, which) }, null)
        } catch (ignore: Exception) {
        }
    }

    private fun navigateBack(dialog: DialogInterface, which: Int) {
        try {
            // findNavController throws when no NavController is found. The exception is printed
            // and the screen stays open.
            findNavController().popBackStack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onCancelExitConfirmed(dialog: DialogInterface, which: Int) {
        try {
            findNavController().popBackStack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isFormValid(): Boolean {
        val view = view
        // Hides the keyboard from whichever view holds focus before running the checks.
        if (view != null) {
            val focusedView = view.findFocus()
            focusedView?.let { KeyboardUtils.hideKeyboardFromView(it, context) }
        }
        // Checks run in this order: partner type, name, email, address. Only the first failure is
        // toasted, and it returns false. Name and email failures also move focus to that field.
        if (viewModel.partnerType == null) {
            ToastUtils.showShortToast("Select Partner Type")
            return false
        } else if (TextHelper.isEmptyText(binding.nameET)) {
            ToastUtils.showShortToast("Enter Partner Name")
            binding.nameET.requestFocus()
            return false
        } else if (!TextHelper.isValidEmailAllowEmpty(binding.emailET.getEditTextString(), false)
        ) {
            ToastUtils.showShortToast("Enter Valid Email id")
            binding.emailET.requestFocus()
            return false
        } else if (viewModel.addressData == null || !LocationHelper.isValidLocation(viewModel.addressData?.geoLoc)) {
            ToastUtils.showShortToast("Select address to continue")
            return false
        }
        return true
    }

    private fun getLoginArgs(): PartnerRegistrationArgsViewModel { return viewModelDelegate.value }

    private fun submitRegistration() {
        val partnerData = CreatePartnerNewRequest()
        partnerData.mobile = getLoginArgs().mobile
        // Without a selected type this sends 0. Gender is "F" only when the female radio button is
        // checked; any other state sends "M".
        partnerData.partnerType = viewModel.partnerType?.id ?: 0
        partnerData.gender = if (binding.radioFemale.isChecked) "F" else "M"
        partnerData.name = binding.nameET.getEditTextString()
        partnerData.email = binding.emailET.getEditTextString()
        // Null address parts become empty strings. With no addressData the request keeps its own
        // defaults, although isFormValid rejects that case before submission.
        if (viewModel.addressData != null) {
            partnerData.address = viewModel.addressData!!.address ?: ""
            partnerData.city = viewModel.addressData!!.city ?: ""
            partnerData.state = viewModel.addressData!!.state ?: ""
            partnerData.zip = viewModel.addressData!!.pinCode ?: ""
            partnerData.geoloc = viewModel.addressData!!.geoLoc ?: ""
        }
        // No request is sent if the fragment has lost its context by the time the user confirms.
        context?.let { PartnerApi.createPartner(it, partnerData) { headers, response
            -> handleRegisterResponse(headers as Pair<String, String>?, response as GenericResponse<*>)
        } }
    }

    private fun handleRegisterResponse(headers: Pair<String, String>?, response: GenericResponse<*>) {
        // Success requires both a null headers pair and non-null data, which is cast to
        // PartnerResponse before it is stored as the last logged-in partner.
        if (headers == null && response.data != null) {
            DCApplication.getSessionManager().setLastLoggedInPartner((response.data as PartnerResponse))
            (response.data as PartnerResponse).profile
            try {
                // Navigation errors are printed, leaving the partner already saved in the session.
                findNavController().navigate(PartnerNavigation.toPartnerProfile())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
