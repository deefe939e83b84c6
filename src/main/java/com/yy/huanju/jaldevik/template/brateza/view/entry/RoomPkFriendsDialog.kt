/*
 * A bottom dialog that lists room PK friends in a pull-to-refresh list and lets the user invite
 * one to a PK. Swipe gestures call the view model's fetchPkFriends, and the results come back
 * through LiveData observers that fill the adapter. An invite click checks the stage held by
 * BrateZaSessionManager before it sends a request. It then marks the stage as inviting, and
 * onPkStageChanged mirrors that stage onto the adapter row. The request's result code decides
 * whether the dialog closes and which PkActionEvent goes out on EventBus.
 */
package com.yy.huanju.jaldevik.template.brateza.view.entry

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yy.huanju.commonView.BottomWrapDialogFragment
import q.y.a.eventcenter.EventCenter.addObserver
import q.y.a.eventcenter.EventCenter.publish as getPublisher
import q.y.a.eventcenter.EventCenter.removeObserver
import app.logging.Logger
import app.room.session.RoomSessionManager
import app.brateza.model.BrateZaRepository as BrateZaService
import app.brateza.model.PkStageListener
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.jaldevik.template.brateza.utils.BrateZaStatReport
import com.yy.huanju.jaldevik.template.brateza.utils.statParams
import app.brateza.view.entry.ForbidFriendStatusListener
import app.brateza.view.entry.RoomPkFriendAdapter
import app.brateza.event.ActionEvent as PkActionEvent
import com.yy.huanju.jaldevik.template.brateza.viewmodel.RoomPkFriendsViewModel
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.recyclerview.setEmptyItemAnimator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.threading.unregisterListener
import app.login.YYGlobals
import solrilin.DeviceUtils
import dora.voice.changer.R
import org.greenrobot.eventbus.EventBus
import app.service.ServiceLocator
import app.mvvm.util.getModel
import net.renvatec.listener.LinkdConnListener

class RoomPkFriendsDialog : BottomWrapDialogFragment(), PkStageListener, LinkdConnListener {

    /**
     * Set in initView and read nullably by the observers and the stage callback.
     */
    private var pkFriendAdapter: RoomPkFriendAdapter? = null

    /**
     * Set in initViewModel; the swipe listeners reach it only through a null-safe call.
     */
    private var pkFriendsViewModel: RoomPkFriendsViewModel? = null

