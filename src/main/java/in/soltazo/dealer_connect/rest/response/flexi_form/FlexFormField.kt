/*
 * Models one field of a server-defined dynamic form: Gson fills the definition through the
 * SerializedName keys, and the screen stores what the user entered in userInput and the other
 * userInput fields. Values with several entries, such as checkbox choices or uploaded images, are
 * kept in userInput as one string joined by FORM_LIST_SEPARATOR. addInputToList and
 * removeInputFromList edit that string, and the checkBox and imageUpload checks split it again to
 * count the entries. isValid(showError) runs the private check, which picks its rule first by type
 * and then by validations.type, and shows the failure message as a short toast when asked. Error
 * texts name the field through getPlaceHolderOrLabel.
 */
package `in`.soltazo.dealer_connect.rest.response.flexi_form

import android.os.Parcel
import android.os.Parcelable
import app.util.hasText
import app.util.normalizeText
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.app.DCApplication
import `in`.soltazo.dealer_connect.models.AddressData
import com.google.gson.annotations.SerializedName
import app.util3.GlobalState.FORM_LIST_SEPARATOR
import app.util3.TextHelper
import app.util3.TextHelper.buildHighlightedText
import app.util3.ToastUtils
import app.util3.DateUtils
import java.util.ArrayList

class FlexFormField : Parcelable {

    /**
     * Appends one value to the joined list and ignores blank input. The first value is stored with
     * no leading separator: adding "a" and then "b" gives "a", then "a" + FORM_LIST_SEPARATOR +
     * "b". Duplicates are not checked, so adding "a" twice stores it twice.
     */
    fun addInputToList(input: String) {
        if (input.hasText()) {
            userInput = if (userInput.hasText()) "$userInput$FORM_LIST_SEPARATOR$input" else input
        }
    }


    fun removeInputFromList(input: String) {
        if (input.hasText()) {
            // Blank pieces are filtered out, so an empty userInput or two separators side by side
            // never produce empty entries.
            val list = userInput.split(FORM_LIST_SEPARATOR).filter { it.hasText() }.toMutableList()
            // MutableList.remove drops only the first equal entry. If a value was added twice, one
            // copy stays. A value not in the list leaves the entries as they were.
            list.remove(input)
            // The list is joined again. Removing the last entry leaves userInput as an empty
            // string.
            userInput = list.joinToString(FORM_LIST_SEPARATOR)
        }
    }

    /**
     * This is the first key the private isValid switches on: "button", "textField", "widgetButton"
     * or "nestedForm". Any other value passes validation.
     */
    @SerializedName("type")
    var type: String = ""

    @SerializedName("key")
    var key: String = ""

    @SerializedName("label")
    var label: String = ""

    @SerializedName("placeholder")
    var placeholder: String = ""

    @SerializedName("fieldId")
    var fieldId: Int = 0

    /**
     * When this is null, the private isValid passes at once and getMandatoryLabel adds no marker.
     */
    @SerializedName("validations")
    var validations: FlexFormFieldValidation? = null

    /**
     * Only "currency", compared ignoring case, is read here, by getUserInputWithPrefix.
     */
    @SerializedName("subtype")
    var subtype: String = ""

    /**
     * Passed to validation.isRequiredField in each required check, so whether an empty value fails
     * depends on that method together with this flag.
     */
    @SerializedName("useAsPreview")
    var useAsPreview: Boolean? = null

    @SerializedName("sequence")
    var sequence: Int = 0

    /**
     * Shown before the value only for currency fields that have a non-blank prefix.
     */
    @SerializedName("prefix")
    var prefix: String = ""

    @SerializedName("parentField")
    var parentField: Int? = null

    @SerializedName("onSubmit")
    var onSubmit: FlexFormEventCallBack? = null

    /**
     * Holds a single value, a separator-joined list, a date or time string, or "true"/"false" for
     * a switch, depending on the validation type.
     */
    var userInput: String = ""
    /**
     * The customDropDown check passes only when this is non-null and userInput has text.
     */
    var userInputId: Long? = null
    var userInputOTP: String? = null
    /**
     * Entries of a nested subForm, counted against the min and max bounds. Null and empty are
     * handled the same way.
     */
    var userInputForms: ArrayList<FormCoreData>? = null

    /**
     * A geoLocation field with text passes only while this is non-null.
     */
    var addressData: AddressData? = null

    @SerializedName("step")
    var step: Int = 1

