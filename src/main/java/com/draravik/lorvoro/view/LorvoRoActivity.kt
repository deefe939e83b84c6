/*
 * Runs a one-tap room match: a static entry point checks login, network, call rate, phone binding
 * and room conflicts, then opens this screen, which starts matching through its presenter and
 * shows a scanning animation with a ticking wait timer. The presenter reports back through the
 * LorvoRoView callbacks. On success the screen plays a success animation and sound, then asks the
 * presenter to enter the room after one second. On failure it shows a toast and closes, but never
 * before three seconds have passed since matching began. State shared across instances is the
 * static match start time, which drives the rate limit, the timer and every reported waiting time;
 * mIsMatching controls back handling and re-matching after the long connection reconnects.
 */
package com.draravik.lorvoro.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.graphics.PathMeasure
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import dora.voice.changer.R
import com.yy.huanju.bindphone.BindPhoneDialogStatReport
import com.yy.huanju.bindphone.BindPhoneInAppManager
import com.yy.huanju.bindphone.EBindPhoneScene
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity
import com.yy.huanju.torveVia.constants.ELineLeaveReason
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.mainpage.model.MainPageNearbyDataModel
import com.yy.huanju.mainpage.view.MainPageAdTextLayout
import com.yy.huanju.rennorex.utils.showRennoRexConfirmDialog
import com.yy.huanju.rennorex.utils.isCurrentUserWaiting
import com.yy.huanju.rennorex.utils.isRennoRexOpen
import com.yy.huanju.lorvoro.presenter.LorvoRoPresenter
import com.yy.huanju.lorvoro.view.LorvoRoScanView
import com.yy.huanju.undercover.UndercoverUtils
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.huanju.widget.topbar.DefaultRightTopBar
import com.yy.sdk.module.promo.TextPromotionExtraInfo
import app.apm.util.AppUtils2
import app.callbacks.RennoRexUtils
import app.core.MainThreadHandler
import app.download2.DeviceUtils
import app.livestats.StatisManager
import app.login.YYGlobals
import app.logging.Logger
import app.net.info.NetworkUtils2
import app.media.transfer.StatusBarUtils
import app.jaldevik.session.SessionState
import app.AppUtils
import app.misc.animateAlpha
import app.misc.animateScale
import app.misc.animateTranslation
import app.pref.Preferences
import app.lorvoro.tagview.PathAnimationUpdater
import q.y.a.roomstat.ViewPageTracker
import app.threading.unregisterListener
import app.visitor.trigger.VisitorModeSupport
import app.visitor.trigger.VisitorTriggerSource
import app.anonymous.quiz.AnonymousQuizService
import app.room.session.RoomSessionManager
import app.service.ServiceLocator
import net.renvatec.listener.LinkdConnListener
import q.y.a.e5.match.api.LorvoRoPresenter2
import q.y.a.e5.match.api.LorvoRoView
import sg.bigo.hello.room.impl.utils.LogoutReason
import java.util.concurrent.atomic.AtomicReference

/**
 * Acts as the presenter's view and also listens to the long connection so that a reconnect can
 * re-send the match request.
 */
