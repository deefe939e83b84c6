/*
 * Builds a log message showing a rollout update as old to new: the manager's rolloutId and
 * rolloutEvents beside the incoming step and configs. The manager is read when the message is
 * invoked, so the old side shows whatever it holds at that moment.
 */
package sg.bigo.sdk.stat.rollout

import android.util.SparseArray
import sg.bigo.sdk.stat.rollout.RollOutManager

class RollOutConfigMessage(
    private val rollOutManager: RollOutManager,
    private val newStep: Int,
    private val newConfigs: SparseArray<Map<String, String?>>
) : () -> String {

    override fun invoke(): String = StringBuilder().run {
        append("Update RollOut Config, step:").append(rollOutManager.rolloutId)
        append(" --> ").append(newStep)
        append(", configs: ").append(rollOutManager.rolloutEvents)
        append(" --> ").append(newConfigs)
        return@run toString()
    }
}
