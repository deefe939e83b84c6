package com.yy.huanju.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A list item root that knows its position in the list, set by the adapter when it binds.
 */
public class FrameRelativeLayout extends RelativeLayout {
    private int index;

    public FrameRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
