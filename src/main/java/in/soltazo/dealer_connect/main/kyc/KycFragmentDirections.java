/*
 * Builds type-checked navigation actions for two KYC destinations: a flexible form screen that
 * takes a form payload and its configuration, and a zoomable image screen that takes an image
 * link. Each static factory wraps its arguments in a small NavDirections class. That class rejects
 * null required values at construction and keeps them in a private map keyed by argument name. It
 * turns them into a Bundle only when navigation calls getArguments. The same map drives the
 * getters, equals, hashCode and toString, so two directions with equal arguments and the same
 * action id compare equal.
 */
package in.soltazo.dealer_connect.main.kyc;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.models.flex_form.FormConfigModel;
import in.soltazo.dealer_connect.rest.response.flexi_form.FormCoreData;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Directions for the KYC navigation destinations.
 */
public abstract class KycFragmentDirections {

    /**
     * Creates directions to the flexible form fragment with the supplied form payload.
     *
     * @param form       the form payload
     * @param configData the form configuration payload
     * @return navigation directions for the flexible form fragment
     */
    public static ToFlexFormFragment toFlexFormFragment(FormCoreData form, FormConfigModel configData) {
        // Delegates to the private constructor, so a null form or configData throws
        // IllegalArgumentException here, before any navigation is attempted.
        return new ToFlexFormFragment(form, configData);
    }

    /**
     * Creates directions to the zoomable image fragment.
     *
     * @param imageLink the image link to display
     * @return navigation directions for the zoom image fragment
     */
    public static ToZoomImageFragment toZoomImageFragment(String imageLink) {
        // The created directions carry only the image link; the internal_image flag is left unset
        // and reaches the destination as false.
        return new ToZoomImageFragment(imageLink);
    }

    /**
     * Navigation arguments for the flexible form destination.
     */
    public static class ToFlexFormFragment implements NavDirections {
        /**
         * Holds each argument under the same string key that getArguments writes into the Bundle
         * and that the getters read back.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Creates navigation arguments for the flexible form destination.
         *
         * @param form       the form payload
         * @param configData the form configuration payload
         */
        private ToFlexFormFragment(FormCoreData form, FormConfigModel configData) {
            // Both arguments are required; each null check throws before the value is stored, so a
            // constructed instance always holds both keys.
            if (form == null) {
                throw new IllegalArgumentException(
                    "Argument \"form\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("form", form);
            }
            if (configData == null) {
                throw new IllegalArgumentException(
                    "Argument \"configData\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("configData", configData);
            }
        }

        @Override
        public int getActionId() {
            return R.id.toFlexFormFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("form")) {
                FormCoreData form = (FormCoreData) this.arguments.get("form");
                // The choice is made on the declared class, not on the runtime value. If
                // FormCoreData implements Parcelable it goes in as a parcelable, otherwise as a
                // serializable. A class that is neither fails with UnsupportedOperationException
                // when navigation builds the Bundle, not when the directions are created.
                if (Parcelable.class.isAssignableFrom(FormCoreData.class) || form == null) {
                    result.putParcelable("form", Parcelable.class.cast(form));
                } else if (Serializable.class.isAssignableFrom(FormCoreData.class)) {
                    result.putSerializable("form", Serializable.class.cast(form));
                } else {
                    throw new UnsupportedOperationException(FormCoreData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("configData")) {
                FormConfigModel configData = (FormConfigModel) this.arguments.get("configData");
                // Same rule as for form, applied to FormConfigModel under the configData key.
                if (Parcelable.class.isAssignableFrom(FormConfigModel.class) || configData == null) {
                    result.putParcelable("configData", Parcelable.class.cast(configData));
                } else if (Serializable.class.isAssignableFrom(FormConfigModel.class)) {
                    result.putSerializable("configData", Serializable.class.cast(configData));
                } else {
                    throw new UnsupportedOperationException(FormConfigModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return result;
        }

        /**
         * @return the form payload
         */
        public FormCoreData getForm() {
            // Reads straight from the map, so callers get the very instance that was passed to the
            // factory.
            return (FormCoreData) this.arguments.get("form");
        }

        /**
         * @return the form configuration payload
         */
        public FormConfigModel getConfigData() {
            return (FormConfigModel) this.arguments.get("configData");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToFlexFormFragment that = (ToFlexFormFragment) object;
            // Key presence is compared before values so that an absent key and a stored null are
            // told apart. Since the constructor always stores both keys, this reduces to form and
            // configData equality plus the action id.
            if (this.arguments.containsKey("form") != that.arguments.containsKey("form")) {
                return false;
            }
            if (getForm() != null ? !getForm().equals(that.getForm()) : that.getForm() != null) {
                return false;
            }
            if (this.arguments.containsKey("configData") != that.arguments.containsKey("configData")) {
                return false;
            }
            if (getConfigData() != null ? !getConfigData().equals(that.getConfigData()) : that.getConfigData() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds form, configData and action id with a 31 multiplier, the same fields equals
            // compares; for example hashes 2 and 3 with action id 5 give 31*1+2=33, then
            // 31*33+3=1026, then 31*1026+5=31811.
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
    }

    /**
     * Navigation arguments for opening the zoom image fragment.
     */
    public static class ToZoomImageFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Creates navigation arguments for the zoom image destination.
         *
         * @param imageLink the image link to display
         */
        private ToZoomImageFragment(String imageLink) {
            // The Bundle key is image_link, not imageLink, and the error message uses that same
            // name.
            if (imageLink == null) {
                throw new IllegalArgumentException(
                    "Argument \"image_link\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("image_link", imageLink);
            }
        }

        @Override
        public int getActionId() {
            return R.id.toZoomImageFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("image_link")) {
                result.putString("image_link", (String) this.arguments.get("image_link"));
            }
            // When no internal_image value was stored, false is written anyway, so the destination
            // bundle always contains the flag.
            if (this.arguments.containsKey("internal_image")) {
                result.putBoolean("internal_image", (Boolean) this.arguments.get("internal_image"));
            } else {
                result.putBoolean("internal_image", false);
            }
            return result;
        }

        /**
         * @return the image link to display
         */
        public String getImageLink() {
            return (String) this.arguments.get("image_link");
        }

        /**
         * @return the {@code internal_image} argument, false when it is not set
         */
        public boolean getInternalImage() {
            // A missing entry reads as null and is reported as false instead of being unboxed,
            // which would throw NullPointerException.
            Object internalImage = this.arguments.get("internal_image");
            return internalImage != null && (Boolean) internalImage;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToZoomImageFragment that = (ToZoomImageFragment) object;
            if (this.arguments.containsKey("image_link") != that.arguments.containsKey("image_link")) {
                return false;
            }
            if (getImageLink() != null ? !getImageLink().equals(that.getImageLink()) : that.getImageLink() != null) {
                return false;
            }
            // Presence of internal_image is compared separately from its value, so an unset flag
            // and an explicit false are not equal even though getInternalImage returns false for
            // both.
            if (this.arguments.containsKey("internal_image") != that.arguments.containsKey("internal_image")) {
                return false;
            }
            if (getInternalImage() != that.getInternalImage()) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getImageLink() != null ? getImageLink().hashCode() : 0);
            // The boolean contributes 1 or 0; for example an image link hashing to 97 with the
            // flag unset gives 31+97=128, then 31*128+0=3968, before the action id is folded in as
            // 31*3968+actionId.
            result = 31 * result + (getInternalImage() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToZoomImageFragment(actionId=" + getActionId() + "){"
                + "imageLink=" + getImageLink()
                + ", internalImage=" + getInternalImage()
                + "}";
        }
    }
}
