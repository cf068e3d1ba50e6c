/*
 * Shows a configurable multi-step form, lets the user fill it, and then returns or submits the
 * result depending on flags in the navigation config. The view model holds a working copy of the
 * form data, the list of distinct steps and the current step. bindFormData rebuilds the step list,
 * showFormStep hands the adapter only the current step's fields, and refreshNavigation sets the
 * previous, next and submit buttons. Adapter events drive dependent-field clearing, sub-form and
 * nested-form navigation, and an image flow that runs from permission through source choice,
 * capture or gallery pick, crop and upload. Nested forms are further instances of this fragment
 * that report back through fragment results, and KYC forms go to the KYC repository instead.
 */
package `in`.soltazo.dealer_connect.main.flex_form

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.yalantis.ucrop.UCrop
import api.ImageUploadRepository
import api.KycRepository
import app.base.BaseActivity
import app.base.BaseMainFragment
import app.callbacks2.SingleClickListener
import app.callbacks2.ToggleListener
import app.ui.binding.FragmentFlexFormBinding
import app.dialog2.DialogHelper
import app.util3.GsonHelper
import app.util.getFileUri
import app.util.buildRequestConfig
import app.util.getJsonString
import extensions.isValidJson
import app.util.setFrontCamera
import flexform.FlexFormArgs
import flexform.FlexFormViewModel
import app.form.FlexFormAdapter
import app.dealer.dialogs.FlexFormDialogFragment.FlexFormFactory
import listeners.FlexFormListener
import listeners.KycItemListener
import app.util2.PermissionHelper
import app.util3.AppLogger
import app.util3.GlobalState
import app.util3.DeviceInfo
import app.util3.FileUtils
import app.util3.KeyboardUtils
import app.util3.TextHelper
import app.util3.ToastUtils
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.app.DCApplication
import `in`.soltazo.dealer_connect.models.flex_form.FormConfigModel
import `in`.soltazo.dealer_connect.rest.ImageUploadRequest
import `in`.soltazo.dealer_connect.rest.request.kyc.SubmitKYCRequest
import `in`.soltazo.dealer_connect.rest.response.flexi_form.FlexFormField
import `in`.soltazo.dealer_connect.rest.response.flexi_form.FormCoreData
import `in`.soltazo.dealer_connect.rest.response.kyc.KYCDataItem
import `in`.soltazo.dealer_connect.rest.response.GenericResponse
import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Each instance works on one form from its navigation arguments. The same class serves plain
 * forms, nested drop-down forms and KYC history views, told apart only by flags in
 * args.configData.
 */
class FlexFormFragment : BaseMainFragment() {
    /**
     * Supplies formCoreData, the argument form used to seed and reset the working copy, and
     * configData, whose flags (KYC, history, view-only, sub form, nested drop-down) choose titles,
     * menu items, buttons and where the submit goes.
     */
    private val args: FlexFormArgs by navArgs()

    /**
     * Set once in onCreateView. Later view recreations reuse it, so the working data and current
     * step survive a return from another screen.
     */
    private lateinit var viewModel: FlexFormViewModel
    private lateinit var binding: FragmentFlexFormBinding

    /**
     * Created with the fragment, so the same adapter is reattached, with a new listener, each time
     * the view is rebuilt.
     */
    private var adapter = FlexFormAdapter()
    /**
     * Source of the picked or captured image. uploadSelectedImage reads it only when imageFile is
     * null.
     */
    private var imageUri: Uri? = null
    /**
     * File the crop writes to and the upload reads from. The camera captures into it and the crop
     * then overwrites it in place.
     */
    private var imageFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu itself is inflated and handled by the MenuProvider added in onViewCreated.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFlexFormBinding.inflate(inflater, container, false)

        // The first view creation seeds the working copy from the arguments and starts at the
        // first step. A later one, after back navigation, keeps the view model's data and its
        // current step.
        if (!::viewModel.isInitialized) {
            viewModel =
                ViewModelProvider(this).get(FlexFormViewModel::class.java)
            viewModel.formCoreData = GsonHelper.deepCopy(args.formCoreData)

            // This must run before setupForm. It seeds each child's parentInput from its parent's
            // current id, so onFieldClicked clears a dependent field only when the parent
            // really changes.
            syncParentInputs()

            setupForm(true)
        } else {
            setupForm(false)
        }


