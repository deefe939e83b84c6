/*
 * Lets the user pick people now sitting on mic seats and make them room admins, shown as a
 * four-column grid with one cell per seat. Seat uids are read once when the views are built; names
 * and avatars are then pulled, and the admin list is refreshed when the link first connects, with
 * network callbacks retrying any load that has not finished. Room-session callbacks mark seats
 * whose users are already admins and handle the result of the add request. Selection lives in two
 * per-seat flag arrays on the adapter that must stay index-aligned with its uid list.
 */
package com.yy.huanju.component.roomManage.admin.add.v2

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import q.y.a.sparse.KeyedSparseArray
import q.y.a.t1.roommanage.addadmin.OnAddAdminListener
import q.y.a.t1.roommanage.addadmin.MemberListAdapter as OnMicUserAdapter
import q.y.a.eventcenter.EventCenter
import app.jaldevik.helper.JaldeVikManager
import app.room.session.RoomSessionListener
import app.room.session.RoomSessionManager
import app.callbacks.UserInfoPuller
import app.logging.ScreenUtils as DisplayUtils
import app.login.YYGlobals
import app.proto.pcs.LinkdListenerManager
import app.net.info.NetworkUtils2
import app.core.AppState
import app.apm.util.AppUtils2 as UiThreadUtils
import app.core3.NetworkListener
import app.livestats.StatisManager

import com.google.common.collect.Lists
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.recyclerview.GridSpaceItemDecoration
import com.yy.sdk.proto.linkd.Listener
import com.yy.sdk.protocol.userinfo.UserExtraInfoFields

import dora.voice.changer.R

import sg.bigo.sdk.network.extra.NetworkReceiver

class AddAdminOnMicUserFragmentV2 : AddAdminBaseFragmentV2(), NetworkListener {

    lateinit var mBtnAddAdmin: TextView
    private lateinit var mRvOnMicUserList: RecyclerView
    private lateinit var mOnMicUserAdapter: OnMicUserAdapter
    /**
     * Each background load has a pair of flags: the pulling flag stops a second request while one
     * is in flight, and the pulled flag stops retries once it has succeeded; onNetworkStateChanged
     * reads both.
     */
    private var mIsPullingUserInfo: Boolean = false
    private var mIsUserInfoPulled: Boolean = false
    private var mIsPullingAdminList: Boolean = false
    private var mIsAdminListPulled: Boolean = false


    /**
     * Callbacks can arrive after the fragment has left the screen, so the UI-changing admin-list
     * branches first check that it is still added and not detached or removing.
     */
    private val mRoomUserCallback: RoomSessionListener = object : RoomSessionListener() {
        override fun onAdminListChanged() {
            if (!isDetached && !isRemoving && isAdded) {
                UiThreadUtils.runOnUiThread { showAdmin() }
            }
        }

        // A failure only shows a toast and leaves the pulled flag false, so a later reconnect
        // through onNetworkStateChanged can request the refresh again; success stops listening for
        // network changes.
        override fun onAdminListUpdated(resCode: Int, extra: Int) {
            if (!isDetached && !isRemoving && isAdded) {
                mIsPullingAdminList = false
                if (resCode == 0) {
                    mIsAdminListPulled = true
                    showAdmin()
                    NetworkReceiver.getInstance().removeListener(this@AddAdminOnMicUserFragmentV2)
                } else {
                    HelloToast.showToast(R.string.kd)
                }
            }
        }
        // Code 0 shows a toast, publishes the add-admin event, reports stats and closes the
        // dialog; 501 shows the same string as the ten-admin limit in handleItemClick. Unlike the
        // other callbacks, this one has no attached check.
        override fun onAddAdminResult(resCode: Int) {
            when (resCode) {
                0 -> {
                    HelloToast.showToast(R.string.k3, 0)
                    EventCenter.publish(OnAddAdminListener::class.java).onAddAdminSuccess()
                    reportAddAdminSuccess()
                    dismiss()
                }
                503 -> {
                    HelloToast.showToast(R.string.kg, 0)
                }
                501 -> {
                    HelloToast.showToast(R.string.jz, 0)
                }
                else -> {
                    HelloToast.showToast(R.string.jx, 0)
                }
            }
        }

    }

