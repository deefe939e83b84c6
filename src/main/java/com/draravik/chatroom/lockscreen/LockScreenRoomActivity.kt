/*
 * Shows a voice room's controls above the lock screen. onCreate makes the window fullscreen and
 * visible over the keyguard, records this instance in ActivityRegistry and lifts a non-secure
 * keyguard. It then binds the view model's LiveData to the views and wires the buttons. The
 * speaker and mic buttons read the current state from RoomSessionManager and ask the view model to
 * flip it. Sliding the door view up tries to dismiss the keyguard and then finishes. onDestroy
 * removes the registry entry, the receiver and the view model subscriptions, and resets one
 * RoomStatManager flag.
 */
package com.draravik.chatroom.lockscreen

import android.annotation.SuppressLint
import android.app.Activity
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.BounceInterpolator
import android.widget.Scroller
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import q.y.a.n1.lockscreen.ActivityRegistry
import com.yy.huanju.chatroom.lockscreen.LockScreenReportStat
import q.y.a.n1.lockscreen.LockScreenRoomViewModel
import app.ui.binding.PullerDoorBinding
import app.media.transfer.ActionCallback
import app.media.transfer.KeyguardDismissListener
import app.logging.Logger
import app.room.session.RoomSessionManager
import com.yy.huanju.util.LoginStateObserver
import app.misc.isScreenLocked
import com.yy.huanju.widget.AnimationToastWidget
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import app.apm.util.AppUtils2.getDrawable as getDrawableRes
import lib.arch.mvvm.livedata.observeAlive
import app.core.AppState
import app.core.DensityUtils
import app.room.pkstat.RoomStatManager
import com.yy.huanju.chatroom.lockscreen.report

class LockScreenRoomActivity : AppCompatActivity() {

    companion object {
        const val TAG = "LockScreenRoomActivity"
    }

    /**
     * Created on first use without locking; the first access is viewModel.subscribe() in onCreate,
     * on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(this).get(LockScreenRoomViewModel::class.java)
    }
    /**
     * Assigned in onCreate before initView, initObserver and initEvent use it; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PullerDoorBinding
    /**
     * Kept so that onDestroy can unregister the same receiver that initEvent registered with the
     * application context.
     */
    private var homeKeyListener: HomeWatcherReceiver? = null
    /**
     * Built on the first toast and reused for every later one, so its vertical position is fixed
     * by the layout at that first call.
     */
    private var mAnimationToast: AnimationToastWidget? = null

