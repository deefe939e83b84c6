/*
 * Shows the game's stage panel inside a ConstraintLayout and switches panels as each
 * UndercoverInfo update arrives. updateUndercoverGameInfo first inflates the ViewStub for the
 * current stage if needed and sets each panel's visibility, then fills in that stage's content.
 * Stage 0 uses the prepare panel, stages 1 and 3 share the gaming panel, stage 2 uses the explain
 * panel, stages 4 and 5 use the vote panel (also shown at 6), stage 7 uses the guessing panel, and
 * stage 8 keeps whichever panel is showing. The update calls share the stored word, two countdown
 * timers, the animators and the pending vote runnable. onDetachedFromWindow cancels all of them.
 */
package com.yy.huanju.undercover.view

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.ui.binding.AvatarProfileBinding
import app.ui.binding.UnderCoverBinding
import app.ui.binding.ConstraintTextBinding3
import app.ui.binding.GamingStageBinding
import app.ui.binding.PlayerCardBinding
import app.ui.binding.PrepareStageBinding
import app.ui.binding.ReserveTextPairBinding
import app.util.async.JobCancelListener
import app.util.async.LoggingExceptionHandler
import app.jaldevik.helper.JaldeVikManager
import app.misc.getGuessMic
import app.misc.getMode
import app.misc.isMode1
import app.login.dispatch.ProtoHelper
import app.room.session.RoomSessionManager
import app.media.transfer.CountDownTimer2
import app.jaldevik.session.ExitReason
import app.jaldevik.session.SessionState as UnderCoverData
import app.undercover.model.UndercoverInfo
import app.undercover.wrapper.FloatingEffectRunnable
import app.undercover.wrapper.GameInfoCardClickListener
import app.undercover.wrapper.CountdownListener as GuessingCountdownListener
import app.undercover.wrapper.NotifyEliminateRunnable
import app.undercover.wrapper.OpenRulesOnClick
import app.undercover.wrapper.PullTemplateRunnable
import app.undercover.wrapper.RefreshRunnable
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper
import com.yy.huanju.undercover.UndercoverUtils
import dora.voice.changer.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.apm.util.AppUtils2
import app.core.AppState
import app.core.MainThreadHandler
import sg.bigo.kt.coroutine.AppDispatchers

/**
 * The three-argument constructor is the primary one. The two-argument constructor passes a default
 * style attribute of 0.
 */
