package sg.bigo.sdk.stat.rollout

import android.util.SparseArray
import app.stat.core.log.LogHelper

/**
 * Holds the roll-out step and its per-uri event filters that senders check in sendEnabled.
 * The configs given at construction are applied by the client through updateRollOutConfig.
 */
class RollOutManager(configs: SparseArray<SparseArray<Set<String>>>?) {

    @Volatile
    var rolloutId: Int = 0

    @Volatile
    var rolloutEvents: SparseArray<Set<String>>? = null

    fun updateRollOutConfig(configId: Int, array: SparseArray<Set<String>>?) {
        LogHelper.info {
            "Update RollOut Config, step:$rolloutId --> $configId, configs: $rolloutEvents --> $array"
        }
        rolloutId = configId
        rolloutEvents = array
    }
}
