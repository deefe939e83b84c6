/*
 * Drives a ContactListView's progress, net-error, refresh and load-more states around the base
 * presenter's loading. mReqType decides which hook, onViewCreated or onVisible, starts the first
 * load. That load only happens when SdkHelper reports a login and no list is loaded yet.
 * notifyDataSetChanged clears the loading indicators and turns load-more off once the model
 * reports all filters loaded. It shows a net error for an empty list and calls onFirstPageLoad at
 * most once per presenter. getRecommendInfo falls back to the previous filter's list while the
 * current one is empty.
 */
package com.yy.huanju.contact.recommend.presenter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.yy.huanju.contact.recommend.model.RecommendModel;

import java.util.ArrayList;
import java.util.Collection;

import app.core.MainThreadHandler;
import app.contact.data.ContactItem;
import app.contact.view.BaseContactView;
import app.contact.view.ContactListView;
import app.threading.SdkHelper;
import app.login.YYGlobals;

/**
 * Recommend presenter for a {@link ContactListView} with progress, load-more and refresh states.
 */
public final class RecommendRefreshPresenter extends RecommendPresenter<ContactListView> {

    private final String TAG = "RecommendRefreshPresenter";


    public static final int REQ_TYPE_ON_VIEW_CREATED = 2;
    public static final int REQ_TYPE_ON_VISIBLE = 1;

    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    /**
     * Compared against the two REQ_TYPE constants; any other value makes both onViewCreated and
     * onVisible skip loading.
     */
    private int mReqType;
    /**
     * Set once the first non-empty page-0 result has been delivered and never reset, so
     * onFirstPageLoad fires once per presenter.
     */
    private boolean isFirstLoadCallback;

    public RecommendRefreshPresenter(final ContactListView v) {
        super(v);

        mReqType = REQ_TYPE_ON_VIEW_CREATED;
    }

    public final void setReqType(int reqType) {
        this.mReqType = reqType;
    }

    /** Reqeust recommend info if linkD is connected.
     * */
    private final void reqWhenViewCreated() {
        String msg = "";

        // Without a login the request is skipped and the net error shown instead.
        if (SdkHelper.isLoggedIn()) {
            msg = "reqWhenViewCreated() linkd is connected hasBinded: " + YYGlobals.isBound() + " obj: " + this + " ";

            Collection recommendInfo = getRecommendInfo();
            Collection col = null;
            if (recommendInfo != null) {
                col = recommendInfo;
            }
            boolean isEmpty = ((col == null || col.isEmpty()) ? true : false);

            // A non-empty list, including one from the previous-filter fallback, skips the request
            // so reopening the view does not reload.
            if (isEmpty) {
                reqAllRecommend();
                final ContactListView view = mView;
                if (view != null) {
                    view.showNetError(false);
                }
           } else {
                msg = "reqWhenViewCreated() return obj: " + this + " ";
            }
        } else {
            msg = "reqWhenViewCreated() linkd not connected obj: " + this + " ";

            ContactListView view = mView;
            if (view != null) {
                view.showNetError(true);
            }
        }
    }

    public final void onViewCreated() {
        String msg = "";

        if (mReqType == REQ_TYPE_ON_VIEW_CREATED) {
            msg = "onViewCreated() reqWhenViewCreated obj: " + this + " ";
            reqWhenViewCreated();
        }
    }

    public final void onVisible() {
        String msg = "";
        if (mReqType == REQ_TYPE_ON_VISIBLE) {
            msg = "onVisible() reqWhenViewCreated obj: " + this + " ";
            reqWhenViewCreated();
        }
    }

    public final boolean isRefreshData() {
        RecommendModel mModel = mProxy;
        // False when no model exists yet, as before onCreate.
        boolean m = false;

        if (mModel != null) {
            m = mModel.infoLoading;
        }

        return m;
    }

