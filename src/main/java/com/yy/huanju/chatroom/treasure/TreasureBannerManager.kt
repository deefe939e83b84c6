/*
 * Shows treasure box banners one at a time from a FIFO queue that is fed by link broadcasts with
 * msgUri 951325. Each push is unmarshalled, its user and room names are trimmed and colored into a
 * spanned message, and the result is enqueued with its arrival time before a show is attempted on
 * the top activity. showNextBanner asks the shared QueueObserver whether this queue may work,
 * skips null or expired items, attaches a banner view, slides it in and starts a 9-second
 * countdown. clearState tears all of this down, and clearAndShowNext moves on to the next item.
 * The banner, its parent, the activity, the animators and the timer are mutable state held by this
 * singleton.
 */
package com.yy.huanju.chatroom.treasure

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import app.ui.gift.BannerQueue
import app.ui.gift.QueueObserver
import app.room.session.EnterRoomInfo
import app.room.session.RoomSessionManager
import app.media.transfer.CountDownTimer2
import app.media.transfer.StatusBarUtils
import app.download2.DeviceUtils
import app.logging.Logger as AppLogger
import app.chatroom.im.RoomModeKt.isModeTwo
import q.y.a.room.treasure.TreasureBannerAnimatorListener
import q.y.a.room.treasure.TreasureBannerClickListener
import q.y.a.room.treasure.TreasureBannerCountdownListener
import q.y.a.room.treasure.TreasureBannerInfo
import q.y.a.room.treasure.TreasureBannerItem
import q.y.a.room.treasure.proto.TreasureboxBannerNotify
import app.jaldevik.session.SessionState
import app.proto.pcs.LinkdBroadcastMsg
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.draravik.login.usernamelogin.view.UserNameBindingActivity
import sg.bigo.hello.room.impl.utils.PushUICallBack
import com.yy.huanju.commonModel.kt.setSpanSafely
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.commonView.FullServiceTreasureBoxBanner
import com.yy.huanju.rennorex.utils.showRennoRexConfirmDialog
import com.yy.huanju.rennorex.utils.isCurrentUserWaiting
import com.yy.huanju.rennorex.utils.isRennoRexOpen
import com.yy.huanju.statistics.banner.BannerReport
import com.yy.huanju.undercover.UndercoverUtils
import dora.voice.changer.R
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import app.apm.util.AppUtils2
import app.livestats.StatisManager
import app.core.AppState
import app.core.DensityUtils
import sg.bigo.hello.room.impl.utils.LogoutReason
import sg.bigo.hello.room.impl.utils.PathFrom
import sg.bigo.hello.room.impl.utils.PathTo
import sg.bigo.svcapi.proto.InvalidProtocolData

@SuppressLint("StaticFieldLeak")
object TreasureBannerManager : BannerQueue {

    /**
     * Queued items 50,000 ms or older, measured by elapsedRealtime, are discarded when their turn
     * comes.
     */
    private val EXPIRE_MILLIS = TimeUnit.SECONDS.toMillis(50L)

    /**
     * Items are appended at the tail on each push and polled from the head in showNextBanner.
     */
    @JvmField
    val queue = LinkedList<TreasureBannerItem>()
    private var banner: FullServiceTreasureBoxBanner? = null
    private var bannerParent: ViewGroup? = null
    private var activity: BaseActivity<*>? = null
    /**
     * True from a successful addBannerView until clearState. While it is true, showNextBanner
     * returns without doing anything, so only one banner is on screen at a time.
     */
    private var isBannerShowing = false
    private var showAnimator: ObjectAnimator? = null
    private var hideAnimator: ObjectAnimator? = null
    private var countdownTimer: CountDownTimer2? = null

    private var queueObserver: QueueObserver? = null

    override fun setObserver(observer: QueueObserver) {
        queueObserver = observer
    }

