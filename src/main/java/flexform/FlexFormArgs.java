/*
 * Rebuilds a flex form's arguments from a navigation Bundle: fromBundle casts the "form" and
 * "configData" entries into a new instance, which the getters then expose.
 */
package flexform;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import in.soltazo.dealer_connect.models.flex_form.FormConfigModel;
import in.soltazo.dealer_connect.rest.response.flexi_form.FormCoreData;

/**
 * Arguments of a flex form: the form ("form") and how to show it ("configData").
 */
public class FlexFormArgs implements NavArgs {
  private FormCoreData formCoreData;
  private FormConfigModel configData;

  @NonNull
  public static FlexFormArgs fromBundle(@NonNull Bundle bundle) {
    FlexFormArgs result = new FlexFormArgs();
    bundle.setClassLoader(FlexFormArgs.class.getClassLoader());
    // A missing key gives null, which casts to null; an entry of another type throws
    // ClassCastException here.
    result.formCoreData = (FormCoreData) bundle.get("form");
    result.configData = (FormConfigModel) bundle.get("configData");
    return result;
  }

  public FormCoreData getFormCoreData() {
    return formCoreData;
  }

  public FormConfigModel getConfigData() {
    return configData;
  }
}