    /**
     * Sends nothing when there is no current room; manager_nums and mic_manager_nums both carry
     * the count of selected uids.
     */
    private fun reportAddAdminSuccess() {
        val room = RoomSessionManager.getInstance().currentRoom ?: return

        val params = HashMap<String, String>()
        params["room_id"] = room.roomId.toString()
        params["existing_manager_nums"] = existingNums.toString()
        val selectedUidList = getSelectedUidList()
        params["manager_nums"] = selectedUidList.size.toString()
        params["mic_manager_nums"] = selectedUidList.size.toString()
        // Each uid is printed as unsigned, so a negative Int uid such as -1 is sent as 4294967295.
        params["mic_manager_uid"] = TextUtils.join(",", Lists.transform(selectedUidList) {
            it.toUInt().toString()
        })
        // One time entry per selected uid, all with the same value: three selected users with
        // mAdminTimeIndex 2 give "2,2,2".
        val adminTimeList = ArrayList<Int>()
        repeat(selectedUidList.size) {
            adminTimeList.add(mAdminTimeIndex)
        }
        params["mic_management_time"] = TextUtils.join(",", adminTimeList)

        StatisManager.instance.reportEvent("0103055", params)
    }

    /**
     * Only FirstConnected is handled. With no network it just toasts; otherwise it starts both
     * loads. In both cases it registers for network changes so a later reconnect can retry
     * whatever is unfinished.
     */
    private val mLinkdListener: Listener = object : Listener() {
        override fun onConnectStateChanged(connectState: Listener.LinkdConnectState) {
            when (connectState) {
                Listener.LinkdConnectState.FirstConnected -> {
                    if (!NetworkUtils2.isNetworkAvailable(AppState.getContext())) {
                        HelloToast.showToast(R.string.b35)
                    } else {
                        mIsPullingAdminList = true
                        RoomSessionManager.getInstance().refreshRoomUsers()
                        pullUserDetailInfo()
                    }
                    NetworkReceiver.getInstance().addListener(this@AddAdminOnMicUserFragmentV2)
                }
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.h5, container, false)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        mBtnAddAdmin = view.findViewById(R.id.tv_add)
        mBtnAddAdmin.setOnClickListener(this)


        mRvOnMicUserList = view.findViewById(R.id.rv_user_list)
        // Item view caching is turned off, and pooling is turned off for view types 0 and 1, so
        // cells are not reused from a cache.
        mRvOnMicUserList.setItemViewCacheSize(0)
        mRvOnMicUserList.recycledViewPool.setMaxRecycledViews(0, 0)
        mRvOnMicUserList.recycledViewPool.setMaxRecycledViews(1, 0)
        val spacing = DisplayUtils.dp2px(15f)
        // Four columns with 15dp spacing, matching one cell per seat.
        mRvOnMicUserList.addItemDecoration(GridSpaceItemDecoration(4, spacing, 0, true))
        mRvOnMicUserList.setHasFixedSize(true)
        val itemAnimator = mRvOnMicUserList.itemAnimator
        // Turning off change animations stops notifyItemChanged from cross-fading cells when a
        // selection flips or user info arrives.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        } else if (itemAnimator != null) {
            itemAnimator.changeDuration = 0L
        }

        // one entry per mic seat, 0 for an empty seat
        val onMicUserList = ArrayList<Int>(8)
        // A null seat becomes 0, so list index equals seat index, and the adapter's checked arrays
        // are indexed the same way.
        JaldeVikManager.getInstance().jaldeVik.forEach { jaldeVikData ->
            onMicUserList.add(jaldeVikData?.uid ?: 0)
        }
        mOnMicUserAdapter = OnMicUserAdapter(onMicUserList, this)
        mRvOnMicUserList.adapter = mOnMicUserAdapter


        // Registration comes after the adapter is set because these callbacks read
        // mOnMicUserAdapter; onDestroyView undoes it.
        RoomSessionManager.getInstance().addRoomCallback(mRoomUserCallback)
        LinkdListenerManager.getInstance().register(mLinkdListener)

    }

