/*
 * Provides an abstract ViewGroup base that holds item click, long-click and selection callbacks
 * for subclasses to call; it stores them and exposes getters and setters but dispatches none
 * itself. Both constructors lead into an overridable init hook. Setting a long-click listener also
 * switches on long-clickability, so the view can deliver long presses.
 */
package com.comcast.freeflow.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Map;

import app.ui.freeflow.internal.ChangeListener;
import app.ui.freeflow.internal.ViewHolderInfo;

public abstract class AbsLayoutContainer extends ViewGroup {

    public ViewHolderInfo d_3;
    public OnItemClickListener onItemClickListener;
    public OnItemSelectedListener onItemSelectedListener;
    public OnItemLongClickListener onItemLongClickListener;
    public Map<Object, ViewHolderInfo> b = null;
    public ArrayList<ChangeListener> c = new ArrayList<>();

    /**
     * Callback for a tap on an item; it receives the container and the item's holder info.
     */
    public interface OnItemClickListener {

        void onItemClick(AbsLayoutContainer parent, ViewHolderInfo vh);
    }

    public interface OnItemLongClickListener {

        boolean onItemLongClick(AbsLayoutContainer parent, View view, int pos, int rawX, long rawY);
    }

    /**
     * Callback for item selection; it has the same shape as the click callback.
     */
    public interface OnItemSelectedListener {

        void onItemSelected(AbsLayoutContainer parent, ViewHolderInfo vh);
    }

    public AbsLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbsLayoutContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Empty hook run at the end of both constructors, so setup that a subclass puts here runs
     * whichever constructor builds the view.
     */
    public void init(Context context) {
    }

    public final OnItemClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return this.onItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        // A long-click listener gets no presses unless the view accepts them, so the flag is
        // switched on here. It is never switched off, even when the listener is replaced or
        // cleared with null.
        if (!isLongClickable()) {
            setLongClickable(true);
        }
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public final OnItemSelectedListener getOnItemSelectedListener() {
        return this.onItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
