/*
 * A RelativeLayout that inflates a pull-to-refresh list plus an empty-state panel, and forwards
 * each pull gesture to an OnPullRoomsViaUsersListener. Callers supply the adapter with setAdapter
 * and the empty message with setEmptyView. A filter string survives view recreation because state
 * saving wraps the parent state and the filter in one Bundle. The view also registers itself as
 * the list's touch listener, and it passes every touch event on.
 */
package com.yy.huanju.contact;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import dora.voice.changer.R;

import java.util.Objects;

public class YYContactListView extends RelativeLayout implements TextWatcher, View.OnClickListener, View.OnTouchListener {

    public LinearLayout emptyView;

    public TextView emptyText;

    public InputMethodManager inputMethodManager = null;

    public PullToRefreshListView pullToRefreshListView;

    public ListView listView;

    public BaseAdapter adapter;

    /**
     * Starts empty and is restored from the saved Bundle.
     */
    public String filterStr = "";


    public OnSearchTextChangeListener searchTextChangeListener;

    public OnPullRoomsViaUsersListener onPullRoomsViaUsersListener;

    public YYContactListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public YYContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors call this, so every instance has its list, empty view and refresh listener
     * wired before any setter runs.
     */
    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        View contentView = inflater.inflate(R.layout.yv, this, true);

        pullToRefreshListView = (PullToRefreshListView) contentView.findViewById(R.id.contact_refresh_listview);
        pullToRefreshListView.setListViewId(10894);
        // Only pulling down from the top triggers a refresh.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The list keeps scrolling while a refresh is shown.
        pullToRefreshListView.setScrollingWhileRefreshingEnabled(true);
        listView = pullToRefreshListView.getRefreshableView();
        // At most one row can be checked at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        listView.setOnTouchListener(this);

        emptyView = (LinearLayout) contentView.findViewById(R.id.empty);
        emptyText = (TextView) contentView.findViewById(R.id.empty_text);
        inputMethodManager= (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(final PullToRefreshBase<ListView> refreshView) {
                // A pull with no listener set does nothing.
                if(onPullRoomsViaUsersListener != null){
                    onPullRoomsViaUsersListener.onRefreshRequested();
                }
            }
        });
    }

    @Override
    public void onClick(final View v) {
        Objects.requireNonNull(v);
        if (v == listView) {
            throw new NullPointerException();
        }
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // States not produced by onSaveInstanceState below go straight to the parent.
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }

        Bundle bundle = (Bundle) state;

        // Keys must match those written in onSaveInstanceState; the parent state is unwrapped
        // before being handed to super.
        filterStr = bundle.getString("mFilterStr");

        Parcelable superState = bundle.getParcelable("instancestate");
        super.onRestoreInstanceState(superState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Wraps the parent state and the filter together so both come back in
        // onRestoreInstanceState.
        Bundle bundle = new Bundle();

        Parcelable superParcelable = super.onSaveInstanceState();
        bundle.putParcelable("instancestate", superParcelable);

        bundle.putString("mFilterStr", filterStr);

        return bundle;
    }

    @Override
    public void afterTextChanged(final Editable s) {

    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        filterStr = s.toString();

        if (!TextUtils.isEmpty(filterStr)) {
            throw new NullPointerException();
        }

        throw new NullPointerException();
    }

    public void setOnsearchTextChangeListener(final OnSearchTextChangeListener listener) {
        searchTextChangeListener = listener;
    }

    /**
     * Keeps a reference as well as attaching it to the inner list.
     */
    public void setAdapter(final BaseAdapter adapter) {
        this.adapter = adapter;

        listView.setAdapter(adapter);
    }

    /**
     * The list switches to the shared empty panel whenever its adapter has no rows.
     */
    public void setEmptyView(final String emptyString) {
        listView.setEmptyView(emptyView);
        emptyText.setText(emptyString);
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // Returning false leaves every touch to the list's normal handling.
        return false;
    }

    public void setOnPullRoomsViaUsersListener ( OnPullRoomsViaUsersListener onPullRoomsViaUsersListener) {
        this.onPullRoomsViaUsersListener = onPullRoomsViaUsersListener;
    }

    /**
     * Called on each pull-to-refresh gesture.
     */
    public interface OnPullRoomsViaUsersListener {
        void onRefreshRequested();
    }

    /**
     * Declares no methods; the stored listener is only held.
     */
    public interface OnSearchTextChangeListener {

    }
}
