/*
 * Runs a chat room screen. On creation it drops any saved fragment state, inflates a vertical
 * pager layout and fixes the orientation from the root view's tag. It then routes the voice-call
 * stream to the volume keys, keeps the screen on and builds the feed and content components. Back
 * key, volume key, touch and activity-result handling is passed to components looked up through
 * the current room fragment. That fragment may be absent, so each of these paths tolerates null.
 * Pause and resume switch a session flag and a foreground keep-alive service, and
 * currentOrientation is stored together with the shared mode value.
 */
package com.draravik.chatroom.newRoom.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.AppUtils
import app.chatroom.msg.ChatRoomManager
import app.chatroom.im.RoomModeKt.isModeOne
import app.chatroom.im.RoomModeKt.isModeTwo
import app.chatroom.im.RoomModeKt.mode
import app.share.contacts.ShareManager
import app.chatroom.bottombar.listener.BottomBarMoreView
import q.y.a.t1.exit.RoomExitContract
import app.gift.painted.PaintedGiftView
import app.gift.send.GiftSender
import app.popmenu.listener.RoomMemberCallbackView
import app.chatroom.viewmodel.RoomTagInfoView
import app.calvavia.CalvaViaView
import app.client.core.component.roomattr.IRoomAttrComponent as SoundSwitchContract
import q.y.a.t1.volume.VolumeLevelView
import q.y.a.t1.webview.FullWebView
import app.ui.binding.VerticalPagerBinding
import app.logging.Logger
import app.login.dispatch.ProtoHelper
import app.jaldevik.helper.JaldeVikManager
import app.room.session.RoomSessionManager
import app.jaldevik.JaldeVikView
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragment
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.component.content.RoomContentComponent
import com.yy.huanju.component.feed.RoomFeedComponent
import com.yy.huanju.component.feed.RoomFeedService
import com.yy.huanju.component.feed.entrance.FunRoomEntranceComponent
import com.yy.sdk.service.KeepForegroundService
import app.apm.util.AppUtils2
import service.plugin.Plugin

class ChatRoomActivity : BaseActivity<Plugin>() {
    companion object {
        const val TAG = "ChatRoomActivity"
        /**
         * Intent extras read in buildComponent; each defaults to 0 when missing.
         */
        const val ARG_PATH_FROM = "path_from"
        const val ARG_PATH_TO = "path_to"
        /**
         * Saved-state keys under which the fragment managers keep their fragments; onCreate strips
         * them so no fragment is restored.
         */
        const val STATE_SUPPORT_FRAGMENTS = "android:support:fragments"
        const val STATE_FRAGMENTS = "android:fragments"
    }
    /**
     * Stays 0 until setMyUid is called.
     */
    private var myUid = 0
    /**
     * 0 means not resolved yet, 1 portrait, 2 landscape; written together with mode.
     */
    private var currentOrientation = 0

