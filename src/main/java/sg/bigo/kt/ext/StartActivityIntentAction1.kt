/*
 * Supplies a do-nothing action that accepts an Intent and leaves it untouched.
 */
package sg.bigo.kt.ext

import android.content.Intent

object StartActivityIntentAction1 : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }
}
