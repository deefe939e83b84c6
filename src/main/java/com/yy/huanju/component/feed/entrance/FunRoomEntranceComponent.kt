/*
 * Shows a single floating entrance view over a vertical pager and reports user actions on it as
 * statistics events. Emissions of the view model's entranceLiveData pick the layout. The Normal
 * path builds or reuses the view in its entrance layout and fills in avatar, title and room id.
 * The Slidable path switches the same view to its back layout, and any publishedState event
 * detaches it. Both paths first create a FloatViewContainer inside binding.container so there is a
 * parent to add the view to, and every report method funnels a parameter map for event id
 * "0103145" through report.
 */
package com.yy.huanju.component.feed.entrance

import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.AppUtils
import app.groupchat.pcs.panel.GroupChatPanel
import q.y.a.t1.funroomentrance.ShowBackReporter
import app.room.slide.entrance.CalvaViaEntranceViewModel
import app.activity.host.ActivityHost
import app.ui.binding.VerticalPagerBinding
import app.room.session.RoomSessionManager
import app.logging.Logger
import app.logging.ScreenUtils
import com.yy.huanju.component.bus.ComponentBusEvent
import com.yy.huanju.component.content.CalvaViaReport
import com.yy.huanju.floatview.FloatViewContainer
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import app.apm.util.AppUtils2 as ResourceUtils
import service.component.ComponentHost
import service.component.registry.Lookup
import service.component.registry.ComponentRegistry
import app.service.ServiceLocator
import app.livestats.StatisManager
import app.core.DensityUtils
import sg.bigo.core.component.AbstractComponent
import service.plugin.Plugin
import sg.bigo.hello.room.impl.utils.PathTo
import java.util.UUID

/**
 * The component registers itself in the registry under ShowBackReporter, so callers holding that
 * registry reach reportShowBack on this instance.
 */
