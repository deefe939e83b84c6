/*
 * Tracks the ids of placed app widgets as strings, in the same per-uid preferences file that the
 * hint store uses. Each change is made to an in-memory set, and the whole set is then stored
 * again.
 */
package com.yy.huanju.appwidget.sharedPref

import android.content.Context
import app.AppUtils
import app.callbacks.RennoRexUtils
import app.core.AppState
import app.util.task.PrefStore

object AppWidgetIdsSp: PrefStore({
    AppUtils.getSharedPreferences(AppState.getContext(), "AppWidgetHint_${RennoRexUtils.getCurrentUid()}", Context.MODE_PRIVATE)
}, {
    "${RennoRexUtils.getCurrentUid()}"
}) {
    private var _ids by SetPref("appwidget_ids", setOf<String>())

    // In-memory copy of the stored widget ids, written back after each change
    val ids: HashSet<String> = HashSet(_ids)

    // Int ids are turned into strings, and the full set is reassigned to the stored pref even when
    // no id was new.
    fun addIds(id: IntArray) {
        id.asSequence()
            .map { it.toString() }
            .filter { !ids.contains(it) }
            .forEach { ids.add(it) }
        _ids = ids
    }

    fun deleteIds(id: IntArray) {
        id.asSequence()
            .map { it.toString() }
            .filter { ids.contains(it) }
            .forEach { ids.remove(it) }
        _ids = ids
    }
}
