package com.yy.huanju.mainpage.ranklist.banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import app.pager.transform.BannerPageChangeListener;

/**
 * Endless ViewPager2 carousel: the pages of the given adapter are shown with sidePageCount copies
 * at each end, so turning past the last page lands on the first; with auto scroll on it turns one
 * page every turnTime ms, each turn taking scrollDuration ms.
 */
public class Banner extends FrameLayout {
    public static final int DEFAULT_PAGE = 1;

    public ViewPager2 mViewPager2;
    public int sidePageCount = DEFAULT_PAGE;
    public int realCount;
    public int totalCount;
    public int currentPosition = DEFAULT_PAGE;

    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private long scrollDuration = 500L;
    private long turnTime = 3000L;
    private boolean autoScroll;
    private ValueAnimator turnAnimator;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (autoScroll && realCount > 1) {
                turnPage();
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager2 = new ViewPager2(context);
        mViewPager2.setPageTransformer(transformers);
        mViewPager2.registerOnPageChangeCallback(new BannerPageChangeListener(this));
        addView(mViewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Called on every page move: the next automatic turn is counted from now.
     */
    public static void onPageChanged(Banner banner, int position) {
        banner.removeCallbacks(banner.turnTask);
        if (banner.autoScroll) {
            banner.postDelayed(banner.turnTask, banner.turnTime);
        }
    }

    public void setOrientation(int orientation) {
        mViewPager2.setOrientation(orientation);
    }

    public int getOrientation() {
        return mViewPager2.getOrientation();
    }

    public void setUserInputEnabled(boolean enabled) {
        mViewPager2.setUserInputEnabled(enabled);
    }

    public boolean isUserInputEnabled() {
        return mViewPager2.isUserInputEnabled();
    }

    public void setScrollDuration(long scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    public long getScrollDuration() {
        return scrollDuration;
    }

    public void setTurnTime(long turnTime) {
        this.turnTime = turnTime;
    }

    public long getTurnTime() {
        return turnTime;
    }

    public void addPagerTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(final RecyclerView.Adapter adapter) {
        realCount = adapter.getItemCount();
        totalCount = realCount > 1 ? realCount + 2 * sidePageCount : realCount;
        mViewPager2.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return adapter.onCreateViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                adapter.onBindViewHolder(holder, realPosition(position));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
                adapter.onBindViewHolder(holder, realPosition(position), payloads);
            }

            @Override
            public int getItemViewType(int position) {
                return adapter.getItemViewType(realPosition(position));
            }

            @Override
            public int getItemCount() {
                return totalCount;
            }
        });
        currentPosition = realCount > 1 ? sidePageCount : 0;
        mViewPager2.setCurrentItem(currentPosition, false);
    }

    private int realPosition(int position) {
        if (realCount <= 1) {
            return position;
        }
        return ((position - sidePageCount) % realCount + realCount) % realCount;
    }

    public void startAutoScroll() {
        autoScroll = true;
        removeCallbacks(turnTask);
        postDelayed(turnTask, turnTime);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        removeCallbacks(turnTask);
        if (turnAnimator != null) {
            turnAnimator.cancel();
        }
    }

    /**
     * Drags the pager one page forward over scrollDuration ms.
     */
    private void turnPage() {
        final int distance = mViewPager2.getOrientation() == ViewPager2.ORIENTATION_VERTICAL
                ? mViewPager2.getHeight() : mViewPager2.getWidth();
        if (distance <= 0 || !mViewPager2.beginFakeDrag()) {
            mViewPager2.setCurrentItem(mViewPager2.getCurrentItem() + 1, true);
            return;
        }
        turnAnimator = ValueAnimator.ofInt(0, distance);
        turnAnimator.setDuration(scrollDuration);
        turnAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int dragged;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (mViewPager2.isFakeDragging()) {
                    mViewPager2.fakeDragBy(-(value - dragged));
                }
                dragged = value;
            }
        });
        turnAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mViewPager2.isFakeDragging()) {
                    mViewPager2.endFakeDrag();
                }
            }
        });
        turnAnimator.start();
    }
}