    override val showAnim: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.g2, container, false)

    /**
     * Removes the observers that onViewCreated added, so callbacks stop once the views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        removeObserver(this)

        unregisterListener(this)
    }

    /**
     * Order matters: initView installs the refresh listeners that autoRefresh in refreshData
     * fires, and the observers write into the adapter that initView creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        refreshData()

        addObserver(this)

        YYGlobals.linkdClient.addListener(this)
    }

    /**
     * If a dialog with TAG is already showing, it is refreshed instead of a second one being
     * added. With stopShowIfExisted true, nothing is shown either way.
     */
    fun show(manager: FragmentManager, stopShowIfExisted: Boolean = false) {
        val fragment = manager.findFragmentByTag(TAG)
        if (fragment is RoomPkFriendsDialog && fragment.isShowing()) {
            fragment.refreshData()
            return
        }

        if (stopShowIfExisted) return

        super.show(manager, TAG)
    }

    private fun initView() {
        // A refresh asks fetchPkFriends(true) and a load-more asks fetchPkFriends(false); the view
        // model answers on two separate LiveData streams.
        requireView().findViewById<SmartRefreshLayout>(R.id.pkFriendsSrl).also { srl ->
            srl.setEnableAutoLoadMore(true)
            srl.setOnRefreshListener { refreshLayout ->
                pkFriendsViewModel?.fetchPkFriends(true)
            }
            srl.setOnLoadMoreListener { refreshLayout ->
                pkFriendsViewModel?.fetchPkFriends(false)
            }
        }

        pkFriendAdapter = RoomPkFriendAdapter(lifecycle).apply {
            onInviteClickListener = object : RoomPkFriendAdapter.OnInviteClickListener {
                // The value passed in is used as the friend uid: it is reported as toUid, compared
                // with friendUid and sent in the request.
                override fun onInviteClicked(position: Int) {
                    BrateZaStatReport.TRY_START_PK_REQ.statParams(
                        roomId = RoomSessionManager.getInstance().roomId,
                        randomPk = 0,
                        toUid = DeviceUtils.unsignedIntToLong(position)
                    ).report()
                    // This runs before the stage checks, so it happens even when the invite is
                    // refused. A non-null times value is broadcast to ForbidFriendStatusListener
                    // observers.
                    ServiceLocator.getService(BrateZaService::class.java)
                        ?.switchForbidFriendPk(0) { times ->
                            times?.run {
                                getPublisher(ForbidFriendStatusListener::class.java)
                                    .updateForbidFriendStatus(this)
                            }
                        }

                    when {
                        BrateZaSessionManager.isPkStageRunning() ->
                            HelloToast.showResToastDelayedDefault(R.string.bkw)

                        BrateZaSessionManager.pkStageInfo.friendUid == position ->
                            HelloToast.showResToastDelayedDefault(R.string.bky)

                        BrateZaSessionManager.isPkStageJoinable() ->
                            HelloToast.showResToastDelayedDefault(R.string.bkx)

                        else -> null
                    }?.let {
                        return
                    }

                    pkFriendsViewModel?.apply {
                        sendFriendRoomPkRequest(position)
                    }

                    // Sets the stage right after sending, before any result code arrives.
                    BrateZaSessionManager.pkStageInfo.changeToInvitingStage(1L, position)
                }
            }
        }

        // The list sets setHasFixedSize to true and uses a vertical LinearLayoutManager.
        requireView().findViewById<RecyclerView>(R.id.pkFriendsRv).also {
            it.setHasFixedSize(true)
            it.adapter = pkFriendAdapter
            it.layoutManager = LinearLayoutManager(it.context)
            it.setEmptyItemAnimator()
        }
    }

    private fun initViewModel() {
        // getModel takes this fragment as owner, so the model is tied to the fragment rather than
        // to the activity.
        pkFriendsViewModel = getModel(this, RoomPkFriendsViewModel::class.java).also { model ->
            model.refreshListLD
                .observeWithLifecycle(viewLifecycleOwner) { list ->
                    pkFriendAdapter?.run {
                        // A refresh replaces the rows. For example, 10 old rows followed by 4
                        // fetched ones leave 4 rows and hide the empty text.
                        friendList.clear()
                        addData(list)
                    }
                    view?.findViewById<SmartRefreshLayout>(R.id.pkFriendsSrl)?.finishRefresh()
                    if (list.isEmpty()) showEmptyView() else hideEmptyView()
                }
            // Load-more only appends. Unlike a refresh, it does not touch the empty text.
            model.loadMoreListLD
                .observeWithLifecycle(viewLifecycleOwner) { list ->
                    pkFriendAdapter?.run { addData(list) }
                    view?.findViewById<SmartRefreshLayout>(R.id.pkFriendsSrl)?.finishLoadMore()
                }
            // True here stops further load-more calls on the layout.
            model.isEmptyLD.observeWithLifecycle(viewLifecycleOwner) { empty ->
                view?.findViewById<SmartRefreshLayout>(R.id.pkFriendsSrl)?.setNoMoreData(empty)
            }
            model.pkRequestResultLD.observeWithLifecycle(viewLifecycleOwner) { code ->
                Logger.info(TAG, "inviteFriendPkResultLD ${model.pkRequestResultLD}")
                // Codes 200, 9 and 11 each close the dialog and post their own action string. Any
                // other code is only logged, and the dialog stays open.
                when (code) {
                    200 -> {
                        dismissAllowingStateLoss()
                        EventBus.getDefault().post(PkActionEvent("action_invite_friend"))
                    }
                    9 -> {
                        dismissAllowingStateLoss()
                        EventBus.getDefault().post(PkActionEvent("action_invite_friend_permission_denied"))
                    }
                    11 -> {
                        dismissAllowingStateLoss()
                        EventBus.getDefault().post(PkActionEvent("action_invite_friend_busy"))
                    }
                    else -> {
                        Logger.warn(
                            TAG,
                            "inviteFriendPkResultLD is $code, no processing"
                        )
                        return@observeWithLifecycle
                    }
                }
            }
        }
    }

    /**
     * Returns without doing anything if the view is gone. Otherwise it starts the layout's
     * refresh, which calls fetchPkFriends(true) through the listener.
     */
    private fun refreshData() {
        view
            ?.findViewById<SmartRefreshLayout>(R.id.pkFriendsSrl)
            ?.autoRefresh()
    }

    /**
     * A nonzero friendUid marks the first row whose uid matches and records its index. Zero clears
     * the recorded row.
     */
    override fun onPkStageChanged() {
        val curPkUid = BrateZaSessionManager.pkStageInfo.friendUid
        pkFriendAdapter?.run {
            if (curPkUid != 0) {
                for (index in friendList.indices) {
                    val friendInfo = friendList[index]
                    // Stops at the first match. A uid that appears twice only ever marks its first
                    // row.
                    if (friendInfo.pkBuddyUidInfo.uid == curPkUid) {
                        friendInfo.isInviting = true
                        notifyItemChanged(index)
                        selectedPosition = index
                        return
                    }
                }
            } else {
                val size = friendList.size
                // Skips the reset when selectedPosition is -1 or past the list. For example, a
                // value of 3 with 5 rows clears row 3 and sets -1, but with 2 rows nothing
                // changes.
                if (selectedPosition in 0 until size) {
                    friendList[selectedPosition].isInviting = false
                    notifyItemChanged(selectedPosition)
                    selectedPosition = -1
                }
            }
        }
    }

    private fun showEmptyView() {
        view?.findViewById<TextView>(R.id.emptyTv)?.apply {
            visibility = View.VISIBLE
        }
    }

    private fun hideEmptyView() {
        view?.findViewById<TextView>(R.id.emptyTv)?.apply {
            visibility = View.GONE
        }
    }

    override fun onLinkdConnStat(newStat: Int) {
        // Only state 2 reloads the list; other states are ignored.
        if (newStat == 2) {
            refreshData()
        }
    }

    /**
     * Cookie changes are not used by this dialog.
     */
    override fun onLinkdConnCookieChanged(stat: Int, cookie: ByteArray) {}

    companion object {
        /**
         * Used by show to find an instance that is already added.
         */
        const val TAG = "RoomPkFriendsDialog"

        @JvmStatic
        fun newInstance() = RoomPkFriendsDialog()
    }
}
