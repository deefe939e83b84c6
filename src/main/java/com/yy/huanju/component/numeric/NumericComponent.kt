/*
 * Runs a chat room's numeric mini-games on screen. Server pushes arrive through the
 * VelteNorContract overrides (refreshViewsByGameStatus, showGameResult, startHandInHandAnim and
 * others) and become floating layers, each added to and removed from mDynamicLayersHelper by layer
 * id: the game view, the starter's control tag, the result dialogs and the hand-in-hand effect.
 * Seat visuals go to the JaldeVikView component, and button presses go back to the server as
 * NumericPresenter requests. mGameType, mVelteNorView's status and result, and mTargetUid link
 * push handling, clicks and stats. Two delayed main-thread runnables are cancelled whenever the
 * state changes and in onDestroy.
 */
package com.yy.huanju.component.numeric

import com.jakewharton.rxbinding3.view.clicks
import app.download2.DateUtils2
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.AppUtils
import app.animation.SvgaPlayerCallbackAdapter
import app.activity.host.ActivityHost
import app.avatarbox.loader.ContactCache
import app.callbacks.RennoRexUtils
import app.chatroom.callback.PositionHolder
import app.chatroom.seatselect.VelteNorUi
import app.chatroom.seatselect.NumericTagClickListener
import app.chatroom.seatselect.NumericTagFifthActionListener
import app.chatroom.seatselect.NumericTagFirstActionListener
import app.chatroom.seatselect.NumericTagFourthActionListener
import app.chatroom.seatselect.NumericTagSecondActionListener
import app.chatroom.seatselect.NumericTagSecondaryClickListener
import app.chatroom.seatselect.NumericTagSeventhActionListener
import app.chatroom.seatselect.NumericTagThirdActionListener
import app.chatroom.seatselect.PartnerSelectDialog
import app.chatroom.viewmodel.RoomTagInfoView
import app.config.uidcache.ConfigUidCache
import app.core.AppState
import app.core.MainThreadHandler
import app.crash.core.MiscUtils
import app.gift.queue.TimeLimitTaskManager
import app.logging.Logger
import app.login.YYGlobals
import app.login.dispatch.ProtoHelper
import app.media.transfer.CountDownTimer2
import app.media.transfer.DynamicLayersHelper
import app.jaldevik.JaldeVikView
import app.jaldevik.helper.JaldeVikManager
import app.misc.loadSvga
import app.misc.checkNetworkConnected
import app.notch.queue.TimeLimitTask
import app.notch.queue.TimeLimitTaskQueue
import app.numeric.service.VelteNorPresenter
import app.numeric.ui.GiftBoardConsumer
import app.numeric.ui.VelteNorContract
import app.numeric.ui.NumericMemberClickConsumer
import app.numeric.ui.stat.NumericStatReport
import app.permission.prompt.PermissionRequest
import app.permission.prompt.PermissionsManager
import app.popmenu.listener.RoomMemberCallbackView
import app.pref.Preferences
import app.profile.gender.GenderSelectDialog
import solrilin.AppUtils as StringUtils
import q.y.a.sparse.KeyedSparseArray
import app.threading.unregisterListener
import app.apm.util.AppUtils2
import app.logging.ScreenUtils as DisplayUtils
import app.logging.ScreenUtils
import com.opensource.svgaplayer.control.BigoSvgaView
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent
import com.yy.huanju.component.bus.ComponentBusEvent
import com.yy.huanju.component.numeric.presenter.NumericPresenter
import com.yy.huanju.component.numeric.view.CapResultView
import com.yy.huanju.component.numeric.view.MineResultView
import com.yy.huanju.component.numeric.view.VelteNorView
import com.yy.huanju.component.numeric.view.NumericTagView
import com.yy.huanju.component.numeric.view.TruthOrDareResultView
import com.yy.huanju.component.numeric.widget.HandInHandRootView
import com.yy.huanju.contacts.ContactInfoStruct
import com.yy.huanju.contacts.SimpleContactStruct
import com.yy.huanju.floatview.FloatViewContainer
import com.yy.huanju.util.HelloToast
import com.yy.sdk.util.NetWorkStateCache
import dora.voice.changer.R
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import net.renvatec.listener.LinkdConnListener
import rx.Observable
import service.component.ComponentHost
import service.component.registry.ComponentRegistry
import service.component.registry.Lookup
import app.service.ServiceLocator
/**
 * Lives as long as the chat room fragment's lifecycle. mOwUid is read only when the hand-in-hand
 * result page fetches user info in setExtraInfo, while mRoomId goes to the presenter and onto most
 * stat reports.
 */
