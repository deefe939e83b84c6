/*
 * RecyclerView that trades visibility with an external empty view. An observer registered on the
 * current adapter re-checks the item count after every change. When the count is 0 it shows the
 * empty view and hides the list, and otherwise the reverse. setEmptyView only stores the view, so
 * its visibility is first set on the next setAdapter or adapter change.
 */
package com.yy.huanju.commonView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 带NoData View的RecyclerView.
 * 直接在外部传入该View（setEmptyView方法）.
 */
public final class RecyclerViewEmptySupport extends RecyclerView {
    public View emptyView;

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView(RecyclerViewEmptySupport.this);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            updateEmptyView(RecyclerViewEmptySupport.this);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView(RecyclerViewEmptySupport.this);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView(RecyclerViewEmptySupport.this);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            updateEmptyView(RecyclerViewEmptySupport.this);
        }
    };

    /**
     * 外部传入View.
     * @param emptyView 用于显示NoData的View
     */
    public final void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter<?> oldAdapter = getAdapter();
        // Unregistering from the old adapter stops its changes from toggling this view after it is
        // replaced.
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(adapterObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterObserver);
        }
        // Runs once right away, so visibility matches the new adapter without waiting for a change
        // event.
        updateEmptyView(this);
    }

    public static final void updateEmptyView(RecyclerViewEmptySupport support) {
        // Without an empty view or an adapter there is nothing to toggle, so both views keep their
        // current visibility.
        if (support.emptyView == null || support.getAdapter() == null) {
            return;
        }
        final RecyclerView.Adapter<?> adapter = support.getAdapter();
        boolean isEmpty = adapter != null && adapter.getItemCount() == 0;
        View emptyView = support.emptyView;
        emptyView.setVisibility(isEmpty ? VISIBLE : GONE);
        support.setVisibility(isEmpty ? GONE : VISIBLE);
    }
}
