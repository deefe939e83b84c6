/*
 * Shows a floating team-fight ranking panel in a chat room: a line with the owner's rank above a
 * three-column grid of top-3 entries. Once the view exists, LiveData observers are attached to a
 * ViewModel scoped to the chat room fragment. Both the rank and the top-3 handlers first check
 * whether a PK has started and remove the panel if not; otherwise they create the full-screen
 * float layer and the ranking view once, then reuse them. onResume asks the ViewModel to refresh
 * and reports exposure, onDestroy drops the layer, and the component registers itself under
 * TeamFightRankingItem.
 */
package com.yy.huanju.solritix.component.ranking

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import dora.voice.changer.R
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragment
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent
import com.yy.huanju.component.bus.ComponentBusEvent
import com.yy.huanju.contact.recommend.NoEventRecyclerView
import com.yy.huanju.floatview.FloatViewContainer
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY
import com.yy.huanju.solritix.report.SolriTixStatReport
import com.yy.huanju.solritix.room.dialog.join.SolriTixJoinOrInviteDialog
import com.yy.huanju.widget.recyclerview.base.BaseRecyclerAdapterV2
import kotlin.LazyThreadSafetyMode
import app.activity.host.ActivityHost
import app.chatroom.callback.PositionHolder
import deeplink.DeepLinkRouter
import app.solritix.SolriTixNav
import app.main.core.solritix.component.ranking.TeamFightRankingItem
import app.main.core.solritix.component.ranking.TeamFightTop3Proxy
import app.logging.Logger
import app.logging.ScreenUtils
import app.login.dispatch.ProtoHelper
import app.media.transfer.DynamicLayersHelper
import app.util.CommonUtils
import app.core.AppState
import app.apm.util.AppUtils2 as ResourceUtils
import service.component.ComponentHost
import service.component.registry.ComponentRegistry
import service.component.registry.Lookup

class TeamFightRankingComponent(help: ComponentHost<*>, dynamicLayersHelper: DynamicLayersHelper.DynamicLayersHolder, positionHolder: PositionHolder?) : ChatRoomFragmentComponent(help, positionHolder), TeamFightRankingItem {
    private var floatViewContainer: FloatViewContainer? = null
    /**
     * Owns the layer stack the float container is added to and later removed from by the same
     * layer id.
     */
    private val layersHelper: DynamicLayersHelper = dynamicLayersHelper.getDynamicLayersHelper()
    private var teamFightRankingView: TeamFightRankingView? = null
    /**
     * Resolved on first access; lazy caches whatever it returns, null included, so a first read
     * before chatRoomFragment is set leaves viewModel null from then on.
     */
    private val viewModelDelegate: Lazy<TeamFightRankingViewModel?> = lazy(LazyThreadSafetyMode.NONE) {
        val chatRoomFragment: ChatRoomFragment? = this.chatRoomFragment
        if (chatRoomFragment != null) ViewModelProviders.of(chatRoomFragment).get(TeamFightRankingViewModel::class.java) else null
    }
    private val viewModel: TeamFightRankingViewModel?
        get() = this.viewModelDelegate.value

    /**
     * An empty array means this component subscribes to no bus events, which is why onEvent is
     * empty.
     */
    override fun getEvents(): Array<ComponentBusEvent> {
        return arrayOf<ComponentBusEvent>()
    }

    // Removes the ranking view when it must not be shown; returns true in that case.
    private fun checkNeedHideView(): Boolean {
        val isPkNotStartedYet: Boolean = !ProtoHelper.isPkStarted()
        if (isPkNotStartedYet) {
            // Only detaches the panel; the container and view objects are kept so a later update
            // can re-add the same view.
            floatViewContainer?.removeView(teamFightRankingView)
        }
        return isPkNotStartedYet
    }

    /**
     * Idempotent: the container is built and layered once, and every update path calls this before
     * touching the view.
     */
    private fun initFloatViewContainerIfNeed() {
        if (floatViewContainer != null) {
            return
        }
        val container = FloatViewContainer((mActivityServiceWrapper as ActivityHost).context, null)
        val layoutParams = FrameLayout.LayoutParams(-1, -1)
        ScreenUtils.init()
        // ScreenUtils.init runs first so topOffset is current; the top and bottom margins keep the
        // match-parent container between the status offset and the navigation bar.
        layoutParams.topMargin = ScreenUtils.topOffset
        layoutParams.bottomMargin = ScreenUtils.getNavBarHeight()
        container.setLayoutParams(layoutParams)
        layersHelper.addLayer(container, dora.voice.changer.R.id.layer_guard_group_ranking, false)
        this.floatViewContainer = container
    }

