/*
 * Shows the user's collected voices in a refreshable list, with an empty-state view and a button
 * that opens the listening tab. onViewCreated sets things up in a fixed order: view model, then
 * list, then observers and listeners. The view model pushes item lists, whether any items exist,
 * paging state, refresh and load-more results, loading signals and toast text, and the fragment
 * renders each of them. Refresh and load-more requests are skipped while the view model's shared
 * isLoadingMore flag is set.
 */
package com.yy.huanju.ixrilio.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.RefreshListBinding2
import q.y.a.roomstat.ViewPageTracker
import ixrilio.data.VoiceItemData
import app.ixrilio.ui.CollectVoiceAdapter
import app.ixrilio.ui.ListFooterAdapter
import app.ixrilio.ui.ListFooterData
import com.draravik.MainActivity
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.util.HelloToast
import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport
import com.yy.huanju.voicechanger.stat.ReportParams
import com.yy.huanju.voicechanger.view.VoiceMoreFunctionFragment
import com.yy.huanju.ixrilio.viewmodel.CollectVoiceViewModel
import com.yy.huanju.ixrilio.viewmodel.initCollectVoiceData
import com.yy.huanju.ixrilio.viewmodel.loadMoreCollectVoiceData
import com.yy.huanju.ixrilio.viewmodel.refreshCollectVoiceData
import androidx.lifecycle.distinctUntilChanged
import lib.arch.mvvm.livedata.observeAlive
import sg.bigo.arch.adapter.MultiTypeListAdapter

class CollectVoiceFragment : BaseFragment() {

    /**
     * Scoped to this fragment and assigned in initViewModel, which must run before initView and
     * initObserver read it.
     */
    private lateinit var viewModel: CollectVoiceViewModel
    private lateinit var binding: RefreshListBinding2
    private lateinit var listAdapter: MultiTypeListAdapter<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // showsDialog is set here, before any view is built, so this fragment is embedded as a
        // normal fragment and not shown as a dialog.
        showsDialog = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RefreshListBinding2.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this tab sends the exposure report and page mark
        // again.
        VoiceChangerStatReport.ACTION_MY_VOICE_PAGE_EXPOSURE.ReportParams(tabName = "收藏语音").report()
        ViewPageTracker.getInstance().markViewPage("T203402")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView passes viewModel to CollectVoiceAdapter and initObserver subscribes to it, so
        // changing this order would read the lateinit before it is set.
        initViewModel()
        initView()
        initObserver()
        initClickEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initClickEvent() {
        //前往首页按钮
        binding.toListenBtn.setOnClickListener {
            MainActivity.startActivityWithSpecifiedTab(activity, "ixrilio")
            VoiceChangerStatReport.ACTION_CLICK_MY_VOICE_TO_LISTEN.ReportParams(tabName = "收藏语音").report()
        }
    }


    private fun initObserver() {
        // Observers are bound to viewLifecycleOwner, so they end with the view while the view
        // model lives on.
        viewModel.itemsLiveData.observeAlive(viewLifecycleOwner) {
            listAdapter.submitList(it)
        }

        // distinctUntilChanged skips repeated equal values. True shows the list and false shows
        // the empty view.
        viewModel.isHaveCollectVoiceLD.distinctUntilChanged().observeAlive(viewLifecycleOwner) {
            binding.collectVoiceSrl.isVisible = it
            binding.noCollectVoiceView.isVisible = !it
        }

        viewModel.hasMoreData.distinctUntilChanged().observeAlive(viewLifecycleOwner) { notMore ->
            binding.collectVoiceSrl.setEnableLoadMore(true)
            // Load-more is switched on here, and the no-more-data state is the inverse of the
            // emitted value: true gives setNoMoreData(false).
            binding.collectVoiceSrl.setNoMoreData(!notMore)
        }

        // Each emitted result is passed straight to the matching finish call, which closes that
        // indicator.
        viewModel.refreshResult.subscribe(viewLifecycleOwner) { result ->
            binding.collectVoiceSrl.finishRefresh(result)
        }

        viewModel.loadMoreResult.subscribe(viewLifecycleOwner) { result ->
            binding.collectVoiceSrl.finishLoadMore(result)
        }

        viewModel.loadingState.subscribe(viewLifecycleOwner) { startLoading ->
            if (startLoading && childFragmentManager.findFragmentByTag("VoiceMoreFunctionFragment") == null) {
                VoiceMoreFunctionFragment.showDialog(childFragmentManager, CollectVoiceViewModel::class.java.name)
            }
        }

        viewModel.messageData.subscribe(viewLifecycleOwner) {
            // Empty messages are dropped, so no blank toast appears.
            if (it.isNotEmpty()) {
                HelloToast.showTextToastDelayedDefault(it)
            }
        }

        binding.collectVoiceSrl.setOnRefreshListener {
            // One flag guards both gestures, and it is set before the request, so neither gesture
            // can start a second request. It is not cleared in this class.
            if (viewModel.isLoadingMore) {
                //正在刷新不处理
                return@setOnRefreshListener
            }
            viewModel.isLoadingMore = true
            viewModel.refreshCollectVoiceData()
        }

        binding.collectVoiceSrl.setOnLoadMoreListener {
            if (viewModel.isLoadingMore) {
                //正在刷新或加载更多不处理
                return@setOnLoadMoreListener
            }
            viewModel.isLoadingMore = true
            viewModel.loadMoreCollectVoiceData()
        }
    }

    private fun initView() {
        binding.collectVoiceList.apply {
            listAdapter = MultiTypeListAdapter<Any>().apply {
                register<VoiceItemData>(CollectVoiceAdapter(viewModel))
                // Types are registered separately, so one adapter can render a list that mixes
                // voice items and the footer.
                register<ListFooterData>(ListFooterAdapter() as com.drakeet.multitype.ItemViewBinder<ListFooterData, *>)
            }
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Pull-to-refresh starts disabled. Load-more is switched on later by the hasMoreData
        // observer.
        binding.collectVoiceSrl.setEnableRefresh(false)
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this).get(CollectVoiceViewModel::class.java)
        viewModel.initCollectVoiceData()
        // This runs on each onViewCreated, and the view model outlives the view, so clearing items
        // here drops entries left over from an earlier view.
        viewModel.items.clear()
        viewModel.initMoreFunctionData()
    }
}
