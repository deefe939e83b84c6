/*
 * Draws a link graphic between mic seats for each promoted friend pair. onViewCreated hooks the
 * shared view model to push, notify, mic-status, EventBus and event-center sources, then asks it
 * to refresh. Each micPromoteFriendsLiveData emission rebuilds every overlay through addView.
 * Up-mic events are forwarded to UserEnterComponent. Eight reusable views, indexed by mic number,
 * are placed from avatar bounds in avatarModelMap into a lazily inflated stub.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.bosom

import android.util.SparseArray
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProviders
import app.AppUtils
import app.chatroom.callback.PositionHolder
import com.yy.huanju.component.userenterNotify.UserEnterComponent
import app.jaldevik.helper.JaldeVikManager
import q.y.a.t3.d1.c.i.promote.PromoteConfigHelper
import app.jaldevik.promote.PromoteFriend
import app.login.dispatch.ProtoHelper
import app.media.transfer.StatusBarUtils
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent
import com.yy.huanju.commonModel.bbst.ChatRoomNotifyLet
import com.yy.huanju.component.bus.ComponentBusEvent
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.jaldevik.config.JaldeVikConfigManager
import com.yy.huanju.jaldevik.config.JaldeVikNumConfig
import app.jaldevik.config.SwitchResult
import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarViewModel
import dora.voice.changer.R
import org.greenrobot.eventbus.EventBus
import app.crash.core.MiscUtils
import service.component.ComponentHost
import service.component.registry.Lookup
import app.core.DensityUtils
import app.ipc.client.ProtoSourceHelper

/**
 * 特殊麦位状态组件
 */
