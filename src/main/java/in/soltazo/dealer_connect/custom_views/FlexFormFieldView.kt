/*
 * Renders one form field described by a FlexFormField into this view group, and writes every user
 * edit back into that same field object: its userInput, userInputId, addressData or OTP
 * properties. The constructor inflates an empty shell. bindFormField then stores the field and
 * calls renderField, which clears the child container and builds widgets chosen by the field's
 * type and its validations' type. These include sub-form chips, searchable or fixed drop-downs,
 * date and time pickers, a location picker, image lists, radio buttons, a switch, checkboxes, a
 * slider and filtered text input. Dialog, activity-result and OTP callbacks update the field
 * through private handlers, and a location result re-runs renderField. Work the view cannot do
 * itself, such as opening sub-forms, adding items or uploading images, goes to the
 * FlexFormListener, and setIsViewOnly must come before bindFormField because the disabled state is
 * read only while rendering.
 */
package `in`.soltazo.dealer_connect.custom_views

import app.form.ArrayFilterAdapter
import app.form.JsonObjectArrayAdapter
import app.form.ProductMediaAdapter
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.base.BaseActivity
import app.callbacks2.ProductMediaListener
import com.google.gson.JsonObject
import app.ui.binding.ButtonTypeFormBinding
import app.ui.binding.CheckBoxFormBinding
import app.ui.binding.ChipFormBinding
import app.ui.binding.FlexFormDropDownBinding
import app.ui.binding.FlexFormFieldViewBinding
import app.ui.binding.FlexFormRadioBinding
import app.ui.binding.FlexFormSubFormBinding
import app.ui.binding.FlexFormTilBinding
import app.ui.binding.FlexFormWidgetBinding
import dialogs.OtpVerifier
import app.util.getEditTextString
import app.util.getJsonString
import app.util.getLongOrNull
import app.util.hasText
import app.util.normalizeText
import app.util.trimmedText
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.main.activity.LocationSelectionActivity
import `in`.soltazo.dealer_connect.models.AddressData
import `in`.soltazo.dealer_connect.rest.response.ProductMedia
import `in`.soltazo.dealer_connect.rest.response.flexi_form.FlexFormField
import `in`.soltazo.dealer_connect.rest.response.flexi_form.FlexFormFieldValidation
import `in`.soltazo.dealer_connect.rest.response.flexi_form.FlexFormFieldValueSet
import `in`.soltazo.dealer_connect.rest.response.flexi_form.OTPBasedValidation
import java.util.Calendar
import listeners.DialogResultListener
import listeners.FlexFormListener
import app.util2.LocationHelper
import app.util3.AppLogger
import app.util3.DateUtils
import app.util3.GlobalState
import app.util3.KeyboardUtils
import app.util3.TextHelper
import app.util3.ToastUtils

/**
 * A ConstraintLayout for a single form field; it keeps no copy of the values and mutates the bound
 * FlexFormField in place, so code that reads the field after editing sees the user's input without
 * asking the view.
 */
