/*
 * A ScrollView that reports its scroll position to a listener during touches and keeps reporting
 * while a fling settles. It only intercepts gestures that are mostly vertical, leaving sideways
 * swipes to children such as a pager. Interception needs both the ScrollView's own decision and
 * the gesture detector's verdict. The detector's answer rests on isVerticalScroll, which is
 * updated from the movement samples of each intercepted event.
 */
package com.yy.huanju.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ViewPagerCompactScrollView extends ScrollView {

    public OnScrollListener scrollListener;

    public int lastScrollY;

    /**
     * Polls after the finger lifts. While the position keeps changing it checks again every 20 ms,
     * and each check reports the position, so the last report comes once the scroll has stopped.
     */
    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int scrollY = getScrollY();
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 20);
            }
            if (scrollListener != null) {
                scrollListener.onScrolled(scrollY);
            }
        }
    };

    public GestureDetector gestureDetector = new GestureDetector(new ScrollGestureListener());

    public boolean isVerticalScroll = true;

    public ViewPagerCompactScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Compares the newest position with the oldest sample batched into this event. Events with
        // no history keep the previous verdict.
        if (ev.getHistorySize() > 0) {
            float deltaY = ev.getY() - ev.getHistoricalY(0);
            float deltaX = ev.getX() - ev.getHistoricalX(0);

            isVerticalScroll = Math.abs(deltaY) >= Math.abs(deltaX);
        }

        boolean result = super.onInterceptTouchEvent(ev);
        // 这里一定要把前面的result放置在后面，这样gestureDetector每次都能收到事件，
        // 只有两者都返回true时才拦截事件。
        result = gestureDetector.onTouchEvent(ev) && result;
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollListener != null) {
            // Setting lastScrollY one past the real position makes sure the first poll after
            // ACTION_UP sees a change and keeps polling.
            lastScrollY = getScrollY() + 1;
            scrollListener.onScrolled(getScrollY());
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // Starts the polling chain 5 ms after the finger lifts.
                scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 5);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 我们设定的手势监听类，只关注垂直滚动的手势
     */
    public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // 纵向的滚动
            return isVerticalScroll || Math.abs(distanceY) >= Math.abs(distanceX);
        }

    }


    public interface OnScrollListener {
        public void onScrolled(int scrollY);
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

}
