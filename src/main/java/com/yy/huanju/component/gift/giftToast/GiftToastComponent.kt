/*
 * Shows gift notifications in a room through one AutoScreenGiftRecyclerView in one of two layouts.
 * The new style is a horizontal GiftToastAdapter list with an entry animation, and the old style
 * is a vertical AutoScreenGiftAdapter list. The new style applies in a voice live room or in
 * template states two, three or four. onCreateView finds the views, obtains GiftRecordViewModel
 * and builds the list for the current style, and onViewCreated then subscribes to gift batches and
 * highlight-guide events. Each batch goes through handleSendGiftRecord, which rebuilds the list if
 * the style changed. A room-tag event runs refreshGiftToastStyle, which switches layouts and waits
 * for the mic template's next layout to post a relayout-complete event. Clicking an item reports a
 * stat and opens the room's gift list activity.
 */
package com.yy.huanju.component.gift.giftToast

import android.content.Intent
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.activity.host.ActivityHost
import app.apm.util.AppUtils2
import app.mvvm.util.getModel
import app.chatroom.callback.PositionHolder
import app.chatroom.im.RoomModeKt.isModeOne
import app.chatroom.viewmodel.RoomTagInfoView
import app.core.AppState
import app.core.DensityUtils
import app.core.MainThreadHandler
import app.ensureNotNull
import app.gift.toast.AutoScreenGiftAdapter
import app.gift.toast.GiftRecordViewModel
import app.gift.toast.GiftToastAdapter
import app.gift.toast.GiftToastStyleView
import app.client.main.component.gift.toast.model.GiftBannerModel
import app.logging.Logger
import app.login.dispatch.ProtoHelper
import app.room.entity.RoomEntity
import app.room.session.RoomSessionManager
import com.draravik.chatroom.ChatroomGiftListActivity
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent
import com.yy.huanju.component.bus.ComponentBusEvent
import com.yy.huanju.highlightmoment.HighlightGuide
import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.widget.recyclerview.lastVisibleItemPosition
import dora.voice.changer.R
import service.component.ComponentHost
import service.component.registry.ComponentRegistry
import service.component.registry.Lookup