    val mLinkdGlobalNotify = object : PushUICallBack<LinkdBroadcastMsg>() {
        // Runs on the UI thread. Every msgUri other than 951325 is ignored.
        override fun onPushOnUIThread(broadcast: LinkdBroadcastMsg?) {
            broadcast ?: return
            when (broadcast.msgUri) {
                // 开宝箱横幅
                951325 -> {
                    broadcast.run {
                        val byteBuffer = this.msg

                        val notify = TreasureboxBannerNotify()
                        // A null payload or a failed unmarshall is only logged. The notify is
                        // still used as it stands, so null fields fall back to empty strings
                        // below.
                        if (byteBuffer == null) {
                            AppLogger.w("PSC_TreasureboxBanner", "parse treasure box info but byte array is null")
                        } else {
                            val buf = ByteBuffer.wrap(byteBuffer)
                            buf.order(ByteOrder.LITTLE_ENDIAN)
                            try {
                                notify.unmarshall(buf)
                            } catch (e: InvalidProtocolData) {
                                AppLogger.e("PSC_TreasureboxBanner", "unmarshall treasure box info error.", e)
                            }
                        }
                        AppLogger.i(TAG, "receive treasure banner, banner info = $notify")

                        var userName = notify.userName ?: ""
                        // Names over 5 characters are cut to their first 5 plus "...". For
                        // example, "abcdefg" becomes "abcde..." (8 characters), and this trimmed
                        // length sets the span ranges below.
                        if (userName.length > 5) {
                            userName = userName.substring(0, 5) + "..."
                        }

                        var roomName = notify.roomName ?: ""
                        if (roomName.length > 5) {
                            roomName = roomName.substring(0, 5) + "..."
                        }

                        val treasureBoxName = notify.treasureboxName ?: ""

                        // A missing or unparsable color string falls back to the resource color.
                        val color = try {
                            Color.parseColor(notify.color ?: "")
                        } catch (e: Exception) {
                            AppLogger.w("TreasureBannerInfo", "parse color error, use default color.")
                            AppUtils2.getColor2(R.color.uw)
                        }

                        val spannableStringBuilder = SpannableStringBuilder(AppUtils2.getFormattedString(R.string.c07, userName, roomName, treasureBoxName))
                        // The first span covers the user name at the start of the formatted text.
                        // The second starts one character after it and runs for the room name's
                        // length. For example, user name "abcde..." (8) and room name "xy" give
                        // spans 0..8 and 9..11, which assumes the formatted string places the
                        // names that way.
                        spannableStringBuilder.setSpanSafely(ForegroundColorSpan(color), 0, userName.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        val foregroundColorSpan = ForegroundColorSpan(color)
                        spannableStringBuilder.setSpanSafely(foregroundColorSpan, userName.length + 1, userName.length + 1 + roomName.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

                        val treasureBannerInfo = TreasureBannerInfo().apply {
                            boxId = notify.treasureboxId
                            uid = notify.uid
                            roomId = notify.roomId
                            treasureBoxUrl = notify.treasureboxUrl
                            backgroundUrl = notify.bgUrl
                            grabGiftUrl = notify.bannerButton
                            content = spannableStringBuilder

                        }
                        AppLogger.i(TAG, "enqueue notify, info = $treasureBannerInfo")
                        // The item is stamped with elapsedRealtime, the same clock the expiry
                        // check compares against.
                        queue.add(TreasureBannerItem(treasureBannerInfo, SystemClock.elapsedRealtime(), 0))
                        // 尝试直接展示
                        val activity = AppState.getTopActivity() as? BaseActivity<*>
                        // If the top activity is not a BaseActivity, this passes null, and
                        // showNextBanner reports the queue finished while keeping the item queued.
                        showNextBanner(activity)
                    }
                }
                else -> { return }
            }

        }
    }

    fun hideBanner() {
        banner?.run {
            // Slides the banner left by the screen width plus the navigation bar height over 1 s.
            // The attached listener receives the animation's events.
            hideAnimator = ObjectAnimator.ofFloat(this, "translationX", 0f, -DensityUtils.getScreenWidth().toFloat() - StatusBarUtils.getNavigationBarHeight(AppState.getContext())).also {
                it.duration = 1000
                it.addListener(TreasureBannerAnimatorListener())
            }
            hideAnimator?.start()
        }
    }

    @JvmStatic
    fun reset() {
        queue.clear()
        clearState()
        queueObserver?.onQueueFinished(this)
    }

    @JvmStatic
    fun showNextBanner(activity: BaseActivity<*>?) {
        // Without an observer, the queue is always allowed to work.
        val canShow = queueObserver?.canWork(this) ?: true
        if (!canShow) {
            AppLogger.i(TAG, "this queue can not work because other queues are working")
            return
        }

        // if current activity is null or finish or finishing, intercept
        if (activity == null || activity.isFinishedOrFinishing()) {
            AppLogger.i(TAG, "current activity is finishing or finish, intercept.")
            queueObserver?.onQueueFinished(this)
            return
        }

        // This exit does not report onQueueFinished, because the banner already on screen keeps
        // the queue's turn.
        if (isBannerShowing) {
            AppLogger.i(TAG, "treasure box banner is showing, intercept.")
            return
        }

        if (queue.isEmpty()) {
            queueObserver?.onQueueFinished(this)
            return
        }
        // 绑定用户名界面，或聊天室中 isModeTwo() 成立时不展示
        if (activity is UserNameBindingActivity || (AppState.getTopActivity() is ChatRoomActivity && isModeTwo())) {
            queueObserver?.onQueueFinished(this)
            return
        }
        // Start is reported before polling, so each recursive retry below reports it again.
        queueObserver?.onQueueStart(this)
        val item = queue.poll()
        // Null and expired items are skipped by recursion, which repeats until a live item is
        // found or the queue empties and reports finished.
        if (item == null) {
            AppLogger.i(TAG, "the first element of queue is null, retry.")
            showNextBanner(activity)
            return
        }

        // 如果消息过期就下一个
        val currentTime = SystemClock.elapsedRealtime()
        // For example, an item enqueued at 10,000 ms and reached at 60,000 ms is 50,000 ms old.
        // That equals EXPIRE_MILLIS, so the item is dropped.
        if (currentTime - item.showTime >= EXPIRE_MILLIS) {
            AppLogger.i(TAG, "the banner has been expired, try next.")
            showNextBanner(activity)
            return
        }

        val bean = item.info
        AppLogger.i(TAG, "show treasure banner, activity = ${activity.componentName}, info = $bean")
        // 保存当前界面对象
        this.activity = activity

        bannerParent = activity.window.decorView as? ViewGroup
        // True only when the activity is the chat room and the current room is the banner's room.
        // The banner view receives this flag.
        val isCurrentRoom = (activity is ChatRoomActivity) && (RoomSessionManager.getInstance().getCurrentRoomId() == bean.roomId)
        banner = FullServiceTreasureBoxBanner(activity, null, 0).apply {
            this.updateInfo(bean,isCurrentRoom)
        }

        banner?.setOnClickListener(TreasureBannerClickListener(bean))

        // If the view cannot be added, state is cleared and the next item is tried, so the failed
        // item is neither counted as showing nor reported.
        val success = activity.addBannerView(banner, 0, DeviceUtils.systemDpToPx(82), 0, 0)
        if (!success) {
            clearAndShowNext()
            return
        }
        isBannerShowing = true

        // 更新宝箱消息展示统计
        sendBannerStat("0102074", bean)

        banner?.run {
            showAnimator = ObjectAnimator.ofFloat(this, "translationX", -DensityUtils.getScreenWidth().toFloat() - StatusBarUtils.getNavigationBarHeight(AppState.getContext()), 0f).also {
                it.duration = 1000
                it.start()
            }

            // 开启9s倒计时
            countdownTimer = CountDownTimer2(9000).apply {
                listener = TreasureBannerCountdownListener(this)
                start()
            }
        }

        // 上报横幅展示
        val reportMap = LinkedHashMap<String, String>()
        reportMap["action"] = BannerReport.BANNER_ACTION_1.action.toString()
        reportMap["push_type"] = 0.toString()
        StatisManager.instance.reportEvent("0109004", reportMap)
    }

    /**
     * Returns true whenever items are queued, even if showNextBanner then declines to show one.
     */
    override fun tryShowNext() : Boolean{
        if (queue.isNotEmpty()) {
            val activity = AppState.getTopActivity() as? BaseActivity<*>
            showNextBanner(activity)
            return true
        }
        return false
    }

    override fun priority(): Int = PRIORITY

    override fun release() {
        TODO("Not yet implemented")
    }

    /**
     * Removes the banner only if it is still a child of the stored parent, cancels both animators
     * and the countdown, and nulls the view and activity references. The queue is left untouched,
     * so callers decide whether to continue.
     */
    fun clearState() {
        if ((bannerParent?.indexOfChild(banner) ?: -1) > -1) {
            bannerParent?.removeView(banner)
        }

        hideAnimator?.cancel()
        showAnimator?.cancel()
        hideAnimator = null
        showAnimator = null
        countdownTimer?.cancel()
        countdownTimer?.listener = null
        countdownTimer = null

        bannerParent = null
        banner = null
        activity = null

        isBannerShowing = false
    }

    fun clearAndShowNext() {
        clearState()
        showNextBanner(AppState.getTopActivity() as? BaseActivity<*>)
    }

    /**
     * When switching from another room (currRoomId is nonzero and differs from roomId) and not yet
     * confirmed, a dialog is shown first. Its callback calls back in with confirmed = true, which
     * skips both checks. The undercover check runs before the RennoRex one.
     */
    fun doEnterRoom(roomId: Long, currRoomId: Long, confirmed: Boolean) {
        // 进房前需要弹框提醒玩家
        if (!confirmed && currRoomId != 0L && roomId != currRoomId && SessionState.ready && SessionState.isTemplateEnabled()) {
            UndercoverUtils.showUnderCoverConfirmDialog({
                doEnterRoom(roomId = roomId, currRoomId = currRoomId, confirmed = true)
            })
            return
        }

        if (!confirmed && currRoomId != 0L && roomId != currRoomId && isRennoRexOpen && isCurrentUserWaiting()) {
            showRennoRexConfirmDialog({
                doEnterRoom(roomId, currRoomId, true)
            })
            return
        }

        // Any other current room is logged out of before entering the target room with source 44.
        if (currRoomId != 0L && roomId != currRoomId) {
            // 退出其他的房间
            RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal)
        }
        AppLogger.i(TAG, "start enter room, room id = $roomId")

        val enterInfo = EnterRoomInfo.Builder().setRoomId(roomId).setSource(44).build()

        RoomSessionManager.getInstance().enterRoom(enterInfo, PathFrom.Normal, PathTo.Normal)
    }

    fun sendBannerStat(eventId: String, bean: TreasureBannerInfo) {
        // in_room is "1" while any room is current, otherwise "0".
        val inRoom = if (RoomSessionManager.getInstance().getCurrentRoom() == null) "0" else "1"
        StatisManager.instance.reportEvent(eventId, mapOf(
                "in_room" to inRoom,
                "box_id" to bean.boxId.toString(),
                "box_uid" to bean.uid.toString(),
                "box_roomid" to bean.roomId.toString()
        ))
    }
}

private const val PRIORITY = 0
private const val TAG = "TreasureBannerManager"
