/*
 * Fetches the engine's score once the system has finished and caches it, so later calls in the
 * SCORED state return the stored id and score without asking the engine again.
 */
package sg.bigo.hello.privero

import android.os.SystemClock
import app.logging.Logger

suspend fun PriveRoSystem.getScoreResult(): ScoreResult {
    if (checkState(SystemState.FINISH, SystemState.SCORED)) {
        // Only the first call after FINISH computes; SCORED means score already holds the result.
        if (state != SystemState.SCORED) {
            Logger.logDebug("PriveRoSystem", "get score start")
            with(engine) {
                val startTime = SystemClock.elapsedRealtime()
                val scoreNative = getScoreNative()
                Logger.logDebug(
                    "BigoAcousticSdkEngine",
                    "get score: $scoreNative, use time: ${SystemClock.elapsedRealtime() - startTime}"
                )
                score = scoreNative
            }
            Logger.logDebug("PriveRoSystem", "get score end, score: $score")
            updateState(SystemState.SCORED)
            // A negative score is still stored and still marks SCORED; it is only logged.
            if (score < 0) {
                Logger.logError("PriveRoSystem", "error score, id = $id")
            }
        }
    } else {
        return ScoreResult("", -2)
    }
    return ScoreResult(id, score)
}
