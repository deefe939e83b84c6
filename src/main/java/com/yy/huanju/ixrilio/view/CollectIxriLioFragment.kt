/*
 * Shows the user's collected items as a refreshable, pageable list, with an empty-state view and a
 * button that opens the main tab. onViewCreated must first get the view model and then build the
 * adapter, because the item binder is given the view model. It then wires the observers, which use
 * both the adapter and the binding. Lists, flags and one-shot results flow from the view model
 * into the adapter and the refresh layout. Pull gestures flow back as view-model calls, guarded by
 * the shared isLoadingMore flag.
 */
package com.yy.huanju.ixrilio.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.draravik.MainActivity
import com.yy.huanju.commonView.BaseFragment
import app.ui.binding.RefreshListBinding2
import q.y.a.roomstat.ViewPageTracker
import com.yy.huanju.util.HelloToast
import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport
import com.yy.huanju.voicechanger.stat.ReportParams
import ixrilio.data.IxriLioData
import app.ixrilio.ui.CollectIxriLioAdapter
import app.ixrilio.ui.ListFooterAdapter
import app.ixrilio.ui.ListFooterData
import com.yy.huanju.ixrilio.viewmodel.CollectIxriLioViewModel
import androidx.lifecycle.distinctUntilChanged
import lib.arch.mvvm.livedata.observeAlive
import sg.bigo.arch.adapter.MultiTypeListAdapter

class CollectIxriLioFragment : BaseFragment() {

    private lateinit var binding: RefreshListBinding2
    private lateinit var viewModel: CollectIxriLioViewModel
    private lateinit var listAdapter: MultiTypeListAdapter<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes this fragment sit inline in its container instead of opening its own dialog
        // window; this is set in onCreate, before any view exists.
        setShowsDialog(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = RefreshListBinding2.inflate(inflater).let {
        // Kept so the init methods called later from onViewCreated can reach the views.
        binding = it
        it.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
        initObserver()
        initClickEvent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this page reports the exposure again and marks the
        // page view again.
        VoiceChangerStatReport.ACTION_MY_VOICE_PAGE_EXPOSURE.ReportParams(tabName = "语音包").report()
        ViewPageTracker.getInstance().markViewPage("T203403")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same view model outlives a rebuilt view, but
        // initCollectIxriLioData still runs on every onViewCreated.
        viewModel = ViewModelProviders.of(this).get(CollectIxriLioViewModel::class.java).also {
            it.initCollectIxriLioData()
        }
    }

    private fun initView() {
        listAdapter = MultiTypeListAdapter<Any>().apply {
            // Items are matched by class: IxriLioData rows and a ListFooterData footer.
            register(IxriLioData::class.java, CollectIxriLioAdapter(viewModel))
            register(ListFooterData::class.java, ListFooterAdapter() as com.drakeet.multitype.ItemViewBinder<ListFooterData, *>)
        }.also {
            binding.collectVoiceList.apply {
                adapter = it
                layoutManager = LinearLayoutManager(context)
            }
        }
        // Load-more stays off until the hasLoaded observer switches it on.
        binding.collectVoiceSrl.setEnableLoadMore(false)
    }

    private fun initObserver() {
        viewModel.ixriLioList.observeAlive(viewLifecycleOwner) {
            // Each emitted list replaces the whole adapter content.
            listAdapter.submitList(it)
        }
        // Exactly one of the list and the empty view is visible; distinctUntilChanged skips
        // repeats of the same value.
        viewModel._isHaveCollectIxriLio.distinctUntilChanged().observeAlive(viewLifecycleOwner) { hasCollectIxriLio ->
            binding.collectVoiceSrl.visibility = if (hasCollectIxriLio) View.VISIBLE else View.GONE
            binding.noCollectVoiceView.visibility = if (hasCollectIxriLio) View.GONE else View.VISIBLE
        }
        viewModel.hasLoaded.distinctUntilChanged().observeAlive(viewLifecycleOwner) {
            // setEnableLoadMore marks load-more as set by hand, then switches it on or off
            binding.collectVoiceSrl.setEnableLoadMore(it)
        }
        viewModel.refreshResult.subscribe(viewLifecycleOwner) {
            // The emitted value is passed straight to the layout to end its refresh animation;
            // load-more below ends the same way.
            binding.collectVoiceSrl.finishRefresh(it)
        }
        viewModel.loadMoreResult.subscribe(viewLifecycleOwner) {
            binding.collectVoiceSrl.finishLoadMore(it)
        }
        viewModel.toastMessage.subscribe(viewLifecycleOwner) {
            // Empty messages are dropped and show no toast.
            if (it.isNotEmpty()) {
                HelloToast.showTextToastDelayedDefault(it)
            }
        }
        binding.collectVoiceSrl.setOnRefreshListener {
            // Refresh and load-more share this one flag, so neither gesture starts a request while
            // the flag is set; it is raised before the call.
            if (!viewModel.isLoadingMore) {
                viewModel.isLoadingMore = true
                viewModel.refreshCollectIxriLioData()
            }
        }
        binding.collectVoiceSrl.setOnLoadMoreListener {
            if (!viewModel.isLoadingMore) {
                viewModel.isLoadingMore = true
                viewModel.loadMoreCollectIxriLioData()
            }
        }
    }

    private fun initClickEvent() {
        binding.toListenBtn.setOnClickListener {
            // Opens the main activity on the named tab, then reports the click.
            MainActivity.startActivityWithSpecifiedTab(activity, "ixrilio")
            VoiceChangerStatReport.ACTION_CLICK_MY_VOICE_TO_LISTEN.ReportParams(tabName = "语音包").report()
        }
    }

}
