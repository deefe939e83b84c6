/*
 * Shows a floating VIP-card notice in the chat room and queues VIP-related guides based on
 * view-model results. When the view is created, onViewCreated inflates the notice view, registers
 * the progress push, requests open progress and card parameters for the current room, and then
 * observes the resulting live data. The inflated view is kept in vipRootView and is added as a
 * dynamic layer only when an observer decides to show it, and only while the current room is not
 * VIP. onDestroy reverses this setup: it unregisters the push, cancels the pending hide and
 * removes the layer.
 */
package com.yy.huanju.open.view

import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.activity.host.ActivityHost
import app.apm.util.AppUtils2 as AppUtils
import app.callbacks.RennoRexUtils
import app.chatroom.callback.PositionHolder
import app.chatroom.guide.GuideManager
import app.core.DensityUtils
import app.core.MainThreadHandler
import app.groupchat.pcs.panel.GroupChatPanel
import app.ipc.client.ProtoSourceHelper
import app.login.dispatch.ProtoHelper
import app.media.transfer.DynamicLayersHelper
import app.pref.Preferences
import app.room.session.RoomSessionManager
import app.ReviewerVipGuide
import app.RenewGuide
import app.OwnerVipGuide
import app.web.WebPageLauncher
import com.yy.huanju.VipCardStatReport
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent
import com.yy.huanju.component.bus.ComponentBusEvent
import com.yy.huanju.open.model.VipOpenViewModel
import com.yy.huanju.open.model.VipRoomViewModel
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import service.component.ComponentHost
import service.component.registry.Component
import service.component.registry.Lookup
import app.service.ServiceLocator
import hello.room_vip_card_main.`RoomVipCardMain$OPEN_STATE` as OPEN_STATE

class VipComponent : ChatRoomFragmentComponent, Component {

    /**
     * Inflated once in initVoteRootView; it is null before onViewCreated and after
     * destroyRootView, so every access uses a safe call.
     */
    private var vipRootView: View? = null

    /**
     * Taken from the holder passed to the constructor; the notice is added to and removed from its
     * layers.
     */
    private var mDynamicLayersHelper: DynamicLayersHelper

    /**
     * Both view models are scoped to the chat room fragment. If no fragment is attached on first
     * read, lazy caches the null and never retries. NONE skips locking, so reads are expected on
     * one thread.
     */
    private val openViewModel: VipOpenViewModel? by lazy(LazyThreadSafetyMode.NONE) { chatRoomFragment?.let { ViewModelProviders.of(it).get(VipOpenViewModel::class.java) } }
    private val vipCardViewModel: VipRoomViewModel? by lazy(LazyThreadSafetyMode.NONE) { chatRoomFragment?.let { ViewModelProviders.of(it).get(VipRoomViewModel::class.java) } }

    companion object {
        const val TAG = "VipComponent"
    }

    constructor(
            help: ComponentHost<*>,
            holder: PositionHolder?,
            dynamicLayersHelper: DynamicLayersHelper.DynamicLayersHolder
    ) : super(help, holder) {
        mDynamicLayersHelper = dynamicLayersHelper.dynamicLayersHelper
    }

    override fun registerComponent(lookup: Lookup) {
    }

    override fun unregisterComponent(lookup: Lookup) {
    }

    override fun getEvents(): Array<ComponentBusEvent> = arrayOf()

    override fun onEvent(event: ComponentBusEvent?, extra: SparseArray<Any>?) {
    }

    override fun onCreateView() {
    }

    /**
     * initView runs first so the notice view exists before the observers attached by initData can
     * write into it.
     */
    override fun onViewCreated() {
        initView()
        initData()
    }

    private fun initData() {
        openViewModel?.let {
            // Paired with unRegisterPush in onDestroy; the same cardProgressNotify object is
            // passed both times.
            ProtoSourceHelper.getInstance().registerPush(it.cardProgressNotify)
        }

        // Without a current room id, none of the three requests is sent, but the observers are
        // still attached below.
        RoomSessionManager.getInstance().currentRoom?.roomId?.let { roomId ->
            openViewModel?.let { vm ->
                val selfUId = RennoRexUtils.getSelfUid()

                vm.getVipOpenProgress(selfUId, roomId)
            }

            vipCardViewModel?.let { vipCardViewModel ->
                val selfUId = RennoRexUtils.getSelfUid()

                vipCardViewModel.fetchCardParam(selfUId, roomId)
            }

            vipCardViewModel?.let { vipCardViewModel ->
                val selfUId = RennoRexUtils.getSelfUid()

                vipCardViewModel.fetchMyCardParam("client", roomId, selfUId)
            }
        }

        initObserver()
    }