class LorvoRoActivity : BaseActivity<LorvoRoPresenter2>(), LorvoRoView, LinkdConnListener {
    companion object {
        const val TAG = "LorvoRoActivity"
        private const val KEY_SOURCE = "key_source"

        /**
         * Elapsed-realtime millisecond stamp of the latest startMatch on any instance, because it
         * lives in the companion; 0 until the first match, so the first rate check always passes.
         */
        private var sStartMatchTime = 0L

        /**
         * Each gate below either ends the flow, reporting a numbered failure to
         * DeepLinkWeihuiActivity or showing a dialog, or falls through to the next gate. Only the
         * last line starts the match directly; every dialog starts it from its confirm action
         * instead. A null, finishing or non-FragmentActivity caller is logged and ignored, because
         * the dialogs need a supportFragmentManager.
         */
        fun checkAndStartAction(activity: Activity?, source: Int = -1, extras: Bundle? = null) {
            VisitorModeSupport.withLoginCheck(activity, VisitorTriggerSource.OneKeyMatchTrigger(source)) {
                if (activity == null || activity.isFinishing || activity !is FragmentActivity) {
                    Logger.i(TAG, "can not start room match action because of the activity is null or finishing")
                    return@withLoginCheck
                }

                // Only sources 0 and 1 report an entry event; any other value, including the
                // default -1, reports nothing here.
                when (source) {
                    0 -> {
                        StatisManager.Holder.instance.reportEvent("0102050", HashMap<String, String>())
                    }

                    1 -> {
                        StatisManager.Holder.instance.reportEvent("0102052", HashMap<String, String>())
                    }
                }

                if (!NetworkUtils2.isNetworkAvailable(activity)) {
                    HelloToast.showToast(AppUtils2.getString2(dora.voice.changer.R.string.b16))
                    DeepLinkWeihuiActivity.onFailure(activity, extras, "oneKeyMatch", 3)
                    return@withLoginCheck
                }
                // Rate limit against the shared start stamp: if a match began at elapsed 10,000
                // ms, a tap at 11,500 ms gives 1,500 ≤ 2,000 and is rejected. A tap at 12,001 ms
                // passes.
                if (SystemClock.elapsedRealtime() - sStartMatchTime <= 2 * 1000) {
                    // start room match action too frequently
                    HelloToast.showToast(AppUtils2.getString2(dora.voice.changer.R.string.bjl))
                    DeepLinkWeihuiActivity.onFailure(activity, extras, "oneKeyMatch", 11)
                    return@withLoginCheck
                }

                val bindPhoneInAppManager = BindPhoneInAppManager.Holder.instance
                if (bindPhoneInAppManager.isNeedBindPhone()) {
                    BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.ENTERTAINMENT_TAB_CLICK_MATCH)
                    bindPhoneInAppManager.showBindPhoneDialog(activity, null)
                    DeepLinkWeihuiActivity.onFailure(activity, extras, "oneKeyMatch", 10)
                    return@withLoginCheck
                }

                // When the template session is ready, the user must confirm; the confirm action
                // logs out of the current room before opening the match screen.
                if (SessionState.isTemplateEnabled() && SessionState.ready) {
                    UndercoverUtils.showUnderCoverConfirmDialog({
                        RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal)
                        startLorvoRo(activity, source)
                    })
                    return@withLoginCheck
                }

                // Same pattern for a user who is waiting: confirm, log out of the room, then start
                // matching.
                if (isRennoRexOpen && isCurrentUserWaiting()) {
                    showRennoRexConfirmDialog(
                        enterAction = {
                            RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal)
                            startLorvoRo(activity, source)
                        }
                    )
                    return@withLoginCheck
                }

                // A missing service yields null, and null == true is false, so this branch is
                // skipped when the service isn't registered.
                val anonymousQuizService: AnonymousQuizService? = ServiceLocator.getService(AnonymousQuizService::class.java)
                if (anonymousQuizService?.isQuizEnded() == true) {
                    val title = AppUtils2.getString2(dora.voice.changer.R.string.ei)
                    val message = AppUtils2.getString2(dora.voice.changer.R.string.eg)
                    val btnRight = AppUtils2.getString2(dora.voice.changer.R.string.eh)
                    val btnLeft = AppUtils2.getString2(dora.voice.changer.R.string.ee)
                    // The right button first leaves through the service with a room-match-conflict
                    // reason, then starts matching; the left button has no action.
                    val onRightClickListener = {
                        ServiceLocator.getService(AnonymousQuizService::class.java)?.onLeave(false, ELineLeaveReason.ROOM_MATCH_CONFLICT)
                        startLorvoRo(activity, source)
                        Unit // make sure invoke() return Unit type
                    }
                    val commonDialog = CommonDialogV3.newInstance(
                        title,
                        message,
                        Gravity.CENTER,
                        btnRight,
                        onRightClickListener,
                        true,
                        btnLeft,
                        null,
                        false,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        false,
                        null,
                        false,
                        null,
                        true
                    )
                    commonDialog.show(activity.supportFragmentManager)
                    return@withLoginCheck
                }

                // This notice can appear only once per install state, because the flag is stored
                // before the dialog shows, so dismissing it without choosing still counts as
                // shown.
                if (RoomSessionManager.getInstance().isRoomEnterable() && !Preferences.ContactInfoPrefHolder.ConfirmDialogPrefs.isShown()) {
                    Preferences.ContactInfoPrefHolder.ConfirmDialogPrefs.setShown(true)
                    val title = AppUtils2.getString2(dora.voice.changer.R.string.bjk)
                    val btnRight = AppUtils2.getString2(dora.voice.changer.R.string.b62)
                    val btnLeft = AppUtils2.getString2(dora.voice.changer.R.string.i5)
                    val onRightClickListener = {
                        startLorvoRo(activity, source)
                        Unit // make sure invoke() return Unit type
                    }
                    // Only a DeepLinkWeihuiActivity caller gets a left-button action, which
                    // finishes it so the deep-link host doesn't stay open. Other callers get null.
                    val onLeftClickListener = if (activity is DeepLinkWeihuiActivity) {
                        {
                            activity.finish()
                            Unit // make sure invoke() return Unit type
                        }
                    } else null
                    val commonDialog = CommonDialogV3.newInstance(
                        null,
                        title,
                        Gravity.CENTER,
                        btnRight,
                        onRightClickListener,
                        true,
                        btnLeft,
                        onLeftClickListener,
                        false,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        false,
                        null,
                        false,
                        null,
                        true
                    )
                    commonDialog.show(activity.supportFragmentManager)
                    return@withLoginCheck
                }

