/*
 * Handles download events for one voice clip. Progress and errors are passed to the listener on
 * the main thread. On completion, the downloaded .ogg is decoded into a .wav beside it, the wav is
 * published to the media store and the leftover files are removed. Before API 29 the wav stays
 * where it is and is registered through a media scan. From API 29 its bytes are copied into a
 * gallery entry, and that entry's resolved path becomes the result. Success is reported even when
 * decoding or saving fails; the path is then null.
 */
package com.yy.huanju.voicechanger.utils

import android.media.MediaScannerConnection
import android.os.Build
import app.logging.Logger
import app.media.transfer.GalleryFileUtils
import app.download.DownloadListener2 as DownloadCallback
import app.voicechanger.share.ErrorNotifier
import app.voicechanger.share.ProgressNotifier
import app.voicechanger.share.SuccessNotifier
import app.voicechanger.share.DownloadListener as VoiceDownloadListener
import app.core.AppState
import app.apm.util.AppUtils2
import com.yy.huanju.util.StorageManager
import com.yy.huanju.voicechanger.service.VoiceChangerManager
import java.io.File
import java.io.IOException

class VoiceDownloadCallback(
    private val downloadListener: VoiceDownloadListener,
    private val voiceUrl: String
) : DownloadCallback {

    override fun onProgress(progress: Int) {
        AppUtils2.runOnMainThread(ProgressNotifier(downloadListener, progress))
    }

    override fun onComplete(rawFile: File) {
        val rawFilePath = rawFile.absolutePath
        // Only a path ending in .ogg is decoded, so /x/a.ogg maps to /x/a.wav; any other path
        // leaves wavFilePath null and skips every save step.
        val wavFilePath = if (!rawFilePath.endsWith(".ogg")) {
            Logger.e("VoiceDownloadHelper", "decodeOggFile oggFilePath is invalid, oggFilePath = $rawFilePath")
            null
        } else {
            val wavFilePath = rawFilePath.removeSuffix(".ogg") + ".wav"
            val wavFile = File(wavFilePath)
            // The wav file is created before decoding so the decoder has a target; if creation
            // fails, the result path is null.
            if (!StorageManager.createFile(wavFile)) {
                Logger.e("VoiceDownloadHelper", "decodeOggFile create wavFile fail")
                null
            } else {
                val ret = VoiceChangerManager.decodeOggFile(rawFilePath, wavFilePath)
                // The decoder signals success with 1; any other code is logged and the empty wav
                // is removed here.
                if (ret != 1) {
                    Logger.e("VoiceDownloadHelper", "decodeOggFile fail, resCode = $ret")
                    StorageManager.deleteFileIfExists(wavFile)
                    null
                } else {
                    wavFilePath
                }
            }
        }
        // This stays null unless a save step succeeds, and null is what the listener receives on
        // any failure.
        var savedFilePath: String? = null
        if (wavFilePath.isNullOrEmpty()) {
            Logger.e("VoiceDownloadHelper", "saveVoiceToMediaStore filePath is invalid, filePath = $wavFilePath")
        } else {
            // Below API 29 the wav already sits at a path the scanner can index, so the local file
            // itself counts as the saved copy.
            if (Build.VERSION.SDK_INT < 29) {
                MediaScannerConnection.scanFile(
                    AppState.getContext(), arrayOf(wavFilePath), arrayOf("audio/wav"), null
                )
                savedFilePath = wavFilePath
            } else {
                // The display name is the last path segment, for example a.wav from /x/a.wav.
                val displayName = wavFilePath.split(File.separator).last()
                val galleryOutput = GalleryFileUtils.getSaveToGalleryOutputStream(
                    AppState.getContext(), 3, displayName, ".wav"
                )
                val outputStream = galleryOutput?.fileOutputStream
                // If no gallery entry or stream is returned, savedFilePath stays null and the
                // local wav is deleted below.
                if (galleryOutput != null && outputStream != null) {
                    try {
                        val wavFile = File(wavFilePath)
                        // The whole wav is read into memory and written in one call.
                        outputStream.write(wavFile.readBytes())
                        val affectedRows = GalleryFileUtils.updateFileFromGallery(
                            AppState.getContext(), 3, displayName
                        )
                        // A non-positive update count is only logged; the saved path is still
                        // taken from the entry's uri.
                        if (affectedRows <= 0) {
                            Logger.w("VoiceDownloadHelper", "saveVoiceToMediaStore updateFileFromGallery false")
                        }
                        savedFilePath = GalleryFileUtils.getFilePathFromGalleryByUri(
                            AppState.getContext(),
                            galleryOutput.uri,
                        )
                    } catch (e: Exception) {
                        // An exception leaves savedFilePath null, because the path lookup is the
                        // try block's last assignment.
                        Logger.i("VoiceDownloadHelper", "saveVoiceToMediaStore write file fail")
                        e.printStackTrace()
                    } finally {
                        // The gallery stream is closed whether or not the write succeeded.
                        try {
                            outputStream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        // 只保留对应的 .wav 文件
        StorageManager.deleteFileIfExists(rawFile)
        // On API 29+ the saved path points to the gallery copy, so the local wav differs and is
        // removed. Below 29 both are /x/a.wav and the wav is kept.
        if (wavFilePath != null && wavFilePath != savedFilePath) {
            StorageManager.deleteFileIfExists(File(wavFilePath))
        }
        AppUtils2.runOnMainThread(SuccessNotifier(savedFilePath, downloadListener))
    }

    override fun onError(resCode: Int): Boolean {
        Logger.i("VoiceDownloadHelper", "downloadVoice fail, voiceUrl = $voiceUrl, resCode = $resCode")
        AppUtils2.runOnMainThread(ErrorNotifier(downloadListener))
        return true
    }
}
