/*
 * Packages a form and its configuration as navigation arguments for the move to the flex form
 * screen. create passes both values to the private ToFlexFormFragment constructor, which checks
 * them and stores them in a map keyed by argument name. getArguments later copies that map into a
 * Bundle under the same keys, and getActionId names the navigation action to follow. equals,
 * hashCode and toString treat two instances with equal arguments and the same action as
 * interchangeable.
 */
package in.soltazo.dealer_connect.main.flex_form.sub_form_list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import in.soltazo.dealer_connect.R;
import in.soltazo.dealer_connect.models.flex_form.FormConfigModel;
import in.soltazo.dealer_connect.rest.response.flexi_form.FormCoreData;

import java.io.Serializable;
import java.util.HashMap;

public abstract class FlexFormListDirections {
  /**
   * This is the only public way to build the directions, and a null form or configData is rejected
   * here with IllegalArgumentException.
   */
  public static ToFlexFormFragment create(FormCoreData form,
      FormConfigModel configData) {
    return new ToFlexFormFragment(form, configData);
  }

  public static class ToFlexFormFragment implements NavDirections {
    /**
     * The getters, getArguments and equals all read this raw map by the literal keys "form" and
     * "configData", so those strings must stay the same everywhere.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToFlexFormFragment(FormCoreData form, FormConfigModel configData) {
      // A failed check throws before the object is returned, so any built instance holds two
      // non-null arguments.
      if (form == null) {
        throw new IllegalArgumentException("Argument \"form\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("form", form);
      if (configData == null) {
        throw new IllegalArgumentException("Argument \"configData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("configData", configData);
    }

    @Override
    public Bundle getArguments() {
      // Each argument is written as a Parcelable when its declared class implements Parcelable,
      // else as a Serializable, else the call throws UnsupportedOperationException. The test looks
      // at the declared class, not the runtime object, so every call takes the same branch.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("form")) {
        FormCoreData form = (FormCoreData) arguments.get("form");
        if (Parcelable.class.isAssignableFrom(FormCoreData.class) || form == null) {
          __outArguments.putParcelable("form", (Parcelable) Parcelable.class.cast(form));
        } else if (Serializable.class.isAssignableFrom(FormCoreData.class)) {
          __outArguments.putSerializable("form", (Serializable) Serializable.class.cast(form));
        } else {
          throw new UnsupportedOperationException(FormCoreData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("configData")) {
        FormConfigModel configData = (FormConfigModel) arguments.get("configData");
        if (Parcelable.class.isAssignableFrom(FormConfigModel.class) || configData == null) {
          __outArguments.putParcelable("configData", (Parcelable) Parcelable.class.cast(configData));
        } else if (Serializable.class.isAssignableFrom(FormConfigModel.class)) {
          __outArguments.putSerializable("configData", (Serializable) Serializable.class.cast(configData));
        } else {
          throw new UnsupportedOperationException(FormConfigModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.toFlexFormFragment;
    }

    public FormCoreData getForm() {
      return (FormCoreData) arguments.get("form");
    }

    public FormConfigModel getConfigData() {
      return (FormConfigModel) arguments.get("configData");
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
      if (arguments.containsKey("form") != that.arguments.containsKey("form")) {
        return false;
      }
      // Key presence is compared first, then the values with equals, with two nulls counting as
      // equal, and finally the action ids.
      if (getForm() != null ? !getForm().equals(that.getForm()) : that.getForm() != null) {
        return false;
      }
      if (arguments.containsKey("configData") != that.arguments.containsKey("configData")) {
        return false;
      }
      if (getConfigData() != null ? !getConfigData().equals(that.getConfigData()) : that.getConfigData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starting from 1, each step multiplies by 31 and adds the next part, with 0 for null, so
      // the result is 29791 + 961 × form hash + 31 × configData hash + action id, wrapping on int
      // overflow.
      int result = 1;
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
}
