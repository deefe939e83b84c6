/*
 * Frame layout clipped to an outline: each constructor turns on outline clipping and installs an
 * OvalOutlineProvider built from this view, so children draw only inside that outline.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.gift.OvalOutlineProvider;

public final class OvalFrameLayout extends FrameLayout {

    /**
     * Only delegates to FrameLayout; the clipping comes from the outline set in the constructors.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public OvalFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.setClipToOutline(true);
        this.setOutlineProvider(new OvalOutlineProvider(this));
    }

    public OvalFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        this.setClipToOutline(true);
        this.setOutlineProvider(new OvalOutlineProvider(this));
    }

}
