/*
 * Builds a RelativeLayout that lists car activities. The constructor does all the wiring in order:
 * it inflates the layout into itself, fetches CarActivityViewModel for the context, creates an
 * adapter with CarActivityHolder rows, attaches that adapter to the RecyclerView, and only then
 * subscribes a CarBoardActivityObserver to the view model's activities. Updates are scoped to the
 * given LifecycleOwner, so the observer receives data only while that owner is active.
 */
package com.yy.huanju.syvinex.car.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar.shop.decor.CarBoardActivityObserver;
import app.avatar.shop.decor.SpacingItemDecoration;
import app.main.core.syvinex.car.viewmodel.CarActivityViewModel;

import app.lifecycle.viewmodel.SafeLiveData;
import app.lifecycle.viewmodel.ViewModelProviderHelper;

import com.yy.huanju.syvinex.car.view.itemview.CarActivityHolder;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CarBoardActivityView extends RelativeLayout {
    public static final int INITIAL_STATE = 0;
    public BaseRecyclerAdapter carAdapter;
    public LifecycleOwner lifecycleOwner;
    public View rootView;
    /**
     * Memo of id to view for findCachedViewById; it only grows and is never cleared.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    public CarActivityViewModel viewModel;

    /**
     * Returns the cached view, or else searches with findViewById and caches only non-null
     * results, so an id that is missing is searched again on every call.
     */
    public View findCachedViewById(int viewId) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            if (view != null) {
                map.put(Integer.valueOf(viewId), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public CarBoardActivityView(Context context, LifecycleOwner lifecycleOwner2) {
        super(context);
        // With this as root, inflate attaches the layout to this view and returns this view, so
        // rootView refers to this view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.s_, this);
        this.rootView = inflate;
        this.lifecycleOwner = lifecycleOwner2;
        this.viewModel = ViewModelProviderHelper.INSTANCE.getViewModel(context, CarActivityViewModel.class);
        Context context2 = getContext();
        if (context2 != null) {
            this.carAdapter = new BaseRecyclerAdapter(context2);
        }
        BaseRecyclerAdapter baseRecyclerAdapter = this.carAdapter;
        if (baseRecyclerAdapter != null) {
            baseRecyclerAdapter.registerHolder(CarActivityHolder.class, R.layout.lw);
        }
        // If the layout has no such list, neither the adapter nor the spacing decoration is
        // attached, while the observer below is still registered.
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(com.yy.huanju.R.id.activityCarList);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.carAdapter);
            recyclerView.addItemDecoration(new SpacingItemDecoration());
        }
        CarActivityViewModel carActivityViewModel = this.viewModel;
        if (carActivityViewModel != null) {
            SafeLiveData safeLiveData = carActivityViewModel.activities;
            if (safeLiveData != null) {
                safeLiveData.observe(this.lifecycleOwner, new CarBoardActivityObserver(this));
            }
        }
    }
}