class NumericComponent(
    private val mOwUid: Int,
    private var mRoomId: Long,
    help: ComponentHost<*>,
    dynamicLayersHelper: DynamicLayersHelper.DynamicLayersHolder,
    positionHolder: PositionHolder,
) : ChatRoomFragmentComponent(
    help,
    positionHolder
), VelteNorContract, VelteNorUi, View.OnClickListener, ContactCache.ContactListener,
    LinkdConnListener {
    /**
     * Holds the last game type passed to refreshViewsByGameStatus. The delayed marquee check, the
     * stat reports and the gender-dialog condition read it. It can differ from
     * mVelteNorView.mGameType, which the view only receives while it exists.
     */
    private var mGameType = 0
    /**
     * Null whenever the numeric game layer is absent. showVelteNorView creates it and
     * destroyVelteNorView clears it, so every reader null-checks it first. Its mGameStatus,
     * mGameType and mGameResult hold this component's record of game progress.
     */
    var mVelteNorView: VelteNorView? = null
    /**
     * Exists only while the current user started the game and the status is not 1, as decided in
     * checkGameControllerStatus.
     */
    private var mNumericControlView: NumericTagView? = null
    private val mDynamicLayersHelper: DynamicLayersHelper = dynamicLayersHelper.dynamicLayersHelper
    /**
     * Both runnables are kept so that MainThreadHandler.removeCallbacks can drop them. Each field
     * is nulled when its task is cancelled, and the pull task also clears its own field when it
     * runs.
     */
    private var mPullTruthOrDareStatusTask: Runnable? = null
    private var mHideTruthOrDareResultTask: Runnable? = null

    /** 抢手牵手动画UI相关  */
    private val mEffectQueue: TimeLimitTaskManager<TimeLimitTask> =
        TimeLimitTaskManager(mActivityServiceWrapper as ActivityHost, TimeLimitTaskQueue(100))

    /** 牵手的svg动画相关  */
    private var mSVGAImageView: BigoSvgaView? = null
    /**
     * These three views point into mHandInHandRootView and are filled when it is inflated.
     * closeHandInHandResult nulls only the root, so these fields keep the old views until the next
     * inflate replaces them.
     */
    private var mClSaveArea: ConstraintLayout? = null
    private var mTvCountDown: TextView? = null
    private var mHandInHandRootView: HandInHandRootView? = null
    /**
     * A new timer is made for each effect. closeHandInHandResult cancels it and drops its listener
     * so that late ticks don't touch the old text view.
     */
    private var mCountDownTimer: CountDownTimer2? = null
    /**
     * This is set only in handleClickHandInHand. Any use before the first click throws, because a
     * lateinit property that was never assigned cannot be read.
     */
    private lateinit var mChooseHandInHandDialog: PartnerSelectDialog ///牵手抢手选择用户dialog

    /**
     * Cleared just before the dialog is shown and never set back in this class, so the gender
     * dialog appears at most once per component instance.
     */
    private var isNeedShowGenderSelectDialog = true
    private var mGenderSelectDialog: GenderSelectDialog? =
        null//性别选择dialog
    /**
     * Filled from ContactCache results for mTargetUid. The dismiss stat reports it for game type
     * 3.
     */
    private var mSex = 0
    @JvmField
    var mTargetUid = 0

    /** 是否注册过监听网络  */
    private var mHaveRegisterNetworkListener = false

    init {
        // Assigned in init, so it exists before any lifecycle callback. Every server request here
        // casts mPresenter back to NumericPresenter and is skipped if that cast yields null.
        mPresenter = NumericPresenter(this)
    }

    @JvmField
    var myUid: Int = ConfigUidCache.getInstance().getUid()

    override fun onViewCreated() {
        // When no VelteNorPresenter is registered, both calls are skipped. Auto start is turned
        // off here, and only the delayed check in checkTruthOrDareStatusTask turns it back on.
        val presenter = ServiceLocator.get(
            VelteNorPresenter::class.java
        )
        // The room's game pushes are listened to and its game status asked for.
        presenter?.setRoomId(mRoomId)
        presenter?.setAutoStart(false)
    }

    override fun onCreateView() {
        // While registered, this component receives the fetch results in onGetUserInfoCompleted.
        // onDestroy removes the registration first.
        ContactCache.getInstance().addListener(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        ContactCache.getInstance().removeListener(this)
        super.onDestroy(owner)
        // The effect queue is destroyed and both pending runnables are removed after the base
        // teardown. The runnables also check the lifecycle on their own before acting.
        mEffectQueue.destroy()
        cancelPullTruthOrDareStatusTask()
        cancelHideTruthOrDareResultTask()
        unregisterListener(this)
    }

    /**
     * Applies a pushed game state in several steps: layer visibility, then the view's own state,
     * then per-type follow-up. For type 4 that follow-up is the marquee and the result dialog; for
     * other types at status 2 it is the gender dialog and closing the result dialog.
     */
    override fun refreshViewsByGameStatus(gameType: Int, gameStatus: Int, ownerUid: Int, lineSeatNo: Int) {
        var status = gameStatus
        mGameType = gameType
        // Visibility is decided first, so the game view already exists, or has already been
        // removed, before any state is written into it below.
        checkGameControllerStatus(gameType, ownerUid, gameStatus)

        // 取消定时查询真心话的状态
        cancelPullTruthOrDareStatusTask()
        // Status 1 stops here. checkGameControllerStatus has already removed both the control tag
        // and the game view for this status, so nothing is left to update.
        if (gameStatus == 1) {
            return
        }

        // Only the status given to the view changes. For example, type 3 with status 3 and
        // lineSeatNo 0 sends status 2 to the view. The checks below still read the original
        // gameStatus of 3, so the gender dialog branch is not taken.
        if (gameType == 3 && gameStatus == 3 && lineSeatNo == 0) {
            status = 2
        }

        // This is read after checkGameControllerStatus. A view that call just created therefore
        // reports its own initial mGameStatus, and the fallback of 1 is used only when no view
        // exists.
        val previousStatus = mVelteNorView?.mGameStatus
            ?: 1
        val gameView = mVelteNorView
        if (gameView != null) {
            gameView.applyGameState(gameType, status, false)
            gameView.mGameStatus = status
            gameView.mGameType = gameType
            // A stored result belongs to type 4 only, so switching to any other type drops it.
            // onDismiss then stops re-showing it.
            if (4 != gameType && gameView.mGameResult != null) {
                gameView.mGameResult = null
            }
        }

        if (4 == gameType) {
            // For type 4, only status 3 goes on to the marquee handling. Other statuses have
            // already been applied to the view above.
            if (gameStatus != 3) {
                return
            }
            // Moving from status 2 to 3 closes the last result dialog together with its pending
            // auto-hide.
            if (previousStatus == 2 && mVelteNorView != null) {
                cancelHideTruthOrDareResultTask()
                mDynamicLayersHelper.removeLayerById(R.id.truth_or_dare_result_dialog)
            }
            // Coming from status 1, the presenter's selected numbers are drawn straight on the
            // seat view, not through showNumericMarquee. So no 10-second check is armed here, and
            // a null or empty list draws nothing.
            if (1 == previousStatus) {
                val presenter = ServiceLocator.get(
                    VelteNorPresenter::class.java
                )
                val list = presenter?.getSelectedNumbers()
                if (list != null && !list.isEmpty()) {
                    AppUtils.applyToComponent(mManager, JaldeVikView::class.java) { micseatview ->
                        micseatview.showNumericMarquee(list)
                    }
                }
            } else {
                // For any other earlier status, the existing marquee is only switched back on.
                toggleNumericMarquee(true)
            }
            // The network listener is needed only once a type 4 game reaches status 3, which is
            // when onLinkdConnStat has a marquee to turn off.
            if (!mHaveRegisterNetworkListener) {
                mHaveRegisterNetworkListener = true
                YYGlobals.linkdClient.addListener(this)
            }
        } else {
            // mGameType was set to gameType at the top, so the type 3 test here matches the pushed
            // type. The gender dialog still applies its own seat and gender checks.
            if (gameStatus == 2) {
                if (mVelteNorView != null) {
                    if (mGameType == 3) {
                        showGenderSelectDialog()
                    }
                    cancelHideTruthOrDareResultTask()
                    mDynamicLayersHelper.removeLayerById(R.id.truth_or_dare_result_dialog)
                }
            }
        }
    }

    /**
     * 处理服务器推送的游戏状态
     *
     * @param gameType 游戏类型
     * @param ownerUid 游戏发起人
     * @param gameStatus 游戏状态
     */
    private fun checkGameControllerStatus(gameType: Int, ownerUid: Int, gameStatus: Int) {
        // The control tag needs three things: the numeric feature is enabled, the current user
        // started the game, and the status is not 1. The game view needs the same minus the
        // starter condition, so every user in the room sees it.
        val numericButtonsVisible = !ProtoHelper.isNumericDisabled() &&
                ownerUid == myUid && gameStatus != 1
        if (numericButtonsVisible) {
            showNumericControlView(gameType)
            setTextByType(
                gameType,
                gameStatus,
                mVelteNorView?.mGameResult != null
            )
        } else {
            hideNumericControlView()
        }
        val velteNorVisible =
            !ProtoHelper.isNumericDisabled() && gameStatus != 1
        if (velteNorVisible) {
            // The bus event goes out on every evaluation, even when the view already exists. The
            // call is skipped when no fragment bus is available.
            getFragmentComponentBus()?.post(ComponentBusEvent.EVENT_NUMERIC_COMPONENT_SHOW, null)
            showVelteNorView()
        } else {
            getFragmentComponentBus()?.post(ComponentBusEvent.EVENT_NUMERIC_COMPONENT_HIDE, null)
            destroyVelteNorView()
        }
    }

    /** 根据游戏模式，更新显示的文字  */
    private fun setTextByType(gameType: Int, gameStatus: Int, haveGameResult: Boolean) {
        // Returns at once when no control tag is shown. Each game type chooses mOpLeft's text and
        // click listener by whether the status is 3, and yields a right padding in dp for the
        // margin map below.
        val view = mNumericControlView ?: return
        view.tagType = gameType
        // As a worked case, type 3 at status 3 shows both buttons and yields 48. Types 1, 2 and 4
        // yield 32 whatever the status, and any unknown type yields 0.
        val rightPaddingDp = when (gameType) {
            1 -> {
                if (3 == gameStatus) {
                    view.mOpLeft.text = view.context.resources.getString(R.string.b4b)
                    view.mOpLeft.setOnClickListener(NumericTagFirstActionListener(view))
                } else {
                    view.mOpLeft.text = view.context.resources.getString(R.string.b4f)
                    view.mOpLeft.setOnClickListener(NumericTagFourthActionListener(view))
                }
                32
            }
            2 -> {
                if (3 == gameStatus) {
                    view.mOpLeft.text = view.context.resources.getString(R.string.b4h)
                    view.mOpLeft.setOnClickListener(NumericTagSecondActionListener(view))
                } else {
                    view.mOpLeft.text = view.context.resources.getString(R.string.b4e)
                    view.mOpLeft.setOnClickListener(NumericTagThirdActionListener(view))
                }
                32
            }
            4 -> {
                if (3 == gameStatus) {
                    view.mOpLeft.text =
                        view.context.resources.getString(R.string.b4j)
                    // At status 3 for type 4, the left button shows its label but cannot be
                    // clicked.
                    view.mOpLeft.setOnClickListener(null)
                    view.mOpLeft.isClickable = false
                } else {
                    // haveGameResult picks between two labels. Callers pass whether mGameResult is
                    // set, or true from updateGameStatus4TruthOrDare.
                    view.mOpLeft.text =
                        view.context.resources.getString(
                            if (haveGameResult) R.string.b4d else R.string.b4g
                        )
                    view.mOpLeft.setOnClickListener(NumericTagClickListener(view))
                }
                32
            }
            3 -> {
                if (3 == gameStatus) {
                    view.mOpLeft.text = view.context.resources.getString(R.string.b4c)
                    view.mOpLeft.setOnClickListener(NumericTagSeventhActionListener(view))
                    view.mOpRight.visibility = View.VISIBLE
                    view.mOpRight.text = view.context.resources.getString(R.string.b4i)
                    view.mOpRight.setOnClickListener(NumericTagFifthActionListener(view))
                    48
                } else {
                    view.mOpLeft.text = view.context.resources.getString(R.string.b4f)
                    view.mOpLeft.setOnClickListener(NumericTagSecondaryClickListener(view))
                    view.mOpRight.visibility = View.GONE
                    32
                }
            }
            else -> {
                // An unknown type keeps whatever click listener mOpLeft already had and hides
                // mOpRight. A padding of 0 leaves both margins at their base values.
                view.mOpLeft.text = view.context.resources.getString(R.string.b4b)
                view.mOpRight.visibility = View.GONE
                0
            }
        }
        // Keys 1 and 3 of the map get the base margins minus the padding. For example, if
        // dp2px(32) returns 96, key 1 becomes mVisibleMinMargin minus 96 and key 3 becomes
        // mInvisibleMargin minus 96.
        view.mViewStatusRightMarginMaps.put(
            1,
            view.mVisibleMinMargin - DisplayUtils.dp2px(rightPaddingDp)
        )
        view.mViewStatusRightMarginMaps.put(
            3,
            view.mInvisibleMargin - DisplayUtils.dp2px(rightPaddingDp)
        )
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Only the countdown close button of the hand-in-hand page is routed here, registered in
        // showHandInHandEffect.
        if (id == R.id.iv_countdown_close) {
            val svgaView = mSVGAImageView
            svgaView?.stopAnimation(svgaView.clearsAfterStop)
            // Closing by hand counts as success for the current effect task before the page is
            // torn down. The SVGA onFinished callback does the same.
            mEffectQueue.taskQueue.onTaskSuccess()
            closeHandInHandResult()
        }
    }

    /**
     * Used by the close button and by both SVGA callbacks. It stops the countdown first so that no
     * tick writes into a view that is being removed.
     */
    private fun closeHandInHandResult() {
        // 取消倒计时
        mCountDownTimer?.cancel()
        mCountDownTimer?.listener = null

        // 隐藏抢手牵手结果 UI
        mHandInHandRootView?.post {
            // Runs later on the root view's message queue. If mHandInHandRootView was already null
            // when closeHandInHandResult ran, nothing is posted.
            mDynamicLayersHelper.removeLayer(mHandInHandRootView)
            mHandInHandRootView = null
        }
    }

    override fun showNumeric(number: Int, gameMicNo: List<Int>, score: Map<Int, Int>, deadUid: Map<Int, Int>) {
        AppUtils.applyToComponent(mManager, JaldeVikView::class.java) { micseatview ->
            micseatview.showNumeric(
                number,
                gameMicNo,
                score,
                deadUid
            )
        }
        // The game view's seat count follows the size of the pushed mic number list.
        mVelteNorView?.mSeatSize = gameMicNo.size
    }

    override fun showMineTime(uid: Int, time: Int, micNo: Int) {
        AppUtils.applyToComponent(mManager, JaldeVikView::class.java) { micseatview ->
            micseatview.showMine(uid, time, micNo)
        }
        // A stat is sent only for a non-zero micNo. Its value is the presenter's number for that
        // seat, or 0 when there is no presenter or number.
        if (micNo != 0) {
            val stat = NumericStatReport(24, null)
            stat.roomId = mRoomId
            stat.numericalValue = ServiceLocator.get(
                VelteNorPresenter::class.java
            )?.getNumberAt(micNo)
                ?: 0
            stat.report()
        }
        // Marks this uid as the current target, which later avatar updates and click stats use.
        setNumericViewMarkUid(uid)
    }

    override fun showCap(uid: Int, url: String) {
        AppUtils.applyToComponent(mManager, JaldeVikView::class.java) { micseatview ->
            micseatview.showCap(uid, url)
        }
        // The uid that received the cap becomes the target shown on the game view.
        setNumericViewMarkUid(uid)
    }

    override fun showTruthOrDare(gameMicNo: List<Int>) {
        AppUtils.applyToComponent(mManager, JaldeVikView::class.java) { micseatview ->
            micseatview.showTruthOrDare(
                gameMicNo
            )
        }
    }

    /**
     * Each push replaces any pending status check. A new 10-second check is armed only when the
     * list has seats, so an empty list leaves none pending.
     */
    override fun showNumericMarquee(gameMicNo: List<Int>) {
        AppUtils.applyToComponent(mManager, JaldeVikView::class.java) { micseatview ->
            micseatview.showNumericMarquee(gameMicNo)
        }
        cancelPullTruthOrDareStatusTask()
        if (!gameMicNo.isEmpty()) {
            checkTruthOrDareStatusTask()
        }
    }

    /**
     * 真心话入口定时任务，用于查询真心话状态
     */
    private fun checkTruthOrDareStatusTask() {
        // The delayed check for type 4 runs 10 seconds after the marquee starts. If the game is
        // still type 4 at status 3, it stops the marquee and, when the network is up, turns on the
        // presenter's auto start.
        val task: Runnable = Runnable {
            // A destroyed lifecycle is the only state below INITIALIZED, so this return skips the
            // work once the screen is gone.
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
            ) {
                return@Runnable
            }

            // The field is cleared first, so a later cancel will not try to remove a runnable that
            // has already run.
            mPullTruthOrDareStatusTask = null
            if (mGameType == 4 && mVelteNorView != null
                && mVelteNorView!!.mGameStatus == 3
            ) {
                toggleNumericMarquee(false)
                // Without a connection the marquee is still turned off, but auto start stays off
                // until a later check runs while connected.
                val isNetConn = NetWorkStateCache.Holder.INSTANCE.isConnected
                if (isNetConn) {
                    val presenter = ServiceLocator.get(
                        VelteNorPresenter::class.java
                    )
                    presenter?.setAutoStart(true)
                }
            }
        }
        mPullTruthOrDareStatusTask = task
        MainThreadHandler.handler.postDelayed(task, 10000L)
    }

    private fun toggleNumericMarquee(visible: Boolean) {
        AppUtils.applyToComponent(mManager, JaldeVikView::class.java) { micseatview ->
            micseatview.toggleNumericMarquee(
                visible
            )
        }
    }

    /**
     * Safe to call any number of times. It does nothing when no check is pending.
     */
    private fun cancelPullTruthOrDareStatusTask() {
        val task = mPullTruthOrDareStatusTask
        if (task != null) {
            mPullTruthOrDareStatusTask = null
            MainThreadHandler.handler.removeCallbacks(task)
        }
    }

    /**
     * Builds the result dialog for game type 2. A missing max_score or exploded_num becomes an
     * empty string. When the feature is disabled, any open result dialog is removed and nothing is
     * shown.
     */
    private fun showMineResult(uidList: List<Int>, map: Map<String, String>, l: Long) {
        if (ProtoHelper.isNumericDisabled()) {
            mDynamicLayersHelper.removeLayerById(R.id.numeric_result_dialog)
            return
        }
        val context = (mActivityServiceWrapper as ActivityHost).context
        val lifeCycle = lifecycle
        val resultInfo = MineResultView.ResultInfo(
            l, uidList,
            map["max_score"] ?: "",
            map["exploded_num"] ?: ""
        )

        val info = mManager[RoomTagInfoView::class.java]
        val hostModelName = info?.getRoomTagInfo()?.tagName
        val view = MineResultView(context, lifeCycle, resultInfo, hostModelName
        ) {
            mDynamicLayersHelper.removeLayerById(R.id.numeric_result_dialog)

            // 上报弹框点击关闭按钮(扫雷)
            val stat = NumericStatReport(20, null)
            stat.gameType = 2
            stat.report()
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.gravity = Gravity.CENTER
        view.layoutParams = params
        view.resultView?.startAnimation(
            AnimationUtils.loadAnimation((mActivityServiceWrapper as ActivityHost).context, R.anim.ar)
        )
        // Any existing layer with this id is removed first, so at most one numeric result dialog
        // is on screen.
        mDynamicLayersHelper.removeLayerById(R.id.numeric_result_dialog)
        mDynamicLayersHelper.addLayer(
            view,
            R.id.numeric_result_dialog,
            false
        )
    }

    private fun showHatResult(uidList: List<Int>, map: Map<String, String>, l: Long) {
        if (ProtoHelper.isNumericDisabled()) {
            mDynamicLayersHelper.removeLayerById(R.id.numeric_result_dialog)
            return
        }
        val context = (mActivityServiceWrapper as ActivityHost).context
        val lifecycle = lifecycle
        // uidList[0] relies on showGameResult having returned early for an empty list.
        val result = CapResultView.CapResult(
            l, uidList[0],
            map["max_score"] ?: "",
            map["hat_img_url"] ?: ""
        )
        val hostModelName =
            mManager[RoomTagInfoView::class.java]?.getRoomTagInfo()?.tagName
        val view = CapResultView(context, lifecycle, result, hostModelName
        ) {
            mDynamicLayersHelper.removeLayerById(R.id.numeric_result_dialog)
            //上报弹框点击关闭按钮
            val stat = NumericStatReport(20, null)
            stat.gameType = 3
            stat.report()
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.gravity = Gravity.CENTER
        view.layoutParams = params
        view.resultView?.startAnimation(
            AnimationUtils.loadAnimation((mActivityServiceWrapper as ActivityHost).context, R.anim.ar)
        )
        mDynamicLayersHelper.removeLayerById(R.id.numeric_result_dialog)
        mDynamicLayersHelper.addLayer(view, R.id.numeric_result_dialog, false)
    }

    /**
     * Sends type 2 and 3 results to their dialogs. For type 4, the result is stored on the game
     * view and the seat marquee end animation is started. Every non-empty result also sends stat
     * 17.
     */
    override fun showGameResult(
        gameType: Int,
        uidList: List<Int>,
        resultId: Long,
        paramsMap: Map<String, String>
    ) {
        // An empty uid list returns before any dialog or stat.
        if (uidList.isEmpty()) {
            return
        }
        when (gameType) {
            2 -> {
                showMineResult(uidList, paramsMap, resultId)
            }
            3 -> {
                showHatResult(uidList, paramsMap, resultId)
            }
            4 -> {
                // A result ends the marquee phase, so the pending 10-second status check is
                // dropped.
                cancelPullTruthOrDareStatusTask()
                val uid = uidList[0]
                val seatNum = paramsMap["selected_user_seat_num"]
                val resultData = getGameResult4TruthOrDare(uid, resultId, paramsMap)
                mVelteNorView?.onGameResultChanged(resultData)

                AppUtils.applyToComponent(mManager, JaldeVikView::class.java) { micseatview ->
                    micseatview.showNumericMarqueeEnd(
                        uid, resultData.typeId,
                        GameResultUpdate(
                            this, gameType, uid
                        ),
                        GameResultShow(this)
                    )
                }
            }
            else -> {}
        }

        try {
            val stat = NumericStatReport(17, null)
            stat.gameType = gameType
            stat.roomId = mRoomId
            stat.toUids = uidList
            // Only types other than 4 report a score. A missing max_score counts as 0, and an
            // unparsable one goes to MiscUtils.toIntOrDefault with 0 as the default.
            if (gameType != 4) {
                val maxScore = paramsMap["max_score"]
                stat.numericalValue = if (maxScore != null) MiscUtils.toIntOrDefault(maxScore, 0) else 0
            }
            stat.report()
        } catch (e: NumberFormatException) {
            Logger.error(TAG, "send stat result dialog fail $e")
        }
    }

    override fun showLastGameResult(gameType: Int, uidList: List<Int>, l: Long, paramsMap: Map<String, String>) {
        // Replays a stored truth-or-dare result only for type 4. It needs the current type to
        // match and the view to be at status 2, so a stale result for another game is ignored.
        if (gameType != 4) {
            return
        }
        if (mGameType == gameType) {
            // An empty list gives uid 0 instead of throwing.
            val uid = if (uidList.isEmpty()) 0 else uidList[0]
            val resultData = getGameResult4TruthOrDare(uid, l, paramsMap)
            if (mVelteNorView != null && mVelteNorView!!.mGameStatus == 2) {
                mVelteNorView?.onGameResultChanged(resultData)
                updateGameStatus4TruthOrDare(gameType, uid, false)
            }
        }
    }

    override fun shutdownVelteNor() {
        // Nothing is sent without a network connection. When no game view exists, the request
        // falls back to game type 1.
        if (!checkNetworkConnected((mActivityServiceWrapper as ActivityHost).context)) {
            return
        }
        val presenter = mPresenter as NumericPresenter?
        presenter?.reqEndVelteNor(
            mVelteNorView?.mGameType
                ?: 1
        )
    }

    /**
     * Creates the floating game view once; later calls reuse it until destroyVelteNorView
     * clears it.
     */
    private fun showVelteNorView() {
        if (mVelteNorView == null) {
            val lifecycle = lifecycle
            val context = (mActivityServiceWrapper as ActivityHost).context
            mVelteNorView = VelteNorView(
                lifecycle,
                context
            )
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            mVelteNorView?.layoutParams = params
            val containerContext = (mActivityServiceWrapper as ActivityHost).context
            // The container is pushed down by the status bar height. ScreenUtils.refresh runs just
            // before the read so that the current value is used.
            val root = FloatViewContainer(containerContext, null)
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            ScreenUtils.refresh()
            lp.topMargin = ScreenUtils.statusBarHeight
            root.layoutParams = lp
            root.addView(mVelteNorView)
            mDynamicLayersHelper.addLayer(root, R.id.numeric_game, false)
            // The listener is set on each creation. Both callbacks read the component's live
            // fields when they run, not values taken at creation time.
            mVelteNorView?.mClickListener = object : VelteNorView.ClickListener {
                override fun onAction() {
                    // The action button only works for game type 2 and needs a network connection.
                    if (mVelteNorView?.mGameType != 2) {
                        return
                    }
                    if (!checkNetworkConnected((mActivityServiceWrapper as ActivityHost).context)
                    ) {
                        return
                    }
                    // When the target is the current user, a stat is reported and a toast is
                    // shown, and the member gift board is not opened.
                    if (myUid == mTargetUid) {
                        NumericStatReport(23, null).report()
                        HelloToast.showTextToastDelayedDefault(
                            AppUtils2.getString2(R.string.b5_), 0, 0L, 4
                        )
                        return
                    }
                    val stat = NumericStatReport(21, null)
                    stat.roomId = mRoomId
                    stat.toUids = listOf(mTargetUid)
                    stat.numericalValue =
                        ServiceLocator.get(VelteNorPresenter::class.java)?.getNumberAt(mTargetUid)
                            ?: 0
                    stat.report()
                    // A GiftBoardConsumer wrapping this component is passed to the
                    // RoomMemberCallbackView component, if the manager holds one.
                    AppUtils.applyToComponent(
                        mManager,
                        RoomMemberCallbackView::class.java,
                        GiftBoardConsumer(this@NumericComponent)
                    )
                }

                override fun onDismiss() {
                    if (!checkNetworkConnected((mActivityServiceWrapper as ActivityHost).context)
                    ) {
                        return
                    }

                    // The dismiss stat reports the target uid, a number for all types except 4,
                    // and the cached gender for type 3.
                    val stat = NumericStatReport(12, null)
                    stat.gameType = mGameType
                    stat.toUids = listOf(mTargetUid)
                    if (mGameType != 4) {
                        stat.numericalValue =
                            ServiceLocator.get(VelteNorPresenter::class.java)?.getNumberAt(mTargetUid)
                                ?: 0
                    }
                    if (mGameType == 3) {
                        stat.gender = mSex
                    }
                    stat.report()

                    // When a type 4 result is stored, it is shown again without the 10-second
                    // auto-hide, and the member panel is not opened.
                    if (mVelteNorView != null && mVelteNorView?.mGameType == 4 &&
                        mVelteNorView!!.mGameResult != null
                    ) {
                        showTruthOrDareResult(mVelteNorView!!.mGameResult!!, false)
                        return
                    }
                    AppUtils.applyToComponent(
                        mManager,
                        RoomMemberCallbackView::class.java,
                        NumericMemberClickConsumer(this@NumericComponent)
                    )
                }
            }
        }
    }

    /**
     * Removes the layer by id and drops the reference. The next showVelteNorView then builds a
     * fresh view whose state is unset until the next push.
     */
    private fun destroyVelteNorView() {
        if (mVelteNorView != null) {
            mDynamicLayersHelper.removeLayerById(R.id.numeric_game)
            mVelteNorView = null
        }
    }

    /**
     * Runs on every evaluation that hides the tag, including when no tag exists. The field is
     * nulled so that showNumericControlView builds a new tag next time.
     */
    private fun hideNumericControlView() {
        mNumericControlView?.selectViewStatus(false, true)
        mDynamicLayersHelper.removeLayer(mNumericControlView)
        mNumericControlView = null
    }

    private fun showNumericControlView(gameType: Int) {
        // An existing tag is kept as it is. Its labels and listeners are refreshed by
        // setTextByType, not rebuilt.
        if (mNumericControlView != null) {
            return
        }
        val context = (mActivityServiceWrapper as ActivityHost).context
        val desktopLayersHelper = mDynamicLayersHelper
        mNumericControlView = NumericTagView(
            context,
            desktopLayersHelper
        )
        mNumericControlView?.selectViewStatus(true, false)
        // The callbacks map to game types as follows: onClick starts 4, thirdAction starts 2,
        // fourthAction starts 1 and onSecondaryClick starts 3. firstAction, secondAction and
        // seventhAction ask to stop, sixthAction asks to shut down, and fifthAction opens the
        // partner picker.
        mNumericControlView?.setOnClickListener(object : NumericTagView.NumericTagListener {
            /**
             * 开始
             */
            override fun onClick() {
                if (checkNetworkConnected((mActivityServiceWrapper as ActivityHost).context)) {
                    handleClickStartNumeric(4)
                }
            }

            /**
             * 开始
             */
            override fun thirdAction() {
                if (checkNetworkConnected((mActivityServiceWrapper as ActivityHost).context)) {
                    handleClickStartNumeric(2)
                }
            }

            /**
             * 牵手
             */
            override fun fifthAction() {
                handleClickHandInHand()
            }

            /**
             * 停止
             */
            override fun firstAction() {
                handleClickStopNumeric()
            }

            override fun sixthAction() {
                handleClickShutdown()
            }

            /**
             * 停止
             */
            override fun secondAction() {
                handleClickStopNumeric()
            }

            /**
             * 停止
             */
            override fun seventhAction() {
                handleClickStopNumeric()
            }

            /**
             * 开始
             */
            override fun fourthAction() {
                if (checkNetworkConnected((mActivityServiceWrapper as ActivityHost).context)) {
                    handleClickStartNumeric(1)
                }
            }

            override fun onSecondaryClick() {
                if (checkNetworkConnected((mActivityServiceWrapper as ActivityHost).context)) {
                    handleClickStartNumeric(3)
                }
            }
        })
        // A new type 4 tag shows the seats saved in preferences. Passing true skips the
        // presenter's selection.
        if (gameType == 4) {
            showTruthOrDare(getJaldeVik4TruthOrDare(true))
        }
    }

    private fun handleClickStartNumeric(gameType: Int) {
        val builder = NumericStatReport.Builder(7)
        builder.statReport.gameType = gameType
        // For type 4, the stat lists the presenter's selected seats when there are any, and
        // otherwise the seats saved in preferences.
        builder.setTargetMicSeats(if (4 == gameType) getJaldeVik4TruthOrDare(false) else null)
        builder.statReport.report()

        // A new start drops any pending marquee status check before the request goes out.
        cancelPullTruthOrDareStatusTask()
        val presenter = mPresenter as NumericPresenter?
        presenter?.reqStartVelteNor(gameType)
    }

    private fun handleClickHandInHand() {
        val context = (mActivityServiceWrapper as ActivityHost).context
        // A new dialog is built on every click and replaces the field. dismissHandInHandDialog
        // only reaches the latest one.
        mChooseHandInHandDialog = PartnerSelectDialog(
            context
        )
        mChooseHandInHandDialog.show()
        mChooseHandInHandDialog.confirmListener = object : PartnerSelectDialog.OnConfirmListener { override fun onConfirm(firstUid: Int, secondUid: Int, sessionId: Long) {
            // Without a network connection, neither the request nor its stat is sent.
            if (checkNetworkConnected((mActivityServiceWrapper as ActivityHost).context)) {
                // 摇牵手号码
                val presenter = mPresenter as NumericPresenter?
                presenter?.reqHandInHand(firstUid, secondUid, sessionId)

                val stat = NumericStatReport(25, null)
                stat.roomId = mRoomId
                stat.toUids = listOf(firstUid, secondUid)
                val firstNumber =
                    ServiceLocator.get(VelteNorPresenter::class.java)?.getNumberAt(firstUid) ?: 0
                // The stat value is the sum of both partners' numbers, with a missing number
                // counted as 0. For example, 5 and 7 report 12.
                stat.numericalValue = firstNumber +
                        (ServiceLocator.get(VelteNorPresenter::class.java)?.getNumberAt(secondUid) ?: 0)
                stat.report()
            }
        } }
    }

    private fun handleClickStopNumeric() {
        (mActivityServiceWrapper as ActivityHost).showAlert(
            0, R.string.b4l, R.string.a0j, R.string.a0i,
            { // 弹框上报点击确认
                // Confirming always reports stat 8 with windowAction 1, but the stop request is
                // sent only while connected.
                if (checkNetworkConnected((mActivityServiceWrapper as ActivityHost).context)) {
                    val presenter = mPresenter as NumericPresenter?
                    presenter?.reqStopVelteNor(mVelteNorView?.mGameType ?: 1)
                }
                val stat = NumericStatReport(8, null)
                stat.windowAction = 1
                stat.gameType = mGameType
                stat.roomId = mRoomId
                stat.report()
            }
        ) { // 弹框上报点击取消
            // Cancelling reports the same stat with windowAction 0 and sends no request.
            val stat = NumericStatReport(8, null)
            stat.windowAction = 0
            stat.gameType = mGameType
            stat.roomId = mRoomId
            stat.report()
        }
    }

    private fun handleClickShutdown() {
        // The confirm text depends on whether the current game view is type 4.
        val shutdownMsg =
            if (mVelteNorView?.mGameType == 4)
                R.string.b4n
            else
                R.string.b4m
        (mActivityServiceWrapper as ActivityHost).showAlert(
            0, shutdownMsg, R.string.a0j, R.string.a0i,
            { // 弹框上报点击确认
                if (checkNetworkConnected((mActivityServiceWrapper as ActivityHost).context)) {
                    val presenter = mPresenter as NumericPresenter?
                    presenter?.reqEndVelteNor(mVelteNorView?.mGameType ?: 1)
                }
                // Both buttons add target seats to stat 9 only for type 4. As in
                // handleClickStartNumeric, the presenter's selection comes first and the saved
                // seats are the fallback.
                val builder = NumericStatReport.Builder(9)
                builder.statReport.windowAction = 1
                builder.statReport.gameType = mGameType
                builder.statReport.roomId = mRoomId
                builder.setTargetMicSeats(if (4 == mGameType) getJaldeVik4TruthOrDare(false) else null)
                builder.statReport.report()
            }
        ) { // 弹框上报点击取消
            val builder = NumericStatReport.Builder(9)
            builder.statReport.windowAction = 0
            builder.statReport.gameType = mGameType
            builder.statReport.roomId = mRoomId
            builder.setTargetMicSeats(if (4 == mGameType) getJaldeVik4TruthOrDare(false) else null)
            builder.statReport.report()
        }
    }

    /**
     * 弹出选择性别弹框
     */
    private fun showGenderSelectDialog() {
        // The checks run in order: activity still alive, current user on a seat, no dialog already
        // showing, cached gender still 0, and the one-time flag still set. Any failed check skips
        // the dialog.
        if((mActivityServiceWrapper as ActivityHost).isActivityFinishedOrFinishing()){
            return
        }
        // 已上麦
        if (!JaldeVikManager.getInstance().isUidOnSeat(myUid)) {
            return
        }

        // 不是弹框中
        if (mGenderSelectDialog != null && mGenderSelectDialog!!.isShowing) {
            return
        }

        val gender = RennoRexUtils.getCachedGender()
        if (gender != 0) {
            return
        }

        // 不需要重复展示
        if (!isNeedShowGenderSelectDialog) {
            return
        }
        // The flag is cleared before show, so even a dialog the user dismisses at once is not
        // offered again.
        isNeedShowGenderSelectDialog = false
        val context = (mActivityServiceWrapper as ActivityHost).context
        val dialog = GenderSelectDialog(context, 0, 2)
        mGenderSelectDialog = dialog
        dialog.listener = GenderSelectListener()
        dialog.show()
    }

    override fun dismissHandInHandDialog() {
        // Requires handleClickHandInHand to have run at least once, because
        // mChooseHandInHandDialog is lateinit.
        mChooseHandInHandDialog.dismiss()
    }

    /**
     * 牵手效果
     */
    override fun startHandInHandAnim(uid1: Int, uid2: Int, svgaUrl: String?, sessionId: Long) {
        // Each effect becomes a TimeLimitTask in mEffectQueue. It is given 13 and MAX_TIME, and it
        // fetches both avatars when executed.
        val task: TimeLimitTask = object : TimeLimitTask(
            13, MAX_TIME
        ) {
            override fun execute() {
                getPartnerBitmap(uid1, uid2, svgaUrl, sessionId)
            }
        }
        task.skipVirtual = true
        mEffectQueue.addTask(task)
    }

    private fun getPartnerBitmap(uid1: Int, uid2: Int, svgaUrl: String?, hzSessionId: Long) {
        // The stat is sent as soon as the task runs, before either avatar has arrived.
        val stat = NumericStatReport(27, null)
        stat.roomId = mRoomId
        stat.toUids = listOf(uid1, uid2)
        stat.report()

        // 拉取牵手两人头像，两个人头像都拉取成功才可以播动画
        val firstPartnerObs = getBitmapByUid(uid1)
        val secondPartnerObs = getBitmapByUid(uid2)
        // 将两个人的拉取结果合并成一个数据结构以供订阅
        Observable.zip(firstPartnerObs, secondPartnerObs,
            { first: Bitmap?, second: Bitmap? -> Pair(first, second) }
        ).subscribe(
            { pair: Pair<Bitmap?, Bitmap?> ->
                showHandInHandEffect(
                    pair.first,
                    pair.second,
                    svgaUrl,
                    hzSessionId
                )
            },
            { throwable: Throwable ->
                Logger.error(
                    TAG,
                    "Exception = $throwable"
                )
            }
        )
    }

    /**
     * 抢手牵手动画UI
     */
    @SuppressLint("CheckResult")
    private fun showHandInHandEffect(
        partnerFirstAvatar: Bitmap?,
        partnerSecondAvatar: Bitmap?,
        svgaUrl: String?,
        hzSessionId: Long
    ) {
        // When the feature is disabled, the effect layer is removed, unless the activity is
        // finishing, and no new effect is built.
        if (ProtoHelper.isNumericDisabled()) {
            if (!(mActivityServiceWrapper as ActivityHost).isActivityFinishedOrFinishing()) {
                mDynamicLayersHelper.removeLayerById(R.id.svga_hand_in_hand_result)
            }
            return
        }
        // The page is built only when none is shown. A call made while a page is still up does
        // nothing.
        if (mHandInHandRootView == null) {
            val context = (mActivityServiceWrapper as ActivityHost).context
            mHandInHandRootView = View.inflate(
                context,
                R.layout.us,
                null
            ) as HandInHandRootView
            mDynamicLayersHelper.addLayer(mHandInHandRootView, R.id.svga_hand_in_hand_result, true)
            mClSaveArea = mHandInHandRootView?.findViewById(R.id.cl_save_area)
            mSVGAImageView = mHandInHandRootView?.findViewById(R.id.svga_effect)

            // SVGA 宽高适配
            val svgaEffectLp = mSVGAImageView?.layoutParams
            if (svgaEffectLp != null) {
                ScreenUtils.refresh()
                // The SVGA height follows the screen width at a 383:375 ratio. For example, a
                // width of 1080 gives 1080 * 383 / 375 = 1103 using integer division.
                svgaEffectLp.height = ScreenUtils.screenWidth * 383 / 375
            }
            mTvCountDown = mHandInHandRootView?.findViewById(R.id.tv_count_down)
            val ivCountDownClose =
                mHandInHandRootView?.findViewById<ImageView>(R.id.iv_countdown_close)
            ivCountDownClose?.setOnClickListener(this)
            val tvSave = mHandInHandRootView?.findViewById<TextView>(R.id.tv_save)
            if (tvSave != null) {
                // throttleFirst drops save taps that come within 600 ms of an accepted one, so one
                // burst of taps sends one permission request.
                tvSave.clicks().throttleFirst(
                    600L,
                    TimeUnit.MILLISECONDS
                ).subscribe(
                    { saveHandInHandResult(mClSaveArea as View) },
                    Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
                )
            }
            // The steps run in this order: date and result text, a new timer, avatar bitmaps,
            // countdown start, then the SVGA load. So the countdown is already ticking while the
            // SVGA loads.
            setExtraInfo(hzSessionId)
            mCountDownTimer = CountDownTimer2(COUNT_DOWN)
            // 拼出SVGA动画的图片
            val params = app.svga.RequestParams()
            if (partnerFirstAvatar != null) {
                // A corner radius of half the width rounds a square avatar into a circle. Each
                // bitmap is put into params.bitmaps under its key for loadSvga.
                val bitmap = AppUtils
                    .getRoundedCornerBitmap(partnerFirstAvatar, partnerFirstAvatar.width / 2.toFloat())
                params.bitmaps.put("b_avatar", bitmap)
            }
            if (partnerSecondAvatar != null) {
                val bitmap = AppUtils
                    .getRoundedCornerBitmap(partnerSecondAvatar, partnerSecondAvatar.width / 2.toFloat())
                params.bitmaps.put("g_avatar", bitmap)
            }
            launchCountDownTimer()
            // With a null URL no player callback is registered. Only the close button then reports
            // the task as done and removes the page.
            if (svgaUrl != null) {
                loadSvga(
                    mSVGAImageView,
                    svgaUrl,
                    params,
                    null,
                    object : SvgaPlayerCallbackAdapter() {
                        // A load failure closes the page and reports failure to the effect queue
                        // with code 2.
                        override fun onFailure() {
                            closeHandInHandResult()
                            mEffectQueue.taskQueue.onTaskFail(2)
                        }

                        override fun onFinished() {
                            closeHandInHandResult()
                            mEffectQueue.taskQueue.onTaskSuccess()
                        }
                    }
                )
            }
        }
    }

    /**
     * 启动倒计时，显示并更新进度
     */
    private fun launchCountDownTimer() {
        // The tick listener is attached before start, so the first tick already finds it.
        val timer = mCountDownTimer
        timer?.listener = object : CountDownTimer2.TickListener {
            override fun onTick(seconds: Int) {
                if (mTvCountDown != null) {
                    // Each tick writes the remaining seconds into the R.string.b4k format, and
                    // only while the text view exists.
                    val format = (mActivityServiceWrapper as ActivityHost).context
                        .getString(R.string.b4k)
                    val text = StringUtils.formatString(format, seconds.toString())
                    mTvCountDown!!.text = text
                }
            }

            // onFinish is empty, so the countdown reaching zero does not close the page.
            override fun onFinish() {
            }
        }
        timer?.start()
    }

    /**
     * 设置抢手牵手结果页面的日期和结果信息
     * @param hzSessionID 牵手时间戳
     */
    private fun setExtraInfo(hzSessionID: Long) {
        // hzSessionID is formatted as a date in yyyy.MM.dd form for the page's date line.
        val format = DateUtils2.formatTime(hzSessionID, "yyyy.MM.dd")
        val date = mHandInHandRootView?.findViewById<TextView>(R.id.tv_date)
        date?.text = format
        val resultInfo = mHandInHandRootView?.findViewById<TextView>(R.id.tv_result_info)
        // The result line is filled from an asynchronous user info fetch for mOwUid.
        // HelloIdCallback feeds the subscriber and ExtraInfoObserver writes into resultInfo.
        Observable.create<String?> { subscriber ->
            ContactCache.getInstance()
                .fetchUserInfo(
                    mOwUid,
                    0,
                    false,
                    HelloIdCallback(subscriber)
                )
        }
            .subscribe(ExtraInfoObserver(resultInfo))
    }

    /**
     * Saving goes through a permission request with code 1005. The request is issued on AppState's
     * top activity, not on this component's context, and PermissionDialogCallback receives the
     * saved area and this component.
     */
    private fun saveHandInHandResult(rootView: View) {
        val context = (mActivityServiceWrapper as ActivityHost).context
        // 检查相关权限
        val request = PermissionRequest(
            context,
            1005
        )
        request.callback = PermissionDialogCallback(rootView, this)
        PermissionsManager.InstanceHolder.instance.request(AppState.getTopActivity(), request)
    }

    private fun getBitmapByUid(uid: Int): Observable<Bitmap?> {
        // Observable.create is lazy, so the fetch starts only when zip subscribes in
        // getPartnerBitmap.
        return Observable.create<Bitmap?> { subscriber ->
            ContactCache.getInstance()
                .fetchUserInfo(uid, 0, false, PartnerAvatarCallback(subscriber))
        }
    }

    /**
     * With current set to false, the presenter's non-empty selection is returned first. Otherwise
     * the result is the indexes of true entries in the saved list. For example, a saved list of
     * [true, false, true] returns [0, 2], and an empty saved list returns an empty list.
     */
    private fun getJaldeVik4TruthOrDare(current: Boolean): List<Int> {
        if (!current) {
            val presenter = ServiceLocator.get(
                VelteNorPresenter::class.java
            )
            val seatNum = presenter?.getSelectedNumbers()
            if (seatNum != null && !seatNum.isEmpty()) {
                return seatNum
            }
        }
        val raw = Preferences.velteNor.getPrefList(
            "key_numeric_game_mic_seat",
            java.lang.Boolean::class.java
        )
        val jaldeVikListWithState = raw.map { it.booleanValue() }

        // 收集状态为 true 的麦位下标
        val result = ArrayList<Int>()
        jaldeVikListWithState.forEachIndexed { index: Int, b: Boolean ->
            if (b) {
                result.add(index)
            }
        }
        return result
    }

    private fun getGameResult4TruthOrDare(
        uid: Int,
        resultId: Long,
        map: Map<String, String>
    ): TruthOrDareResultView.ResultData {
        // Only the exact text "1" in question_type counts as the first type. A missing key or any
        // other value takes the other branch.
        val questionType = map["question_type"]
        val isTypeOne = TextUtils.equals(questionType, "1")
        val seatNumStr = map["selected_user_seat_num"]

        // A missing or empty seat value gives -1. Other text goes through MiscUtils.toIntOrDefault
        // with -1 as the default.
        val seatNum =
            if (TextUtils.isEmpty(seatNumStr)) -1 else MiscUtils.toIntOrDefault(seatNumStr!!, -1)
        // The question goes into exactly one slot. When question_type is "1", firstQuestion is
        // empty and secondQuestion holds the question, and the reverse holds for any other type. A
        // missing question becomes "".
        val firstQuestion = if (isTypeOne) "" else map["question"] ?: ""
        val secondQuestion = if (isTypeOne) map["question"] ?: "" else ""
        return TruthOrDareResultView.ResultData(resultId, seatNum, uid, firstQuestion, secondQuestion)
    }

    /**
     * @param hideAfterShown 显示10s后隐藏
     */
    fun showTruthOrDareResult(truthOrDareResult: TruthOrDareResultView.ResultData, hideAfterShown: Boolean) {
        // Shows the truth-or-dare result dialog, replacing any open one. When the feature is
        // disabled, it only removes an open dialog.
        if (ProtoHelper.isNumericDisabled()) {
            mDynamicLayersHelper.removeLayerById(R.id.truth_or_dare_result_dialog)
            return
        }
        val context = (mActivityServiceWrapper as ActivityHost).context
        val lifeCycle = lifecycle
        val info = mManager[RoomTagInfoView::class.java]
        val hostModelName = info?.getRoomTagInfo()?.tagName
        val view = TruthOrDareResultView(context, lifeCycle, truthOrDareResult, hostModelName
        ) {
            cancelHideTruthOrDareResultTask()
            mDynamicLayersHelper.removeLayerById(R.id.truth_or_dare_result_dialog)

            // 上报弹框点击关闭按钮(真心话大冒险)
            val stat = NumericStatReport(20, null)
            stat.gameType = 4
            stat.report()
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.gravity = Gravity.CENTER
        view.layoutParams = params
        view.resultView?.startAnimation(
            AnimationUtils.loadAnimation((mActivityServiceWrapper as ActivityHost).context, R.anim.ar)
        )
        // The old auto-hide is cancelled and the old layer removed before the new one is added, so
        // an earlier timer cannot close this dialog.
        cancelHideTruthOrDareResultTask()
        mDynamicLayersHelper.removeLayerById(R.id.truth_or_dare_result_dialog)
        mDynamicLayersHelper.addLayer(
            view,
            R.id.truth_or_dare_result_dialog,
            false
        )
        // With hideAfterShown set, the dialog is removed 10 seconds later unless it is closed by
        // hand or replaced first.
        if (hideAfterShown) {
            // Any earlier post was cancelled above, so a fresh runnable is created and posted
            // once.
            if (mHideTruthOrDareResultTask == null) {
                mHideTruthOrDareResultTask = Runnable {
                    // As with the pull task, a destroyed lifecycle skips the removal.
                    if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
                    ) {
                        return@Runnable
                    }
                    mDynamicLayersHelper.removeLayerById(R.id.truth_or_dare_result_dialog)
                }
            }
            val task = mHideTruthOrDareResultTask
            MainThreadHandler.handler.postDelayed(
                task,
                10000L
            )
        }
    }

    private fun cancelHideTruthOrDareResultTask() {
        val task = mHideTruthOrDareResultTask
        if (task != null) {
            mHideTruthOrDareResultTask = null
            MainThreadHandler.handler.removeCallbacks(task)
        }
    }

    /**
     * Resets the running avatar with drawable bcf, then marks uid as the target. When the view has
     * started a type 4 game at status 2, that state is applied again with the extra flag set to
     * true.
     */
    fun updateGameStatus4TruthOrDare(statusType: Int, uid: Int, resetResult: Boolean) {
        mVelteNorView?.updateRunningAvatar(null, 2, R.drawable.bcf)
        setNumericViewMarkUid(uid)
        val gameView = mVelteNorView
        if (gameView != null) {
            if (resetResult) {
                // With resetResult set, hasGameResult is cleared. mGameResult itself is left as it
                // is.
                gameView.hasGameResult = false
            }
            if (gameView.isStarted) {
                val type = gameView.mGameType
                if (4 == type) {
                    val status = gameView.mGameStatus
                    if (2 == status) {
                        gameView.applyGameState(type, status, true)
                    }
                }
            }
        }
        // statusType is passed in the game type slot, and haveGameResult is always true. For type
        // 4 at any status but 3, this picks the b4d label.
        setTextByType(
            statusType,
            mVelteNorView?.mGameStatus
                ?: 1,
            true
        )
    }

    /**
     * Sets the target uid and, when ContactCache already holds the user, that user's avatar and
     * gender. When no entry is cached, the avatar is updated later by onGetUserInfoCompleted if
     * ContactCache delivers info for mTargetUid.
     */
    private fun setNumericViewMarkUid(uid: Int) {
        mTargetUid = uid
        val struct = ContactCache.getInstance().getCachedUserInfo(uid, true)
        if (struct != null) {
            mVelteNorView?.updateRunningAvatar(
                struct.headiconUrl, struct.gender, 0
            )
        }
    }

    @SuppressLint("KTImplementsJavaInterface")
    override fun onGetUserInfoCompleted(userInfos: KeyedSparseArray<ContactInfoStruct?>) {
        // Only the entry for the current target is used. Results for other uids are ignored, and
        // the entry also refreshes mSex for the dismiss stat.
        val struct = userInfos[mTargetUid]
        if (struct != null) {
            mSex = struct.gender.toInt()
            mVelteNorView?.updateRunningAvatar(
                struct.headIconUrl, struct.gender, 0
            )
        }
    }

    @SuppressLint("KTImplementsJavaInterface")
    override fun onGetUserInfoFailed(reason: Int, uids: IntArray) {
    }

    /**
     * Registering under VelteNorContract lets other components look this instance up by that
     * interface. unregisterComponent removes the entry again.
     */
    override fun registerComponent(componentManager: Lookup) {
        (componentManager as ComponentRegistry).register(
            VelteNorContract::class.java,
            this
        )
    }

    override fun unregisterComponent(componentManager: Lookup) {
        (componentManager as ComponentRegistry).unregister(
            VelteNorContract::class.java
        )
    }

    /**
     * Only room tag changes are subscribed to, so onEvent sees no other events.
     */
    override fun getEvents(): Array<ComponentBusEvent> =
        arrayOf(ComponentBusEvent.EVENT_ROOM_TAG_CHANGED)

    override fun onEvent(event: ComponentBusEvent, args: SparseArray<Any>?) {
        when (event) {
            // On a tag change, layer visibility is worked out again from the presenter's game
            // status. When the presenter or its status is missing, nothing changes.
            ComponentBusEvent.EVENT_ROOM_TAG_CHANGED -> {
                val presenter =
                    ServiceLocator.get(VelteNorPresenter::class.java)
                val gameStatus = presenter?.getGameStatus()
                if (gameStatus != null) {
                    checkGameControllerStatus(
                        gameStatus.gameType,
                        gameStatus.startUid,
                        gameStatus.runningStatus
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * app层网络状态监听
     */
    override fun onLinkdConnStat(dis: Int) {
        // Only dis values 0 and 1 act here. They turn the marquee off during a type 4 game at
        // status 3. Other values leave it on.
        if (1 == dis || 0 == dis) {
            if (mVelteNorView != null && mVelteNorView!!.mGameType == 4 &&
                mVelteNorView!!.mGameStatus == 3
            ) {
                // 关闭跑马灯
                toggleNumericMarquee(false)
            }
        }
    }

    override fun onLinkdConnCookieChanged(zipCookie: Int, cookie: ByteArray?) {
    }

    /**
     * MAX_TIME goes to each hand-in-hand TimeLimitTask, and COUNT_DOWN goes to CountDownTimer2.
     */
    companion object {
        const val TAG = "NumericComponent"
        const val MAX_TIME = 20_000
        const val COUNT_DOWN = 7_000L
        const val MAX_SIZE_HAND_IN_HAND = 100
    }
}