class FunRoomEntranceComponent(help: ComponentHost<*>, private val binding: VerticalPagerBinding) :
    AbstractComponent<Plugin, ComponentBusEvent, ActivityHost>(help), ShowBackReporter {

    /**
     * Null until initFloatViewContainerIfNeed runs, and created at most once per component because
     * that method returns early when it is set.
     */
    private var floatViewContainer: FloatViewContainer? = null
    /**
     * Built by whichever init path runs first and then reused by both. Dismissal only detaches it,
     * so the field stays set and later emissions reattach the same instance with its original
     * listeners.
     */
    private var mFunRoomEntranceView: FunRoomEntranceView? = null

    /**
     * Fetched from the activity's ViewModelProviders, so it is the activity-scoped instance. NONE
     * means the lazy initialiser is unsynchronised, so first access must not happen from two
     * threads at once.
     */
    private val mViewModel: CalvaViaEntranceViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of((mActivityServiceWrapper as ActivityHost).activity).get(CalvaViaEntranceViewModel::class.java)
    }

    /**
     * Only detaches the view from its container. It is a no-op when the view was never built or is
     * already detached.
     */
    private fun dismissEntrance() {
        mFunRoomEntranceView?.let { view ->
            if (isViewAdded()) {
                floatViewContainer?.removeView(view)
            }
        }
    }

    /**
     * When the view already exists it is reattached if needed, moved to the 88dp top margin and
     * switched to the back layout. Listeners from its first creation are kept.
     */
    private fun initBackToGameView() {
        val view = mFunRoomEntranceView
        if (view != null) {
            if (!isViewAdded()) {
                floatViewContainer?.addView(view)
            }
            (view.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.topMargin = DensityUtils.dp2px(88)
                view.layoutParams = it
            }
            view.showBackLayout()
            return
        }

        val entranceView = FunRoomEntranceView((mActivityServiceWrapper as ActivityHost).context)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.gravity = Gravity.END or Gravity.TOP
            it.topMargin = DensityUtils.dp2px(88)
        }
        entranceView.layoutParams = lp
        // A fresh UUID is stored in lastReason before reporting, so this click report and later
        // back and show-back reports share one seqid until the next entrance click.
        entranceView.setOnEntranceClick { id ->
            val seqId = UUID.randomUUID().toString()
            CalvaViaEntranceManager.lastReason = seqId
            reportClickEntrance()
            mViewModel.enterFennoZo(id)
        }
        // The dismiss report is sent as soon as the close button is tapped, before the user
        // answers the confirm dialog.
        entranceView.setOnCloseClick {
            showDismissConfirmDialog()
            reportDismissEntrance(CalvaViaReport.ACTION_SLIDE_DISMISS)
        }
        entranceView.setOnBackClick {
            reportClickBack()
            mViewModel.enterPreGameRoom()
        }
        entranceView.showBackLayout()
        mFunRoomEntranceView = entranceView
        // If the container is still null, the view is kept but not attached. A later call
        // reattaches it through the isViewAdded check in the reuse branch.
        floatViewContainer?.addView(entranceView)
    }

    /**
     * This mirrors initBackToGameView, but places the view 70dp from the top, also when this path
     * reuses an existing view.
     */
    private fun initEntranceView() {
        val view = mFunRoomEntranceView
        if (view != null) {
            if (!isViewAdded()) {
                floatViewContainer?.addView(view)
            }
            (view.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.topMargin = DensityUtils.dp2px(70)
                view.layoutParams = it
            }
            view.showEntranceLayout()
            return
        }

        val entranceView = FunRoomEntranceView((mActivityServiceWrapper as ActivityHost).context)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.gravity = Gravity.END or Gravity.TOP
            it.topMargin = DensityUtils.dp2px(70)
        }
        entranceView.layoutParams = lp
        entranceView.setOnEntranceClick { id ->
            val seqId = UUID.randomUUID().toString()
            CalvaViaEntranceManager.lastReason = seqId
            reportClickEntrance()
            mViewModel.enterFennoZo(id)
        }
        entranceView.setOnCloseClick {
            showDismissConfirmDialog()
            reportDismissEntrance(CalvaViaReport.ACTION_SLIDE_DISMISS)
        }
        entranceView.setOnBackClick {
            reportClickBack()
            mViewModel.enterPreGameRoom()
        }
        entranceView.showEntranceLayout()
        mFunRoomEntranceView = entranceView
        floatViewContainer?.addView(entranceView)
    }

    /**
     * Idempotent: repeated emissions reuse the first container, so only one is ever added to
     * binding.container.
     */
    private fun initFloatViewContainerIfNeed() {
        if (floatViewContainer != null) {
            return
        }
        val floatViewContainer = FloatViewContainer((mActivityServiceWrapper as ActivityHost).context, null)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Initialised before its heights are read; the margins keep floating views between the
        // status bar and the navigation bar.
        ScreenUtils.ensureInit()
        lp.topMargin = ScreenUtils.statusBarHeight
        lp.bottomMargin = ScreenUtils.getNavBarHeight()
        floatViewContainer.layoutParams = lp
        binding.container.addView(floatViewContainer)
        this.floatViewContainer = floatViewContainer
    }

    private fun initViewModel() {
        mViewModel.entranceLiveData.observe((mActivityServiceWrapper as ActivityHost).lifecycleOwner) { it ->
            when (it.pathTo) {
                // pathTo holds an int compared with enum ordinals. Values other than Normal and
                // Slidable fall through and change nothing.
                PathTo.Normal.ordinal -> {
                    // Visibility is captured before initEntranceView switches layouts. A show
                    // report therefore fires on the first emission or when coming from the back
                    // layout, but not for repeated Normal emissions while the entrance is already
                    // visible.
                    val entranceVisible = mFunRoomEntranceView?.let { view ->
                        view.entranceLayout?.visibility == View.VISIBLE
                    } ?: false
                    initFloatViewContainerIfNeed()
                    initEntranceView()
                    mFunRoomEntranceView?.let { view ->
                        val roomInfo = it.roomInfo
                        // With no roomInfo the view keeps its previous avatar, title and room id,
                        // yet the show report below can still fire.
                        if (roomInfo == null) {
                            Logger.error("FunRoomEntranceView", "cannot get roomInfo!")
                            return@let
                        }
                        val title = roomInfo.attrMap["title"]
                        val roomName = roomInfo.roomName
                        view.binding.avatarImage.setImageUrl(it.icon)
                        view.binding.marqueeText.run {
                            // Falls back to a string resource when the room attributes have no
                            // "title" entry.
                            text = title ?: ResourceUtils.getString(R.string.a84)
                            // Titles longer than four characters restart the marquee from offset
                            // 0. A five-character title scrolls, while a four-character one is
                            // held still by resetScroll.
                            if (this.text.length > 4) {
                                scrollOffset = 0
                                stopped = true
                                firstScrollPending = true
                                startScroll()
                            } else {
                                resetScroll()
                            }
                        }
                        view.roomId = roomInfo.roomId
                    }
                    if (!entranceVisible) {
                        reportShowEntrance()
                    }
                }
                // This path sends no show report itself; the back exposure is reported through
                // reportShowBack.
                PathTo.Slidable.ordinal -> {
                    initFloatViewContainerIfNeed()
                    initBackToGameView()
                }
                else -> {

                }
            }
        }
        // Any publishedState event detaches the view, whatever value it carries.
        mViewModel.publishedState.subscribe((mActivityServiceWrapper as ActivityHost).lifecycleOwner) {
            dismissEntrance()
        }
    }

    /**
     * indexOfChild gives -1 when the view is not a child, and a null container is mapped to -1 as
     * well, so both cases count as not added.
     */
    private fun isViewAdded() = (floatViewContainer?.indexOfChild(mFunRoomEntranceView) ?: -1) != -1

    /**
     * The observers are registered here, tied to the host lifecycle owner, so no entrance appears
     * before the view is created.
     */
    override fun onCreateView() {
        initViewModel()
    }

    override fun onViewCreated() {
    }

    /**
     * Each resume with the entrance layout visible counts as a new exposure, so returning to the
     * foreground reports a show again.
     */
    override fun onResume(lifecycleOwner: LifecycleOwner) {
        super.onResume(lifecycleOwner)
        val shouldReport = mFunRoomEntranceView?.entranceLayout?.visibility == View.VISIBLE
        if (shouldReport) {
            reportShowEntrance()
        }
    }

    override fun onEvent(event: ComponentBusEvent, extra: SparseArray<Any?>?) {
    }

    override fun getEvents(): Array<ComponentBusEvent> {
        return emptyArray()
    }

    override fun registerComponent(iComponentManager: Lookup) {
        (iComponentManager as ComponentRegistry).register(ShowBackReporter::class.java, this)
    }

    override fun unregisterComponent(iComponentManager: Lookup) {
        (iComponentManager as ComponentRegistry).unregister(ShowBackReporter::class.java)
    }

    // Entries with a null value are left out of the reported map.
    private fun report(eventId: String, params: Map<String, String?>) {
        // LinkedHashMap keeps the caller's key order, so the log line lists parameters in the
        // order they were given.
        val map = LinkedHashMap<String, String>()
        params.forEach { (key, value) ->
            if (value != null) {
                map[key] = value
            }
        }
        Logger.info("CalvaViaReport", "report : $map")
        StatisManager.instance.reportEvent(eventId, map)
    }

    private fun reportClickBack() {
        // botState is null when the GroupChatPanel lookup returns null. The keywords are then sent
        // as empty strings rather than left out.
        val botState = ServiceLocator.get(GroupChatPanel::class.java)?.let { it1 -> it1.getState() }
        report(eventId = "0103145", params = mapOf(
            "action" to CalvaViaReport.ACTION_CLICK_BACK.action.toString(),
            "roomid" to RoomSessionManager.getInstance().currentRoomId.toString(),
            "first_keyword" to (botState?.firstKeyword ?: ""),
            "second_keyword" to (botState?.secondKeyword ?: ""),
            "seqid" to CalvaViaEntranceManager.lastReason
        ))
    }

    private fun reportClickEntrance() {
        val botState = ServiceLocator.get(GroupChatPanel::class.java)?.let { it1 -> it1.getState() }
        report(eventId = "0103145", params = mapOf(
                "action" to CalvaViaReport.ACTION_CLICK_ENTRANCE.action.toString(),
                "roomid" to RoomSessionManager.getInstance().currentRoomId.toString(),
                "first_keyword" to (botState?.firstKeyword ?: ""),
                "second_keyword" to (botState?.secondKeyword ?: ""),
                "text_id" to mFunRoomEntranceView?.title,
                "seqid" to CalvaViaEntranceManager.lastReason
        ))
    }

    //弹框
    private fun reportDismissEntrance(act: CalvaViaReport, windowAction: Int? = null) {
        // windowAction defaults to null, so the immediate close report leaves out window_action.
        // The dialog buttons pass 1 for confirm and 0 for cancel.
        val botState = ServiceLocator.get(GroupChatPanel::class.java)?.let { it1 -> it1.getState() }
        report(eventId = "0103145", params = mapOf(
                "action" to act.action.toString(),
                "roomid" to RoomSessionManager.getInstance().currentRoomId.toString(),
                "first_keyword" to (botState?.firstKeyword ?: ""),
                "second_keyword" to (botState?.secondKeyword ?: ""),
                "text_id" to mFunRoomEntranceView?.title,
                "window_action" to windowAction?.toString()
        ))
    }

    /**
     * Unlike the click and back reports, this one carries no seqid.
     */
    private fun reportShowEntrance() {
        val botState = ServiceLocator.get(GroupChatPanel::class.java)?.let { it1 -> it1.getState() }
        report(eventId = "0103145", params = mapOf(
            "action" to CalvaViaReport.ACTION_SHOW_ENTRANCE.action.toString(),
            "roomid" to RoomSessionManager.getInstance().currentRoomId.toString(),
            "first_keyword" to (botState?.firstKeyword ?: ""),
            "second_keyword" to (botState?.secondKeyword ?: ""),
            "text_id" to mFunRoomEntranceView?.title
        ))
    }

    /**
     * The room id comes from the caller, not from the current room session as in the other
     * reports.
     */
    override fun reportShowBack(roomId: Long) {
        val botState = ServiceLocator.get(GroupChatPanel::class.java)?.let { it1 -> it1.getState() }
        report(eventId = "0103145", params = mapOf(
            "action" to CalvaViaReport.ACTION_SHOW_BACK.action.toString(),
            "roomid" to roomId.toString(),
            "first_keyword" to (botState?.firstKeyword ?: ""),
            "second_keyword" to (botState?.secondKeyword ?: ""),
            "seqid" to CalvaViaEntranceManager.lastReason
        ))
    }

    /**
     * Confirming calls onEntranceDismiss on the view model and then reports, while cancelling only
     * reports. Removing the view is left to the view model's later publishedState event.
     */
    private fun showDismissConfirmDialog() {
        val dialog = CommonDialogV3.Companion.newInstance(
            null,
            ResourceUtils.getString(R.string.bip),
            Gravity.CENTER,
            ResourceUtils.getString(R.string.bio),
            {
                mViewModel.onEntranceDismiss()
                reportDismissEntrance(CalvaViaReport.ACTION_SLIDE_DISMISS_CLICK, 1)
            },
            true,
            ResourceUtils.getString(R.string.bin),
            {
                reportDismissEntrance(CalvaViaReport.ACTION_SLIDE_DISMISS_CLICK, 0)
            },
            false, null, false, null, null, null, false, null, false, null, false, null, true
        )
        // Shown through the host activity's support fragment manager, so it belongs to that
        // activity's fragment state.
        dialog.show((mActivityServiceWrapper as ActivityHost).supportFragmentManager)
    }
}
