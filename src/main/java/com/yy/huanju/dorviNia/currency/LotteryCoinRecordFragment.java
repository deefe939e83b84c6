package com.yy.huanju.dorviNia.currency;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.apm.util.AppUtils2;
import app.crash.core.MiscUtils;
import app.lottery.coin.LotteryCoinRecordHolder;
import app.lottery.nomoretips.LotteryNoMoreTipsHolder;
import app.ui.binding.RefreshListBinding5;

import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseRecyclerAdapterV2;

import java.util.List;

/**
 * The lottery coin (彩贝) change records, opened from the currency page's "browse detail" through
 * FragmentContainerActivity: a pull-to-refresh list paged by LotteryCoinRecordViewModel, as the
 * win record pages (DorviNiaSubWinRecordFragment) list theirs.
 */
public final class LotteryCoinRecordFragment extends BaseFragment {
    private BaseRecyclerAdapterV2 mAdapter;
    private RefreshListBinding5 mBinding;
    private LotteryCoinRecordViewModel mViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = RefreshListBinding5.inflate(inflater);
        return mBinding.root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = MiscUtils.ensureStarted(new ViewModelProvider(this).get(LotteryCoinRecordViewModel.class));
        // The adapter and refresh listeners must exist before the observers and the first refresh.
        initView();
        initObserver();
    }

    private void initView() {
        // Load-more stays off until a page reports that more records follow.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(layout -> fetch(true));
        mBinding.refreshLayout.setOnLoadMoreListener(layout -> fetch(false));
        FragmentActivity activity = getActivity();
        if (activity != null) {
            mAdapter = new BaseRecyclerAdapterV2(this, activity);
            mAdapter.registerHolder(new LotteryCoinRecordHolder());
            mAdapter.registerHolder(new LotteryNoMoreTipsHolder());
        }
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void fetch(boolean isRefresh) {
        // Hidden while loading; onRecordsChanged shows it again for an empty result.
        AppUtils2.setVisibilitySafe(mBinding.emptyLayout, View.GONE);
        mViewModel.fetchCoinRecords(isRefresh);
    }

    private void initObserver() {
        LifecycleOwner owner = getViewLifecycleOwner();
        mViewModel.getRefreshState().observeWithLifecycle(owner, success -> mBinding.refreshLayout.finishRefresh(success));
        mViewModel.getLoadMoreState().observeWithLifecycle(owner, success -> mBinding.refreshLayout.finishLoadMore(success));
        mViewModel.getHasMore().observeWithLifecycle(owner, hasMore -> mBinding.refreshLayout.setEnableLoadMore(hasMore));
        mViewModel.getRecordList().observeWithLifecycle(owner, this::onRecordsChanged);
        mBinding.refreshLayout.autoRefresh();
    }

    private void onRecordsChanged(List<BaseItemData> list) {
        if (mAdapter != null) {
            mAdapter.setData(list);
        }
        AppUtils2.setVisibilitySafe(mBinding.emptyLayout, list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
