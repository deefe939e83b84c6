/*
 * Queues recordings waiting for upload, turns each one into a nerv UploadTask keyed by its local
 * path, and has UploadController pause or submit them. When a task succeeds or fails, the listener
 * reports the result through RennoRexReport. It then calls removeTaskAndCleanup, which drops the
 * task and its info and saves the remaining queue to Preferences as JSON. Once the queue is empty,
 * the sing-score cache files are deleted. Callbacks match infos by the musicId prefix of the file
 * name, while cleanup matches them by musicPath.
 */
package com.yy.huanju.rennorex.upload

import app.logging.Logger
import app.pref.Preferences
import app.audio.upload.report.RennoRexReport
import app.rennorex.upload.RennoRexUpInfo
import app.rennorex.upload.RennoRexUploadListener
import com.google.gson.Gson
import com.yy.huanju.config.HelloAppConfig
import java.io.File
import app.core.AppState
import nerv.upload.UploadCallback
import nerv.upload.UploadController
import nerv.upload.UploadTask
import sg.bigo.nerv.TaskType

object RennoRexUploader {

    /**
     * Read once on first access, so later config changes are not seen.
     */
    val isABEnable: Boolean by lazy {
        HelloAppConfig.INSTANCE.getRennoRexUploadAudioEnable() > 0
    }

    @JvmField
    val log = RennoRexUploadListener.INSTANCE

    /**
     * A single instance that is never added to uploadInfos here; markBtnSingDone compares ids
     * against it.
     */
    val emptyUploadInfo = RennoRexUpInfo()

    // 上报任务，上报全部完成后清空
    @JvmField
    val uploadInfos = mutableListOf<RennoRexUpInfo>()

    // nerv task 实体
    val nervTasks = mutableListOf<UploadTask>()

    // 将待上报的录音文件生成nerv task
    // 一定要避免重复的task
    fun createNervTasks() {
        if (uploadInfos.isEmpty()) {
            return
        }
        for (uploadInfo in uploadInfos) {
            val uploadPath = uploadInfo.musicPath
            // Skipping paths that already have a task lets this be called again after more infos
            // are queued without duplicating uploads.
            if (nervTasks.any { it.localPath == uploadPath }) {
                // 说明已经有了这个file对应的task，不重复创建
                continue
            }
            val realTask = UploadTask().apply {
                localPath = uploadInfo.musicPath
                priority = 42
                taskType = TaskType.UPLOAD_VIDEO
                // Each task gets its own listener; tasks are only queued here and are handed to
                // the controller by resumeTasks.
                callback = NervListener()
            }
            Logger.info("RennoRexUploader", "create nerv task: ${uploadInfo.musicPath}")
            synchronized(nervTasks) {
                nervTasks.add(realTask)
            }
        }
    }

    fun removeTaskAndCleanup(task: UploadTask) {
        synchronized(nervTasks) {
            // Removed first, so a later resumeTasks does not submit the finished task again.
            nervTasks.remove(task)
        }
        val uploadInfo = task.localPath

        // 查询正常完成的或者出错的任务所关联的录音信息（用path）
        val targetInfo = uploadInfos.find {
            it.musicPath == uploadInfo
        }

        // 为null表示当前任务关联的录音信息已经不存在了
        if (targetInfo != null) {
            // Only the first info with that path is removed.
            uploadInfos.remove(targetInfo)
            // 移除之后更新保存的上报列表
            if (uploadInfos.isEmpty()) {
                Preferences.appStatus.rennoRexUploadList.clear()
            } else {
                val uploadInfoStr = Gson().toJson(uploadInfos)
                Preferences.appStatus.rennoRexUploadList.set(uploadInfoStr)
            }
        }
        // 所有上报完了，删除打分录音缓存目录下的文件
        if (uploadInfos.isEmpty()) {
            // The ?. skips deletion when listFiles returns null, for example when the directory
            // does not exist; only entries directly in the directory are deleted.
            File(AppState.getContext().externalCacheDir, "sing-score")
                    .listFiles()
                    ?.forEach { it.delete() }
        }
    }

    /**
     * Writes the same JSON array that removeTaskAndCleanup stores, or clears the preference when
     * nothing is queued; UploadInfoListType supplies the list type Gson needs to read it back.
     */
    fun saveUploadList() {
        if (uploadInfos.isEmpty()) {
            Preferences.appStatus.rennoRexUploadList.clear()
        } else {
            val uploadInfoStr = Gson().toJson(uploadInfos)
            Preferences.appStatus.rennoRexUploadList.set(uploadInfoStr)
        }
    }

    /**
     * Iterates over a copy taken under the nervTasks lock, the same lock add and remove use.
     */
    fun suspendTasks() = synchronized(nervTasks) { nervTasks.toList() }.forEach {
        UploadController.instance.pauseTask(it, true)
    }

