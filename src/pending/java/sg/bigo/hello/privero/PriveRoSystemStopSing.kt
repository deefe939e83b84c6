/*
 * Stops the engine while SINGING and moves to FINISH; otherwise it returns false.
 */
package sg.bigo.hello.privero

suspend fun PriveRoSystem.stopSingResult() = if (checkState(SystemState.SINGING)) {
    engine.stop()
    updateState(SystemState.FINISH)
    true
} else false
