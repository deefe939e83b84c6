/*
 * Makes a taller variant of the function cell: once the base constructor has inflated and bound
 * the layout, it sets the root height to 88dp and the icon to 42dp square.
 */
package com.yy.huanju.component.moreFunc.v2.view;

import android.util.AttributeSet;
import android.view.ViewGroup;

import app.logging.ScreenUtils;

import java.util.LinkedHashMap;

import sg.bigo.core.base.BaseActivity;

public class MoreFuncBigItem extends MoreFuncItem {
    // Bits of defaultsMask choose the default value for the matching argument.
    public MoreFuncBigItem(BaseActivity context, AttributeSet attributeSet, int defStyleAttr, boolean showLabel, int defaultsMask) {
        // For example, a mask of 12 gives the base a style of 0 and showLabel false, and the
        // attribute set is passed as null in every case.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr, (defaultsMask & 8) != 0 ? false : showLabel);
        new LinkedHashMap<>();
        int attrsMask = defaultsMask & 2;
        // The binding exists only after super returns. Each LayoutParams object is changed in
        // place and then set again so the new size takes effect.
        ViewGroup.LayoutParams layoutParams = getBinding().root.getLayoutParams();
        layoutParams.height = ScreenUtils.dpToPx(88.0f);
        getBinding().root.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = getBinding().ivIcon.getLayoutParams();
        layoutParams2.width = ScreenUtils.dpToPx(42.0f);
        layoutParams2.height = ScreenUtils.dpToPx(42.0f);
        getBinding().ivIcon.setLayoutParams(layoutParams2);
    }
}