    @Transient
    var parentInput: Long = 0


    /**
     * Must be true for a mobile field whose otpBased settings require OTP validation. Otherwise a
     * mobile number of the right length still fails.
     */
    var userInputValidated: Boolean = false
    /**
     * Example: sequence 3 and label "Name" give "3. Name". When validations says the field is
     * required, a red " *" is added through buildHighlightedText. A null validations is treated as
     * not required.
     */
    fun getMandatoryLabel(): CharSequence {
        return if (validations != null) {
            if (validations!!.isRequired)
                buildHighlightedText("$sequence. $label", " *")
            else
                "$sequence. $label"
        } else {
            "$sequence. $label"
        }
    }

    /**
     * A placeholder with text wins over the label. The result names the field in every error
     * message built below.
     */
    fun getPlaceHolderOrLabel(): String {
        return if (placeholder.hasText()) placeholder
        else label
    }

    /**
     * Example: subtype "Currency", prefix "Rs" and userInput "500" give "Rs 500". Any other
     * subtype, or a blank prefix, returns userInput unchanged.
     */
    fun getUserInputWithPrefix(): String {
        return if (subtype.equals("currency", true) && prefix.hasText()) {
            "$prefix $userInput"
        } else {
            userInput
        }
    }

    /**
     * This is the public entry point. The toast appears only when showError is true and the check
     * failed, so a caller can validate silently first.
     */
    fun isValid(showError: Boolean): Boolean {
        val status = this.isValid()
        if (showError && !status.first) {
            ToastUtils.showShortToast(status.second)
        }
        return status.first
    }

