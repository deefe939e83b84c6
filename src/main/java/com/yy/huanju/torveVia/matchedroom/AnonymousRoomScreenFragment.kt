/*
 * Shows the matched room's message list in a RecyclerView that stacks from the bottom. initView
 * gets a fragment-scoped AnonymousRoomListViewModel and builds an adapter with six holders. The
 * topic and room-info holders share the list model, while the quiz holders share
 * activityViewModel. initObserver feeds each new message list into the adapter, scrolls to the
 * last item, and toggles list visibility from stateLiveData. initObserver relies on viewModel and
 * mAdapter being set by initView; if they are still null, nothing is observed.
 */
package com.yy.huanju.torveVia.matchedroom

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import anonymous.matchedroom.AnonymousQuizEntranceHolder
import anonymous.matchedroom.DiceResultViewHolder
import anonymous.matchedroom.MatchedRoomInfoHolder
import anonymous.matchedroom.QuizResultHolder
import anonymous.matchedroom.TipsHolder
import anonymous.matchedroom.TopicHolder
import anonymous.room.accept.AnonymousRoomListViewModel
import app.ui.binding.FrameRecyclerBinding2
import com.yy.huanju.torveVia.base.BaseAnonymousFragment
import com.yy.huanju.torveVia.matchedroom.viewmodel.AnonymousRoomActivityViewModel
import com.yy.huanju.widget.recyclerview.base.BaseRecyclerAdapterV2
import app.crash.core.MiscUtils
import sg.bigo.hello.framework.context.AppContext

/**
 * 匹配话题
 */
class AnonymousRoomScreenFragment : BaseAnonymousFragment<FrameRecyclerBinding2, AnonymousRoomActivityViewModel>() {
    private var viewModel: AnonymousRoomListViewModel? = null
    private var mAdapter: BaseRecyclerAdapterV2? = null
    var linearLayoutManager: LinearLayoutManager? = null
    override fun initView() {
        // 只允许在主线程获取 ViewModel
        if (Thread.currentThread() != Looper.getMainLooper().thread && AppContext.isDebug) {
            throw RuntimeException("getModel must call in mainThread")
        }
        // ViewModelProvider(this) scopes this model to the fragment, so it is separate from the
        // activity-scoped activityViewModel.
        val model = ViewModelProvider(this).get(AnonymousRoomListViewModel::class.java)
        MiscUtils.attachModel(model)
        viewModel = model
        // If the fragment has no activity yet, mAdapter stays null and the RecyclerView gets no
        // adapter.
        mAdapter = activity?.let {
            BaseRecyclerAdapterV2(this, it).apply {
                registerHolder(DiceResultViewHolder())
                registerHolder(TipsHolder())
                registerHolder(TopicHolder(model))
                registerHolder(MatchedRoomInfoHolder(model))
                registerHolder(AnonymousQuizEntranceHolder(activityViewModel))
                registerHolder(QuizResultHolder(activityViewModel))
            }
        }
        // stackFromEnd pins short lists to the bottom, as in a chat.
        linearLayoutManager = LinearLayoutManager(activity).apply { stackFromEnd = true }

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * 增加好友
     */
    fun onAddFriendAction(uid: Int, nickname : String) {
        // Passes straight through to the activity view model.
        activityViewModel.addFriend(uid, nickname)
    }

    override fun initObserver() {
        // Each emission replaces the adapter's whole data set, then jumps to the last item. For
        // example, with 5 messages it scrolls to position 4.
        viewModel?.messageListLiveData?.observeWithLifecycle(viewLifecycleOwner) { msgList ->
            mAdapter?.setData(msgList)
            mAdapter?.let { adapter ->
                linearLayoutManager?.scrollToPositionWithOffset(adapter.itemCount - 1, Int.MIN_VALUE)
            }
        }

        // 根据状态显示或隐藏列表
        viewModel?.stateLiveData?.observeWithLifecycle(viewLifecycleOwner) { isNeedHide ->
            if (isNeedHide) {
                // GONE removes the list from layout entirely, rather than leaving blank space.
                binding.recyclerView.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewBinding(layoutInflater: LayoutInflater): FrameRecyclerBinding2 {
        return FrameRecyclerBinding2.inflate(layoutInflater)
    }

    /**
     * Supplies the class the base fragment uses for activityViewModel.
     */
    override fun getActivityVMClass() = AnonymousRoomActivityViewModel::class.java
}
