package com.yy.huanju.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yy.huanju.widget.flowlayout.FlowLayout;

import base.voice.app.search.VariableColumnAdapter;

/**
 * Grid whose rows hold as many of the adapter's item views as fit the width, maginWidth apart
 * (across and down). A tap on an item goes to the OnItemSelectedListener with its position.
 */
public class VariableColumnGridView extends FlowLayout implements VariableColumnAdapter.DataObserver {
    private VariableColumnAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int maginWidth;

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);
    }

    public VariableColumnGridView(Context context) {
        super(context);
    }

    public VariableColumnGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VariableColumnGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Space in px between neighbouring items and between rows. */
    public void setMaginWidth(int maginWidth) {
        this.maginWidth = maginWidth;
        notifyDataChanged();
    }

    public void setAdapter(VariableColumnAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.dataObserver = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.dataObserver = this;
        }
        notifyDataChanged();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void notifyDataChanged() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            View child = adapter.getView(this, position);
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.rightMargin = maginWidth;
            lp.bottomMargin = maginWidth;
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(v, position);
                    }
                }
            });
            addView(child, lp);
        }
    }
}
