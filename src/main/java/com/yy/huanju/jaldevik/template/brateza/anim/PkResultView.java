/*
 * Shows an image centred over a start view and raised above it, then animates it toward an end
 * view while scaling it, all inside a given root view. Positions are read in window coordinates
 * and turned into offsets from the root before the image is placed and moved.
 */
package com.yy.huanju.jaldevik.template.brateza.anim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import dora.voice.changer.R;

import app.misc.AppUtils;
import app.apm.util.AppUtils2;

public final class PkResultView extends AppCompatImageView {
    public PkResultView(Context context, AttributeSet attributeSet) {
        // Mask 4 forces defStyleAttr to 0. Bit 2 is clear, so the attribute set is kept.
        this(context, attributeSet, 0, 4);
    }

    // Set bits of defaultMask replace the matching optional argument with its default value.
    public PkResultView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultMask) {
        this(context, (defaultMask & 2) != 0 ? null : attributeSet, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PkResultView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public final void startFlyAnimation(int resId, ViewGroup viewRoot, View startView, View endView, boolean isForward) {
        setImageResource(resId);
        int[] rootLocation = new int[2];
        viewRoot.getLocationInWindow(rootLocation);
        int[] startLocation = new int[2];
        startView.getLocationInWindow(startLocation);
        float startX = startLocation[0];
        // The start point becomes the centre of startView. The end point below only shifts x to
        // the centre, so its y stays at endView's top edge.
        startLocation[0] = (int) ((startView.getWidth() / 2.0f) + startX);
        startLocation[1] = (int) ((startView.getHeight() / 2.0f) + startLocation[1]);
        int[] endLocation = new int[2];
        endView.getLocationInWindow(endLocation);
        endLocation[0] = (int) ((endView.getWidth() / 2.0f) + endLocation[0]);
        float[] startPos = new float[2];
        float[] endPos = new float[2];
        float resultWidth = AppUtils2.getDimension2(R.dimen.mg);
        float resultHeight = AppUtils2.getDimension2(R.dimen.mf);
        // Subtracting half the result size centres the image on the point. For example, a start
        // centre x of 300, a root x of 20 and a width of 100 give startPos[0] of 230.
        startPos[0] = (startLocation[0] - rootLocation[0]) - (resultWidth / 2);
        startPos[1] = ((startLocation[1] - rootLocation[1]) - (resultHeight / 2)) - app.core.DensityUtils.dpToPx(52.5f);
        endPos[0] = (endLocation[0] - rootLocation[0]) - (resultWidth / 2);
        endPos[1] = ((endLocation[1] - rootLocation[1]) - (resultHeight / 2)) + app.core.DensityUtils.dpToPx(4.5f);
        setX(startPos[0]);
        setY(startPos[1]);
        setVisibility(0);
        // When isForward is false, dx is negated but dy is not, so only the horizontal direction
        // flips. Both values are truncated to int before animating.
        float dx = (isForward ? endPos[0] : startPos[0]) - (isForward ? startPos[0] : endPos[0]);
        float dy = endPos[1] - startPos[1];
        AppUtils.animateScale(this, 0.3f, 0.3f, 400, null);
        AppUtils.animateTranslation(this, (int) dx, (int) dy, 400, null);
    }
}
