package com.yy.huanju.commonView.swipeback;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps an activity's content: a drag to the right that starts at the left edge moves the content
 * with the finger, and releasing it past a third of the width closes the activity.
 */
public class SwipeBackLayout extends FrameLayout {

    public interface IActivityLifecycle {
        void onFinish();
    }

    private final Activity mActivity;
    private final int mEdgeSize;
    private final int mTouchSlop;
    private boolean mEnableGesture = true;
    private IActivityLifecycle mActivityLifecycle;
    private float mDownX;
    private boolean mDragging;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        mActivity = activity;
        Context context = activity;
        mEdgeSize = (int) (20 * context.getResources().getDisplayMetrics().density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setEnableGesture(boolean enable) {
        mEnableGesture = enable;
    }

    public void setIActivityLifecycle(IActivityLifecycle lifecycle) {
        mActivityLifecycle = lifecycle;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mEnableGesture || getChildCount() == 0) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDownX <= mEdgeSize && ev.getX() - mDownX > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(Math.max(0f, ev.getX() - mDownX));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && content.getTranslationX() > getWidth() / 3f) {
                    if (mActivityLifecycle != null) {
                        mActivityLifecycle.onFinish();
                    }
                    mActivity.finish();
                } else {
                    content.animate().translationX(0f).start();
                }
                break;
            default:
                break;
        }
        return true;
    }
}