class FlexFormFieldView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Field currently shown; null until bindFormField runs, and renderField hides the whole
     * container while it is null.
     */
    private var formField: FlexFormField? = null
    /**
     * When true every widget renders disabled whatever the field's own isEnable says; it is read
     * only inside renderField, so changing it has no visible effect until the next render.
     */
    private var viewOnly = false
    private var fragmentManager: FragmentManager? = null
    /**
     * Receives the requests this view cannot handle itself. The lambdas built during rendering
     * read this property when they fire, not when they are built, so a listener set after binding
     * still gets events, while events raised with no listener set are dropped.
     */
    private var formEventListener: FlexFormListener? = null
    /**
     * Shell layout inflated in setView; lateinit because setView runs from init and renderField
     * reads it straight away.
     */
    private lateinit var binding: FlexFormFieldViewBinding

    init {
        // Inflation must happen here, before any render, because binding is lateinit and
        // renderField reads it; no field is bound yet, so this first render only hides the
        // container.
        setView(attrs)
    }

    /**
     * Combines the view-only switch with the field's own flag: a null isEnable counts as enabled,
     * so only an explicit false or view-only mode disables. Example: viewOnly false and isEnable
     * null gives false, while viewOnly true gives true whatever isEnable holds.
     */
    private fun isFieldDisabled(isEnable: Boolean?): Boolean {
        return viewOnly || isEnable == false
    }

    /**
     * Entry point for callers: stores the field and redraws at once. Set the view-only flag before
     * calling this, because rendering reads it; the event listener may be set before or after.
     */
    fun bindFormField(flexFormField: FlexFormField, fragmentManager: FragmentManager? = null) {
        this.formField = flexFormField
        this.fragmentManager = fragmentManager
        renderField()
    }

    /**
     * Rebuilds the field's widgets from scratch. It also runs again after a location pick, so it
     * must cope with being called repeatedly on the same field; each run creates new widgets and
     * new listeners bound to the current field object.
     */
    private fun renderField() {
        val context = context ?: return

        val formField = this.formField
        if (formField == null) {
            binding.container.visibility = View.GONE
            return
        }

        // An explicitly hidden field returns before the container is shown or emptied, so the view
        // keeps whatever visibility and children it already had; a null isVisible still renders.
        if (formField.validations?.isVisible == false) {
            return
        }
        binding.container.visibility = View.VISIBLE
        // Each branch below adds a fresh child, so without this clearing a second render would
        // stack a duplicate widget under the first.
        binding.attribItem.removeAllViews()

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Set to false only when a composite type (nestedForm, widgetButton or button) arrives
        // without validations, since those need validations to choose a widget; that hides the
        // container at the end. Unknown subtypes and unknown field types count as rendered and
        // leave a visible but empty container.
        val rendered: Boolean

        // Dispatches first on the field type, then, for the composite types, on validations.type.
        when (formField.type) {
            "nestedForm" -> {
                rendered = if (formField.validations != null) {
                    when (formField.validations?.type) {
                        "subForm" -> {
                            // Sub-form field: shows the values already entered as read-only chips
                            // plus a tap target; opening the sub-form itself is left to the
                            // listener.
                            val tilBinding = FlexFormSubFormBinding.inflate(inflater, binding.attribItem, false)
                            tilBinding.title.text = formField.getMandatoryLabel()
                            tilBinding.tilSubForm.hint = formField.getPlaceHolderOrLabel()
                            tilBinding.tilSubForm.visibility = View.VISIBLE
                            tilBinding.chipsGroup.visibility = View.GONE

                            // userInput holds a list joined with FORM_LIST_SEPARATOR, and blank
                            // pieces are skipped. Example: A, an empty piece and B give only the
                            // chips A and B, while an empty userInput gives no chips and a hidden
                            // chip group.
                            val chips = mutableListOf<String>()
                            formField.userInput
                                .split(GlobalState.FORM_LIST_SEPARATOR)
                                .forEach { value -> if (value.hasText()) chips += value }

                            if (chips.isEmpty()) {
                                tilBinding.chipsGroup.visibility = View.GONE
                            } else {
                                tilBinding.chipsGroup.visibility = View.VISIBLE
                                tilBinding.chipsGroup.removeAllViews()
                                chips.forEach { value ->
                                    val chipBinding = ChipFormBinding.inflate(inflater, tilBinding.chipsGroup, false)
                                    chipBinding.chip.text = value
                                    tilBinding.chipsGroup.addView(chipBinding.chip)
                                }
                            }

                            // The tap only reports focus to the listener through openSubForm; the
                            // chips change only when the field is rendered again.
                            tilBinding.subFormEditText.setOnClickListener {
                                openSubForm(formField, it)
                            }
                            binding.attribItem.addView(tilBinding.root)

                            true
                        }

                        "customDropDown" -> {
                            // Searchable drop-down whose options depend on a parent field's chosen
                            // id (parentInput). Picking an option fills both userInput and
                            // userInputId, while free text that is not in the list leaves the id
                            // null and may offer an add-new action.
                            val tilBinding = FlexFormDropDownBinding.inflate(inflater, binding.attribItem, false)
                            tilBinding.title.text = formField.getMandatoryLabel()
                            // The enabled state follows isFieldDisabled; whether the box accepts
                            // typing is decided separately below.
                            tilBinding.tilSpinner.isEnabled = !isFieldDisabled(formField.validations?.isEnable)
                            tilBinding.tilSpinner.hint = formField.getPlaceHolderOrLabel()

                            // A parentField above zero means this field depends on another field;
                            // a parentInput above zero means that parent already has a value.
                            val hasParentElement = formField.parentField?.let { it > 0 } ?: false
                            val hasParentInput = formField.parentInput > 0L

                            // Typing is blocked when only listed values are allowed, or when the
                            // field has a parent that is still unset, since no option set can be
                            // chosen yet. Example: parentField 3 with parentInput 0 makes the box
                            // non-focusable even when free text is allowed.
                            if (formField.validations?.restrictedValuesOnly == true
                                || (hasParentElement && !hasParentInput)
                            ) {
                                tilBinding.tilSpinner.isFocusable = false
                                tilBinding.tilSpinner.isFocusableInTouchMode = false

                                tilBinding.spinnerDropdown.isFocusable = false
                                tilBinding.spinnerDropdown.isFocusableInTouchMode = false
                            } else {
                                tilBinding.tilSpinner.isFocusable = true
                                tilBinding.tilSpinner.isFocusableInTouchMode = true

                                tilBinding.spinnerDropdown.isFocusable = true
                                tilBinding.spinnerDropdown.isFocusableInTouchMode = true
                            }

                            // Default adapter setup
                            var items: List<JsonObject> = listOf()
                            val parentInput = formField.parentInput
                            // Get values from the set matching the parent input
                            val validations = formField.validations

                            // Option sets are keyed by the parent's chosen id: the first set whose
                            // comparator equals parentInput supplies the items. A field without a
                            // parent has parentInput 0, so it uses a set whose comparator is 0, if
                            // there is one.
                            val validationSet = validations?.valueSet?.firstOrNull { it.comparator == formField.parentInput }
                            if (validationSet != null) {
                                items = validationSet.availableValues

                                // Handle pre-selection logic
                                val preselectedValue = validationSet.availableValues.firstOrNull { item ->
                                    item.get("id") != null && item.get("id").asLong == formField.userInputId
                                }

                                // A match overwrites userInput with the option's displayText, so
                                // the stored label always follows the option that the id points
                                // to.
                                if (preselectedValue != null) {
                                    AppLogger.logInfo("FlexFormFieldView", "SET PRESELECTED VALUE: $preselectedValue")
                                    val text = preselectedValue.getJsonString("displayText").orEmpty()
                                    formField.userInput = text
                                    formField.userInputId = preselectedValue.getLongOrNull("id")

                                    // Places the cursor at the end of the restored text.
                                    tilBinding.spinnerDropdown.setText(text)
                                    tilBinding.spinnerDropdown.setSelection(text.length)
                                    tilBinding.addNew.visibility = View.GONE
                                } else {
                                    // No id matched but text is present, so the value was typed
                                    // freely; the add-new button is offered for it.
                                    if (formField.userInput.hasText()) {
                                        tilBinding.spinnerDropdown.setText(formField.userInput)
                                        tilBinding.spinnerDropdown.setSelection(formField.userInput.length)
                                        tilBinding.addNew.visibility = View.VISIBLE
                                    } else {
                                        tilBinding.addNew.visibility = View.GONE
                                    }
                                }
                            } else {
                                // With no option set for the current parent value there are no
                                // items and no add-new button.
                                tilBinding.addNew.visibility = View.GONE

                                // Appends an empty set keyed to this parent value to the field's
                                // validations, so a later lookup for the same parentInput finds a
                                // set instead of reaching this branch again.
                                if (parentInput > 0L) {
                                    val drpDownSet = FlexFormFieldValueSet()
                                    drpDownSet.comparator = parentInput
                                    formField.validations?.valueSet?.add(drpDownSet)
                                }
                            }

                            // Built on a copy of the items. Filtering is switched off when only
                            // listed values are allowed, so the full list stays available for
                            // picking.
                            val adapter = JsonObjectArrayAdapter(
                                context,
                                items.toMutableList(),
                                filterEnabled = formField.validations?.restrictedValuesOnly != true
                            )
                            // Runs the filter on the text already in the box before the adapter is
                            // attached, so the first suggestions follow any restored text.
                            adapter.filter.filter(TextHelper.getTrimmedViewText(tilBinding.spinnerDropdown))

                            // With only listed values allowed and exactly one option, that option
                            // is chosen automatically; with zero or several options nothing is
                            // auto-filled.
                            if(formField.validations?.restrictedValuesOnly == true && items.size == 1){
                                val jsonObject = items[0]
                                val text = jsonObject.getJsonString("displayText").orEmpty()
                                formField.userInput = text
                                formField.userInputId = jsonObject.getLongOrNull("id")

                                // The shown text and the stored value and id all come from the
                                // single option.
                                tilBinding.spinnerDropdown.setText(formField.userInput)
                                tilBinding.spinnerDropdown.setSelection(text.length)
                            }
                            tilBinding.spinnerDropdown.setAdapter(adapter)

                            // Picking from the list goes through onDropDownItemSelected, which
                            // sets both the label and the id.
                            tilBinding.spinnerDropdown.setOnItemClickListener { parent, _, position, _ ->
                                onDropDownItemSelected(formField, tilBinding, context, parent, position)
                            }

                            // Added after every setText call above, so the initial text never runs
                            // this watcher or notifies the listener. From here on every edit
                            // passes through it, including the setText done when an item is
                            // picked.
                            tilBinding.spinnerDropdown.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {}

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    // Matching uses the trimmed text, case-insensitively, against
                                    // displayText. Example: typing " red " with an option "Red"
                                    // whose id is 7 stores userInput "Red" and id 7, while typing
                                    // "Re" stores "Re" with a null id.
                                    if (TextHelper.trimOrEmpty(s.toString()).hasText()) {
                                        // Check if the input matches any item in the list
                                        val exactMatch = items.find {
                                            it.getJsonString("displayText") != null &&
                                                    it.getJsonString("displayText").equals(TextHelper.trimOrEmpty(s.toString()),
                                                        ignoreCase = true)
                                        }

                                        if (exactMatch != null) {
                                            // If a match is found, take its text and id
                                            formField.userInput = exactMatch.getJsonString("displayText").orEmpty()
                                            formField.userInputId = exactMatch.getLongOrNull("id")
                                            tilBinding.addNew.visibility = View.GONE

                                        } else {
                                            // If no match is found, just update the userInput with current text, no auto-fill
                                            formField.userInput = TextHelper.trimOrEmpty(s.toString())
                                            formField.userInputId = null

                                            // Add-new is offered for unmatched text only when free
                                            // values are allowed.
                                            tilBinding.addNew.visibility = if (validations?.restrictedValuesOnly != true) View.VISIBLE else View.GONE

                                        }
                                    } else {
                                        // Blank or whitespace-only text clears both the value and
                                        // the id.
                                        formField.userInput = ""
                                        formField.userInputId = null
                                        tilBinding.addNew.visibility = View.GONE
                                    }

                                    // Fires on every text change, whether the text matched, did
                                    // not match or was cleared.
                                    formEventListener?.onFieldClicked(formField)
                                }

                                override fun afterTextChanged(s: Editable?) {}
                            })

                            // The parentInput handed over is the value captured when this widget
                            // was rendered.
                            tilBinding.addNew.setOnClickListener {
                                onAddNewClicked(validations, tilBinding, parentInput, formField, context, it)
                            }
                            binding.attribItem.addView(tilBinding.root)

                            true
                        }

                        else -> true
                    }
                } else {
                    false
                }
            }

            "widgetButton" -> {
                rendered = if (formField.validations != null) {
                    when (formField.validations?.type) {
                        "dateTime" -> {
                            // Date-time widget that reuses the date box; its stored text has the
                            // dd-MM-yyyy hh:mm aa form written by onDateTimeSelected.
                            val tilBinding = FlexFormWidgetBinding.inflate(inflater, binding.attribItem, false)
                            tilBinding.title.text = formField.getMandatoryLabel()
                            tilBinding.tilDateInput.hint = formField.getPlaceHolderOrLabel()
                            tilBinding.tilDateInput.visibility = View.VISIBLE
                            tilBinding.tilTimeInput.visibility = View.GONE
                            tilBinding.tilAddress.visibility = View.GONE
                            tilBinding.tilImage.visibility = View.GONE
                            tilBinding.mediaRecyclerView.visibility = View.GONE

                            tilBinding.etDate.setText(formField.userInput)
                            // A disabled box also takes no clicks, so its picker cannot be opened.
                            tilBinding.etDate.isEnabled = !isFieldDisabled(formField.validations?.isEnable)
                            tilBinding.etDate.setOnClickListener {
                                showDateTimePicker(tilBinding, context, formField, it)
                            }
                            binding.attribItem.addView(tilBinding.root)

                            true
                        }

                        "date" -> {
                            // Same widget as dateTime, but it opens the single date picker, so its
                            // text uses the dd/MM/yyyy form.
                            val tilBinding = FlexFormWidgetBinding.inflate(inflater, binding.attribItem, false)
                            tilBinding.title.text = formField.getMandatoryLabel()
                            tilBinding.tilDateInput.hint = formField.getPlaceHolderOrLabel()
                            tilBinding.tilDateInput.visibility = View.VISIBLE
                            tilBinding.tilTimeInput.visibility = View.GONE
                            tilBinding.tilAddress.visibility = View.GONE
                            tilBinding.tilImage.visibility = View.GONE
                            tilBinding.mediaRecyclerView.visibility = View.GONE

                            tilBinding.etDate.setText(formField.userInput)
                            tilBinding.etDate.isEnabled = !isFieldDisabled(formField.validations?.isEnable)
                            tilBinding.etDate.setOnClickListener {
                                showDatePicker(tilBinding, context, formField, it)
                            }
                            binding.attribItem.addView(tilBinding.root)

                            true
                        }

                        "time" -> {
                            // Uses the separate time box; its stored text follows the hh:mm aa
                            // form written by onTimeSelected.
                            val tilBinding = FlexFormWidgetBinding.inflate(inflater, binding.attribItem, false)
                            tilBinding.title.text = formField.getMandatoryLabel()
                            tilBinding.tilTimeInput.hint = formField.getPlaceHolderOrLabel()
                            tilBinding.tilTimeInput.visibility = View.VISIBLE
                            tilBinding.tilDateInput.visibility = View.GONE
                            tilBinding.tilAddress.visibility = View.GONE
                            tilBinding.tilImage.visibility = View.GONE
                            tilBinding.mediaRecyclerView.visibility = View.GONE

                            tilBinding.etTime.setText(formField.userInput)
                            tilBinding.etTime.isEnabled = !isFieldDisabled(formField.validations?.isEnable)
                            tilBinding.etTime.setOnClickListener {
                                showTimePicker(tilBinding, context, formField, it)
                            }
                            binding.attribItem.addView(tilBinding.root)

                            true
                        }

                        "geoLocation" -> {
                            // Shows the stored address and opens the location screen on tap; the
                            // screen's result updates the field and re-renders it through
                            // launchLocationPicker.
                            val tilBinding = FlexFormWidgetBinding.inflate(inflater, binding.attribItem, false)
                            tilBinding.title.text = formField.getMandatoryLabel()
                            tilBinding.tilDateInput.hint = formField.getPlaceHolderOrLabel()
                            tilBinding.tilDateInput.visibility = View.GONE
                            tilBinding.tilTimeInput.visibility = View.GONE
                            tilBinding.tilAddress.visibility = View.VISIBLE
                            tilBinding.tilImage.visibility = View.GONE
                            tilBinding.mediaRecyclerView.visibility = View.GONE

                            tilBinding.addressET.isEnabled = !isFieldDisabled(formField.validations?.isEnable)
                            tilBinding.addressET.setOnClickListener {
                                launchLocationPicker(context, formField.validations, formField, it)
                            }
                            // Only a valid geo location counts as a picked address; otherwise the
                            // text is cleared even if other address parts exist. The layout,
                            // address on one line and then city, state and pin code separated by
                            // bars, is the same string launchLocationPicker stores in userInput.
                            if (LocationHelper.isValidLocation(formField.addressData?.geoLoc)) {
                                tilBinding.addressET.setText(
                                    String.format(
                                        "%s\n%s | %s | %s",
                                        formField.addressData?.address,
                                        formField.addressData?.city,
                                        formField.addressData?.state,
                                        formField.addressData?.pinCode
                                    )
                                )
                                // A trailing asterisk marks a required field; a null validations
                                // or a null result counts as not required.
                                tilBinding.tilAddress.hint = context.getString(R.string.address) + if (formField.validations?.isRequiredField(formField.useAsPreview) ?: false) " *" else ""
                            } else {
                                tilBinding.addressET.setText("")
                                tilBinding.tilAddress.hint = context.getString(R.string.select_address) + if (formField.validations?.isRequiredField(formField.useAsPreview) ?: false) " *" else ""
                            }
                            binding.attribItem.addView(tilBinding.root)

                            true
                        }

                        "imageUpload" -> {
                            // Image field: userInput is a separator-joined list of media paths
                            // shown as a list, and adding images is delegated to the listener.
                            val tilBinding = FlexFormWidgetBinding.inflate(inflater, binding.attribItem, false)
                            tilBinding.title.text = formField.getMandatoryLabel()
                            tilBinding.tilImage.hint = formField.getPlaceHolderOrLabel()
                            tilBinding.tilImage.visibility = View.VISIBLE
                            tilBinding.mediaRecyclerView.visibility = View.VISIBLE
                            tilBinding.tilDateInput.visibility = View.GONE
                            tilBinding.tilTimeInput.visibility = View.GONE
                            tilBinding.tilAddress.visibility = View.GONE

                            // Each non-blank piece becomes a ProductMedia holding only its path;
                            // the same list feeds the count check in onImageUploadClicked.
                            val productMediaList = arrayListOf<ProductMedia>()
                            formField.userInput
                                .split(GlobalState.FORM_LIST_SEPARATOR)
                                .forEach { value ->
                                    if (value.hasText()) {
                                        productMediaList += ProductMedia().apply {
                                            this.path = value
                                        }
                                    }
                                }

                            // The media list is shown only when at least one path exists.
                            if (productMediaList.isNotEmpty()) {
                                tilBinding.mediaRecyclerView.visibility = View.VISIBLE
                                // Maps adapter events onto the form listener: a refresh becomes a
                                // field reset, an added item passes its path as the new field
                                // value, and an updated item submits its path as text.
                                val listener = object : ProductMediaListener {
                                    override fun onRefresh() {
                                        formEventListener?.onFieldReset(formField)
                                    }

                                    override fun onMediaAdded(position: Int, mediaResponse: ProductMedia) {
                                        formEventListener?.onFieldValueChanged(formField, mediaResponse.path)
                                    }

                                    override fun onMediaUpdated(position: Int, mediaResponse: ProductMedia) {
                                        formEventListener?.onTextSubmitted(mediaResponse.path)
                                    }
                                }
                                // Removal is never offered here; the add button follows the
                                // field's enabled state.
                                val adapter = ProductMediaAdapter(
                                    listener,
                                    showRemoveButton = false,
                                    showAddButton = !isFieldDisabled(formField.validations?.isEnable)
                                )
                                tilBinding.mediaRecyclerView.adapter = adapter
                                adapter.setItems(productMediaList)
                            } else {
                                tilBinding.mediaRecyclerView.visibility = View.GONE
                            }

                            tilBinding.imageET.isEnabled = !isFieldDisabled(formField.validations?.isEnable)
                            // Each tap is checked against the configured image limit before it is
                            // passed on.
                            tilBinding.imageET.setOnClickListener {
                                onImageUploadClicked(formField.validations, productMediaList, context, formField, it)
                            }
                            binding.attribItem.addView(tilBinding.root)

                            true
                        }

                        else -> true
                    }
                } else {
                    false
                }
            }

            "button" -> {
                rendered = if (formField.validations != null) {
                    when (formField.validations?.type) {
                        "radioButton" -> {
                            // Single-choice list built from the validations' non-null values; the
                            // chosen text is stored as userInput.
                            val tilBinding = ButtonTypeFormBinding.inflate(inflater, binding.attribItem, false)
                            tilBinding.titleText.text = formField.getMandatoryLabel()
                            tilBinding.radioGroup.visibility = View.VISIBLE
                            tilBinding.checkboxContainer.visibility = View.GONE
                            tilBinding.switchWidget.visibility = View.GONE
                            tilBinding.seekBar.visibility = View.GONE

                            tilBinding.radioGroup.removeAllViews()
                            formField.validations?.getNonNullValue()?.forEach { text ->
                                val sBinding = FlexFormRadioBinding.inflate(inflater, tilBinding.radioGroup, false)
                                // Every inflated button gets a fresh id, because a RadioGroup
                                // tracks its checked child by id, and buttons inflated from one
                                // layout would otherwise share an id and break mutual exclusion.
                                sBinding.radioButton.id = View.generateViewId()
                                sBinding.radioButton.text = text
                                sBinding.radioButton.isEnabled = !isFieldDisabled(formField.validations?.isEnable)
                                // Preselection compares case-insensitively, so a stored "YES"
                                // checks an option "Yes". The state is set before the listener is
                                // attached, so setup does not write back to userInput.
                                sBinding.radioButton.isChecked = formField.userInput.equals(text, true)
                                sBinding.radioButton.setOnCheckedChangeListener { _, isChecked ->
                                    onRadioChecked(formField, text, isChecked)
                                }
                                tilBinding.radioGroup.addView(sBinding.radioButton)
                            }
                            binding.attribItem.addView(tilBinding.root)

                            true
                        }

                        "switch" -> {
                            // Switch variant: the label moves onto the switch itself and the
                            // separate title is hidden.
                            val tilBinding = ButtonTypeFormBinding.inflate(inflater, binding.attribItem, false)
                            tilBinding.titleText.visibility = View.GONE
                            tilBinding.switchWidget.text = formField.getMandatoryLabel()
                            tilBinding.radioGroup.visibility = View.GONE
                            tilBinding.checkboxContainer.visibility = View.GONE
                            tilBinding.switchWidget.visibility = View.VISIBLE
                            tilBinding.seekBar.visibility = View.GONE

                            tilBinding.switchWidget.isEnabled = !isFieldDisabled(formField.validations?.isEnable)
                            // Attached before the initial state is set, so setting the state below
                            // can already call onSwitchToggled.
                            tilBinding.switchWidget.setOnCheckedChangeListener { _, isChecked ->
                                onSwitchToggled(formField, isChecked)
                            }
                            // Normalizes userInput to "true" or "false": only text equal to "true"
                            // after normalizeText, ignoring case, turns the switch on, and empty
                            // or any other text turns it off. Both branches write userInput
                            // explicitly, because the listener does not fire when the switch
                            // already has that state.
                            if (formField.userInput.normalizeText().equals("true", true)) {
                                tilBinding.switchWidget.isChecked = true
                                formField.userInput = tilBinding.switchWidget.isChecked.toString()
                            } else {
                                tilBinding.switchWidget.isChecked = false
                                formField.userInput = tilBinding.switchWidget.isChecked.toString()
                            }
                            binding.attribItem.addView(tilBinding.root)

                            true
                        }

                        "dropDown" -> {
                            // Fixed-list picker: the box is not focusable, so values can only come
                            // from the list, not from typing.
                            val tilBinding = FlexFormDropDownBinding.inflate(inflater, binding.attribItem, false)
                            tilBinding.title.text = formField.getMandatoryLabel()
                            tilBinding.tilSpinner.isFocusable = false
                            tilBinding.tilSpinner.isFocusableInTouchMode = false
                            tilBinding.spinnerDropdown.isFocusable = false
                            tilBinding.spinnerDropdown.isFocusableInTouchMode = false
                            tilBinding.tilSpinner.isEnabled = !isFieldDisabled(formField.validations?.isEnable)
                            tilBinding.tilSpinner.hint = formField.getPlaceHolderOrLabel()

                            // The !! relies on the enclosing validations != null check.
                            val adapter = ArrayFilterAdapter(
                                context,
                                R.layout.spinner_item,
                                formField.validations!!.getNonNullValue().toTypedArray<Any>()
                            )
                            tilBinding.spinnerDropdown.setAdapter(adapter)
                            // The text is set before the watcher is attached, so the initial value
                            // is not written back.
                            tilBinding.spinnerDropdown.setText(formField.userInput)
                            tilBinding.spinnerDropdown.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {}

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    // Whatever the box shows, trimmed, becomes the value; this
                                    // type keeps no id.
                                    formField.userInput = s.trimmedText()
                                }

                                override fun afterTextChanged(s: Editable?) {}
                            })
                            binding.attribItem.addView(tilBinding.root)

                            true
                        }

                        "checkBox" -> {
                            // Multi-choice list; the checked texts are stored joined with
                            // FORM_LIST_SEPARATOR.
                            val tilBinding = ButtonTypeFormBinding.inflate(inflater, binding.attribItem, false)
                            tilBinding.titleText.text = formField.getMandatoryLabel()
                            tilBinding.radioGroup.visibility = View.GONE
                            tilBinding.checkboxContainer.visibility = View.VISIBLE
                            tilBinding.switchWidget.visibility = View.GONE
                            tilBinding.seekBar.visibility = View.GONE

                            tilBinding.checkboxContainer.removeAllViews()
                            // Shared mutable list: every checkbox's listener adds or removes its
                            // text here and then rebuilds userInput from it, so the list lives as
                            // long as these checkboxes.
                            val checkedList = mutableListOf<String>()
                            formField.userInput
                                .split(GlobalState.FORM_LIST_SEPARATOR)
                                .forEach { value -> if (value.hasText()) checkedList += value }

                            formField.validations?.getNonNullValue()?.forEach { text ->
                                val mBinding = CheckBoxFormBinding.inflate(inflater, tilBinding.radioGroup, false)
                                mBinding.checkBox.id = View.generateViewId()
                                mBinding.checkBox.text = text
                                mBinding.checkBox.isEnabled = !isFieldDisabled(formField.validations?.isEnable)
                                // A box starts checked when its exact, case-sensitive text appears
                                // in the stored list. The state is set before the listener is
                                // attached, so setup does not rewrite userInput.
                                mBinding.checkBox.isChecked = text in checkedList
                                mBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                                    onCheckBoxToggled(checkedList, text, formField, isChecked)
                                }
                                tilBinding.checkboxContainer.addView(mBinding.checkBox)
                            }
                            binding.attribItem.addView(tilBinding.root)

                            true
                        }

                        "seekBar" -> {
                            // Numeric slider; the validations' minLength and maxLength serve as
                            // its lower and upper bounds.
                            val tilBinding = ButtonTypeFormBinding.inflate(inflater, binding.attribItem, false)
                            tilBinding.titleText.text = formField.getMandatoryLabel()
                            tilBinding.radioGroup.visibility = View.GONE
                            tilBinding.checkboxContainer.visibility = View.GONE
                            tilBinding.switchWidget.visibility = View.GONE
                            tilBinding.seekBar.visibility = View.VISIBLE

                            tilBinding.seekBar.isEnabled = !isFieldDisabled(formField.validations?.isEnable)
                            // The !! relies on the enclosing validations != null check.
                            tilBinding.seekBar.valueFrom = formField.validations!!.minLength.toFloat()
                            tilBinding.seekBar.valueTo = formField.validations!!.maxLength.toFloat()
                            // A missing or unparsable userInput starts the slider at the minimum.
                            tilBinding.seekBar.value = TextHelper.parseDecimalOrDefault(
                                formField.userInput, formField.validations!!.minLength.toDouble()).toFloat()
                            // Attached after the initial value is set, so only later changes
                            // update userInput.
                            tilBinding.seekBar.addOnChangeListener { _, value, fromUser ->
                                updateSliderInput(formField, value, fromUser)
                            }
                            binding.attribItem.addView(tilBinding.root)

                            true
                        }

                        else -> true
                    }
                } else {
                    false
                }
            }

            "textField" -> {
                // Text input that validations can give a prefix, a length limit, character
                // filters, an input type and, for mobile numbers, an OTP check.
                val tilBinding = FlexFormTilBinding.inflate(inflater, binding.attribItem, false)
                tilBinding.title.text = formField.getMandatoryLabel()
                tilBinding.til.hint = formField.getPlaceHolderOrLabel()
                tilBinding.et.setText(formField.userInput)
                // Defaults: no verify button and no start icon; the mobile branch may turn them
                // on.
                tilBinding.validateButton.visibility = View.GONE
                tilBinding.til.setStartIconDrawable(null)

                if (formField.prefix.hasText()) {
                    tilBinding.til.prefixText = formField.prefix
                }
                tilBinding.et.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {}

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Only typing by the user is copied, since the box has focus then. A
                        // programmatic setText, such as the prefixed text shown for disabled
                        // fields, leaves userInput unchanged.
                        if (tilBinding.et.isFocused) {
                            formField.userInput = s.trimmedText()
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })

                if (formField.validations != null) {
                    tilBinding.et.isEnabled = !isFieldDisabled(formField.validations?.isEnable)

                    if (isFieldDisabled(formField.validations?.isEnable)) {
                        // Disabled fields show userInput with its prefix as plain text; the
                        // watcher above ignores this because a disabled box is not focused.
                        tilBinding.et.setText(formField.getUserInputWithPrefix())
                    }

                    // Replaces the box's filters with a single length limit when one is
                    // configured; later filters are prepended to the array, so the limit stays in
                    // force.
                    if (formField.validations!!.getValueSafeMaxLength() > 0) {
                        val filterArray = arrayOf<InputFilter>(
                            InputFilter.LengthFilter(formField.validations!!.getValueSafeMaxLength())
                        )
                        tilBinding.et.filters = filterArray
                    }

                    if (formField.validations?.allowedSpecialCharacter == false) {
                        // InputFilter rule: returning null keeps the inserted text, and returning
                        // an empty string drops it.
                        val filter: InputFilter = InputFilter { source, _, _, _, _, _ ->
                            filterSpecialCharacters(source)
                        }
                        // Prepended to the existing filters, so the length limit set just above
                        // still applies.
                        tilBinding.et.filters = arrayOf(filter, *tilBinding.et.filters)
                    }

                    when (formField.validations?.type) {
                        "mobile" -> {
                            // Phone keyboard; the digit filter added at the end of this branch
                            // decides which characters are kept.
                            tilBinding.et.inputType = InputType.TYPE_CLASS_PHONE

                            // OTP-based mobile fields have three states: already verified,
                            // disabled, or waiting for verification.
                            val otpBasedValidation = formField.validations?.otpBased
                            if (otpBasedValidation != null) {
                                // A verified number stays locked with a check icon on every
                                // render, because userInputValidated is read from the field
                                // itself.
                                if (formField.userInputValidated) {
                                    // Hide the button if the input is already validated
                                    tilBinding.validateButton.visibility = View.GONE
                                    // Make the EditText disabled
                                    tilBinding.et.isEnabled = false
                                    // Add done icon as StartIcon
                                    tilBinding.til.setStartIconDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.ic_check_circle_24dp
                                        )
                                    )
                                } else if (isFieldDisabled(formField.validations?.isEnable) == true) {
                                    // Disabled and not verified: verification cannot be started.
                                    tilBinding.validateButton.visibility = View.GONE
                                    tilBinding.et.isEnabled = false
                                } else {
                                    // Show the button only when OTP validation is required
                                    tilBinding.validateButton.visibility =
                                        if (otpBasedValidation.otpValidationRequired == true) View.VISIBLE else View.GONE
                                    // Make the EditText enabled
                                    tilBinding.et.isEnabled = true
                                    // Remove any start icon
                                    tilBinding.til.startIconDrawable = null
                                    // Handle button click
                                    tilBinding.validateButton.setOnClickListener {
                                        onVerifyOtpClicked(
                                            formField.validations,
                                            tilBinding,
                                            context,
                                            formField,
                                            otpBasedValidation,
                                            it
                                        )
                                    }
                                }
                            } else {
                                // Without OTP settings the number is an ordinary input that
                                // follows the enabled rule.
                                tilBinding.validateButton.visibility = View.GONE
                                tilBinding.et.isEnabled = !isFieldDisabled(formField.validations?.isEnable)
                                // Remove any start icon
                                tilBinding.til.startIconDrawable = null
                            }

                            // The digit filter is added in every mobile case, ahead of the
                            // existing filters.
                            val filter: InputFilter = InputFilter { source, _, _, _, _, _ ->
                                filterMobileDigits(source)
                            }
                            tilBinding.et.filters = arrayOf(filter, *tilBinding.et.filters)
                        }
                        "email" -> {
                            tilBinding.et.inputType =
                                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        }
                        "integer" -> {
                            tilBinding.et.inputType = InputType.TYPE_CLASS_NUMBER
                            val filter: InputFilter = InputFilter { source, _, _, _, _, _ ->
                                filterIntegers(source)
                            }
                            tilBinding.et.filters = arrayOf(filter, *tilBinding.et.filters)
                        }
                        "double" -> {
                            // Decimal number keyboard; the filter accepts digits and dots one
                            // character at a time.
                            tilBinding.et.inputType =
                                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                            val filter: InputFilter = InputFilter { source, _, _, _, _, _ ->
                                filterDecimals(source)
                            }
                            tilBinding.et.filters = arrayOf(filter, *tilBinding.et.filters)
                        }
                        "pinCode" -> {
                            // Pin codes get number input and the single-digit filter; their length
                            // is limited only by the configured max length.
                            tilBinding.et.inputType = InputType.TYPE_CLASS_NUMBER
                            val filter: InputFilter = InputFilter { source, _, _, _, _, _ ->
                                filterPinCodeDigits(source)
                            }
                            tilBinding.et.filters = arrayOf(filter, *tilBinding.et.filters)
                        }
                        else -> {
                            // Any other validations type gets a text keyboard that capitalizes
                            // sentences; with no validations at all, the layout's own input type
                            // stays.
                            tilBinding.et.inputType =
                                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        }
                    }
                }
                binding.attribItem.addView(tilBinding.rootLayout)
                rendered = true
            }

            else -> {
                rendered = true
            }
        }

        // Hides the container only for the composite types that lacked validations.
        if (!rendered) {
            binding.container.visibility = View.GONE
        }
    }

    /**
     * Opening the sub-form is left to the listener, which is told this field gained focus.
     */
    private fun openSubForm(formField: FlexFormField, view: View) {
        formEventListener?.onFieldFocused(formField)
    }

    /**
     * Handles the add-new button only when free values are allowed, by asking the listener to deal
     * with the current parent value and this field; when only listed values are allowed, the
     * button is hidden instead.
     */
    private fun onAddNewClicked(validations: FlexFormFieldValidation?, tilBinding: FlexFormDropDownBinding, parentInput: Long, formField: FlexFormField, context: Context, view: View
    ) {

        if (validations?.restrictedValuesOnly != true) {
            // Null when there is no sub form or no listener to handle it
            val handleAddNew = validations?.subForm?.let {
                formEventListener?.onItemSelected(parentInput, formField)
            }

            // Example: with subForm set and a listener present, onItemSelected runs and no toast
            // appears; with subForm null, the configuration toast is shown.
            if (handleAddNew == null) {
                ToastUtils.showShortToast(context.getString(R.string.form_configuration_not_found_please_reach_out_to_support))
            }
        } else {
            tilBinding.addNew.visibility = View.GONE
        }
    }

    /**
     * Limits the number of images to maxLength when it is above zero. Example: maxLength 3 with
     * three stored paths shows the limit toast, and maxLength 0 sets no limit. Otherwise the
     * listener gets onFieldReset for this field, the same event the media list's refresh sends.
     */
    private fun onImageUploadClicked(
        validations: FlexFormFieldValidation?,
        productMediaList: ArrayList<ProductMedia>,
        context: Context,
        formField: FlexFormField,
        view: View
    ) {
        if ((validations?.maxLength ?: 0) > 0 && productMediaList.size >= (validations?.maxLength ?: 0)) {
            ToastUtils.showShortToast(context.getString(R.string.can_not_upload_more_than_d_images, validations?.maxLength))
        } else {
            formEventListener?.onFieldReset(formField)
        }
    }

    /**
     * Opens LocationSelectionActivity and waits for its result through
     * BaseActivity.startIntentWithListener; when the context is not a BaseActivity, only a toast
     * appears.
     */
    private fun launchLocationPicker(
        context: Context,
        validations: FlexFormFieldValidation?,
        formField: FlexFormField,
        view: View
    ) {
        AppLogger.logInfo("FlexFormFieldView", "Location Selection Launch")
        val intent = Intent(context, LocationSelectionActivity::class.java)
        // Unless only the current location may be used, the existing address is passed along with
        // has_loc_data set so the screen can start from it; missing parts are sent as empty
        // strings.
        if(validations?.useCurrentLocationOnly() != true) {
            intent.putExtra("has_loc_data", true)
            intent.putExtra("address_geo_loc", formField.addressData?.geoLoc ?: "")
            intent.putExtra("address_line", formField.addressData?.address ?: "")
            intent.putExtra("address_city", formField.addressData?.city ?: "")
            intent.putExtra("address_state", formField.addressData?.state ?: "")
            intent.putExtra("address_ZIP", formField.addressData?.pinCode ?: "")
        }

        val activity = context as? BaseActivity
        if (activity != null) {
            // A null result intent leaves the field untouched and skips the re-render.
            activity.startIntentWithListener(intent) { _, data ->
                data?.let {
                    // The returned address is accepted only with a valid geo location; otherwise
                    // both addressData and userInput are cleared.
                    val addressData = AddressData().update(it)
                    if(LocationHelper.isValidLocation(addressData.geoLoc)) {
                        formField.addressData = addressData
                        val text = String.format("%s\n%s | %s | %s",
                            addressData.address,
                            addressData.city,
                            addressData.state,
                            addressData.pinCode)
                        formField.userInput = text
                    } else {
                        formField.addressData = null
                        formField.userInput = ""
                    }
                    // Re-renders so the geoLocation branch shows the new text and hint; this
                    // rebuilds the whole widget.
                    renderField()
                }
            }
        } else {
            ToastUtils.showShortToast("Activity reference not found...")
        }
    }

    /**
     * Opens a themed date picker at the date in the box when that text parses as dd/MM/yyyy. Only
     * a positive parse result is used, so empty or unparsable text starts at today.
     */
    private fun showDatePicker(tilBinding: FlexFormWidgetBinding, context: Context, formField: FlexFormField, view: View) {
        val calendar = Calendar.getInstance()

        // Parse existing date or use today's date
        if (!TextHelper.isEmptyText(tilBinding.etDate)) {
            val parsedDate = DateUtils.parseToMillis(tilBinding.etDate.getEditTextString(), "dd/MM/yyyy")
            if (parsedDate > 0) {
                calendar.timeInMillis = parsedDate
            }
        }

        // Calendar months are zero-based, the same base DatePickerDialog expects, so no conversion
        // is needed here.
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)

        DatePickerDialog(context, R.style.DatePickerDialogTheme , { _, selectedYear, selectedMonth, selectedDay ->
            onDateSelected(formField, tilBinding, selectedYear, selectedMonth, selectedDay)
        }, year, month, day).show()
    }

    private fun onDateSelected(formField: FlexFormField, tilBinding: FlexFormWidgetBinding, selectedYear: Int, selectedMonth: Int, selectedDay: Int) {
        // The picker's month is zero-based, hence the +1. Stored as dd/MM/yyyy, the pattern that
        // showDatePicker and the field's validation read.
        val selectedDate = "%02d/%02d/%d".format(selectedDay, selectedMonth + 1, selectedYear)
        formField.userInput = selectedDate
        tilBinding.etDate.setText(selectedDate)
    }

    /**
     * Opens a 12-hour time picker at the time in the box when that text parses as hh:mm aa, or
     * else at the current time; only hour and minute are read from the parsed value.
     */
    private fun showTimePicker(tilBinding: FlexFormWidgetBinding, context: Context, formField: FlexFormField, view: View) {
        val calendar = Calendar.getInstance()

        // Parse existing time or use current time
        if (!TextHelper.isEmptyText(tilBinding.etTime)) {
            val parsedTime = DateUtils.parseToMillis(tilBinding.etTime.getEditTextString(), "hh:mm aa")
            if (parsedTime > 0) {
                calendar.timeInMillis = parsedTime
            }
        }

        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // The same calendar is passed on to onTimeSelected, so any parsed date part stays in it,
        // but only the time is formatted.
        TimePickerDialog(context, { _, selectedHour, selectedMinute ->
            onTimeSelected(calendar, formField, tilBinding, selectedHour, selectedMinute)
        }, hour, minute, false).show()
    }

    /**
     * Formats with hh:mm aa, so hour 14 and minute 5 give 02:05 followed by the afternoon marker.
     * Reopening the picker parses the same pattern, so it starts at the stored time.
     */
    private fun onTimeSelected(calendar: Calendar, formField: FlexFormField, tilBinding: FlexFormWidgetBinding, selectedHour: Int, selectedMinute: Int) {
        // Update Calendar with selected time
        calendar.set(Calendar.HOUR_OF_DAY, selectedHour)
        calendar.set(Calendar.MINUTE, selectedMinute)
        calendar.set(Calendar.SECOND, 0)

        val formattedTime = DateUtils.formatMillis(calendar.timeInMillis, "hh:mm aa")
        formField.userInput = formattedTime
        tilBinding.etTime.setText(formattedTime)
    }

    /**
     * Chains two dialogs, a date picker and then a time picker, that share one calendar. The box
     * is parsed with dd-MM-yyyy hh:mm aa, which differs from the date-only pattern. The starting
     * hour and minute are read now, before the date dialog, and passed on to the time dialog.
     */
    private fun showDateTimePicker(tilBinding: FlexFormWidgetBinding, context: Context, formField: FlexFormField, view: View) {
        val calendar = Calendar.getInstance()

        // Parse existing date-time or use current date and time
        if (!TextHelper.isEmptyText(tilBinding.etDate)) {
            val parsedDateTime = DateUtils.parseToMillis(tilBinding.etDate.getEditTextString(), "dd-MM-yyyy hh:mm aa")
            if (parsedDateTime > 0) {
                calendar.timeInMillis = parsedDateTime
            }
        }

        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val month = calendar.get(Calendar.MONTH)
        val year = calendar.get(Calendar.YEAR)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        // Nothing is stored until the time dialog is confirmed; dismissing either dialog leaves
        // userInput unchanged.
        DatePickerDialog(context, R.style.DatePickerDialogTheme ,{ _, selectedYear, selectedMonth, selectedDay ->
            showTimePickerForDateTime(context, hour, minute, calendar, formField, tilBinding, selectedYear, selectedMonth, selectedDay)
        }, year, month, day).show()
    }

    /**
     * Second step of the date-time flow; carries the chosen date through to onDateTimeSelected.
     */
    private fun showTimePickerForDateTime(context: Context, hour: Int, minute: Int, calendar: Calendar, formField: FlexFormField, tilBinding: FlexFormWidgetBinding, selectedYear: Int, selectedMonth: Int, selectedDay: Int) {

        TimePickerDialog(context, R.style.DatePickerDialogTheme ,{ _, selectedHour, selectedMinute ->
            onDateTimeSelected(calendar, selectedYear, selectedMonth, selectedDay, formField, tilBinding, selectedHour, selectedMinute)
        }, hour, minute, false).show()
    }

    /**
     * Writes the picked month straight into the calendar without adding one, since Calendar months
     * are zero-based like the picker's, and zeroes the seconds. The output uses dd-MM-yyyy hh:mm
     * aa, the pattern showDateTimePicker parses, so the dialogs reopen at the saved value.
     */
    private fun onDateTimeSelected(calendar: Calendar, selectedYear: Int, selectedMonth: Int, selectedDay: Int, formField: FlexFormField, tilBinding: FlexFormWidgetBinding, selectedHour: Int, selectedMinute: Int) {
        // Update Calendar with selected date and time
        calendar.set(Calendar.YEAR, selectedYear)
        calendar.set(Calendar.MONTH, selectedMonth)
        calendar.set(Calendar.DAY_OF_MONTH, selectedDay)
        calendar.set(Calendar.HOUR_OF_DAY, selectedHour)
        calendar.set(Calendar.MINUTE, selectedMinute)
        calendar.set(Calendar.SECOND, 0)

        val formattedDateTime = DateUtils.formatMillis(calendar.timeInMillis, "dd-MM-yyyy hh:mm aa")
        formField.userInput = formattedDateTime
        tilBinding.etDate.setText(formattedDateTime)
    }

    // Handle radio button selection
    private fun onRadioChecked(formField: FlexFormField, value: String, isChecked: Boolean) {
        // Only the newly checked button writes; the callback for the button being unchecked is
        // ignored, so userInput ends as the last chosen text.
        if (isChecked) {
            formField.userInput = value
        }
    }

    // Handle checkbox toggle
    private fun onCheckBoxToggled(
        checkedList: MutableList<String>,
        value: String,
        formField: FlexFormField,
        isChecked: Boolean
    ) {
        // Example: with the list holding A, checking B gives A and B joined by the separator, and
        // unchecking A then leaves just B. Values keep the order they were toggled in, not the
        // option order, and an empty list gives an empty userInput.
        if (isChecked) {
            checkedList.add(value)
        } else {
            checkedList.remove(value)
        }
        formField.userInput = checkedList.joinToString(GlobalState.FORM_LIST_SEPARATOR)
    }

    // Handle switch state change
    private fun onSwitchToggled(formField: FlexFormField, isChecked: Boolean) {
        // Stores the literal strings true or false, the form renderField reads back.
        formField.userInput = isChecked.toString()
    }

    // Handle dropdown item selection
    private fun onDropDownItemSelected(formField: FlexFormField, tilBinding: FlexFormDropDownBinding, context: Context,
                                       parent: AdapterView<*>, position: Int,
    ) {
        // The cast holds because the custom drop-down's adapter is built from JsonObjects. Setting
        // the text below also runs that drop-down's text watcher, which finds the same exact match
        // and notifies the listener.
        val jsonObject = parent.getItemAtPosition(position) as JsonObject
        val text = jsonObject.getJsonString("displayText").orEmpty()
        formField.userInput = text
        formField.userInputId = jsonObject.getLongOrNull("id")

        tilBinding.spinnerDropdown.setText(text)
        tilBinding.spinnerDropdown.setSelection(text.length)
        tilBinding.spinnerDropdown.listSelection
        // Dropping focus and hiding the keyboard end the typing session once a choice is made.
        tilBinding.spinnerDropdown.clearFocus()
        KeyboardUtils.hideKeyboardFromView(tilBinding.spinnerDropdown, context)
    }

    // Handle slider value update
    private fun updateSliderInput(formField: FlexFormField, sliderValue: Float, fromUser: Boolean) {
        // Stores the float's text form, so 5 becomes "5.0"; it runs for both user and programmatic
        // changes.
        formField.userInput = sliderValue.toString()
    }

    // Filter to reject input made only of special characters
    private fun filterSpecialCharacters(source: CharSequence): CharSequence? {
        // An empty source, as on deletion, passes through. Example: typing "@" on its own is
        // dropped, while a chunk such as "a@" is kept whole because it is not made only of special
        // characters.
        if (source == "") {
            return source
        }
        return if (source.toString().matches("[^a-zA-Z0-9 ]+".toRegex())) "" else null
    }

    // Filter to allow only integer digits in input source
    private fun filterIntegers(source: CharSequence): CharSequence? {
        // An inserted chunk is kept only when it is exactly one digit; anything else, including
        // longer chunks, is dropped. Empty sources, as on deletion, pass through.
        if (source == "") {
            return source
        }
        return if (source.toString().matches("[0-9]".toRegex())) source else ""
    }

    // Filter to allow only decimal numbers in input source
    private fun filterDecimals(source: CharSequence): CharSequence? {
        // Same one-character rule, allowing a digit or a dot.
        if (source == "") {
            return source
        }
        return if (source.toString().matches("[0-9.]".toRegex())) source else ""
    }

    // Filter to allow only valid mobile number digits in input source
    private fun filterMobileDigits(source: CharSequence): CharSequence? {
        // Same single-digit rule as filterIntegers.
        if (source == "") {
            return source
        }
        return if (source.toString().matches("[0-9]".toRegex())) source else ""
    }

    // Filter to allow only valid pin code digits in input source
    private fun filterPinCodeDigits(source: CharSequence): CharSequence? {
        // Same single-digit rule as filterIntegers.
        if (source == "") {
            return source
        }
        return if (source.toString().matches("[0-9]".toRegex())) source else ""
    }

    /**
     * Checks that a number is present and has the expected length, then runs the send-and-verify
     * OTP flow through OtpVerifier. Example: maxLength 10 with 9 digits entered shows the
     * valid-length toast, while exactly 10 digits go on to verification.
     */
    private fun onVerifyOtpClicked(
        validations: FlexFormFieldValidation?,
        tilBinding: FlexFormTilBinding,
        context: Context,
        formField: FlexFormField,
        otpBasedValidation: OTPBasedValidation,
        view: View
    ) {
        // Expected number length, 10 when no max length is configured
        val maxLength = if ((validations?.maxLength ?: 0) > 0) validations?.maxLength ?: 10 else 10
        if (tilBinding.et.getEditTextString().isEmpty()) {
            ToastUtils.showShortToast(context.getString(R.string.please_enter_s, formField.getPlaceHolderOrLabel()))
        } else if (tilBinding.et.getEditTextString().length != maxLength) {
            ToastUtils.showShortToast(context.getString(R.string.please_enter_valid_d_digit_s, maxLength, formField.getPlaceHolderOrLabel()))
        } else {
            val sendOtpEndPoint = otpBasedValidation.onSubmit?.api ?: ""
            val verifyOtpEndPoint = otpBasedValidation.onValidate?.api ?: ""

            // Both endpoints must be configured; when either is blank, nothing happens and no
            // message is shown.
            if (sendOtpEndPoint.hasText() && verifyOtpEndPoint.hasText()) {
                OtpVerifier.verifyOtp(context,
                    tilBinding.et.getEditTextString(), sendOtpEndPoint, verifyOtpEndPoint,
                    object : DialogResultListener {
                        // Success stores the OTP and locks the field in the same state renderField
                        // shows for a validated number; failure clears any earlier verification.
                        override fun onResult(userInput: Boolean, otp: String, message: String) {
                            if (userInput) {
                                formField.userInputOTP = otp
                                formField.userInputValidated = true
                                tilBinding.validateButton.visibility = View.GONE
                                tilBinding.et.isEnabled = false
                                tilBinding.til.setStartIconDrawable(
                                    ContextCompat.getDrawable(context, R.drawable.ic_check_circle_24dp))
                            } else {
                                formField.userInputOTP = null
                                formField.userInputValidated = false
                            }
                        }
                    })
            }
        }
    }

    /**
     * Inflates and attaches the shell layout, then renders; with no field bound yet, that render
     * only hides the container.
     */
    private fun setView(attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = FlexFormFieldViewBinding.inflate(inflater, this, true)
        renderField()
    }

    // Method to set form event listener
    fun setOnFormEventListener(onFormImageListener: FlexFormListener) {
        this.formEventListener = onFormImageListener
    }

    /**
     * Takes effect only at the next render, so call it before bindFormField.
     */
    fun setIsViewOnly(isViewOnly: Boolean) {
        this.viewOnly = isViewOnly
    }

}
