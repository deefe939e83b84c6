/*
 * Runs the seat layout of a love-matching room: a three-stage progress bar, an owner seat plus
 * eight member seats, and a heart animation that flies between two seats when they match.
 * onCreateView inflates the binding, and the base template then calls bindSeatViews, which maps
 * seats into mSeatViews and only then runs initView, so binding must exist first. Throttled button
 * clicks launch view-model coroutines, and LiveData observers drive the progress bar, the seat
 * decorations, selection and full-screen effects. Once a match animation ends, MatchNotifyListener
 * asks the view model to fetch the matched users.
 */
package com.yy.huanju.jaldevik.template.love

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import core.main.app.bindLifeCycle as addTo
import app.ui.binding.LoveSeatBinding
import app.gift.fullscreen.FullScreenGiftView
import app.logging.Logger
import app.logging.ViewLocationUtil
import app.jaldevik.JaldeVikView
import app.jaldevik.love.anim.BezierLoveAnimatorListener
import app.jaldevik.love.anim.BezierPathListener
import app.jaldevik.love.anim.LoveEffectAnimationCallback
import app.jaldevik.love.anim.LoveEffectData
import evvanix.MatchNotify
import q.y.a.t3.d1.f.seat.CombinedSeatListener
import app.room.session.RoomSessionManager
import app.download2.StringUtils.isBlank
import app.download2.DeviceUtils.systemDpToPx
import app.webview.client.WebViewDialogUtilKt.showDialogWithHeight
import app.voice.core.withComponent
import com.jakewharton.rxbinding3.view.clicks
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplate
import com.yy.huanju.jaldevik.template.love.anim.BezierLoveView
import com.yy.huanju.jaldevik.template.love.manage.LoveManageDialog
import dora.voice.changer.R
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import app.apm.util.AppUtils2 as UiUtils

/**
 * Template fragment tied to CombinedSeatListener seats and JaldeVikLoveViewModel; seat keys 0 to 8
 * are the mic indexes used by every observer below.
 */
class JaldeVikLoveTemplate : BaseJaldeVikChatTemplate<CombinedSeatListener, JaldeVikLoveViewModel>() {
    companion object {
        private const val TAG = "JaldeVikLoveTemplate"
        /**
         * Page loaded into the dialog opened by showPlayExplanation.
         */
        private const val PLAY_EXPLANATION_URL: String = "https://h5-static.app.example/live/play/index.html"
    }
    /**
     * Set in onCreateView; the container getters check isInitialized before reading it.
     */
    private lateinit var binding: LoveSeatBinding

    /**
     * Used only for the final stage: styles each flipper with the given drawable, white and 9F,
     * clears started and stops any running flip before updateFlipState(true).
     */
    private fun activeTvStage(vararg list: TimeViewFlipper) {
        list.forEach { textView ->
            textView.applyStyle(
                UiUtils.getDrawable2(R.drawable.acu),
                Color.WHITE,
                9F
            )
            textView.started = false
            textView.stopFlipping()
            textView.updateFlipState(true)
        }
    }

    /**
     * Returns each given stage flipper to its title text.
     */
    private fun deActiveTvStage(vararg list: TimeViewFlipper) {
        list.forEach {
            it.resetToTitle()
        }
    }

