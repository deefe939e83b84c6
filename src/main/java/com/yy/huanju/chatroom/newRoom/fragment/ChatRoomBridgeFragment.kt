/*
 * Hosts one page of a slidable room list: it holds a child ChatRoomFragment for the room at its
 * position and shows a theme background behind it. On view creation it uses the position and path
 * read from arguments in onAttach, loads the theme through ChatRoomBridgeViewModel, and adds the
 * room UI at once only for the room already in the session. For other pages, onUIEnter takes room
 * info from FennoZoProvider, registers a RoomCreateCallback and asks CalvaViaCoordinator to enter.
 * The callback then adds the child, slides on, or finishes the activity, depending on the result
 * code. onUILeave undoes this by leaving, unregistering the listener and removing the child.
 */
package com.yy.huanju.chatroom.newRoom.fragment

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import app.AppUtils
import app.download2.DeviceUtils
import app.groupchat.pcs.panel.GroupChatPanel
import app.room.tag.model.RoomTagInfo
import app.logging.Logger
import app.logging.ScreenUtils
import app.room.session.RoomCreateCallback
import app.room.session.RoomSessionManager
import app.calvavia.CalvaViaCoordinator
import app.calvavia.CalvaViaView
import app.fennozo.FennoZoProvider
import q.y.a.t1.funroomentrance.ShowBackReporter
import q.y.a.theme.ThemeViewRenderer
import app.ui.binding.FrameImageBinding
import platform.core.common.utils.observeNotNull
import app.room.pkstat.RoomStatManager
import app.service.ServiceLocator

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.facebook.imagepipeline.common.ResizeOptions
import com.yy.huanju.chatroom.newRoom.viewmodel.ChatRoomBridgeViewModel
import com.yy.huanju.commonView.BaseFragment
import com.yy.huanju.component.content.CalvaViaReport
import com.yy.huanju.component.content.report
import com.yy.huanju.component.content.Status
import com.yy.huanju.component.feed.entrance.CalvaViaEntranceManager
import com.yy.huanju.util.HelloToast
import com.yy.sdk.module.theme.ThemeConfig

import dora.voice.changer.R

import kotlin.LazyThreadSafetyMode

import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo

/**
 * 对ChatRoomFragment做的一层简单包装, 需要承担房间逻辑的一些管理
 * */
class ChatRoomBridgeFragment : BaseFragment() {
    companion object {
        const val TAG = "ChatRoomBridgeFragment"
        /**
         * Key used both to read this fragment's arguments and to pass the position to the child
         * ChatRoomFragment, so both fragments carry the same slot.
         */
        const val ARG_POSITION = "position"
    }

    /**
     * Assigned in onCreateView; reading it earlier throws, since it is lateinit.
     */
    lateinit var binding: FrameImageBinding

