package com.yy.huanju.relationchain.follow.view

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.contact.friends.FriendRequestSender
import app.friend.callback.FriendOperationCallback
import app.relation.follow.adapter.FollowListAdapter
import app.room.session.EnterRoomInfo
import app.room.session.RoomSessionManager
import app.service.ServiceLocator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yy.huanju.relationchain.base.view.BaseRelationFragment
import com.yy.huanju.relationchain.follow.viewmodel.FollowListViewModel
import com.yy.huanju.widget.dialog.DeleteFriendDialog
import dora.voice.changer.R
import follow.model.RelationItemData
import q.y.a.w1.gift.GiftRouter
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo

/**
 * The users the current user follows (tab 1 of the relation pages). FollowListViewModel pages the
 * list; a row opens the profile, its room button follows the user into their room, a long press
 * offers to unfollow.
 */
class FollowListFragment : BaseRelationFragment() {

    private var viewModel: FollowListViewModel? = null
    private var adapter: FollowListAdapter? = null

    private val operationCallback = object : FriendOperationCallback {
        override fun notifyResult(uid: Int, avatarUrl: String?, name: String?) {
            val dialog = DeleteFriendDialog.newInstance(avatarUrl, name, null, false, null, null, null)
            dialog.setOnPositive {
                // op 2 takes the user off the follow list, as the black-list cleanup does
                FriendRequestSender.followUsers(uid, 2, 12, null, null)
                doRefresh()
            }
            dialog.show(fragmentManager)
        }

        override fun onAccept(item: RelationItemData, position: Int) {
            val info = EnterRoomInfo.Builder().setUid(item.uid).setEnterSource(5).build()
            RoomSessionManager.getInstance().enterRoom(info, PathFrom.Normal, PathTo.Normal)
        }

        override fun onReject(item: RelationItemData, position: Int) {
            val activity = activity ?: return
            ServiceLocator.get(GiftRouter::class.java)?.openActivityForResult(activity, item.uid) { intent ->
                intent.putExtra("jump_form_source", 8)
            }
        }
    }

    override fun init() {
        super.init()
        setIndex(1)
    }

    private fun model(): FollowListViewModel {
        val model = ViewModelProvider(this).get(FollowListViewModel::class.java)
        if (!model.hasStarted) {
            model.hasStarted = true
            model.init()
        }
        model.forbidden = isFromChatPage
        return model
    }

    override fun initView() {
        super.initView()
        val model = model()
        viewModel = model
        val listAdapter = FollowListAdapter(true, !isFromChatPage, requireContext(), model)
        listAdapter.itemClickListener = operationCallback
        adapter = listAdapter
        requireView().findViewById<RecyclerView>(R.id.relationListRv).adapter = listAdapter
    }

    override fun initViewModel() {
        val model = viewModel ?: model().also { viewModel = it }
        model.followCountData.observe(viewLifecycleOwner, Observer { setCount(it) })
        model.followListData.observe(viewLifecycleOwner, Observer { list ->
            requireView().findViewById<SmartRefreshLayout>(R.id.relationSrl)?.apply {
                finishRefresh(true)
                finishLoadMore(true)
            }
            if (list.isNullOrEmpty()) {
                showEmptyView()
            } else {
                hideEmptyView()
            }
            adapter?.let {
                it.items.clear()
                if (list != null) {
                    it.items.addAll(list)
                }
                it.notifyDataSetChanged()
            }
        })
    }

    override fun doLoadMore() {
        viewModel?.fetchMyFollowing(false)
    }

    override fun doRefresh() {
        viewModel?.fetchMyFollowing(true)
    }
}
