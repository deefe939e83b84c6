package com.yy.huanju.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

import app.picker.ItemsRange;
import app.picker.RecycleBin;
import app.picker.WheelAdapter;
import app.picker.WheelChangedListener;
import app.picker.WheelFlingScroller;
import app.picker.WheelScrollingListener;

/**
 * Vertical picker wheel: shows visibleItems rows of the adapter around the current item, scrolls
 * by drag and fling, and settles on the row nearest the centre.
 */
public class WheelView extends View {

    public boolean isCyclic = false;
    public int scrollingOffset;
    public boolean isScrollingPerformed;
    public final List<WheelScrollingListener> scrollingListeners = new LinkedList<>();
    public final List<WheelChangedListener> changingListeners = new LinkedList<>();
    public WheelFlingScroller scroller;

    private WheelAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = 5;
    private int itemHeight = 0;
    private Drawable centerDrawable;
    private LinearLayout itemsLayout;
    private int firstItem;
    private final RecycleBin recycle = new RecycleBin(this);

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    /**
     * Feeds the fling scroller's steps into the wheel.
     */
    public static class WheelScrollListener implements WheelFlingScroller.ScrollCallback {
        public final WheelView wheelView;

        public WheelScrollListener(WheelView wheelView) {
            this.wheelView = wheelView;
        }

