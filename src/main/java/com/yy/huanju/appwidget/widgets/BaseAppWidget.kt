/*
 * Base app widget provider that records added and deleted widget ids in AppWidgetIdsSp. It hands
 * the drawing of each widget to a WidgetUpdater that the subclass supplies. Subclasses also give
 * the update time passed with every update call.
 */
package com.yy.huanju.appwidget.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.appwidget.update.WidgetUpdater
import com.yy.huanju.appwidget.sharedPref.AppWidgetIdsSp

abstract class BaseAppWidget : AppWidgetProvider() {
    abstract fun getUpdateTime(): Long
    abstract fun createPresenter(): WidgetUpdater

    /**
     * Lazy, so createPresenter runs on the first onUpdate and not while the base class is being
     * constructed.
     */
    private val presenter: Lazy<WidgetUpdater> = lazy { createPresenter() }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        AppWidgetIdsSp.deleteIds(appWidgetIds)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val message = "onReceive: $intent"
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        AppWidgetIdsSp.addIds(appWidgetIds)

        // Each id is updated on its own, and getUpdateTime() is called again for every widget.
        appWidgetIds.forEach {
            presenter.value.updateWidget(
                context,
                appWidgetManager,
                it,
                getUpdateTime()
            )
        }
    }
}
