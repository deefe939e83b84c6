/*
 * Abstract frame that hosts a seek bar view supplied by a subclass. After inflation it asks
 * getSeekBar for the view, makes it fill the frame and adds it as a child, and subclasses route an
 * OnSeekChangeListener to that bar.
 */
package com.yy.huanju.diy3dgift.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.yy.huanju.R;

/**
 * Description 用于扩展 SeekBar
 */

public abstract class ExpandableSeekBar extends FrameLayout {

    public ExpandableSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The styled attributes are obtained and recycled without reading any value.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandableSeekBar);
        attributes.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        View bar = getSeekBar();
        // -1 means MATCH_PARENT for both dimensions, so the bar fills this frame.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        bar.setLayoutParams(params);
        this.addView(bar);
    }

    public abstract View getSeekBar();

    public abstract void setOnSeekChangeListener(OnSeekChangeListener l);

    public interface OnSeekChangeListener {
        /**
         * ColorPickerView reports a whole percent from 0 to 100 here.
         */
        void onSeekChanged(int progress);
    }
}
