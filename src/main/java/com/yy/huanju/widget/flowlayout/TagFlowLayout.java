package com.yy.huanju.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.tagflow.adapter.TagAdapter;

/**
 * Flow layout whose tags come from a {@link TagAdapter}; a click toggles a tag's selection, keeping
 * at most maxSelectCount tags selected (a count of 1 moves the selection, -1 means no limit).
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnSelectListener {
        void onSelected(LinkedHashSet<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public final LinkedHashSet<Integer> selectedSet = new LinkedHashSet<>();
    private TagAdapter mAdapter;
    private int mMaxSelectCount = -1;
    /** With a max select count of 1, whether a tap on another tag moves the selection to it (true) or is refused. */
    private boolean mHandleMaxCount1 = true;
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        adapter.listener = this;
        selectedSet.clear();
        renderViews();
    }

    public TagAdapter getAdapter() {
        return mAdapter;
    }

    public void setHandleMaxCount1(boolean handle) {
        mHandleMaxCount1 = handle;
    }

    public void setMaxSelectCount(int count) {
        mMaxSelectCount = count;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selectedSet);
    }

    public int getSelectCount() {
        return selectedSet.size();
    }

    /**
     * Rebuilds every tag view from the adapter; the adapter's preset positions become the selection.
     */
    @SuppressWarnings("unchecked")
    public void renderViews() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        Set<Integer> preset = mAdapter.selectedPositions;
        for (Iterator<Integer> it = selectedSet.iterator(); it.hasNext(); ) {
            if (it.next() >= mAdapter.getCount()) {
                it.remove();
            }
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final View tagView = mAdapter.createView(this, i, mAdapter.items.get(i));
            mAdapter.onBindView(i, tagView);
            addView(tagView);
            if (preset.contains(i)) {
                selectedSet.add(i);
            }
            if (selectedSet.contains(i)) {
                setTagSelected(i, tagView, true);
            }
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position, tagView);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
        }
    }

    private void toggle(int position, View tagView) {
        if (selectedSet.contains(position)) {
            selectedSet.remove(position);
            setTagSelected(position, tagView, false);
        } else if (mHandleMaxCount1 && mMaxSelectCount == 1 && selectedSet.size() == 1) {
            int old = selectedSet.iterator().next();
            selectedSet.clear();
            setTagSelected(old, getChildAt(old), false);
            selectedSet.add(position);
            setTagSelected(position, tagView, true);
        } else if (mMaxSelectCount > 0 && selectedSet.size() >= mMaxSelectCount) {
            return;
        } else {
            selectedSet.add(position);
            setTagSelected(position, tagView, true);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new LinkedHashSet<>(selectedSet));
        }
    }

    private void setTagSelected(int position, View tagView, boolean selected) {
        tagView.setSelected(selected);
        if (selected) {
            mAdapter.onItemSelected(position, tagView);
        }
    }
}
