/*
 * Shows the user's own bubbles in a pull-to-refresh list backed by BubbleMineViewModel.
 * onViewCreated builds the adapter and list first, then gets the view model and subscribes to its
 * LiveData. Refresh and load-more gestures call the view model's load methods. Results come back
 * through bubbleMineList, which replaces the rows, ends the refresh and toggles the empty view, or
 * through moreBubbleMineList, which appends rows and ends the load-more. switchResult codes show a
 * toast, and codes 0 and 2 also reload the full list.
 */
package com.yy.huanju.syvinex.bubble.view

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.gift.DividerItemDecoration2
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent
import com.yy.huanju.syvinex.base.BaseSyviNexPagerFragment
import com.yy.huanju.syvinex.bubble.view.itemview.BubbleMineHolder
import com.yy.huanju.syvinex.bubble.viewmodel.BubbleMineViewModel
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dora.voice.changer.R
import app.mvvm.util.ViewModelUtils as ModelUtils
import sg.bigo.hello.framework.context.AppContext

class BubbleMineFragment : BaseSyviNexPagerFragment() {

    /**
     * Assigned in initViewModel, so the refresh and load-more callbacks do nothing until the view
     * model is set.
     */
    private var mViewModel: BubbleMineViewModel? = null
    private var mAdapter: BaseRecyclerAdapter? = null

    private fun initView() {
        context?.let {
            // The adapter is created only when a context is present; otherwise mAdapter stays null
            // and the steps below skip it through safe calls.
            mAdapter = BaseRecyclerAdapter(this, it)
        }
        // Every row is rendered by BubbleMineHolder with this layout, so the list data must match
        // what that holder binds.
        mAdapter?.registerHolder(BubbleMineHolder::class.java, R.layout.lv)
        requireView().findViewById<RecyclerView>(com.yy.huanju.R.id.syviNexListRv)?.let {
            it.adapter = mAdapter
            it.addItemDecoration(DividerItemDecoration2(it.context, R.drawable.uu, false))
        }
    }

    private fun initViewModel() {
        // Off-main-thread access is rejected while the debug flag is set
        if (Thread.currentThread() != Looper.getMainLooper().thread && AppContext.isDebug) {
            throw RuntimeException("getModel must call in mainThread")
        }
        // Scoping the provider to the fragment gives the same view model back when the view is
        // recreated, so list data outlives the view.
        val model = ViewModelProvider(this).get(BubbleMineViewModel::class.java)
        ModelUtils.initModel(model)
        mViewModel = model
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // the requireView calls inside them have a view to find.
        mViewModel?.bubbleMineList?.observe(viewLifecycleOwner) {
            mAdapter?.setData(it)
            // The refresh spinner is stopped on every full-list result, including an empty one.
            requireView().findViewById<SmartRefreshLayout>(com.yy.huanju.R.id.syviNexSrl).finishRefresh()
            // A list of zero bubbles shows the empty view; any rows hide it again, so an earlier
            // empty state does not cover new data.
            if (it.isEmpty()) {
                showEmptyView()
            } else {
                hideEmptyView()
            }
        }
        mViewModel?.moreBubbleMineList?.observe(viewLifecycleOwner) {
            // Appended pages leave the empty view as it is and only end the load-more spinner.
            mAdapter?.addData(it)
            requireView().findViewById<SmartRefreshLayout>(com.yy.huanju.R.id.syviNexSrl).finishLoadMore()
        }
        mViewModel?.hasMore?.observe(viewLifecycleOwner) { hasMore ->
            requireView().findViewById<SmartRefreshLayout>(com.yy.huanju.R.id.syviNexSrl)?.setNoMoreData(hasMore)
        }
        // Codes 0 and 2 toast and then reload the list, code 1 only toasts, and any other value
        // gets the fallback toast.
        mViewModel?.switchResult?.observe(viewLifecycleOwner) { result ->
            when (result) {
                0 -> {
                    HelloToast.showResToastDelayedDefault(R.string.bz1)
                    mViewModel?.loadBubbleMineList()
                }

                1 -> {
                    HelloToast.showResToastDelayedDefault(R.string.bz0)
                }

                2 -> {
                    HelloToast.showResToastDelayedDefault(R.string.byy)
                    mViewModel?.loadBubbleMineList()
                }

                else -> {
                    HelloToast.showResToastDelayedDefault(R.string.byx)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
    }

    override fun onLoadMore(refreshLayout: RefreshEvent) {
        mViewModel?.loadMoreBubbleMineList()
    }

    /**
     * A pull-down refresh reloads the whole list, and the result goes to the bubbleMineList
     * observer.
     */
    override fun onRefresh(refreshLayout: RefreshEvent) {
        mViewModel?.loadBubbleMineList()
    }
}
