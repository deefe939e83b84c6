package com.yy.huanju.gift.widget;

import android.view.View;

import com.yy.huanju.diy3dgift.widget.ColorPickerView;

/**
 * Moves the colour panel's seeker along with the picker: the x it is handed is the seeker's left edge (the picker's
 * progress plus its left padding) inside the panel.
 */
public final class SeekerXUpdater implements ColorPickerView.OnXChangeListener {
    private final View seeker;

    public SeekerXUpdater(View seeker) {
        this.seeker = seeker;
    }

    public void onXChanged(int x) {
        seeker.setTranslationX(x);
    }
}