                startLorvoRo(activity, source)
            }
        }

        /**
         * Puts the source into the intent for onCreate to read and reports the start with that
         * source. This path is also used after each confirm dialog.
         */
        fun startLorvoRo(context: Context, source: Int) {
            val intent = Intent(context, LorvoRoActivity::class.java)
            intent.putExtra(KEY_SOURCE, source)
            context.startActivity(intent)

            StatisManager.Holder.instance.reportEvent("0102054", hashMapOf("source" to source.toString()))
        }
    }

    /**
     * True from startMatch until onMatchedSuccess; while true, back opens the cancel dialog and a
     * reconnect re-sends the match request.
     */
    private var mIsMatching = false

    /**
     * Read from KEY_SOURCE in onCreate; stays -1 when the extra is absent, and is attached to
     * every statistics event.
     */
    private var mSource = -1

    /**
     * Set only in onMatchedSuccess; the reports that use these fields send nothing while the type
     * is still -1.
     */
    private var mMatchedRoomId = 0L
    private var mMatchedType = -1   //匹配到的房间类型

    /**
     * Looping scale pulse on the user's own avatar while matching. It is created once, in
     * startMatchingAnim, and cancelled in stopMatchingAnim and onDestroy.
     */
    private var mAvatarVN: ValueAnimator? = null
    /**
     * Kept so a later success animation can restart the same set instead of building a new one.
     */
    private var mSuccessAvatarAnimatorSet: AnimatorSet? = null
    private var mLoveAnimator: ValueAnimator? = null

    /**
     * Whole seconds since the shared start stamp, truncated: 2,999 ms gives 2.
     */
    private fun getMatchDuration(): Long {
        return ((SystemClock.elapsedRealtime() - sStartMatchTime) / 1000).toLong()   //转为秒
    }

    /**
     * Clamps the input to 0..3,600,000, then prints integer division by 60 and the remainder as
     * two zero-padded fields. For example, 75 gives "01 : 15" and -5 gives "00 : 00". Below the
     * clamp, the first field is capped at 59.
     */
    private fun getTimeFormatStr(time: Int) : String {  //time单位为秒
        var tempt = time
        if (tempt < 0) {
            tempt = 0
        }
        if (tempt > 60 * 60 * 1000) {
            tempt = 60 * 60 * 1000
        }
        val sb = StringBuilder()

        val hour = if (tempt >= 60 * 60 * 1000) 60.coerceAtMost(tempt / 60)
        else 59.coerceAtMost(tempt / 60)
        val minute = tempt % 60

        if (hour < 10) {
            sb.append("0")
        }
        sb.append(hour)

        sb.append(" : ")

        if(minute < 10) {
            sb.append("0")
        }
        sb.append(minute)

        return sb.toString()
    }

    /**
     * Ticks once per second by reposting itself. The chain stops only when the activity is
     * finishing or when mCountDownRunnable is removed by startMatch, matchFailed, onMatchedSuccess
     * or onDestroy.
     */
    private val mCountDownRunnable = object : Runnable {
        override fun run() {
            if (isFinishedOrFinishing) {
                return
            }
            val tvCount = findViewById<TextView>(R.id.tvCountDown)
            tvCount.text = getTimeFormatStr(getMatchDuration().toInt())
            MainThreadHandler.handler.postDelayed(this, 1000)
        }
    }

    /**
     * Posted one second after a match succeeds, so the success animation can play first. It
     * re-checks the network at that moment and closes with a toast instead of entering the room
     * when offline.
     */
    private val mEnterRoomDelayRunnable = object : Runnable {
        override fun run() {
            if (isFinishedOrFinishing) {
                return
            }
            if (!NetworkUtils2.isNetworkAvailable(this@LorvoRoActivity)) {
                toastAndFinish(getString(dora.voice.changer.R.string.bjg))
                return
            }
            mPresenter?.enterRoom()
        }
    }

    /**
     * Copies the animated value into both scale axes of the self-avatar frame.
     */
    private val mAvatarUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val scale = animation.animatedValue as Float
        findViewById<FrameLayout>(R.id.flSelfAvatar).scaleX = scale
        findViewById<FrameLayout>(R.id.flSelfAvatar).scaleY = scale
    }

    private val mLoveAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        // Resets the burst image to full opacity, unit scale and no offset, then animates it over
        // 1,000 ms toward alpha 0, scale 0.7 and an offset of (-30 dp, -73 dp). This runs each
        // time the heart pulse finishes.
        override fun onAnimationEnd(animation: Animator) {
            findViewById<ImageView>(R.id.ivLoveAnim).apply {
                alpha = 1f
                scaleX = 1f
                scaleY = 1f
                translationX = 0f
                translationY = 0f
            }
            animateAlpha(findViewById<ImageView>(R.id.ivLoveAnim), 0, 1000, null)
            animateScale(findViewById<ImageView>(R.id.ivLoveAnim), 0.7F, 0.7F, 1000, null)
            animateTranslation(findViewById<ImageView>(R.id.ivLoveAnim),
                    DeviceUtils.systemDpToPx(-30), DeviceUtils.systemDpToPx(-73),
                    1000, null)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    private val mLoveIvUpdateListener = ValueAnimator.AnimatorUpdateListener { animation ->
        val scale = animation.animatedValue as Float
        findViewById<ImageView>(R.id.ivLove).scaleX = scale
        findViewById<ImageView>(R.id.ivLove).scaleY = scale
    }

    private val mCancelAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        // Removing the cancel button from layout after its fade means it can no longer be clicked
        // once a match has succeeded.
        override fun onAnimationEnd(animation: Animator) {
            findViewById<TextView>(R.id.tvCancel).visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    private fun initView() {
        // Swipe-back is turned off so the match can't be left without going through the back
        // handling and the cancel dialog.
        setSwipeBackEnable(false)
        findViewById<DefaultRightTopBar>(R.id.topBar).setShowMainContentChild(false)
        findViewById<DefaultRightTopBar>(R.id.topBar).setShowConnectionEnabled(true)

        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            showCancelMatchDialog()
        }

        findViewById<HelloAvatar>(R.id.ivSelfAvatar).setImageUrl(RennoRexUtils.getRemoteSummary())
        findViewById<ImageView>(R.id.ivSelfAvatarShadow).setImageResource(dora.voice.changer.R.drawable.a4j)


        // Builds one promotion entry per string in the array resource; the tips layout rotates
        // through them every 5,000 ms.
        val promotionList = ArrayList<TextPromotionExtraInfo>().also { list ->
            val stringArray = resources.getStringArray(dora.voice.changer.R.array.am)
            for (promotionText in stringArray) {
                list.add(TextPromotionExtraInfo().also { info ->
                    info.content = promotionText
                })
            }
        }

        findViewById<MainPageAdTextLayout>(R.id.llMatchTips).also {
            it.setInterval(5000)
            it.promotionList = promotionList
            it.promotionListener = null
        }

        // Feeds the scan view the avatars of nearby users that have one. If the model holds no
        // list, the scan view keeps its own avatars.
        MainPageNearbyDataModel.instance.nearbyUsers?.filter {
            it.avatar != null
        }?.map {
            it.avatar
        }?.let {
            findViewById<LorvoRoScanView>(R.id.svLorvoRoScanView).setVirtualAvatars(it)
        }
    }

    /**
     * Presenter callback for the matched user's avatar; it is ignored once the activity is
     * finishing.
     */
    override fun updateTargetAvatar(url: String?) {
        if (isFinishedOrFinishing) {
            return
        }
        findViewById<HelloAvatar>(R.id.ivOtherAvatar).setImageUrl(url)
    }

    /**
     * Stops the timer and closes with a toast. Code 13 selects one message; 201 and every other
     * code select the same second message.
     */
    private fun matchFailed(resCode: Int) {
        if (isFinishedOrFinishing) {
            return
        }
        Logger.w(TAG, "room match fail, response code = $resCode")
        MainThreadHandler.handler.removeCallbacks(mCountDownRunnable)

        val msg = when (resCode) {
            13 -> {
                getString(dora.voice.changer.R.string.bjm)
            }
            201 -> {
                getString(dora.voice.changer.R.string.bjo)
            }
            else -> {
                getString(dora.voice.changer.R.string.bjo)
            }
        }
        toastAndFinish(msg)
    }

    /**
     * The first button only reports the choice with window_action 0, and matching continues. The
     * second reports window_action 1 with the same source and waiting seconds, then finishes,
     * which cancels the match in onDestroy.
     */
    private fun showCancelMatchDialog() {
        if (isFinishedOrFinishing) {
            return
        }
        showAlert(
                0,
                dora.voice.changer.R.string.bji,
                dora.voice.changer.R.string.bjp,
                dora.voice.changer.R.string.bjj,
                {    //取消 点击
                    val tempSource = mSource
                    val tempTime = getMatchDuration()

                    StatisManager.Holder.instance.reportEvent("0102056", hashMapOf(
                            "window_action" to 0.toString(),
                            "source" to tempSource.toString(),
                            "waiting_time" to tempTime.toString()
                    ))
                },
                {    //退出 点击
                    val tempSource = mSource
                    val tempTime = getMatchDuration()
                    StatisManager.Holder.instance.reportEvent("0102056", hashMapOf(
                            "window_action" to 1.toString(),
                            "source" to tempSource.toString(),
                            "waiting_time" to tempTime.toString()
                    ))

                    finish()
                }
        )
    }

    /**
     * Both runnables are removed first, so calling this again can't leave two timer chains or a
     * pending room entry. The start stamp is then reset, the timer shows "00 : 00" with its first
     * tick one second later, and the animation starts before the request is sent.
     */
    private fun startMatch() {
        MainThreadHandler.handler.removeCallbacks(mCountDownRunnable)
        MainThreadHandler.handler.removeCallbacks(mEnterRoomDelayRunnable)

        mIsMatching = true
        sStartMatchTime = SystemClock.elapsedRealtime()
        findViewById<TextView>(R.id.tvCountDown).text = getTimeFormatStr(0)
        MainThreadHandler.handler.postDelayed(mCountDownRunnable, 1000)
        startMatchingAnim()

        mPresenter?.startMatch()
    }

    /**
     * Plays a bundled asset on the music stream. The player and the asset descriptor are released
     * when playback completes. If setup or start throws, the error is logged and both are released
     * at once; errors raised during that release are ignored.
     */
    private fun startMatchSuccessSound() {
        val mediaPlayer = MediaPlayer()
        val afd = context.assets.openFd("room_match_success.mp3")
        try {
            with(mediaPlayer) {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                prepare()
                start()
                setOnCompletionListener {
                    it.release()
                    afd.close()
                }
            }
        } catch (e: Throwable) {
            Logger.e(TAG, "play room match success music fail, error = $e")
            try {
                mediaPlayer.release()
                afd.close()
            } catch (e: Exception) { } // ignore
        }
    }

    override fun onStartMatchSuccess() {
        Logger.i(TAG, "onStartMatchSuccess()")
    }

    /**
     * A failed start request takes the same path as a failed match, including the three-second
     * minimum.
     */
    override fun onStartMatchFail(resCode: Int) {
        onMatchedFail(resCode)
    }

    override fun onCancelMatchSuccess() {
        Logger.i(TAG, "onCancelMatchSuccess()")
    }

    override fun onCancelMatchFail(resCode: Int) {
        Logger.w(TAG, "onCancelMatchFail reason=$resCode")
    }

    /**
     * Clears the matching flag, records the match and stops the timer before the animations start.
     * Entry into the room is delayed by one second. The reported waiting time is measured here, at
     * match time.
     */
    override fun onMatchedSuccess(matchType: Int, roomId: Long) {
        if (isFinishedOrFinishing) {
            return
        }
        mIsMatching = false
        mMatchedType = matchType
        mMatchedRoomId = roomId
        MainThreadHandler.handler.removeCallbacks(mCountDownRunnable)

        startMatchSuccessAnim()
        startMatchSuccessSound()
        MainThreadHandler.handler.postDelayed(mEnterRoomDelayRunnable, 1000)

        // statistics
        val tempSource = mSource
        val tempRoomId = mMatchedRoomId
        val tempType = mMatchedType
        val tempTime = getMatchDuration()
        if (tempType != -1) {
            StatisManager.Holder.instance.reportEvent("0102057", hashMapOf(
                    "source" to tempSource.toString(),
                    "roomid" to tempRoomId.toString(),
                    "is_fake" to tempType.toString(),
                    "waiting_time" to tempTime.toString()
            ))
        }
    }

    /**
     * Keeps the matching screen visible for at least 3,000 ms from the start stamp. For example, a
     * failure 1,200 ms in is shown after another 1,800 ms; one at 4,000 ms is shown at once. The
     * delayed call re-checks for finishing inside matchFailed.
     */
    override fun onMatchedFail(resCode: Int) {
        if (isFinishedOrFinishing) {
            return
        }
        val deTime = SystemClock.elapsedRealtime() - sStartMatchTime
        if (deTime >= 3000) {
            matchFailed(resCode)
        } else {
            MainThreadHandler.handler.postDelayed({ matchFailed(resCode) }, 3000 - deTime)
        }
    }

    /**
     * Guarded so that concurrent failure paths show only one toast and finish once.
     */
    override fun toastAndFinish(toastTxt: String) {
        if (isFinishedOrFinishing) {
            return
        }
        HelloToast.showToast(toastTxt)
        finish()
    }

    /**
     * The presenter must exist before startMatch, which sends the request through it; initView
     * must run first because startMatchingAnim uses the tips list and scan-view avatars it sets
     * up. The connection listener is added here so a reconnect during matching re-sends the
     * request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dora.voice.changer.R.layout.c9)
        intent?.also {
            mSource = it.getIntExtra(KEY_SOURCE, -1)
        }
        mPresenter = LorvoRoPresenter(this)
        YYGlobals.linkdClient.addListener(this)
        initView()
        startMatch()
        StatusBarUtils.setTransparentStatusBar(this)
    }

    /**
     * Cancels the match on the presenter, drops both pending runnables, stops every animation, and
     * clears the scan view's animator and view references along with this activity's animators.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterListener(this)
        mPresenter?.cancelMatch()
        MainThreadHandler.handler.removeCallbacks(mCountDownRunnable)
        MainThreadHandler.handler.removeCallbacks(mEnterRoomDelayRunnable)
        stopMatchingAnim()
        stopMatchSuccessAnim()

        with(findViewById<LorvoRoScanView>(R.id.svLorvoRoScanView)) {
            cancelAnimations()
            planetViews = null
            avatarViews = null
            ringAnimatorOne = null
            ringAnimatorTwo = null
            ringAnimatorThree = null
            ringAnimatorFour = null
            pointerAnimator = null
            interpolator = null
            animatorSetOne = null
            animatorSetTwo = null
            animatorSetThree = null
        }

        mAvatarVN?.apply {
            cancel()
        }

        mLoveAnimator?.apply {
            cancel()
        }

        mSuccessAvatarAnimatorSet?.apply {
            cancel()
        }


        mAvatarVN = null
        mLoveAnimator = null
        mSuccessAvatarAnimatorSet = null
    }

    /**
     * Back never calls super: while matching it opens the cancel dialog, and at other times, such
     * as the second between success and room entry, it is ignored.
     */
    override fun onBackPressed() {
        if (mIsMatching) {
            showCancelMatchDialog()
        }
    }

    /**
     * Clears any earlier scan animations before building new ones, so repeated calls don't stack
     * listeners on the views.
     */
    private fun startMatchingAnim() {
        stopMatchingAnim()

        findViewById<MainPageAdTextLayout>(R.id.llMatchTips).showPromotion()

        with(findViewById<LorvoRoScanView>(R.id.svLorvoRoScanView)) {
            cancelAnimations()
            // Each orbit is a circle path whose radius is the dp size for that index, drawn in
            // that index's direction. The planet is placed at the fraction of the path length
            // given by alphas[i] before its animator starts. For example, 0.25 puts it a quarter
            // of the way around.
            for (i in avatarSizes.indices) {
                val valueAnimator = valueAnimators[i]
                val alpha = alphas[i]
                val systemSize = avatarSizes[i]
                val direction = directions[i]
                val path = Path().apply {
                    addCircle(0F, 0F, DeviceUtils.systemDpToPx(systemSize).toFloat(), direction)
                }
                val pathMeasure = PathMeasure().apply {
                    setPath(path, false)
                }
                val duration = durations[i]
                val planetView = planetViews[i]
                // Orbits without a value animator keep their initial placement and don't move.
                if (valueAnimator != null) {
                    val ref = AtomicReference<Float>(alpha)
                    val pos = FloatArray(2)
                    val tan = FloatArray(2)
                    with(pathMeasure) {
                        getPosTan(length * ref.get(), pos, tan)
                        planetView.translationX = pos[0]
                        planetView.translationY = pos[1]
                    }

                    val pathAnimationUpdater = PathAnimationUpdater(ref, pathMeasure, pos, tan, planetView)
                    valueAnimator.addUpdateListener(pathAnimationUpdater)
                    valueAnimator.setDuration(duration.toLong())
                    valueAnimator.interpolator = interpolator
                    valueAnimator.repeatCount = ValueAnimator.INFINITE
                    valueAnimator.start()
                }
            }

            // The pointer animator is built once: one full turn every 2,000 ms, repeated forever;
            // later calls only restart it.
            if (pointerAnimator == null) {
                pointerAnimator = ObjectAnimator.ofFloat(scanPointer, "rotation", 0f, 360f)
                pointerAnimator.interpolator = interpolator
                pointerAnimator.duration = 2000
                pointerAnimator.repeatCount = ValueAnimator.INFINITE
            }
            pointerAnimator.start()

            for (i in delays.indices) {
                // A ring set that already has child animations is restarted with its original
                // delay instead of being rebuilt.
                if (animatorSets[i].childAnimations.size > 0) {
                    with(animatorSets[i]) {
                        addListener(restartListener)
                        startDelay = delays[i][0].toLong()
                        start()
                    }
                    continue
                }
                // Null ring sets are skipped. Each delays row is used as [start delay, fade in,
                // hold, fade out, pause], played in that order. For example, the row [0, 300,
                // 1000, 300, 400] gives a 2,000 ms cycle with the avatar visible for about 1,600
                // ms of it.
                val ringAnimator: AnimatorSet = animatorSets[i] ?: continue
                val animator1 = ValueAnimator.ofFloat(0f, 1f)
                animator1.duration = delays[i][4].toLong()
                val animator2 = ValueAnimator.ofFloat(0f, 1f)
                animator2.duration = delays[i][2].toLong()
                val animator3 = ObjectAnimator.ofFloat(avatarViews[i], "alpha", 0f, 1f)
                animator3.interpolator = interpolator
                animator3.duration = delays[i][1].toLong()
                val animator4 = ObjectAnimator.ofFloat(avatarViews[i], "alpha", 1f, 0f)
                animator4.interpolator = interpolator
                animator4.duration = delays[i][3].toLong()
                with(ringAnimator) {
                    playSequentially(animator3, animator2, animator4, animator1)
                    startDelay = delays[i][0].toLong()
                    addListener(restartListener)
                    start()
                }

            }
            // The avatar pulse runs from 1.0 to 1.1 and back every 1,600 ms, and is created only
            // when no pulse exists yet.
            if (mAvatarVN == null) {
                with(ValueAnimator.ofFloat(1.0f, 1.1f, 1.0f)) {
                    setDuration(1600L)
                    interpolator = LinearInterpolator()
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener(mAvatarUpdateListener)
                    start()
                    mAvatarVN = this
                }
            }
        }
    }

    /**
     * Both stop calls run first, so the scan loop and any earlier success run can't keep writing
     * to the same views.
     */
    private fun startMatchSuccessAnim() {
        stopMatchingAnim()
        stopMatchSuccessAnim()

        with(findViewById<ImageView>(R.id.ivSelfAvatarShadow)) {
            setImageResource(dora.voice.changer.R.drawable.a4k)
        }
        run {
            animateAlpha(findViewById<ImageView>(R.id.ivSinglePerson), 0, 1000, null)
            animateAlpha(findViewById<TextView>(R.id.tvCountDown), 0, 400, null)
            animateAlpha(findViewById<MainPageAdTextLayout>(R.id.llMatchTips), 0, 400, null)
            animateAlpha(findViewById<TextView>(R.id.tvCancel), 0, 400, mCancelAnimatorListener)
            animateAlpha(findViewById<LorvoRoScanView>(R.id.svLorvoRoScanView), 0, 400, null)
            animateAlpha(findViewById<ImageView>(R.id.ivDoublePeople), 1, 1000, null)
            animateAlpha(findViewById<TextView>(R.id.tvMatchSuccessSubTips), 1, 400, null)
            animateAlpha(findViewById<TextView>(R.id.tvMatchSuccessTips), 1, 400, null)
        }
        // The headline starts at 1.5× scale and is animated to 1× over 400 ms, while its fade
        // runs.
        findViewById<TextView>(R.id.tvMatchSuccessTips).apply {
            scaleX = 1.5F
            scaleY = 1.5F
        }
        animateScale(findViewById<TextView>(R.id.tvMatchSuccessTips), 1F, 1F, 400, null)
        // A success set kept from an earlier run that still has children is restarted; otherwise a
        // new one is built. For the first 300 ms, the two avatars slide apart by 73 dp each way
        // while fading in. The 700 ms scale bounce runs after that.
        if (mSuccessAvatarAnimatorSet?.takeIf {
                    it.childAnimations.size > 0
                }?.apply {
                    start()
                } == null) {
            val selfTranslation = ObjectAnimator.ofFloat(findViewById<FrameLayout>(R.id.flSelfAvatar), "translationX", DeviceUtils.systemDpToPx(-73).toFloat()).apply {
                duration = 300
            }
            val otherTranslation = ObjectAnimator.ofFloat(findViewById<FrameLayout>(R.id.flOtherAvatar), "translationX", DeviceUtils.systemDpToPx(73).toFloat()).apply {
                duration = 300
            }
            val selfAlpha = ObjectAnimator.ofFloat(findViewById<FrameLayout>(R.id.flSelfAvatar), "alpha", 0F, 1F).apply {
                duration = 300
            }
            val otherAlpha = ObjectAnimator.ofFloat(findViewById<FrameLayout>(R.id.flOtherAvatar), "alpha", 0F, 1F).apply {
                duration = 300
            }
            val scaleAnimator = ValueAnimator.ofFloat(1F, 1.1F, 1F, 1.06F, 1F).apply {
                duration = 700
                addUpdateListener {
                    val animatorValue = it.animatedValue as Float
                    findViewById<FrameLayout>(R.id.flSelfAvatar).apply {
                        scaleX = animatorValue
                        scaleY = animatorValue
                    }
                    findViewById<FrameLayout>(R.id.flOtherAvatar).apply {
                        scaleX = animatorValue
                        scaleY = animatorValue
                    }
                }
            }
            AnimatorSet().apply {
                play(selfTranslation).with(otherTranslation).with(selfAlpha).with(otherAlpha).before(scaleAnimator)
                start()
                mSuccessAvatarAnimatorSet = this
            }
        }

        // The heart is reset before its pulse, so a rerun doesn't start from a stale scale or
        // alpha.
        findViewById<ImageView>(R.id.ivLove).apply {
            alpha = 1F
            scaleX = 1F
            scaleY = 1F
        }

        (mLoveAnimator ?: ValueAnimator.ofFloat(0F, 1.3F, 1F, 1.2F, 1F).apply {
            addUpdateListener(mLoveIvUpdateListener)
            addListener(mLoveAnimatorListener)
            duration = 800
        }).also {
            mLoveAnimator = it
            it.start()
        }
    }

    /**
     * Cancels only the view-property animation on each listed view, then the heart pulse; the
     * success avatar set is not touched here.
     */
    private fun stopMatchSuccessAnim() {
        arrayOf(
            findViewById<ImageView>(R.id.ivDoublePeople),
            findViewById<ImageView>(R.id.ivSinglePerson),
            findViewById<TextView>(R.id.tvCountDown),
            findViewById<MainPageAdTextLayout>(R.id.llMatchTips),
            findViewById<TextView>(R.id.tvMatchSuccessSubTips),
            findViewById<TextView>(R.id.tvMatchSuccessTips),
            findViewById<TextView>(R.id.tvCancel),
            findViewById<LorvoRoScanView>(R.id.svLorvoRoScanView),
            findViewById<FrameLayout>(R.id.flSelfAvatar),
            findViewById<FrameLayout>(R.id.flOtherAvatar),
            findViewById<ImageView>(R.id.ivLoveAnim)
        ).forEach {
            with(it) {
                animate().cancel()
            }
        }
        mLoveAnimator?.cancel()
    }

    /**
     * Removing the update listener leaves the avatar at whatever scale the pulse had reached, so
     * the scale is set back to 1 by hand.
     */
    private fun stopMatchingAnim() {
        findViewById<MainPageAdTextLayout>(R.id.llMatchTips).stopShow()
        findViewById<LorvoRoScanView>(R.id.svLorvoRoScanView).cancelAnimations()
        mAvatarVN?.run {
            cancel()
            removeAllUpdateListeners()
            findViewById<FrameLayout>(R.id.flSelfAvatar).apply {
                scaleX = 1F
                scaleY = 1F
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ViewPageTracker.getInstance().markViewPage("T2022")
    }

    /**
     * Only state 2 acts, and only while still matching; state 0 is logged and every other value is
     * ignored. A re-sent request doesn't reset the start stamp or the timer, so the waiting time
     * counts from the first start.
     */
    override fun onLinkdConnStat(stat: Int) {
        // linkd 重连后重新发起匹配
        when (stat) {
            2 -> {
                if (isFinishedOrFinishing) {
                    return
                }
                if (mIsMatching) {
                    Logger.i(TAG, "linkd is connected, restart room match")
                    mPresenter?.startMatch()
                }
            }
            0 -> {
                Logger.i(TAG, "linkd is disconnented when matching room")
            }
        }
    }

    override fun onLinkdConnCookieChanged(p0: Int, p1: ByteArray?) {
    }

    /**
     * Callers outside this view's callbacks report room entry here. Unlike the match report, the
     * waiting time is taken at call time, so it includes the one-second entry delay and the time
     * spent entering. Nothing is sent while no match type is recorded.
     */
    fun reportEnterRoomSuccessEvent() {
        // statistics
        val tempSource = mSource
        val tempRoomId = mMatchedRoomId
        val tempType = mMatchedType
        val tempTime = getMatchDuration()
        if (tempType != -1) {
            StatisManager.Holder.instance.reportEvent("0102055", hashMapOf(
                    "source" to tempSource.toString(),
                    "roomid" to tempRoomId.toString(),
                    "is_fake" to tempType.toString(),
                    "waiting_time" to tempTime.toString()
            ))
        }
    }
}
