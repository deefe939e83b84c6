/*
 * A draggable layout that shows a single fixed-size icon image. The constructor creates the image
 * and adds it, so every instance starts with that one child.
 */
package com.yy.huanju.interaction.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.logging.ScreenUtils;

import com.yy.huanju.floatview.DraggableLayout;

import dora.voice.changer.R;

public final class InteractionView extends DraggableLayout {
    /**
     * Icon size in pixels, converted from dp once when the class loads; the constructor uses both
     * values as the image's layout size.
     */
    public static final int ICON_HEIGHT = ScreenUtils.dpToPx(25);
    public static final int ICON_WIDTH = ScreenUtils.dpToPx(54);

    public InteractionView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public InteractionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ICON_WIDTH, ICON_HEIGHT));
        imageView.setImageResource(R.drawable.atu);
        addView(imageView);
    }
}
