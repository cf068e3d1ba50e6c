/*
 * Describes one image upload: the local file, its name and type, and the signed URL obtained for
 * it. The dealerUpload flag picks which pre-signed-URL endpoint getUploadPath returns. getBaseUrl
 * strips the query from the signed URL once setSignedUrl has stored it.
 */
package `in`.soltazo.dealer_connect.rest

import app.util3.ToastUtils

import java.io.File

import com.google.gson.annotations.SerializedName

class ImageUploadRequest {
    constructor()

    @SerializedName("file")
    private var file: File? = null

    @SerializedName("imgUrl")
    private var imageUrl = ""

    /**
     * Builds the MIME type from fileType, so "png" gives "image/png". It reads fileType at call
     * time, so call setFileType first.
     */
    fun getContentType(): String {
        return "image/$fileType"
    }

    private var dealerUpload = false

    fun getFile(): File? {
        return file
    }

    fun setFile(file: File?) {
        this.file = file
    }

    @SerializedName("fileName")
    private var fileName = ""

    fun getFileName(): String {
        return fileName
    }

    fun setFileName(fileName: String) {
        this.fileName = fileName
    }

    @SerializedName("fileType")
    private var fileType = ""

    fun getFileType(): String {
        return fileType
    }

    fun setFileType(fileType: String) {
        this.fileType = fileType
    }

    private var signedUrl = ""

    fun getSignedUrl(): String {
        return signedUrl
    }

    fun setSignedUrl(signedUrl: String) {
        this.signedUrl = signedUrl
    }

    private var uploadPath = ""

    fun getUploadPath(): String {
        return if (dealerUpload) "uploads/getPreSignedUrlDealerRequest" else "uploads/getPreSignedUrl"
    }

    // The signed URL without its query string.
    fun getBaseUrl(): String {
        if (signedUrl != null) {
            // Keeps the text before the first '?', so "a/b.jpg?x=1" gives "a/b.jpg". With no '?',
            // the whole URL is returned.
            return signedUrl.split("?")[0]
        }
        ToastUtils.showShortToast("Image URL not found!!!")
        return ""
    }

    fun setImageUrl(digitalSignUrl: String) {
        this.imageUrl = digitalSignUrl
    }

    fun setDealerUpload(b: Boolean) {
        this.dealerUpload = b
    }
}
