/*
 * Shows a full-width banner at the top of the screen that invites the user into another voice room
 * and takes them there when tapped. onViewCreated sets up the click handlers and the view-model
 * observers, then fills the text and images from the fragment arguments. Showing the dialog starts
 * the view model's countdown. Dismissing it stops the countdown and publishes a banner-close
 * event. A tap on the banner goes through doEnterRoom, which checks the network and may ask for
 * confirmation before leaving the current room and entering the target one.
 */
package com.yy.huanju.chatroom.diversionbanner

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProviders
import app.apm.util.AppUtils2 as AppUtils
import app.core.ToastUtil
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.commonModel.kt.setColor
import com.yy.huanju.rennorex.utils.isCurrentUserWaiting
import com.yy.huanju.rennorex.utils.isRennoRexOpen
import com.yy.huanju.rennorex.utils.showRennoRexConfirmDialog as showLeaveRennoRexDialog
import com.yy.huanju.statistics.banner.BannerReport
import com.yy.huanju.statistics.banner.report
import com.yy.huanju.undercover.UndercoverUtils
import com.yy.huanju.widget.dialog.CommonDialogFragment
import com.yy.sdk.util.NetWorkStateCache
import dora.voice.changer.R
import app.ui.binding.ContentCardBinding
import app.callbacks.RennoRexUtils
import app.banner.BannerCloseListener
import app.banner.DiversionBannerViewModel
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import app.logging.ScreenUtils
import app.jaldevik.session.SessionState
import app.room.session.EnterRoomInfo
import app.room.session.RoomSessionManager
import sg.bigo.hello.room.impl.utils.LogoutReason
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo

class DiversionBannerDialog : CommonDialogFragment<ContentCardBinding>() {
    private val viewModel: DiversionBannerViewModel by lazy {
        ViewModelProviders.of(this).get(
            DiversionBannerViewModel::class.java
        )
    }

    /**
     * Read from the arguments in initData and sent with every stat report. The click handlers read
     * it when clicked, so they see the loaded value even though initView runs first.
     */
    private var bannerId: Long = 0

    override var width: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override var gravity: Int = Gravity.TOP

    /**
     * Target room; stays 0 if the argument is missing.
     */
    private var roomId: Long = 0

    /**
     * Pushes the top-gravity banner down by the status bar height so it sits just below the status
     * bar.
     */
    override var yOffset: Int = ScreenUtils.getStatusBarHeight()

    private fun initData() {
        var roomHeat = 0
        var backgroundUrl = ""
        var bannerText = ""
        arguments?.let {
            bannerId = it.getLong(KEY_BANNER_ID, 0L)
            roomId = it.getLong(KEY_ROOM_ID, 0L)
            roomHeat = it.getInt(KEY_ROOM_HEAT, 0)
            backgroundUrl = it.getString(KEY_ROOM_COVER, "")
            bannerText = it.getString(KEY_BANNER_TEXT, "")
        }
        // Missing arguments fall back to 0 heat and empty cover and text.
        binding.timeText.text = AppUtils.getString(R.string.a1a, roomHeat)
        binding.avatarImage.setImageUrl(backgroundUrl)
        val remoteText = RennoRexUtils.getRemoteText()
        // Wrap the nickname in Unicode directional isolate marks
        val name = "\u2066$remoteText\u2069"
        val nickname = "@$name"
        // Every "@1" is replaced. "Join @1" becomes "Join @" followed by the wrapped name; text
        // with no "@1" is left unchanged.
        val text = bannerText.replace("@1", nickname)
        val builder = SpannableStringBuilder(text)
        builder.setColor(nickname, R.color.e6)
        binding.countText.text = builder
    }

