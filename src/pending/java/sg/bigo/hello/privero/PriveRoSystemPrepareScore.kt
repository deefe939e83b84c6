/*
 * Loads scoring resources for a new id, moving to READY on success or back to INITED on failure;
 * it is refused in IDLE or DESTROYED.
 */
package sg.bigo.hello.privero

import app.logging.Logger
import java.io.File

suspend fun PriveRoSystem.prepareScoreResult(
    materialFolder: File,
    featureFolder: File,
    id: String
): Boolean {
    val errorStates = arrayOf(SystemState.IDLE, SystemState.DESTROYED)
    if (state in errorStates) {
        Logger.logError("PriveRoSystem", "Illegal state!!! cur: $state, error state: ${errorStates.description()}")
        return false
    }
    val success = engine.loadScoreResources(materialFolder, featureFolder)
    // The id and score are reset even when loading fails.
    this.id = id
    this.score = 0
    if (success) {
        Logger.logDebug("PriveRoSystem", "prepare success, id: $id")
        updateState(SystemState.READY)
    } else {
        Logger.logError("PriveRoSystem", "prepare failed, id: $id")
        updateState(SystemState.INITED)
    }
    return success
}
