/*
 * Shows a user's highlight moments as a two-column grid backed by HighlightListViewModel, with the
 * user's uid taken from the fragment arguments. onCreate passes the uid to the view model and
 * starts loading user info. onViewCreated builds the adapter, the grid and the refresh listeners,
 * subscribes to list and count state, and then requests the first list. Each listState emission
 * closes both refresh indicators and replaces the adapter data. Tapping a card opens the detail
 * screen, each countState emission shows a toast, and public setters pass impression count and
 * sort order on to the view model.
 */
package com.yy.huanju.highlightmoment.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.GridLayoutManager
import com.draravik.highlightmoment.detail.HighlightMomentDetailActivity
import com.yy.huanju.contact.report.ContactStatReport
import app.ui.binding.SmartRefreshBinding
import app.highlight.list.HighlightListViewModel
import q.y.a.eventcenter.EventCenter.addObserver
import highlight.moment.holder.HighlightBottomHolderProxy
import highlight.moment.holder.HighlightCardHolderProxy
import highlight.moment.holder.HighlightEmptyHolderProxy
import highlight.moment.holder.HighlightHeaderHolderProxy
import com.yy.huanju.highlightmoment.main.itemdata.HighlightBottomItemData
import com.yy.huanju.highlightmoment.main.itemdata.HighlightEmptyItemData
import com.yy.huanju.highlightmoment.main.itemdata.HighlightHeaderItemData
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.recyclerview.base.BaseRecyclerAdapterV2
import dora.voice.changer.R
import app.core.AppState
import app.apm.util.AppUtils2
import hello.highlight.`HighlightMoment$HIGHLIGHT_SORT_TYPE` as HIGHLIGHT_SORT_TYPE
class HighlightMomentFragment : Fragment() {

    companion object {
        const val PARAM_TO_UID = "toUid"
        private const val TAG = "HighlightMomentFragment"

        @JvmStatic
        fun newInstance(params: Bundle) = HighlightMomentFragment().apply {
            arguments = params
        }
    }

    private var toUid = 0
    private var isEnd = false

    /**
     * This is assigned in onCreateView, so initView and the observers must run only after the view
     * has been inflated.
     */
    private lateinit var binding: SmartRefreshBinding
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(
            HighlightListViewModel::class.java
        )
    }
    private var itemAdapter: BaseRecyclerAdapterV2? = null

    private fun initAdapter() {
        // This stays null when there is no activity. In that case initView attaches a null
        // adapter, and the span lookup gives every position one column.
        itemAdapter = activity?.let {
            BaseRecyclerAdapterV2(it).apply {
                // Here "it" is the tapped card's item. It is passed as a Parcelable under
                // highlightMomentInfo, and the detail activity is started from the current top
                // activity.
                registerHolder(HighlightCardHolderProxy {
                    AppState.getTopActivity()?.let { activity ->
                        activity.startActivity(Bundle().let { b ->
                            b.putParcelable("highlightMomentInfo", it)
                            Intent(activity, HighlightMomentDetailActivity::class.java).apply {
                                putExtras(b)
                            }
                        })
                    }
                })
                registerHolder(HighlightHeaderHolderProxy())
                registerHolder(HighlightBottomHolderProxy())
                registerHolder(HighlightEmptyHolderProxy())
            }
        }
    }

    private fun initData() {
        viewModel.reloadList(false)
    }

    private fun initObserver() {
        viewModel.listState.observe(viewLifecycleOwner) { info ->
            isEnd = info.isEnd
            // Both indicators are closed on every emission, because the same state answers both a
            // pull-to-refresh and a load-more.
            binding.highlightMomentRefreshLayout.finishRefresh(true)
            binding.highlightMomentRefreshLayout.finishLoadMore()
            // Load-more stays off until a later emission reports isEnd as false.
            binding.highlightMomentRefreshLayout.setEnableLoadMore(!info.isEnd)
            // 强制移到顶部
            if ((itemAdapter?.data?.size ?: 0) > 0 && info.rearrange) {
                binding.highlightMomentRecycleView.layoutManager?.scrollToPosition(0)
            }
            itemAdapter?.setData(info.dataList)
        }

        viewModel.countState.observe(viewLifecycleOwner) {
            if (it == null || it != 0) {
                //count 为空或 count不为0时，按照count展示
                val toastText = AppUtils2.getFormattedString(R.string.a3f, it)
                HelloToast.showTextToastDelayedDefault(toastText)
            } else {
                //count等于0，展示另一条提示
                HelloToast.showTextToastDelayedDefault(AppUtils2.getString(R.string.a3w))

                //自助设置高光时刻展示的埋点（发出提示且设置成功）
                ContactStatReport.ACTION_HIGHLIGHT_MOMENT_SET_SHOW_SUCCESS.StatParams(null).report()
            }
        }
    }

    private fun initView() = with(binding) {
        highlightMomentRecycleView.adapter = itemAdapter
        val manager =
            GridLayoutManager(highlightMomentRecycleView.context, 2).apply {
                orientation = GridLayoutManager.VERTICAL
            }
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = itemAdapter?.data?.get(position)
                // With spanCount 2, header, empty and bottom rows each fill a whole row, while
                // each card takes one column, so cards sit two per row.
                return when {
                    item is HighlightBottomItemData -> {
                        manager.spanCount
                    }
                    item is HighlightEmptyItemData -> {
                        manager.spanCount
                    }
                    item is HighlightHeaderItemData -> {
                        manager.spanCount
                    }
                    else -> {
                        1
                    }
                }
            }
        }
        highlightMomentRecycleView.layoutManager = manager
        highlightMomentRefreshLayout.setEnableLoadMore(true)
        highlightMomentRefreshLayout.setOnRefreshListener {
            viewModel.reloadList(false)
        }
        highlightMomentRefreshLayout.setOnLoadMoreListener {
            // Paging uses getHighlightMomentList, while pull-to-refresh uses reloadList, just like
            // the first load.
            viewModel.viewModelScope.launch { viewModel.getHighlightMomentList(false) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or the key is absent, toUid is 0.
        toUid = arguments?.getInt(PARAM_TO_UID) ?: 0
        viewModel.pageNumber = toUid // the list and its owner are asked for by the view model's pageNumber

        viewModel.viewModelScope.launch { viewModel.initUserInfo(
            toUid
        ) }
        addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SmartRefreshBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before initView attaches it, and the observers are registered
        // before initData requests the first list.
        initAdapter()
        initView()
        initObserver()
        initData()
    }

    // 设置展示次数
    fun setSetTheNumberOfImpressions(year: Int) {
        // This runs in viewModelScope, so destroying the fragment's view does not cancel it. The
        // value of year is passed through unchanged.
        viewModel.viewModelScope.launch { viewModel.setSetTheNumberOfImpressions(year) }
    }

    // 排序切换
    fun setSortOrder(order: HIGHLIGHT_SORT_TYPE) {
        viewModel.setSortOrder(order)
    }
}
