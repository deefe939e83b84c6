/*
 * Runs the privacy panel of the room lock dialog. This panel has two lists: a member list with
 * pull refresh and load more, and a whitelist with pull refresh only. performLock shows the member
 * list and its count. performLockChange shows the whitelist and requests it from the view model.
 * Each list gets a MultiTypeListAdapter stored in a lateinit field. Updater objects built with
 * this view then feed the fields from the view model's memberListData and whiteListData, observed
 * for the fragment's view lifecycle. dismissEvent is routed to PrivacyLockRefreshHandler.
 * toggleLock shows this panel and hides the password panel.
 */
package q.y.a.roomlock.whitelist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TwoPanelBinding
import com.yy.huanju.component.roomManage.lock.v2.PrivacyUserListUpdater
import com.yy.huanju.component.roomManage.lock.v2.PrivacyLockRefreshHandler
import com.yy.huanju.component.roomManage.lock.v2.PrivacyWhiteListUpdater
import com.yy.huanju.component.roomManage.lock.v2.RoomLockDialogFragmentV2
import com.yy.huanju.component.roomManage.lock.v2.RoomLockView
import dora.voice.changer.R
import app.apm.util.AppUtils2 as AppUtils
import sg.bigo.arch.adapter.MultiTypeListAdapter

class PrivacyRoomLockView(root: TwoPanelBinding, fragment: RoomLockDialogFragmentV2) : RoomLockView(root, fragment) {
    /**
     * Assigned inside init before the matching observer is registered, so updaters built with this
     * view find it set. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var userListAdapter: MultiTypeListAdapter<Any>
    lateinit var whiteListAdapter: MultiTypeListAdapter<Any>

    init {
        privacyLayout.apply{
            unlockModeButton.setOnClickListener(PrivacyLockModeClickListener(this@PrivacyRoomLockView))
            lockChatRoomButton.setOnClickListener(LockChatRoomClickListener(this@PrivacyRoomLockView))
            enableLockButton.setOnClickListener(RefreshClickListener(this@PrivacyRoomLockView))

            userList.layoutManager = LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
            // Each adapter registers a single item type, whose binder receives the fragment's view
            // model, which may be null.
            userList.adapter = MultiTypeListAdapter<Any>().apply {
                userListAdapter = this
                register(PrivacyRoomLockItem::class.java, RoomLockMemberAdapter(fragment.viewModel))
            }
            userListRefreshLayout.setOnRefreshListener(RoomLockRefreshListener(this@PrivacyRoomLockView))
            userListRefreshLayout.setOnLoadMoreListener(RoomLockLoadMoreListener(this@PrivacyRoomLockView))
        }

        // When the view model is null, neither list is observed and both stay empty.
        fragment.viewModel?.memberListData?.let { AppUtils.observe(it, fragment.viewLifecycleOwner, PrivacyUserListUpdater(this)) }
        fragment.viewModel?.dismissEvent?.observeLambda(fragment.viewLifecycleOwner, PrivacyLockRefreshHandler(this))

        privacyLayout.whiteList.layoutManager = LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
        privacyLayout.whiteList.adapter = MultiTypeListAdapter<Any>().apply {
            whiteListAdapter = this
            register(PrivacyRoomLockWhiteListItem::class.java, WhiteListAdapter(fragment.viewModel))
        }
        privacyLayout.whiteListRefreshLayout.setOnRefreshListener(RefreshWhiteListListener(this))
        // Unlike the member list, the whitelist only refreshes by pulling, since load more is
        // turned off.
        privacyLayout.whiteListRefreshLayout.setEnableLoadMore(false)

        fragment.viewModel?.whiteListData?.let { AppUtils.observe(it, fragment.viewLifecycleOwner, PrivacyWhiteListUpdater(this)) }
    }

    override fun performLockChange(locked: Boolean) {
        privacyLayout.titleView.text = AppUtils.getString(R.string.hz)
        privacyLayout.lockToggleView.text = AppUtils.getString(R.string.c32)
        privacyLayout.lockToggleView.setDrawableLeft(R.drawable.b0k)
        privacyLayout.userListRefreshLayout.visibility = View.GONE
        privacyLayout.whiteListRefreshLayout.visibility = View.VISIBLE
        // The locked flag passes straight to the whitelist request; the refresh listener calls the
        // same request with false.
        fragment.viewModel?.apply { getPrivateLockRoomWhiteListReq(locked) }
    }

    override fun performLock() {
        privacyLayout.titleView.text = AppUtils.getString(R.string.bmk)
        privacyLayout.lockToggleView.text = AppUtils.getString(R.string.aly)
        privacyLayout.lockToggleView.setDrawableLeft(R.drawable.atx)
        privacyLayout.userListRefreshLayout.visibility = View.VISIBLE
        privacyLayout.whiteListRefreshLayout.visibility = View.GONE
        // The count comes from memberList size at the moment of entering this mode, or 0 if the
        // view model or list is null. With 12 members the string is formatted with 12.
        privacyLayout.userCountView.text = AppUtils.getFormattedString(R.string.c4a, fragment.viewModel?.memberList?.size ?: 0)
    }

    override fun toggleLock() {
        super.toggleLock()
        privacyLayout.root.visibility = View.VISIBLE
        passwordLayout.root.visibility = View.GONE
    }
}