        public void onScroll(int distance) {
            wheelView.doScroll(distance);
            int height = wheelView.getHeight();
            // Past the edge by more than the view height, the scroll stops and settles.
            if (wheelView.scrollingOffset > height || wheelView.scrollingOffset < -height) {
                wheelView.scrollingOffset = wheelView.scrollingOffset > height ? height : -height;
                wheelView.scroller.scroller.forceFinished(true);
            }
        }
    }

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        scroller = new WheelFlingScroller(context, new WheelScrollListener(this));
    }

    public WheelAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateWheel(true);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to index at once; a cyclic wheel wraps the index, another one ignores it when out of
     * range. Changing listeners hear of every real change.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            while (index < 0) {
                index += count;
            }
            index %= count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            scrollingOffset = 0;
            for (WheelChangedListener listener : changingListeners) {
                listener.onValueChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public void setWheelBackground(int resource) {
        setBackgroundResource(resource);
    }

    /** The drawable laid over the centre row. */
    public void setWheelForeground(int resource) {
        centerDrawable = getContext().getResources().getDrawable(resource);
        invalidate();
    }

    /**
     * Redraws the rows; with clearCaches the row views are dropped and built again from the
     * adapter.
     */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            recycle.scrapViews = null;
            recycle.unusedViews = null;
            if (itemsLayout != null) {
                itemsLayout.removeAllViews();
            }
            scrollingOffset = 0;
        } else if (itemsLayout != null) {
            recycle.recycleItems(itemsLayout, firstItem, new ItemsRange());
        }
        invalidate();
    }

    /** Applies a scroll step: the offset is turned into whole rows of the current item. */
    void doScroll(int delta) {
        scrollingOffset += delta;
        int height = getItemHeight();
        int count = scrollingOffset / height;
        int pos = currentItem - count;
        int itemCount = viewAdapter.getItemsCount();
        int fixPos = scrollingOffset % height;
        if (Math.abs(fixPos) <= height / 2) {
            fixPos = 0;
        }
        if (isCyclic && itemCount > 0) {
            if (fixPos > 0) {
                pos--;
                count++;
            } else if (fixPos < 0) {
                pos++;
                count--;
            }
            while (pos < 0) {
                pos += itemCount;
            }
            pos %= itemCount;
        } else {
            if (pos < 0) {
                count = currentItem;
                pos = 0;
            } else if (pos >= itemCount) {
                count = currentItem - itemCount + 1;
                pos = itemCount - 1;
            } else if (pos > 0 && fixPos > 0) {
                pos--;
                count++;
            } else if (pos < itemCount - 1 && fixPos < 0) {
                pos++;
                count--;
            }
        }
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        } else {
            invalidate();
        }
        scrollingOffset = offset - count * height;
        if (scrollingOffset > getHeight()) {
            scrollingOffset = scrollingOffset % getHeight() + getHeight();
        }
    }

    private int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        }
        if (itemsLayout != null && itemsLayout.getChildAt(0) != null) {
            itemHeight = itemsLayout.getChildAt(0).getHeight();
            if (itemHeight != 0) {
                return itemHeight;
            }
        }
        return Math.max(1, getHeight() / Math.max(1, visibleItems));
    }

    /** The positions to show: the visible rows around the current item, plus the half-scrolled one. */
    private ItemsRange getItemsRange() {
        int first = currentItem;
        int count = 1;
        while (count * getItemHeight() < getHeight()) {
            first--;
            count += 2;
        }
        if (scrollingOffset != 0) {
            if (scrollingOffset > 0) {
                first--;
            }
            count++;
            int emptyItems = scrollingOffset / getItemHeight();
            first -= emptyItems;
            count += Math.abs(emptyItems);
        }
        return new ItemsRange(first, count);
    }

    /** Brings the row views in line with the range to show; true when rows were added. */
    private boolean rebuildItems() {
        boolean updated = false;
        ItemsRange range = getItemsRange();
        if (itemsLayout != null) {
            int first = recycle.recycleItems(itemsLayout, firstItem, range);
            updated = firstItem != first;
            firstItem = first;
        } else {
            createItemsLayout();
            updated = true;
        }
        if (!updated) {
            updated = firstItem != range.first || itemsLayout.getChildCount() != range.count;
        }
        if (firstItem > range.first && firstItem <= range.first + range.count - 1) {
            for (int i = firstItem - 1; i >= range.first; i--) {
                if (!addViewItem(i, true)) {
                    break;
                }
                firstItem = i;
            }
        } else {
            firstItem = range.first;
        }
        int first = firstItem;
        for (int i = itemsLayout.getChildCount(); i < range.count; i++) {
            if (!addViewItem(firstItem + i, false) && itemsLayout.getChildCount() == 0) {
                first++;
            }
        }
        firstItem = first;
        return updated;
    }

    private void createItemsLayout() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
    }

    private boolean addViewItem(int index, boolean first) {
        View view = getItemView(index);
        if (view == null) {
            return false;
        }
        if (first) {
            itemsLayout.addView(view, 0);
        } else {
            itemsLayout.addView(view);
        }
        return true;
    }

    private View getItemView(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return null;
        }
        int count = viewAdapter.getItemsCount();
        boolean valid = isCyclic || (index >= 0 && index < count);
        if (!valid) {
            return viewAdapter.getEmptyItemView(recycle.removeFirstView(recycle.unusedViews), itemsLayout);
        }
        while (index < 0) {
            index += count;
        }
        index %= count;
        return viewAdapter.getItemView(index, recycle.removeFirstView(recycle.scrapViews), itemsLayout);
    }

    private void measureItems(int widthMeasureSpec) {
        createItemsLayout();
        if (itemsLayout.getChildCount() == 0 && viewAdapter != null) {
            // One row is enough to learn the row height before layout.
            if (addViewItem(currentItem, false)) {
                firstItem = currentItem;
            }
        }
        itemsLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureItems(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            View row = itemsLayout.getChildAt(0);
            int rowHeight = row != null ? row.getMeasuredHeight() : 0;
            height = Math.max(rowHeight * visibleItems, getSuggestedMinimumHeight());
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        createItemsLayout();
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, width, Math.max(height, itemsLayout.getMeasuredHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
            if (rebuildItems()) {
                itemsLayout.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemsLayout.layout(0, 0, getWidth(), itemsLayout.getMeasuredHeight());
            }
            canvas.save();
            int top = (currentItem - firstItem) * getItemHeight() + (getItemHeight() - getHeight()) / 2;
            canvas.translate(0, -top + scrollingOffset);
            itemsLayout.draw(canvas);
            canvas.restore();
            if (centerDrawable != null) {
                int center = getHeight() / 2;
                int offset = getItemHeight() / 2;
                centerDrawable.setBounds(0, center - offset, getWidth(), center + offset);
                centerDrawable.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.lastTouchY = event.getY();
                scroller.scroller.forceFinished(true);
                scroller.scrollHandler.removeMessages(0);
                scroller.scrollHandler.removeMessages(1);
                break;
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                int distance = (int) (event.getY() - scroller.lastTouchY);
                if (distance != 0) {
                    scroller.notifyScrollStarted();
                    doScroll(distance);
                    scroller.lastTouchY = event.getY();
                }
                break;
            default:
                break;
        }
        if (!scroller.gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            scroller.onScrollFinished();
        }
        return true;
    }
}
