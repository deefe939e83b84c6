/*
 * Instance block item whose content layout and width depend on a type. updateType clears the
 * children, sets the width from RoomItemSizes and inflates the matching layout. It then looks up
 * again the child views that the getters return, and the field for any view missing from the
 * chosen layout ends up null.
 */
package com.yy.huanju.mainpage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.mainpage.filter.RoomItemSizes;

public class MainPageInsBlockItem extends LinearLayout {
    public int type;
    public HelloImageView iconView;
    public TextView titleView;
    public TextView subTitleView;
    public TextView subTitleViewV2;
    /**
     * Not assigned anywhere in this class.
     */
    public HelloAvatar[] avatars;
    public CarouselView carouselView;
    public HelloImageView bg;

    public MainPageInsBlockItem(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }


    /**
     * Needs layout params already set on this view, for example by being added to a parent,
     * because getLayoutParams is changed in place and then written back.
     */
    public void updateType(int type) {
        this.removeAllViews();

        this.type = type;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Type 1 uses layout vj with itemWidthOne, type 2 uses vk with itemWidth and type 3 uses
        // vl with itemWidthTwo. Any other value, such as 0 or 4, uses vl with itemWidthThree.
        // Where the default label sits among the cases does not change which case matches.
        switch (type) {
            case 2:
                layoutParams.width = RoomItemSizes.itemWidth;
                inflate(this.getContext(), R.layout.vk, this);
                break;
            case 3:
                layoutParams.width = RoomItemSizes.itemWidthTwo;
                inflate(this.getContext(), R.layout.vl, this);
                break;
            default:
                layoutParams.width = RoomItemSizes.itemWidthThree;
                inflate(this.getContext(), R.layout.vl, this);
                break;
            case 1:
                layoutParams.width = RoomItemSizes.itemWidthOne;
                inflate(this.getContext(), R.layout.vj, this);
                break;
        }

        // Set again so the new width takes effect in layout.
        setLayoutParams(layoutParams);

        // These lookups must come after inflation; each one returns null when the inflated layout
        // lacks that id.
        titleView = (TextView) findViewById(R.id.tv_title);
        subTitleView = (TextView) findViewById(R.id.tv_subtitle);
        iconView = (HelloImageView) findViewById(R.id.iv_icon);
        bg = (HelloImageView) findViewById(R.id.bg);
        carouselView = (CarouselView) findViewById(R.id.carouselView);

        subTitleViewV2 = (TextView) findViewById(R.id.tv_subtitle_v2);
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

    public TextView getSubTitleViewV2() {
        return this.subTitleViewV2;
    }

    public TextView getTitleView() {
        return this.titleView;
    }

    public MainPageInsBlockItem(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
