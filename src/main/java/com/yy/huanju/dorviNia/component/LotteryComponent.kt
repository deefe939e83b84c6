/*
 * Drives the in-room lottery party overlay: it listens to lottery state and result callbacks,
 * keeps a full-screen float container on a dynamic layer, and opens the lottery dialogs. State
 * updates flow through onDorviNiaStateChanged into updateMiniView, which lazily creates the
 * container and the mini float view and fills in energy progress, prize cover and a mm:ss
 * countdown. A successful result hides the mini view, plays a transition animation in the same
 * container and shows the result fragment from the animation's completion callback. The flags
 * isViewCreated and hasDataLoaded settle whether onViewCreated or the first state callback comes
 * first, and onCreate and onDestroy pair observer registration with repository init and reset.
 */
package com.yy.huanju.dorviNia.component

import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.apm.util.AppUtils2 as AppUtils
import app.chatroom.callback.PositionHolder
import app.core.DensityUtils
import app.core.MainThreadHandler
import q.y.a.eventcenter.EventRegistry
import app.lottery.listener.DorviNiaListener
import app.lottery.party.DorviNiaGetPartyResultRes
import app.lottery.party.DorviNiaInfo
import app.lottery.repository.DorviNiaRepository
import app.lottery.result.DorviNiaDialogView
import app.logging.Logger
import app.logging.ScreenUtils
import app.media.transfer.DynamicLayersHelper
import com.yy.huanju.R
import com.yy.huanju.chatroom.ChatRoomStatReport
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent
import com.yy.huanju.chatroom.view.FullScreenInRoomSVGAView
import com.yy.huanju.component.bus.ComponentBusEvent
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.floatview.FloatViewContainer
import com.yy.huanju.image.HelloImageView
import com.yy.huanju.dorviNia.impl.EDorviNiaStatus
import com.yy.huanju.dorviNia.maindialog.view.DorviNiaFragment
import com.yy.huanju.dorviNia.resultdialog.model.LotteryResultWrapper
import com.yy.huanju.dorviNia.resultdialog.view.LotteryResultFragment
import com.yy.huanju.dorviNia.widget.DorviNiaFloatView
import com.yy.huanju.widget.ArcProgress
import kotlin.math.min
import service.component.ComponentHost
import service.component.registry.ComponentRegistry
import service.component.registry.Lookup
import app.service.ServiceLocator

/**
 * Room component that shows the lottery party mini float view and the result transition animation,
 * and opens the lottery dialogs through DorviNiaDialogView.
 */
