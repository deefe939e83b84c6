/*
 * Concrete ExpandableSeekBar for a colour panel. getSeekBar inflates a layout holding a
 * ColorPickerView and a seeker view, gives the picker the seeker's width, and wires a
 * SeekerXUpdater so the picker moves the seeker. Callers set the start position with
 * setNowColorIndex and receive percent changes through setOnSeekChangeListener.
 */
package com.yy.huanju.diy3dgift.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import dora.voice.changer.R;

/**
 * Description 3D礼物颜色面板，可滑动的SeekBar，带有进度
 */

public class PanelExpandableSeekBar extends com.yy.huanju.diy3dgift.widget.ExpandableSeekBar {

    public com.yy.huanju.diy3dgift.widget.ColorPickerView colorPickerView;
    public android.view.View seekerView;

    public PanelExpandableSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public android.view.View getSeekBar() {
        // Inflated with this frame as the parent for layout params but left unattached;
        // onFinishInflate in the superclass adds it.
        android.view.View view = android.view.LayoutInflater.from(getContext()).inflate(
                R.layout.panel_color_seek_bar, this, false
        );
        this.colorPickerView = view.findViewById(R.id.panel_color_bg);
        this.seekerView = view.findViewById(R.id.panel_color_seeker);

        // Measuring with unspecified specs (0) gives the seeker's natural width before any layout
        // pass.
        this.seekerView.measure(0, 0);
        int seekerWidth = this.seekerView.getMeasuredWidth(); // 获取 seeker 宽度

        // The width must be set before layout, so that the picker's travel leaves room for the
        // seeker.
        this.colorPickerView.setSeekerWidth(seekerWidth);
        this.colorPickerView.setOnXChangerListener(
                new com.yy.huanju.gift.widget.SeekerXUpdater(this.seekerView)
        );
        return view;
    }

    /**
     * Stored as the picker's progress and read as a percent of travel at its next layout with
     * changed bounds.
     */
    public void setNowColorIndex(int colorIndex) {
        this.colorPickerView.setProgress(colorIndex);
    }

    @Override
    public void setOnSeekChangeListener(OnSeekChangeListener l) {
        // A null listener is ignored, so this method cannot clear a listener that is already set.
        if (null != l) {
            this.colorPickerView.setOnSeekChangeListener(l);
        }
    }
}
