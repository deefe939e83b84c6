/*
 * Enumeration of app widget kinds, with Tie_Tie as its single constant.
 */
package com.yy.huanju.appwidget;

import kotlin.Metadata;

@Metadata
public enum AppWidgetType {
    Tie_Tie
}
