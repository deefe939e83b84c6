/*
 * Holds a mock response: a result code and its JSON body as text.
 */
package sg.bigo.mock

import androidx.annotation.Keep

@Keep
data class MockResult(
    val resCode: Int,
    val jsonData: String
)