    @Override
    public void reqAllRecommend() {
        final ContactListView refreshView = mView;
        if (refreshView != null) {
            refreshView.onLoadMoreEnable(true);
        }
        // Posting with zero delay runs showProgress on the main-thread handler after the current
        // work finishes, not inside this call.
        MainThreadHandler.handler.postDelayed(() -> {
            final ContactListView view = RecommendRefreshPresenter.this.mView;
            if (view != null) {
                view.showProgress();
            }
        }, 0L);
        // The base request still applies the config-flag gate and the fixed size 100 and filter 2.
        super.reqAllRecommend();
    }

    @Override
    public void refresh() {
        final ContactListView refreshView = mView;
        if (refreshView != null) {
            // Load-more is re-enabled before every refresh because notifyDataSetChanged may have
            // turned it off after all filters were loaded.
            refreshView.onLoadMoreEnable(true);
        }
        super.refresh();
    }

    @Override
    public void notifyDataSetChanged() {
        final ContactListView view = mView;
        if (view != null) {
            // Progress, load-more and pull-to-refresh indicators are all ended first, whether or
            // not the data is shown.
            view.hideProgress();
        }
        final ContactListView refreshView = mView;
        if (refreshView != null) {
            refreshView.onLoadMoreEnd();
        }
        final ContactListView refreshView2 = mView;
        if (refreshView2 != null) {
            refreshView2.onRefreshEnd();
        }

        RecommendModel mModel = mProxy;

        // A missing model is treated like a fully loaded one, so load-more is turned off.
        if (mModel == null || mModel.isAllFilterLoaded()) {
            final ContactListView refreshView3 = mView;
            if (refreshView3 != null) {
                refreshView3.onLoadMoreEnable(false);
            }
        }

        Collection recommendInfo = getRecommendInfo();
        Collection col = null;
        if (recommendInfo != null) {
            col = recommendInfo;
        }
        boolean isEmpty = ((col == null || col.isEmpty()) ? true : false);

        // An empty result, even after the previous-filter fallback, is shown as a net error.
        if (isEmpty) {
            final ContactListView ll = mView;
            if (ll != null) {
                ll.showNetError(true);
            }
        } else {
            final ContactListView ll = mView;
            if (ll != null) {
                ll.showNetError(false);
            }
            boolean canGotoFirstPage = false;
            if (!isFirstLoadCallback) {
                RecommendModel mModel2 = mProxy;
                // onFirstPageLoad fires only for a non-empty result while the model's pageIndex is
                // 0; a later page keeps the flag false.
                if (mModel2 != null && mModel2.pageIndex == 0) {
                    canGotoFirstPage = true;
                }
                if (canGotoFirstPage) {
                    isFirstLoadCallback = true;
                    final ContactListView view2 = mView;
                    if (view2 != null) {
                        view2.onFirstPageLoad();
                    }
                }
            }
        }
        // The base call redraws the view only when the config flag allows it, after the states
        // above were already updated.
        super.notifyDataSetChanged();
    }

    @Override
    public void filter(short statusType) {
        final ContactListView view = mView;
        if (view != null) {
            view.showProgress();
        }
        super.filter(statusType);
    }

    @Override
    public void loadMore() {
        // The base config-flag check is not applied here, so more items are requested whenever a
        // model exists.
        RecommendModel mModel = mProxy;
        if (mModel != null) {
            mModel.loadContactInfo();
        }
    }

    @Override
    public ArrayList<ContactItem> getRecommendInfo() {
        ArrayList<ContactItem> infoList = super.getRecommendInfo();

        boolean isEmpty = ((infoList == null || infoList.isEmpty()) ? true : false);

        if (isEmpty) {
            RecommendModel mModel = mProxy;

            if (mModel != null) {
                // The list saved under prevFilterType is returned while the current filter has
                // nothing, so callers see the old items instead of an empty list.
                infoList = mModel.getFilterList(mModel.prevFilterType);
            }
        }

        return infoList;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
