/*
 * Shows a room's anti-disturbance whitelist as a paged list with pull-to-refresh and load-more, a
 * member count, and buttons to add, search and batch-manage. initView builds the views and the
 * list adapter. observeData then connects the view model's LiveData to those views and starts the
 * first refresh. observeData uses listAdapter, a lateinit that only initView assigns, so initView
 * must run first. A Flutter broadcast after members join is routed to a callback holding the view
 * model.
 */
package com.yy.huanju.component.roomManage.whitelist

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SmartListBinding
import app.helper.observeToastResId as bindToast
import app.helper.setPressAlphaListener
import q.y.a.w1.gift.GiftRouter
import app.room.whitelist.WhiteListItem as WhiteListBean
import app.room.whitelist.WhiteListJoinCallback as WhiteListCallback
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.component.roomManage.whitelist.base.BaseAntiDisturbanceManageFragment
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import androidx.lifecycle.distinctUntilChanged as distinctValue
import app.apm.util.AppUtils2.obtainViewModel
import lib.arch.mvvm.livedata.observeAlive
import lib.arch.base.utils.formatString as strResource
import app.bridge.FlutterRouter
import app.channel.KyivBridge as KYIV
import bridge.module.CallbackBridge
import bridge.module.SubscriptionHandle
import app.service.ServiceLocator
import sg.bigo.arch.adapter.MultiTypeListAdapter

class AntiDisturbanceWhiteListFragment : BaseAntiDisturbanceManageFragment<SmartListBinding>() {

    private lateinit var listAdapter: MultiTypeListAdapter<WhiteListBean>

    /**
     * The lazy is unsynchronized, so it must only be read from one thread. Every read here comes
     * from view setup or UI callbacks.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModel(this, AntiDisturbanceWhiteListVM::class.java, null)
    }

    override fun onViewBinding(inflater: LayoutInflater) =
        SmartListBinding.inflate(inflater)

    override fun initView() {
        binding.topBar.run {
            setTitle(R.string.f1)
            setTitleBold()
            setShowConnectionEnabled(true)
            setCompoundDrawablesForBack(R.drawable.b7_)
            setBackgroundColorRes(R.color.ru)
        }
        binding.addWhitelist.run {
            setPressAlphaListener()
            setOnClickListener {
                FlutterRouter.openPage("flutter://page/addRoomAntiWhiteList", null)
                ChatRoomStatReport.ROOM_MANAGE_WHITE_LIST_CLICK_ADD.ReportParams().report()
            }
        }

        binding.search.run {
            setSearchEditEnable(false)
            setSearchHint(R.string.vd)
            setSearchEditClickListener {
                // A null value means no result has arrived yet. It fails the == true check, so
                // search still opens before the first load.
                if (viewModel.isEmpty.value == true) {
                    HelloToast.showDefaultToast(R.string.f0)
                } else {
                    attachActivity.showSearchManageFragment()
                }
            }
            setBtnSearchVisible(View.GONE)
        }
        // The header shows a count of 0 until whiteListCount first emits.
        binding.whitelistCount.text = R.string.f2.strResource(0)
        binding.batchManage.run {
            setPressAlphaListener()
            setOnClickListener {
                attachActivity.showBatchManageFragment()
                ChatRoomStatReport.ROOM_MANAGE_WHITE_LIST_CLICK_BATCH_MANAGE.ReportParams().report()
            }
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val multiTypePool = MultiTypeListAdapter<WhiteListBean>()
            // Each row binder gets the view model, so per-item actions go straight to it.
            multiTypePool.register(WhiteListBean::class.java, AntiDisturbanceWhiteListBinder(viewModel))
            listAdapter = multiTypePool
            adapter = multiTypePool
        }
        binding.refreshLayout.run {
            // Completion arrives through refreshDone and loadMoreDone, observed in observeData.
            // Without those observers the spinners would never stop.
            setOnRefreshListener { viewModel.doRefresh() }
            setOnLoadMoreListener { viewModel.doLoadMore() }
        }
    }

    override fun observeData() {
        viewModel.run {
            whiteListCount.observeAlive(viewLifecycleOwner) { count: Long ->
                binding.whitelistCount.text = R.string.f2.strResource(count)
            }
            listAdapter.bindLiveData(viewLifecycleOwner, whiteList)
            // distinctValue skips repeated equal values, so the two visibility groups only switch
            // when the state actually changes.
            isEmpty.distinctValue().observeAlive(viewLifecycleOwner) { empty: Boolean ->
                binding.notEmptyGroup.visibility = if (!empty) View.VISIBLE else View.GONE
                binding.emptyHint.visibility = if (!empty) View.GONE else View.VISIBLE
            }
            refreshDone.observe(viewLifecycleOwner) {
                binding.refreshLayout.finishRefresh()
            }
            loadMoreDone.observe(viewLifecycleOwner) {
                binding.refreshLayout.finishLoadMore()
            }
            // When finished is true, setNoMoreData turns off further load-more at the end of the
            // list.
            isFinished.observeAlive(viewLifecycleOwner) { finished: Boolean ->
                binding.refreshLayout.setNoMoreData(finished)
            }

            // If the service locator has no GiftRouter, the safe call skips it and the event does
            // nothing.
            removeUidEvent.observeLambda(viewLifecycleOwner) { uid ->
                ServiceLocator.getService(GiftRouter::class.java)
                    ?.openActivity(requireActivity(), uid)
            }
            toastEvent.bindToast(viewLifecycleOwner)
            // The first load starts only after every observer above is registered, so its list,
            // count and refreshDone signal all reach the views.
            viewModel.doRefresh()

            // Inside run, this is the view model, so the view model is what gets registered with
            // the event center. The subscription handle below is likewise stored on the view
            // model.
            addObserver(this)

            // Flutter broadcast sent after members were added to the whitelist
            joinWhiteListListener = SubscriptionHandle(KYIV.dispatcher.listenBroadcast(
                "flutter://bridge/room_manage_bridge/joinInWhiteListSuccess",
                CallbackBridge(WhiteListCallback(this))
            ))
        }
    }
}
