/*
 * Variant of the instance block item used for more-function entries, with its own layout for each
 * type. updateType skips the work when the same type in the range 1 to 3 is already inflated;
 * otherwise it inflates that type's layout and finds its child views. setSubTitleText then fills
 * the subtitle and formats it differently for type 1.
 */
package com.yy.huanju.mainpage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import app.util.CommonUtils;
import app.download2.DeviceUtils;

public class MoreFunctionBlockItem extends MainPageInsBlockItem {
    /**
     * Computed once, when the class loads.
     */
    public static final int iconSpacing = DeviceUtils.systemDpToPx(15);
    public LinearLayout subBlockLayout;
    /**
     * Type of the layout last inflated. It starts at 0, so the first call with 1, 2 or 3 always
     * inflates.
     */
    private int inflatedType;

    public void setSubTitleText(String subTitle, int color) {
        // Skipped when no subtitle view has been found, for example before any type 1 or type 3
        // layout is inflated.
        if (this.subTitleView != null) {
            String text;
            // For type 1 with a non-empty subtitle, the text comes from CommonUtils.concatTwo with
            // the " · " separator. Every other case uses the subtitle as given, null included.
            if (this.type != 1 || TextUtils.isEmpty(subTitle)) {
                text = subTitle;
            }
            else{
                text = CommonUtils.concatTwo(" \u00b7 ", subTitle);
            }

            this.subTitleView.setText(text);
            this.subTitleView.setTextColor(color);
        }
    }

    public MoreFunctionBlockItem(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override // com.yy.huanju.mainpage.view.MainPageInsBlockItem
    public void updateType(int newType) {
        this.type = newType;
        if (newType == this.inflatedType && newType >= 1 && newType <= 3) {
            return;
        }
        // Type 1 inflates w6 with a subtitle, type 2 inflates w7 with three avatars and a
        // sub-block layout, and type 3 inflates w8 with a subtitle. Any other value inflates
        // nothing but still looks up the title and icon and records the type.
        if (newType != 1) {
            if (newType != 2) {
                if (newType == 3) {
                    inflate(this.getContext(), R.layout.w8, this);
                    this.subTitleView = (TextView) findViewById(R.id.tv_subtitle);
                }
            } else {
                inflate(this.getContext(), R.layout.w7, this);
                this.avatars = new HelloAvatar[3];
                this.avatars[0] = (HelloAvatar) this.findViewById(R.id.iv_more_icon1);
                this.avatars[1] = (HelloAvatar) this.findViewById(R.id.iv_more_icon2);
                this.avatars[2] = (HelloAvatar) this.findViewById(R.id.iv_more_icon3);
                this.subBlockLayout = (LinearLayout) this.findViewById(R.id.ll_sub_block);
            }
        } else {
            inflate(this.getContext(), R.layout.w6, this);
            this.subTitleView = (TextView) this.findViewById(R.id.tv_subtitle);
        }
        this.titleView = (TextView) this.findViewById(R.id.tv_title);
        this.iconView = (HelloImageView) this.findViewById(R.id.iv_icon);
        this.inflatedType = newType;
    }

    public MoreFunctionBlockItem(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
