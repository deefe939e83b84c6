/*
 * A ViewFlipper that takes its flip interval, its in and out animations and their duration from
 * attributes. The constructor reads the attributes, picks one of four in/out animation pairs by
 * animStyle, then loads both animations and sets the interval. On detach it clears animations and
 * stops flipping. The notice list is only stored and returned here.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.logging.Logger;

public class MarqueeView extends ViewFlipper {
    public int flipIntervalMs = 5000;
    /**
     * True only when the duration attribute is given; otherwise the animations keep the durations
     * from their resource files.
     */
    public boolean hasCustomDuration = false;
    public int animDuration = 1000;
    public int textSize = 12;
    public int textColor = 0xffffffff;

    public int animStyle = 0;
    public boolean hasAnimStyle = false;
    @AnimRes
    public int inAnimRes = R.anim.p;
    @AnimRes
    public int outAnimRes = R.anim.b6;

    public List<? extends CharSequence> notices = new ArrayList<>();

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, com.yy.huanju.R.styleable.z, 0, 0);
        flipIntervalMs = a.getInteger(3, flipIntervalMs);
        hasCustomDuration = a.hasValue(0);
        animDuration = a.getInteger(0, animDuration);
        a.getBoolean(4, false);
        if (a.hasValue(6)) {
            // Read only when given, so the default of 12 stays otherwise; getDimension returns
            // pixels, cut to an int.
            textSize = (int) a.getDimension(6, textSize);
        }
        textColor = a.getColor(5, textColor);

        a.getInt(2, 1);

        hasAnimStyle = a.hasValue(1);
        animStyle = a.getInt(1, animStyle);
        // Values outside 0 to 3 keep the default pair from the field initializers.
        if (hasAnimStyle) {
            switch (animStyle) {
                case 0:
                    inAnimRes = R.anim.p;
                    outAnimRes = R.anim.b6;
                    break;
                case 1:
                    inAnimRes = R.anim.b5;
                    outAnimRes = R.anim.q;
                    break;
                case 2:
                    inAnimRes = R.anim.b1;
                    outAnimRes = R.anim.ae;
                    break;
                case 3:
                    inAnimRes = R.anim.ad;
                    outAnimRes = R.anim.b2;
                    break;
            }
        } else {
            inAnimRes = R.anim.p;
            outAnimRes = R.anim.b6;
        }

        a.recycle();

        setInAndOutAnimation(inAnimRes, outAnimRes);
        setFlipInterval(flipIntervalMs);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.d("NoticeView", "onDetachedFromWindow: ");
        clearAnimation();
        // Stops scheduled flips once the view has left the window.
        stopFlipping();
    }

    private void setInAndOutAnimation(@AnimRes int inAnimId, @AnimRes int outAnimId) {
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), inAnimId);
        if (hasCustomDuration) {
            inAnim.setDuration(animDuration);
        }
        setInAnimation(inAnim);

        Animation outAnim = AnimationUtils.loadAnimation(getContext(), outAnimId);
        if (hasCustomDuration) {
            outAnim.setDuration(animDuration);
        }
        setOutAnimation(outAnim);
    }

    public List<? extends CharSequence> getNotices() {
        return notices;
    }

    public void setNotices(List<? extends CharSequence> messages) {
        this.notices = messages;
    }

    public int getPosition() {
        // Each shown child must carry an Integer tag, or this cast fails.
        return (int) getCurrentView().getTag();
    }

    public interface ItemClickListener {}

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
    }
}
