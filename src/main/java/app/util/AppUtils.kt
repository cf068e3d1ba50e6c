/*
 * Top-level helpers shared across screens: price and tax arithmetic, Gson-based JSON reads and
 * conversion, trimmed-text checks on views and strings, URL and camera intents, file URIs, and
 * saving a local file into a content Uri. Most read no shared state beyond the DCApplication
 * session manager and application context. Functions that touch views or show dialogs and toasts
 * expect a UI context, while downloadPdf moves its work onto an IO coroutine.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import app.callbacks2.FileListener
import app.util3.AppLogger
import app.util3.GsonHelper
import app.util3.LoadingDialogUtils
import app.util3.TextHelper
import app.util3.ToastUtils
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import image.PdfDownloader
import `in`.soltazo.dealer_connect.R
import `in`.soltazo.dealer_connect.app.DCApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream

/**
 * Returns (price, (taxPercent, taxes), final). For example, price 200 and taxPercent 18 give taxes
 * 36 and final 236. A zero or negative percent yields taxes of 0.0, so final equals price.
 */
fun computeTaxedPrice(price: Double, taxPercent: Double) = run {
    val taxes = if (taxPercent > 0) price * taxPercent / 100 else 0.0
    val final = price + taxes
    Triple(price, Pair(taxPercent, taxes), final)
}

/**
 * Round-trips through a Gson JSON tree, so any object whose field names match the target class can
 * be mapped onto it.
 */
fun convertObject(jsonObject: Any?, javaClass: Class<*>): Any? =
    GsonHelper.gson().fromJson(GsonHelper.gson().toJsonTree(jsonObject), javaClass)

fun downloadPdf(pdfUrl: String, fileLink: File?, dwdFileSuccessListener: FileListener?) {
    // GlobalScope ties the download to no lifecycle, and the listener is invoked from whatever
    // thread PdfDownloader uses.
    GlobalScope.launch(Dispatchers.IO) {
        PdfDownloader.downloadPdf(pdfUrl, fileLink, dwdFileSuccessListener)
    }
}

fun taxLabel() = if (DCApplication.getSessionManager().isOfferPriceInclusiveGst()) "incl." else "excl."

fun JsonObject?.getLongOrNull(key: String): Long? {
    // Null when the object or key is absent. Otherwise the trimmed string is parsed by TextHelper
    // with 0L as its fallback.
    return if (this == null || this.get(key) == null) null
    else TextHelper.parseLongOrDefault(this.getJsonString(key), 0L)
}

fun EditText?.getEditTextString(): String = TextHelper.getTrimmedText(this)

fun CharSequence?.trimmedText(): String =
    if (this != null) TextHelper.trimOrEmpty(this.toString()) else ""

fun String?.normalizeText(): String = TextHelper.trimOrEmpty(this)

fun String.getResourceIdentifier(type: String): Int {
    val context = DCApplication.getInstance().getApplicationContext()
    // Returns 0 when no resource of that name and type exists in the app package.
    return context.resources.getIdentifier(this, type, context.packageName)
}

fun JsonObject?.getJsonString(key: String): String? =
    if (this == null || this.get(key) == null || this.get(key).isJsonNull) null else TextHelper.trimOrEmpty(this[key].asString)

fun TextView?.isTextViewEmpty(): Boolean = this == null || TextHelper.getTrimmedViewText(this).isEmpty()

fun String.isImageUrl(): Boolean =
    this.matches(Regex("(https?://.*\\.(?:png|jpg|jpeg|gif))", RegexOption.IGNORE_CASE))

fun String?.hasText(): Boolean {
    return !(TextHelper.trimOrEmpty(this).isEmpty())
}

fun Context.openUrl(url: String) {
    try {
        var fullUrl = url
        if (!fullUrl.startsWith("http://") && !fullUrl.startsWith("https://")) {
            fullUrl = "https://$fullUrl";
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl))
        // Needed because the receiver may be a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun buildRequestConfig(): PickVisualMediaRequest {
    return PickVisualMediaRequest.Builder()
        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
        .build()
}