    /**
     * Returns Unit only when a view lifecycle owner and rankingUnavailable both exist, otherwise
     * null; the caller ignores the result.
     */
    private fun initObserver(): Unit? {
        val viewLifecycleOwner: LifecycleOwner? = this.viewLifecycleOwner
        if (viewLifecycleOwner != null) {
            // Observers are bound to the view lifecycle, so they stop delivering once the fragment
            // view is destroyed.
            viewModel?.top3Ranking?.observe(viewLifecycleOwner, Observer<List<RankingTop3UserItemData>>(fun(top3List: List<RankingTop3UserItemData>) {
                onPullRankingListCompleted(top3List)
            }))
            viewModel?.ownerRanking?.observe(viewLifecycleOwner, Observer<Int>(fun(ranking: Int) {
                onGetTheRankingCompleted(ranking)
            }))
            viewModel?.groupIdLiveData?.observe(viewLifecycleOwner, Observer<Long>(fun(groupId: Long) {
                SolriTixNav.openGroupList(groupId)
            }))
            viewModel?.ownerPairLiveData?.observe(viewLifecycleOwner, Observer<Pair<Int, Long>>(fun(pair: Pair<Int, Long>) {
                val roomFragmentManager: FragmentManager? = this.roomFragmentManager
                if (roomFragmentManager != null) {
                    // The join or invite dialog is skipped silently when no room fragment manager
                    // is available.
                    SolriTixJoinOrInviteDialog.newInstance(pair, 2).show(roomFragmentManager)
                }
            }))
            viewModel?.roomIdLiveData?.observe(viewLifecycleOwner, Observer<Long>(fun(roomId: Long) {
                SolriTixNav.openMyFansList(roomId)
            }))
            val rankingUnavailable = viewModel?.rankingUnavailable
            if (rankingUnavailable != null) {
                // Only true hides the panel; false does nothing, and the panel comes back only
                // through a later rank or top-3 update that passes checkNeedHideView.
                rankingUnavailable.observe(viewLifecycleOwner, Observer<Boolean>(fun(unavailable: Boolean) {
                    if (unavailable) {
                        checkNeedHideView()
                    }
                }))
                return Unit
            }
        }
        return null
    }

    /**
     * On reuse the existing view is re-attached only if it is not already a child, since adding a
     * view that still has a parent makes Android throw.
     */
    private fun initTeamFightRankingView() {
        val rankingView = teamFightRankingView
        if (rankingView != null) {
            if (!isViewAdded()) {
                floatViewContainer?.addView(rankingView)
            }
            return
        }
        val context: Context = (mActivityServiceWrapper as ActivityHost).context
        val view = TeamFightRankingView(context, null, 0)
        // Wrap-content size, so the panel takes only the room its content needs inside the
        // full-screen container.
        view.setLayoutParams(FrameLayout.LayoutParams(-2, -2))
        val adapter = BaseRecyclerAdapterV2((mActivityServiceWrapper as ActivityHost).activity)
        adapter.registerHolder(TeamFightTop3Proxy((mActivityServiceWrapper as ActivityHost).activity))
        view.itemAdapter = adapter
        // Opens the overall rankings deep link with type 4 in the extras, then reports ACTION_22
        // only when both groupInfo and the current owner rank are known.
        view.setOnRankingAreaClick(fun() {
            val teamFightRankingViewModel: TeamFightRankingViewModel? = viewModel
            if (teamFightRankingViewModel != null) {
                val bundle = Bundle()
                val uriBuilder = Uri.Builder()
                uriBuilder.scheme("dorah")
                uriBuilder.authority("overallRankings")
                bundle.putInt("type", 4)
                val topActivity: Activity? = AppState.getTopActivity()
                if (topActivity != null) {
                    DeepLinkRouter.dispatch(topActivity, uriBuilder.toString(), bundle)
                }
                val groupInfo: SolriTixBaseInfoYY? = teamFightRankingViewModel.groupInfo
                val value: Int? = teamFightRankingViewModel.ownerRanking.value
                if (groupInfo != null && value != null) {
                    SolriTixStatReport.ACTION_22.StatEvent(
                            groupInfo.getGroupId(), groupInfo.getRoomId(),
                            rank = value).report()
                }
            }
        })
        view.setOnTop3AreaClick(fun() {
            val teamFightRankingViewModel: TeamFightRankingViewModel? = viewModel
            if (teamFightRankingViewModel != null) {
                val groupInfo: SolriTixBaseInfoYY? = teamFightRankingViewModel.groupInfo
                if (groupInfo != null) {
                    // A group id of 0 skips navigation, but the ACTION_24 report below is still
                    // sent.
                    if (groupInfo.getGroupId() != 0L) {
                        SolriTixNav.openGroupList(groupInfo.getGroupId())
                    }
                    SolriTixStatReport.ACTION_24.StatEvent(
                            groupInfo.getGroupId(), groupInfo.getRoomId()).report()
                }
            }
        })
        val layout = view.findViewCached(R.id.voiceLiveRoomRankingRoot) as ConstraintLayout
        // 0 is View.VISIBLE.
        layout.setVisibility(0)
        val rv = view.findViewCached(R.id.voiceLiveRoomRankingContainer) as NoEventRecyclerView
        rv.setAdapter(view.itemAdapter)
        val rvContext: Context = rv.getContext()
        // Three columns and orientation 1 (vertical) lay the top-3 items out in one row.
        val layoutManager = GridLayoutManager(rvContext, 3)
        layoutManager.setOrientation(1)
        rv.setLayoutManager(layoutManager)
        // Turned off so the grid does not take part in nested scrolling inside the float layer.
        rv.setNestedScrollingEnabled(false)
        // Stored before it is added so isViewAdded and checkNeedHideView compare against this
        // instance.
        teamFightRankingView = view
        floatViewContainer?.addView(view)
    }

