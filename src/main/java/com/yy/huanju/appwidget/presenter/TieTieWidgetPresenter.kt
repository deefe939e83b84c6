/*
 * Refreshes one home-screen widget by fetching remote data in an IO coroutine, then building views
 * from it and handing them to the widget manager.
 */
package com.yy.huanju.appwidget.presenter

import android.appwidget.AppWidgetManager
import android.content.Context
import app.appwidget.update.WidgetUpdater
import app.buildRemoteViews
import com.yy.huanju.appwidget.AppWidgetModel
import kotlinx.coroutines.launch
import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers

class TieTieWidgetPresenter : WidgetUpdater() {
    override fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, widgetID: Int, style: Long) {
        // Returns at once, and the fetch and update run later off the calling thread.
        appScope.launch(AppDispatchers.IO) {
            AppWidgetModel.getRemoteTieTieInfo(context = context).let {
                // Replaces the views of this widget ID only, built from the fetched info and the
                // given style.
                appWidgetManager.updateAppWidget(widgetID, buildRemoteViews(context, style, it, widgetID))
            }
        }
    }
}