class UndercoverGameInfoCardView(context: Context, attributeSet: AttributeSet?, i: Int) :
    ConstraintLayout(context, attributeSet, i) {

    companion object {
        @JvmField
        val ICON_SIZE_DP35 = app.logging.ScreenUtils.dpToPx(35)
        @JvmField
        val ICON_RADIUS = AppUtils2.getDimension2(R.dimen.nv) / 2
        @JvmField
        val FLOATING_ANIM_OFFSET_X = app.logging.ScreenUtils.dpToPx(10)
        @JvmField
        val FLOATING_ANIM_OFFSET_Y = app.logging.ScreenUtils.dpToPx(15)
    }

    /**
     * Callback that receives a user id. The single registered instance is held in
     * playerAvatarClickListener.
     */
    interface PlayerAvatarClickListener {
        fun onAvatarClick(uid: Int)
    }

    /**
     * Created lazily by showGamingCountdown and reused across stages 1 and 3. It is cancelled on
     * entering stage 0 or 4 and on detach.
     */
    var explainTimer: CountDownTimer2? = null
    /**
     * Each panel binding stays null until its ViewStub is first inflated, then lives as long as
     * the view. A ViewStub can be inflated only once because it leaves its parent, so every
     * inflate below is guarded by a null check.
     */
    var preparePrepareStageBinding: PrepareStageBinding? = null
    var gamingBinding: GamingStageBinding? = null
    @JvmField
    var explainStageBinding: AvatarProfileBinding? = null
    @JvmField
    var cardAnimator: AnimatorSet? = null
    @JvmField
    var stageAnimator: AnimatorSet? = null
    var voteOutBinding: ReserveTextPairBinding? = null
    var voteOutPlayerBinding: PlayerCardBinding? = null
    @JvmField
    var guessingBinding: ConstraintTextBinding3? = null
    var guessingPlayerBinding: PlayerCardBinding? = null
    var guessingTimer: CountDownTimer2? = null
    /**
     * Holds the most recent NotifyEliminateRunnable posted to the global main handler. It is kept
     * so it can be removed before a repost and on detach.
     */
    var voteOutRunnable: Runnable? = null
    @JvmField
    var playerAvatarClickListener: PlayerAvatarClickListener? = null
    /**
     * The player's own word, taken from the "game_word" reserved entry. It is cleared at stage 0
     * and for non-players in stages 2, 3 and 4. While it is null for a player,
     * pullUndercoverTemplate schedules retries.
     */
    var mMyGameWords: String? = null
    /**
     * A shared instance posted on this view's queue by pullUndercoverTemplate. It is removed
     * before each repost and on detach, so at most one copy is pending.
     */
    val hideStageRunnable: Runnable = PullTemplateRunnable.INSTANCE
    /**
     * Inflated with attachToParent true, so its layout becomes this view's children. It must be
     * declared before the stub fields below, because property initializers run in declaration
     * order and those fields read cardBinding.root.
     */
    val cardBinding: UnderCoverBinding = UnderCoverBinding.inflate(LayoutInflater.from(getContext()), this, true)
    /**
     * Seat number of the current speaker, or -1. The value -1 keeps the explain panel's content
     * from being filled.
     */
    var speakingMic: Int = -1
    val prepardeStageStub: ViewStub = cardBinding.root.findViewById(R.id.undercover_game_prepare_stage)
    val explainStageStub: ViewStub = cardBinding.root.findViewById(R.id.undercover_explain_stage)
    val gamingStageStub: ViewStub = cardBinding.root.findViewById(R.id.undercover_gaming_stage)
    val voteEndStageStub: ViewStub = cardBinding.root.findViewById(R.id.undercover_vote_end_stage)
    val guessingStageStub: ViewStub = cardBinding.root.findViewById(R.id.undercover_guessing_stage)
    /**
     * Assigned in init because RefreshRunnable needs a reference to this view.
     */
    val avatarAnimRunnable: Runnable

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * Runs after the property initializers declared above it, so cardBinding already exists here.
     */
    init {
        cardBinding.ivEmotionLeft.setOnClickListener(OpenRulesOnClick(this))
        avatarAnimRunnable = RefreshRunnable(this)
    }

    /**
     * Stops everything that could touch views after detach. Both timers are cancelled and their
     * listeners cleared so a late tick cannot write text. The vote runnable sits on the global
     * MainThreadHandler rather than this view's queue, so it needs its own removeCallbacks there.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        explainTimer?.cancel()
        explainTimer?.listener = null
        removeCallbacks(hideStageRunnable)
        cancelAnimations()
        val runnable = voteOutRunnable
        if (runnable != null) {
            MainThreadHandler.handler.removeCallbacks(runnable)
        }
        guessingTimer?.cancel()
        guessingTimer?.listener = null
    }

    /**
     * Every step is null-guarded, so this can be called when nothing is running. It is called on
     * detach and on every update whose stage is not 2. Listeners are dropped after cancel and the
     * fields nulled, so the animator sets hold no references.
     */
    fun cancelAnimations() {
        explainStageBinding?.avatar?.removeCallbacks(avatarAnimRunnable)
        cardAnimator?.let {
            it.cancel()
            it.removeAllListeners()
        }
        cardAnimator = null
        stageAnimator?.let {
            it.cancel()
            it.removeAllListeners()
        }
        stageAnimator = null
    }

    // A stage view that is still showing stays visible once the game has reached stage 8.
    fun isStageEnded(viewBinding: ViewBinding?, info: UndercoverInfo): Boolean {
        val view = viewBinding?.root
        // A null binding (stub never inflated) or a GONE root yields false. So stage 8 never
        // brings up a panel; it only keeps one that is already visible.
        val isVisible = view != null && view.visibility == View.VISIBLE
        return isVisible && info.stage == 8
    }

    /**
     * Retries only for a player who still lacks a word, with attempts counted in UnderCoverData.
     * Nothing in this method resets that count. With the count at 14, a call posts a retry and
     * raises it to 15; every later call skips. Removing before posting keeps only one retry
     * pending, one second out.
     */
    fun pullUndercoverTemplate(isPlayer: Boolean) {
        if (isPlayer && mMyGameWords == null) {
            if (UnderCoverData.mPullUndercoverTemplateCount < 15) {
                Log.i(
                    "UndercoverGameInfoCardView",
                    "pullUndercoverTemplate as isPlayer && mMyGameWords == null,mPullUndercoverTemplateCount:" +
                        UnderCoverData.mPullUndercoverTemplateCount
                )
                UnderCoverData.mPullUndercoverTemplateCount++
                removeCallbacks(hideStageRunnable)
                postDelayed(hideStageRunnable, 1000L)
            }
        }
    }

    fun setGuessWordBtnClickListener(listener: View.OnClickListener) {
        cardBinding.guessWordButton.setButtonClickListener(listener)
    }

    /**
     * GONE rather than INVISIBLE, so the card also gives up its layout space.
     */
    fun setWhetherCardViewVisible(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * FloatingEffectRunnable runs on the avatar's next frame. The refresh runnable is removed and
     * then re-posted 200 ms later, so repeated calls do not stack copies.
     */
    fun restartAvatarAnimation() {
        explainStageBinding?.avatar?.post(FloatingEffectRunnable(this))
        explainStageBinding?.avatar?.removeCallbacks(avatarAnimRunnable)
        explainStageBinding?.avatar?.postDelayed(avatarAnimRunnable, 200L)
    }

    /**
     * Does nothing until the gaming panel has been inflated. `time` is in seconds: 30 becomes
     * 30000 ms. The initial text is written with the same format string the ticks use. onFinish is
     * empty, so the text keeps its last tick value.
     */
    fun showGamingCountdown(title: String, tips: String, countdownTips: String, time: Int) {
        val binding = gamingBinding ?: return
        binding.titleText.text = title
        binding.countdownTipsText.text = tips
        binding.tipsInfoText.text = countdownTips
        binding.countdownText.text = resources.getString(R.string.c0u, time)
        val millis = time * 1000L
        val timer = explainTimer
        if (timer == null) {
            explainTimer = CountDownTimer2(millis)
        } else {
            timer.millisInFuture = millis
            timer.cancel()
        }
        // Cancelling before starting ensures only one countdown drives countdownText.
        // startWithListener then attaches a fresh listener bound to the current binding.
        explainTimer?.cancel()
        explainTimer?.startWithListener(object : CountDownTimer2.TickListener {
            override fun onTick(i: Int) {
                binding.countdownText.text = resources.getString(R.string.c0u, i)
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * Two passes. The panel section inflates and shows or hides panels by stage, and the `when`
     * block then fills content. The content code reaches bindings through ?. calls, so it depends
     * on the panel pass having inflated the current stage's stub. The word is read first so stages
     * 1 and 2 use the latest value.
     */
    fun updateUndercoverGameInfo(info: UndercoverInfo) {
        val isPlayer = UndercoverUtils.isSelfAlive(info)
        // Checking for the key means an update without "game_word" keeps the previously stored
        // word.
        if (info.reserved.containsKey("game_word")) {
            mMyGameWords = info.reserved["game_word"]
        }

        val isPrepareStage = info.stage == 0
        if (isPrepareStage && preparePrepareStageBinding == null) {
            preparePrepareStageBinding = PrepareStageBinding.bind(prepardeStageStub.inflate())
        }
        preparePrepareStageBinding?.root?.visibility = if (isPrepareStage) View.VISIBLE else View.GONE

        // The condensed font is loaded only once, on the first inflate. Background and text color
        // are reapplied on every update: mode 1 gets the oh background with color s1, and any
        // other mode gets o2 with s0.
        val isGamingStage = info.stage == 1 || info.stage == 3
        if (isGamingStage) {
            val mode = info.getMode()
            if (gamingBinding == null) {
                val binding = GamingStageBinding.bind(gamingStageStub.inflate())
                gamingBinding = binding
                binding.countdownText.typeface =
                    Typeface.createFromAsset(AppState.getContext().assets, "fonts/RobotoCondensed-Regular.ttf")
            }
            gamingBinding?.countdownText?.let {
                it.setBackgroundResource(if (mode == 1) R.drawable.oh else R.drawable.o2)
                it.setTextColor(if (mode == 1) AppUtils2.getColor2(R.color.s1) else AppUtils2.getColor2(R.color.s0))
            }
        }
        gamingBinding?.root?.visibility =
            if (isGamingStage || isStageEnded(gamingBinding, info)) View.VISIBLE else View.GONE

        // Leaving stage 2 cancels the avatar animations even when stage 8 keeps the explain panel
        // visible.
        val isExplainStage = info.stage == 2
        if (isExplainStage) {
            if (explainStageBinding == null) {
                val binding = AvatarProfileBinding.bind(explainStageStub.inflate())
                binding.avatar.setOnClickListener(GameInfoCardClickListener(this))
                explainStageBinding = binding
            }
            explainStageBinding?.iconView?.setImageResource(
                if (info.getMode() == 1) R.drawable.bis else R.drawable.bhd
            )
        } else {
            cancelAnimations()
        }
        explainStageBinding?.root?.visibility =
            if (isExplainStage || isStageEnded(explainStageBinding, info)) View.VISIBLE else View.GONE

        // Stage 6 can show this panel but never inflates it. If stages 4 and 5 were skipped,
        // voteOutBinding is still null and nothing appears. The player card is bound only when its
        // layout is found.
        val isVoteEndStage = info.stage == 4 || info.stage == 5
        if (isVoteEndStage && voteOutBinding == null) {
            val binding = ReserveTextPairBinding.bind(voteEndStageStub.inflate())
            voteOutBinding = binding
            binding.root.findViewById<View>(R.id.player_out_layout)?.let {
                voteOutPlayerBinding = PlayerCardBinding.bind(it)
            }
        }
        voteOutBinding?.root?.visibility =
            if (isVoteEndStage || info.stage == 6 || isStageEnded(voteOutBinding, info)) View.VISIBLE else View.GONE

        // The guessing timer restarts from info.timeLeft on every stage-7 update. The title is
        // written before the first tick so it never shows stale text.
        val isGuessingStage = info.stage == 7
        if (isGuessingStage) {
            if (guessingBinding == null) {
                val binding = ConstraintTextBinding3.bind(guessingStageStub.inflate())
                guessingBinding = binding
                binding.root.findViewById<View>(R.id.guessing_player_layout)?.let {
                    guessingPlayerBinding = PlayerCardBinding.bind(it)
                }
            }
            val timeLeft = info.timeLeft
            val millis = timeLeft * 1000L
            val timer = guessingTimer
            if (timer == null) {
                guessingTimer = CountDownTimer2(millis)
            } else {
                timer.millisInFuture = millis
            }
            guessingBinding?.title?.text = AppUtils2.getFormattedString(R.string.c0u, timeLeft)
            guessingTimer?.cancel()
            guessingTimer?.startWithListener(GuessingCountdownListener(this))
            // Nothing is loaded when there is no guessing mic. The card's decor and role images
            // are set before the async avatar and nickname load.
            val guessingUid = info.getGuessMic()
            if (guessingUid != null) {
                guessingPlayerBinding?.let { playerBinding ->
                    playerBinding.decor.setImageResource(R.drawable.bhb)
                    playerBinding.role.setImageResource(R.drawable.bhs)
                    // The scope is cached in this view's tag and shared with the stage-4 player
                    // load below. SupervisorJob keeps one failed load from cancelling the other
                    // jobs. JobCancelListener gets the context and is registered for this view's
                    // attach-state changes.
                    var scope = getTag(R.id.view_coroutine_scope) as? CoroutineScope
                    if (scope == null) {
                        val coroutineContext = SupervisorJob() + AppDispatchers.UI
                        addOnAttachStateChangeListener(JobCancelListener(coroutineContext))
                        scope = CoroutineScope(coroutineContext + LoggingExceptionHandler(CoroutineExceptionHandler.Key))
                        setTag(R.id.view_coroutine_scope, scope)
                    }
                    scope.launch {
                        val contact = MicUserInfoCacheHelper.getUserInfoSuspend(guessingUid)
                        // A null contact leaves the previous avatar and nickname in place.
                        if (contact != null) {
                            playerBinding.avatar.setImageUrl(contact.headiconUrl ?: "")
                            playerBinding.nickname.text = contact.nickname ?: ""
                        }
                    }
                }
            }
        } else {
            // Leaving stage 7 stops the countdown and drops its listener so no further ticks reach
            // the view.
            guessingTimer?.cancel()
            guessingTimer?.listener = null
        }
        guessingBinding?.root?.visibility =
            if (isGuessingStage || isStageEnded(guessingBinding, info)) View.VISIBLE else View.GONE

        when (info.stage) {
            // Picks title and tips by role: room owner first, then mic host, then everyone else.
            // Mode text shows c1z only when reserved "mode" parses to 1; a missing or non-numeric
            // value shows c1y. The word is cleared so a new round starts without the old one.
            0 -> {
                explainTimer?.cancel()
                val title: String
                val tips: String
                if (RoomSessionManager.getInstance().isRoomOwner()) {
                    title = resources.getString(R.string.c24)
                    tips = resources.getString(R.string.c23)
                } else if (ProtoHelper.isMicHost()) {
                    title = resources.getString(R.string.c2i)
                    tips = resources.getString(R.string.c2e)
                } else {
                    title = resources.getString(R.string.c2i)
                    tips = resources.getString(R.string.c2h)
                }
                preparePrepareStageBinding?.modeText?.let { modeText ->
                    val mode = info.reserved["mode"]?.toIntOrNull()
                    modeText.text = if (mode == null || mode != 1) {
                        AppUtils2.getString2(R.string.c1y)
                    } else {
                        AppUtils2.getString2(R.string.c1z)
                    }
                }
                preparePrepareStageBinding?.stageTitleText?.text = title
                preparePrepareStageBinding?.tipsText?.text = tips
                mMyGameWords = null
            }
            // The gaming panel's content layout replaces the tips only when mode 1 is on and
            // UnderCoverData reports accepted status. Non-players see a fixed string. A player
            // with no word yet gets no countdown on this update, and a retry is scheduled instead.
            1 -> {
                val isWhiteboard = info.isMode1() && UnderCoverData.isStatusAccepted()
                gamingBinding?.countdownTipsText?.visibility = if (!isWhiteboard) View.VISIBLE else View.GONE
                gamingBinding?.contentLayout?.visibility = if (isWhiteboard) View.VISIBLE else View.GONE
                val title = if (isPlayer) {
                    resources.getString(R.string.c1e)
                } else {
                    resources.getString(R.string.c0v)
                }
                val words = if (isPlayer) mMyGameWords else resources.getString(R.string.c29)
                val countdownTips = resources.getString(R.string.c1w)
                if (words != null) {
                    showGamingCountdown(title, words, countdownTips, info.timeLeft)
                }
                pullUndercoverTemplate(isPlayer)
            }
            // Players always get the c1e title. The audience title depends on subRound: 0 gives
            // c0v and anything else gives c26. The audience's tips are blanked. Content is filled
            // only when words exist and a speaking seat was found.
            2 -> {
                val isWhiteboard = isPlayer && info.isMode1() && UnderCoverData.isStatusAccepted()
                explainStageBinding?.nameText?.visibility = if (!isWhiteboard) View.VISIBLE else View.GONE
                explainStageBinding?.bottomDivider?.visibility = if (isWhiteboard) View.VISIBLE else View.GONE
                val stageTitleAudience = if (info.subRound == 0) {
                    resources.getString(R.string.c0v)
                } else {
                    resources.getString(R.string.c26)
                }
                val stageTitle = if (isPlayer) resources.getString(R.string.c1e) else stageTitleAudience
                if (!isPlayer) {
                    mMyGameWords = null
                }
                speakingMic = UndercoverUtils.getSpeakingMicNo(info)
                val words = if (isPlayer) {
                    mMyGameWords
                } else {
                    resources.getString(R.string.c1h, speakingMic)
                }
                var tips = if (UndercoverUtils.isMySpeakingMic(info)) {
                    resources.getString(R.string.c1d)
                } else {
                    resources.getString(R.string.c1h, speakingMic)
                }
                if (!isPlayer) {
                    tips = ""
                }
                if (words != null && speakingMic != -1) {
                    explainStageBinding?.let { binding ->
                        binding.subtitleText.text = stageTitle
                        binding.nameText.text = words
                        binding.titleText.text = tips
                        // A uid of 0 means the seat has no user, so the avatar is left alone and
                        // the case is logged with Log.wtf.
                        val micUid = JaldeVikManager.getInstance().getUidBySeatNo(speakingMic)
                        if (micUid != 0) {
                            val avatar = binding.avatar
                            // This scope lives on the avatar view's tag, not on the card's. It is
                            // separate from the one used in stages 4 and 7.
                            var scope = avatar.getTag(R.id.view_coroutine_scope) as? CoroutineScope
                            if (scope == null) {
                                val coroutineContext = SupervisorJob() + AppDispatchers.UI
                                avatar.addOnAttachStateChangeListener(JobCancelListener(coroutineContext))
                                scope = CoroutineScope(coroutineContext + LoggingExceptionHandler(CoroutineExceptionHandler.Key))
                                avatar.setTag(R.id.view_coroutine_scope, scope)
                            }
                            scope.launch {
                                val contact = MicUserInfoCacheHelper.getUserInfoSuspend(micUid)
                                // A missing contact or URL passes an empty string to setImageUrl.
                                binding.avatar.setImageUrl(contact?.headiconUrl ?: "")
                            }
                            restartAvatarAnimation()
                        } else {
                            Log.wtf("UndercoverGameInfoCardView", "invalid mic uid, speakingMic = $speakingMic")
                        }
                    }
                }
                pullUndercoverTemplate(isPlayer)
            }
            // Forces the tips layout on and the content layout off, whatever mode is set. Tips
            // come from UnderCoverData.locked for players and are replaced for the audience.
            // Because every string comes from resources, the countdown is shown on each update.
            3 -> {
                gamingBinding?.countdownTipsText?.visibility = View.VISIBLE
                gamingBinding?.contentLayout?.visibility = View.GONE
                val title = resources.getString(R.string.c0v)
                val countdownTips = resources.getString(R.string.c1b)
                var tips = if (UnderCoverData.locked) {
                    resources.getString(R.string.c1n)
                } else {
                    resources.getString(R.string.c1a)
                }
                if (!isPlayer) {
                    tips = resources.getString(R.string.c1f)
                }
                if (!isPlayer) {
                    mMyGameWords = null
                }
                showGamingCountdown(title, tips, countdownTips, info.timeLeft)
                pullUndercoverTemplate(isPlayer)
            }
            // The result text comes from the reserved vote data, converted to a mutable list. A
            // LeaveReason shows the player card, with its images chosen by timeoutSeconds. Any
            // other result hides the card and shows the result's reason.
            4 -> {
                explainTimer?.cancel()
                val voteResult = UndercoverUtils.getVoteResultText(
                    UndercoverUtils.getVoteResult(info.reserved).toMutableList(), info, false
                )
                if (voteResult is ExitReason.LeaveReason) {
                    voteOutBinding?.contentText?.text = AppUtils2.getString2(R.string.c0v)
                    voteOutBinding?.titleText?.text = voteResult.outReason
                    // 0 and 8 are the values of View.VISIBLE and View.GONE.
                    AppUtils2.setVisibilitySafe(voteOutPlayerBinding?.root, 0)
                    val mode = info.getMode()
                    voteOutPlayerBinding?.let { playerBinding ->
                        playerBinding.role.setImageResource(
                            when (voteResult.timeoutSeconds) {
                                1 -> R.drawable.bhm
                                2 -> if (mode == 1) R.drawable.bhs else R.drawable.bhp
                                else -> 0
                            }
                        )
                        playerBinding.decor.setImageResource(
                            when (voteResult.timeoutSeconds) {
                                1 -> R.drawable.bh_
                                2 -> if (mode == 1) R.drawable.bhb else R.drawable.bha
                                else -> 0
                            }
                        )
                        var scope = getTag(R.id.view_coroutine_scope) as? CoroutineScope
                        if (scope == null) {
                            val coroutineContext = SupervisorJob() + AppDispatchers.UI
                            addOnAttachStateChangeListener(JobCancelListener(coroutineContext))
                            scope = CoroutineScope(coroutineContext + LoggingExceptionHandler(CoroutineExceptionHandler.Key))
                            setTag(R.id.view_coroutine_scope, scope)
                        }
                        scope.launch {
                            // The user lookup uses voteResult.seatIndex. It shares the card-level
                            // scope with the guessing-stage load.
                            val contact = MicUserInfoCacheHelper.getUserInfoSuspend(voteResult.seatIndex)
                            if (contact != null) {
                                playerBinding.avatar.setImageUrl(contact.headiconUrl ?: "")
                                playerBinding.nickname.text = contact.nickname ?: ""
                            }
                        }
                    }
                    // Any earlier pending notice is removed first, so only the latest result
                    // fires. It runs 6 seconds after the update, on the global handler.
                    voteOutRunnable?.let { MainThreadHandler.handler.removeCallbacks(it) }
                    val runnable = NotifyEliminateRunnable(voteResult)
                    voteOutRunnable = runnable
                    MainThreadHandler.handler.postDelayed(runnable, 6000L)
                } else {
                    voteOutBinding?.contentText?.text = AppUtils2.getString2(R.string.c2t)
                    voteOutBinding?.titleText?.text = voteResult.reason
                    AppUtils2.setVisibilitySafe(voteOutPlayerBinding?.root, 8)
                }
                val layoutParams = voteOutBinding?.titleText?.layoutParams as? ConstraintLayout.LayoutParams
                if (layoutParams != null) {
                    // Results without an eliminated player get more room around the title.
                    val noPlayerOut = voteResult is ExitReason.KickReason ||
                        voteResult is ExitReason.TimeoutReason ||
                        voteResult is ExitReason.NoneReason
                    // For example, a KickReason gets 30 dp above and 40 dp below the title; a
                    // LeaveReason gets 8 dp and 0.
                    layoutParams.topMargin = app.logging.ScreenUtils.dpToPx(if (noPlayerOut) 30 else 8)
                    layoutParams.bottomMargin = app.logging.ScreenUtils.dpToPx(if (noPlayerOut) 40 else 0)
                }
                if (!isPlayer) {
                    mMyGameWords = null
                }
                pullUndercoverTemplate(isPlayer)
            }
            // Stage 7's content was already set in the panel section above, so here these stages
            // only retry the word fetch. Any other stage is logged with Log.wtf after its panel
            // visibility has already been applied.
            5, 7 -> pullUndercoverTemplate(isPlayer)
            else -> Log.wtf("UndercoverGameInfoCardView", "updateUndercoverGameInfo error stage:" + info.stage)
        }
    }
}
