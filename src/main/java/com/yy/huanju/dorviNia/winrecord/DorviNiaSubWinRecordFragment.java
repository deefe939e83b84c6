/*
 * Shows one paged list of win records, chosen by an int page type that newInstance stores in the
 * arguments. onCreateView inflates the binding. onActivityCreated then gets the view model, sets
 * its recordType, wires the adapter and refresh listeners in initView, and in initObserver binds
 * the view model's live data to the refresh layout, list, empty view, dialogs and activity
 * progress. Pull-to-refresh calls fetchWinRecords(true) and load-more calls
 * fetchWinRecords(false), and results come back only through the observed live data. mBinding must
 * be set before any other method uses it, or the access throws.
 */
package com.yy.huanju.dorviNia.winrecord;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.apm.util.AppUtils2;
import app.crash.core.MiscUtils;
import app.lifecycle.viewmodel.BaseViewModel;
import app.ui.binding.RefreshListBinding5;
import app.soldezo.HMVerifyLauncher;
import app.lottery.nomoretips.LotteryNoMoreTipsHolder;
import com.yy.huanju.dorviNia.winrecord.listitem.DorviNiaWinRecordViewHolder;

import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseRecyclerAdapterV2;

import java.util.List;

import kotlin.Pair;

import sg.bigo.hello.framework.context.AppContext;

@Metadata
public final class DorviNiaSubWinRecordFragment extends BaseFragment {
    public static final DorviNiaSubWinRecordFragmentCompanion Companion = new DorviNiaSubWinRecordFragmentCompanion(null);
    /**
     * Argument key shared by newInstance, which writes the page type, and onActivityCreated, which
     * reads it.
     */
    private static final String KEY_PAGE_TYPE = "key_page_type";
    private static final String TAG = "DorviNiaSubWinRecordFragment";
    /**
     * Stays null when initView runs without an attached activity, so every use is null-guarded.
     */
    private BaseRecyclerAdapterV2 mAdapter;
    private RefreshListBinding5 mBinding;
    /**
     * Set in onActivityCreated, so listeners and observers skip their work while it is null.
     */
    private DorviNiaWinRecordViewModel mViewModel;

    @Metadata
    public static final class DorviNiaSubWinRecordFragmentCompanion {
        public DorviNiaSubWinRecordFragmentCompanion(DefaultConstructorMarker marker) {
        }

        /**
         * Arguments survive fragment re-creation, so the page type is read back from them instead
         * of being kept in a field.
         */
        public final DorviNiaSubWinRecordFragment newInstance(int pageType) {
            DorviNiaSubWinRecordFragment dorviNiaSubWinRecordFragment = new DorviNiaSubWinRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(DorviNiaSubWinRecordFragment.KEY_PAGE_TYPE, pageType);
            dorviNiaSubWinRecordFragment.setArguments(bundle);
            return dorviNiaSubWinRecordFragment;
        }
    }

