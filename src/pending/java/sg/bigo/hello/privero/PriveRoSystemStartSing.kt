/*
 * Starts singing from the READY state, optionally opening a fresh .pcm debug file named after the
 * id and start time, then hands the engine to the recorder and moves to SINGING.
 */
package sg.bigo.hello.privero

import app.logging.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun PriveRoSystem.startSingResult(enableRecord: Boolean) = if (checkState(SystemState.READY)) {
    with(engine) {
        Logger.logDebug(
            "BigoAcousticSdkEngine",
            "start sing"
        )
        recording = true
        if (enableRecord) {
            // A stream left from a previous run is closed and cleared first, and close failures
            // are ignored.
            debugStream?.run {
                try {
                    close()
                } catch (e: IOException) {
                }
                debugStream = null
            }
            // If createOutputFolder yields null, no debug file is made and singing still starts.
            createOutputFolder()?.let { folder ->
                val time = Date()
                // The HH pattern is a 24-hour clock, so morning and evening runs with the same id
                // get different file names.
                val formatter = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault())
                val timeString = formatter.format(time)
                // For example, id a gives a-yyyy-MM-dd-HH-mm-ss.pcm; the name has one-second
                // resolution, so two starts in the same second reopen and truncate one file.
                val fileName =
                    id + "-" + timeString + ".pcm"
                val file = File(folder, fileName)
                try {
                    debugStream = FileOutputStream(file)
                    Logger.logDebug(
                        "BigoAcousticSdkEngine",
                        "create debug audio file, path: ${file.absolutePath}"
                    )
                } catch (e: Exception) {
                    // A failed open leaves debugStream null, and recording goes on without a debug
                    // file.
                    Logger.logError(
                        "BigoAcousticSdkEngine",
                        "create audio file output stream failed"
                    )
                }
            }
        }
        recorder.start(this)
    }
    updateState(SystemState.SINGING)
    true
} else false
