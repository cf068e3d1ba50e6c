/*
 * Builds Navigation actions for the flex form screens. Each static factory hands its required
 * values to a private constructor, which rejects null object values and stores every value in that
 * action's own HashMap. Optional values are added afterwards by chained setters that return the
 * same action. When navigating, the NavController reads getActionId() to pick the destination and
 * getArguments() to turn the map into a Bundle; keys that were never set get fixed defaults at
 * that point. equals checks key presence before values, so an action whose setter restates a
 * default is not equal to one where the setter was never called.
 */
package in.soltazo.dealer_connect.main.flex_form;

import android.os.Bundle;
import android.os.Parcelable;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.models.flex_form.FormConfigModel;
import in.soltazo.dealer_connect.rest.response.flexi_form.FormCoreData;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavDirections;

/**
 * Holds no state of its own; it only groups the four factory methods and the action types they
 * return.
 */
public abstract class FlexFormDirections {

    /**
     * Both values are required. A null for either one throws IllegalArgumentException from the
     * constructor, before any navigation takes place.
     */
    public static ToFlexFormFragmentAction actionToFlexFormFragment(FormCoreData form, FormConfigModel configData) {
        return new ToFlexFormFragmentAction(form, configData);
    }

    /**
     * Sets only viewOnly and user_id. The keys kyc_id, kyc_data_id and is_partner stay absent
     * until the matching setter is chained onto the returned action.
     */
    public static ToKycLogFragmentAction actionToKycLogFragment(boolean viewOnly, int userId) {
        return new ToKycLogFragmentAction(viewOnly, userId);
    }

    /**
     * All three values must be non-null. is_edit and open_form_by_default are left unset, so
     * getArguments() writes true for both. The array is stored by reference, not copied.
     */
    public static ToSubFormListFragmentAction actionToSubFormListFragment(FormCoreData subForm, FormCoreData[] formList, FormConfigModel pjpData) {
        return new ToSubFormListFragmentAction(subForm, formList, pjpData);
    }

    /**
     * Rejects a null link. internal_image stays unset and is written as false.
     */
    public static ToZoomFragmentAction actionToZoomFragment(String imageLink) {
        return new ToZoomFragmentAction(imageLink);
    }

    public static class ToFlexFormFragmentAction implements NavDirections {
        /**
         * Keys are the argument names, and getArguments() reuses the same strings as Bundle keys, so renaming
         * one changes what the receiving screen reads.
         */
        private final HashMap args = new HashMap();

