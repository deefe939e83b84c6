/*
 * Square view that takes every touch made on it or its children and turns finger movement into
 * per-event pixel deltas for a listener. On release it performs a click unless the last move went
 * beyond the paging touch slop from the press point and the finger ended somewhere other than that
 * point. All points are raw screen coordinates, which do not shift when the view itself is moved.
 */
package com.yy.huanju.minroom;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * 悬浮窗视图
 */
public class ChatRoomMinView extends RelativeLayout {

    public Point downPoint = new Point();   // 首次按下的位置
    public Point lastPoint = new Point();   // 最后手指位置
    public Point currentPoint = new Point();// 移动时手指位置
    /**
     * Holds the per-axis larger of the previous and current points from the latest move only, not
     * a running maximum, and it is not reset on a new press.
     */
    public Point maxPoint = new Point();    // 移动中较大的坐标

    public final int touchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();

    public LocationListener locationListener;

    public ChatRoomMinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec decides both sides: super.onMeasure gets the width spec twice, so an
        // exact width of 200 px yields a 200x200 view whatever height was asked for.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        // 宽高相当
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize, MeasureSpec.EXACTLY);
        super.onMeasure(childWidthMeasureSpec, childWidthMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event means children never receive touches, so every event arrives at
        // onTouchEvent here.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downPoint.x = (int) event.getRawX();
                downPoint.y = (int) event.getRawY();
                lastPoint.x = downPoint.x;
                lastPoint.y = downPoint.y;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                currentPoint.x = (int) event.getRawX();
                currentPoint.y = (int) event.getRawY();
                // 回调偏移给监听器
                if (locationListener != null) {
                    // Deltas are measured from the previous event, not from the press: last
                    // (100,200) and current (108,195) give onMove(8, -5).
                    locationListener.onMove(currentPoint.x - lastPoint.x, currentPoint.y - lastPoint.y);
                }
                maxPoint.x = Math.max(lastPoint.x, currentPoint.x);
                maxPoint.y = Math.max(lastPoint.y, currentPoint.y);
                lastPoint.x = currentPoint.x;
                lastPoint.y = currentPoint.y;
                break;
            }
            case MotionEvent.ACTION_UP: {
                // 点击事件处理
                if (Math.abs(maxPoint.x - downPoint.x) > touchSlop || Math.abs(maxPoint.y - downPoint.y) > touchSlop) {
                    // 被拖动了，不是点击事件
                    if (lastPoint.x != downPoint.x || lastPoint.y != downPoint.y) {
                        return true;
                    }
                }
                // Reached when the last move stayed within touchSlop of the press on both axes, or
                // when the finger came back to exactly the press point.
                performClick();
                if ((Math.abs(currentPoint.x - downPoint.x) > touchSlop || Math.abs(currentPoint.y - downPoint.y) > touchSlop)
                        && lastPoint.x == downPoint.x && lastPoint.y == downPoint.y) {
                }
                break;
            }
            default:
                break;
        }

        // Consuming every action, including the ones the default branch ignores, keeps the rest of
        // the gesture coming to this view.
        return true;
    }

    public interface LocationListener {
        void onMove(int xMove, int yMove);
    }

    public void setLocationChangedListener(LocationListener listener) {
        locationListener = listener;
    }
}
