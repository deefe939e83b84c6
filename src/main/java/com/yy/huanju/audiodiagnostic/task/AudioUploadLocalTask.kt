package com.yy.huanju.audiodiagnostic.task

import androidx.annotation.Keep
import sg.bigo.nerv.TaskType
import app.audio.upload.callback.AudioUploadTask

// what's the differences between AudioUploadLocalTask and AudioUploadTask?
// in some cases, we need to persist the task information to disk
// while nerv's AudioUploadTask serve as the value of it's uploading task queue

@Keep
internal data class AudioUploadLocalTask(
    val taskId: String = "",
    val filePath: String = "",
    val fileDescription: String = "",
    val device: String = "",
    val appType: String = "",
    val mixNum: String = "",
    val mode: String = "",
    val volume: String = "",
    val stage: String = "",
    val serviceType: Int = 0,
    val type: Int = 0
){
    /**
     * The six report fields become map entries again, and type is read back as an ordinal, so
     * reordering TaskType would change restored tasks; an out-of-range stored value throws.
     */
    fun toAudioUploadTask() = AudioUploadTask(taskId, filePath, fileDescription,
        mapOf(
            "device" to device,
            "appType" to appType,
            "mixNum" to mixNum,
            "mode" to mode,
            "volume" to volume,
            "stage" to stage),
        serviceType,
        TaskType.values()[type])

    companion object {
        // Missing report keys are stored as empty strings, so a round trip yields all six keys
        // even if the original map lacked some.
        fun fromAudioUploadTask(task: AudioUploadTask) = AudioUploadLocalTask(task.taskId, task.path, task.fileDescription,
            task.reportMap.getOrElse("device") { "" },
            task.reportMap.getOrElse("appType") { "" },
            task.reportMap.getOrElse("mixNum") { "" },
            task.reportMap.getOrElse("mode") { "" },
            task.reportMap.getOrElse("volume") { "" },
            task.reportMap.getOrElse("stage") { "" },
            task.priority, task.taskType.ordinal)
    }
}
