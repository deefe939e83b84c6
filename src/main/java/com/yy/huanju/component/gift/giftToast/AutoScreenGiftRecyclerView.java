/*
 * Gift list view that scrolls itself and blocks drag gestures. AutoScrollTask reposts itself every
 * 1500 ms while autoScrolling is true, and stops once the item after the last visible one would be
 * past the end. In the new style each step moves horizontally by the view's width, and 5000 ms
 * after the end resetTask runs. In the old style each step moves vertically by 40 dp.
 */
package com.yy.huanju.component.gift.giftToast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.toast.ScreenGiftAnimRunnable;
import app.download2.DeviceUtils;

import java.lang.ref.WeakReference;

/**
 * 自动屏幕礼物列表
 */
public final class AutoScreenGiftRecyclerView extends RecyclerView {
    /**
     * Passed for the axis that a step does not move along.
     */
    public static final int ZERO_OFFSET = 0;
    public AutoScrollTask scrollTask;
    /**
     * Posted only at the end of a new-style run, 5000 ms after the last step.
     */
    public final Runnable resetTask;
    /**
     * Read on every run of the task; clearing it ends the chain of posts at the next run.
     */
    public boolean autoScrolling;
    public boolean useNewStyle;

    public AutoScreenGiftRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScreenGiftRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.scrollTask = new AutoScreenGiftRecyclerView.AutoScrollTask(this);
        this.resetTask = new ScreenGiftAnimRunnable(this);
    }

    /**
     * Removes both pending runnables. The task calls this before it posts resetTask, so that later
     * post survives.
     */
    public final void stopAutoScroll() {
        this.autoScrolling = false;
        this.removeCallbacks(this.scrollTask);
        this.removeCallbacks(this.resetTask);
    }

    @Override
    public boolean dispatchTouchEvent(@Nullable MotionEvent ev) {
        // 拦截滑动事件（ACTION_MOVE）
        boolean isMove;
        if (ev != null && ev.getAction() == 2) {
            isMove = true;
        } else {
            isMove = false;
        }

        if (isMove) {
            // Consuming move events stops the user from dragging the list, while down and up
            // events still reach the RecyclerView.
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    public final boolean getUseNewStyle() {
        return this.useNewStyle;
    }

    public final void setUseNewStyle(boolean useNewStyle) {
        this.useNewStyle = useNewStyle;
    }

    /**
     * Holds the view through a WeakReference, so a pending post does not keep a detached view
     * alive.
     */
    public static final class AutoScrollTask implements Runnable {
        public WeakReference<AutoScreenGiftRecyclerView> viewRef;

        @Override
        public void run() {
            WeakReference<AutoScreenGiftRecyclerView> ref = this.viewRef;
            AutoScreenGiftRecyclerView view;
            if (ref != null) {
                view = ref.get();
            } else {
                view = null;
            }

            // A collected view or a cleared flag ends the task here without posting again.
            if (view != null && view.autoScrolling) {
                LayoutManager layoutManager = view.getLayoutManager();
                LinearLayoutManager linearLayoutManager;
                if (layoutManager instanceof LinearLayoutManager) {
                    linearLayoutManager = (LinearLayoutManager) layoutManager;
                } else {
                    linearLayoutManager = null;
                }

                // With no adapter, itemCount is 0; with no LinearLayoutManager, the last visible
                // position is taken as 0.
                RecyclerView.Adapter adapter = view.getAdapter();
                int itemCount;
                if (adapter != null) {
                    itemCount = adapter.getItemCount();
                } else {
                    itemCount = 0;
                }

                int lastVisiblePosition;
                if (linearLayoutManager != null) {
                    lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                } else {
                    lastVisiblePosition = 0;
                }

                if (view.getUseNewStyle()) {
                    // The jump of 230 px plus a smooth scroll of width minus 230 moves one full
                    // view width in total.
                    view.scrollBy(230, ZERO_OFFSET);
                    view.smoothScrollBy(view.getWidth() - 230, ZERO_OFFSET, new LinearInterpolator());
                    // The pre-increment compares the position after the last visible one with the
                    // count. For example, with 5 items and position 4 visible, 5 == 5, so
                    // scrolling stops; with position 2 visible, the task posts again.
                    if (itemCount == ++lastVisiblePosition) {
                        view.stopAutoScroll();
                        view.postDelayed(view.resetTask, 5000L);
                    } else {
                        view.postDelayed(view.scrollTask, 1500L);
                    }
                } else {
                    // Jumps to the last visible item before the smooth 40 dp vertical move, so
                    // each step starts from that item.
                    view.scrollToPosition(lastVisiblePosition);
                    view.smoothScrollBy(ZERO_OFFSET, DeviceUtils.dpToPx(40.0F), new LinearInterpolator());
                    if (itemCount == ++lastVisiblePosition) {
                        view.stopAutoScroll();
                    } else {
                        view.postDelayed(view.scrollTask, 1500L);
                    }
                }
            }

        }

        public AutoScrollTask(@NonNull AutoScreenGiftRecyclerView reference) {
            this.viewRef = new WeakReference<>(reference);
        }
    }
}