    private fun initView() {
        binding.coverImage.setImageResId(R.drawable.az5, true)
        binding.iconImage.setOnClickListener {
            ChatRoomStatReport.ACTION_DIVERSION_CLICK_CLOSE.reportDiversionBanner(bannerId)

            // dismissAllowingStateLoss does not throw if the click lands after the fragment's
            // state has been saved.
            dismissAllowingStateLoss()
            BannerReport.BANNER_ACTION_3.report(2)
        }
        binding.titleText.setOnClickListener {
            // Read at click time; 0 means the user is in no room.
            val currRoomId = RoomSessionManager.getInstance().currentRoomId
            ChatRoomStatReport.ACTION_DIVERSION_CLICK_BANNER.reportDiversionBanner(bannerId)

            doEnterRoom(roomId, currRoomId)
            BannerReport.BANNER_ACTION_2.report(2)
        }
    }

    private fun initViewModel() {
        AppUtils.observeLiveData(viewModel.bannerText, viewLifecycleOwner) {
            binding.subtitleText.text = it
        }
        // Closes the banner whenever bannerVisible emits true.
        AppUtils.observeLiveData(viewModel.bannerVisible, viewLifecycleOwner) {
            if (it) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * success means the user has already confirmed a prompt. Each confirm callback calls this
     * again with true, so on the second pass both prompts are skipped. For example, in room 100
     * with target 200 and the template check active: the first call shows a dialog; after
     * confirming, the second call logs out of 100 and enters 200.
     */
    private fun doEnterRoom(roomId: Long, currRoomId: Long, success: Boolean = false) {
        if (!NetWorkStateCache.InstanceHolder.INSTANCE.isConnected) {
            Logger.e(TAG, "doEnterRoom net is not connected")
            ToastUtil.show(
                AppUtils.getString(R.string.b3j),
                0
            )
            return
        }
        // This check comes before the RennoRex check, so each pass shows at most one prompt.
        if (!success && currRoomId != 0L && roomId != currRoomId && SessionState.isTemplateEnabled() && SessionState.ready) {
            UndercoverUtils.showUnderCoverConfirmDialog({
                doEnterRoom(roomId, currRoomId, true)
            })
            return
        }
        if (!success && currRoomId != 0L && roomId != currRoomId && isRennoRexOpen && isCurrentUserWaiting()) {
            showLeaveRennoRexDialog({
                doEnterRoom(roomId, currRoomId, true)
            })
            return
        }

        // Only leave the current room when switching to a different one. If the target equals the
        // current room, enterRoom is still called without a logout.
        if (currRoomId != 0L && roomId != currRoomId) {
            RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal)
        }
        Logger.e(TAG, "start enter room, room id = $roomId")
        // 53: entry from the diversion banner
        val enterInfo = EnterRoomInfo.Builder()
            .setRoomId(roomId)
            .setFrom(53)
            .build()
        RoomSessionManager.getInstance().enterRoom(enterInfo, PathFrom.Normal, PathTo.Normal)
    }

    override fun onDialogDismiss(dialog: DialogInterface) {
        super.onDialogDismiss(dialog)
        // Stops the countdown started in onDialogShow and notifies BannerCloseListener
        // subscribers, whatever caused the dismissal.
        viewModel.stopCountDown()
        EventCenter.publish(BannerCloseListener::class.java).onCloseBanner()
    }

    override fun onDialogShow(dialog: DialogInterface) {
        super.onDialogShow(dialog)
        viewModel.startCountDown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated so the binding is ready. Click handlers and observers are
        // attached before the data is filled in.
        initView()
        initViewModel()
        initData()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ContentCardBinding {
        return ContentCardBinding.inflate(inflater, container, false)
    }

    /**
     * Not focusable, so key input stays with the window underneath. Not touch modal, so touches
     * outside the banner reach the room screen behind it.
     */
    override fun getWindowFlags(): Int =
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
    companion object {
        private const val TAG = "DiversionBannerDialog"
        private const val PLACEHOLDER_NICK_NAME = "@1"

        /**
         * Argument keys read by initData; a caller that omits one gets 0 or an empty string.
         */
        const val KEY_BANNER_ID = "key_banner_id"
        const val KEY_BANNER_TEXT = "key_banner_text"
        const val KEY_ROOM_ID = "key_room_id"
        const val KEY_ROOM_COVER = "key_room_cover"
        const val KEY_ROOM_HEAT = "key_room_heat"
    }
}
