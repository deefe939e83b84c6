package com.comcast.freeflow.core;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Map;

import app.recommend.HotRoomLayout;
import app.recommend.RecommendRoomAdapter;
import app.ui.freeflow.internal.SectionData;
import app.ui.freeflow.internal.ViewHolderInfo;

/**
 * Container of the hot page's ranking grid. It places the rooms of a RecommendRoomAdapter in the
 * cells of its HotRoomLayout: in each section the first room takes a square over the left half,
 * the next four sit two by two over the right half and the rest follow in rows of four below, with
 * the layout's dragView as the span between cells. A cell's fromIndex is its section and index its
 * place in the section. Item views come from the adapter, are handed back to it in the same order
 * on each refresh, and a tap on one goes to the item click listener.
 */
public class FreeFlowContainer extends AbsLayoutContainer {

    private HotRoomLayout layout;
    private RecommendRoomAdapter adapter;
    /** The views of the last pass, in cell order, given back to the adapter as convert views. */
    private final ArrayList<View> recycledViews = new ArrayList<>();
    private boolean dataChanged = true;

    public FreeFlowContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FreeFlowContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLayout(HotRoomLayout layout) {
        this.layout = layout;
        if (adapter != null) {
            layout.layout = adapter;
        }
        notifyDataSetChanged();
    }

    public void setAdapter(RecommendRoomAdapter adapter) {
        this.adapter = adapter;
        if (layout != null) {
            layout.layout = adapter;
        }
        notifyDataSetChanged();
    }

    /** The adapter's rooms or owner infos changed: the cells are laid out and bound again. */
    public void notifyDataSetChanged() {
        dataChanged = true;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Without an exact height the container is as tall as its cells.
        if (heightMode != MeasureSpec.EXACTLY) {
            prepareCells(width);
            int contentHeight = (layout != null && adapter != null) ? layout.getContentHeight() : 0;
            height = heightMode == MeasureSpec.AT_MOST ? Math.min(contentHeight, height) : contentHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (layout == null || adapter == null || (!changed && !dataChanged)) {
            return;
        }
        dataChanged = false;
        prepareCells(right - left);
        layout.last = bottom - top;
        recycledViews.clear();
        for (int i = 0; i < getChildCount(); i++) {
            recycledViews.add(getChildAt(i));
        }
        removeAllViewsInLayout();
        Map<Object, ViewHolderInfo> shown = layout.findCellsIn(getScrollX(), getScrollY());
        this.b = shown;
        for (ViewHolderInfo cell : shown.values()) {
            View convertView = recycledViews.isEmpty() ? null : recycledViews.remove(0);
            View view = adapter.getView(cell.fromIndex, cell.index, convertView, this);
            if (view == null) {
                continue;
            }
            cell.view = view;
            view.setOnClickListener(new CellClickListener(cell));
            ViewGroup.LayoutParams params = view.getLayoutParams();
            addViewInLayout(view, -1, params != null ? params : generateDefaultLayoutParams(), true);
            Rect bounds = cell.bounds;
            view.measure(MeasureSpec.makeMeasureSpec(bounds.width(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bounds.height(), MeasureSpec.EXACTLY));
            view.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
        recycledViews.clear();
    }

    /**
     * Fills the layout's cells for a container of the given width; the layout's first holds that
     * width.
     */
    private void prepareCells(int width) {
        if (layout == null || adapter == null) {
            return;
        }
        layout.first = width;
        layout.cells.clear();
        int span = layout.dragView;
        int big = (width - span) / 2;
        int small = (width - 3 * span) / 4;
        int top = 0;
        for (int section = 0; section < adapter.getCount(); section++) {
            SectionData data = adapter.getItem(section);
            int bottom = top;
            for (int i = 0; i < data.getCount(); i++) {
                int left;
                int cellTop;
                int size;
                if (i == 0) {
                    left = 0;
                    cellTop = top;
                    size = big;
                } else if (i < 5) {
                    left = big + span + ((i - 1) % 2) * (small + span);
                    cellTop = top + ((i - 1) / 2) * (small + span);
                    size = small;
                } else {
                    left = ((i - 5) % 4) * (small + span);
                    cellTop = top + big + span + ((i - 5) / 4) * (small + span);
                    size = small;
                }
                ViewHolderInfo cell = new ViewHolderInfo();
                cell.fromIndex = section;
                cell.index = i;
                cell.data = data.getItem(i);
                cell.bounds = new Rect(left, cellTop, left + size, cellTop + size);
                layout.cells.put(cell.data, cell);
                bottom = Math.max(bottom, cell.bounds.bottom);
            }
            top = bottom + span;
        }
    }

    private class CellClickListener implements View.OnClickListener {
        private final ViewHolderInfo cell;

        CellClickListener(ViewHolderInfo cell) {
            this.cell = cell;
        }

        @Override
        public void onClick(View v) {
            d_3 = cell;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(FreeFlowContainer.this, cell);
            }
        }
    }
}
