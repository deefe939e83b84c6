/*
 * Clips the layout and its children to a rounded rectangle through the view outline rather than by
 * drawing. A positive radius installs an outline provider and turns outline clipping on. The
 * provider reads the current radius and measured size each time the outline is queried. A zero or
 * negative radius only turns clipping off. Writing the public field directly changes neither the
 * provider nor the clipping, so only the setter takes effect.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

@Metadata
public final class RoundCornerFrameLayout extends FrameLayout {
    /**
     * Corner radius in pixels, handed straight to Outline.setRoundRect; it is zero until the
     * setter runs.
     */
    public float roundCornerRadius;

    public final float getRoundCornerRadius() {
        return this.roundCornerRadius;
    }

    public RoundCornerFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        new LinkedHashMap();
    }

    public RoundCornerFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        new LinkedHashMap();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    public final void setRoundCornerRadius(float radius) {
        this.roundCornerRadius = radius;
        if ((radius > 0.0f ? 1 : 0) != 0) {
            // For a 200x100 layout with radius 16 the outline is the rect (0,0,200,100) with 16px
            // corners. Measured size is read at query time, not when the provider is created.
            setOutlineProvider(new ViewOutlineProvider() {
                @Override // android.view.ViewOutlineProvider
                public void getOutline(View view, Outline outline) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(outline, "outline");
                    if ((RoundCornerFrameLayout.this.getRoundCornerRadius() > 0.0f ? 1 : 0) != 0) {
                        outline.setRoundRect(0, 0, RoundCornerFrameLayout.this.getMeasuredWidth(), RoundCornerFrameLayout.this.getMeasuredHeight(), RoundCornerFrameLayout.this.getRoundCornerRadius());
                    }
                }
            });
            setClipToOutline(true);
            return;
        }
        // Any provider installed earlier stays in place; its own positive check leaves the outline
        // unset if it is still queried.
        setClipToOutline(false);
    }
}
