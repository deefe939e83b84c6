/*
 * Stores, for each widget type, the last time a hint was shown, in a preferences file named after
 * the current uid.
 */
package com.yy.huanju.appwidget.sharedPref

import android.content.Context
import app.AppUtils
import app.callbacks.RennoRexUtils
import app.core.AppState
import app.util.task.PrefStore
import com.yy.huanju.appwidget.AppWidgetType

open class AppWidgetHintSp(type: AppWidgetType): PrefStore({
    AppUtils.getSharedPreferences(AppState.getContext(), "AppWidgetHint_${RennoRexUtils.getCurrentUid()}", Context.MODE_PRIVATE)
}, {
    "${RennoRexUtils.getCurrentUid()}"
}) {
    // The key starts with the type name, so each widget type keeps its own value, which defaults
    // to 0.
    var lastHintTime by Pref("${type.name}_last_hint_time", 0L)
}
