/*
 * Holds references to the parts of an instance block item (icon, title, subtitle, carousel and
 * background) and exposes them through getters.
 */
package com.yy.huanju.mainpage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.huanju.image.HelloImageView;

public class DoraMainPageInsBlockItem extends LinearLayout {
    /**
     * This class never assigns these fields, so each getter returns null unless the public field
     * has been set from outside.
     */
    public HelloImageView iconView;
    public TextView titleView;
    public TextView subTitleView;
    public CarouselView carouselView;
    public HelloImageView bg;


    /**
     * Only passes through to LinearLayout; no layout is inflated and no children are looked up.
     */
    public DoraMainPageInsBlockItem(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }


    public HelloImageView getBg() {
        return this.bg;
    }

    public CarouselView getCarouselView() {
        return this.carouselView;
    }

    public HelloImageView getIconView() {
        return this.iconView;
    }

    public TextView getSubTitleView() {
        return this.subTitleView;
    }

    public TextView getTitleView() {
        return this.titleView;
    }

    public DoraMainPageInsBlockItem(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