        // Title choice for KYC forms: the history flag is checked before view-only, so an entry
        // opened with both flags gets the history title.
        if (args.configData.isPartnerKYC || args.configData.isDealerKYC) {
            val activity = activity as AppCompatActivity?
            activity?.supportActionBar?.apply {
                title = if (args.configData.isHistory) {
                    getString(R.string.kyc_form_history)
                } else if (args.configData.isViewOnly) {
                    getString(R.string.kyc_form)
                } else {
                    getString(R.string.fill_kyc_form)
                }
            }
        }

        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        updateMainActivityUi(false, false, false, false, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is tied to the view lifecycle and active while resumed, so each new view
        // adds its own provider for as long as it lives.
        activity?.addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.reset_menu -> {
                        //reset
                        context?.let { context ->
                            DialogHelper.showConfirmDialog(
                                context,
                                getString(R.string.all_filled_validated_data_will_be_removed_continue_question),
                                getString(R.string.reset_from),
                                getString(R.string.cancel),
                                { _: DialogInterface?, _: Int ->
                                    viewModel.formCoreData =
                                        GsonHelper.deepCopy(args.formCoreData)
                                    // Discards every edit by replacing the working copy from the
                                    // arguments. It then re-seeds parentInput and rebuilds the
                                    // form at its first step, in the same order as the first view
                                    // creation.
                                    syncParentInputs()
                                    setupForm(true)
                                }, null
                            )
                        }

                        true
                    }

                    R.id.history_menu -> {
                        // The KYC id is carried as a Long identifier in the config and narrowed to
                        // Int here. fetchKycHistory handles the reply.
                        fetchKycHistory(args.configData.identifier.toInt())
                        true
                    }

                    R.id.comments -> {
                        try {
                            // A missing partner id or KYC data id falls back to 0. A navigation
                            // failure is only printed.
                            findNavController().navigate(
                                FlexFormDirections.actionToKycLogFragment(
                                    args.configData.isViewOnly,
                                    args.configData.partnerId ?: 0
                                )
                                    .setPartner(args.configData.isPartnerKYC)
                                    .setKycId(args.configData.identifier.toInt())
                                    .setKycDataId(
                                        args.configData.kycDataItem?.kycDataId
                                            ?: 0
                                    )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        true
                    }

                    else -> false
                }
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.flex_form_menu, menu)
                // The comments item is visible only for KYC forms, the history item is hidden when
                // this view already shows history, and the reset item is hidden for view-only
                // forms.
                menu.findItem(R.id.comments).isVisible =
                    args.configData.isPartnerKYC || args.configData.isDealerKYC
                menu.findItem(R.id.history_menu).isVisible = !args.configData.isHistory
                menu.findItem(R.id.reset_menu).isVisible = !args.configData.isViewOnly
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Only an instance not opened as a nested drop-down registers for nested results. These
        // are sent by returnDropDownValue from the nested instance, and only the customDropDown
        // action is handled.
        if (!args.configData.isNestedDropDown) {
            setFragmentResultListener("nested_flex_form_listener") { _, bundle ->
                val flexFormAction = bundle.getString("flex_form_listener_action")

                when (flexFormAction) {
                    "customDropDown" -> {
                        val fieldId = bundle.getInt("flex_form_listener_field_id")
                        val identifier = bundle.getLong("flex_form_listener_identifier")
                        val jsonValue: String? = bundle.getString("flex_form_listener_value")


                        AppLogger.logInfo("FlexFormFragment", "fieldId: $fieldId")
                        AppLogger.logInfo("FlexFormFragment", "identifier: $identifier")
                        AppLogger.logInfo("FlexFormFragment", "FORM Value: $jsonValue")

                        // The value needs a positive field id and must parse as JSON. The field is
                        // found by id, and its value set by matching each comparator against the
                        // identifier sent back, which onItemSelected put into the nested form's
                        // config.
                        if (fieldId > 0 && jsonValue.isValidJson()) {
                            viewModel.formCoreData?.apply {
                                formFields.firstOrNull {
                                    it.fieldId == fieldId
                                }?.let { field ->
                                    field.validations?.valueSet?.firstOrNull {
                                        it.comparator == identifier
                                    }?.let {
                                        var localId = 0L
                                        val formJson = Gson().fromJson(
                                            jsonValue,
                                            JsonObject::class.java
                                        )
                                        try {
                                            if (it.availableValues.isNotEmpty()) {
                                                // The new entry gets the id after the highest
                                                // existing one. With entries whose ids are 3 and 7
                                                // the new id is 8, an entry without an id counts as
                                                // 0, and an empty set gives 1.
                                                localId = it.availableValues.maxOf { obj ->
                                                    if (obj.has("id")) {
                                                        obj.get("id").asLong
                                                    } else {
                                                        0L
                                                    }
                                                }
                                            }
                                        } catch (e: Exception) {
                                            // Keeps 0 when an id can't be read
                                        }
                                        localId++

                                        formJson.addProperty("id", localId)
                                        it.availableValues.add(formJson)

                                        // The new entry also becomes the field's selection: its
                                        // displayText is shown, or an empty text if it has none,
                                        // and its fresh id is stored.
                                        field.userInput = formJson.getJsonString("displayText") ?: ""
                                        field.userInputId = localId.toLong()
                                    }
                                }
                                // Runs whenever working data exists, even if no field or value set
                                // entry matched. The current step is kept because bindFormData
                                // defaults to not moving.
                                bindFormData()
                                refreshNavigation()
                            }
                        }
                    }
                }
            }
        }

        // Every instance listens for sub-form results, unlike the nested listener above.
        registerSubFormListener()
    }