    /**
     * The lazy has no locking, so it must only be touched from the main thread; it is scoped to
     * this fragment, so each page has its own view model.
     */
    val viewModel: ChatRoomBridgeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(
                ChatRoomBridgeViewModel::class.java)
    }

    /**
     * Room this page targets. It stays 0 until onViewCreated takes the session's room or onUIEnter
     * takes the provider's room, and the callback ignores events for any other id.
     */
    var bridgeRoomId: Long = 0L

    /**
     * Kept so that onUILeave and onDestroyView unregister the same listener instance that
     * onUIEnter registered.
     */
    var roomJoinCallback: RoomCreateCallback? = null

    /**
     * Non-null only between addRoomFragment and removeRoomFragment; addRoomFragment returns early
     * while it is set, so a page never adds two children.
     */
    var chatRoomFragment: ChatRoomFragment? = null
        private set

    // 方便追踪此房间的position
    var position = 0

    // 进房路径, 取 PathTo 的 ordinal
    var pathTo: Int = PathTo.Normal.ordinal

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The elvis defaults apply only when there is no arguments bundle at all; a bundle without
        // the key yields 0 from getInt.
        position = arguments?.getInt(ARG_POSITION) ?: 0
        pathTo = arguments?.getInt("path_to") ?: PathTo.Normal.ordinal
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrameImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the listener in case the view goes away without onUILeave having run.
        RoomSessionManager.getInstance().removeRoomStateListener(roomJoinCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: initViewModel starts the theme request, initView sizes and shows the
        // background, and initObserver then binds incoming themes to that sized view.
        initViewModel()
        initView()
        initObserver()

        // The room UI is added at creation only when the host is ChatRoomActivity and
        // CalvaViaView asks for this position to be added at once. Otherwise it waits for
        // onUIEnter.
        val isFirstPathTo = activity is ChatRoomActivity &&
                component?.get(CalvaViaView::class.java)?.shouldIImmediateAdd(
                position
        ) ?: false
        if (isFirstPathTo) {
            // For the first room, the id comes from the current session and not from
            // FennoZoProvider.
            bridgeRoomId = RoomSessionManager.getInstance().currentRoomId
            // immediate=true commits with commitNow, so the room UI exists before onViewCreated
            // returns, and it skips the slide reports because no slide happened.
            addRoomFragment(true, false)
        }
    }

    private fun addRoomFragment(immediate: Boolean = false, slideNext: Boolean) {
        if (chatRoomFragment != null) {
            return
        }

        // Records UI init time once per stat: elapsed ms since startRealtime divided by 10, stored
        // as a Short, so 1234 ms is stored as 123; zero means not yet set.
        val stat = RoomStatManager.getInstance().currentStat
        if (stat.roomStat.uiInitTs.toInt() == 0) {
            stat.roomStat.uiInitTs = ((SystemClock.elapsedRealtime() - stat.startRealtime) / 10)
                    .toShort()
            stat.roomStat.timeMap["uiStartActivity"] = stat.roomStat.uiInitTs
        }

        if (pathTo == PathTo.Slidable.ordinal) {
            // 上报 展示ShowBack
            component?.get(ShowBackReporter::class.java)?.reportShowBack(bridgeRoomId)
        }

        // Slide reports are sent only for pages reached by a swipe; both report the same fields
        // and differ only in the action, with missing tab keywords sent as empty strings.
        if (!immediate) {
            val groupChatPanel: GroupChatPanel? = ServiceLocator.get(GroupChatPanel::class.java)
            val tabInfo: RoomTagInfo? = groupChatPanel?.getState()

            if (slideNext) {
                // Slide_next
                CalvaViaReport.ACTION_SLIDE_NEXT.report(
                        roomId = bridgeRoomId.toString(),
                        firstKeyword = tabInfo?.getFirstKeyword() ?: "",
                        secondKeyword = tabInfo?.getSecondKeyword() ?: "",
                        seqId = CalvaViaEntranceManager.lastReason
                )
            } else {
                // Slide_PRE
                CalvaViaReport.ACTION_SLIDE_PRE.report(
                        roomId = bridgeRoomId.toString(),
                        firstKeyword = tabInfo?.getFirstKeyword() ?: "",
                        secondKeyword = tabInfo?.getSecondKeyword() ?: "",
                        seqId = CalvaViaEntranceManager.lastReason
                )
            }
        }

        chatRoomFragment = ChatRoomFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_POSITION, position)
            }
        }
        chatRoomFragment?.hashCode()

        // Later additions use commit(), which runs after this method returns; only the first room
        // uses commitNow.
        if (immediate) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.content_frame,
                            chatRoomFragment!!).commitNow()
        } else {
            childFragmentManager.beginTransaction()
                    .replace(R.id.content_frame,
                            chatRoomFragment!!).commit()
        }
    }

    /**
     * The field is nulled even when no child exists, so a later addRoomFragment can add a fresh
     * one.
     */
    private fun removeRoomFragment() {
        chatRoomFragment?.let { childFragmentManager.beginTransaction().remove(it).commit() }
        chatRoomFragment = null
    }

    // 进入新房间
    fun onUIEnter(slideNext: Boolean) {
        // get(slideNext) picks room info by slide direction; missing info or room id 0 means
        // nothing is entered and no listener is registered.
        val exactFennoZoInfo = component?.get(FennoZoProvider::class.java)?.get(slideNext)
        if (exactFennoZoInfo == null || exactFennoZoInfo.roomId == 0L) {
            return
        }
        bridgeRoomId = exactFennoZoInfo.roomId

        Logger.e(TAG, StringBuilder().append(TAG).append(position)
                .append(" onUIEnter() roomId = ")
                .append(bridgeRoomId).toString())

        // Created for each entry; it captures slideNext, so the later add or slide uses the same
        // direction as the swipe.
        roomJoinCallback = object : RoomCreateCallback() {
            override fun onPathChanged(
                resCode: Int,
                roomId: Long,
                isHost: Boolean,
                pathFrom: PathFrom,
                pathTo: PathTo,
                extraBitmap: Int
            ) {
                Logger.e(
                        TAG,
                        "${TAG}$position" +
                                " onLoginRoom() position = $position" +
                                ", roomId = $roomId, resCode = $resCode"
                )

                // Session events reach every registered page, so each page acts only on its own
                // room id.
                if (roomId != bridgeRoomId) {
                    return
                }

                // Marks the first history entry for this position still in Trigger as Entered;
                // with no match nothing changes. This runs before the position check below, so it
                // happens even when this page is not the current one.
                var bridge = CalvaViaCoordinator.history.find { bridge ->
                    bridge.position == position && bridge.status == Status.Trigger
                }
                bridge?.status = Status.Entered

                // CalvaViaView取到的position和操作的Fragment的position不等, 放弃操作
                val currentRoomFragmentPosition = component?.get(CalvaViaView::class.java)
                        ?.currentRoomFragmentPosition
                // A null position from CalvaViaView also aborts, so room UI is added only to the
                // page currently shown.
                if (currentRoomFragmentPosition == null || position != currentRoomFragmentPosition) {
                    Logger.e(TAG,
                            StringBuilder().append(TAG).append(position)
                                    .append(" addRoomFragment() position = $position")
                                    .append(", is not equal to currentRoomFragmentPosition")
                                    .append(" = $currentRoomFragmentPosition")
                                    .append(", ignore!").toString())
                    return
                }

                // Result 0 adds the room UI in the captured direction; codes 2, 4, 47 and 49 skip
                // to the next room in that direction; every other code, including 58, 90, 52 and
                // 53, shows that code's message and closes the activity.
                when (resCode) {
                    0 -> {
                        addRoomFragment(slideNext = slideNext)
                    }
                    2,
                    4,
                    47,
                    49 -> {
                        trySlideToNextRoom(slideNext)
                    }
                    58,
                    90,
                    52,
                    53 -> {
                        toastAndExit(resCode)
                    }
                    else -> {
                        toastAndExit(resCode)
                    }
                }
            }
        }

        // The listener is registered before enterRoom is called, so a result from this entry
        // cannot arrive before the listener exists.
        RoomSessionManager.getInstance().addRoomStateListener(
                roomJoinCallback)
        CalvaViaCoordinator.enterRoom(
                position,
                exactFennoZoInfo)
    }

    /**
     * Delegates to CalvaViaView, which moves the list on in the given direction.
     */
    private fun trySlideToNextRoom(slideNext: Boolean) {
        // 当前房间不可用, 直接去滑下一个房间
        component?.get(CalvaViaView::class.java)?.trySlideToNext(slideNext)
    }

    fun onUILeave() {
        Logger.e(TAG,
                StringBuilder().append(TAG).append(position)
                        .append(" onUILeave() roomId = ")
                        .append(bridgeRoomId).toString())

        // Leaves in the coordinator first, then drops the listener so late results for this room
        // add no UI, then removes the child.
        CalvaViaCoordinator.leaveRoom(position)
        RoomSessionManager.getInstance().removeRoomStateListener(roomJoinCallback)
        removeRoomFragment()
    }

    private fun initViewModel() {
        // Only the slidable path loads a theme. getByPosition looks up this page's slot, and even
        // a null result is stored in the view model before getRoomTheme runs.
        when (pathTo) {
            PathTo.Slidable.ordinal -> {
                val exactFennoZoInfo =
                        component?.get(FennoZoProvider::class.java)?.getByPosition(position)
                viewModel.enterRoomInfo = exactFennoZoInfo
                viewModel.getRoomTheme()
            }
        }
    }

    private fun initView() {
        when (pathTo) {
            PathTo.Slidable.ordinal -> {
                isShowBridgeThemeBackground(true)
                // Screen size is the default, replaced by window size when DeviceUtils says so.
                // Status bar and navigation bar heights are added to the height, e.g. 2200 + 80 +
                // 120 = 2400 px, so the background also covers both bars.
                var width = ScreenUtils.screenWidth
                var height = ScreenUtils.screenHeight
                if (DeviceUtils.useWindowSize()) {
                    width = DeviceUtils.getWindowWidth()
                    height = DeviceUtils.getWindowHeight()
                }
                val totalHeight = ScreenUtils.getStatusBarHeight() + height + ScreenUtils.navigationBarHeight
                val lp = binding.bridgeThemeBg.layoutParams
                lp.width = width
                lp.height = totalHeight
                binding.bridgeThemeBg.layoutParams = lp
            }
            else -> {
                // 将不显示背景
                isShowBridgeThemeBackground(false)
            }
        }
    }

    private fun initObserver() {
        // Null values are skipped, and observing on viewLifecycleOwner stops updates once the view
        // is destroyed.
        viewModel.themeLiveData.observeNotNull(viewLifecycleOwner) {
            setBridgeThemeBackground(it)
        }
    }

    private fun isShowBridgeThemeBackground(isShow: Boolean) {
        binding.bridgeThemeBg.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun setBridgeThemeBackground(config: ThemeConfig) {
        // With no renderer registered, the background is left unchanged.
        val themeViewRenderer = ServiceLocator.get(ThemeViewRenderer::class.java) ?: return
        // A themeId of 0 clears the view instead of loading an image.
        if (config.themeId == 0) {
            // 设置空背景
            themeViewRenderer.bindView(binding.bridgeThemeBg, null)
            return
        }

        // 用VIEW实际宽高
        var lp = binding.bridgeThemeBg.layoutParams
        // The decode size comes from the layout params set in initView, which for slidable pages
        // is the full display size.
        val ro: ResizeOptions = ResizeOptions(
                lp.width,
                lp.height)
        themeViewRenderer.loadThemeView(
                config,
                config.bgImageIndex,
                "jpg",
                binding.bridgeThemeBg,
                null,
                true,
                ro)
    }

    /**
     * Shows the message for the result code after a delay, then closes the host activity if the
     * fragment is still attached.
     */
    private fun toastAndExit(resCode: Int) {
        HelloToast.showTextToastDelayedDefault(AppUtils.getResCodeMessage(resCode))
        activity?.finish()
    }
}