    /**
     * Registers nothing if there is no view lifecycle owner; the observers are bound to that
     * owner, so they stop with the view.
     */
    private fun initObserver() = viewLifecycleOwner?.let { owner ->
        openViewModel?.cardName?.observe(owner, Observer {
            // Null or empty names are ignored. For a non-empty name, the notice is attached unless
            // already a layer, its formatted text is set and the hint is shown, and 3000 ms later
            // runnable hides the hint.
            if (it?.isNotEmpty() == true) {
                if (!mDynamicLayersHelper.containsView(vipRootView)) {
                    showVipOpenNotice()
                }

                vipRootView?.findViewById<TextView>(R.id.tv_notify)?.text = AppUtils.getFormattedString(R.string.c7r, it)

                showProgressNotify(true)

                // Hide the progress hint again after a short while
                MainThreadHandler.getMainHandler().postDelayed(runnable, 3000)
            }
        })

        openViewModel?.progressInfo?.observe(owner, Observer {
            // Shows the notice when at least one progress entry has a nonzero canOpen; a null list
            // or all-zero entries leave it alone.
            if (it.cardProgressListList?.any {
                        it.canOpen != 0
                    } == true) {
                showVipOpenNotice()
            }
        })

        vipCardViewModel?.cardParam?.observe(owner, androidx.lifecycle.Observer {
            // When open, visitors who do not own the room get the reviewer guide if its preference
            // says it has not been shown. When closed, only room owners get the owner guide under
            // the same check. A missing room counts as not owned, and other states do nothing.
            when (it.enableOpen) {
                OPEN_STATE.OPEN_STATE_OPEN -> {
                    if (!Preferences.reviewerGuideShown.get()) {
                        if (!(RoomSessionManager.getInstance().currentRoom?.isMyRoom ?: false)) {
                            mManager.get(GuideManager::class.java)?.addGuide2Queue(ReviewerVipGuide(
                                    "reviewer", 1), 0L)
                        }
                    }
                }

                OPEN_STATE.OPEN_STATE_CLOSE -> {
                    if ((RoomSessionManager.getInstance().currentRoom?.isMyRoom ?: false) && !Preferences.ownerGuideShown.get()) {
                        mManager.get(GuideManager::class.java)?.addGuide2Queue(OwnerVipGuide(
                                "owner", 0, null, 0), 0L)
                    }
                }

                else -> {
                }
            }
        })

        // Every cardLabel emission queues a renew guide carrying the label, with no shown-before
        // check here.
        vipCardViewModel?.cardLabel?.observe(owner, Observer {
            mManager.get(GuideManager::class.java)?.addGuide2Queue(RenewGuide(
                    "renew", 1, it), 0L)
        })
    }

    /**
     * The reference is cleared after the layer is removed, so repeated calls do nothing.
     */
    private fun destroyRootView() {
        vipRootView?.let {
            mDynamicLayersHelper.removeLayer(it)
            vipRootView = null
        }
    }

    /**
     * Does nothing in a VIP room. Otherwise the notice is pinned to the bottom end corner with a
     * 15 dp right and 62 dp bottom margin, and a show event is reported with the room id and the
     * group chat panel tag, if any.
     */
    fun showVipOpenNotice() {
        if (!ProtoHelper.isCurrentRoomVip()) {
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.rightMargin = DensityUtils.dp2px(15f)
            layoutParams.bottomMargin = DensityUtils.dp2px(62f)
            layoutParams.gravity = Gravity.END or Gravity.BOTTOM

            vipRootView?.layoutParams = layoutParams

            mDynamicLayersHelper.addLayer(vipRootView, R.id.vip_open_view, true)

            val tagInfo = ServiceLocator.getService(GroupChatPanel::class.java)?.peekState()

            VipCardStatReport.VIP_CARD_VIP_CARD_NOTICE_SHOW.StatParams(
                    RoomSessionManager.getInstance().getRoomId(),
                    tagInfo?.roomTag?.toLong(),
                    tagInfo?.getTagName()).report()
        }
    }

    /**
     * Kept as one instance so onDestroy can cancel a pending hide by reference.
     */
    private val runnable = Runnable {
        showProgressNotify(false)
    }

    private fun initView() {
        initVoteRootView()
    }

    private fun initVoteRootView() {
        // Inflated without a parent; its layout params are set later in showVipOpenNotice, just
        // before it is added as a layer.
        vipRootView = View.inflate((mActivityServiceWrapper as ActivityHost).context, R.layout.yn, null)

        val drawable = AppUtils.getDrawable2(R.drawable.b0w)
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to 14 by
        // 13 dp, placed at the end of the text.
        drawable.setBounds(0, 0, DensityUtils.dp2px(14f), DensityUtils.dp2px(13f))
        vipRootView?.findViewById<TextView>(R.id.tv_vip_open_notice)?.setCompoundDrawables(null, null, drawable, null)

        // A tap opens a web page with the current room id appended as the room_id value, then
        // reports a click event with the same tag data as the show event.
        vipRootView?.setOnClickListener(View.OnClickListener {
            WebPageLauncher.openWebPage(
                    (mActivityServiceWrapper as ActivityHost).activity,
                    StringBuilder("https://h5-static.app.example/live/hello/app-51973-LCqvWj/index.html?hl_immersive=1&_opentype_=newwebview&room_id=")
                            .append(RoomSessionManager.getInstance().getRoomId())
                            .toString(),
                    null,
                    true
            )

            val tagInfo = ServiceLocator.getService(GroupChatPanel::class.java)?.peekState()

            VipCardStatReport.VIP_CARD_VIP_CARD_NOTICE_CLICK.StatParams(
                    RoomSessionManager.getInstance().getRoomId(),
                    tagInfo?.roomTag?.toLong(),
                    tagInfo?.getTagName()).report()
        })
    }

    /**
     * The text and its arrow always change visibility together; GONE also frees the space they
     * take.
     */
    private fun showProgressNotify(isShow: Boolean) {
        vipRootView?.findViewById<TextView>(R.id.tv_notify)?.visibility = if (isShow) View.VISIBLE else View.GONE
        vipRootView?.findViewById<ImageView>(R.id.iv_notify_arrow)?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Teardown order: push delivery stops, any pending hide is dropped, then the layer is removed
     * and the view reference cleared.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        openViewModel?.let {
            ProtoSourceHelper.getInstance().unRegisterPush(it.cardProgressNotify)
        }

        MainThreadHandler.getMainHandler().removeCallbacks(runnable)

        destroyRootView()
    }
}