    /**
     * Each stream is observed only when the view model and that live data exist, and each is tied
     * to the view lifecycle owner. The closing autoRefresh must come after the observers are
     * attached, because it fires onRefresh, and the fetch results arrive through these observers.
     */
    private final void initObserver() {
        DorviNiaWinRecordViewModel dorviNiaWinRecordViewModel = this.mViewModel;
        if (!(dorviNiaWinRecordViewModel == null || dorviNiaWinRecordViewModel.refreshFinished == null)) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            dorviNiaWinRecordViewModel.refreshFinished.observeWithLifecycle(viewLifecycleOwner, (Observer<Boolean>) success -> onRefreshFinished(this, success));
        }
        DorviNiaWinRecordViewModel dorviNiaWinRecordViewModel2 = this.mViewModel;
        if (!(dorviNiaWinRecordViewModel2 == null || dorviNiaWinRecordViewModel2.loadMoreFinished == null)) {
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
            dorviNiaWinRecordViewModel2.loadMoreFinished.observeWithLifecycle(viewLifecycleOwner2, (Observer<Boolean>) success -> onLoadMoreFinished(this, success));
        }
        DorviNiaWinRecordViewModel dorviNiaWinRecordViewModel3 = this.mViewModel;
        if (!(dorviNiaWinRecordViewModel3 == null || dorviNiaWinRecordViewModel3.recordsLiveData == null)) {
            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
            dorviNiaWinRecordViewModel3.recordsLiveData.observeWithLifecycle(viewLifecycleOwner3, (Observer<List<BaseItemData>>) list -> onRecordsChanged(this, list));
        }
        DorviNiaWinRecordViewModel dorviNiaWinRecordViewModel4 = this.mViewModel;
        if (!(dorviNiaWinRecordViewModel4 == null || dorviNiaWinRecordViewModel4.noMoreLiveData == null)) {
            LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner4, "viewLifecycleOwner");
            dorviNiaWinRecordViewModel4.noMoreLiveData.observeWithLifecycle(viewLifecycleOwner4, (Observer<Boolean>) value -> onLoadMoreStateChanged(this, value));
        }
        DorviNiaWinRecordViewModel dorviNiaWinRecordViewModel5 = this.mViewModel;
        if (!(dorviNiaWinRecordViewModel5 == null || dorviNiaWinRecordViewModel5.isLoading == null)) {
            LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner5, "viewLifecycleOwner");
            // Any emission of isLoading opens the bind-phone dialog.
            dorviNiaWinRecordViewModel5.isLoading.observeWithLifecycle(viewLifecycleOwner5, (Observer<Boolean>) value -> onBindPhoneRequired(this, value));
        }
        DorviNiaWinRecordViewModel dorviNiaWinRecordViewModel6 = this.mViewModel;
        if (!(dorviNiaWinRecordViewModel6 == null || dorviNiaWinRecordViewModel6.errorLiveData == null)) {
            LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner6, "viewLifecycleOwner");
            // Any emission on errorLiveData starts verification through HMVerifyLauncher.
            dorviNiaWinRecordViewModel6.errorLiveData.observeWithLifecycle(viewLifecycleOwner6, (Observer<Boolean>) value -> onVerifyRequired(this, value));
        }
        DorviNiaWinRecordViewModel dorviNiaWinRecordViewModel7 = this.mViewModel;
        if (!(dorviNiaWinRecordViewModel7 == null || dorviNiaWinRecordViewModel7.pairLiveData == null)) {
            LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner7, "viewLifecycleOwner");
            // The pair carries a show flag and a progress value, handled by onProgressChanged.
            dorviNiaWinRecordViewModel7.pairLiveData.observeWithLifecycle(viewLifecycleOwner7, (Observer<Pair<Boolean, Integer>>) pair -> onProgressChanged(this, pair));
        }
        RefreshListBinding5 refreshListBinding5 = this.mBinding;
        if (refreshListBinding5 != null) {
            refreshListBinding5.refreshLayout.autoRefresh();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Ends the refresh animation, passing the view model's success flag to the layout.
     */
    private static final void onRefreshFinished(DorviNiaSubWinRecordFragment fragment, Boolean success) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RefreshListBinding5 refreshListBinding5 = fragment.mBinding;
        if (refreshListBinding5 != null) {
            refreshListBinding5.refreshLayout.finishRefresh(success.booleanValue());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Ends the load-more animation in the same way as onRefreshFinished.
     */
    private static final void onLoadMoreFinished(DorviNiaSubWinRecordFragment fragment, Boolean success) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RefreshListBinding5 refreshListBinding5 = fragment.mBinding;
        if (refreshListBinding5 != null) {
            refreshListBinding5.refreshLayout.finishLoadMore(success.booleanValue());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Replaces the adapter data with the full list, then shows the empty layout only for an empty
     * list (visibility 0 is VISIBLE, 8 is GONE). For example, 0 records shows the empty view and 3
     * records hides it.
     */
    private static final void onRecordsChanged(DorviNiaSubWinRecordFragment fragment, List list) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BaseRecyclerAdapterV2 baseRecyclerAdapterV2 = fragment.mAdapter;
        if (baseRecyclerAdapterV2 != null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            baseRecyclerAdapterV2.setData(list);
        }
        RefreshListBinding5 refreshListBinding5 = fragment.mBinding;
        if (refreshListBinding5 != null) {
            AppUtils2.setVisibilitySafe(refreshListBinding5.emptyLayout, list.isEmpty() ? 0 : 8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * The emitted value turns load-more on or off directly, so the view model decides when more
     * pages can be pulled.
     */
    private static final void onLoadMoreStateChanged(DorviNiaSubWinRecordFragment fragment, Boolean value) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RefreshListBinding5 refreshListBinding5 = fragment.mBinding;
        if (refreshListBinding5 != null) {
            refreshListBinding5.refreshLayout.setEnableLoadMore(value.booleanValue());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * The emitted value is ignored, and every emission shows the dialog for the current activity.
     */
    private static final void onBindPhoneRequired(DorviNiaSubWinRecordFragment fragment, Boolean value) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BindPhoneInAppManager.Holder.INSTANCE.showBindPhoneDialog(fragment.getActivity(), null);
    }

    private static final void onVerifyRequired(DorviNiaSubWinRecordFragment fragment, Boolean value) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        HMVerifyLauncher.startVerify$default(8, 12, fragment.getActivity(), null, null, 24);
    }

    /**
     * Progress shows only when the host activity is a BaseActivity. For example, (true, 5) calls
     * showProgress(5), and (false, anything) calls hideProgress. Other hosts ignore the event.
     */
    private static final void onProgressChanged(DorviNiaSubWinRecordFragment fragment, Pair pair) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        BaseActivity baseActivity = null;
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        }
        if (baseActivity != null) {
            if (((Boolean) pair.component1()).booleanValue()) {
                baseActivity.showProgress(((Number) pair.component2()).intValue());
            } else {
                baseActivity.hideProgress();
            }
        }
    }

    /**
     * Load-more begins disabled and is only enabled later by the noMoreLiveData observer. The
     * adapter needs an activity, and the two holders are registered before the adapter is attached
     * to the recycler view, so both row kinds can be created.
     */
    private final void initView() {
        RefreshListBinding5 refreshListBinding5 = this.mBinding;
        if (refreshListBinding5 != null) {
            refreshListBinding5.refreshLayout.setEnableLoadMore(false);
            refreshListBinding5.refreshLayout.setOnRefreshListener(layout -> onRefresh(this));
            refreshListBinding5.refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(this));
            FragmentActivity activity = getActivity();
            BaseRecyclerAdapterV2 baseRecyclerAdapterV2 = null;
            if (activity != null) {
                baseRecyclerAdapterV2 = new BaseRecyclerAdapterV2(this, activity);
            }
            this.mAdapter = baseRecyclerAdapterV2;
            if (baseRecyclerAdapterV2 != null) {
                baseRecyclerAdapterV2.registerHolder(new DorviNiaWinRecordViewHolder());
            }
            BaseRecyclerAdapterV2 baseRecyclerAdapterV22 = this.mAdapter;
            if (baseRecyclerAdapterV22 != null) {
                baseRecyclerAdapterV22.registerHolder(new LotteryNoMoreTipsHolder());
            }
            refreshListBinding5.recyclerView.setAdapter(this.mAdapter);
            refreshListBinding5.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    /**
     * Hides the empty view before fetching, so a stale empty state is not shown while the first
     * page loads. The true argument asks for a fresh first page.
     */
    private static final void onRefresh(DorviNiaSubWinRecordFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RefreshListBinding5 refreshListBinding5 = fragment.mBinding;
        if (refreshListBinding5 != null) {
            AppUtils2.setVisibilitySafe(refreshListBinding5.emptyLayout, 8);
            DorviNiaWinRecordViewModel dorviNiaWinRecordViewModel = fragment.mViewModel;
            if (dorviNiaWinRecordViewModel != null) {
                dorviNiaWinRecordViewModel.fetchWinRecords(true);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    /**
     * Same as onRefresh, but false asks the view model to append the next page instead of
     * reloading.
     */
    private static final void onLoadMore(DorviNiaSubWinRecordFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RefreshListBinding5 refreshListBinding5 = fragment.mBinding;
        if (refreshListBinding5 != null) {
            AppUtils2.setVisibilitySafe(refreshListBinding5.emptyLayout, 8);
            DorviNiaWinRecordViewModel dorviNiaWinRecordViewModel = fragment.mViewModel;
            if (dorviNiaWinRecordViewModel != null) {
                dorviNiaWinRecordViewModel.fetchWinRecords(false);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Bundle arguments = getArguments();
        // With no arguments the page type is 0.
        int pageType = arguments != null ? arguments.getInt(KEY_PAGE_TYPE) : 0;
        Intrinsics.checkNotNullParameter(this, "fragment");
        Class<DorviNiaWinRecordViewModel> cls = DorviNiaWinRecordViewModel.class;
        Intrinsics.checkNotNullParameter(cls, "clz");
        // A call off the main thread throws only in debug builds; release builds carry on.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            AppContext appContext = AppContext.INSTANCE;
            if (AppContext.isDebug()) {
                throw new RuntimeException("getModel must call in mainThread");
            }
        }
        // The provider is scoped to this fragment, so each sub-page instance gets its own view
        // model and record type.
        BaseViewModel viewModel = new ViewModelProvider(this).get(cls);
        MiscUtils.ensureStarted(viewModel);
        DorviNiaWinRecordViewModel dorviNiaWinRecordViewModel = (DorviNiaWinRecordViewModel) viewModel;
        // recordType has to be set before initObserver triggers autoRefresh, or the first fetch
        // uses the wrong type.
        dorviNiaWinRecordViewModel.recordType = pageType;
        this.mViewModel = dorviNiaWinRecordViewModel;
        // initView must run before initObserver, so the adapter and refresh listeners exist when
        // autoRefresh and the first data emissions arrive.
        initView();
        initObserver();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The binding is created without a parent container, and its root becomes the fragment
        // view.
        RefreshListBinding5 inflate = RefreshListBinding5.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        this.mBinding = inflate;
        if (inflate != null) {
            return inflate.root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public DorviNiaSubWinRecordFragment() {
        super();
    }
}