    /**
     * Returns a pass flag paired with a message, and the message is empty on a pass. Each matched
     * case returns from the function directly. Null validations, or a type and validations.type
     * pair not listed here, falls through to the final true.
     */
    private fun isValid(): Pair<Boolean, String> {
        validations?.also { validation ->
            when (this.type) {
                "button" -> {
                    // The button kinds work as follows. radioButton and dropDown need a value
                    // found among the allowed values. switch accepts only "true" or "false",
                    // ignoring case, and never consults isRequiredField, so an empty value fails
                    // even on an optional field. checkBox and seekBar check bounds.
                    when (validation.type) {
                        "radioButton" ->
                            return if (userInput.hasText()) {
                                // getNonNullValue supplies the allowed options. A filled value
                                // missing from them fails with "select valid", while an empty one
                                // fails only when the field is required.
                                if (!validation.getNonNullValue().contains(userInput))
                                    false to DCApplication.getInstance().getString(R.string.select_valid_s, getPlaceHolderOrLabel())
                                else true to ""
                            } else {
                                if (validation.isRequiredField(useAsPreview)) false to DCApplication.getInstance().getString(R.string.please_select_s, getPlaceHolderOrLabel())
                                else true to ""
                            }
                        "dropDown" ->
                            return when {
                                userInput.hasText() -> {
                                    // This uses the same rule as radioButton, written as a when. A
                                    // filled value is checked against the options before the
                                    // required check is reached.
                                    if (!validation.getNonNullValue().contains(userInput)) false to DCApplication.getInstance().getString(
                                        R.string.select_valid_s,
                                        getPlaceHolderOrLabel()
                                    )
                                    else true to ""
                                }
                                validation.isRequiredField(useAsPreview) -> false to DCApplication.getInstance().getString(R.string.please_select_s, getPlaceHolderOrLabel())
                                else -> true to ""
                            }
                        "switch" ->
                            return if (!userInput.equals(
                                    "true",
                                    true
                                ) && !userInput.equals("false", true)
                            ) false to DCApplication.getInstance().getString(R.string.select_s, getPlaceHolderOrLabel())
                            else true to ""
                        "checkBox" ->
                            return if (userInput.hasText()) {
                                // Here minLength and maxLength bound the number of selected
                                // entries, and 0 turns a bound off. Example: minLength 2 with a
                                // single entry "a" gives 1 < 2, so the check fails.
                                val list = userInput.split(FORM_LIST_SEPARATOR).filter { it.hasText() }
                                when {
                                    validation.minLength > 0 && list.size < validation.minLength -> false to DCApplication.getInstance().getString(
                                        R.string.select_at_least_d_s, validation.minLength, getPlaceHolderOrLabel()
                                    )
                                    validation.maxLength > 0 && list.size > validation.maxLength -> false to DCApplication.getInstance().getString(
                                        R.string.can_select_maximum_d_s, validation.maxLength, getPlaceHolderOrLabel()
                                    )
                                    else -> true to ""
                                }
                            } else {
                                if (validation.isRequiredField(useAsPreview)) false to DCApplication.getInstance().getString(R.string.please_select_s, getPlaceHolderOrLabel())
                                else true to ""
                            }
                        "seekBar" ->
                            return if (userInput.hasText()) {
                                // A value that cannot be parsed becomes 0.0. Example: minLength 10
                                // with input "abc" compares 0.0 < 10 and fails, while minLength 0
                                // lets the same input pass.
                                val input = TextHelper.parseDecimalOrDefault(userInput, 0.0)
                                when {
                                    validation.minLength > 0 && input < validation.minLength -> false to DCApplication.getInstance().getString(
                                        R.string.s_must_be_more_than_d, getPlaceHolderOrLabel(), validation.minLength
                                    )
                                    validation.maxLength > 0 && input > validation.maxLength -> false to DCApplication.getInstance().getString(
                                        R.string.s_must_be_less_than_d, getPlaceHolderOrLabel(), validation.maxLength
                                    )
                                    else -> true to ""
                                }
                            } else {
                                if (validation.isRequiredField(useAsPreview)) false to DCApplication.getInstance().getString(R.string.please_select_s, getPlaceHolderOrLabel())
                                else true to ""
                            }
                    }
                }
                "textField" -> {
                    // Text fields cover integer, double, pinCode, mobile, string and email. For
                    // email, TextHelper.isValidEmailAllowEmpty receives the normalized text and
                    // the required flag.
                    when (validation.type) {
                        "integer" ->
                            return if (userInput.hasText()) {
                                // Non-numeric text becomes 0, so it passes when minLength is 0.
                                // Example: maxLength 100 with "150" fails because 150 > 100. The
                                // over-max message uses a different string resource from the
                                // double case.
                                val x = TextHelper.parseIntOrDefault(userInput, 0)
                                when {
                                    validation.minLength > 0 && x < validation.minLength -> false to DCApplication.getInstance().getString(
                                        R.string.s_must_be_more_than_d, getPlaceHolderOrLabel(), validation.minLength
                                    )
                                    validation.maxLength > 0 && x > validation.maxLength -> false to DCApplication.getInstance().getString(
                                        R.string.s_should_be_less_that_s, getPlaceHolderOrLabel(), validation.maxLength
                                    )
                                    else -> true to ""
                                }
                            } else {
                                if (validation.isRequiredField(useAsPreview)) false to DCApplication.getInstance().getString(R.string.please_enter_s, getPlaceHolderOrLabel())
                                else true to ""
                            }
                        "double" ->
                            return if (userInput.hasText()) {
                                // This is the same bound check as integer but on a decimal.
                                // Example: maxLength 5 with "5.5" fails, while "5.0" passes
                                // because it is not greater than 5.
                                val input = TextHelper.parseDecimalOrDefault(userInput, 0.0)
                                when {
                                    validation.minLength > 0 && input < validation.minLength -> false to DCApplication.getInstance().getString(
                                        R.string.s_must_be_more_than_d, getPlaceHolderOrLabel(), validation.minLength
                                    )
                                    validation.maxLength > 0 && input > validation.maxLength -> false to DCApplication.getInstance().getString(
                                        R.string.s_must_be_less_than_d, getPlaceHolderOrLabel(), validation.maxLength
                                    )
                                    else -> true to ""
                                }
                            } else {
                                if (validation.isRequiredField(useAsPreview)) false to DCApplication.getInstance().getString(R.string.please_enter_s, getPlaceHolderOrLabel())
                                else true to ""
                            }
                        "pinCode" ->
                            return if (userInput.hasText()) {
                                // Only the length is compared, and it falls back to 6 when
                                // maxLength is 0 or below. Example: maxLength 0 with "56001"
                                // compares length 5 against 6 and fails.
                                val length = if (validation.maxLength > 0) validation.maxLength else 6
                                if (userInput.length != length) false to DCApplication.getInstance().getString(
                                    R.string.please_enter_valid_d_digit_s, length, getPlaceHolderOrLabel()
                                )
                                else true to ""
                            } else {
                                if (validation.isRequiredField(useAsPreview)) false to DCApplication.getInstance().getString(R.string.please_enter_s, getPlaceHolderOrLabel())
                                else true to ""
                            }
                        "mobile" ->
                            return if (userInput.hasText()) {
                                // The required length falls back to 10. Once the length matches, a
                                // null otpBased passes. Otherwise the field passes only when OTP
                                // validation is not required or userInputValidated is true.
                                val length = if (validation.maxLength > 0) validation.maxLength else 10
                                when {
                                    userInput.length != length -> false to DCApplication.getInstance().getString(
                                        R.string.please_enter_valid_d_digit_s, length, getPlaceHolderOrLabel()
                                    )
                                    else -> validation.otpBased?.let { otpBased ->
                                        if (otpBased.otpValidationRequired && !userInputValidated) false to DCApplication.getInstance().getString(R.string.please_verify_s, getPlaceHolderOrLabel())
                                        else true to ""
                                    } ?: (true to "")
                                }
                            } else {
                                if (validation.isRequiredField(useAsPreview)) false to DCApplication.getInstance().getString(R.string.please_enter_s, getPlaceHolderOrLabel())
                                else true to ""
                            }
                        "string" ->
                            return if (userInput.hasText()) {
                                // Length here is a character count. The branches run in order, so
                                // the exact-length rule is tried first.
                                val length = userInput.length
                                when {
                                    // When isExactLength is true, minLength is used as the exact
                                    // count. Example: minLength 4 with "abc" fails here, before
                                    // the minimum rule is reached.
                                    validation.isExactLength() && length != validation.minLength -> false to DCApplication.getInstance().getString(
                                        R.string.s_must_be_d_char_long, getPlaceHolderOrLabel(), validation.minLength
                                    )
                                    validation.minLength > 0 && length < validation.minLength -> false to "${getPlaceHolderOrLabel()} " + DCApplication.getInstance().getString(
                                        R.string.length_must_be_more_than
                                    ) + " ${validation.minLength}"
                                    // The range test means maxLength is positive and smaller than
                                    // the length. Example: maxLength 5 with a 7-character value
                                    // gives 5 in 1..6, so the check fails. With maxLength 0 the
                                    // range never matches, so there is no upper limit.
                                    validation.maxLength in 1..(length - 1) -> false to "${getPlaceHolderOrLabel()} " + DCApplication.getInstance().getString(
                                        R.string.length_must_be_less_than
                                    ) + " ${validation.maxLength}"
                                    else -> true to ""
                                }
                            } else {
                                if (validation.isRequiredField(useAsPreview)) false to DCApplication.getInstance().getString(R.string.please_enter_s, getPlaceHolderOrLabel())
                                else true to ""
                            }
                        "email" ->
                            return if (TextHelper.isValidEmailAllowEmpty(userInput.normalizeText(), validation.isRequiredField(useAsPreview))) true to ""
                            else false to DCApplication.getInstance().getString(R.string.enter_valid_, getPlaceHolderOrLabel())
                    }
                }
                "widgetButton" -> {
                    when (validation.type) {
                        "imageUpload" ->
                            return if (userInput.hasText()) {
                                // minLength and maxLength count the uploaded entries in the joined
                                // list, just as checkBox counts its selections.
                                val list = userInput.split(FORM_LIST_SEPARATOR).filter { it.hasText() }
                                when {
                                    validation.minLength > 0 && list.size < validation.minLength -> false to DCApplication.getInstance().getString(
                                        R.string.upload_at_least_d_s, validation.minLength, getPlaceHolderOrLabel()
                                    )
                                    validation.maxLength > 0 && list.size > validation.maxLength -> false to DCApplication.getInstance().getString(
                                        R.string.can_upload_maximum_d_s, validation.maxLength, getPlaceHolderOrLabel()
                                    )
                                    else -> true to ""
                                }
                            } else {
                                if (validation.isRequiredField(useAsPreview)) false to DCApplication.getInstance().getString(R.string.please_select_s, getPlaceHolderOrLabel())
                                else true to ""
                            }
                        "date" ->
                            return when {
                                userInput.hasText() -> {
                                    // A date must parse with the pattern dd/MM/yyyy, using
                                    // slashes, through DateUtils.isValidDate.
                                    if (DateUtils.isValidDate(userInput, "dd/MM/yyyy")) true to ""
                                    else false to DCApplication.getInstance().getString(R.string.select_valid_s, getPlaceHolderOrLabel())
                                }
                                validation.isRequiredField(useAsPreview) -> false to DCApplication.getInstance().getString(R.string.please_select_s, getPlaceHolderOrLabel())
                                else -> true to ""
                            }
                        "time" ->
                            return when {
                                userInput.hasText() -> {
                                    // A time must use a 12-hour clock with an AM/PM marker, for
                                    // example "09:30 PM".
                                    if (DateUtils.isValidDate(userInput, "hh:mm aa")) true to ""
                                    else false to DCApplication.getInstance().getString(R.string.select_valid_s, getPlaceHolderOrLabel())
                                }
                                validation.isRequiredField(useAsPreview) -> false to DCApplication.getInstance().getString(R.string.please_select_s, getPlaceHolderOrLabel())
                                else -> true to ""
                            }
                        "geoLocation" ->
                            return if (userInput.hasText()) {
                                // A non-empty location passes only when its address data is present
                                try {
                                    // Any exception from this block is printed and reported as an
                                    // invalid selection rather than passed on to the caller.
                                    when (addressData == null) {
                                        true -> false to DCApplication.getInstance().getString(R.string.select_valid_s, getPlaceHolderOrLabel())
                                        else -> true to ""
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                    false to DCApplication.getInstance().getString(R.string.select_valid_s, getPlaceHolderOrLabel())
                                }
                            } else {
                                return if (validation.isRequiredField(useAsPreview)) false to DCApplication.getInstance().getString(R.string.please_select_s, getPlaceHolderOrLabel())
                                else true to ""
                            }

                        "dateTime" ->
                            return when {
                                userInput.hasText() -> {
                                    // Unlike the plain date, this format uses dashes: "dd-MM-yyyy
                                    // hh:mm aa", for example "05-03-2024 09:30 PM".
                                    if (DateUtils.isValidDate(userInput, "dd-MM-yyyy hh:mm aa")) true to ""
                                    else false to DCApplication.getInstance().getString(R.string.select_valid_s, getPlaceHolderOrLabel())
                                }
                                validation.isRequiredField(useAsPreview) -> false to DCApplication.getInstance().getString(R.string.please_select_s, getPlaceHolderOrLabel())
                                else -> true to ""
                            }
                    }
                }
                "nestedForm" -> {
                    when (validation.type) {
                        "subForm" ->
                            return userInputForms?.run {
                                if (isNotEmpty()) {
                                    when {
                                        validation.minLength > 0 && size < validation.minLength -> false to DCApplication.getInstance().getString(
                                            R.string.provide_at_least_d_s, validation.minLength, getPlaceHolderOrLabel()
                                        )
                                        validation.maxLength > 0 && size > validation.maxLength -> false to DCApplication.getInstance().getString(
                                            R.string.can_provide_maximum_d_s, validation.maxLength, getPlaceHolderOrLabel()
                                        )
                                        else -> true to ""
                                    }
                                } else {
                                    if (validation.isRequiredField(useAsPreview)) false to DCApplication.getInstance().getString(R.string.please_select_s_to_continue, getPlaceHolderOrLabel())
                                    else true to ""
                                }
                            } ?: let {
                                if (validation.isRequiredField(useAsPreview)) false to DCApplication.getInstance().getString(R.string.please_select_s_to_continue, getPlaceHolderOrLabel())
                                else true to ""
                            }
                        "customDropDown" ->
                            return when {
                                // Text with an id set passes. For a required field, text without
                                // an id asks the user to add the entry first, and empty text asks
                                // them to select one. An optional field passes in either case.
                                userInput.hasText() && userInputId != null -> true to ""
                                validation.isRequiredField(useAsPreview) -> {
                                    if (userInputId == null && userInput.hasText()) {
                                        false to DCApplication.getInstance().getString(R.string.please_add_s_before_continue, getPlaceHolderOrLabel())
                                    } else {
                                        false to DCApplication.getInstance().getString(R.string.please_select_s, getPlaceHolderOrLabel())
                                    }
                                }
                                else -> true to ""
                            }
                    }
                }
            }
        }
        // This is reached when validations is null or the type pair matched none of the cases
        // above.
        return true to ""
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlexFormField> {
            override fun createFromParcel(parcel: Parcel): FlexFormField {
                parcel.readInt()
                return FlexFormField()
            }
            override fun newArray(size: Int) = arrayOfNulls<FlexFormField?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only one int is written, and it matches the single readInt in CREATOR.
        dest.writeInt(1)
    }
}
