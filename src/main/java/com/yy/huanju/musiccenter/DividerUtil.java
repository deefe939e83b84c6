package com.yy.huanju.musiccenter;

import android.view.View;

import app.apm.util.AppUtils2;

import dora.voice.changer.R;

/**
 * Styles the divider views of the music screens (layer_0 / layer_1 in their layouts) like the
 * dividers of the music tab strip.
 */
public final class DividerUtil {

    private DividerUtil() {
    }

    /** Paints the divider in the music tabs' divider colour; a null view is left alone. */
    public static void applyDividerStyle(View divider) {
        if (divider == null) {
            return;
        }
        divider.setBackgroundColor(AppUtils2.getColor(R.color.ru));
    }
}