class LotteryComponent(
    help: ComponentHost<*>,
    val dynamicLayersHelper: DynamicLayersHelper.DynamicLayersHolder,
    positionHolder: PositionHolder?
) : ChatRoomFragmentComponent(help, positionHolder), DorviNiaDialogView, DorviNiaListener {

    /**
     * Layer manager that the float container is added to.
     */
    private val layerHelper: DynamicLayersHelper = dynamicLayersHelper.dynamicLayersHelper
    private var isViewCreated = false
    /**
     * Set by the first state callback even before the view exists; onViewCreated reads it to
     * decide whether to pull the repository's current status itself.
     */
    private var hasDataLoaded = false
    /**
     * Created lazily, full screen below the status bar; hosts both the mini view and the result
     * animation.
     */
    private var floatViewContainer: FloatViewContainer? = null
    /**
     * Null whenever the mini view is hidden; the next state update builds a fresh one.
     */
    private var miniView: DorviNiaFloatView? = null

    /**
     * Returns at once if the container exists, so both the state path and the result path can call
     * it.
     */
    private fun initFloatViewContainerIfNeed() {
        if (floatViewContainer != null) return
        // 添加 floatViewContainer
        val layoutParams = FrameLayout.LayoutParams(-1, -1)
        ScreenUtils.init()
        // Match-parent size with a top margin equal to the status bar height, so the container
        // starts beneath it.
        layoutParams.topMargin = ScreenUtils.statusBarHeight
        floatViewContainer = FloatViewContainer(mActivityServiceWrapper.context, null)
        floatViewContainer!!.layoutParams = layoutParams
        layerHelper.addLayer(
            floatViewContainer!!,
            dora.voice.changer.R.id.lottery_party_float_view,
            false
        )
    }

    /**
     * Attaches the new wrap-content view only if the container already exists; its one caller
     * chain runs initFloatViewContainerIfNeed first. Each creation also subscribes to the
     * repository flow and sends one exposure report.
     */
    private fun initMiniViewIfNeed() {
        if (miniView != null) return

        miniView = mActivityServiceWrapper.context.let { context ->
            DorviNiaFloatView(
                context, null, 0
            ).apply {
                layoutParams = FrameLayout.LayoutParams(-2, -2)
                setActivityWrapper(mActivityServiceWrapper)
                floatViewContainer?.addView(this)
            }
        }
        // Observes with this component as lifecycle owner; each value is treated as remaining
        // seconds and written into the countDown text.
        ServiceLocator.get(DorviNiaRepository::class.java)?.coinBalanceFlow?.observe(this) { leftSeconds ->
            miniView?.run {
                // 倒计时格式化为 mm:ss
                val totalSeconds = leftSeconds * 1000L / 1000
                // Worked example: 125 gives minutes 2, seconds 5 and the text 02:05; 754 gives
                // 12:34. Minutes are not capped, so 6000 seconds shows 100:00.
                val minutes = (totalSeconds / 60).toInt()
                val seconds = (totalSeconds % 60).toInt()
                val leftTime = if (minutes < 10) {
                    if (seconds < 10) "0$minutes:0$seconds" else "0$minutes:$seconds"
                } else if (seconds < 10) {
                    "$minutes:0$seconds"
                } else {
                    "$minutes:$seconds"
                }
                findViewById<TextView>(R.id.countDown)?.text = leftTime
            }
        }
        ChatRoomStatReport.LOTTERY_PARTY_FLOAT_VIEW_EXP.reportDorviNia()
    }

    /**
     * Does nothing when already hidden; clearing the field lets the next update create a new view.
     */
    private fun hideMiniView() {
        val view = miniView ?: return
        floatViewContainer?.removeView(view)
        miniView = null
    }

    /**
     * Null info leaves the view untouched.
     */
    private fun updateMiniView(info: DorviNiaInfo?) {
        info ?: return
        initMiniViewIfNeed()
        miniView?.run {
            val current = info.currentEnergy.toFloat()
            val goal = info.energyGoal.toFloat()
            // Percent of goal capped at 100: energy 30 of 120 gives 25, energy 150 of 120 gives
            // 100.
            val percent = min(100f, current / goal * 100)
            findViewById<ArcProgress>(R.id.arcProgress)?.progress = percent
        }
        // Loads the cover asynchronously; the callback rechecks the activity and reads miniView
        // again, so a view hidden in the meantime gets nothing.
        ServiceLocator.get(DorviNiaRepository::class.java)?.getPrizeCover(info.prizeType, info.prizeId, true) {
            if (mActivityServiceWrapper.isActivityFinishedOrFinishing) return@getPrizeCover
            miniView?.findViewById<HelloImageView>(R.id.prizeIcon)?.apply {
                setImageUrl(it)
            }
        }
    }

    /**
     * Creates the container if needed, then plays a centred 300x289 dp SVGA four times with the
     * container background set to the gc color; doAfterResultTranslateAnimDone removes the view
     * and sets the ru color.
     */
    private fun playResultTranslateAnim(onAnimDone: () -> Unit) {
        initFloatViewContainerIfNeed()
        val view = FullScreenInRoomSVGAView(mActivityServiceWrapper.context).apply {
            val lp = FrameLayout.LayoutParams(DensityUtils.dpToPx(300f), DensityUtils.dpToPx(289f))
            lp.gravity = Gravity.CENTER
            layoutParams = lp

            loops = 4
            setClearsAfterStop(true)
        }
        floatViewContainer?.setBackgroundColor(AppUtils.getColor2(dora.voice.changer.R.color.gc))
        floatViewContainer?.addView(view)

        // 播放结果转场动画
        view.play(RESULT_TRANSITION_ANIM_URL, ResultAnimCallback(view, this, onAnimDone))
    }

    /**
     * Ignored once the activity is finishing.
     */
    override fun onDorviNiaStateChanged(loadFromCache: Boolean, status: EDorviNiaStatus, info: DorviNiaInfo?) {
        if (mActivityServiceWrapper.isActivityFinishedOrFinishing) {
            Logger.e(TAG, "onDorviNiaStateChanged throw: UI already destroyed")
            return
        }
        // 刷新浮层数据
        hasDataLoaded = true
        // hasDataLoaded is set above, before this check, so a state that arrives before
        // onViewCreated is recorded but not drawn.
        if (!isViewCreated) return

        // Cached states hide the mini view instead of showing it.
        if (loadFromCache) {
            hideMiniView()
            return
        }

        // Only the status whose ordinal is 0, the first EDorviNiaStatus constant, shows the
        // overlay; any other status leaves it as it is.
        if (status.ordinal == 0) {
            initFloatViewContainerIfNeed()
            updateMiniView(info)
        }
    }

    /**
     * Only rescode 0 is handled and other codes do nothing; the result fragment opens from the
     * animation's completion callback, not right away.
     */
    override fun onDorviNiaResult(result: DorviNiaGetPartyResultRes) {
        if (mActivityServiceWrapper.isActivityFinishedOrFinishing) {
            Logger.e(TAG, "onDorviNiaResult throw: UI already destroyed")
            return
        }

        // 显示结果浮层
        if (result.rescode == 0) {
            // 隐藏 mini 浮层
            hideMiniView()

            // 播放转场动画
            playResultTranslateAnim {
                // With no fragment manager, no result fragment is shown.
                getRoomFragmentManager()?.let { fm ->
                    LotteryResultFragment.show(fm, LotteryResultWrapper(result.roomHostUid, result.partyId, result.winUsers, result.myResult, result.prizeType, result.prizeId, result.prizeName))
                }
            }
        }
    }

    /**
     * If no state callback has come yet, pulls currentStatus from the repository and feeds it
     * through onDorviNiaStateChanged as a non-cached update.
     */
    override fun onViewCreated() {
        isViewCreated = true
        if (!hasDataLoaded) {
            ServiceLocator.get(DorviNiaRepository::class.java)?.currentStatus?.let { (state, info) ->
                onDorviNiaStateChanged(false, state, info)
            }
        }
    }

    override fun onGetLotteryCoinBalance(coin: Long) {}

    /**
     * Always opens the dialog with room type 2; held in a field so the same instance can be
     * removed from the handler.
     */
    private val mShowDorviNiaDialogRunnable = Runnable {
        getRoomFragmentManager()?.let { fm ->
            DorviNiaFragment.show(fm, 2)
        }
    }

    /**
     * Type 2 is posted to the main handler after removing any pending post, so several calls
     * before it runs show one dialog; type 1 shows at once; other types do nothing.
     */
    override fun showDorviNiaDialog(roomType: Int) {
        when (roomType) {
            2 -> {
                MainThreadHandler.MainHandler.removeCallbacks(mShowDorviNiaDialogRunnable)
                MainThreadHandler.MainHandler.post(mShowDorviNiaDialogRunnable)
            }
            1 -> {
                getRoomFragmentManager()?.let { fm ->
                    DorviNiaFragment.show(fm, roomType)
                }
            }
        }
    }

    /**
     * The cast needs the lookup to be a ComponentRegistry; any other Lookup throws
     * ClassCastException.
     */
    override fun registerComponent(manager: Lookup) {
        (manager as ComponentRegistry).register(DorviNiaDialogView::class.java, this)
    }

    override fun unregisterComponent(manager: Lookup) {
        (manager as ComponentRegistry).unregister(DorviNiaDialogView::class.java)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registers with the event center so the DorviNiaListener callbacks arrive, then
        // initialises the repository.
        addObserver(this)
        ServiceLocator.get(DorviNiaRepository::class.java)?.init()
    }

    /**
     * Mirrors onCreate: resets the repository, removes this from the observer set and cancels any
     * pending dialog post so it cannot run after destruction.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        ServiceLocator.get(DorviNiaRepository::class.java)?.reset()
        EventRegistry.observers.remove(this)
        MainThreadHandler.MainHandler.removeCallbacks(mShowDorviNiaDialogRunnable)
    }

    override fun getEvents(): Array<ComponentBusEvent> {
        return emptyArray()
    }

    override fun onEvent(componentBusEvent: ComponentBusEvent, params: SparseArray<Any>?) {
    }

    override fun onCreateView() {}

    /**
     * Removes the animation view if one is given and switches the container background to the ru
     * color; a null view only changes the color.
     */
    fun doAfterResultTranslateAnimDone(view: View?) {
        view?.let {
            floatViewContainer?.removeView(it)
        }
        floatViewContainer?.setBackgroundColor(AppUtils.getColor2(dora.voice.changer.R.color.ru))
    }

    companion object {
        private const val TAG = "LotteryComponent-Biz"

        /**
         * 结果转场动画资源链接
         */
        private const val RESULT_TRANSITION_ANIM_URL = "https://assets.example/anim/29MpD2.svga"
    }
}