    /**
     * Empty seats (uid 0) are skipped. Seats [0, 1001, 0, 1002] request only 1001 and 1002. If
     * every seat is empty, the data counts as pulled without any request.
     */
    private fun pullUserDetailInfo() {
        val uidList = mOnMicUserAdapter.uidList.filter { it != 0 }
        if (uidList.isEmpty()) {
            mIsUserInfoPulled = true
            return
        }

        mIsPullingUserInfo = true
        val fieldList = ArrayList<UserExtraInfoFields>()
        fieldList.add(UserExtraInfoFields.NAME)
        fieldList.add(UserExtraInfoFields.AVATAR)
        UserInfoPuller.getInstance().pullUserExtraInfos(uidList.toIntArray(), fieldList, object :
            UserInfoPuller.PullCallback {
            override fun onSuccess(userInfos: KeyedSparseArray<ContactInfoStruct>) {
                if (!isDetached && !isRemoving && isAdded) {
                    mIsPullingUserInfo = false
                    mIsUserInfoPulled = true
                    if (!userInfos.isEmpty()) {
                        // Results go into the adapter's cache, then every seat whose uid came back
                        // is rebound; a uid found on two seats refreshes both.
                        mOnMicUserAdapter.userInfoCache.putAll(userInfos)
                        mOnMicUserAdapter.uidList.forEachIndexed { index, uid ->
                            userInfos[uid]?.let {
                                mOnMicUserAdapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }

            // Only the pulling flag is cleared, leaving pulled false so onNetworkStateChanged may
            // try again.
            override fun onError(code: Int) {
                mIsPullingUserInfo = false
            }

        })
    }

    /**
     * The fragment is passed to the adapter as its click listener, so clicks on grid items and on
     * the add button both arrive here.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.item_onmic -> {
                handleItemClick(v)
            }
            R.id.tv_add -> {
                addAdmin()
            }
        }
    }

    /**
     * Toggles one seat's selection and keeps isSelectedLiveData true while any occupied seat is
     * selected.
     */
    private fun handleItemClick(view: View) {
        val adapterPosition = mRvOnMicUserList.getChildAdapterPosition(view)
        if (adapterPosition == RecyclerView.NO_POSITION){
            return
        }

        // The limit is checked only when a click could add a selection, meaning an empty seat or a
        // seat that is neither an existing admin nor selected. Deselecting skips it. With 7 admins
        // and 3 selected, 7+3=10 shows a toast and changes nothing; 7+2=9 passes.
        if (mOnMicUserAdapter.uidList[adapterPosition] == 0 ||
            !mOnMicUserAdapter.existingAdminCheckedSet[adapterPosition] && !mOnMicUserAdapter.uidCheckedSet[adapterPosition]){
            val currentRoom = RoomSessionManager.getInstance().currentRoom
            if (currentRoom != null) {
                val adminUids = currentRoom.adminUids
                // If the room has no admin list, the fallback is zero or negative and is clamped
                // to 0 below, so only new selections count.
                val existingAdminNum = adminUids?.size ?: -mOnMicUserAdapter.existingAdminCheckedSet.count { it }

                // existing admins plus newly selected users may not reach 10
                if (existingAdminNum.coerceAtLeast(0) +
                    mOnMicUserAdapter.uidCheckedSet.count { it } >= 10) {
                    HelloToast.showToast(R.string.jz)
                    return
                }
            }
        }

        val isSelected = mAddAdminViewModel.isSelectedLiveData
        var newSelectedStatus = false

        // Empty seats never toggle. Turning a seat on sets the flag to true and returns at once;
        // turning it off falls through to the rescan.
        if (mOnMicUserAdapter.uidList[adapterPosition] != 0) {
            mOnMicUserAdapter.uidCheckedSet[adapterPosition] = !mOnMicUserAdapter.uidCheckedSet[adapterPosition]
            mOnMicUserAdapter.notifyItemChanged(adapterPosition)
            if (mOnMicUserAdapter.uidCheckedSet[adapterPosition]) {
                isSelected.value = true
                return
            }
        }

        // Recomputes whether any occupied seat is still selected after a deselect or an empty-seat
        // click.
        mOnMicUserAdapter.uidList.forEachIndexed { index, user ->
            if (user != 0
                && mOnMicUserAdapter.uidCheckedSet[index]) {
                newSelectedStatus = true
                return@forEachIndexed
            }
        }

        isSelected.value = newSelectedStatus
    }


    /**
     * Returns silently when not bound, offline, outside a room or with nothing selected; the
     * outcome arrives later in onAddAdminResult.
     */
    private fun addAdmin() {
        if (!YYGlobals.isBound()) {
            return
        }

        if (!NetworkUtils2.isNetworkAvailable(context) || RoomSessionManager.getInstance().currentRoom == null) {
            return
        }

        val selectedUidList = getSelectedUidList()
        if (selectedUidList.isEmpty()) {
            return
        }

        // The map is keyed by uid, so a uid on two seats is sent once, and every uid gets the same
        // mAdminTime.
        val map = HashMap<Int, Int>(selectedUidList.size)
        selectedUidList.forEach {
            map[it] = mAdminTime
        }
        RoomSessionManager.getInstance().addAdmins(map)
    }


    /**
     * Walks the checked flags in seat order and skips empty seats, so the result follows seat
     * order and keeps duplicate uids.
     */
    private fun getSelectedUidList(): List<Int> {
        val selectedUidList = ArrayList<Int>()
        mOnMicUserAdapter.uidCheckedSet.forEachIndexed { index, b ->
            if (b && mOnMicUserAdapter.uidList[index] != 0) {
                selectedUidList.add(mOnMicUserAdapter.uidList[index])
            }
        }
        return selectedUidList
    }

    /**
     * Disconnects are ignored. On connect, only loads that are neither in flight nor done are
     * started again.
     */
    override fun onNetworkStateChanged(isConnected: Boolean) {
        if (!isConnected) return

        if (!mIsPullingAdminList && !mIsAdminListPulled) {
            mIsPullingAdminList = true
            RoomSessionManager.getInstance().refreshRoomUsers()
        }

        if (!mIsPullingUserInfo && !mIsUserInfoPulled) {
            mIsPullingUserInfo = true
            pullUserDetailInfo()
        }
    }

    /**
     * Drops every listener added in initViews and in the link callback, so no callback reaches the
     * adapter after the views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LinkdListenerManager.getInstance().unregister(mLinkdListener)
        RoomSessionManager.getInstance().removeRoomCallback(mRoomUserCallback)
        NetworkReceiver.getInstance().removeListener(this)
    }

    /**
     * Syncs existingAdminCheckedSet with the room's admin list. A newly made admin gets the flag
     * and loses any pending selection, so they cannot be picked again. Someone no longer an admin
     * loses the flag. Only seats that changed are rebound.
     */
    fun showAdmin() {
        val currentRoom = RoomSessionManager.getInstance().currentRoom ?: return
        val adminUids = currentRoom.adminUids
        mOnMicUserAdapter.existingAdminCheckedSet.forEachIndexed { index, b ->
            if (adminUids?.contains(mOnMicUserAdapter.uidList[index]) == true) {
                if (!b) {
                    mOnMicUserAdapter.existingAdminCheckedSet[index] = true
                    mOnMicUserAdapter.uidCheckedSet[index] = false
                    mOnMicUserAdapter.notifyItemChanged(index)
                }
            } else {
                if (b) {
                    mOnMicUserAdapter.existingAdminCheckedSet[index] = false
                    mOnMicUserAdapter.notifyItemChanged(index)
                }
            }
        }
    }


    /**
     * Any instance already shown under TAG is dismissed first, even after state saving, so
     * repeated calls replace the dialog instead of stacking it.
     */
    fun show(manager: FragmentManager) {
        manager.findFragmentByTag(TAG)?.let {
            if (it is AddAdminOnMicUserFragmentV2) {
                it.dismissAllowingStateLoss()
            }
        }
        show(manager, TAG)
    }


    companion object {
        private const val TAG = "AddAdminOnMicUserFragmentV2"
    }
}
