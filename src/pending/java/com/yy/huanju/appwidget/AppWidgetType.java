package com.yy.huanju.appwidget;

import b0.Metadata;

/**
 * Kinds of home-screen widget.
 */
@Metadata
public enum AppWidgetType {
    Tie_Tie
}