    /**
     * Capture image from camera
     * */
    @SuppressLint("MissingPermission")
    private fun launchCamera(isFrontCamera: Boolean) {
        // Nothing happens without a context or a camera. The capture target is stored in imageFile
        // before launch so the result callback can crop it. If the file can't be created, the
        // capture is not started.
        context?.let { context ->
            if (DeviceInfo.hasCamera(context)) {
                val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val file = FileUtils.createImageFile(context)
                imageFile = file
                if (file != null) {
                    imageUri = context.getFileUri(captureIntent, file)
                    if (isFrontCamera) {
                        captureIntent.setFrontCamera()
                    }
                    // Capture starts only when some app can handle the intent. Otherwise a toast
                    // says no such app exists.
                    if (captureIntent.resolveActivity(context.packageManager) != null) {
                        (context as? BaseActivity)?.startIntentWithListener(captureIntent) { resultCode, _ ->
                            if (resultCode == Activity.RESULT_OK) {
                                // Source and destination are the same file, so the crop replaces
                                // the captured photo before the upload.
                                startImageCrop(Uri.fromFile(imageFile), Uri.fromFile(imageFile))
                            } else {
                                Toast.makeText(
                                    this@FlexFormFragment.context,
                                    "Failed to capture image.",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        Toast.makeText(
                            context,
                            getString(R.string.no_app_to_capture_image),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Requests CAMERA_PERMISSIONS through the activity. The rationale dialog offers to ask again.
     * The other dialog opens app settings and asks again from the settings callback. onClose opens
     * the image source dialog for the field stored by onFieldReset.
     */
    private fun requestCameraPermission() {
        (context as? BaseActivity)?.requestPermissions(object : ToggleListener {
            override fun onOpen() {
            }

            override fun onToggled(showRationale: Boolean) {
                if (showRationale) {
                    DialogHelper.showConfirmDialog(
                        context,
                        resources.getString(R.string.storage_permission_required),
                        resources.getString(android.R.string.ok),
                        resources.getString(android.R.string.cancel),
                        { _: DialogInterface?, _: Int -> requestCameraPermission() },
                        { _: DialogInterface?, _: Int ->
                            ToastUtils.showShortToast(resources.getString(R.string.storage_permission_deny))
                        })
                } else {
                    DialogHelper.showConfirmDialog(
                        context,
                        resources.getString(R.string.storage_permission_settings),
                        resources.getString(R.string.goto_settings),
                        resources.getString(android.R.string.cancel),
                        { _: DialogInterface?, _: Int ->
                            (context as? BaseActivity)?.openAppSettings { requestCameraPermission() }
                        },
                        { _: DialogInterface?, _: Int -> }
                    )
                }
            }

            override fun onClose() {
                showImageSourceDialog()
            }
        })?.launch(PermissionHelper.CAMERA_PERMISSIONS)
    }


    private fun startImageCrop(sourceFileUri: Uri, destinationFileUri: Uri) {
        val context = context
        if (context == null) {
            return
        }


        // Free-style cropping is enabled, and the result is capped at 1000 by 1000 pixels.
        val cropOptions = UCrop.Options()
        cropOptions.setFreeStyleCropEnabled(true)

        val intent =
            UCrop.of(sourceFileUri, destinationFileUri).withOptions(cropOptions)
                .withMaxResultSize(1000, 1000).getIntent(context)

        (context as? BaseActivity)?.startIntentWithListener(intent) { resultCode, data ->
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The upload reads imageFile, which is the crop destination on both the camera
                // path and the gallery path.
                uploadSelectedImage()
            } else {
                ToastUtils.showShortToast(getString(R.string.failed_to_crop_image))
            }
        }
    }

    /**
     * Initialize the form with data.
     * */
    private fun setupForm(shouldMoveToFirstStep: Boolean) {
        // The form id comes from the arguments rather than the working copy, and the view-only
        // state comes from the config.
        adapter.setViewState(args.formCoreData.meta.formId, args.configData.isViewOnly)
        adapter.setOnFormEventListener(object : FlexFormListener {
            // Cascades a parent change. Each field whose parentField is this field's id compares
            // its parentInput with the parent's parsed userInputId. On a difference it is cleared,
            // takes the new parentInput and goes through onFieldClicked itself, so its own
            // dependents are then checked against its now-empty id.
            override fun onFieldClicked(formField: FlexFormField) {
                viewModel.formCoreData?.formFields?.forEach { field ->
                    if (field.parentField == formField.fieldId) {
                        val parentInput =
                            TextHelper.parseLongOrDefault(formField.userInputId.toString(), 0)
                        // A changed parent value clears the dependent field
                        if (field.parentInput != parentInput) {
                            field.userInput = ""
                            field.userInputId = null
                            field.parentInput = parentInput
                            adapter.notifyFieldChanged(field)
                            onFieldClicked(field)
                        }
                    }
                }
            }

            override fun onFieldFocused(formField: FlexFormField) {
                // Saved sub-form entries become FormCoreData objects carrying their meta, fields
                // and completion flag. A field with no saved entries gives an empty array.
                val subForms = formField.userInputForms?.map { form ->
                    FormCoreData().apply {
                        meta = form.meta
                        formFields = form.formFields
                        isCompleted = form.isCompleted
                    }
                }?.toTypedArray() ?: arrayOf()

                formField.validations?.subForm?.let { subForm ->
                    val formConfig = FormConfigModel().apply {
                        formId = subForm.meta.formId
                        fieldId = formField.fieldId
                        isHistory = false
                        isViewOnly = false
                    }
                    // The list screen gets the sub form template, the saved entries and a config
                    // naming this field. The edit flag is set only when no entries are saved yet.
                    // A field without a sub form configuration only shows a support toast.
                    findNavController().navigate(
                        FlexFormDirections.actionToSubFormListFragment(subForm, subForms, formConfig)
                            .setEdit(subForms.isEmpty())
                    )
                } ?: run {
                    ToastUtils.showShortToast(getString(R.string.form_configuration_not_found_support_text))
                }
            }

            override fun onTextSubmitted(imagePath: String) {
                openImageZoom(imagePath)
            }

            // Removes the given entry from the matching field's input list in the working copy,
            // shows a toast, then rebinds without changing step.
            override fun onFieldValueChanged(selectedField: FlexFormField, item: String) {
                viewModel.formCoreData?.let { formData ->
                    formData.formFields.forEach { field ->
                        if (field.fieldId == selectedField.fieldId) {
                            field.removeInputFromList(item)
                            ToastUtils.showShortToast(getString(R.string.image_removed))
                        }
                    }
                    bindFormData(false)
                    refreshNavigation()
                }
            }

            override fun onFieldReset(formField: FlexFormField) {
                // Stored so that showImageSourceDialog reads this field's camera and gallery
                // rules, and uploadImage knows which field receives the URL.
                viewModel.selectedField = formField
                requestCameraPermission()
            }

            // Opens a new instance of this fragment on the field's sub form, flagged as a nested
            // drop-down and carrying the chosen identifier. Its submit comes back through the
            // nested result listener registered in onViewCreated.
            override fun onItemSelected(identifier: Long, formField: FlexFormField) {
                formField.validations?.subForm?.let { subForm ->
                    val formConfig = FormConfigModel().apply {
                        isNestedDropDown = true
                        formId = subForm.meta.formId
                        fieldId = formField.fieldId
                        isHistory = false
                        isViewOnly = false
                        this.identifier = identifier
                    }
                    findNavController().navigate(
                        FlexFormDirections.actionToFlexFormFragment(subForm, formConfig)
                    )
                } ?: run {
                    ToastUtils.showShortToast(getString(R.string.form_configuration_not_found_support_text))
                }
            }
        })

        binding.fieldRv.adapter = adapter

        // Binding happens after the adapter and listener are in place. refreshNavigation follows
        // because bindFormData may have rebuilt stepHistory.
        bindFormData(shouldMoveToFirstStep)

        refreshNavigation()
        binding.previousButton.setOnClickListener { onPreviousClicked() }
        binding.nextButton.setOnClickListener { onNextClicked() }
        // The keyboard is hidden before submitForm, which may show validation errors or a confirm
        // dialog.
        binding.submitButton.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                KeyboardUtils.hideKeyboardFromView(
                    binding.submitButton,
                    context
                )
                submitForm()
            }
        })
    }

    /**
     * Navigate to the previous step in the form.
     * */
    private fun onPreviousClicked() {
        // Steps are walked only when the form has more than one. The view model reports whether
        // the move happened, and only then are the fields and buttons refreshed.
        if (viewModel.stepHistory.size > 1) {
            if (viewModel.moveToPreviousStep()) {
                showFormStep()
                refreshNavigation()
            }
        }
    }

    /**
     * Navigate to the next step in the form.
     * */
    private fun onNextClicked() {
        // Same guard as onPreviousClicked. The view-only flag is passed to the view model's move,
        // which reports whether the step changed.
        if (viewModel.stepHistory.size > 1) {
            if (viewModel.moveToNextStep(args.configData.isViewOnly)) {
                showFormStep()
                refreshNavigation()
            }
        }
    }

    private fun sendNestedValue(formCoreData: FormCoreData) {
        val formJson = JsonObject()

        formCoreData.formFields.forEach {
            // Only fields that pass validation (checked without an error toast) are sent, keyed by label. A
            // repeated label keeps the last field's input.
            if (it.isValid(showError = false)) {
                formJson.addProperty(it.label, it.userInput)
            }
        }
        // Serialised as one JSON string, such as {"Colour":"Red"} for a valid field labelled
        // Colour. The parent's listener reads displayText from it, so the text it shows comes only
        // from a field labelled displayText.
        val jsonValue = Gson().toJson(formJson)
        returnDropDownValue(jsonValue)
    }

    /**
     * Show a dialog to select or capture an image.
     * */
    private fun showImageSourceDialog() {
        // The rules come from the field stored by onFieldReset. With no stored field or no
        // validations, camera and gallery are both allowed and the front camera is chosen.
        context?.let { context ->
            val allowCamera = viewModel.selectedField?.validations?.isCameraAllowed() ?: true
            val frontCamera = viewModel.selectedField?.validations?.useSelfieCameraOnly() ?: true
            val allowedGallery =
                viewModel.selectedField?.validations?.isGalleryAllowed() ?: true

            // With both sources allowed, the list's first entry picks from the gallery and the
            // second opens the camera. With one source it opens directly. With neither, nothing
            // happens.
            if (allowCamera && allowedGallery) {
                DialogHelper.showListDialog(
                    context,
                    resources.getString(R.string.choose),
                    resources.getStringArray(R.array.pick_picture_array)
                ) { _, which ->
                    when (which) {
                        0 -> {
                            pickFromGallery()
                        }
                        1 -> {
                            launchCamera(frontCamera)
                        }
                    }
                }
            } else {
                when {
                    allowedGallery -> {
                        pickFromGallery()
                    }
                    allowCamera -> {
                        launchCamera(frontCamera)
                    }
                }
            }
        }
    }

    /**
     * Update the UI based on the current step of the form.
     * @param newStepOrdinal Optional: The new step ordinal to display.
     * */
    private fun showFormStep(newStepOrdinal: Int = viewModel.currentStep) {
        // Gives the adapter a new list of only the fields whose step equals the given ordinal.
        // Without a context or working data it does nothing.
        context?.let { context ->
            viewModel.formCoreData?.let { formData ->
                val filteredFields = formData.formFields.filter {
                    it.step == newStepOrdinal
                }
                adapter.setFieldList(ArrayList(filteredFields))
            }
        }
    }

    /**
     * Sends the nested form's value under nested_flex_form_listener, using the keys the parent's
     * listener reads and the field id and identifier this instance was opened with, then pops
     * back. Any failure is only printed.
     */
    private fun returnDropDownValue(jsonValue: String) {
        try {

            val resultBundle = Bundle()
            resultBundle.putString(
                "flex_form_listener_action",
                "customDropDown"
            )
            resultBundle.putInt(
                "flex_form_listener_field_id",
                args.configData.fieldId
            )
            resultBundle.putLong(
                "flex_form_listener_identifier",
                args.configData.identifier
            )
            resultBundle.putString(
                "flex_form_listener_value",
                jsonValue
            )

            parentFragmentManager.setFragmentResult("nested_flex_form_listener", resultBundle)

            findNavController().popBackStack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the completed sub form, serialised to JSON, with this instance's identifier under
     * sub_flex_form_listener, then pops back. Any failure is only printed.
     */
    private fun returnSubFormData(formCoreData: FormCoreData) {
        try {

            val resultBundle = Bundle()
            resultBundle.putString(
                "flex_form_listener_action",
                "subForm"
            )
            resultBundle.putLong(
                "flex_form_listener_identifier",
                args.configData.identifier
            )

            resultBundle.putString(
                "flex_form_listener_value",
                Gson().toJson(formCoreData)
            )

            parentFragmentManager.setFragmentResult("sub_flex_form_listener", resultBundle)

            findNavController().popBackStack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The picked uri is kept in imageUri, and a new file becomes the crop destination, so the
     * upload later reads the cropped copy. A null pick only shows a toast.
     */
    private fun pickFromGallery() {
        (context as? BaseActivity)?.pickPhoto(buildRequestConfig()) { sourceFileUri ->
            if (sourceFileUri != null) {
                imageUri = sourceFileUri
                imageFile = FileUtils.createImageFile(context)
                startImageCrop(sourceFileUri, Uri.fromFile(imageFile))
            } else {
                Toast.makeText(
                    context,
                    "Failed to pick image from gallery.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Handles saved sub forms for one field. The field's saved forms are replaced, and its text
     * becomes each entry's preview value joined by FORM_LIST_SEPARATOR. Entries previewing A and B
     * give A and B with the separator between them, and entries without a preview field are
     * skipped. Other actions are only logged.
     */
    private fun registerSubFormListener() {
        setFragmentResultListener("flex_form_listener") { _, bundle ->
            when (bundle.getString("flex_form_listener_action")) {
                "subForm" -> {
                    val fieldId = bundle.getInt("flex_form_listener_field_id")
                    val formList =
                        bundle.getParcelableArrayList<FormCoreData>("flex_form_listener_value")
                            ?: ArrayList()

                    AppLogger.logInfo("FlexFormFragment", "fieldId: $fieldId")
                    AppLogger.logInfo("FlexFormFragment", "FORM List: ${Gson().toJson(formList)}")

                    if (fieldId > 0) {
                        viewModel.formCoreData?.apply {
                            formFields.firstOrNull {
                                it.fieldId == fieldId
                            }?.let { field ->
                                field.userInput =
                                    formList.mapNotNull {
                                        it.formFields.firstOrNull { s ->
                                            s.useAsPreview == true
                                        }
                                    }
                                        .map { it.userInput }
                                        .joinToString(GlobalState.FORM_LIST_SEPARATOR)
                                field.userInputForms = formList
                            }
                            bindFormData()
                            refreshNavigation()
                        }
                    }
                }

                else -> {
                    AppLogger.logInfo("FlexFormFragment", "INVALID FLEX_FORM_ACTION FOUND")
                }
            }
        }
    }

    /**
     * Only the confirm button has a label, since the second label is empty. When finishView is
     * true, confirming pops this screen, and a navigation failure is only printed.
     */
    private fun showMessageDialog(message: String, finishView: Boolean) {
        val context = context ?: return
        DialogHelper.showConfirmDialog(
            context,
            message,
            getString(R.string.okay),
            "",
            { _: DialogInterface?, _: Int ->
                if (finishView) {
                    try {
                        findNavController().popBackStack()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
            null
        )
    }

    /**
     * Tapping an entry that has a form stores the entry in the config, so bindFormData shows its
     * status card, then opens a new instance of this fragment on that form. Entries without a form
     * do nothing.
     */
    private fun showKycDataPicker(formList: List<KYCDataItem>, flexFormConfig: FormConfigModel) {
        context?.let { context ->

            FlexFormFactory.show(
                context,
                flexFormConfig,
                formList as ArrayList<KYCDataItem>,
                object : KycItemListener {
                    override fun onItemClick(position: Int) {
                        try {
                            val formCoreData: FormCoreData? = formList[position].flexForm
                            if (formCoreData != null) {
                                flexFormConfig.kycDataItem = formList[position]
                                findNavController().navigate(
                                    FlexFormDirections.actionToFlexFormFragment(
                                        formCoreData,
                                        flexFormConfig
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
    }

    private fun openImageZoom(imageUrl: String) {
        try {
            findNavController().navigate(
                FlexFormDirections.actionToZoomFragment(imageUrl)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for the KYC entries of this id, adding the partner's user id and session key for
     * partner KYC. On success, a non-empty list opens the picker with a copy of the config
     * switched to history and view-only. An empty list shows a toast, and an error shows nothing
     * here.
     */
    private fun fetchKycHistory(kycId: Int) {
        context?.let { context ->
            val request = SubmitKYCRequest().apply {
                setKycId(kycId)
            }
            if (args.configData.isPartnerKYC) {
                request.setUserId(args.configData.partnerId)
                request.setSessionKey(DCApplication.getSessionKey(false))
            }

            KycRepository.submitKyc(context, request) { error, output ->
                if (error == null) {
                    @Suppress("UNCHECKED_CAST")
                    ((output as GenericResponse<*>).data as List<KYCDataItem>?)?.let { formList ->
                        if (formList.isNotEmpty()) {
                            val configData =
                                GsonHelper.deepCopy(args.configData)
                            configData.isHistory = true
                            configData.isViewOnly = true
                            showKycDataPicker(formList, configData)
                        } else {
                            ToastUtils.showShortToast(
                                getString(R.string.no_data_found) + "."
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the filled form under this config's KYC id, with the partner's user id and session key
     * for partner KYC. On success the server message is shown, and confirming it closes the
     * screen. Errors show nothing here.
     */
    private fun submitKycForm(formCoreData: FormCoreData) {
        val request = SubmitKYCRequest().apply {
            setKycId(args.configData.identifier.toInt())
            setFormCoreData(formCoreData)
        }

        if (args.configData.isPartnerKYC) {
            request.setUserId(args.configData.partnerId)
            request.setSessionKey(DCApplication.getSessionKey(false))
        }

        context?.let { context ->
            KycRepository.updateKyc(context, request) { error, output ->
                if (error == null) {
                    showMessageDialog((output as GenericResponse<*>).message, true)
                }
            }
        }
    }

    /**
     * Places the buttons by the current step's position in stepHistory. With history [1, 2, 3]: at
     * step 1 previous is disabled and next shown; at 3 next is hidden and submit shown unless
     * view-only; at 2 both move buttons are enabled. With one step or none, only submit can show.
     */
    private fun refreshNavigation() {
        AppLogger.logInfo("FlexFormFragment", "${viewModel.currentStep}")
        if (viewModel.stepHistory.size > 1) {
            if (viewModel.currentStep == viewModel.stepHistory[0]) {
                //Starting step
                binding.previousButton.isEnabled = false
                binding.nextButton.isEnabled = true
                binding.nextButton.visibility = View.VISIBLE
                binding.submitButton.visibility = View.GONE
            } else if (viewModel.currentStep == viewModel.stepHistory[viewModel.stepHistory.size - 1]) {
                //Final step
                binding.previousButton.isEnabled = true
                binding.nextButton.isEnabled = false
                binding.nextButton.visibility = View.GONE
                binding.submitButton.visibility =
                    if (!args.configData.isViewOnly) View.VISIBLE else View.GONE
            } else {
                //Intermediate steps
                binding.previousButton.isEnabled = true
                binding.nextButton.isEnabled = true
                binding.nextButton.visibility = View.VISIBLE
                binding.submitButton.visibility = View.GONE
            }
        } else {
            binding.previousButton.visibility = View.GONE
            binding.nextButton.visibility = View.GONE
            binding.submitButton.visibility =
                if (!args.configData.isViewOnly) View.VISIBLE else View.GONE
        }
    }

    /**
     * Refreshes title, subtitle and status card, rebuilds stepHistory from the working copy and
     * shows the current step's fields. The current step is reset to the first only when asked, so
     * rebinding after an edit keeps the user on the same step.
     */
    private fun bindFormData(shouldMoveToFirstStep: Boolean = false) {
        val context = context ?: return
        val formCoreData = viewModel.formCoreData ?: return

        binding.title.text = formCoreData.meta.formTitle
        binding.subTitle.text = formCoreData.meta.formSubtitle

        // A KYC entry in the config swaps the form detail card for a status card. It shows type,
        // status colours, the form subtitle as a number and the update date. Without an entry, the
        // detail card shows.
        args.configData.kycDataItem?.let { kycDetail ->
            //Status Request
            binding.cardKycStatus.visibility = View.VISIBLE
            binding.cardFormDetail.visibility = View.GONE

            if (TextHelper.isNullOrBlank(kycDetail.kycType)) {
                binding.kycType.visibility = View.GONE
            } else {
                binding.kycType.text = kycDetail.kycType
                binding.kycType.visibility = View.VISIBLE
            }
            binding.kycStatus.text = kycDetail.status
            kycDetail.colorHex?.getBGColorState()?.let {
                binding.kycStatus.chipBackgroundColor = it
            }
            kycDetail.colorHex?.getColorState()?.let {
                binding.kycStatus.setTextColor(it)
            }
            kycDetail.flexForm?.let {
                binding.kycNumber.visibility = View.VISIBLE
                binding.kycNumber.text = it.meta.formSubtitle

                binding.kycUpdateDate.visibility = View.VISIBLE
                // The update date shows only for an entry that already has a KYC data id.
                if (kycDetail.kycDataId != null) {
                    binding.kycUpdateDate.visibility = View.VISIBLE
                    binding.kycUpdateDate.text = getString(
                        R.string.updated_on__date,
                        kycDetail.formattedUpdateDate
                    )
                } else {
                    binding.kycUpdateDate.visibility = View.GONE
                }
            } ?: {
                binding.kycNumber.visibility = View.GONE
            }()
        } ?: run {
            binding.cardKycStatus.visibility = View.GONE
            binding.cardFormDetail.visibility = View.VISIBLE
        }


        // One entry per step, in the order of the fields that first use it. For steps [1, 1, 2] the
        // history is [1, 2]: the first step is 1 and the last is 2.
        viewModel.stepHistory = formCoreData.formFields.map {
            it.step
        }.distinct().toMutableList()
        // A form without fields leaves the current step unchanged, and showFormStep then finds
        // nothing to show.
        if (shouldMoveToFirstStep) {
            if (viewModel.stepHistory.isNotEmpty()) {
                viewModel.currentStep = viewModel.stepHistory[0]
            }
        }
        showFormStep()
    }

    /**
     * Sets each child's parentInput from the current id of the parent field it names by fieldId. A
     * field with no parent, a non-positive parent id or a parent missing from the form keeps its
     * value.
     */
    private fun syncParentInputs() {
        viewModel.formCoreData?.apply {
            formFields.forEach { field ->
                val parentFieldId = field.parentField
                if (parentFieldId != null && parentFieldId > 0) {
                    viewModel.formCoreData?.formFields?.firstOrNull {
                        field.parentField == it.fieldId
                    }?.let {
                        field.parentInput =
                            TextHelper.parseLongOrDefault(it.userInputId.toString(), 0)
                    }
                }
            }
        }
    }

    /**
     * Takes the cropped file, or the file behind imageUri when none is stored, and builds the
     * request with its name and a type from its extension. For example, photo.jpg guesses
     * image/jpeg and is sent as jpeg.
     */
    private fun uploadSelectedImage() {
        val context = context ?: return

        val finalImageFile = (imageFile ?: FileUtils.getFileFromUri(context, imageUri))!!

        val fileName = finalImageFile.name
        var fileType = URLConnection.guessContentTypeFromName(fileName)
        fileType = fileType.replace("image/", "")

        val reqFile = finalImageFile.asRequestBody("image/*".toMediaType())
        if (reqFile != null) {
            val request = ImageUploadRequest().apply {
                setFile(finalImageFile)
                setFileName(fileName)
                setFileType(fileType)
            }

            uploadImage(request)
        }
    }

    /**
     * Observes the upload result for the view's lifetime. The returned URL is added to the
     * selected field's input list in the working copy.
     */
    private fun uploadImage(request: ImageUploadRequest) {
        ImageUploadRepository.uploadImage(
            requireContext(),
            request
        ).observe(
            viewLifecycleOwner
        ) { imageUrl ->
            // A failed upload yields null and fills no field.
            if (imageUrl == null) return@observe
            viewModel.formCoreData?.apply {
                formFields.forEach {
                    // selectedField is cleared on the first match, so later fields in this loop
                    // are compared with 0 instead.
                    if (it.fieldId == viewModel.selectedField?.fieldId ?: 0) {
                        it.addInputToList(imageUrl as String)
                        viewModel.selectedField = null

                        // The URL is also added to the matching field of the argument form, which
                        // the reset action rebuilds from, so a reset keeps the uploaded image.
                        args.formCoreData.formFields.forEach { formField ->
                            if (formField.fieldId == it.fieldId) {
                                formField.addInputToList(imageUrl as String)
                            }
                        }

                        ToastUtils.showShortToast(getString(R.string.image_uploaded_successfully))
                    }
                }

                // Rebinds without changing step so the new image shows in place.
                bindFormData(false)
                refreshNavigation()
            }
        }
    }

    /**
     * Submit the completed form data.
     * */
    private fun submitForm() {
        // Validation shows errors and stops at the first invalid field, leaving isCompleted false.
        // The flag stays true only when every field passes.
        val formCoreData = viewModel.formCoreData ?: return
        formCoreData.isCompleted = true
        formCoreData.formFields.forEach {
            if (!it.isValid(showError = true)) {
                formCoreData.isCompleted = false
                return
            }
        }

        // The KYC flags are checked before the sub form and nested drop-down flags. A plain form
        // gets no message and skips the dialog.
        val confirmMessage =
            if (args.configData.isPartnerKYC || args.configData.isDealerKYC) {
                getString(R.string.are_you_sure_you_want_to_submit_this_kyc_question)
            } else if (args.configData.isSubForm || args.configData.isNestedDropDown) {
                getString(R.string.are_you_sure_you_want_to_submit_question)
            } else {
                ""
            }
        if (confirmMessage.isNotEmpty()) {
            context?.let { context ->
                DialogHelper.showConfirmDialog(
                    context,
                    confirmMessage,
                    getString(R.string.yes),
                    getString(R.string.no),
                    { _: DialogInterface?, _: Int ->
                        if (!args.configData.isPartnerKYC && !args.configData.isDealerKYC) {
                            // After confirming, sub form is checked before nested drop-down, and
                            // KYC forms go to the server instead.
                            if (args.configData.isSubForm) {
                                viewModel.formCoreData?.let {
                                    returnSubFormData(it)
                                }
                            } else if (args.configData.isNestedDropDown) {
                                viewModel.formCoreData?.let {
                                    sendNestedValue(formCoreData = it)
                                }
                            }
                        } else {
                            viewModel.formCoreData?.let { submitKycForm(it) }
                        }
                    },
                    null
                )
            }
        } else {
            // A plain form returns its completed data as JSON under fill_flex_form_listener with
            // the COUPON_REDEEM action and closes at once, without any confirmation.
            parentFragmentManager.setFragmentResult(
                "fill_flex_form_listener",
                bundleOf(
                    "flex_form_listener_action" to "COUPON_REDEEM",
                    "flex_form_listener_value" to Gson().toJson(formCoreData)
                )
            )

            try {
                findNavController().popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object
}
