/*
 * A HorizontalScrollView that, during a move, lets its parent intercept touches again when it is
 * at the left edge or scrolled fully to the right, and always does so on up or cancel. Every call
 * here passes false, so it only ever gives interception back to the parent and never blocks it
 * itself. All events still go to the base scroll handling afterwards.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class CusHorizontalScrollView extends HorizontalScrollView {

    public CusHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Leaves interception decisions to the base class.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_MOVE:
                if(getScrollX() == 0){//scrollview不截获
                    getParent().requestDisallowInterceptTouchEvent(false);
                }else{
                    // Fully scrolled when the last child's right edge equals scrollX plus the view
                    // width; for example, with a child right edge of 1000 and a width of 400, that
                    // is scrollX 600.
                    if(getChildAt(getChildCount()-1).getRight() == getScrollX() + getWidth()){
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // At the end of a gesture, the parent is always allowed to intercept again,
                // whatever the scroll position.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

        }
        return super.onTouchEvent(event);
    }
}
