/*
 * DefaultRightTopBar with no extra views and a setBgColor that does nothing, so initContent and
 * setBackgroundColorRes never colour childLayout, while contentContainer is still coloured.
 */
package com.yy.huanju.widget.topbar;

import android.content.Context;
import android.util.AttributeSet;

public class MutilNoBgTopbar extends DefaultRightTopBar {

    public MutilNoBgTopbar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void initExtraViews() {
    }

    @Override
    public void setBgColor(int color) {
    }

    public MutilNoBgTopbar(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);

        if (paramAttributeSet != null) {
            paramContext.obtainStyledAttributes(paramAttributeSet, com.yy.huanju.R.styleable.X).recycle();
        }
    }
}