class NorleViaViewComponent(help: ComponentHost<*>, mChatRoomPositionHolder: PositionHolder) :
    ChatRoomFragmentComponent(help, mChatRoomPositionHolder) {
        /**
         * 每个麦位号对应一个浮层
         */
        val mViews: List<NorleViaView> by lazy(LazyThreadSafetyMode.NONE) {
            // If the fragment or context is missing on first access, the list stays empty for
            // good, and addViewInternal then returns before using it.
            ArrayList<NorleViaView>().apply {
                chatRoomFragment?.context?.let { context ->
                    repeat(8) {
                        add(NorleViaView(context, null))
                    }
                }
            }
        }

        /**
         * Scoped to chatRoomFragment, so other users of that fragment share it. If it is null,
         * nothing is registered or observed.
         */
        private val viewModel: NorleViaViewModel? by lazy {
            chatRoomFragment?.let {
                ViewModelProviders.of(it).get(NorleViaViewModel::class.java)
            }
        }

        private var viewStub: ViewStub? = null

        private var rootView: ViewGroup? = null

        override fun onCreateView() {}

        override fun onViewCreated() {
            // The status refresh is requested only after every listener is registered.
            viewModel?.let {viewModel ->
                ChatRoomNotifyLet.getInstance().registerCallback(viewModel.friendUpdateCallback)
                ProtoSourceHelper.getInstance().registerPush(viewModel.specialFriendEnterCallback)
                ProtoSourceHelper.getInstance().registerPush(viewModel.promoteApplyCallback)
                // 注册麦位状态回调
                JaldeVikManager.getInstance().listeners.addListener(viewModel)
                EventBus.getDefault().register(viewModel)
                addObserver(viewModel)
                viewModel.refreshJaldeVikStatus(true)
            }
            // Only looked up here. It is inflated on the first addView.
            viewStub = findFragmentViewById<ViewStub>(R.id.layout_bosom_friend_vs)
            viewLifecycleOwner?.let {
                viewModel?.micPromoteFriendsLiveData?.observe(it, {
                    addView(it)
                })
                viewModel?.upMicModelEvent?.subscribe(it, { data ->
                    AppUtils.applyToComponent(mManager, UserEnterComponent::class.java) { userEnterComponent: UserEnterComponent ->
                        userEnterComponent.addNorleViaUpMic(data)
                    }
                })
            }
        }

        override fun registerComponent(p0: Lookup) {}

        override fun unregisterComponent(p0: Lookup) {}

        override fun getEvents(): Array<ComponentBusEvent> {
            return arrayOf()
        }

        override fun onEvent(event: ComponentBusEvent?, data: SparseArray<Any>?) {}

        private fun initView() {
            // A ViewStub inflates once, so the rootView check stops a second inflate. If the
            // result is not a ViewGroup, rootView stays null and overlays are never attached.
            if (viewStub != null && rootView == null) {
                rootView = viewStub!!.inflate() as? ViewGroup
            }
        }

        /**
         * 添加浮层
         */
        private fun addView(list: List<NorleViaViewModel.MicPromoteFriendModel>) {
            initView()
            // Cleared before the early returns, so an active template or special room mode removes
            // the overlays already shown.
            rootView?.removeAllViews()
            // 特定模板或房间模式下不显示
            if (TemplateManager.isTemplateActive()) {
                return
            }
            if (ProtoHelper.isSpecialRoomMode()) {
                return
            }
            val config = SwitchResult.INSTANCE
            // Seats per row: 2 in game config, otherwise 4. Removing key 5 leaves mics above 4
            // with no bounds, so their overlays are skipped.
            val columnCount = when {
                config.isGameConfig()-> {
                    viewModel?.avatarModelMap?.remove(5)
                    2
                }
                config.config == JaldeVikNumConfig.FiveSeats -> {
                    viewModel?.avatarModelMap?.remove(5)
                    4
                }
                config.config == JaldeVikNumConfig.NineSeats -> {
                    4
                }
                else -> {
                    4
                }
            }
            for (model in list) {
                // Mic 0 uses bounds 0 at index 0. Mics 1–4 use bounds 1, and higher mics use
                // bounds 5. The index is (micNo-1) % count, so mic 6 in 4 columns gives index 1,
                // and mic 3 in 2 columns gives 0.
                if (model.micNo == 0) {
                    addViewInternal(model.promoteFriend, viewModel?.avatarModelMap?.get(0), columnCount, model.micNo, model.micNo)
                } else {
                    addViewInternal(model.promoteFriend, viewModel?.avatarModelMap?.get(if(model.micNo > 4) 5 else 1), columnCount, (model.micNo - 1) % columnCount, model.micNo)
                }
            }
        }

        /**
         * @param friend 当前模型
         * @param avatarBounds 当前数据的头像边界信息
         * @param count 每行麦位个数
         * @param index 当前麦位在行内的位置
         * @param micNo 麦位号
         */
        private fun addViewInternal(friend: PromoteFriend, avatarBounds:AvatarViewModel.AvatarBounds?, count: Int, index: Int, micNo: Int) {
            // No avatar bounds means no overlay for this mic.
            avatarBounds ?: return
            // A placeholder width, replaced further down.
            val seatWidth = DensityUtils.dp2px(0)
            val seatStartX = avatarBounds.startX
            val iconWidth = avatarBounds.width
            // The horizontal gap. Example: screen 1080, startX 40, count 4, iconWidth 200 gives
            // (1080-160-400)/3 = 173. count is only 2 or 4 here, so the divisor is never zero.
            val marginX = (DensityUtils.getScreenWidth() - seatStartX * count - iconWidth * 2) / (count - 1)
            val lp = FrameLayout.LayoutParams(seatWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.START or Gravity.TOP
            }
            val marginYAdjust = DensityUtils.dp2px(14)
            val config = SwitchResult.INSTANCE
            val temporaryViewExtraHeight = when {
                config.isGameConfig() -> 0
                else -> DensityUtils.dp2px(16.5f)
            }
            val viewHeightSwitch = when {
                config.isGameConfig() -> 56
                else -> 46
            }
            val viewHeight = DensityUtils.dp2px(viewHeightSwitch)
            // 与头像垂直居中，再扣除状态栏高度
            lp.topMargin = (avatarBounds.height - viewHeight) / 2 + avatarBounds.startY -
                StatusBarUtils.getStatusBarHeight(MiscUtils.getAppContext()) - temporaryViewExtraHeight
            // With startX 40, marginX 173 and index 1: 213 + 240 - 14dp. The width, marginX plus
            // 14dp on each side, lets the overlay reach past the gap at both ends.
            lp.marginStart = (seatStartX + marginX) * index + (iconWidth + seatStartX) - marginYAdjust
            lp.width = marginYAdjust * 2 + marginX
            if (mViews.isEmpty()) {
                return
            }
            // micNo indexes mViews directly, so it must be 0–7.
            mViews[micNo].layoutParams = lp
            mViews[micNo].id = getViewId(micNo)
            // A promoteId with no config gets an empty URL.
            mViews[micNo].binding?.leftImage?.setImageUrl(
                PromoteConfigHelper.configs["${friend.promoteId}"]?.mic_line_url ?:""
            )
            mViews[micNo].binding?.rightImage?.setImageUrl(
                PromoteConfigHelper.configs["${friend.promoteId}"]?.mic_icon_url ?:""
            )
            mViews[micNo].binding?.rightImage?.layoutParams?.height = viewHeight
            // addView removed all children first, so reusing instances is fine. A duplicate micNo
            // in one list would re-add a view that already has a parent, which ViewGroup rejects.
            rootView?.addView(mViews[micNo])
        }

        private fun getViewId(index: Int): Int {
            // Any mic number outside 0–7 falls back to bosom_friend_0.
            return when(index) {
                0 -> R.id.bosom_friend_0
                1 -> R.id.bosom_friend_1
                2 -> R.id.bosom_friend_2
                3 -> R.id.bosom_friend_3
                4 -> R.id.bosom_friend_4
                5 -> R.id.bosom_friend_5
                6 -> R.id.bosom_friend_6
                7 -> R.id.bosom_friend_7
                else -> R.id.bosom_friend_0
            }
        }
    }
