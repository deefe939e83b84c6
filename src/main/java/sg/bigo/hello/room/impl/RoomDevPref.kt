/*
 * Persists the aec, ns and ains integer switches in a private shared-preferences file, each
 * reading 0 until set.
 */
package sg.bigo.hello.room.impl

import android.content.Context
import app.util.task.PrefStore
import app.core.AppState

/**
 * Whether enable audio 3A
 */
internal object RoomDevPref : PrefStore({
    AppState.getContext().getSharedPreferences("sg.bigo.hello.room.pref", Context.MODE_PRIVATE)
}, null) {

    var aecSwitch by Pref("3a_aec_switch", 0)
    var nsSwitch by Pref("3a_ns_switch", 0)
    var ainsSwitch by Pref("3a_ains_switch", 0)
}
