package app.monitor.hprof.upload

import app.httpdns.HttpHelpUtil
import app.httpdns.HttpUploader
import app.httpdns.service.UploadCallback
import java.io.File

/** Uploads a heap dump through the app's file upload and hands the outcome to the callback. */
object HprofUploader {
    fun upload(file: File, callback: (UploadResult) -> Unit) {
        HttpUploader.uploadMediaFile(file, "application/octet-stream", 0, false, object : UploadCallback {
            override fun onSuccess(responseCode: Int, responseStr: String?) {
                callback(UploadResult(true, responseCode, url = HttpHelpUtil.parseUrlFromResult2(responseStr) ?: ""))
            }

            override fun onProgress(progress: Int, total: Int) {
            }

            override fun onError(responseCode: Int, errMsg: String?, throwable: Throwable?) {
                callback(UploadResult(false, responseCode, errMsg ?: ""))
            }
        })
    }
}