    val binding by lazy {
        VerticalPagerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The keys are logged first. Both fragment keys are then removed before super.onCreate, so
        // the fragment manager restores nothing and the components rebuild the room UI.
        if (savedInstanceState != null) {
            Logger.info(TAG, "onCreate clear fragment savedInstanceState")
            savedInstanceState.keySet().forEach {
                Logger.info(TAG, it)
            }
            savedInstanceState.remove(STATE_SUPPORT_FRAGMENTS)
            savedInstanceState.remove(STATE_FRAGMENTS)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Order matters: the layout must be inflated before its tag is read, and mode is set here
        // before buildComponent checks isModeTwo.
        confirmOrientation()
        initRoomSetting()
        buildComponent()
    }



    private fun buildComponent() {
        Logger.info(TAG, "ChatRoomActivity buildComponent()")
        // With no extras both paths are 0; toPath is stored in RoomFeedService before either
        // component is created.
        val fromPath = intent.getIntExtra(ARG_PATH_FROM, 0)
        val toPath = intent.getIntExtra(ARG_PATH_TO, 0)
        RoomFeedService.pathTo = toPath
        RoomFeedComponent(this, fromPath, toPath).apply { attachLifeCycle<RoomFeedComponent>() }
        RoomContentComponent(this, binding, toPath).apply { attachLifeCycle<RoomContentComponent>() }
        // The portrait components are installed only when isModeTwo() is false.
        if (!isModeTwo()) {
            installPortraitComponent()
        }
    }

    private fun confirmOrientation() {
        // 2 = landscape, 1 = portrait
        currentOrientation = if ("land" == binding.root.tag) {
            2
        } else {
            1
        }
        mode = currentOrientation
    }

    private fun initRoomSetting() {
        // Volume keys then adjust the voice-call stream; swipe-back is turned off and the window
        // keeps the screen on.
        volumeControlStream = AudioManager.STREAM_VOICE_CALL
        setSwipeBackEnable(false)

        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    private fun installPortraitComponent() {
        // The entrance component is attached only while its switch is on.
        if (com.yy.huanju.component.feed.entrance.CalvaViaEntranceManager.isSwitchOn()) {
            FunRoomEntranceComponent(this, binding).attachLifeCycle<FunRoomEntranceComponent>()
        }
        componentForDebug()
    }


    ///////////////////////////////////////////////////////////////////////////
    // component
    ///////////////////////////////////////////////////////////////////////////

    private fun componentForDebug() {
    }


    ///////////////////////////////////////////////////////////////////////////
    // tools
    ///////////////////////////////////////////////////////////////////////////
    val curChatRoomFragment: ChatRoomFragment?
        get() {
            // This returns null while no CalvaViaView component is registered, so every caller
            // below treats the fragment as optional.
            val pagerComponent = getComponent().get(CalvaViaView::class.java)
            return pagerComponent?.currentRoomFragment
        }

    override fun startActivity(intent: Intent?) {
        // Once the activity is finishing, new intents are dropped with a warning instead of
        // launched.
        if (isFinishedOrFinishing) {
            Logger.warn(TAG, "startActivity: status error, is finish")
            return
        }
        super.startActivity(intent)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 生命周期
    ///////////////////////////////////////////////////////////////////////////
    override fun onResume() {
        super.onResume()
        // Resume clears the paused flag and cancels the foreground keep-alive.
        RoomSessionManager.getInstance().setChatRoomActivityOnPause(false)
        KeepForegroundService.cancelKeepRoomForeground(this)
    }

    override fun onPause() {
        super.onPause()
        val exitComponent = curChatRoomFragment?.component?.get(RoomExitContract::class.java)
        // With no fragment or no exit component, isExiting defaults to true, so the keep-alive
        // service starts only when the exit component says the room is not exiting and the session
        // is still in a room.
        val isExiting = exitComponent?.isExiting ?: true

        if (!isExiting && RoomSessionManager.getInstance().isInRoom) {
            KeepForegroundService.startKeepRoomForeground(this)
        }
        // The paused flag is set whenever the session is in a room, whether or not it is exiting.
        if (RoomSessionManager.getInstance().isInRoom) {
            RoomSessionManager.getInstance().setChatRoomActivityOnPause(true)
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // override
    ///////////////////////////////////////////////////////////////////////////

    override fun addBannerView(view: View?, layoutGravity: Int, marginTop: Int, marginBottom: Int, priority: Int): Boolean {
        // Only the view is passed on; gravity, margins and priority are ignored, and the result is
        // false without a fragment.
        return curChatRoomFragment?.addBannerView(view) ?: false
    }

    override fun finish() {
        super.finish()
    }

    override fun onBackPressed() {
        // A full web view gets the first chance; if it consumes back, nothing else runs.
        val webView = curChatRoomFragment?.component?.get(FullWebView::class.java)
        if (webView?.onBackPressed() == true) {
            return
        }
        super.onBackPressed()
        setResult(Activity.RESULT_OK)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is tried in order: the bottom bar more panel, the history panel, the painted gift
        // view, the float-window permission prompt, and finally a switch out of landscape. The
        // first one that applies consumes the key; in portrait with nothing open, the key falls
        // through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val bottomBarMore = curChatRoomFragment?.component?.get(BottomBarMoreView::class.java)
            if (bottomBarMore != null && bottomBarMore.onKeycodeBack()) {
                return true
            } else if (ChatRoomManager.getInstance().crimCtrl.historyLoader.isPanelShown()) {
                ChatRoomManager.getInstance().crimCtrl.historyLoader.setPanelShown(false)
                return true
            } else {
                val paintedView = curChatRoomFragment?.component?.get(PaintedGiftView::class.java)
                if (paintedView != null && paintedView.isPaintedViewShowing()) {
                    paintedView.dismissPaintedView(false)
                    return true
                } else if (shouldShowFloatWindowPermission()) {
                    this.showFloatWindowPermission(false)
                    return true
                } else if (!isOrientationPortrait()) {
                    switchOrientation()
                    return true
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Volume up first runs the sound-switch check. A result of -1 gives default handling,
            // and 0 or more shows the level. For example, 5 shows level 5 and returns true, while
            // -2 consumes the key and shows nothing.
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                curChatRoomFragment?.component?.get(SoundSwitchContract::class.java)?.checkAndSwitchSound()
            }
            val result = RoomSessionManager.getInstance().adjustSystemVol(keyCode == KeyEvent.KEYCODE_VOLUME_UP)
            if (result == -1) {
                return super.onKeyDown(keyCode, event)
            }
            if (result >= 0) {
                (curChatRoomFragment?.component?.get(VolumeLevelView::class.java))?.showVolumeLevelView(result)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked. If the bottom bar more panel consumes it at the truncated
        // coordinates, the down event never reaches child views.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val bottomBarMore = curChatRoomFragment?.component?.get(BottomBarMoreView::class.java)
            if (bottomBarMore?.onParentTouchDown(ev.x.toInt(), ev.y.toInt()) == true) {
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun swipeBackPriority(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result goes to ShareManager first, whatever its request code.
        ShareManager.getInstance().onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            256 -> {
                curChatRoomFragment?.component?.get(JaldeVikView::class.java)?.updateUserInfoFromCache()
                // The owner info is refreshed only when ProtoHelper asks for it.
                if (ProtoHelper.shouldUpdateOwnerInfo()) {
                    curChatRoomFragment?.component?.get(RoomTagInfoView::class.java)?.updateOwnerInfoFromCache()
                }
            }
            8193 -> {
            }
        }
        // The branches below run only for RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (22 == requestCode) {
                curChatRoomFragment?.component?.get(RoomMemberCallbackView::class.java)?.dismissGiftBoardFragment()
                curChatRoomFragment?.component?.get(GiftSender::class.java)?.sendGift(data?.extras)
            } else if (requestCode == 4096) {
                // Missing data or a missing extra gives 0, which ends handling.
                val invitedUid = data?.getIntExtra("invitee_uid", 0) ?: 0
                val jaldeVikNum = curChatRoomFragment?.mInviteeJaldeVik ?: 0

                if (invitedUid == 0) return

                // The seat number must be 1 to 8. With no fragment it is 0, so handling stops.
                if (jaldeVikNum < 1 || jaldeVikNum > 8) return

                val jaldeVikView = curChatRoomFragment?.component?.get(JaldeVikView::class.java)

                val seatData = JaldeVikManager.getInstance().getSeatData(jaldeVikNum)
                // An occupied seat first gets status 7. Operation 8 with the invited uid then runs
                // whenever the view exists, even if the seat data is null.
                if (seatData?.isOccupied == true && jaldeVikView != null) {
                    jaldeVikView.updateMicStatusBySeatNum(jaldeVikNum, 7)
                }
                jaldeVikView?.jaldeVikOperate(jaldeVikNum, 8, invitedUid)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permissions manager receives every result after the base class.
        app.permission.prompt.PermissionsManager.InstanceHolder.instance.onPermissionsResult(this, requestCode, permissions, grantResults)
    }

    ///////////////////////////////////////////////////////////////////////////
    // property
    ///////////////////////////////////////////////////////////////////////////

    fun setMyUid(myUid: Int) {
        this.myUid = myUid
    }

    fun getMyUid(): Int {
        return myUid
    }

    override fun isOrientationPortrait(): Boolean {
        val result: Boolean
        // 0 = not resolved yet
        if (currentOrientation == 0) {
            val root = binding.root
            val tag = root.tag
            if (tag != null) {
                currentOrientation = if ("land" == tag) {
                    2
                } else {
                    1
                }
                mode = currentOrientation
            }
            if (currentOrientation == 0) {
                val orientation = super.isOrientationPortrait()
                mode = if (orientation) 1 else 2
                return orientation
            }
        }
        // Any resolved value other than 2 counts as portrait.
        result = currentOrientation != 2
        Logger.info(TAG, "isOrientationPortrait: $result")
        return result
    }

    fun switchOrientation() {
        // Every fragment is removed with commitAllowingStateLoss, so this does not throw after
        // state is saved. The orientation request is then posted to the main thread: sensor
        // landscape when isModeOne() is true, portrait otherwise.
        for (f in supportFragmentManager.fragments) {
            Logger.info(TAG, "switchOrientation() fragment = $f")
            supportFragmentManager.beginTransaction().remove(f).commitAllowingStateLoss()
        }
        AppUtils2.runOnMainThread {
            requestedOrientation = if (isModeOne()) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
