/*
 * A callback that only logs which upload file was cancelled, and it ignores the cause it receives,
 * null or not.
 */
package com.yy.sdk.http

import app.logging.Logger
import java.io.File

class UploadMediaFileCallback(private val uploadFile: File) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        Logger.log(
            "UploadFileUtils",
            "cancel uploadMediaFile uploadFile: ${uploadFile}"
        )
    }
}
