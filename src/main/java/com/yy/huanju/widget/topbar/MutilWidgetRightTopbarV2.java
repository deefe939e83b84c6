/*
 * A variant of the multi-widget right top bar that keeps the parent's content setup and then gives
 * contentContainer a drawable background.
 */
package com.yy.huanju.widget.topbar;

import android.content.Context;
import android.util.AttributeSet;

import dora.voice.changer.R;

public class MutilWidgetRightTopbarV2 extends MutilWidgetRightTopbar {
    public MutilWidgetRightTopbarV2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MutilWidgetRightTopbarV2(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public void initContent() {
        // The parent setup runs first, so this background is applied after it.
        super.initContent();
        this.contentContainer.setBackground(getContext().getResources().getDrawable(R.drawable.ah));
    }
}
