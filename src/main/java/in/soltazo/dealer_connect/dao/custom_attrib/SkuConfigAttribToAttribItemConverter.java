/*
 * Lets Room keep a list of attribute items in one text column by turning it into a JSON array with
 * Gson and back.
 */
package in.soltazo.dealer_connect.dao.custom_attrib;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SkuConfigAttribToAttribItemConverter {
    @TypeConverter
    public static ArrayList<SkuConfigAttribItem> fromSkuConfigAttribItem(String attributeItem) {
        // TypeToken keeps the element type that erasure would drop, so Gson builds
        // SkuConfigAttribItem objects rather than generic maps.
        Type type = new TypeToken<ArrayList<SkuConfigAttribItem>>() {
        }.getType();
        return new Gson().fromJson(attributeItem, type);
    }

    @TypeConverter
    public static String fromSkuConfigAttribItem(ArrayList<SkuConfigAttribItem> appSelectedAttributes) {
        return new Gson().toJson
                (
                        appSelectedAttributes
                );
    }
}
