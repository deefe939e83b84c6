/*
 * Moves to DESTROYED and releases the engine; repeat calls only log.
 */
package sg.bigo.hello.privero

import app.logging.Logger

suspend fun PriveRoSystem.releaseResult() =
    if (state == SystemState.DESTROYED) Logger.logInfo("PriveRoSystem", "repeat release") else {
        updateState(SystemState.DESTROYED)
        engine.release()
    }