class GiftToastComponent(iHelp: ComponentHost<*>, positionHolder: PositionHolder)
    : ChatRoomFragmentComponent(iHelp, positionHolder), GiftToastStyleView {

    /**
     * Only the adapter for the current style is created by initRecyclerView. Reading the other one
     * before it has ever been assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var mLiveGiftAdapter: GiftToastAdapter
    private lateinit var mAutoScreenGiftAdapter: AutoScreenGiftAdapter
    private var mRecyclerView: AutoScreenGiftRecyclerView? = null
    private var mRlChatRoomView: FrameLayout? = null
    /**
     * This is cached from ProtoHelper in onCreateView and refreshGiftToastStyle, and isUseNewStyle
     * reads it.
     */
    private var isInVoiceLiveRoom: Boolean = false
    private var viewModel: GiftRecordViewModel? = null
    private var useNewStyle: Boolean = false /* 语音玩聊的礼物飘屏样式发生变化 */

    private fun handleSendGiftRecord(giftRecordList: List<GiftBannerModel>) {
        if (giftRecordList.isEmpty()) {
            Logger.w(TAG, "showRoomSendGiftToast intercept, empty record")
            return
        }
        // A style change between batches rebuilds the list before displaying, so the matching
        // adapter exists.
        if (useNewStyle != isUseNewStyle()) {
            useNewStyle = isUseNewStyle()
            initRecyclerView()
        }
        if (useNewStyle) {
            displayGiftRecordInLiveRoom(giftRecordList)
        } else {
            displayGiftRecordInChatRoom(giftRecordList)
        }
    }

    private fun initObserver() {
        val owner = getViewLifecycleOwner()
        // With no view lifecycle owner, neither stream is observed.
        if(owner != null) {
            viewModel?.giftListLiveData?.subscribe(owner) { giftRecordList: List<GiftBannerModel> ->
                handleSendGiftRecord(
                    giftRecordList
                )
            }
            viewModel?.highlightGuideLiveData?.let { liveData ->
                AppUtils2.observeAlive(liveData, owner) {
                    // Each emission opens a new HighlightGuide dialog, provided the room fragment
                    // manager is available.
                    val mgr = getRoomFragmentManager()
                    if (mgr != null) {
                        val dialog = HighlightGuide()
                        dialog.show(mgr, "HighlightGuide")
                    }
                }
            }
        }
    }

    /**
     * One listener is shared by both adapters, so either style opens the same gift list screen.
     */
    private val onClickListener = View.OnClickListener {
        val tagInfo = mManager.get(RoomTagInfoView::class.java)?.roomTagInfo
        ChatRoomStatReport.CLICK_GIFT_NOTIFICATION.ReportParams(
            roomId = RoomSessionManager.getInstance().currentRoomId,
            roomTagType = tagInfo?.roomTag,
            tagName = tagInfo?.secondaryTagName
        ).report()

        // Without a current room, the click is only reported and no screen opens.
        val roomInfo = (RoomSessionManager.getInstance().currentRoom ?: return@OnClickListener) as RoomEntity
        with (mActivityServiceWrapper as ActivityHost) {
            val intent = Intent(context, ChatroomGiftListActivity::class.java)
            intent.putExtra("room_id", roomInfo.roomId)
            intent.putExtra("room_name", roomInfo.name)
            intent.putExtra("owner_id", roomInfo.ownerUid)
            // The admin ids are copied into an ArrayList because putIntegerArrayListExtra accepts
            // only that type.
            val list = ArrayList<Int>()
            list.addAll(roomInfo.adminUids)
            intent.putIntegerArrayListExtra("admin_list", list)

            // The activity is started from the current top activity, and only if that activity
            // exists and is not finishing.
            val activity = AppState.getTopActivity()
            if (activity != null && !activity.isFinishing) {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Each call installs a fresh layout manager and adapter, so items shown in the previous style
     * are dropped. It returns early if the list view has not been found.
     */
    private fun initRecyclerView() {
        val view = mRecyclerView ?: return
        if (useNewStyle) {
            view.layoutManager = LinearLayoutManager(AppState.getContext(), LinearLayoutManager.HORIZONTAL, false)
            // Turning off clipping on the list and its parent lets horizontal items draw beyond
            // their bounds. The old style turns clipping back on.
            view.setClipChildren(false)
            mLiveGiftAdapter = GiftToastAdapter()
            view.adapter = mLiveGiftAdapter
            mLiveGiftAdapter.itemClickListener = onClickListener
            val parent = view.getParent() as ViewGroup
            parent.setClipChildren(false)
        } else {
            view.layoutManager = LinearLayoutManager(AppState.getContext(), LinearLayoutManager.VERTICAL, false)
            mAutoScreenGiftAdapter = AutoScreenGiftAdapter()
            view.setClipChildren(true)
            view.adapter = mAutoScreenGiftAdapter
            mAutoScreenGiftAdapter.clickListener = onClickListener
            val parent = view.getParent() as ViewGroup
            parent.setClipChildren(true)
        }
        view.setUseNewStyle(useNewStyle)
    }

    private fun isUseNewStyle(): Boolean = isInVoiceLiveRoom || TemplateManager.isStateTwo() || TemplateManager.isStateThree() || TemplateManager.isStateFour()

    private fun displayGiftRecordInChatRoom(giftRecordList: List<GiftBannerModel>) {
        mRecyclerView?.alpha = 1f
        AppUtils2.setVisibilitySafe(mRecyclerView, View.VISIBLE)
        // This reads the vertical adapter, which exists only after initRecyclerView ran in the old
        // style.
        val adapter = mAutoScreenGiftAdapter
        adapter.items
                .addAll(giftRecordList)
        adapter.notifyDataSetChanged()
        mRecyclerView?.let {
            // Auto-scroll starts 1500 ms after the first batch and is not rescheduled while
            // already running.
            if (it.autoScrolling.not()) {
                it.autoScrolling = true
                it.postDelayed(it.scrollTask, 1500L)
            }
            // A pending resetTask is cancelled each time items arrive.
            it.removeCallbacks(it.resetTask)
        }
    }

    private fun displayGiftRecordInLiveRoom(giftRecordList: List<GiftBannerModel>) {
        val view = mRecyclerView ?: return
        // The entry animation runs only when the list is not visible, for example after
        // refreshGiftToastStyle set it INVISIBLE.
        if (view.visibility != View.VISIBLE) {
            val adapter = mLiveGiftAdapter
            if (adapter.itemCount > 0) view.scrollToPosition(view.lastVisibleItemPosition + 1)
            val ownLocation = getLocationInWindow(mRlChatRoomView)
            val targetLocation = getCenterOfViewLocationInWindow(mRlChatRoomView)
            // Both locations come from mRlChatRoomView, so the offset is half its width minus half
            // the list's width. For example, with widths 1080 and 400, 540 - 200 = 340.
            val offsetX = targetLocation[0] - ownLocation[0] - view.width / 2
            view.translationX = offsetX.toFloat()
            // The list then animates from that offset to an x of 15 dp in mode one and 45 dp
            // otherwise, over 200 ms.
            val marginSize = DensityUtils.dpToPx(if (isModeOne()) 15f else 45f).toFloat()
            with (ViewCompat.animate(view)) {
                x(marginSize)
                alphaBy(1f)
                setDuration(200)
                start()
            }
            AppUtils2.setVisibilitySafe(view, View.VISIBLE)
        }
        val adapter = mLiveGiftAdapter
        val startPos = adapter.items.size
        adapter.items.addAll(giftRecordList)
        // An empty adapter gets a full refresh, and otherwise only the new range is announced. For
        // example, 3 existing and 2 new items give notifyItemRangeInserted(3, 2).
        if (startPos == 0) adapter.notifyDataSetChanged() else adapter.notifyItemRangeInserted(startPos, giftRecordList.size)
        if (view.autoScrolling.not()) {
            view.autoScrolling = true
            view.postDelayed(view.scrollTask, 1500L)
        }
        view.removeCallbacks(view.resetTask)
    }

    private fun getCenterOfViewLocationInWindow(view: View?) : IntArray {
        val location = IntArray(2)
        view?.getLocationInWindow(location)
        // For a null view, the location stays [0, 0], because both the offset and the half-size
        // are 0.
        location[0] = (location[0] + (view?.width ?: 0) / 2.0f).toInt()
        location[1] = (location[1] + (view?.height ?: 0) / 2.0f).toInt()
        return location
    }

    private fun getLocationInWindow(view: View?) : IntArray {
        val location = IntArray(2)
        view?.getLocationInWindow(location)
        return location
    }

    /**
     *  virtual method override
     */
    override fun getEvents(): Array<ComponentBusEvent> {
        // Only room-tag changes are subscribed to, and onEvent handles just that event.
        return arrayOf(ComponentBusEvent.EVENT_ROOM_TAG_CHANGED)
    }

    override fun onEvent(event: ComponentBusEvent?, array: SparseArray<Any>?) {
        when(event) {
            ComponentBusEvent.EVENT_ROOM_TAG_CHANGED -> {
                refreshGiftToastStyle()
            }
            else -> {}
        }
    }

    override fun registerComponent(componentManager: Lookup) {
        (componentManager as ComponentRegistry).register(GiftToastStyleView::class.java, this)
    }

    override fun unregisterComponent(componentManager: Lookup) {
        (componentManager as ComponentRegistry).unregister(GiftToastStyleView::class.java)
    }

    override fun onCreateView() {
        mRlChatRoomView = findFragmentViewById<FrameLayout>(R.id.rl_chat_room_activity)
        viewModel = getChatRoomFragment()?.getModel(GiftRecordViewModel::class.java)
        // This value must be read before isUseNewStyle on the next line, which depends on it.
        isInVoiceLiveRoom = ProtoHelper.isInVoiceLiveRoom()
        useNewStyle = isUseNewStyle()
        mRecyclerView = findFragmentViewById<AutoScreenGiftRecyclerView>(R.id.layout_gift_notify)
        ensureNotNull(mRecyclerView)
        // A cache size of 0 keeps no detached item views for reuse.
        mRecyclerView?.setItemViewCacheSize(0)

        // This runs after mRecyclerView is assigned, since initRecyclerView returns early on a
        // null view.
        initRecyclerView()
    }

    override fun onViewCreated(){
        initObserver()
        // Only the old style asks the view model to publish the latest gift on creation.
        if (useNewStyle.not()) viewModel?.publishLatestGift()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mRecyclerView?.stopAutoScroll()
        // A relayout task still queued on the main handler is removed so it cannot attach a
        // listener after destruction.
        MainThreadHandler.handler.removeCallbacks(mRefreshLocationTask)
    }

    override fun refreshGiftToastStyle() {
        isInVoiceLiveRoom = ProtoHelper.isInVoiceLiveRoom()
        // Nothing happens unless the computed style differs from the current one.
        if (useNewStyle != isUseNewStyle()) {
            // Removing before posting keeps at most one relayout task queued.
            MainThreadHandler.handler.removeCallbacks(mRefreshLocationTask)
            MainThreadHandler.handler.post(mRefreshLocationTask)
            useNewStyle = isUseNewStyle()
            initRecyclerView()
            // Hiding the list makes the next new-style batch replay its entry animation.
            AppUtils2.setVisibilitySafe(mRecyclerView, View.INVISIBLE)
            if (useNewStyle.not()) viewModel?.publishLatestGift()
        }
    }

    private val mRefreshLocationTask = Runnable {
        // The listener is attached to the mic template view if found, and it fires on that view's
        // next layout pass.
        findFragmentViewById<View>(R.id.mic_template)?.addOnLayoutChangeListener(RelayoutListener(this))
    }

    fun refreshLocation() {
        ensureNotNull(mRecyclerView)
    }

    class RelayoutListener(val component: GiftToastComponent) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The listener removes itself so each registration fires once.
            view.removeOnLayoutChangeListener(this)
            component.refreshLocation()
            // After the relayout, the completion event is posted to the fragment's component bus
            // with no payload.
            component.getFragmentComponentBus()?.post(ComponentBusEvent.EVENT_ROOM_TAG_CHANGED_GIFT_TOAST_RELAYOUT_COMPLETE, null)
        }
    }

    companion object {
        private const val TAG: String = "GiftToastComponent"
    }
}
