package com.yy.huanju.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The room slide pager: a ViewPager turned vertical (pages slide up and down). preIntercepted
 * stops the swipe to the previous page (finger moving down), nextIntercepted the swipe to the next
 * one (finger moving up).
 */
public class ChatRoomVerticalViewPager extends ViewPager {
    public boolean preIntercepted;
    public boolean nextIntercepted;
    private int scrollState = SCROLL_STATE_IDLE;
    private float downY;

    public ChatRoomVerticalViewPager(@NonNull Context context) {
        this(context, null);
    }

    public ChatRoomVerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new VerticalPageTransformer());
        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
            }
        });
    }

    public int getScrollState() {
        return scrollState;
    }

    /**
     * The page object (for a fragment adapter, the fragment) at position, or null when that page
     * is not instantiated: only pages within offscreenPageLimit of the current one are.
     */
    @Nullable
    public Object getItemAt(int position) {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getCount()
                || Math.abs(position - getCurrentItem()) > getOffscreenPageLimit()) {
            return null;
        }
        return adapter.instantiateItem(this, position);
    }

    private boolean isBlocked(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        float dy = ev.getY() - downY;
        return (dy > 0 && preIntercepted) || (dy < 0 && nextIntercepted);
    }

    /** Swaps x and y so the horizontal ViewPager logic follows vertical moves. */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        ev.setLocation((ev.getY() / height) * width, (ev.getX() / width) * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isBlocked(ev)) {
            return false;
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isBlocked(ev)) {
            return true;
        }
        return super.onTouchEvent(swapXY(ev));
    }

    /** Cancels the horizontal slide and moves each page vertically instead. */
    private static final class VerticalPageTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            if (position < -1 || position > 1) {
                page.setAlpha(0f);
            } else {
                page.setAlpha(1f);
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(page.getHeight() * position);
            }
        }
    }
}
