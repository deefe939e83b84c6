/*
 * Shows a draggable floating panel for a numeric game. The panel switches between a ready
 * container and a running container, each driven by SVGA animations chosen from a game type and a
 * game status. The init blocks inflate the layout, compute the drag area, wire the collapse button
 * and register a lifecycle observer. applyGameState then picks the assets and the container for a
 * type and status, and isSameState decides when a call may be skipped. State is shared through the
 * companion's isExpanded flag, through isStarted, which follows the lifecycle, and through the
 * stored type, status and result fields. Every child lookup goes through getView, whose cache must
 * exist before the second init block runs.
 */
package com.yy.huanju.component.numeric.view

import com.jakewharton.rxbinding3.view.clicks
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.opensource.svgaplayer.control.BigoSvgaView
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.widget.SweepLightTextView

import dora.voice.changer.R

import io.reactivex.internal.functions.Functions

import java.util.concurrent.TimeUnit

import app.numeric.ui.stat.NumericStatReport
import app.chatroom.seatselect.VelteNorActionListener
import app.chatroom.seatselect.VelteNorHelpClickListener
import app.chatroom.seatselect.VelteNorLayoutListener
import app.chatroom.seatselect.VelteNorLongClickListener
import app.chatroom.seatselect.VelteNorSecondaryClickListener
import app.download2.DeviceUtils
import q.y.a.floatview.FloatView
import app.media.transfer.NotchScreenUtils
import app.logging.ScreenUtils
import app.animation.ClosableDiskDelegate
import app.animation.SvgaSelfLoopPlayer
import app.apm.util.AppUtils2 as ResourceUtils

/**
 * The Lifecycle comes in through the constructor so the view can watch start and stop itself, and
 * the observer removes itself on ON_DESTROY.
 */
class VelteNorView(private val lifecycle: Lifecycle, context: Context): FrameLayout(context), FloatView {
    companion object {
        /**
         * Lives in the companion, so the expanded or collapsed choice is shared by every instance
         * and outlasts any single view. A new view reads it in init to pick its starting layout.
         */
        @JvmField
        var isExpanded: Boolean = true
    }

    init {
        // Inflates with this FrameLayout as parent, so the layout's children become descendants
        // that getView can find. It must run before the second init block, which looks them up.
        FrameLayout.inflate(context, R.layout.wi, this)
    }

    private val tag = "VelteNorView"
    /**
     * Type and status start at 1, so a forced applyGameState before they change takes the type-1
     * branch and hides the view.
     */
    var mGameStatus = 1
    var mGameType = 1
    var mSeatSize = 9
    /**
     * Kept in step with mGameResult being non-null. onGameResultChanged sets both together, and
     * the type-4 status-3 branch clears both.
     */
    var hasGameResult = false
    /**
     * True between ON_START and ON_STOP. While it is false, isSameState reports true, so types 2
     * to 4 only set visibility and redraw nothing.
     */
    var isStarted = false
    var mGameResult: TruthOrDareResultView.ResultData? = null
    @JvmField val area: Rect
    /**
     * Set in init from three dimension resources and added to the area's bottom edge in
     * onAttachedToWindow.
     */
    @JvmField var bottomOffset = 0
    /**
     * Remote source for the type-3 ready animation, loaded with setUrl rather than from bundled
     * assets.
     */
    val NUMERIC_GAME_CAP_READY_SVGA = "https://cdn.example/svga/numeric_game_cap_ready.svga"
    @JvmField var savedValue = 0
    var mClickListener: ClickListener? = null
    /**
     * Declared after the first init block but before the second. Kotlin runs property initializers
     * and init blocks in source order, so the map exists by the time the second block calls
     * getView.
     */
    private var viewCache: MutableMap<Int, View> = mutableMapOf()


    interface ClickListener{
        fun onAction()
        fun onDismiss()
    }

