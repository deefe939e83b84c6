/*
 * Shows a paged, pull-to-refresh list of past PK votes and lets the user delete an entry by long
 * press when deletion is enabled. onViewCreated builds the adapter, registers this fragment with
 * the VotePresenter, sets up the views and asks for page 0. The presenter answers through
 * onGetExistWeldeNix, which copies the page into mDatas and then appends it to the adapter.
 * Scrolling to the end asks for the next page, guarded by the isLvLoading, isLvScrollOver and
 * isLvInitialized flags, and pull-to-refresh resets those flags and the page counter. Deletes go
 * through the presenter and come back in onDeleteWeldeNix, which removes the row recorded in
 * mDeletePos.
 */
package com.yy.huanju.chatroom.vote.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.huanju.chatroom.vote.presenter.VotePresenter;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;
import com.yy.sdk.protocol.vote.PKInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.apm.util.AppUtils2;
import app.core.DensityUtils;
import app.login.YYGlobals;
import app.login.dispatch.ProtoHelper;
import app.weldenix.manager.BaseListAdapter;
import app.weldenix.manager.WeldeNixManager;
import app.vote.pk.VoteHistoryDeleteAction;
import app.vote.pk.VoteHistoryAdapter;
import app.vote.pk.VoteHistoryDismissListener;