    /**
     * Compares each child of the container with teamFightRankingView; with no container childCount
     * is 0 and the result is false.
     */
    private fun isViewAdded(): Boolean {
        var i: Int = 0
        val childCount: Int = floatViewContainer?.getChildCount() ?: 0
        while (true) {
            if (i >= childCount) {
                return false
            }
            val child: View? = floatViewContainer?.getChildAt(i)
            if (child == teamFightRankingView) {
                return true
            }
            i = i + 1
        }
    }

    override fun onCreateView() {
    }

    /**
     * Removes the same layer id that initFloatViewContainerIfNeed added, dropping the container
     * and the panel with it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        layersHelper.removeLayerById(dora.voice.changer.R.id.layer_guard_group_ranking)
    }

    override fun onEvent(event: ComponentBusEvent?, array: SparseArray<Any>?) {
    }

    /**
     * Handles owner-rank updates. A positive rank fills the af2 format string, so 3 becomes that
     * text with 3; 0 or a negative value shows af3 instead. The exposure report passes true here,
     * while onResume passes false.
     */
    fun onGetTheRankingCompleted(ranking: Int) {
        CommonUtils.logErrorStr("onGetTheRankingCompleted -> ranking:", ranking, TAG)
        if (checkNeedHideView()) {
            return
        }
        initFloatViewContainerIfNeed()
        // Both init calls are needed on every update: the first may be the first data, or the
        // panel may have been removed by an earlier hide check.
        initTeamFightRankingView()
        val rankingView = teamFightRankingView
        if (rankingView != null) {
            val tv = rankingView.findViewCached(R.id.voiceLiveRoomRanking) as TextView
            tv.setText(if (ranking > 0) ResourceUtils.getFormattedString(dora.voice.changer.R.string.af2, ranking) else ResourceUtils.getString(dora.voice.changer.R.string.af3))
        }
        viewModel?.reportRankingAction21(true)
    }

    /**
     * Handles top-3 updates in the same order as the rank handler, replacing the adapter data with
     * the new list and then reporting ACTION_23 with true.
     */
    fun onPullRankingListCompleted(itemList: List<RankingTop3UserItemData>) {
        Logger.e(TAG, "onPullRankingListCompleted -> size:" + itemList.size)
        if (checkNeedHideView()) {
            return
        }
        initFloatViewContainerIfNeed()
        initTeamFightRankingView()
        val rankingView = teamFightRankingView
        if (rankingView != null) {
            val adapter = rankingView.itemAdapter
            adapter?.setData(itemList)
        }
        viewModel?.reportRankingAction23(true)
    }

    /**
     * Asks the ViewModel to refresh the rankings on each resume; the resulting LiveData changes
     * come back through the observers set in initObserver.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModel?.updateGroupRanking()
        // The hide check also detaches the panel when no PK has started, and exposure is reported
        // only while it can stay visible.
        if (!checkNeedHideView()) {
            viewModel?.reportRankingAction21(false)
            viewModel?.reportRankingAction23(false)
        }
    }

    /**
     * Observers are attached here rather than earlier because they need viewLifecycleOwner, which
     * exists only once the view has been created.
     */
    override fun onViewCreated() {
        initObserver()
    }

    /**
     * Registers under the TeamFightRankingItem interface so other components can look this one up
     * by that type; unregisterComponent removes the same key.
     */
    override fun registerComponent(manager: Lookup) {
        (manager as ComponentRegistry).register(TeamFightRankingItem::class.java, this)
    }

    override fun unregisterComponent(manager: Lookup) {
        (manager as ComponentRegistry).unregister(TeamFightRankingItem::class.java)
    }

    companion object {
        private const val TAG = "TeamFightRankingComponent"
    }
}
