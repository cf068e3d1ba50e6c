/*
 * Creates NavDirections objects for three navigation actions that leave the profile screen. The
 * two classes that carry arguments have private constructors, so the static factories here are how
 * they get built. Required arguments are put into the map at construction, and getArguments()
 * copies the map into a Bundle, filling in defaults for optional keys that are absent. equals,
 * hashCode and toString read the same map through the getters, so two directions with the same
 * action and arguments compare equal.
 */
package app.navigation;

import android.os.Bundle;

import in.soltazo.dealer_connect.R;

import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Builds the navigation actions that leave the profile screen. Each action keeps its arguments in
 * a map and gives its destination id from getActionId().
 */
public abstract class ProfileFragmentDirections {
    /**
     * user_id is required, so it is the factory parameter; is_partner is optional and can be set
     * on the returned object afterwards.
     */
    public static ToKYCListFragment toKYCListFragment(int userId) {
        return new ToKYCListFragment(userId);
    }

    public static NavDirections toSettingsFragment() {
        // This action carries no arguments, so an ActionOnlyNavDirections holding just the action
        // id is enough.
        return new ActionOnlyNavDirections(R.id.toSettingsFragment);
    }

    public static ToZoomFragmentFromProfile toZoomFragmentFromProfile(String imageLink) {
        return new ToZoomFragmentFromProfile(imageLink);
    }

    public static class ToZoomFragmentFromProfile implements NavDirections {
        /**
         * Keys are the Bundle argument names and values are stored boxed; the raw map type means
         * every getter casts on read.
         */
        private final HashMap arguments = new HashMap();

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (arguments.containsKey("image_link")) {
                String value = (String) arguments.get("image_link");
                result.putString("image_link", value);
            }
            if (arguments.containsKey("internal_image")) {
                Boolean value = (Boolean) arguments.get("internal_image");
                result.putBoolean("internal_image", value);
            } else {
                result.putBoolean("internal_image", false);
            }
            return result;
        }

        @Override
        public int getActionId() {
            return R.id.toZoomFragmentFromProfile;
        }

        public String getImageLink() {
            return (String) arguments.get("image_link");
        }

        public boolean getInternalImage() {
            // Mirrors the Bundle default: false when the key is absent.
            return arguments.containsKey("internal_image") ? (Boolean) arguments.get("internal_image") : false;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToZoomFragmentFromProfile that = (ToZoomFragmentFromProfile) object;
            if (arguments.containsKey("image_link") != that.arguments.containsKey("image_link")) {
                return false;
            }
            if (getImageLink() != null ? !getImageLink().equals(that.getImageLink()) : that.getImageLink() != null) {
                return false;
            }
            // Presence is compared before value, so an explicitly stored false differs from an
            // absent key that also reads as false.
            if (arguments.containsKey("internal_image") != that.arguments.containsKey("internal_image")) {
                return false;
            }
            if (getInternalImage() != that.getInternalImage()) {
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
            // With link hash h, a false flag and action id a, the result is 31*(31*(31+h)) + a.
            result = 31 * result + (getImageLink() != null ? getImageLink().hashCode() : 0);
            result = 31 * result + (getInternalImage() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToZoomFragmentFromProfile(actionId=" + getActionId() + "){"
                    + "imageLink=" + getImageLink()
                    + ", internalImage=" + getInternalImage()
                    + "}";
        }

        /**
         * image_link is required. Null is rejected here, so getArguments() always writes it.
         */
        private ToZoomFragmentFromProfile(String imageLink) {
            if (imageLink == null) {
                throw new IllegalArgumentException("Argument \"image_link\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("image_link", imageLink);
        }
    }

    public static class ToKYCListFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (arguments.containsKey("is_partner")) {
                boolean value = (Boolean) arguments.get("is_partner");
                result.putBoolean("is_partner", value);
            } else {
                // is_partner defaults to true when setIsPartner was never called.
                result.putBoolean("is_partner", true);
            }
            if (arguments.containsKey("user_id")) {
                int value = (Integer) arguments.get("user_id");
                result.putInt("user_id", value);
            }
            return result;
        }

        /**
         * Returns this so the call can be chained after the factory, e.g.
         * toKYCListFragment(id).setIsPartner(false).
         */
        public ToKYCListFragment setIsPartner(boolean isPartner) {
            this.arguments.put("is_partner", isPartner);
            return this;
        }

        @Override
        public int getActionId() {
            return R.id.toKYCListFragment;
        }

        public boolean getIsPartner() {
            return (Boolean) arguments.get("is_partner");
        }

        public int getUserId() {
            return (Integer) arguments.get("user_id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToKYCListFragment that = (ToKYCListFragment) object;
            if (arguments.containsKey("is_partner") != that.arguments.containsKey("is_partner")) {
                return false;
            }
            if (getIsPartner() != that.getIsPartner()) {
                return false;
            }
            if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
                return false;
            }
            if (getUserId() != that.getUserId()) {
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
            result = 31 * result + (getIsPartner() ? 1 : 0);
            // The user id enters the hash directly as its int value.
            result = 31 * result + getUserId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToKYCListFragment(actionId=" + getActionId() + "){"
                    + "isPartner=" + getIsPartner()
                    + ", userId=" + getUserId()
                    + "}";
        }

        /**
         * user_id is put when the object is built, so getArguments() always writes it.
         */
        private ToKYCListFragment(int userId) {
            this.arguments.put("user_id", userId);
        }
    }

}
