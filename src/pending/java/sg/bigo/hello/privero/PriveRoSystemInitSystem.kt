/*
 * Initializes the engine from a model folder when checkState accepts IDLE, moving to INITED only
 * on success; otherwise it returns InitResult(false, -1L, -1L) without touching the engine.
 */
package sg.bigo.hello.privero

import app.logging.Logger
import java.io.File

suspend fun PriveRoSystem.initSystemResult(modelFolder: File) = if (checkState(SystemState.IDLE)) {
    val initResult = engine.initEngine(modelFolder)
    when {
        initResult.success -> {
            updateState(SystemState.INITED)
            Logger.logDebug("PriveRoSystem", "init system success")
        }

        else -> Logger.logError("PriveRoSystem", "init system failed, path = ${modelFolder.absolutePath}")
    }
    InitResult(initResult)
} else InitResult(false, -1L, -1L)
