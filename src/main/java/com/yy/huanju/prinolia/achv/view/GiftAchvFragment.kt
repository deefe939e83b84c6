/*
 * Shows one tab of a gift-achievement list as a three-column grid with pull-to-refresh and
 * load-more. The tab index comes from the fragment arguments. The user's uid, tab list and
 * selected index are read from a view model shared with the activity. Paging runs through a
 * fragment-scoped view model whose list and finished LiveData drive the adapter, the empty layout
 * and the refresh layout's state. Tapping an item opens the details activity with ids and names
 * pulled from both view models, then reports an event.
 */
package com.yy.huanju.prinolia.achv.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.apm.util.AppUtils2.obtainViewModelDefault as obtainViewModel
import app.ui.binding.RefreshListPageBinding
import app.callbacks.RennoRexUtils
import q.y.a.v2.achievement.AchievementDelegate
import q.y.a.v2.achievement.ItemClickCallback
import q.y.a.v2.prinolia.data.GiftAchvListData
import q.y.a.v2.prinolia.viewmodel.GiftAchvTabViewModel
import app.misc.checkNetworkConnected
import com.draravik.prinolia.achv.view.PrinoLiaAchvDetailsActivity
import com.yy.huanju.prinolia.achv.vm.PrinoLiaAchvFragmentVM
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration
import dora.voice.changer.R
import app.apm.util.AppUtils2
import app.core.DensityUtils
import app.livestats.StatisManager
import sg.bigo.arch.adapter.MultiTypeListAdapter

/**
 * 礼物成就页面 - Tab页面Fragment
 */
class GiftAchvFragment : Fragment() {
    private lateinit var binding: RefreshListPageBinding
    private lateinit var adapter: MultiTypeListAdapter<GiftAchvListData>
    private var layoutTabId: Int = 0
    /**
     * Scoped to the host activity, so every tab fragment sees the same uid, tab list and selected
     * index.
     */
    private val viewModel by lazy { obtainViewModel(requireActivity(), GiftAchvTabViewModel::class.java) }
    /**
     * Scoped to this fragment, so each tab keeps its own list and paging flags.
     */
    private val fragmentViewModel by lazy { obtainViewModel(this, PrinoLiaAchvFragmentVM::class.java) }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.i2, null)
        binding = RefreshListPageBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces any value given earlier through setPosition; without the argument the tab index
        // is 0.
        layoutTabId = arguments?.getInt(KEY_POSITION) ?: 0
        // Order matters: the adapter must exist before the list observer calls submitList, and the
        // observers are attached before initViewModel starts the first load.
        initView()
        initObserver()
        initViewModel()
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        binding.rlAchv.apply {
            setEnableAutoLoadMore(true)
            // With no network the load-more spinner is stopped as failed. Once finishedLiveData is
            // true, the listener returns without calling finishLoadMore.
            setOnLoadMoreListener {
                if (checkNetworkConnected(context)) {
                    if(fragmentViewModel.finishedLiveData.value == true){
                        return@setOnLoadMoreListener
                    }
                    fragmentViewModel.getGiftAchvList(false)
                } else {
                    finishLoadMore(false)
                }
            }
        }
    }

    private fun initView() {
        val recyclerView = binding.rvAchv
        adapter = MultiTypeListAdapter<GiftAchvListData>().apply {
            register(
                GiftAchvListData::class.java,
                AchievementDelegate(object : ItemClickCallback {
                    override fun onItemClick(position: Int) {
                        val bundle = Bundle()
                        val data = fragmentViewModel.achvListLiveData.value
                        data?.run {
                            // Guards against a click position outside the current list. In that
                            // case the bundle carries no achv_id or achv_name.
                            if (position < size && position >= 0) {
                                bundle.putInt("achv_id", get(position).info.achvId)
                                bundle.putString("achv_name", get(position).info.name)
                            }
                        }
                        bundle.putInt("uid", viewModel.uid)
                        viewModel.tabList.value?.let {
                            // The tab name is added only when this fragment's index exists in the
                            // shared tab list.
                            if(layoutTabId < it.size){
                                bundle.putString("achv_tab_name", it[layoutTabId].tabName)
                            }
                        }
                        bundle.putInt("tab_position", viewModel.selectedIndex)
                        PrinoLiaAchvDetailsActivity.startForResult(activity, bundle)
                        // 成就详情上报
                        StatisManager.instance.reportEvent(
                            "0102042",
                            mapOf(
                                "action" to "113",
                                "is_mine" to if (viewModel.uid == RennoRexUtils.getMyUid()) "1" else "0",
                                "achieve_subject" to viewModel.getCurrentTabName()
                            )
                        )
                    }
                }) as com.drakeet.multitype.ItemViewBinder<GiftAchvListData, *>
            )
        }
        recyclerView.adapter = adapter
        // Three columns, matching the span count given to GridSpaceItemDecoration below.
        recyclerView.layoutManager = GridLayoutManager(context, 3).apply { orientation = RecyclerView.VERTICAL }
        binding.rvAchv.rootView.setBackgroundColor(AppUtils2.getColor2(R.color.ep))

        // 设置列间距
        binding.rvAchv.addItemDecoration(
            GridSpaceItemDecoration(3,
                DensityUtils.dp2px(8f),
                DensityUtils.dp2px(8f),false)
        )

        with(binding.layoutEmptyAchv) {
            bnSendGift.visibility = View.GONE
            tvNotice.setText(R.string.acg)
            tvNotice.setTextColor(Color.parseColor("#999999"))
        }
    }

    /**
     * Reloads with the same true argument used for the first load in initViewModel.
     */
    fun refreshList() {
        fragmentViewModel.getGiftAchvList(true)
    }



    private fun initObserver() {
        fragmentViewModel.achvListLiveData.observe(viewLifecycleOwner) {
            // A null or empty result only shows the empty layout. The adapter keeps whatever list
            // it last received.
            if(!it.isNullOrEmpty()){
                adapter.submitList(it)
                binding.layoutEmptyAchv.root.visibility = View.GONE
            }else{
                binding.layoutEmptyAchv.root.visibility = View.VISIBLE
            }

            // Acts once: the first emission with hasMore true turns pull-to-refresh off and clears
            // the flag, so later emissions leave refresh as it is.
            if(fragmentViewModel.hasMore){
                binding.rlAchv.setEnableRefresh(false)
                fragmentViewModel.hasMore = false
            }
            // Both the load-more and refresh indicators are ended on every emission, whichever one
            // started the request.
            binding.rlAchv.finishLoadMore(true)
            binding.rlAchv.finishRefresh(true)
        }
        // True disables load-more on the refresh layout; false enables it again.
        fragmentViewModel.finishedLiveData.observe(viewLifecycleOwner) {
            if(it){
                binding.rlAchv.setEnableLoadMore(false)
            }else{
                binding.rlAchv.setEnableLoadMore(true)
            }
        }
    }

    private fun initViewModel() {
        val uid = viewModel.uid
        val cur = viewModel.tabList.value?.get(layoutTabId)

        // pageIndex is given the shared uid and pageSize the current tab's tabId, which is 0 when
        // the tab list or tabInfo is null. Both are set before the first request.
        fragmentViewModel.apply {
            pageIndex = uid
            pageSize = cur?.tabInfo?.tabId ?: 0
        }
        fragmentViewModel.getGiftAchvList(true)
    }

    fun setPosition(position: Int) {
        layoutTabId = position
    }

    companion object {
        /**
         * Argument key read in onViewCreated for the tab index.
         */
        const val KEY_POSITION = "position"
    }
}
