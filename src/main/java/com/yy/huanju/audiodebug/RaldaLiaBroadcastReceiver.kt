/*
 * Starts and ends a media debug session from a broadcast. A start broadcast records the start
 * time, saves the config as JSON in app prefs and enables media; an end broadcast clears the time,
 * disables media, reads back and clears that config, then works on the IO dispatcher. There it
 * prunes the medialog folders under external files, zips each folder, deletes the originals and
 * uploads each archive. UploadTaskListener reports each upload's result as a stats event. The
 * start broadcast must come first, since the end path depends on the config that start saved.
 */
package com.yy.huanju.audiodebug

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import app.audio.upload.callback.AudioUploadTask
import com.lorlator.mobile.mediasdk.YYMediaJniProxy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.room.session.RoomSessionManager
import app.pref.Preferences.appStatus as AppStatus
import app.core.AppState
import app.apm.util.AppUtils2
import app.logging.Logger
import app.room.service.RoomServiceImpl
import app.livestats.StatisManager
import nerv.upload.UploadCallback
import nerv.upload.UploadController
import nerv.upload.UploadTask
import sg.bigo.kt.coroutine.AppDispatchers
import java.io.File

object RaldaLiaBroadcastReceiver : BroadcastReceiver() {

    /**
     * One Gson instance writes the config on start and rebuilds it on end, so both sides use the
     * same JSON shape.
     */
    private val gson = Gson()

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra counts as false, so any broadcast without it takes the end path.
        val enableDebug = intent.getBooleanExtra("enable_media_debug", false)
        if (enableDebug) {
            AppStatus.enableMediaSdkTime.set(System.currentTimeMillis())
            val debugConfig = intent.getParcelableExtra<RaldaLiaConfig>("media_debug_config")
            // At this point the start time is already recorded, but no config is stored and media
            // is left as it was.
            if (debugConfig == null) {
                Logger.e("RaldaLiaBroadcastReceiver", "illegal start debug broadcast, empty debug config")
                return
            }
            Logger.i("RaldaLiaBroadcastReceiver", "start debug, config=$debugConfig")
            // Kept as JSON in prefs so a later end broadcast can rebuild it.
            AppStatus.raldaLiaConfig.set(gson.toJson(debugConfig))
            (RoomSessionManager.getInstance().roomService as? RoomServiceImpl)?.setMediaEnabled(true)
        } else {
            Logger.i("RaldaLiaBroadcastReceiver", "end debug")
            AppStatus.enableMediaSdkTime.set(0L)
            (RoomSessionManager.getInstance().roomService as? RoomServiceImpl)?.setMediaEnabled(false)
            val debugConfigJson = AppStatus.raldaLiaConfig.get()
            if (debugConfigJson.isEmpty()) {
                Logger.w("RaldaLiaBroadcastReceiver", "empty config json")
                return
            }
            // Cleared before parsing, so a repeated end broadcast finds an empty string and
            // returns, and an invalid config is dropped too.
            AppStatus.raldaLiaConfig.set("")
            val debugConfig: RaldaLiaConfig = gson.fromJson(debugConfigJson, RaldaLiaConfig::class.java)
            if (!debugConfig.isValid()) {
                Logger.w("RaldaLiaBroadcastReceiver", "invalid config: $debugConfig")
                return
            }
            // The coroutine runs in GlobalScope, so onReceive returns at once and the work is not
            // tied to this receive.
            GlobalScope.launch(AppDispatchers.io()) {
                // Yields a success flag and a message: on success the message is the medialog path
                // used as the zip root below, and on failure it is the reason that gets logged.
                val result: Pair<Boolean, String> = run {
                    val dir = AppState.getContext().getExternalFilesDir("medialog")
                    if (dir == null) {
                        false to "files/medialog dir is not existed"
                    } else {
                        Logger.i("RaldaLiaBroadcastReceiver", "medialog dir: ${dir.absolutePath}")
                        if (!dir.isDirectory) {
                            false to "files/medialog dir is not dir"
                        } else {
                            val files = dir.listFiles()
                            if (files.isNullOrEmpty()) {
                                false to "no files"
                            } else {
                                val folders = files.filter { it.isDirectory }
                                // In audio mode each folder's .wav files are cut into a copy and
                                // the original is deleted whether or not the SDK was created. For
                                // example, "rec.part.wav" gives "rec-cut.wav", because the name is
                                // cut at its first dot.
                                if (debugConfig.uploadAudio) {
                                    folders.forEach { folder ->
                                        val audioFiles = folder.listFiles()
                                        if (audioFiles.isNullOrEmpty()) {
                                            return@forEach
                                        }

                                        val audioList = audioFiles.filter { it.extension == "wav" }
                                        audioList.forEach {
                                            Logger.i("RaldaLiaBroadcastReceiver", it.absolutePath)
                                            val savePath = "${folder.absolutePath}/${it.name.substringBefore(".")}-cut.wav"
                                            // keep a cut copy of the recording, the original is removed either way
                                            val engine = (RoomSessionManager.getInstance().roomService as? RoomServiceImpl)?.mediaManager?.media
                                            if (engine?.isSdkCreated() == true) {
                                                YYMediaJniProxy.yymedia_cut_wave_file(it.absolutePath, savePath, 300000)
                                            }
                                            File(it.absolutePath).delete()
                                        }
                                    }
                                } else {
                                    // Otherwise each folder keeps only files whose extension is
                                    // exactly "txt"; the comparison is case-sensitive, so
                                    // "log.TXT" is deleted.
                                    folders.forEach { folder ->
                                        val files1 = folder.listFiles() ?: return@forEach
                                        if (files1.isEmpty()) {
                                            return@forEach
                                        }
                                        files1.filter { it.extension != "txt" }.forEach {
                                            it.delete()
                                        }
                                    }
                                }
                                true to dir.absolutePath
                            }
                        }
                    }
                }
                val success = result.first
                val msg = result.second

                if (!success) {
                    Logger.w("RaldaLiaBroadcastReceiver", msg)
                    return@launch
                }
                // The directory is listed again after pruning, and each subfolder is zipped under
                // it. With taskId 42 and two folders this gives zip_raldalia_42_0 and
                // zip_raldalia_42_1, where the index counts folders only.
                val needUploadFolders = File(msg).listFiles()?.let { files ->
                    if (files.isEmpty()) {
                        emptyList()
                    } else {
                        files.filter { it.isDirectory }.mapIndexed { index, folder ->
                            val afterZipPath = "$msg/zip_raldalia_${debugConfig.taskId}_$index"
                            AppUtils2.zipFolder(folder.absolutePath, afterZipPath, null, null, null)
                            afterZipPath
                        }.also {
                            // Every entry from the listing is deleted after zipping, loose files
                            // as well as folders. The archives were created after the listing, so
                            // they remain.
                            files.forEach { file ->
                                if (AppUtils2.deleteFile(file)) {
                                    Logger.w("RaldaLiaBroadcastReceiver", "delete folder")
                                }
                            }
                        }
                    }
                } ?: emptyList()

                // If there are no folders, nothing is uploaded and the run ends here.
                if (needUploadFolders.isNullOrEmpty()) {
                    Logger.w("RaldaLiaBroadcastReceiver", "no files")
                    return@launch
                }

                // Each task id is the config taskId plus the same index as its archive, so 42_0
                // uploads zip_raldalia_42_0.
                needUploadFolders.forEachIndexed { index, folder ->
                    AudioUploadTask(
                        "${debugConfig.taskId}_$index",
                        folder,
                        "debug",
                        emptyMap()
                    ).apply {
                        // the archive is the file the upload reads
                        localPath = path
                        // A new listener is made for each task and holds no state, so all tasks
                        // share its behaviour.
                        callback = UploadTaskListener()
                        Logger.i("RaldaLiaBroadcastReceiver", "upload debug log task start")
                        UploadController.instance.uploadTask(this)
                    }
                }
            }
        }
    }

    /**
     * Turns upload callbacks into log lines, and for AudioUploadTask into one stats event per
     * task, with taskRes "0" on error and "1" on success.
     */
    class UploadTaskListener : UploadCallback {

        override fun onTaskStart(task: UploadTask) {
            Logger.i("RaldaLiaBroadcastReceiver", "nerv task start, $task")
        }

        override fun onTaskProgress(task: UploadTask, progress: Byte, currentSize: Long, totalSize: Long) {
            val message = "nerv task onProgress, $task, $progress"
        }

        override fun onTaskStatistics(task: UploadTask, statistics: MutableMap<Int, String>) {
            val message = "nerv task onStatistics, $task, $statistics"
        }

        override fun onTaskError(task: UploadTask, errcode: Int) {
            Logger.e("RaldaLiaBroadcastReceiver", "nerv task error, errcode: $errcode, $task")
            // Only AudioUploadTask carries the id, description and report map that the event
            // needs, so other tasks are only logged.
            if (task !is AudioUploadTask) {
                Logger.e("RaldaLiaBroadcastReceiver", "error: task is not AudioUploadTask")
                return
            }

            val taskId = task.taskId
            val description = task.fileDescription
            val additionalMap: Map<String, String> = task.reportMap
            StatisManager.getInstance().reportEvent(
                "0503001",
                hashMapOf(
                    "taskRes" to "0",
                    "taskId" to taskId,
                    "url" to "",
                    "fileDescription" to description,
                    "resCode" to errcode.toString()
                ).also {
                    // The report map is added after the base keys, so any key it shares with them,
                    // such as taskId, replaces the base value.
                    it.putAll(additionalMap)
                }
            )
        }

        override fun onTaskDone(task: UploadTask) {
            Logger.i("RaldaLiaBroadcastReceiver", "nerv task completed, $task")
            if (task !is AudioUploadTask) {
                Logger.e("RaldaLiaBroadcastReceiver", "error: task is not MediaUploadTask")
                return
            }

            // The uploaded archive is deleted before the url is checked, so it is removed even
            // when no url comes back; a failed delete is only logged.
            val localFile = File(task.localPath)
            if (!localFile.delete()) {
                Logger.w("RaldaLiaBroadcastReceiver", "file ${task.localPath} delete failed")
            }

            // The url is read from the task info's extra map, and a missing entry gives null.
            val url = task.findTaskInfo().extra[1000] as String?
            Logger.i("RaldaLiaBroadcastReceiver", "nerv file url: $url")
            // Without a url no success event is reported.
            url ?: return

            val taskId = task.taskId
            val description = task.fileDescription
            val additionalMap: Map<String, String> = task.reportMap
            StatisManager.getInstance().reportEvent(
                "0503001",
                hashMapOf(
                    "taskRes" to "1",
                    "taskId" to taskId,
                    "url" to url,
                    "fileDescription" to description,
                    "resCode" to "0"
                ).also {
                    it.putAll(additionalMap)
                }
            )
        }

    }
}
