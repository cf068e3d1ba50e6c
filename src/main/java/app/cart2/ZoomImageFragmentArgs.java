/*
 * Navigation arguments for the zoom-image screen, read from a Bundle into a map: a required
 * non-null image link and an optional internal-image flag that defaults to false. fromBundle is
 * the only way to build an instance and throws IllegalArgumentException when the link is missing
 * or null, so the getters cast without checks. equals, hashCode and toString are all built on
 * those two values.
 */
package app.cart2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ZoomImageFragmentArgs implements androidx.navigation.NavArgs {
    private final HashMap arguments = new HashMap();

    private ZoomImageFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static ZoomImageFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ZoomImageFragmentArgs __result = new ZoomImageFragmentArgs();
        // Setting the class loader first lets values unparcelled from the bundle resolve against
        // this app's classes.
        bundle.setClassLoader(ZoomImageFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("image_link")) {
            String imageLink;
            imageLink = bundle.getString("image_link");
            if (imageLink == null) {
                throw new IllegalArgumentException("Argument \"image_link\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("image_link", imageLink);
        } else {
            throw new IllegalArgumentException("Required argument \"image_link\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("internal_image")) {
            boolean internalImage;
            internalImage = bundle.getBoolean("internal_image");
            __result.arguments.put("internal_image", internalImage);
        } else {
            // The flag is stored even when absent, so getInternalImage never unboxes a null.
            __result.arguments.put("internal_image", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getImageLink() {
        return (String) arguments.get("image_link");
    }

    @SuppressWarnings("unchecked")
    public boolean getInternalImage() {
        return (boolean) arguments.get("internal_image");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ZoomImageFragmentArgs that = (ZoomImageFragmentArgs) object;
        // fromBundle always stores both keys, so these presence checks agree in practice and
        // equality rests on the value checks that follow.
        if (arguments.containsKey("image_link") != that.arguments.containsKey("image_link")) {
            return false;
        }
        if (getImageLink() != null ? !getImageLink().equals(that.getImageLink()) : that.getImageLink() != null) {
            return false;
        }
        if (arguments.containsKey("internal_image") != that.arguments.containsKey("internal_image")) {
            return false;
        }
        if (getInternalImage() != that.getInternalImage()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With link hash h and the flag true the result is 31 * (31 + h) + 1; a null link counts
        // as 0.
        result = 31 * result + (getImageLink() != null ? getImageLink().hashCode() : 0);
        result = 31 * result + (getInternalImage() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ZoomImageFragmentArgs{"
                + "imageLink=" + getImageLink()
                + ", internalImage=" + getInternalImage()
                + "}";
    }
}
