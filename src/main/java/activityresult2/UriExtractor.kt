package activityresult2

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Base class for requesting URIs.
 *
 * The URIs are taken from [Intent.getData] and [Intent.getClipData], each one only once.
 *
 * Callers can use [UriExtractor.parseUris] to extract out the results.
 */
abstract class UriExtractor<I> : ActivityResultContract<I, List<Uri>>() {
    companion object {
        /**
         * Helper method for unwrapping URIs from the given [Intent].
         *
         * @return The list of [Uri]s in the given [Intent].
         */
        fun parseUris(intent: Intent): List<Uri> {
            // A linked set keeps the first-seen order and drops a URI that appears in both data
            // and clip data.
            val uris: MutableSet<Uri> = linkedSetOf()
            intent.data?.let(uris::add)
            val clip: ClipData? = intent.clipData
            // With neither data nor clip data, an empty list is returned. Clip items without a URI
            // are skipped.
            if (clip == null && uris.isEmpty()) {
                return emptyList()
            } else if (clip != null) {
                for (i in 0 until clip.itemCount) {
                    val uri: Uri? = clip.getItemAt(i).uri
                    uri?.let { uris.add(it) }
                }
            }
            return ArrayList(uris)
        }
    }
}
