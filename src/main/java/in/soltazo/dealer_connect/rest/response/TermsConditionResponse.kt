/*
 * Holds the terms-and-conditions HTML returned by the server and turns it into styled Spanned
 * text.
 */
package `in`.soltazo.dealer_connect.rest.response

import android.os.Build
import android.text.Html
import android.text.Spanned
import app.util.normalizeText
import com.google.gson.annotations.SerializedName

class TermsConditionResponse {

    @SerializedName("terms_and_conditions")
    var termsAndConditions: String? = ""

    fun getTermsText(): Spanned {
        // API 24 and later take the compact-mode flag, while older versions use the
        // single-argument fromHtml.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(termsAndConditions.normalizeText(), Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(termsAndConditions.normalizeText())
        }
    }
}
