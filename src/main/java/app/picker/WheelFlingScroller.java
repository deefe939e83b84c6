/*
 * Drives wheel scrolling with a Scroller that is stepped by Handler messages. startScroll or a
 * fling starts the Scroller and posts message 0. Each message advances the Scroller, passes the
 * change in Y to the callback's onScroll and reposts itself until the Scroller finishes. When
 * phase 0 finishes, onScrollFinished may start a move to recenter the wheel and then posts message
 * 1. When phase 1 finishes, notifyScrollStopped clears the wheel offset. isScrolling pairs each
 * started notification with one stopped notification. The callback must be a
 * WheelView.WheelScrollListener, because it is cast to that type throughout.
 */
package app.picker;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

import com.yy.huanju.widget.wheel.WheelView;
import com.yy.huanju.widget.wheel.WheelView.WheelScrollListener;

public class WheelFlingScroller {

    // 滚动动画
    public Scroller scroller;
    public ScrollCallback callback;
    /**
     * The Scroller's Y at the previous step. It is reset to 0 whenever a scroll starts, because
     * each Scroller run starts from 0.
     */
    public int lastFlingY;
    public float lastTouchY;
    /**
     * True from notifyScrollStarted until notifyScrollStopped, so neither notification is sent
     * twice in a row.
     */
    public boolean isScrolling = false;
    // 手势识别
    public GestureDetector gestureDetector;
    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }


        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            lastFlingY = 0;
            // Flings from 0 with the velocity negated and no practical bounds. A downward finger
            // velocity drives Y negative, and the step difference then comes out positive.
            scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -0x7fffffff, 0x7fffffff);
            sendScrollMessage(0);
            return true;
        }
    };

    // message handle
    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            scroller.computeScrollOffset();
            int curY = scroller.getCurrY();
            // The change is the previous Y minus the current Y. For example, going from 0 to -30
            // reports 30. Steps with no change are not forwarded.
            int distance = lastFlingY - curY;
            lastFlingY = curY;
            if (distance != 0) {
                ((WheelScrollListener) callback).onScroll(distance);
            }
            // scrolling is not finished when it comes to final Y
            // so, finish it manually
            if (Math.abs(curY - scroller.getFinalY()) < 1) {
                scroller.forceFinished(true);
            }
            if (!scroller.isFinished()) {
                // The same what value is reposted, so the finish branch knows which phase has just
                // ended.
                scrollHandler.sendEmptyMessage(msg.what);
            } else if (msg.what == 0) {
                onScrollFinished();
            } else {
                notifyScrollStopped();
            }
        }
    };

    public interface ScrollCallback {
    }

    public WheelFlingScroller(Context context, ScrollCallback callback) {
        gestureDetector = new GestureDetector(context, gestureListener);
        // Long presses are turned off on this detector.
        gestureDetector.setIsLongpressEnabled(false);

        scroller = new Scroller(context);

        this.callback = callback;
        this.context = context;
    }

    public final void onScrollFinished() {
        WheelScrollListener wheelScrollListener = (WheelScrollListener)callback;
        // 如果滚动结束后发现滚动的距离不是0，移动到正中心
        if (Math.abs(wheelScrollListener.wheelView.scrollingOffset) > 1) {
            wheelScrollListener.wheelView.scroller.startScroll(wheelScrollListener.wheelView.scrollingOffset, 0);
        }
        // Message 1 runs the recentering phase. When that phase finishes, notifyScrollStopped runs
        // instead of this method, so the two steps do not loop.
        sendScrollMessage(1);
    }

    // 滚动
    public void startScroll(int distance, int time) {
        // Any scroll still running is dropped, and lastFlingY goes back to 0 to match the new
        // start point.
        scroller.forceFinished(true);
        lastFlingY = 0;
        // 设置滚动距离为distance
        scroller.startScroll(0, 0, 0, distance, time != 0 ? time : 400);
        sendScrollMessage(0);
        notifyScrollStarted();
    }

    // 移除滚动消息，并发送新的滚动消息
    public final void sendScrollMessage(int msg) {
        // Both message kinds are removed first, so only one stepping loop is ever queued.
        scrollHandler.removeMessages(0);
        scrollHandler.removeMessages(1);
        scrollHandler.sendEmptyMessage(msg);
    }

    // 通知已经开始滚动
    public final void notifyScrollStarted() {
        if (isScrolling) {
            return;
        }
        isScrolling = true;
        WheelScrollListener wheelScrollListener = (WheelScrollListener)callback;
        WheelView wheel = wheelScrollListener.wheelView;
        wheel.isScrollingPerformed = true;
        for (WheelScrollingListener listener : wheel.scrollingListeners) {
            listener.onScrollingStarted(wheel);
        }
    }

    // 通知已经停止滚动
    private void notifyScrollStopped() {
        if (! isScrolling) {
            return;
        }
        WheelScrollListener wheelScrollListener = (WheelScrollListener)callback;
        WheelView wheel = wheelScrollListener.wheelView;
        // Scrolling listeners are told that scrolling finished only if isScrollingPerformed is
        // still set, and the flag is then cleared.
        if (wheel.isScrollingPerformed) {
            for (WheelScrollingListener listener : wheel.scrollingListeners) {
                listener.onScrollingFinished(wheel);
            }
            wheel.isScrollingPerformed = false;
        }
        // The offset is reset and the wheel redrawn whether or not any listener was notified.
        wheel.scrollingOffset = 0;
        wheel.invalidate();
        isScrolling = false;
    }

    public Context context;
}