public class VoteHistoryFragment extends BaseWeldeNixFragment implements VotePresenter.VoteListener,
        VotePresenter.VoteCallback {

    private static final String TAG = VoteHistoryFragment.class.getSimpleName();

    private DefaultRightTopBar mTopBar;
    private PullToRefreshListView mRefreshListView;
    private ListView mListView;
    private View mBottomLoadingView;
    /**
     * True while a page request is outstanding. onScroll sets it before requesting, and a result
     * or a failure clears it, so reaching the end of the list repeatedly does not send duplicate
     * requests.
     */
    private boolean isLvLoading;
    /**
     * Set once a page shorter than 20 items arrives, which stops end-of-list loading until a
     * refresh resets it.
     */
    private boolean isLvScrollOver;
    private TextView mNoDataView;
    /**
     * False until the first successful page is handled. onInitWhenDataReturn uses it to clear the
     * adapter before a fresh first page, and onScroll refuses to load more before it is set.
     */
    private boolean isLvInitialized;

    public VoteHistoryAdapter mVoteHistoryAdapter;
    private BaseListAdapter<PKInfo> mExpandAdapter;

    /**
     * Number of the next page to request; getDataFromNet sends the current value and then
     * increments it.
     */
    private short mPageCount = 0;
    /**
     * Holds only the latest page received, not the whole list; the adapter accumulates the pages.
     */
    private List<PKInfo> mDatas = new ArrayList<>();

    /**
     * Adapter index of the row chosen for deletion, read when the delete result arrives.
     */
    public int mDeletePos;
    public VotePresenter mVotePresenter = new VotePresenter();

    private View mRootView;

    private BaseListAdapter getAdapter() {
        return mVoteHistoryAdapter;
    }

    /**
     * Restarts from page 0 with all paging flags cleared, so the next successful page replaces the
     * list instead of extending it.
     */
    private void getDataFirst() {
        mPageCount = 0;
        isLvLoading = false;
        isLvScrollOver = false;
        isLvInitialized = false;
        getDataFromNet();
    }

    /**
     * The increment happens after the value is sent: the first call after getDataFirst requests
     * page 0 and leaves the counter at 1. A failed result decrements it again.
     */
    private void getDataFromNet() {
        this.mVotePresenter.pullHistoryWeldeNix(this.mPageCount++);
    }

    private void initTopBar() {
        this.mTopBar = (DefaultRightTopBar) this.mRootView.findViewById(R.id.top_bar);
        this.mTopBar.setTitle(R.string.cc1);
        this.mTopBar.setTitleColor(AppUtils2.getColor(R.color.uw));
        this.mTopBar.setLeftBackIcon(R.drawable.a76, DensityUtils.dpToPx(16.0f), DensityUtils.dpToPx(16.0f));
        this.mTopBar.setAllBackgroundColor(AppUtils2.getColor(R.color.ru));
        this.mTopBar.setShowConnectionEnabled(true);
        this.mTopBar.setLeftClickListener(new VoteHistoryDismissListener(this));
    }

    @SuppressLint({"InflateParams"})
    private void initViews() {
        this.mNoDataView = (TextView) this.mRootView.findViewById(R.id.tv_no_data);
        if (getNoDataRes() > 0) {
            this.mNoDataView.setText(getString(getNoDataRes()));
        }
        this.mRefreshListView = (PullToRefreshListView) this.mRootView.findViewById(R.id.lv_refresh);
        this.mRefreshListView.setListViewId(10892);
        this.mListView = (ListView) this.mRefreshListView.getRefreshableView();
        // This is null unless onViewCreated has already created mVoteHistoryAdapter, so that
        // creation must come before initViews.
        this.mExpandAdapter = getAdapter();
        this.mListView.setAdapter(this.mExpandAdapter);
        // Loading footer shown while the next page is fetched; setDatas removes it when the page
        // arrives.
        this.mBottomLoadingView = getLayoutInflater().inflate(R.layout.va, null);
        this.mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads more only when the list is scrolled off its first item, the last row is
                // visible, more pages may exist, no request is pending and the first page has been
                // handled.
                if (firstVisibleItem != 0 && firstVisibleItem + visibleItemCount == totalItemCount && !VoteHistoryFragment.this.isLvScrollOver && !VoteHistoryFragment.this.isLvLoading && VoteHistoryFragment.this.isLvInitialized) {
                    if (YYGlobals.isBound()) {
                        VoteHistoryFragment.this.isLvLoading = true;
                        // The footer is added and the request sent only while the list has exactly
                        // one footer, so a second trigger before the page returns cannot add the
                        // loading view again.
                        if (VoteHistoryFragment.this.mListView.getFooterViewsCount() == 1) {
                            VoteHistoryFragment.this.mListView.addFooterView(VoteHistoryFragment.this.mBottomLoadingView);
                            VoteHistoryFragment.this.getDataFromNet();
                        }
                    }
                }
            }
        });
        this.mRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                VoteHistoryFragment.this.getDataFirst();
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.mRootView = layoutInflater.inflate(R.layout.kj, viewGroup, false);
        return this.mRootView;
    }

    @Override
    public void onCreateWeldeNix(int resCode) {
        // Result codes of a vote action. Each listed code shows its own message, and unlisted
        // codes are ignored.
        switch (resCode) {
            case 13:
                HelloToast.showTextToastShort(AppUtils2.getString(R.string.y0));
                return;
            case 14:
                HelloToast.showTextToastShort(AppUtils2.getString(R.string.y8));
                return;
            case 100:
                showToast(R.string.cbt);
                return;
            case 200:
                // The success message appears only while the manager reports active, but the vote
                // info is refreshed in either case.
                if (WeldeNixManager.getInstance().active) {
                    showToast(R.string.ccb);
                }
                refreshVoteInfo();
                return;
            case 201:
                showToast(R.string.cbq);
                return;
            case 202:
                showToast(R.string.cbs);
                return;
            case 203:
                showToast(R.string.cbr);
                return;
            case 205:
                showToast(R.string.aua);
                return;
            case 400:
                showToast(R.string.cc3);
                return;
            default:
                return;
        }
    }

    /**
     * Appends the latest page to the adapter and decides whether more pages exist. By the 20-row
     * test, a page of 20 keeps end-of-list loading on, while a page of 7 ends it. It also marks
     * the list initialized and clears the pending flag.
     */
    public void onDataReturn() {
        BaseListAdapter<PKInfo> baseListAdapter = this.mExpandAdapter;
        if (baseListAdapter != null) {
            baseListAdapter.addDatas(this.mDatas);
        }
        if (this.mDatas.size() < 20) {
            this.isLvScrollOver = true;
        }
        this.isLvInitialized = true;
        this.isLvLoading = false;
    }

    @Override
    public void onDeleteWeldeNix(int resCode) {
        // Code 200 counts as success. The row at mDeletePos is removed and, if it was the last
        // one, the empty view replaces the list.
        if (resCode == 200) {
            this.mVoteHistoryAdapter.removeItem(this.mDeletePos);
            if (this.mVoteHistoryAdapter.isEmpty()) {
                onEmptyDataReturn();
            }
            showToast(R.string.cby);
            return;
        }
        showToast(R.string.cbx);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the addCallback registration made in onViewCreated.
        this.mVotePresenter.removeCallback(this);
    }

    public void onEmptyDataReturn() {
        this.mRefreshListView.setVisibility(View.GONE);
        this.mNoDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetExistWeldeNix(List<PKInfo> list, int resCode) {
        // Runs on success and failure alike, so the refresh spinner and the loading footer always
        // stop. A null list keeps the previous page in mDatas.
        setDatas(list);
        if (resCode != 200) {
            // The failed page is asked for again on the next scroll.
            this.mPageCount--;
            this.isLvLoading = false;
        }
        // Only codes 100 and 400 show a failure message; other non-200 codes fail silently.
        if (resCode == 100) {
            showToast(R.string.cbt);
        } else if (resCode != 200) {
            if (resCode == 400) {
                showToast(R.string.cc3);
            }
        } else {
            onInitWhenDataReturn();
            onDataReturn();
        }
    }

    /**
     * For the first page after startup or a refresh, it clears old rows so onDataReturn starts
     * from an empty adapter, and it shows the empty view if the page has no items. For later pages
     * it makes the list visible and hides the empty view.
     */
    public void onInitWhenDataReturn() {
        if (!this.isLvInitialized && this.mExpandAdapter != null) {
            if (this.mDatas.isEmpty()) {
                onEmptyDataReturn();
            }
            this.mExpandAdapter.clear();
            return;
        }
        this.mRefreshListView.setVisibility(View.VISIBLE);
        this.mNoDataView.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Created before initViews, which hands this adapter to the ListView; the adapter also
        // gets the presenter.
        this.mVoteHistoryAdapter = new VoteHistoryAdapter(requireContext());
        this.mVoteHistoryAdapter.presenter = this.mVotePresenter;
        this.mVotePresenter.addCallback(this);
        initTopBar();
        initViews();
        // Long press to delete is set up only when the protocol helper enables it, with
        // VoteHistoryDeleteAction as the confirm action.
        if (ProtoHelper.isDeleteVoteEnabled()) {
            this.mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The list's header takes the first position.
                    VoteHistoryFragment.this.mDeletePos = position - 1;
                    VoteHistoryFragment.this.showAlert(0, R.string.cbz, R.string.b62, R.string.i5, new VoteHistoryDeleteAction(VoteHistoryFragment.this), null);
                    return true;
                }
            });
        }
        // Paging starts only after the views and the presenter callback exist, since the result
        // handlers use both.
        getDataFirst();
    }

    public void setDatas(List<PKInfo> list) {
        this.mRefreshListView.onRefreshComplete();
        // Takes the loading footer off so that onScroll can add it again for the next page.
        if (this.mListView.getFooterViewsCount() > 0) {
            this.mListView.removeFooterView(this.mBottomLoadingView);
        }
        if (list != null) {
            this.mDatas.clear();
            this.mDatas.addAll(list);
        }
    }

    public void showToast(int resId) {
        HelloToast.showResToastAt(resId, 0);
    }

    private int getNoDataRes() {
        return R.string.cc5;
    }
}