    /**
     * Needs binding, so it runs from bindSeatViews after inflation.
     */
    private fun initView() {
        binding.viewProcessBar.run {
            tvStageOne.setupViews(UiUtils.getString(R.string.love_state_communication))
            tvStageTwo.setupViews(UiUtils.getString(R.string.love_state_choice))
            tvStageThree.setupViews(UiUtils.getString(R.string.love_state_hand))
        }
        binding.manageButton.apply {
            // A null current room counts as not owner, so the manage button stays hidden.
            val isSelfOwner = RoomSessionManager.getInstance().getCurrentRoom()?.isSelfOwner ?: false
            visibility = if (isSelfOwner) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setOnClickListener {
                LoveManageDialog().show(childFragmentManager, "LoveManageDialog")
            }
        }
        binding.loveLogo.setUrl("https://media.app.example/ktv/1c1/2CoMF2.svga")
        binding.logoClickArea.setOnClickListener { showPlayExplanation() }
        // throttleFirst passes the first click and drops the rest for 600 ms; clicks at 0, 300 and
        // 700 ms fire twice, at 0 and 700.
        binding.operateButton.clicks()
            .throttleFirst(600, TimeUnit.MILLISECONDS)
            .subscribe {
                // With no view model yet the click does nothing; otherwise the stage change runs
                // in viewModelScope.
                mViewModel?.run { viewModelScope.launch { changeToNextStageByOwner() } }
            }.addTo(lifecycle)
        binding.submitSelectButton.clicks()
            .throttleFirst(600, TimeUnit.MILLISECONDS)
            .subscribe {
                mViewModel?.run { viewModelScope.launch { submitSelectMic() } }
            }.addTo(lifecycle)
    }

    private fun showPlayExplanation() {
        // The dialog height is 452 dp converted to pixels; with no attached activity no dialog is
        // shown.
        val h5Height = systemDpToPx(452)
        (activity)?.run {
            showDialogWithHeight(this, h5Height, PLAY_EXPLANATION_URL, null, null)
        }
    }

