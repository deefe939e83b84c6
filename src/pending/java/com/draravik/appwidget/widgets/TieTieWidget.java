package com.draravik.appwidget.widgets;

import b0.c;

import com.yy.huanju.appwidget.presenter.TieTieWidgetPresenter;
import com.yy.huanju.appwidget.widgets.BaseAppWidget;

import app.appwidget.update.WidgetUpdater;

@c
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
