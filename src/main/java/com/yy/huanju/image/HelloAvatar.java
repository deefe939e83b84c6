/*
 * Avatar variant of HelloImageView that starts out circular, with its own placeholder drawable and
 * styleType 1. Builders from getImageDecodeOptionsBuilder always request static decoding here. The
 * rounding helpers edit the hierarchy's existing RoundingParams when there are any, so a border
 * colour and the circle flag set separately both survive.
 */
package com.yy.huanju.image;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.common.ImageDecodeOptionsBuilder;

import dora.voice.changer.R;

public class HelloAvatar extends HelloImageView {
    public HelloAvatar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    public ImageDecodeOptionsBuilder getImageDecodeOptionsBuilder() {
        ImageDecodeOptionsBuilder imageDecodeOptionsBuilder = super.getImageDecodeOptionsBuilder();
        // Set after the base builder is made, so it overrides the forceStaticImage field;
        // setForceStaticImage(false) has no effect on this class's builders.
        imageDecodeOptionsBuilder.setForceStaticImage(true);
        return imageDecodeOptionsBuilder;
    }

    public void setIsAsCircle(boolean asCircle) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy == null) {
            return;
        }
        RoundingParams roundingParams = hierarchy.getRoundingParams();
        if (roundingParams == null) {
            // With no params yet, false needs nothing; only true creates new params.
            if (asCircle) {
                RoundingParams newParams = new RoundingParams();
                newParams.setRoundAsCircle(asCircle);
                getHierarchy().setRoundingParams(newParams);
            }
        } else {
            roundingParams.setRoundAsCircle(asCircle);
            hierarchy.setRoundingParams(roundingParams);
        }
    }

    public void setRoundBorderColor(int color) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        if (hierarchy == null) {
            return;
        }
        RoundingParams roundingParams = hierarchy.getRoundingParams();
        // Params are created when none exist, so the border colour can be set before or after
        // setIsAsCircle.
        if (roundingParams == null) {
            RoundingParams newParams = new RoundingParams();
            newParams.setBorderColor(color);
            getHierarchy().setRoundingParams(newParams);
            return;
        }
        roundingParams.setBorderColor(color);
        hierarchy.setRoundingParams(roundingParams);
    }

    public HelloAvatar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Overwrites the styleType the base constructor read from attributes.
        this.styleType = 1;
        setDefaultImageResId(R.drawable.aj4);
        setIsAsCircle(true);
    }
}
