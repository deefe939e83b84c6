/*
 * Wraps an audio upload job as an UploadTask, keeping its id, path, description and report fields
 * and copying the given priority and task type into the inherited fields at construction.
 */
package app.audio.upload.callback

import nerv.upload.UploadTask
import sg.bigo.nerv.TaskType
import java.util.Objects

class AudioUploadTask(
    val taskId: String,
    val path: String,
    val fileDescription: String,
    val reportMap: Map<String, String>,
    priority: Int = 42,      //默认优先级
    type:TaskType = TaskType.UPLOAD_VIDEO //默认为视频类型
) : UploadTask() {
    /**
     * The priority and type parameters are not properties, so they are stored only through these
     * inherited fields.
     */
    init {
        this.taskType = type
        this.priority = priority

    }

    /**
     * Two tasks are equal only when their exact classes match and both taskId and the inherited
     * localPath agree; hashCode hashes the same pair, so hashed collections stay consistent with
     * this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as AudioUploadTask
        return taskId == other.taskId && localPath == other.localPath
    }

    override fun hashCode(): Int {
        return Objects.hash(taskId, localPath)
    }

    override fun toString(): String {
        return "AudioUploadTask[id = $taskId, path = $localPath]"
    }

    // The first four constructor values, in order, for destructuring callers.
    operator fun component1() = taskId
    operator fun component2() = path
    operator fun component3() = fileDescription
    operator fun component4() = reportMap
}
