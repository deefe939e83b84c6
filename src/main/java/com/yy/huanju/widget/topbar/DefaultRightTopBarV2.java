/*
 * Same bar as DefaultRightTopBar, but once the parent's initContent has built the views,
 * contentContainer's background is replaced with the drawable resource ah.
 */
package com.yy.huanju.widget.topbar;

import android.content.Context;
import android.util.AttributeSet;

import dora.voice.changer.R;

public class DefaultRightTopBarV2 extends DefaultRightTopBar {

    public DefaultRightTopBarV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initContent() {
        super.initContent();
        contentContainer.setBackground(getContext().getResources().getDrawable(R.drawable.ah));
    }

    public DefaultRightTopBarV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
