/*
 * Carries one reported event: its id, its key-value fields, the OS and the current user id.
 */
package sg.bigo.mock

import androidx.annotation.Keep

@Keep
data class ReportDataBean(
    val eventId: String,
    val events: Map<String, String>,
    val os: String,
    val currentUid: String
)
