/*
 * Base for a JS bridge method that takes an image picked in an activity, copies it to outputFile,
 * uploads it and tells the page through jsResponder. onActivityResult reads the "select_image"
 * list and copyImage copies its first entry into outputFile. uploadImage then checks the file and
 * the login binding and starts HttpUploader with an ImageUploadCallback, which forwards to
 * uploadListener. Subclasses must set outputFile and jsResponder before a result arrives. Status
 * values sent to the page are 1 while uploading, 2 on success and -1 on failure.
 */
package app.web.jsnative

import android.app.Activity
import android.content.Intent
import android.os.Environment
import app.AppUtils
import app.download2.PhotoPickerUtils
import app.httpdns.HttpHelpUtil
import app.httpdns.HttpUploader
import app.jsbridge.EventListener
import app.login.YYGlobals
import app.logging.Logger
import app.httpdns.service.UploadCallback
import app.webview.bridge.WebHost
import com.draravik.MyApplication
import com.yy.huanju.util.StorageManager
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

abstract class JsUploadImageMethod(webComponentProvider: WebHost) :
    JsNativeMethodBase(webComponentProvider)
{
    /**
     * Must be non-null before copyImage runs, because copyImage dereferences it with !!.
     */
    @JvmField
    var outputFile: File? = null
    /**
     * When null, sendResult sends nothing.
     */
    @JvmField
    var jsResponder: EventListener? = null
    @JvmField
    val failStatus = -1;
    val progressStatus = 1;//uploading
    val successStatus = 2;//success
    var selectedImages: List<String>? = ArrayList()

    /**
     * Success needs both parts of the parsed pair to be non-null, and only the first part is sent
     * as the url.
     */
    val uploadListener = object : PhotoPickerUtils.PhotoPickListener {
        override fun onPhotoPicked(result: String, path: String) {

            val pair = HttpHelpUtil.parseUrlAndThumbPair(result)
            if (pair.first == null || pair.second == null) {
                callbackError(jsResponder, failStatus)
                Logger.warn("JSNativeMethod", "uploadImageCallback: 15")
            } else {
                sendResult(successStatus, pair.first)
            }
        }
        override fun onPhotoFailed(path: String) {
            callbackError(jsResponder, failStatus)
            Logger.warn("JSNativeMethod", "uploadImageCallback: 10 path : " + path)
        }
    }

    /**
     * Returns false on any exception and has already sent a failure to JS by then. Errors from
     * close are ignored, so they cannot change the result.
     */
    fun copyImage(filePath: String): Boolean {
        try {
            var fi: InputStream? = null
            try {
                fi = FileInputStream(filePath)
                AppUtils.copyStreamToFile(fi, outputFile!!)
            }
            finally {
                try {
                    if (fi != null) fi.close()
                }
                catch (ioe: Exception) {
                }
            }
            return true
        } catch (e: Exception) {
            Logger.error("JSNativeMethod", "failed to copy image", e)
            callbackError(jsResponder, failStatus)
            Logger.error("JSNativeMethod", "albumPhotoWrite failed to copy image", e)
            return false
        }
    }

    fun sendResult(state: Int, url: String?) {
        if (jsResponder == null) return
        val d = JSONObject()
        d.put("status", state)
        // The url key is left out when it is null or empty, so progress messages carry only the
        // status.
        if (url != null && url.isNotEmpty())
            d.put("url", url)
        jsResponder?.onEvent(d)
    }

    fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A missing or wrongly typed extra gives null, which counts as zero images.
            selectedImages = data.getSerializableExtra("select_image") as? List<String>
            val imageCount = selectedImages?.size ?: 0
            if (imageCount <= 0) {
                callbackError(jsResponder, failStatus);
            } else {
                // Only the first selected image is used.
                val currentImagePath = selectedImages?.get(0) ?: ""
                // When the copy fails, copyImage has already reported the error, so nothing more
                // is done here.
                if (copyImage(currentImagePath) == true) {
                    if (outputFile == null)
                        callbackError(jsResponder, failStatus);
                    else
                        uploadImage(outputFile!!.path, uploadListener)
                }

            }
        } else {
            callbackError(jsResponder, failStatus);
        }
    }

    /**
     * Uses the album directory when external storage is mounted, and otherwise the app cache
     * directory.
     */
    fun getStorageFile(fileName: String): File {
        val targetFile: File
        targetFile = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            File(StorageManager.albumDir(), fileName)
        } else {
            File(StorageManager.getCacheDirFile(MyApplication.instance), fileName)
        }
        return targetFile
    }

    /**
     * Maps upload success and error to the listener, passing the original path; progress is
     * ignored. The listener must be non-null.
     */
    class ImageUploadCallback(listener: PhotoPickerUtils.PhotoPickListener?, path: String?) :
        UploadCallback {
        private val listener: PhotoPickerUtils.PhotoPickListener?
        private val path: String?
        override fun onSuccess(imageType: Int, url: String) {
            listener!!.onPhotoPicked(url, path)
        }

        override fun onError(imageType: Int, msgid: String, cause: Throwable) {
            listener!!.onPhotoFailed(path)
        }

        override fun onProgress(imageType: Int, progress: Int) {}

        init {
            this.listener = listener
            this.path = path
        }
    }

    fun uploadImage(path: String?, listener: PhotoPickerUtils.PhotoPickListener) {
        // Fails without uploading when there is no path or YYGlobals.isBound is false.
        if (path == null || !YYGlobals.isBound()) {
            listener.onPhotoFailed(path)
            return
        }
        val file = File(path)
        // File.length returns 0 for a missing file too, so both empty and missing files fail here.
        if (file.length().toInt() == 0) {
            listener.onPhotoFailed(path)
            return
        }
        // The uploading status is sent before the upload starts.
        sendResult(progressStatus,null)
        Logger.info("JSNativeMethod", "uploadImage path:$path")
        HttpUploader.uploadImageWithThumb(file, ImageUploadCallback(listener, path))
    }

}
