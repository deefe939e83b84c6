/*
 * MultiTopBar with contentContainer's background replaced by the drawable resource ah, once the
 * parent's initContent, including the right text button, has run.
 */
package com.yy.huanju.widget.topbar;

import android.content.Context;
import android.util.AttributeSet;

import dora.voice.changer.R;

public class MultiTopBarV2 extends MultiTopBar {

    public MultiTopBarV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initContent() {
        super.initContent();
        contentContainer.setBackground(getContext().getResources().getDrawable(R.drawable.ah));
    }

    public MultiTopBarV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
