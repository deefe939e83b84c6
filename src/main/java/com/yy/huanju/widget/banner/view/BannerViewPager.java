/*
 * A ViewPager whose swiping can be switched off at runtime with setScrollable. While scrollable is
 * false, both touch hooks return false without reaching the parent pager, so a gesture is neither
 * intercepted nor consumed and passes on to other views. Events that do reach the parent go
 * through CompatViewPager's exception handling.
 */
package com.yy.huanju.widget.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.yy.huanju.widget.compat.CompatViewPager;

public class BannerViewPager extends CompatViewPager {

    private boolean scrollable = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {
            // At item 0 with no child views, for example before any page is attached, the event is
            // dropped instead of being handed to the pager.
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            }
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollable) {
            if (getCurrentItem() == 0 && getChildCount() == 0) {
                return false;
            }
            return super.onTouchEvent(event);
        }
        return false;
    }

    /**
     * 设置ViewPager是否可以滚动
     * @param scrollable 是否可以滚动
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

}
