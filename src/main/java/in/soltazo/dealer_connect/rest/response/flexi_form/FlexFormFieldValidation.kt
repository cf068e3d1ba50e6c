package `in`.soltazo.dealer_connect.rest.response.flexi_form

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FlexFormFieldValidation() : Parcelable {

    /**
     * Type fo the field
     */
    @SerializedName("type")
    var type: String = ""


    @SerializedName("valueSet")
    var valueSet: ArrayList<FlexFormFieldValueSet>? = null


    /**
     * OTP based validation
     */
    @SerializedName("otpBased")
    var otpBased: OTPBasedValidation? = null

    /**
     * Attributes which are using as multi sub form
     * */

    @SerializedName("subForm")
    var subForm: FormCoreData? = null

    /**
     * Values of the multi-choose fields.
     * */

    @SerializedName("values") private var _values: ArrayList<String>? = ArrayList()

    /**
     * A null list gives a fresh empty list that is not stored, so items added to it are lost.
     */
    fun getNonNullValue(): ArrayList<String> = _values ?: ArrayList()

    /**
     * minimum length this value should be with
     */

    @SerializedName("minLength")
    var minLength: Int = 0

    /**
     * maximum length this value should be with
     */
    @SerializedName("maxLength")
    var maxLength: Int = 0

    /**
     * required field or not
     */
    @SerializedName("isRequired")
    var isRequired: Boolean = false
    /**
     * Tells if the field is visible or not
     */
    @SerializedName("isVisible")
    var isVisible: Boolean? = true


    /**
     * Copied from isVisible once at construction, so it starts true; it does not track later
     * changes to isVisible.
     */
    @SerializedName("isEnable")
    var isEnable: Boolean? = isVisible

    @SerializedName("restrictedValuesOnly")
    var restrictedValuesOnly: Boolean? = null

    /**
     * TRUE if special characters are allowed
     */
    @SerializedName("allowedSpecialCharacter")
    var allowedSpecialCharacter: Boolean? = false

    /**
     * TRUE if capture from Camera is allowed
     */
    @SerializedName("allowFromCamera")
    private var _allowFromCamera: Boolean? = allowedSpecialCharacter

    /**
     * A null flag reads as false in this and the other boolean getters.
     */
    fun isCameraAllowed(): Boolean = _allowFromCamera == true

    /**
     * TRUE if the selfie Camera is to be used
     */
    @SerializedName("useSelfieCamera")
    private var _useSelfieCamera: Boolean? = _allowFromCamera

    fun useSelfieCameraOnly(): Boolean = _useSelfieCamera == true

    /**
     * TRUE if picking from Gallery is allowed
     */
    @SerializedName("allowFromGallery") private var _allowFromGallery: Boolean? = _useSelfieCamera

    fun isGalleryAllowed(): Boolean = _allowFromGallery == true


    /**
     * Each of these initializers copies the property declared just above it at construction time,
     * so with the defaults shown the whole camera, gallery and location chain starts false. Later
     * changes to the earlier property are not followed, and the declaration order must be kept,
     * since Kotlin rejects reading a property declared further down.
     */
    @SerializedName("useCurrentLocationOnly") private var _useCurrentLocationOnly: Boolean? =
        _allowFromGallery

    fun useCurrentLocationOnly(): Boolean = _useCurrentLocationOnly == true

    /**
     * Required if [required] is TRUE or the field itself is required
     */
    fun isRequiredField(required: Boolean? = false): Boolean = required == true || isRequired

    /**
     * Both bounds must be positive and equal, so 10/10 is true and 0/0 is false.
     */
    fun isExactLength(): Boolean = minLength > 0 && maxLength > 0 && minLength == maxLength


    /**
     * Value safe max length: for numeric types the digit count of [maxLength],
     * with extra room for decimals on doubles
     */
    fun getValueSafeMaxLength(): Int {
        return if (maxLength > 0) {
            when (type) {
                "integer" -> maxLength.toString().length
                "double" -> maxLength.toString().length + 4
                else -> maxLength
            }
        } else 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(1)
    }


    /**
     * Parcelling part
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlexFormFieldValidation> =
            object : Parcelable.Creator<FlexFormFieldValidation> {

                override fun createFromParcel(parcel: Parcel): FlexFormFieldValidation {
                    parcel.readInt()
                    return FlexFormFieldValidation()
                }

                override fun newArray(i: Int): Array<FlexFormFieldValidation?> {
                    return arrayOfNulls(i)
                }
            }

    }
}
