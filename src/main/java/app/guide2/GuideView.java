/*
 * Draws a full-screen overlay on a root view and keeps it positioned relative to a target view.
 * attach adds the overlay and registers a one-shot global layout listener plus a layout change
 * listener on the target. Each refresh computes the target's offset from the root and passes it to
 * subclasses, calling onContentInit once beforehand. release unregisters those listeners and posts
 * removeGuide. removeGuide takes the overlay down and, through the GuideListener set by
 * GuideDispatcher, schedules the manager's next guide.
 */
package app.guide2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import app.livestats.StatisManager;
import app.logging.Logger;

import java.util.HashMap;

import androidx.core.view.ViewCompat;

// 要给一个View添加遮罩，GuideView就是这样的添加和相应View
// 这个抽象类 就是参照这个View位置，构建一个Fullscreen的FrameLayout(mContentView), 并添加到mRootView上(addView):  mRootView.addView(mContentView)
public abstract class GuideView implements View.OnLayoutChangeListener {

    private static final String TAG = "GuideView";
    /*********** Components *************/
    // 需要引导的任何一个View. 每次refreshContent()时，就是把这个View的位置算出来
    public View mTargetView;
    // 承载mContentView的根布局
    // 默认是Activity的DecorView，或者attach时传入的rootView
    private ViewGroup mRootView;
    // 全屏的FrameLayout，attach时addView到mRootView上
    public FrameLayout mContentView;
    private GuideViewListener mGuideViewListener;
    /**
     * Unregisters itself before refreshing, so later moves are handled by onLayoutChange instead.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // 只在第一次全局布局时刷新一次
            mTargetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            refreshContent();
        }
    };
    /************** Internal vars ****************/
    private boolean mIsContentInitiated;

    public abstract boolean canCreate();

    /**
     * The default accepts every tab. GuideDispatcher and onTabChanged use this check to hold a
     * guide back until a tab it accepts is current.
     */
    public boolean canAttachAtTab(byte msgTabUnread, byte momentTabUnread) {
        return true;
    }

    public abstract boolean canAttach();

    // 第一次refreshContent()时调用，初始化mContentView的内容
    @UiThread
    public abstract void onContentInit();

    // 传入引导的View相对mRootView的位置
    //  offsetX、 offsetY: 引导的View左上角相对mRootView左上角的偏移
    @UiThread
    public abstract void onContentRefresh(int offsetX, int offsetY);

    /**
     * Needs mTargetView and mRootView, so it is reached only after attach assigns both. Offsets
     * are the target's window coordinates minus the root's: a target at 100, 400 and a root at 0,
     * 80 give 100, 320.
     */
    private void refreshContent() {
        if (!mIsContentInitiated) {
            mIsContentInitiated = true;
            onContentInit();
        }

        int[] targetLoc = new int[2];
        mTargetView.getLocationInWindow(targetLoc);
        int[] rootLoc = new int[2];
        mRootView.getLocationInWindow(rootLoc);
        onContentRefresh(targetLoc[0] - rootLoc[0], targetLoc[1] - rootLoc[1]);
    }

    //1、如果mContentView已经添加上去，就从mRootView上移除这个遮罩View
    //2、通知监听者，按当前引导的延迟调度下一个引导
    public void removeGuide() {
        if (mRootView != null) {
            if (mContentView != null && mContentView.getParent() != null) {
                mRootView.removeView(mContentView);
            }
        }

        if (mGuideViewListener != null) {
            // The listener must be a GuideListener, since this cast fails for any other
            // implementation.
            GuideManager manager = ((GuideListener) mGuideViewListener).manager;
            GuideManager.DelayedShower timer = manager.timer;
            if (timer != null) {
                // Takes whichever entry is current on the manager, schedules the next dispatch
                // after its delay and clears it. Nulling the listener below makes repeat calls
                // skip this.
                GuideManager.QueueEntry entry = manager.currentEntry;
                if (entry != null) {
                    timer.schedule(entry.delay);
                    manager.currentEntry = null;
                }
            }
            mGuideViewListener = null;
        }
    }

    @UiThread
    public boolean attach(@Nullable Activity activity, @Nullable View targetView, @Nullable View rootView) {
        // On failure release runs. If mRootView is already set, it posts removeGuide, which
        // schedules the next guide when a listener is set.
        if (activity == null) {
            release();
            Logger.error(TAG, "activity is null, return");
            return false;
        }

        // 1、确定mRootView：没有传rootView时用Activity的DecorView
        if (rootView == null) {
            mRootView = (ViewGroup) activity.getWindow().getDecorView();
        } else {
            mRootView = (ViewGroup) rootView;
        }

        // 2、没有targetView或canAttach()返回false时不添加引导
        if (targetView == null || !canAttach()) {
            release();
            return false;
        }

        mTargetView = targetView;
        // 3、新建全屏的mContentView并添加到mRootView上
        mContentView = new FrameLayout(activity);
        mRootView.addView(mContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 4、targetView已经布局过就直接刷新位置
        if (ViewCompat.isAttachedToWindow(targetView)) {
            // Targets not yet attached are refreshed by the global layout listener instead.
            refreshContent();
        }

        ViewTreeObserver observer = targetView.getViewTreeObserver();
        // A dead observer skips the one-shot listener; the layout change listener below still
        // keeps the overlay positioned.
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        } else {
            Logger.info(TAG, "attach");
        }
        // 5、targetView布局变化时刷新位置
        targetView.addOnLayoutChangeListener(this);
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        refreshContent();
    }

    /**
     * Removal is posted to the root view, so the overlay stays until a later looper turn. With no
     * root view set, nothing is removed or scheduled.
     */
    public void release() {
        if (mTargetView != null) {
            ViewTreeObserver observer = mTargetView.getViewTreeObserver();
            if (observer != null) {
                observer.removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
            }
            mTargetView.removeOnLayoutChangeListener(this);
        }
        if (mRootView != null) {
            mRootView.post(this::removeGuide);
        }
    }

    public void reportGuideEvent(@NonNull String eventName, boolean success) {
        HashMap<String, String> values = new HashMap<>(1);
        // type is 0 on success and 1 otherwise.
        values.put("type", String.valueOf(success ? 0 : 1));
        StatisManager.INSTANCE.reportEvent(eventName, values);
    }

    public void setGuideViewListener(@Nullable GuideViewListener listener) {
        mGuideViewListener = listener;
    }

    public interface GuideViewListener {
    }
}
