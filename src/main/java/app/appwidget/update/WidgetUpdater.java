/*
 * Base type whose subclasses implement updateWidget to refresh widget content through the given
 * AppWidgetManager.
 */
package app.appwidget.update;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import kotlin.Metadata;

@Metadata
public abstract class WidgetUpdater {
    public abstract void updateWidget(Context context, AppWidgetManager appWidgetManager, int i, long j);
}
