/*
 * Broadcast receiver that ignores a null intent and throws a NullPointerException for any other.
 */
package sg.bigo.mock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class LinkServerReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return

        throw(NullPointerException())
    }
}