        @SuppressWarnings({"unchecked", "deprecation"})
        @Override
        public Bundle getArguments() {
            // A new Bundle is built on each call, so a Bundle already handed out does not change
            // if the action is changed later.
            Bundle __outBundle = new Bundle();
            if (args.containsKey("form")) {
                FormCoreData form = (FormCoreData) args.get("form");
                // The class test picks the Bundle method for the whole type. A null value also
                // goes through putParcelable, because Class.cast accepts null and returns it
                // unchanged.
                if (Parcelable.class.isAssignableFrom(FormCoreData.class) || form == null) {
                    __outBundle.putParcelable("form", (Parcelable) Parcelable.class.cast(form));
                } else if (Serializable.class.isAssignableFrom(FormCoreData.class)) {
                    __outBundle.putSerializable("form", (Serializable) Serializable.class.cast(form));
                } else {
                    // Thrown only when getArguments() builds the Bundle, not at construction, and only if
                    // FormCoreData implements neither interface.
                    throw new UnsupportedOperationException(FormCoreData.class.getName() + " must implement Parcelable or Serializable or must"
                            + " be an Enum.");
                }
            }
            if (args.containsKey("configData")) {
                FormConfigModel configData = (FormConfigModel) args.get("configData");
                // The same Parcelable-then-Serializable choice as for form, keyed by the class of
                // FormConfigModel.
                if (Parcelable.class.isAssignableFrom(FormConfigModel.class) || configData == null) {
                    __outBundle.putParcelable("configData", (Parcelable) Parcelable.class.cast(configData));
                } else if (Serializable.class.isAssignableFrom(FormConfigModel.class)) {
                    __outBundle.putSerializable("configData", (Serializable) Serializable.class.cast(configData));
                } else {
                    throw new UnsupportedOperationException(FormConfigModel.class.getName() + " must implement Parcelable or Serializable or must"
                            + " be an Enum.");
                }
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public FormConfigModel getConfigData() {
            // Returns null only when the key is absent. The constructor always puts this key, and
            // no other method here removes it.
            return (FormConfigModel) args.get("configData");
        }

        @SuppressWarnings("unchecked")
        public FormCoreData getForm() {
            return (FormCoreData) args.get("form");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToFlexFormFragmentAction that = (ToFlexFormFragmentAction) object;
            // Key presence is compared before the values, so an unset key and a key holding null
            // count as different.
            if (args.containsKey("form") != that.args.containsKey("form")) {
                return false;
            }
            if (getForm() != null ? !getForm().equals(that.getForm()) : that.getForm() != null) {
                return false;
            }
            if (args.containsKey("configData") != that.args.containsKey("configData")) {
                return false;
            }
            if (getConfigData() != null ? !getConfigData().equals(that.getConfigData()) : that.getConfigData() != null) {
                return false;
            }
            // getActionId() is a constant per class, so this check can never fail after the getClass() test
            // above.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the usual 31-multiplier chain over the same fields equals reads. For example,
            // with form hash 7 and configData hash 11: 31*1+7=38, 31*38+11=1189, then
            // 31*1189=36859, plus the action id.
            result = 31 * result + (getForm() != null ? getForm().hashCode() : 0);
            result = 31 * result + (getConfigData() != null ? getConfigData().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToFlexFormFragment(actionId=" + getActionId() + "){"
                    + "form=" + getForm()
                    + ", configData=" + getConfigData()
                    + "}";
        }

        @Override
        public int getActionId() {
            // The navigation resource id that the NavController resolves against the current
            // destination when navigate() is given these directions.
            return R.id.toFlexFormFragment;
        }

        private ToFlexFormFragmentAction(FormCoreData form, FormConfigModel configData) {
            // Checks and stores happen in this order, so a null form throws before configData is
            // looked at, and no partly built action escapes.
            if (form == null) {
                throw new IllegalArgumentException("Argument \"form\" is marked as non-null but was passed a null value.");
            }
            args.put("form", form);
            if (configData == null) {
                throw new IllegalArgumentException("Argument \"configData\" is marked as non-null but was passed a null value.");
            }
            args.put("configData", configData);

        }

    }

    public static class ToKycLogFragmentAction implements NavDirections {
        /**
         * Values are stored boxed as Boolean and Integer. isViewOnly() and getUserId() unbox with
         * no presence check and depend on the constructor having put both keys.
         */
        private final HashMap args = new HashMap();

        @SuppressWarnings("deprecation")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // viewOnly and user_id are copied only when present. The three optional keys fall back
            // to 0, true and 0 when their setters were never called.
            if (args.containsKey("viewOnly")) {
                // The cast unboxes the stored Boolean. A key present but holding null would throw
                // NullPointerException here.
                boolean viewOnly = (Boolean) args.get("viewOnly");
                __outBundle.putBoolean("viewOnly", viewOnly);
            }
            if (args.containsKey("kyc_id")) {
                int kycId = (Integer) args.get("kyc_id");
                __outBundle.putInt("kyc_id", kycId);
            } else {
                // Writes 0 when setKycId() was never called, the same value getKycId() reports.
                __outBundle.putInt("kyc_id", 0);
            }
            if (args.containsKey("is_partner")) {
                boolean isPartner = (Boolean) args.get("is_partner");
                __outBundle.putBoolean("is_partner", isPartner);
            } else {
                // is_partner defaults to true both here and in isPartner(). The receiving screen
                // sees only the Bundle, so the two defaults must stay the same.
                __outBundle.putBoolean("is_partner", true);
            }
            if (args.containsKey("user_id")) {
                int userId = (Integer) args.get("user_id");
                __outBundle.putInt("user_id", userId);
            }
            if (args.containsKey("kyc_data_id")) {
                int kycDataId = (Integer) args.get("kyc_data_id");
                __outBundle.putInt("kyc_data_id", kycDataId);
            } else {
                __outBundle.putInt("kyc_data_id", 0);
            }
            return __outBundle;
        }

        public boolean isPartner() {
            // Casting the Object to a primitive boolean unboxes the stored Boolean.
            return args.containsKey("is_partner") ? (boolean) args.get("is_partner") : true;
        }

        public boolean isViewOnly() {
            return (Boolean) args.get("viewOnly");
        }

        public int getKycDataId() {
            // Falls back to 0 without touching the map, matching the value getArguments() writes
            // for a missing kyc_data_id.
            return args.containsKey("kyc_data_id") ? (int) args.get("kyc_data_id") : 0;
        }

        public int getKycId() {
            return args.containsKey("kyc_id") ? (Integer) args.get("kyc_id") : 0;
        }

        public int getUserId() {
            return (Integer) args.get("user_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToKycLogFragmentAction that = (ToKycLogFragmentAction) object;
            // Every field is checked for presence and then for value. A missing optional key
            // compares through its default, but only after the presence test has already matched.
            if (args.containsKey("viewOnly") != that.args.containsKey("viewOnly")) {
                return false;
            }
            if (isViewOnly() != that.isViewOnly()) {
                return false;
            }
            if (args.containsKey("kyc_id") != that.args.containsKey("kyc_id")) {
                return false;
            }
            if (getKycId() != that.getKycId()) {
                return false;
            }
            if (args.containsKey("is_partner") != that.args.containsKey("is_partner")) {
                return false;
            }
            if (isPartner() != that.isPartner()) {
                return false;
            }
            if (args.containsKey("user_id") != that.args.containsKey("user_id")) {
                return false;
            }
            if (getUserId() != that.getUserId()) {
                return false;
            }
            if (args.containsKey("kyc_data_id") != that.args.containsKey("kyc_data_id")) {
                return false;
            }
            if (getKycDataId() != that.getKycDataId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Booleans count as 1 or 0 and ints are added directly. With viewOnly true, kycId 0,
            // isPartner true, userId 5 and kycDataId 0, the chain gives 32, 992, 30753, 953348,
            // 29553788, then 916167428 plus the action id, wrapping on int overflow.
            result = 31 * result + (isViewOnly() ? 1 : 0);
            result = 31 * result + getKycId();
            result = 31 * result + (isPartner() ? 1 : 0);
            result = 31 * result + getUserId();
            result = 31 * result + getKycDataId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToKYCLogFragment(actionId=" + getActionId() + "){"
                    + "viewOnly=" + isViewOnly()
                    + ", kycId=" + getKycId()
                    + ", isPartner=" + isPartner()
                    + ", userId=" + getUserId()
                    + ", kycDataId=" + getKycDataId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.toKYCLogFragment;
        }

        /**
         * Returns this so calls chain onto the factory result, for example
         * actionToKycLogFragment(true, 5).setKycId(3).setPartner(false).
         */
        public ToKycLogFragmentAction setPartner(boolean partner) {
            this.args.put("is_partner", partner);
            return this;
        }

        public ToKycLogFragmentAction setKycId(int kycId) {
            this.args.put("kyc_id", kycId);
            return this;
        }

        public ToKycLogFragmentAction setKycDataId(int kycDataId) {
            this.args.put("kyc_data_id", kycDataId);
            return this;
        }

        /**
         * The parameter userId is stored under the key user_id, and both arguments are always
         * present, so getArguments() always emits them.
         */
        private ToKycLogFragmentAction(boolean viewOnly, int userId) {
            // Autoboxed into the map. The getters cast the values back to primitives.
            this.args.put("viewOnly", viewOnly);
            this.args.put("user_id", userId);
        }
    }

    public static class ToSubFormListFragmentAction implements NavDirections {
        /**
         * Holds sub_form, form_list and pjpData from the constructor, plus is_edit only after
         * setEdit() is called.
         */
        private final HashMap args = new HashMap();

        @SuppressWarnings("deprecation")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (args.containsKey("sub_form")) {
                FormCoreData subForm = (FormCoreData) args.get("sub_form");
                if (Parcelable.class.isAssignableFrom(FormCoreData.class) || subForm == null) {
                    __outBundle.putParcelable("sub_form", (Parcelable) Parcelable.class.cast(subForm));
                } else if (Serializable.class.isAssignableFrom(FormCoreData.class)) {
                    __outBundle.putSerializable("sub_form", (Serializable) Serializable.class.cast(subForm));
                } else {
                    throw new UnsupportedOperationException(FormCoreData.class.getName() + " must implement Parcelable or Serializable or must"
                            + " be an Enum.");
                }
            }
            if (args.containsKey("form_list")) {
                FormCoreData[] formList = (FormCoreData[]) args.get("form_list");
                // The array goes into the Bundle as a whole, with no per-element checks. This call
                // needs FormCoreData[] to be assignable to Parcelable[].
                __outBundle.putParcelableArray("form_list", formList);
            }
            if (args.containsKey("pjpData")) {
                FormConfigModel pjpData = (FormConfigModel) args.get("pjpData");
                if (Parcelable.class.isAssignableFrom(FormConfigModel.class) || pjpData == null) {
                    __outBundle.putParcelable("pjpData", (Parcelable) Parcelable.class.cast(pjpData));
                } else if (Serializable.class.isAssignableFrom(FormConfigModel.class)) {
                    __outBundle.putSerializable("pjpData", (Serializable) Serializable.class.cast(pjpData));
                } else {
                    throw new UnsupportedOperationException(FormConfigModel.class.getName() + " must implement Parcelable or Serializable or"
                            + " must be an Enum.");
                }
            }
            if (args.containsKey("is_edit")) {
                boolean isEdit = (Boolean) args.get("is_edit");
                __outBundle.putBoolean("is_edit", isEdit);
            } else {
                // When setEdit() was never called, is_edit is written as true, the same default
                // isEdit() returns.
                __outBundle.putBoolean("is_edit", true);
            }
            if (args.containsKey("open_form_by_default")) {
                boolean openFormByDefault = (Boolean) args.get("open_form_by_default");
                __outBundle.putBoolean("open_form_by_default", openFormByDefault);
            } else {
                // No setter in this class writes open_form_by_default, so this default of true is
                // what getArguments() emits.
                __outBundle.putBoolean("open_form_by_default", true);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public FormCoreData[] getFormList() {
            // Returns the stored array itself, so changes made through it also change what
            // getArguments() puts into the Bundle.
            return (FormCoreData[]) args.get("form_list");
        }

        public boolean isEdit() {
            return args.containsKey("is_edit") ? (Boolean) args.get("is_edit") : true;
        }

        public boolean isOpenFormByDefault() {
            return args.containsKey("open_form_by_default") ? (Boolean) args.get("open_form_by_default") : true;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToSubFormListFragmentAction that = (ToSubFormListFragmentAction) object;
            if (args.containsKey("sub_form") != that.args.containsKey("sub_form")) {
                return false;
            }
            // A null check guards each equals call, although the constructor has already rejected
            // nulls for these three keys.
            if (getSubForm() != null ? !getSubForm().equals(that.getSubForm()) : that.getSubForm() != null) {
                return false;
            }
            if (args.containsKey("form_list") != that.args.containsKey("form_list")) {
                return false;
            }
            if (getFormList() != null ? !getFormList().equals(that.getFormList()) : that.getFormList() != null) {
                return false;
            }
            if (args.containsKey("pjpData") != that.args.containsKey("pjpData")) {
                return false;
            }
            if (getPjpData() != null ? !getPjpData().equals(that.getPjpData()) : that.getPjpData() != null) {
                return false;
            }
            if (args.containsKey("is_edit") != that.args.containsKey("is_edit")) {
                return false;
            }
            if (isEdit() != that.isEdit()) {
                return false;
            }
            if (args.containsKey("open_form_by_default") != that.args.containsKey("open_form_by_default")) {
                return false;
            }
            if (isOpenFormByDefault() != that.isOpenFormByDefault()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        public FormConfigModel getPjpData() {
            return (FormConfigModel) args.get("pjpData");
        }

        @SuppressWarnings("unchecked")
        public FormCoreData getSubForm() {
            return (FormCoreData) args.get("sub_form");
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getSubForm() != null ? getSubForm().hashCode() : 0);
            // Arrays.hashCode combines element hashes in order and returns 0 for a null array.
            result = 31 * result + Arrays.hashCode(getFormList());
            result = 31 * result + (getPjpData() != null ? getPjpData().hashCode() : 0);
            result = 31 * result + (isEdit() ? 1 : 0);
            result = 31 * result + (isOpenFormByDefault() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Chains like the other setters. setEdit(true) still adds the key, which makes equals
         * treat this action as different from one with no setEdit() call.
         */
        public ToSubFormListFragmentAction setEdit(boolean edit) {
            this.args.put("is_edit", edit);
            return this;
        }

        @Override
        public String toString() {
            return "ToSubFormListFragment(actionId=" + getActionId() + "){"
                    + "subForm=" + getSubForm()
                    + ", formList=" + getFormList()
                    + ", pjpData=" + getPjpData()
                    + ", isEdit=" + isEdit()
                    + ", openFormByDefault=" + isOpenFormByDefault()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.toSubFormListFragment;
        }

        private ToSubFormListFragmentAction(FormCoreData subForm, FormCoreData[] formList, FormConfigModel pjpData) {
            // Validates and stores in the same order as the parameters, so the first null among
            // them decides which message is thrown.
            if (subForm == null) {
                throw new IllegalArgumentException("Argument \"sub_form\" is marked as non-null but was passed a null value.");
            }
            args.put("sub_form", subForm);
            if (formList == null) {
                throw new IllegalArgumentException("Argument \"form_list\" is marked as non-null but was passed a null value.");
            }
            args.put("form_list", formList);
            if (pjpData == null) {
                throw new IllegalArgumentException("Argument \"pjpData\" is marked as non-null but was passed a null value.");
            }
            args.put("pjpData", pjpData);

        }

    }

    public static class ToZoomFragmentAction implements NavDirections {
        private final HashMap args = new HashMap();

        @SuppressWarnings("deprecation")
        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // image_link is always present after construction. The containsKey test only keeps the
            // shape shared with the other actions.
            if (args.containsKey("image_link")) {
                String imageLink = (String) args.get("image_link");
                __outBundle.putString("image_link", imageLink);
            }
            if (args.containsKey("internal_image")) {
                boolean internalImage = (Boolean) args.get("internal_image");
                __outBundle.putBoolean("internal_image", internalImage);
            } else {
                // When internal_image is unset, the Bundle gets false, the same default
                // isInternalImage() returns.
                __outBundle.putBoolean("internal_image", false);
            }
            return __outBundle;
        }

        public String getImageLink() {
            return (String) args.get("image_link");
        }

        public boolean isInternalImage() {
            // The ternary unboxes the stored Boolean only when the key exists; otherwise it
            // returns the literal false.
            return args.containsKey("internal_image") ? (Boolean) args.get("internal_image") : false;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToZoomFragmentAction that = (ToZoomFragmentAction) object;
            if (args.containsKey("image_link") != that.args.containsKey("image_link")) {
                return false;
            }
            // A String compares by content, so two actions built from equal links compare equal
            // even when they are different String objects.
            if (getImageLink() != null ? !getImageLink().equals(that.getImageLink()) : that.getImageLink() != null) {
                return false;
            }
            if (args.containsKey("internal_image") != that.args.containsKey("internal_image")) {
                return false;
            }
            if (isInternalImage() != that.isInternalImage()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For a link with hash h and internal_image unset: 31+h, then 961+31h, then 29791+961h
            // plus the action id, with int wrapping.
            result = 31 * result + (getImageLink() != null ? getImageLink().hashCode() : 0);
            result = 31 * result + (isInternalImage() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToZoomFragment(actionId=" + getActionId() + "){"
                    + "imageLink=" + getImageLink()
                    + ", internalImage=" + isInternalImage()
                    + "}";
        }

        @Override
        public int getActionId() {
            // The same id is returned for every instance, so equals and hashCode gain nothing from
            // it beyond the getClass() match.
            return R.id.toZoomFragment;
        }

        private ToZoomFragmentAction(String imageLink) {
            // The key in the error message is image_link, the Bundle key, not the Java parameter
            // name.
            if (imageLink == null) {
                throw new IllegalArgumentException("Argument \"image_link\" is marked as non-null but was passed a null value.");
            }
            this.args.put("image_link", imageLink);
        }

    }

}
