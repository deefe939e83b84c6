/*
 * A RelativeLayout that reports it cannot scroll in any direction and shows no scroll bars. Views
 * that ask canScrollVertically or canScrollHorizontally, such as a pager deciding whether a child
 * can take a drag, therefore treat it as fixed.
 */
package com.yy.huanju.widget.verticalViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoScrollRelativeLayout extends RelativeLayout {
    public NoScrollRelativeLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    public NoScrollRelativeLayout(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }

    @Override // android.view.View
    public boolean canScrollVertically(int direction) {
        // Returns false for every direction, positive or negative.
        return false;
    }

    @Override // android.view.View
    public boolean canScrollHorizontally(int direction) {
        return false;
    }
}
