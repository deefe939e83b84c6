/*
 * Writes the bitmap as a PNG into the cache directory on the IO dispatcher, then uploads the file.
 * When the upload yields a URL, it reports that URL to the server from viewModelScope. The
 * _uploading, _imageUrl and _uploadSuccess live values track the outcome, and listeners get
 * onExportComplete with true or false. The write-failure branch and both upload callbacks delete
 * the temporary file.
 */
package com.yy.huanju.settings.viewmodel

import androidx.lifecycle.viewModelScope
import app.download2.DateUtils2
import android.graphics.Bitmap
import app.apm.util.AppUtils2
import app.callbacks.RennoRexUtils
import app.core.AppState
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.ipc.client.ProtoSourceHelper
import app.logging.Logger
import app.settings.export.PersonalInfoExportListener
import app.settings.protocol.ExportUserExtraInfoRecordReq
import app.settings.protocol.ExportUserExtraInfoRecordRes
import app.httpdns.service.UploadCallback
import app.httpdns.HttpHelpUtil
import app.httpdns.HttpUploader
import com.yy.huanju.kotlinex.ensureSendCoroutine
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sg.bigo.kt.coroutine.AppDispatchers

suspend fun PersonalInfoManagementViewModel.uploadPersonalInfoImage(image: Bitmap) {
    // Declared outside withContext so that the failure branch and the upload callbacks can still
    // reach the file and delete it.
    var imageFile: File? = null
    // The Boolean result of this block tells whether the file was written; the upload below runs
    // only when it was.
    val written = withContext(AppDispatchers.IO) {
        // The name has one-second resolution, so two exports within the same second share a name.
        // The check below then deletes the older file before recreating it.
        imageFile = File(
            AppState.getContext().cacheDir,
            DateUtils2.formatTime(System.currentTimeMillis(), "yyyyMMddHHmmss") + ".png"
        )
        // The loop body returns at once, so the while works as a single guard. The conditions run
        // in order, so a zero-sized bitmap is rejected before any file is touched.
        imageFile?.run {
            // Give up when the bitmap is empty or the target file cannot be recreated
            while (image.width == 0 || image.height == 0 || (exists() && !(isFile && delete())) || !AppUtils2.ensureDirectory(parentFile) || !(try {
                    createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                    false
                })) {
                return@withContext false
            }

            var os: OutputStream? = null
            // The finally block closes the stream on every exit from the try, including the early
            // return after compress.
            try {
                os = BufferedOutputStream(FileOutputStream(imageFile))
                // A recycled bitmap is not compressed and falls through to false; the empty file
                // is deleted below.
                if (!image.isRecycled) {
                    // compress reports whether encoding succeeded, and that Boolean becomes the
                    // block's result.
                    return@withContext image.compress(Bitmap.CompressFormat.PNG, 100, os)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    os?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // Reached when opening the stream throws or the bitmap is recycled, so the caller treats
        // the write as failed.
        return@withContext false
    }

    if (!written) {
        Logger.error("PersonalInfoManagementViewModel", "Write personal info image file fail")
        _imageUrl.setLiveValue(null)
        _uploadSuccess.setLiveValue(false)
        EventCenter.publish(PersonalInfoExportListener::class.java).onExportComplete(false)
        imageFile?.delete()
        return
    }

    // Set only after a successful write, so a failed write never flags an upload as running.
    _uploading.setLiveValue(true)
    HttpUploader.uploadImageWithThumb(imageFile, object : UploadCallback {
        override fun onSuccess(code: Int, result: String?) {
            // Only the first element of the parsed pair, the full image URL, is kept; the
            // thumbnail part is discarded.
            val imageUrl = HttpHelpUtil.parseUrlAndThumbPair(result).first
            if (imageUrl != null) {
                this@uploadPersonalInfoImage._imageUrl.setLiveValue(imageUrl)
                // The callback is not suspending, so the server record request runs in
                // viewModelScope and is cancelled along with the view model.
                viewModelScope.launch {
                    // A null value does not match false, so this only re-raises the flag after
                    // something has explicitly cleared it.
                    if (this@uploadPersonalInfoImage._uploading.value == false) {
                        this@uploadPersonalInfoImage._uploading.setLiveValue(true)
                    }

                    val pcsReq = ExportUserExtraInfoRecordReq().apply {
                        appId = 18
                        seqId = ProtoSourceHelper.getInstance().nextSeqId
                        uid = RennoRexUtils.getMyUid()
                        url = this@uploadPersonalInfoImage._imageUrl.value
                    }
                    val pcsRes = ProtoSourceHelper.getInstance().ensureSendCoroutine<ExportUserExtraInfoRecordRes>(pcsReq)

                    val isUploadSuccess = pcsRes != null && pcsRes.resCode == 200
                    // The also block runs only on the false branch, so the error is logged only
                    // when the record request fails.
                    _uploadSuccess.setLiveValue(if (isUploadSuccess) true else false.also {
                        Logger.error("PersonalInfoManagementViewModel", "Upload personal info image url fail, res = $pcsRes")
                    })
                    _uploading.setLiveValue(false)
                    EventCenter.publish(PersonalInfoExportListener::class.java).onExportComplete(isUploadSuccess)
                }
            } else {
                _imageUrl.setLiveValue(null)
                _uploadSuccess.setLiveValue(false)
                _uploading.setLiveValue(false)
                EventCenter.publish(PersonalInfoExportListener::class.java).onExportComplete(false)
            }
            // Runs right after the coroutine is launched, without waiting for it, because only the
            // upload needed the file.
            imageFile?.delete()
        }

        override fun onError(code: Int, result: String?, e: Throwable?) {
            Logger.error("PersonalInfoManagementViewModel", "Upload personal info image fail, errorCode is $code, result is $result")
            _imageUrl.setLiveValue(null)
            _uploadSuccess.setLiveValue(false)
            _uploading.setLiveValue(false)
            EventCenter.publish(PersonalInfoExportListener::class.java).onExportComplete(false)
            imageFile?.delete()
        }

        // Progress updates are ignored, and _uploading stays true until a final callback.
        override fun onProgress(progress: Int, total: Int) {}
    })
}
