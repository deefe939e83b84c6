/*
 * Small home-screen widget variant that builds a TieTieWidgetPresenter for its content and reports
 * 0 from getUpdateTime, where the large variant reports 1.
 */
package com.draravik.appwidget.widgets;

import kotlin.Metadata;

import com.yy.huanju.appwidget.presenter.TieTieWidgetPresenter;
import com.yy.huanju.appwidget.widgets.BaseAppWidget;

import app.appwidget.update.WidgetUpdater;

@Metadata
public final class TieTieWidget extends BaseAppWidget {
    @Override
    public long getUpdateTime() {
        return 0;
    }

    @Override
    public WidgetUpdater createPresenter() {
        return new TieTieWidgetPresenter();
    }
}
