package bridge.module.connection.request

import terra.proto.marshall.TaskInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * Response layouts of the requests and push handlers in flight, by task id. A task id names the
 * response class ResponseObject_<id> that reads its fields with that layout, so only ids that
 * have such a class (0 to 43) are given out.
 */
object ResponseObjectRegistry {
    private const val TASK_SLOTS = 44

    @JvmField
    val tasks: MutableMap<Int, TaskInfo> = ConcurrentHashMap()

    /** Returns the new task id, or -1 while every id is taken. */
    @Synchronized
    fun register(uri: Int, actions: List<Map<String, Any>?>, marshallableActions: Map<String, List<Map<String, Any>>?>): Int {
        for (id in 0 until TASK_SLOTS) {
            if (!tasks.containsKey(id)) {
                val task = TaskInfo()
                task.uri = uri
                task.actions = actions
                task.marshallableActions = marshallableActions
                tasks[id] = task
                return id
            }
        }
        return -1
    }

    fun find(taskId: Int): TaskInfo? = tasks[taskId]
}
