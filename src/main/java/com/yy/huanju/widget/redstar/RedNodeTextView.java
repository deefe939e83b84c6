/*
 * Single-line text view for a text badge, given 5 dp horizontal and 0.5 dp vertical padding at
 * construction.
 */
package com.yy.huanju.widget.redstar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.logging.ScreenUtils;
import app.cache.tree.TextBadge;
import app.media.transfer.ViewLayoutUtils;
import app.util.CommonUtils;

import kotlin.Metadata;

@Metadata
public final class RedNodeTextView extends AppCompatTextView implements TextBadge {
    public RedNodeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        CommonUtils.checkNotNull(context, "context");
        ViewLayoutUtils.setHorizontalPadding(this, ScreenUtils.dpToPx(5));
        ViewLayoutUtils.setVerticalPadding(this, ScreenUtils.dpToPx(0.5d));
        setMaxLines(1);
        // 17 is the value of Gravity.CENTER, which centers the text both horizontally and
        // vertically.
        setGravity(17);
    }
}
