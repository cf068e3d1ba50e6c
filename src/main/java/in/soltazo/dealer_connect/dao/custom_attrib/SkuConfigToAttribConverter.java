/*
 * Turns a SkuConfigAttrib list into JSON text with Gson and back, so the DAO can store the list in
 * one column.
 */
package in.soltazo.dealer_connect.dao.custom_attrib;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SkuConfigToAttribConverter {

    @TypeConverter
    public static String fromSkuConfigAttrib(ArrayList<SkuConfigAttrib> skuConfigAttribs) {
        Gson gson = new Gson();
        return gson.toJson(skuConfigAttribs);
    }

    @TypeConverter
    public static ArrayList<SkuConfigAttrib> toSkuConfigAttrib(String skuConfigAttribString) {
        // The TypeToken keeps the element type, so Gson builds SkuConfigAttrib objects; null text
        // gives null.
        Type type = new TypeToken<ArrayList<SkuConfigAttrib>>(){}.getType();
        Gson gson = new Gson();
        return gson.fromJson(skuConfigAttribString, type);

    }
}
