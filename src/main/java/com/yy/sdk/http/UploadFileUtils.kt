package com.yy.sdk.http

import app.httpdns.HttpHelpUtil
import app.httpdns.HttpUploader
import app.httpdns.service.UploadCallback
import app.logging.Logger
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Uploads file and gives the url from the answer; a failed upload, or an answer without a url,
 * gives "".
 */
suspend fun uploadMediaFile(file: File, mimeType: String, fileType: Int, uploadOrigin: Boolean): String =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation(UploadMediaFileCallback(file))
        HttpUploader.uploadMediaFile(file, mimeType, fileType, uploadOrigin, object : UploadCallback {
            override fun onSuccess(responseCode: Int, responseStr: String?) {
                val url = HttpHelpUtil.parseUrlFromResult2(responseStr)
                Logger.info("UploadFileUtils", "uploadMediaFile onSuccess url:$url, resultCode:$responseCode")
                if (continuation.isActive) {
                    continuation.resume(url ?: "")
                }
            }

            override fun onProgress(progress: Int, total: Int) {
            }

            override fun onError(responseCode: Int, errMsg: String?, throwable: Throwable?) {
                Logger.warn("UploadFileUtils", "uploadMediaFile onFailure errorCode:$responseCode, result:$errMsg")
                if (continuation.isActive) {
                    continuation.resume("")
                }
            }
        })
    }
