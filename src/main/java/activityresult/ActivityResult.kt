/*
 * Carries an activity's result code and optional Intent across a Parcel. writeToParcel writes the
 * code, then a 0/1 flag for whether data is present, then the Intent only when the flag is 1. The
 * Parcel constructor, used by CREATOR, reads back in that same order, so both sides must change
 * together.
 */
package activityresult

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class ActivityResult(val resultCode: Int, val data: Intent?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Names -1 and 0 after the platform constants; any other code, such as 3, comes back as
         * "3".
         */
        fun toResultName(resultCode: Int): String {
            return when (resultCode) {
                -1 -> "RESULT_OK"
                0 -> "RESULT_CANCELED"
                else -> resultCode.toString()
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ActivityResult> {
            override fun createFromParcel(source: Parcel): ActivityResult = ActivityResult(source)
            override fun newArray(size: Int): Array<ActivityResult?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
        source.readInt(),
        if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source)
    )

    override fun toString(): String {
        return "ActivityResult{" +
                "resultCode=" + toResultName(resultCode) +
                ", data=" + data +
                '}'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(resultCode)
            writeInt(if (data == null) 0 else 1)
            if (data != null) data.writeToParcel(this, flags)
        }
    }
}
