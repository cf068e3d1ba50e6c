/*
 * Navigation arguments parsed from a Bundle into one map keyed by argument name. fromBundle reads
 * sub_form, form_list and pjpData in that order, and each must be present and non-null; it then
 * reads two booleans, which default to true. The first problem throws, so no partly filled object
 * is returned. The getters cast map entries back to their types, and equals, hashCode and toString
 * cover all five values.
 */
package app.subform;

import android.os.Bundle;
import android.os.Parcelable;

import in.soltazo.dealer_connect.models.flex_form.FormConfigModel;
import in.soltazo.dealer_connect.rest.response.flexi_form.FormCoreData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class SubFormListArgs implements androidx.navigation.NavArgs {
    /**
     * Filled only by fromBundle; a normal return always leaves all five keys present, so the
     * boolean getters always find a Boolean to unbox.
     */
    private final HashMap values;

    /**
     * Private, so fromBundle is the only way to obtain an instance.
     */
    private SubFormListArgs() {
        this.values = new HashMap();
    }

    public static SubFormListArgs fromBundle(Bundle bundle) {
        SubFormListArgs newArgs = new SubFormListArgs();
        // Set before any read so the bundle can unparcel the app's own FormCoreData and
        // FormConfigModel classes.
        bundle.setClassLoader(SubFormListArgs.class.getClassLoader());
        // A missing key is not given a default; control falls to the matching exception at the end
        // of the method.
        if (bundle.containsKey("sub_form")) {
            // This checks the declared type, not the value: bundle.get is used only when the type
            // can travel in a Bundle, and otherwise UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(FormCoreData.class) || Serializable.class.isAssignableFrom(FormCoreData.class)) {
                FormCoreData formCoreData = (FormCoreData) bundle.get("sub_form");
                // A key that is present with a null value fails with its own message, separate
                // from the missing-key message.
                if (formCoreData != null) {
                    newArgs.values.put("sub_form", formCoreData);
                    if (bundle.containsKey("form_list")) {
                        // A Parcelable[] cannot be cast to FormCoreData[], so the elements are
                        // copied into a typed array; arraycopy throws ArrayStoreException if any
                        // element is not a FormCoreData.
                        Parcelable[] parcelableArray = bundle.getParcelableArray("form_list");
                        FormCoreData[] formCoreDataArr;
                        if (parcelableArray != null) {
                            // The copy has the source's length, so three parcelables give a
                            // three-element array, and an empty source array still counts as
                            // non-null.
                            formCoreDataArr = new FormCoreData[parcelableArray.length];
                            System.arraycopy(parcelableArray, 0, formCoreDataArr, 0, parcelableArray.length);
                        } else {
                            formCoreDataArr = null;
                        }
                        if (formCoreDataArr != null) {
                            newArgs.values.put("form_list", formCoreDataArr);
                            // pjpData follows the same required, type-checked, non-null pattern as
                            // sub_form.
                            if (bundle.containsKey("pjpData")) {
                                if (Parcelable.class.isAssignableFrom(FormConfigModel.class) || Serializable.class.isAssignableFrom(FormConfigModel.class)) {
                                    FormConfigModel formConfigModel = (FormConfigModel) bundle.get("pjpData");
                                    if (formConfigModel != null) {
                                        newArgs.values.put("pjpData", formConfigModel);
                                        // Optional flags: a present key is used as stored, so
                                        // is_edit=false stays false, while an absent key becomes
                                        // true.
                                        if (bundle.containsKey("is_edit")) {
                                            boolean isEdit = bundle.getBoolean("is_edit");
                                            newArgs.values.put("is_edit", isEdit);
                                        } else {
                                            newArgs.values.put("is_edit", true);
                                        }
                                        if (bundle.containsKey("open_form_by_default")) {
                                            boolean openFormByDefault = bundle.getBoolean("open_form_by_default");
                                            newArgs.values.put("open_form_by_default", openFormByDefault);
                                        } else {
                                            newArgs.values.put("open_form_by_default", true);
                                        }
                                        // The only normal exit; each throw below matches the
                                        // nearest unmet check above it, innermost first.
                                        return newArgs;
                                    }
                                    throw new IllegalArgumentException("Argument \"pjpData\" is marked as non-null but was passed a null value.");
                                }
                                throw new UnsupportedOperationException(FormConfigModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                            }
                            throw new IllegalArgumentException("Required argument \"pjpData\" is missing and does not have an android:defaultValue");
                        }
                        throw new IllegalArgumentException("Argument \"form_list\" is marked as non-null but was passed a null value.");
                    }
                    throw new IllegalArgumentException("Required argument \"form_list\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"sub_form\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(FormCoreData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"sub_form\" is missing and does not have an android:defaultValue");
    }

    /**
     * Returns the stored array itself, so changes the caller makes show up in later getFormList
     * calls.
     */
    public FormCoreData[] getFormList() {
        return (FormCoreData[]) this.values.get("form_list");
    }

    /**
     * Unboxes the stored Boolean; fromBundle always stores one for this key.
     */
    public boolean isEdit() {
        return (Boolean) this.values.get("is_edit");
    }

    public boolean isOpenFormByDefault() {
        return (Boolean) this.values.get("open_form_by_default");
    }

    public FormConfigModel getPjpData() {
        return (FormConfigModel) this.values.get("pjpData");
    }

    public FormCoreData getSubForm() {
        return (FormCoreData) this.values.get("sub_form");
    }

    /**
     * Compares sub_form, form_list and pjpData by key presence and then by value, and then
     * compares both flags; two nulls count as equal, and any mismatch returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SubFormListArgs subFormListFragmentArgs = (SubFormListArgs) obj;
        if (this.values.containsKey("sub_form") == subFormListFragmentArgs.values.containsKey("sub_form")) {
            if (getSubForm() != null) {
                if (!getSubForm().equals(subFormListFragmentArgs.getSubForm())) {
                    return false;
                }
            } else if (subFormListFragmentArgs.getSubForm() != null) {
                return false;
            }
            if (this.values.containsKey("form_list") == subFormListFragmentArgs.values.containsKey("form_list")) {
                if (getFormList() != null) {
                    if (!getFormList().equals(subFormListFragmentArgs.getFormList())) {
                        return false;
                    }
                } else if (subFormListFragmentArgs.getFormList() != null) {
                    return false;
                }
                if (this.values.containsKey("pjpData") == subFormListFragmentArgs.values.containsKey("pjpData")) {
                    if (getPjpData() != null) {
                        if (!getPjpData().equals(subFormListFragmentArgs.getPjpData())) {
                            return false;
                        }
                    } else if (subFormListFragmentArgs.getPjpData() != null) {
                        return false;
                    }
                    // Each flag is compared by key presence and by unboxed value, all in one
                    // condition.
                    if (this.values.containsKey("is_edit") != subFormListFragmentArgs.values.containsKey("is_edit") || isEdit() != subFormListFragmentArgs.isEdit() || this.values.containsKey("open_form_by_default") != subFormListFragmentArgs.values.containsKey("open_form_by_default") || isOpenFormByDefault() != subFormListFragmentArgs.isOpenFormByDefault()) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Hashes the five values with the multiplier 31, counting nulls as 0 and true/false as 1/0;
     * form_list goes through Arrays.hashCode over its elements, and int overflow wraps.
     */
    @Override
    public int hashCode() {
        int hashCode;
        int hashCode2;
        int i10;
        int i11;
        if (getSubForm() != null) {
            hashCode = getSubForm().hashCode();
        } else {
            hashCode = 0;
        }
        // The +31 seeds the chain: with all three object hashes 0, isEdit true and the other flag
        // false, the result is ((961*31)*31+1)*31 = 28629182.
        int i13 = ((hashCode + 31) * 31) + Arrays.hashCode(getFormList());
        if (getPjpData() != null) {
            hashCode2 = getPjpData().hashCode();
        } else {
            hashCode2 = 0;
        }
        int i14 = ((i13 * 31) + hashCode2) * 31;
        if (isEdit()) {
            i10 = 1;
        } else {
            i10 = 0;
        }
        int i15 = (i14 + i10) * 31;
        if (isOpenFormByDefault()) {
            i11 = 1;
        } else {
            i11 = 0;
        }
        return i15 + i11;
    }

    @Override
    public String toString() {
        // The label reads SubFormListFragmentArgs, and the array prints with its default toString
        // (type and identity hash), not its elements.
        return "SubFormListFragmentArgs{subForm=" + getSubForm() + ", formList=" + getFormList() + ", pjpData=" + getPjpData() + ", isEdit=" + isEdit() + ", openFormByDefault=" + isOpenFormByDefault() + "}";
    }

}