    /**
     * State 0 resets all three stages, 1 and 2 start a countdown on the current stage and reset
     * the others, and 3 activates the last stage; other values change nothing. For example, state
     * 2 with 30 seconds resets stages one and three and starts stage two with 30.
     */
    private fun updateProcessBarView(state: Int, second: Int) {
        binding.viewProcessBar.apply {
            when (state) {
                0 -> {
                    deActiveTvStage(tvStageOne, tvStageTwo, tvStageThree)
                }
                1 -> {
                    tvStageOne.startWithInterval(second.toLong())
                    deActiveTvStage(tvStageTwo, tvStageThree)
                }
                2 -> {
                    deActiveTvStage(tvStageOne, tvStageThree)
                    tvStageTwo.startWithInterval(second.toLong())
                }
                3 -> {
                    deActiveTvStage(tvStageOne, tvStageTwo)
                    activeTvStage(tvStageThree)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the returned root becomes the fragment view.
        binding = LoveSeatBinding.inflate(inflater)
        return binding.root
    }

    override fun bindSeatViews() {
        // Key 0 is the owner seat and keys 1 to 8 are the member seats, matching the mic indexes
        // carried by match and selection data.
        mSeatViews.apply {
            put(0, binding.ownerMic)
            put(1, binding.mic1)
            put(2, binding.mic2)
            put(3, binding.mic3)
            put(4, binding.mic4)
            put(5, binding.mic5)
            put(6, binding.mic6)
            put(7, binding.mic7)
            put(8, binding.mic8)
        }
        initView()
    }

    override fun getMicContainerIncludeOwner(): View? {
        // Before onCreateView these getters return null instead of reading the uninitialized
        // lateinit, which would throw.
        return if (this::binding.isInitialized) binding.allJaldeVikContainer else null
    }

    override fun getMicMemberContainer(): View? {
        return if (this::binding.isInitialized) binding.memberJaldeVikContainer else null
    }

    override fun getOwnerJaldeVikView(): View? {
        return if (this::binding.isInitialized) binding.ownerMic else null
    }

    override fun getViewModelClz() = JaldeVikLoveViewModel::class.java

    /**
     * All observers use viewLifecycleOwner, so they stop delivering once the fragment view is
     * destroyed.
     */
    override fun onViewModelInitialized() {
        super.onViewModelInitialized()
        mViewModel?.apply {
            evvaNixInfoLiveData.observe(viewLifecycleOwner) {
                // Each seat gets the whole info object plus the snapshot found under its own key
                // in micInfos.
                mSeatViews.entries.forEach { (k, v) ->
                    val blindMicInfo = it.micInfos[k]
                    v?.run {
                        seatDecorate?.onAllSeatEvvaNixInfo(it)
                    }
                    v?.run {
                        seatDecorate?.onSeatSnapshotInfo(blindMicInfo)
                    }
                }
            }
            stageChangeLiveData.observe(viewLifecycleOwner) { result ->
                updateProcessBarView(result.first, result.second)
                // Seats with no view or no decoration are skipped by return@forEach.
                mSeatViews.entries.forEach { (k, v) ->
                    val seatDecorate = v?.seatDecorate ?: return@forEach
                    seatDecorate.onStageChanged(result.first)
                }
            }
            stageTimeLiveData.observe(viewLifecycleOwner) {
                binding.operateButton.setText(it)
            }
            canStartLiveData.observe(viewLifecycleOwner) {
                UiUtils.setVisibilitySafe(binding.operateButton, if (it) View.VISIBLE else View.GONE)
            }
            micSelectableLiveData.observe(viewLifecycleOwner) {
                UiUtils.setVisibilitySafe(binding.submitSelectButton, if (it) View.VISIBLE else View.GONE)
            }
            selectMicEnabledLiveData.observe(viewLifecycleOwner) {
                // Only a true value acts, hiding the select button on every decorated seat; false
                // leaves them as they are.
                if (it) {
                    mSeatViews.entries.forEach { (_, v) ->
                        val seatDecorate = v?.seatDecorate ?: return@forEach
                        seatDecorate.hideSelectButton()
                    }
                }
            }
            selectedMicLiveData.observe(viewLifecycleOwner) {
                // Exactly the seat whose key equals the selected index is selected and every other
                // seat unselected; an index with no seat unselects all.
                mSeatViews.entries.forEach { (index, seatView) ->
                    if (index == it) {
                        seatView?.run {
                            seatDecorate?.select()
                        }
                    } else {
                        seatView?.run {
                            seatDecorate?.unSelect()
                        }
                    }
                }
            }
            matchNotifyLiveData.observe(viewLifecycleOwner) {
                // If either mic has no seat view, or the fragment has no context, no animation is
                // created.
                val fromView = mSeatViews[it.fromMic]?.getMicAvatarView()
                val toView = mSeatViews[it.toMic]?.getMicAvatarView()
                val context = this@JaldeVikLoveTemplate.context
                if (context != null && fromView != null && toView != null) {
                    val params = ConstraintLayout.LayoutParams(
                        UiUtils.getDimension2(R.dimen.bt).toInt(),
                        UiUtils.getDimension2(R.dimen.bs).toInt()
                    )
                    val bezierLoveView = BezierLoveView(context, null, 0)
                    // Added to the container with the effect's own size, so the x and y set below
                    // are relative to that container.
                    binding.allJaldeVikContainer.addView(bezierLoveView, params)
                    val parent: View = binding.allJaldeVikContainer
                    val matchNotifyListener = MatchNotifyListener(it, this@JaldeVikLoveTemplate)
                    val pLanding = IntArray(2)
                    parent.getLocationInWindow(pLanding)
                    val outLanding1 = ViewLocationUtil.getCenterInWindow(fromView)
                    val outLanding2 = ViewLocationUtil.getCenterInWindow(toView)
                    val point1 = FloatArray(2)
                    val point2 = FloatArray(2)
                    val effectWidth = UiUtils.getDimension2(R.dimen.bt)
                    val effectHeight = UiUtils.getDimension2(R.dimen.bs)
                    // Each centre is shifted into allJaldeVikContainer's window origin, then moved
                    // up-left by half the effect size so the view's centre, not its top-left
                    // corner, lands on the avatar centre. With a seat centre at (300, 500), the
                    // container at (0, 200) and an effect of 80 x 60, the view goes to (260, 270).
                    point1[0] = (outLanding1[0] - pLanding[0]) - (effectWidth / 2)
                    point1[1] = (outLanding1[1] - pLanding[1]) - (effectHeight / 2)
                    point2[0] = (outLanding2[0] - pLanding[0]) - (effectWidth / 2)
                    point2[1] = (outLanding2[1] - pLanding[1]) - (effectHeight / 2)

                    bezierLoveView.apply {
                        // The heart starts centred on the releasing seat, fully visible, with the
                        // match listener attached for the end of its animation.
                        x = point1[0]
                        y = point1[1]
                        scaleX = 1f
                        scaleY = 1f
                        alpha = 1f
                        visibility = View.VISIBLE
                        animationListener = matchNotifyListener
                    }
                    // The scale animators start from 0, so the heart grows in even though scale
                    // was set to 1 just above.
                    val enlargeX = ObjectAnimator.ofFloat(bezierLoveView, "scaleX", 0F, 1F)
                    val enlargeY = ObjectAnimator.ofFloat(bezierLoveView, "scaleY", 0F, 1F)
                    val bigX = ObjectAnimator.ofFloat(bezierLoveView, "scaleX", 1F, 1.1F, 1F)
                    val bigY = ObjectAnimator.ofFloat(bezierLoveView, "scaleY", 1F, 1.1F, 1F)
                    val hide = ObjectAnimator.ofFloat(bezierLoveView, "Alpha", 1F, 0F)

                    enlargeX.duration = 140
                    enlargeY.duration = 140
                    bigX.duration = 160
                    bigY.duration = 160
                    hide.duration = 160

                    // One repeat makes the 1 to 1.1 to 1 pulse run twice, 320 ms in total.
                    bigX.repeatCount = 1
                    bigY.repeatCount = 1

                    val bezierPath = Path()
                    bezierPath.moveTo(point1[0], point1[1])
                    val startPoint: Pair<Float, Float>
                    val controlPoint: Pair<Float, Float>

                    // Within 10 px on one axis the curve would be almost straight, so the control
                    // point sits 100 px off the midpoint. Points (100, 400) and (105, 100) give
                    // control (202.5, 250), bulging right; (100, 400) and (300, 405) give (200,
                    // 302.5), bulging up; (100, 400) and (300, 100) give (300, 150).
                    if (abs(point1[0] - point2[0]) <= 10f) {
                        // 释放方和被释放类似于在同一垂直方向，需要添加个向右的控制点
                        startPoint = Pair(point1[0], point1[1])
                        controlPoint = Pair(
                            (point1[0] + point2[0]) / 2 + 100,
                            (point1[1] + point2[1]) / 2
                        )
                    } else if (abs(point1[1] - point2[1]) <= 10f) {
                        // 释放方和被释放类似于在同一水平方向，需要添加个向上的控制点
                        startPoint = Pair(point1[0], point1[1])
                        controlPoint = Pair(
                            (point1[0] + point2[0]) / 2,
                            (point1[1] + point2[1]) / 2 - 100
                        )
                    } else {
                        // In the general case the control point moves 100 px right and 100 px up
                        // from the midpoint.
                        startPoint = Pair(point1[0], point1[1])
                        controlPoint = Pair(
                            (point1[0] + point2[0]) / 2 + 100,
                            (point1[1] + point2[1]) / 2 - 100
                        )
                    }
                    // Quadratic curve from the releasing seat's point to the receiving seat's
                    // point.
                    bezierPath.quadTo(
                        controlPoint.first,
                        controlPoint.second,
                        point2[0],
                        point2[1]
                    )

                    val measure = PathMeasure(bezierPath, false)
                    // Animates distance along the path, from 0 to its full length, linearly over
                    // one second; each value goes with the reused pos array to BezierPathListener.
                    val moveAnimator = ValueAnimator.ofFloat(0F, measure.length)
                    moveAnimator.duration = 1000
                    moveAnimator.interpolator = LinearInterpolator()
                    val pos = FloatArray(2)
                    moveAnimator.addUpdateListener(BezierPathListener(measure, pos, bezierLoveView))
                    // The fade is the last step, so its listener receives the view at the end of
                    // the sequence.
                    hide.addListener(BezierLoveAnimatorListener(bezierLoveView))
                    val loveAnimatorSet = AnimatorSet()
                    // The view keeps a reference to the set it is running.
                    bezierLoveView.animatorSet = loveAnimatorSet
                    loveAnimatorSet.apply {
                        // Order: grow for 140 ms, then pulse for 320 ms, move for 1000 ms and fade
                        // for 160 ms, about 1620 ms in all; each after() waits for the previous
                        // animator, including its repeat.
                        play(enlargeX).with(enlargeY)
                        play(bigX).with(bigY).after(enlargeX)
                        play(moveAnimator).after(bigX)
                        play(hide).after(moveAnimator)
                        start()
                    }

                }
            }
            loveEffectLiveData.observe(viewLifecycleOwner) {
                // Each entry is a triple of avatar URL, nickname and mic index.
                val userInfo = it.pairsInfo
                val infoList = mutableListOf<Triple<String, String, Int>>()
                userInfo.forEach { pair ->
                    // Entries without an avatar take avatar and nickname from the seat views
                    if (pair.first == "") {
                        // The mic index picks the seat; a missing avatar view, image URL, nickname
                        // view or nickname gives an empty string, and the entry is still added.
                        val avatarView = findAvatarView(pair.third) as? HelloAvatar
                        val nicknameView = getNicknameView(pair.third)
                        val avatarImage = avatarView?.imageUrl ?: ""
                        infoList.add(
                            Triple(avatarImage, nicknameView?.text?.toString()
                                ?: "", pair.third
                            )
                        )
                    } else {
                        infoList.add(pair)
                    }
                }
                // Rebuilt from the incoming data with only the pair list replaced by the filled-in
                // list.
                val loveEffectData = LoveEffectData(
                    it.mp4Url,
                    it.countDown,
                    it.delayTime,
                    it.loveImg,
                    infoList,
                    it.roomName
                )
                Logger.e(TAG, "loveEffectData: $loveEffectData")
                // The finished effect data is handed to the full-screen gift component to play.
                mAttachFragmentComponent.withComponent(FullScreenGiftView::class.java) { component ->
                    component.onLoveSuccess(loveEffectData)
                }
            }
            stageFinishedLiveData.observe(viewLifecycleOwner) {
                // When the stage finishes, the JaldeVikView component is asked to pull the current
                // template.
                mAttachFragmentComponent.withComponent(JaldeVikView::class.java) { component ->
                    component.pullCurrentTemplate()
                }
            }
        }
    }

    /**
     * Set as the heart view's animation listener for one match and holds that match's notification
     * and the template.
     */
    class MatchNotifyListener(
        private val matchNotify: MatchNotify,
        private val template: JaldeVikLoveTemplate
    ) : LoveEffectAnimationCallback {

        override fun onFinish() {
            // Only status 1 goes on to fetch the matched users
            if (matchNotify.status == 1) {
                // With no view model the finish is ignored.
                val vm: JaldeVikLoveViewModel = template.mViewModel ?: return
                val matchNotify = matchNotify
                val matchUrl = matchNotify.cartoon
                // A blank cartoon URL only logs an error and skips the fetch; otherwise the
                // matched users are fetched in viewModelScope with that URL.
                if (isBlank(matchUrl)) {
                    Logger.e("JaldeVikLoveViewModel", "playFullScreenMatchMp4, url null")
                } else {
                    vm.viewModelScope.launch { vm.getMatchedUserInfos(matchNotify, matchUrl) }
                }
            }
        }

    }

}