    // Lays the content out behind transparent system bars and shows it above the keyguard.
    @SuppressLint("ObsoleteSdkInt")
    private fun adjustWindow() {
        // On Oreo and above, clearing LIGHT_NAVIGATION_BAR keeps the navigation icons light over
        // the transparent bar. Any exception here is printed and swallowed, so the later blocks
        // still run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window?.let { window ->
                try {
                    val decorView = window.decorView
                    var vis = decorView.systemUiVisibility
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        window.navigationBarColor = 0
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vis = vis and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                    }
                    decorView.systemUiVisibility = vis
                    decorView.requestApplyInsets()
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
            }
        }
        // The LAYOUT_* flags let the content extend under the status and navigation bars while
        // their sizes stay reserved in the insets.
        window?.let {
            val vis = it.decorView.systemUiVisibility
            it.decorView.systemUiVisibility = vis.or(View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
                .or(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION).or(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            it.decorView.requestApplyInsets()
        }
        // Builds the final flag set: both bars hidden, immersive sticky so a swipe shows the bars
        // only briefly, and the low-profile bit. The value is written back once, at the decorView
        // assignment below.
        val window = window
        val newUiOption = window.decorView.systemUiVisibility
        var newUi = newUiOption
        if (Build.VERSION.SDK_INT >= 16) {
            newUi = newUi or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            newUi = newUi or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            newUi = newUi or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            newUi = newUi or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            newUi = newUi or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            newUi = newUi or View.SYSTEM_UI_FLAG_IMMERSIVE
        }
        // Status bar color
        if (Build.VERSION.SDK_INT >= 21) {
            window.statusBarColor = 0x00000000
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clearing LIGHT_STATUS_BAR keeps the status icons light over the transparent status
            // bar.
            newUi = newUi and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        newUi = newUi or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        newUi = newUi or 1     // SYSTEM_UI_FLAG_LOW_PROFILE = 0x1
        window.decorView.systemUiVisibility = newUi
        // On 8.1 and later these activity methods are the platform's replacements for the
        // show-when-locked and turn-screen-on window flags. The window flags below are still added
        // on every release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(true)
            setShowWhenLocked(true)
        }
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        )

    }

    /**
     * Acts only when the keyguard is not secure, meaning no PIN, pattern or password. In that case
     * it disables the keyguard through the deprecated KeyguardLock API. With a secure keyguard it
     * does nothing, so the user still has to unlock.
     */
    private fun banSystemLock() {
        val mKeyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val enabled = mKeyguardManager.isKeyguardSecure
        if (!enabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val systemLockManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                val keyguardLock = systemLockManager.newKeyguardLock("")
                keyguardLock.disableKeyguard()
            }
        }

    }

    /**
     * On the two listed models, or when the screen is not locked, it simply finishes. Otherwise,
     * on Oreo and above, it asks the system to dismiss the keyguard and passes dismissListener,
     * whose run() finishes the activity. Below Oreo, run() is called at once, provided a window
     * exists.
     */
    private fun handleSlideToUnlock() {
        val phoneModel = Build.MODEL
        val notSupportDismissKeyguardModel = phoneModel == "CPH1803" || phoneModel == "OPPO R11"
        Logger.e(TAG, "handleSlideToUnlock phoneModel:$phoneModel, notSupportDismissKeyguardModel:$notSupportDismissKeyguardModel")
        if (isScreenLocked && !notSupportDismissKeyguardModel) {
            val dismissListener = object : ActionCallback() {
                override fun run() {
                    Logger.e(TAG, "onDismissSucceeded() called")
                    finish()
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // If the keyguard service is null, no request is made and the activity stays open.
                val keyguardManager = AppState.getContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
                keyguardManager?.requestDismissKeyguard(this, KeyguardDismissListener(dismissListener))
            } else {
                window?.let {
                    dismissListener.run()
                }
            }
        } else {
            finish()
        }
    }

    private fun initEvent() {
        // Listens for ACTION_CLOSE_SYSTEM_DIALOGS through the application context.
        // HomeWatcherReceiver reacts only to the home-key reason.
        homeKeyListener = HomeWatcherReceiver(this)
        homeKeyListener?.let {
            val intentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            AppState.getContext().registerReceiver(it, intentFilter)
        }
        // The new state comes from the session, not from the icon. For example, with the speaker
        // on, a tap calls switchSpeaker(false). The icon changes only when the view model's
        // LiveData reports the new state.
        binding.roomSoundStatus.setOnClickListener {
            val isSpeakerOn = RoomSessionManager.getInstance().roomSpeakerEnabled
            Logger.e(TAG, "open or close speaker, switch speaker: $isSpeakerOn")
            viewModel.switchSpeaker(!isSpeakerOn)
        }
        binding.roomMicStatus.setOnClickListener {
            val isMicOn = RoomSessionManager.getInstance().isMicEnabled
            Logger.e(TAG, "open or close mic, switch mic: isMicOn $isMicOn")
            viewModel.switchMic(!isMicOn)
        }
        // Sliding the door view up is the only unlock gesture handled here.
        binding.secondDoorView.setOnScrollUp {
            handleSlideToUnlock()
        }
    }

    private fun initObserver() {
        // The first lambda passed to LoginStateObserver finishes the activity; this activity is
        // also passed to it.
        LoginStateObserver(
            {
                finish()
            },
            this
        )
        viewModel.roomName.observeAlive(this) { roomName ->
            binding.roomTitle.text = roomName
        }
        viewModel.userCount.observeAlive(this) { text ->
            binding.roomHeat.text = text
        }
        // An empty URL leaves the current avatar in place.
        viewModel.titleText.observeAlive(this) { headerUrl ->
            if (headerUrl.isNotEmpty()) {
                binding.roomOwnerAvatar.setImageUrl(headerUrl)
            }
        }
        viewModel.subtitleText.observeAlive(this) { text ->
            binding.roomOwnerName.text = text
        }
        // One flag drives the label text, background and text colour. When it is false, the mic
        // toggle is GONE, so only the speaker toggle remains.
        viewModel.onMic.observeAlive(this) { isOwner ->
            binding.onMicStatus.also {
                if (isOwner) {
                    it.text = it.resources.getString(R.string.lock_screen_on_mic)
                } else {
                    it.text = it.resources.getString(R.string.lock_screen_off_mic)
                }
                if (isOwner) {
                    it.background = getDrawableRes(R.drawable.bg_lock_screen_on_mic)
                    it.setTextColor(it.resources.getColor(R.color.lock_screen_on_mic_text))
                } else {
                    it.background = getDrawableRes(R.drawable.bg_lock_screen_off_mic)
                    it.setTextColor(it.resources.getColor(R.color.lock_screen_off_mic_text))
                }
            }
            binding.roomMicStatus.visibility = when (isOwner) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
        viewModel.micOnLive.observeAlive(this) { isMicOn ->
            binding.roomSoundStatus.setImageDrawable(if (isMicOn) getDrawableRes(R.drawable.ic_lock_screen_speaker_on) else getDrawableRes(R.drawable.ic_lock_screen_speaker_off))
        }
        viewModel.micEnabled.observeAlive(this) { isMicEnabled ->
            binding.roomMicStatus.setImageDrawable(if (isMicEnabled) getDrawableRes(R.drawable.ic_lock_screen_mic_on) else getDrawableRes(R.drawable.ic_lock_screen_mic_off))
        }
        viewModel.dateText.observeAlive(this) { dateText ->
            binding.tvDate.text = dateText
        }
        viewModel.timeText.observeAlive(this) { timeText ->
            binding.tvTime.text = timeText
        }
        // exitEvent closes the screen. Empty messageEvent texts are dropped, so they never create
        // the toast widget.
        viewModel.exitEvent.observeLambda(this) {
            finish()
        }
        viewModel.messageEvent.observeLambda(this) { toast ->
            if (toast.isNotEmpty()) {
                showAnimationToast(toast)
            }
        }
    }

    private fun initView() {
        // The bounce interpolator gives the door view's scroller a bouncing settle. The door view
        // also receives the screen width and height, and its background is fully transparent.
        binding.secondDoorView.apply {
            scroller = Scroller(context, BounceInterpolator())
            screenWidth = DensityUtils.getScreenWidth(context)
            screenHeight = DensityUtils.getScreenHeight(context)
            setBackgroundColor(Color.argb(0, 0, 0, 0))
        }
        binding.inRoomIcon.setImageUrl("res://com.yy.huanju/2131233277")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags are applied before super.onCreate and setContentView.
        adjustWindow()
        super.onCreate(savedInstanceState)
        binding = PullerDoorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The registry is keyed by class, so a newer instance overwrites an older one. For
        // example, if A registers and then B is created, the map holds B. When A is destroyed,
        // containsValue(A) is false, so B's entry stays.
        val activityMap = ActivityRegistry.activityMap
        try {
            activityMap[this.javaClass] = this
        } catch (e: Exception) {
            e.printStackTrace()
        }
        banSystemLock()
        // Starts the view model's subscription. onPause drops it again, and onDestroy calls both
        // unsubscribe methods.
        viewModel.subscribe()
        initView()
        initObserver()
        initEvent()
        // Stage "2" is reported when this activity starts. The two RoomStatManager flags are set
        // to 1, and a report is scheduled.
        LockScreenReportStat.ACTION_LOCK_SCREEN_ROOM_ACTIVITY_START_STATE.report(mapOf("stage" to "2"))
        RoomStatManager.getInstance().currentStat.roomStat.isLockScreenRoomActivityShowFinally = 1
        RoomStatManager.getInstance().currentStat.roomStat.isLockScreenRoomActivityShowOnce = 1
        RoomStatManager.getInstance().scheduleReport()
        Logger.e(TAG, "onCreate")
    }

    /**
     * Only the "finally" flag is reset to 0 here. The "once" flag keeps its value of 1, so the
     * scheduled report shows that the screen appeared at least once.
     */
    override fun onDestroy() {
        val activityMap = ActivityRegistry.activityMap
        try {
            if (activityMap.containsValue(this)) {
                activityMap.remove(this.javaClass)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
        // This unregisters the same object that initEvent registered, using the same application
        // context.
        homeKeyListener?.let {
            AppState.getContext().unregisterReceiver(it)
        }
        viewModel.unsubscribe()
        viewModel.unsubscribeListeners()
        RoomStatManager.getInstance().currentStat.roomStat.isLockScreenRoomActivityShowFinally = 0
        RoomStatManager.getInstance().scheduleReport()
    }

    override fun onPause() {
        super.onPause()
        viewModel.unsubscribe()
    }

    /**
     * The timer is started and the content refreshed on each resume, so the date, time and room
     * fields are current after the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        viewModel.startTimer()
        viewModel.updateContent()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus can return after the bars or a dialog were shown, so the full flag set is applied
        // again.
        if (hasFocus) {
            adjustWindow()
        }
    }

    fun showAnimationToast(text: String) {
        if (mAnimationToast == null) {
            // Converts the item's bottom edge from px to dp and adds 65. For example, a bottom of
            // 600 px at density 2 gives 300 + 65 = 365.
            val locationY = DensityUtils.px2dip(binding.lockScreenItem.bottom.toFloat()) + 65
            mAnimationToast = AnimationToastWidget(this, null, locationY)
        }
        mAnimationToast?.show(
            0,
            text,
            3000
        )
    }

    // Finishes the activity when the system dialogs are closed by the home key.
    class HomeWatcherReceiver(mAct: Activity) : BroadcastReceiver() {

        /**
         * The activity to close; it comes from the constructor and is never replaced.
         */
        private val mActivity: Activity = mAct

        /**
         * Finishes the activity only when the action matches and the "reason" extra equals
         * "homekey". Any other reason, or a missing extra, is ignored.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null && action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
                val reason = intent.getStringExtra("reason")
                if ("homekey" == reason) {
                    mActivity.finish()
                }
            }
        }
    }
}
