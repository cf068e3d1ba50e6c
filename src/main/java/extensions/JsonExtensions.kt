package extensions

import com.google.gson.JsonParser
import com.google.gson.JsonParseException

/**
 * True when the text parses as a JSON object or array. Null, blank text and plain values are not.
 */
fun String?.isValidJson(): Boolean {
    if (this.isNullOrBlank()) return false
    return try {
        val element = JsonParser.parseString(this)
        element.isJsonObject || element.isJsonArray
    } catch (e: JsonParseException) {
        false
    }
}
