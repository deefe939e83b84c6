/*
 * Fetches a voice clip unless a decoded copy already exists. It first queries the gallery on the
 * IO dispatcher for "<voiceName>.wav" and, on a match, reports that entry's path at once.
 * Otherwise it picks a directory by API level and downloads "<fileName>.ogg" there.
 * VoiceDownloadCallback then decodes and saves the file.
 */
package com.yy.huanju.voicechanger.utils

import android.os.Build
import android.os.Environment
import app.util.CommonUtils
import app.media.transfer.GalleryFileUtils
import app.download.Downloader
import app.voicechanger.share.DownloadListener as VoiceDownloadListener
import app.core.AppState
import com.yy.huanju.util.StorageManager
import java.io.File
import kotlinx.coroutines.withContext
import sg.bigo.kt.coroutine.AppDispatchers

suspend fun downloadVoice(
    downloadListener: VoiceDownloadListener, voiceUrl: String, voiceName: String, downloader: Downloader
) {
    val mediaFiles = withContext(AppDispatchers.IO) {
        GalleryFileUtils.queryFileUriFromGallery(
            AppState.getContext(),
            3,
            false,
            false,
            "$voiceName.wav",
        )
    }
    if (mediaFiles.isNotEmpty()) {
        // 已有该语音, 并且已经解码为 .wav, 则直接返回文件路径
        downloadListener.onSuccess(mediaFiles.first().destPath)
        return
    }

    // An empty voiceName falls back to a name derived from the url. The gallery lookup above still
    // searched with the empty name.
    val fileName = voiceName.ifEmpty { app.AppUtils.getFileNameFromUrl(voiceUrl) }
    // Below API 29 an app folder under external storage is used. If that folder cannot be ensured,
    // the public music directory is used instead.
    val dirPath = if (Build.VERSION.SDK_INT >= 29) {
        StorageManager.downloadDir()
    } else {
        "${Environment.getExternalStorageDirectory()}${File.separator}dora/myrecord".let {
            val dir = File(it)
            if (StorageManager.ensureDirectory(dir)) {
                dir.absolutePath
            } else {
                @Suppress("DEPRECATION")
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MUSIC
                ).absolutePath
            }
        }
    }
    downloader.download("多啦变声音频", voiceUrl, "$dirPath${File.separator}$fileName.ogg",
        0, VoiceDownloadCallback(downloadListener, voiceUrl)
    )
}