    init {
        val statusBarHeight = ScreenUtils.getStatusBarHeight()
        val defaultShrinkMinSize = ResourceUtils.getDimension(R.dimen.be)
        val defaultShrinkTopDiff = ResourceUtils.getDimension(R.dimen.bf)
        val toolbarHeight = ResourceUtils.getDimension(R.dimen.li)
        // The fraction is dropped only after summing. For example, 40.5 + 10.5 + 48.2 = 99.2 gives
        // 99.
        bottomOffset = (defaultShrinkMinSize + defaultShrinkTopDiff + toolbarHeight).toInt()
        // On notched screens the cached size is refreshed and its height used instead of
        // getScreenHeight.
        val bottom = if(NotchScreenUtils.hasNotch(context)) {
            ScreenUtils.refreshSize()
            ScreenUtils.cachedHeight
        } else {
            ScreenUtils.getScreenHeight()
        }
        // Refreshed again so that cachedWidth is current on the non-notch path too.
        ScreenUtils.refreshSize()
        val right = ScreenUtils.cachedWidth
        // For example, width 1080, height 2340 and a status bar of 72 give Rect(0, 0, 1080, 2268),
        // which availableArea returns.
        area = Rect(0, 0, right, bottom - statusBarHeight)
        setOnLongClickListener(VelteNorLongClickListener.INSTANCE)
        addOnLayoutChangeListener(VelteNorLayoutListener(this))

        (getView(R.id.numeric_game_shrink_btn) as ImageView).clicks().throttleFirst(600, TimeUnit.MILLISECONDS).subscribe({
            // Taps come through throttleFirst over 600 ms, so only the first tap in each window
            // toggles, and taps during the 250 ms slide are dropped. The shared flag is flipped
            // first so the next accepted tap sees the new state.
            if (isExpanded) {
                // shrink
                isExpanded = false
                    // Slides the container 80 dp to the right over 250 ms. The container stays
                    // VISIBLE during the slide and becomes GONE only in onAnimationEnd.
                    val shrinkAnim = TranslateAnimation(0f, ScreenUtils.dpToPx(80f).toFloat(), 0f, 0f).apply{
                    duration = 250
                }
                (getView(R.id.numeric_game_container) as ConstraintLayout).startAnimation(shrinkAnim)
                shrinkAnim.setAnimationListener(object: Animation.AnimationListener{
                    override fun onAnimationStart(animation: Animation?) {}
                    // Once the container is gone, resetAnimations stops its SVGA and sweep
                    // animations so nothing runs unseen.
                    override fun onAnimationEnd(animation: Animation?) {
                        (getView(R.id.numeric_game_container) as ConstraintLayout).visibility = View.GONE
                        resetAnimations()
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                (getView(R.id.numeric_game_shrink_btn) as ImageView).setImageResource(R.drawable.b93)
                // A collapse reports event code 13 and an expand reports 14, each tagged with the
                // current game type.
                NumericStatReport(13, null).apply {
                    gameType = this@VelteNorView.mGameType
                }.report()
            } else {
                // expand
                isExpanded = true
                (getView(R.id.numeric_game_container) as ConstraintLayout).visibility = View.VISIBLE
                // isExpanded is already true here, and force is set, so isSameState reduces to
                // !isStarted. The content for the stored type and status is rebuilt before the
                // slide-in only while the lifecycle is started.
                applyGameState(mGameType, mGameStatus, true)
                // Mirrors the collapse: it starts 80 dp to the right and slides to 0 over 250 ms.
                val expandAnim = TranslateAnimation(ScreenUtils.dpToPx(80f).toFloat(), 0f, 0f, 0f).apply {
                    duration = 250
                }
                (getView(R.id.numeric_game_container) as ConstraintLayout).startAnimation(expandAnim)
                (getView(R.id.numeric_game_shrink_btn) as ImageView).setImageResource(R.drawable.b94)
                NumericStatReport(14, null).apply {
                    gameType = this@VelteNorView.mGameType
                }.report()
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())

        // Sets the initial container visibility and button icon from the shared flag, so a new
        // view matches the last toggle.
        if (isExpanded) {
            (getView(R.id.numeric_game_container) as ConstraintLayout).visibility = View.VISIBLE
            (getView(R.id.numeric_game_shrink_btn) as ImageView).setImageResource(R.drawable.b94)
        } else {
            (getView(R.id.numeric_game_container) as ConstraintLayout).visibility = View.GONE
            (getView(R.id.numeric_game_shrink_btn) as ImageView).setImageResource(R.drawable.b93)
        }
        lifecycle.addObserver( object : LifecycleObserver {
            // ON_ANY with owner and event parameters delivers every lifecycle event to this one
            // method, and the when below acts on three of them.
            @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
            fun onEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
                when(event) {
                    Lifecycle.Event.ON_START -> {
                        isStarted = true
                        // Forcing redraws the panel for the stored type and status on every start,
                        // even when neither changed.
                        applyGameState(mGameType, mGameStatus, true)
                    }
                    Lifecycle.Event.ON_STOP -> {
                        isStarted = false
                        // Stops every SVGA animation and the sweep while stopped. ON_START draws
                        // them again.
                        resetAnimations()
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        // Detaches this observer so the lifecycle keeps no reference to it
                        // afterwards.
                        lifecycle.removeObserver(this)
                    }
                    else -> {
                    }
                }
            }

        })
        (getView(R.id.running_avatar_iv) as HelloAvatar).setOnClickListener(VelteNorSecondaryClickListener(this))
        (getView(R.id.running_op_btn) as SweepLightTextView).setOnClickListener(VelteNorActionListener(this))
        (getView(R.id.explain_txt) as TextView).setOnClickListener(VelteNorHelpClickListener(this))
    }

    /**
     * setX and setY store the offset from the layout position as translation, so this moves the
     * view without a new layout pass.
     */
    fun setPosition(x: Int, y: Int){
        setX(x.toFloat())
        setY(y.toFloat())
    }

    /**
     * Returns the rect computed once in init, and nothing in this class updates it.
     */
    override fun availableArea(): Rect = area

    override fun isDraggable(): Boolean = true

    override fun isMinimizable(): Boolean = false

    /**
     * Adds the delta to the current x and y and writes the sum as translation. When the left edge
     * is 0, x equals translationX, so x 100 and dx 5 give 105. Always returns true.
     */
    override fun handleDrag(dx: Float, dy: Float, curEvent: MotionEvent): Boolean {
        this.setTranslationX(getX() + dx)
        this.setTranslationY(getY() + dy)
        return true
    }

    /**
     * Taps on the panel itself, minimization and normalization all return false. Child taps go to
     * the listeners set in init.
     */
    override fun onClick(): Boolean {
        return false
    }

    override fun handleMinimization(): Boolean {
        return false
    }

    override fun handleNormalization(): Boolean {
        return false
    }

    fun getZIndex(): Int {
        return 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Position message; built but never logged
        "onAttachedToWindow() called x fixedX ${area}.right fixedY ${area}.bottom"
        // The top-left corner is placed at the area's right edge and below its bottom by
        // bottomOffset. For example, area bottom 2268 and offset 300 give y 2568, or 2168 when the
        // narrow-screen check is true and 400 more is subtracted.
        if (!DeviceUtils.isOppoNarrowScreen()) {
            setPosition(area.right, area.bottom + bottomOffset)
        } else {
            setPosition(area.right, area.bottom + bottomOffset - 400)
        }
    }

    /**
     * Chooses the background, SVGA assets and visible container for a type and status. Type 1
     * hides the view outright. Types 2 to 4 make it visible and then return early whenever
     * isSameState says so, which also covers a stopped lifecycle or a collapsed panel. Unknown
     * types and statuses change nothing. The method reads mGameType and mGameStatus but never
     * assigns them.
     */
    fun applyGameState(type: Int, state: Int, force: Boolean) {
        when (type) {
            1 -> {
                hide()
            }
            3 -> {
                visibility = View.VISIBLE
                // Visibility is set before the skip check, so even a skipped call leaves the panel
                // shown.
                if (isSameState(type, state, force))
                    return

                (getView(R.id.numeric_game_container) as ConstraintLayout).setBackgroundResource(R.drawable.k8)
                when (state) {
                    1 -> {
                        hide()
                    }
                    // Both ready views loop forever (-1) and keep their last frame when stopped.
                    // The title comes from a bundled asset, and the animation from the remote URL
                    // constant.
                    2 -> {
                        (getView(R.id.ready_title_iv) as BigoSvgaView).setLoops(-1)
                        (getView(R.id.ready_anim_iv) as BigoSvgaView).apply {
                            loops = -1
                            setClearsAfterStop(false)
                            (getView(R.id.ready_title_iv) as BigoSvgaView).setClearsAfterStop(false)
                        }
                        (getView(R.id.ready_title_iv) as BigoSvgaView).setAsset("numeric_game_cap_title.svga")
                        (getView(R.id.ready_anim_iv) as BigoSvgaView).setUrl(NUMERIC_GAME_CAP_READY_SVGA)
                        showReadyView()
                    }
                    3 -> {
                        (getView(R.id.running_title_iv) as BigoSvgaView).setLoops(-1)
                        (getView(R.id.running_svga_iv) as BigoSvgaView).setLoops(-1)
                        (getView(R.id.running_title_iv) as BigoSvgaView).setClearsAfterStop(true)
                        (getView(R.id.running_title_iv) as BigoSvgaView).setAsset("numeric_game_cap_title.svga")
                        (getView(R.id.running_svga_iv) as BigoSvgaView).setAsset("numeric_game_running.svga")
                        // Reads the stored status before anything changes it. When the stored
                        // status is 2, animateSwitch plays. From any other stored status, the
                        // running view just appears.
                        if (this.mGameStatus == 2) {
                            animateSwitch()
                        }
                        // showRunningView also stops both ready animations.
                        showRunningView()
                        (getView(R.id.running_op_btn) as SweepLightTextView).setSweepEnabled(false)
                    }
                    else -> {

                    }
                }
            }
            // Follows the same flow as type 3, with its own background and bundled ready assets.
            // The running state also sets the button text and gradient and turns the sweep on
            // instead of off.
            2 -> {
                setVisibility(View.VISIBLE)
                if (isSameState(type, state, force))
                    return
                    (getView(R.id.numeric_game_container) as ConstraintLayout).setBackgroundResource(R.drawable.k9)
                when (state) {
                    1 -> {
                        hide()
                    }
                    2 -> {
                        (getView(R.id.ready_title_iv) as BigoSvgaView).setLoops(-1)
                        (getView(R.id.ready_anim_iv) as BigoSvgaView).apply {
                            loops = -1
                            setClearsAfterStop(false)

                            (getView(R.id.ready_title_iv) as BigoSvgaView).setClearsAfterStop(false)
                        }
                        (getView(R.id.ready_title_iv) as BigoSvgaView).setAsset("numeric_game_mine_ready_title.svga")
                        (getView(R.id.ready_anim_iv) as BigoSvgaView).setAsset("numeric_game_mine_ready.svga")
                        showReadyView()
                    }
                    3 -> {
                        (getView(R.id.running_title_iv) as BigoSvgaView).setLoops(-1)
                        (getView(R.id.running_title_iv) as BigoSvgaView).setClearsAfterStop(true)
                        (getView(R.id.running_op_btn) as SweepLightTextView).setText(getResources().getString(R.string.b59))
                        (getView(R.id.running_title_iv) as BigoSvgaView).setAsset("numeric_game_mine_title.svga")
                        if (this.mGameStatus == 2) {
                            animateSwitch()
                        }
                        (getView(R.id.running_op_btn) as SweepLightTextView)
                            .setGradientColors(
                                ContextCompat.getColor(getContext(), R.color.p5),
                                ContextCompat.getColor(getContext(), R.color.p6)
                            )
                        // Sweep is enabled only after the running container is shown, while type 3
                        // disables it here.
                        showRunningView()
                        (getView(R.id.running_op_btn) as SweepLightTextView).setSweepEnabled(true)
                    }
                    else -> {

                    }
                }
            }
            4 -> {
                visibility = View.VISIBLE
                if (isSameState(type, state, force))
                    return
                (getView(R.id.numeric_game_container) as ConstraintLayout).setBackgroundResource(R.drawable.k_)
                // When a result is held and status 2 is requested while the stored status is 3,
                // the call returns after setting the background. This keeps the running view from
                // being replaced by the ready view.
                if(hasGameResult && 2 == state && 3 == mGameStatus){
                    return
                }

                when (state) {
                    1 -> {
                        hide()
                    }
                    2 -> {
                        // With a result present, status 2 freezes the running view. The title
                        // animation and sweep stop, a static drawable replaces the title, and the
                        // running container is shown. It switches with animation only if the ready
                        // container is the one on screen.
                        mGameResult?.run {
                            stopRunningTitle()
                            (getView(R.id.running_title_iv) as BigoSvgaView).setImageResource(R.drawable.ax5)
                            (getView(R.id.running_svga_iv) as BigoSvgaView).apply {
                                stopAnimation(clearsAfterStop)
                            }
                            if ((getView(R.id.numeric_game_ready_container) as ConstraintLayout).visibility == View.VISIBLE &&
                                (getView(R.id.numeric_game_running_container) as ConstraintLayout).visibility != View.VISIBLE
                            ) {
                                animateSwitch()
                            }
                            showRunningView()
                            (getView(R.id.running_op_btn) as SweepLightTextView).setSweepEnabled(false)
                        }?:run {
                            (getView(R.id.ready_title_iv) as BigoSvgaView).apply {
                                loops = 1
                            }
                            (getView(R.id.ready_anim_iv) as BigoSvgaView).apply {
                                loops = -1
                                setClearsAfterStop(false)
                                (getView(R.id.ready_title_iv) as BigoSvgaView).setClearsAfterStop(false)
                            }
                            val titleView = getView(R.id.ready_title_iv) as BigoSvgaView?
                            titleView?.loops = 1
                            // The title plays once per pass under SvgaSelfLoopPlayer, which is
                            // given 1600L. The player is set as the view's callback and is also
                            // wrapped in ClosableDiskDelegate for the asset load. showRunningView
                            // and resetAnimations later clear that callback.
                            val delegate = SvgaSelfLoopPlayer(titleView, 1600L, null)
                            titleView?.callback = delegate
                            titleView?.setAsset("numeric_game_truth_or_dare_title.svga", ClosableDiskDelegate(delegate))
                            (getView(R.id.ready_anim_iv) as BigoSvgaView).setAsset("numeric_game_truth_or_dare_running.svga")
                            showReadyView()
                        }
                    }
                    3 -> {
                        // Entering status 3 drops any held result. It stops the running title only
                        // if the running container is on screen, and it clears the static title
                        // image set on the status-2 result path.
                        if (mGameResult!= null) {
                            hasGameResult = false
                            mGameResult = null
                            if ((getView(R.id.numeric_game_running_container) as ConstraintLayout).visibility == View.VISIBLE) {
                                stopRunningTitle()
                            }
                            (getView(R.id.running_title_iv) as BigoSvgaView).setImageResource(0)
                        }
                        val opBtn = (getView(R.id.running_op_btn) as SweepLightTextView)
                        // Non-empty button text means an earlier state filled it. The avatar is
                        // hidden and the text and gradient are cleared, so the running view starts
                        // blank.
                        if(!TextUtils.isEmpty(opBtn.text)){
                            (getView(R.id.running_avatar_iv) as HelloAvatar).visibility = View.GONE
                            opBtn.setText("")
                            opBtn.setGradientColors(0,0 )
                        }

                        (getView(R.id.running_title_iv) as BigoSvgaView).setLoops(1)
                        (getView(R.id.running_svga_iv) as BigoSvgaView).setLoops(-1)
                        (getView(R.id.running_title_iv) as BigoSvgaView).setClearsAfterStop(false)
                        (getView(R.id.running_title_iv) as BigoSvgaView).setAsset("numeric_game_truth_or_dare_running_title.svga")
                        (getView(R.id.running_svga_iv) as BigoSvgaView).setAsset("numeric_game_truth_or_dare_running.svga")

                        // The switch animation runs only when going from the shown ready container
                        // to the hidden running one, so repeated status-3 calls don't replay it.
                        if ((getView(R.id.numeric_game_ready_container) as ConstraintLayout).visibility == View.VISIBLE &&
                            (getView(R.id.numeric_game_running_container) as ConstraintLayout).visibility != View.VISIBLE
                        ) {
                            animateSwitch()
                        }
                        showRunningView()
                    }
                    else -> {

                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Shows the ready container, hides the running one, and stops the running title and the sweep.
     */
    fun showReadyView() {
        (getView(R.id.numeric_game_ready_container) as ConstraintLayout).visibility = View.VISIBLE
        (getView(R.id.numeric_game_running_container) as ConstraintLayout).visibility = View.GONE
        stopRunningTitle()
    }

    /**
     * The reverse of showReadyView. It also detaches the ready title's callback, which the type-4
     * path sets, before stopping both ready animations.
     */
    fun showRunningView() {
        (getView(R.id.numeric_game_ready_container) as ConstraintLayout).visibility = View.GONE
        (getView(R.id.numeric_game_running_container) as ConstraintLayout).visibility = View.VISIBLE
        (getView(R.id.ready_title_iv) as BigoSvgaView).apply {
            callback = null
            stopAnimation(clearsAfterStop)
        }
        (getView(R.id.ready_anim_iv) as BigoSvgaView).apply {
            stopAnimation(clearsAfterStop)
        }
    }

    /**
     * Stores the result and its flag, then forces a redraw only when the result was cleared while
     * started in type 4, status 2. For example, with type 4, status 2, started and a null result,
     * applyGameState(4, 2, true) takes the no-result ready path. A non-null result triggers no
     * redraw here.
     */
    public fun onGameResultChanged(description: TruthOrDareResultView.ResultData?) {
        mGameResult = description
        hasGameResult = description!= null
        if (isStarted && !hasGameResult && 4 == mGameType && 2 == mGameStatus) {
            applyGameState(mGameType, mGameStatus, true)
        }
    }

    /**
     * Starts two resource animations at once, one on each container. Each caller changes the
     * container visibility right after.
     */
    fun animateSwitch() {
        val nextAnim = AnimationUtils.loadAnimation(context, R.anim.aq)
        val preAnim = AnimationUtils.loadAnimation(context, R.anim.ap)
        (getView(R.id.numeric_game_ready_container) as ConstraintLayout).startAnimation(preAnim)
        (getView(R.id.numeric_game_running_container) as ConstraintLayout).startAnimation(nextAnim)
    }

    /**
     * Hides the whole panel and stops all animations, so nothing keeps playing while it is gone.
     */
    fun hide() {
        visibility = View.GONE
        resetAnimations()
    }

    /**
     * Stops the ready title, ready animation and running title, stops the sweep, and detaches the
     * ready title callback. The collapse and ON_STOP paths call it.
     */
    fun resetAnimations() {
        (getView(R.id.ready_title_iv) as BigoSvgaView).apply {
            callback = null
            stopAnimation(clearsAfterStop)
        }
        (getView(R.id.ready_anim_iv) as BigoSvgaView).apply {
            stopAnimation(clearsAfterStop)
        }
        (getView(R.id.running_title_iv) as BigoSvgaView).apply {
            stopAnimation(clearsAfterStop)
        }
        (getView(R.id.running_op_btn) as SweepLightTextView).stopSweep()
    }

    /**
     * Stops only the running title animation and the sweep. It is used when leaving or freezing
     * the running view.
     */
    fun stopRunningTitle(){
        (getView(R.id.running_title_iv) as BigoSvgaView).apply {
            stopAnimation(clearsAfterStop)
        }
        (getView(R.id.running_op_btn) as SweepLightTextView).stopSweep()
    }

    /**
     * Returns the cached child when present. Otherwise it searches and caches only a found view,
     * so a missing id is searched again on each call and yields null. Callers cast to non-null
     * types, so every id looked up must exist in the inflated layout.
     */
    fun getView(id: Int): View? {
        var view = viewCache.get(id)
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    // True when nothing needs redrawing: same state without force, not started, or collapsed.
    fun isSameState(type: Int, state: Int, force: Boolean): Boolean =
        (type == this.mGameType && state == this.mGameStatus && !force) || !isStarted || !isExpanded

    /**
     * Loads the avatar from resId when it is non-zero and from the URL when it is non-null; with
     * both, both loads are issued, resource first. In type 4, status 3 without a result, the
     * method returns after loading, leaving the avatar hidden and the button blank as the status-3
     * branch left them.
     */
    fun updateRunningAvatar(s: String?, state: Int, resId: Int) {
        if (resId != 0) {
            (getView(R.id.running_avatar_iv) as HelloAvatar).setImageResId(resId, true)
        }
        if(s != null){
            (getView(R.id.running_avatar_iv) as HelloAvatar).setImageUrl(s)
        }
        if (4 == this.mGameType && 3 == this.mGameStatus && !hasGameResult) {
            return
        }

        (getView(R.id.running_avatar_iv) as HelloAvatar).visibility = View.VISIBLE
        // Type 3 picks text and colors by the state argument, 2 versus anything else. Type 4 uses
        // one fixed text and gradient. Any other type only shows the avatar.
        when (this.mGameType) {
            3 -> {
                if (state == 2) {
                    (getView(R.id.running_op_btn) as SweepLightTextView).setText(getResources().getString(R.string.b57))
                    (getView(R.id.running_op_btn) as SweepLightTextView).setGradientColors(
                        ContextCompat.getColor(getContext(), R.color.pa),
                        ContextCompat.getColor(getContext(), R.color.pb)
                    )
                } else {
                    (getView(R.id.running_op_btn) as SweepLightTextView).setText(getResources().getString(R.string.b56))
                    (getView(R.id.running_op_btn) as SweepLightTextView).setGradientColors(
                        ContextCompat.getColor(getContext(), R.color.p7),
                        ContextCompat.getColor(getContext(), R.color.p8)
                    )
                }
            }
            4 -> {
                (getView(R.id.running_op_btn) as SweepLightTextView).setText(getResources().getString(R.string.b5o))
                (getView(R.id.running_op_btn) as SweepLightTextView).setGradientColors(
                    ContextCompat.getColor(getContext(), R.color.pa),
                    ContextCompat.getColor(getContext(), R.color.pb)
                )
            }
        }
    }
}