fun Context.getFileUri(intent: Intent, file: File): Uri {
    // The authority string must match a FileProvider declared for this app, or getUriForFile
    // throws.
    val imageUri = FileProvider.getUriForFile(
        this, "in.soltazo.dealer_connect.file_provider", file
    )
    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

    // Grant every app that can handle the intent access to the file
    val resInfoList = packageManager.queryIntentActivities(
        intent,
        PackageManager.MATCH_DEFAULT_ONLY
    )
    // Each matching camera app gets read and write access so it can write the capture into the
    // file behind the Uri.
    for (resolveInfo in resInfoList) {
        grantUriPermission(
            resolveInfo.activityInfo.packageName,
            imageUri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
    }
    return imageUri
}

// This is used to set the front camera when call cam app
fun Intent.setFrontCamera() {
    if (Build.MANUFACTURER.equals("samsung", ignoreCase = true)) {
        putExtra("camerafacing", "front")
        putExtra("previous_mode", "front")
        putExtra("mode", "front")
    }

    // Generic front-camera extras. Camera apps may ignore them. CAMERA_FACING is set on both
    // branches.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        putExtra("android.intent.extras.CAMERA_FACING", 1)
        putExtra("android.intent.extras.LENS_FACING_FRONT", 1)
        putExtra("android.intent.extra.USE_FRONT_CAMERA", true)
    } else {
        putExtra("android.intent.extras.CAMERA_FACING", 1)
    }
}

fun TextView.clearErrorOnTextChange(textInputLayout: TextInputLayout?) =
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Any edit clears the layout's error, so a validation message disappears as soon as
            // the user types.
            textInputLayout?.error = ""
        }
        override fun afterTextChanged(s: Editable?) {}
    })

fun String.toSafeFileName(): String {
    val cleanName = this.replace(Regex("[^a-zA-Z0-9.-]"), "_")
    // Characters other than letters, digits, dots and hyphens become "_". A name with no dot, or
    // one ending in a dot, gets ".txt": "my file" becomes "my_file.txt" and "report." becomes
    // "report.txt", while "a.pdf" is kept.
    return if (cleanName.contains(".") && !cleanName.endsWith(".")) cleanName else "${cleanName.removeSuffix(".")}.txt"
}

fun TextView.setClickableLink(text: String, url: String, listener: View.OnClickListener?) {
    val spannableString = SpannableStringBuilder(text)

    // Without LinkMovementMethod, the ClickableSpan would not receive taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            listener?.onClick(widget)
        }
    }

    // The whole text is one clickable span tinted with the primary color, and taps are forwarded
    // to the listener.
    spannableString.setSpan(clickableSpan, 0, spannableString.length, 0)
    spannableString.setSpan(
        ForegroundColorSpan(context.resources.getColor(R.color.colorPrimary)),
        0,
        spannableString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannableString
}

fun TextView.setPriceText(rsFormat: String, price: Double, vararg views: View) {
    // Prices and their companion views are shown only to logged-in users and are hidden with GONE
    // otherwise.
    if (DCApplication.getSessionManager().isLoggedIn()) {
        this.visibility = View.VISIBLE
        this.text = String.format(rsFormat, TextHelper.formatPriceText(price.toString()))
        views.forEach { it.visibility = View.VISIBLE }
    } else {
        this.visibility = View.GONE
        views.forEach { it.visibility = View.GONE }
    }
}

fun Context.saveFileToUri(uri: Uri, filePath: File) {
    // The dialog is dismissed in finally, so it closes on both success and failure.
    LoadingDialogUtils.showLoadingDialog(this, "Downloading...")

    try {
        AppLogger.logInfo("writeFileOnUri", "Save FIle on URI: $uri")
        val os: OutputStream? = contentResolver.openOutputStream(uri)

        os.use {
            val inputStream = FileInputStream(filePath)
            inputStream.use {
                val buffer = ByteArray(1024)
                var bytes = 0

                // Copies in 1024-byte chunks until read returns -1 at end of file, writing only
                // the bytes actually read.
                while (inputStream.read(buffer).also { bytes = it } != -1) {
                    os?.write(buffer, 0, bytes)
                }
            }

            os?.flush()
        }

        ToastUtils.showShortToast("File saved successfully.")
    } catch (ex: Exception) {
        ex.printStackTrace()
        ToastUtils.showShortToast("Failed to save file.")
    } finally {
        LoadingDialogUtils.dismissLoadingDialogIfShowing()
    }
}
