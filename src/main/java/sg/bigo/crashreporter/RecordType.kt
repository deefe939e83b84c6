/*
 * Captures the generic ProcessExitHistory type for Gson deserialization.
 */
package sg.bigo.crashreporter

import app.crash.ProcessExitHistory
import com.google.gson.reflect.TypeToken

internal class RecordType : TypeToken<ProcessExitHistory>()