    /**
     * uploadTask is the only call shown that submits tasks to the controller, both for the first
     * start and after suspendTasks.
     */
    fun resumeTasks() = synchronized(nervTasks) { nervTasks.toList() }.forEach {
        UploadController.instance.uploadTask(it)
    }

    // 以下是helper方法

    @JvmField
    var uploading = false

    /**
     * Takes the text before the first '-', so "123-abc.pcm" gives "123"; a name with no '-' makes
     * indexOf return -1 and substring throws.
     */
    fun getMusicId(uploadFile: File): String {
        val uploadPathName = uploadFile.name
        return uploadPathName.substring(0, uploadPathName.indexOf('-'))
    }

    /**
     * Returns the first queued info with that id, or null when none is queued.
     */
    fun findUploadInfo(musicId: String): RennoRexUpInfo? {
        return uploadInfos.find {
            it.musicId == musicId
        }
    }

    /** The singer ended song musicId with the button: the recording of that song is marked so. */
    fun markBtnSingDone(musicId: String) {
        // Only the info held in emptyUploadInfo can be marked; any other id is just logged.
        if (musicId == emptyUploadInfo.musicId) {
            emptyUploadInfo.isBtnDone = true
        } else {
            Logger.info("RennoRexUploader", "markBtnSingDone but id:$musicId mismatch musicId:${emptyUploadInfo.musicId}")
        }
    }

    // 监听上传事件
    class NervListener : UploadCallback {

        override fun onTaskStart(task: UploadTask) {
            Logger.info("RennoRexUploader", "nerv task start, $task")
        }

        override fun onTaskProgress(
            task: UploadTask,
            progress: Byte,
            curOrder: Long,
            curDone: Long
        ) {
            val message = "nerv task onProgress, $task, $progress"
        }

        override fun onTaskStatistics(task: UploadTask, statistics: MutableMap<Int, String>?) {
            val message = "nerv task onStatistics, $task, $statistics"
        }

        override fun onTaskDone(task: UploadTask) {

            Logger.info("RennoRexUploader", "nerv task completed, $task")
            val uploadFile = File(task.localPath)
            val musicId = getMusicId(uploadFile)
            // The file is deleted before the info lookup, so it is gone whichever branch runs;
            // cleanup still works because it matches on the path string.
            uploadFile.delete()
            // 找到对应musicId的info
            val targetInfo = findUploadInfo(musicId)

            // 为null表示当前任务关联的录音信息已经不存在了
            if (targetInfo == null) {
                Logger.error("RennoRexUploader", "handleNervComplete but uploadInfo null, musicId:$musicId")
                RennoRexUploader.removeTaskAndCleanup(task)
                return
            }

            // url有可能为null
            val taskMap = task.findTaskInfo().extra
            val musicUrl = taskMap[1000] as String?
            Logger.info("RennoRexUploader", "handleNervComplete: $musicId, $musicUrl")

            // null时传一个空串就行
            val url = musicUrl ?: ""
            targetInfo.musicUrl = url
            // Success is reported with error code 0 and the url, which may be empty, before the
            // task and info are dropped.
            RennoRexReport.report(true, targetInfo.musicId, url, 0, targetInfo.startTs, targetInfo.stopTs, targetInfo.channelCount, targetInfo.samplesPerSec, targetInfo.bytesPerSample, targetInfo.isBtnDone, targetInfo.score)
            RennoRexUploader.removeTaskAndCleanup(task)
        }

        override fun onTaskError(task: UploadTask, errorCode: Int) {
            Logger.error("RennoRexUploader", "nerv task error, errcode: $errorCode, $task")

            val uploadFile = File(task.localPath)
            val musicId = getMusicId(uploadFile)
            // The failed file is also deleted here, so nothing is left on disk to retry the
            // upload.
            uploadFile.delete()

            Logger.info("RennoRexUploader", "handleNervError: $musicId, $errorCode")
            val targetInfo: RennoRexUpInfo? = findUploadInfo(musicId)

            // 为null表示当前任务关联的录音信息已经不存在了
            if (targetInfo == null) {
                Logger.error("RennoRexUploader", "handleNervError but uploadInfo null, musicId:$musicId")
                // 出错的任务也需要移除
                RennoRexUploader.removeTaskAndCleanup(task)
                return
            }
            // 打分录音上传失败规定为upload_fail
            targetInfo.musicUrl = "upload_fail"
            // The failure is reported with the nerv error code, and then the task is removed just
            // as on success.
            RennoRexReport.report(false, targetInfo.musicId, "upload_fail", errorCode, targetInfo.startTs, targetInfo.stopTs, targetInfo.channelCount, targetInfo.samplesPerSec, targetInfo.bytesPerSample, targetInfo.isBtnDone, targetInfo.score)
            RennoRexUploader.removeTaskAndCleanup(task)
        }
    }
}
