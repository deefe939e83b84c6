/*
 * Drives the top bar of a voice live room. It shows the room owner's name, first as a marquee and
 * then as static text, along with lock and quality icons. A room owner gets the settings button
 * and everyone else the topic entry. One slot beside the barrier holds either a follow button or a
 * guard group label, and the view model's LiveData streams, observed from initObserver, decide
 * which one is added to or removed from rootView. Two main-thread runnables are posted: the
 * marquee task after each owner-name change and the guide task on each onResume. onDestroyView
 * removes both runnables and cancels the follow button's breathing animation.
 */
package com.yy.huanju.voicelive.topbar

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.logging.ScreenUtils
import app.main.core.async.viewScope
import app.callbacks.RennoRexUtils
import app.ui.binding.FrameTextImageBinding
import app.ui.binding.TwoImageBinding3
import app.ui.binding.VoiceLiveTopBinding
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.logging.Logger
import app.jaldevik.time.StayTimeTracker
import app.login.dispatch.ProtoHelper
import app.room.session.RoomSessionManager
import app.chatroom.im.StatsReporter
import com.yy.huanju.component.topbar.BaseRoomTopFragment
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.solritix.room.dialog.guidejoin.SolriTixGuideJoinDialog
import com.yy.huanju.solritix.room.dialog.join.SolriTixJoinOrInviteDialog
import com.yy.huanju.solritix.room.dialog.taskinfo.SolriTixTaskInfoDialog
import com.yy.huanju.kotlinex.startSuspend
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.widget.textview.MonitorMarqueeText
import dora.voice.changer.R
import lib.arch.util.ext.setVisibilitySafe
import app.core.MainThreadHandler
import kotlin.math.roundToLong
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VoiceLiveTopFragment : BaseRoomTopFragment<VoiceLiveTopBinding, VoiceLiveTopViewModel>() {
    companion object {
        /**
         * 300000 ms is five minutes; onResume removes and reposts guideJoinSolriTixTask with this
         * delay, so the wait restarts on every resume.
         */
        private const val GUIDE_TO_JOIN_MILLS = 300000L
        private const val TAG = "VoiceLiveTopFragment"
    }

    /**
     * Holds the breathing animation on the follow button's effect view. It repeats forever, so it
     * is cancelled before a new one starts, when the button is removed, and in onDestroyView.
     */
    private var animSet: AnimatorSet? = null
    /**
     * Non-null from inflation until the follow button's exit animation ends. addFollowButton uses
     * it as the guard against adding a second button.
     */
    private var followButtonVB: FrameTextImageBinding? = null
    /**
     * Non-null while the guard group label is attached; addJoinSolriTixLabel then reuses the view
     * and only updates its star and background.
     */
    private var joinSolriTixVB: TwoImageBinding3? = null


    /**
     * Posted by triggerMarqueeAnimation 2000 ms after each owner-name change. It touches binding,
     * so onDestroyView must remove it before the view goes away.
     */
    private val marqueeTask = Runnable {
        binding.marqueeView.startMarquee(
            false,
            object : MonitorMarqueeText.OnScrollingStateChangedListener {
                override fun onStateChanged(state: Byte) {
                    // Once scrolling is over, fall back to the static room name.
                    if (state == 0.toByte()) {
                        binding.marqueeView.stopMonitoring()
                        binding.marqueeView.isSelected = false
                        binding.marqueeView.setVisibilitySafe(View.GONE)
                        binding.roomName.setVisibilitySafe(View.VISIBLE)
                    }
                }
            }
        )
    }

    /**
     * Only asks the view model; any dialog follows from the view model's emissions, such as
     * solriTixTriple.
     */
    private val guideJoinSolriTixTask = Runnable {
        viewModel.showGuideJoinSolriTix()
    }


    override fun getViewModelClz(): Class<VoiceLiveTopViewModel> = VoiceLiveTopViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is registered bound to its lifecycle, while the view model uses plain
        // addObserver; onDestroy also removes the fragment explicitly.
        EventCenter.addObserverWithLifecycle(lifecycle, this)
        addObserver(viewModel)
    }

    override fun initObserver() {
        super.initObserver()
        // A successful follow removes the button, adds the local guide message and rechecks the
        // label state, so the slot can switch from the follow button to the label.
        viewModel.followSuccessEvent.observe(viewLifecycleOwner) {
            removeFollowButton()
            viewModel.addLocalGuideJoinSolriTixMsg()
            viewModel.checkShowSolriTix()
        }
        viewModel.roomOwnerName.observe(viewLifecycleOwner) {
            onRoomOwnerNameChanged(it)
        }
        initSolriTixObserver()
    }

    private fun initSolriTixObserver() {
        // onTopButtonExposure runs on every emission, including the branch where neither widget is
        // shown.
        viewModel.followOrSolriTixShow.observe(viewLifecycleOwner){ label ->
            viewModel.onTopButtonExposure()
            // 0 shows the follow button, 1..4 the guard group label, anything else neither.
            when(label){
                // For example, label 2 shows the label with its star and the normal background,
                // and label 4 shows it without the star on the highlight background.
                0 -> {
                    removeJoinSolriTixLabel()
                    addFollowButton()
                }
                in 1..4 -> {
                    removeFollowButton()
                    addJoinSolriTixLabel(label)
                }
                else -> {
                    removeFollowButton()
                    removeJoinSolriTixLabel()
                }
            }
        }

        viewModel.labelClickEvent.observe(viewLifecycleOwner){ pair ->
            fragmentManager?.let {
                SolriTixJoinOrInviteDialog.newInstance(pair, 3).show(it)
            }
        }

        viewModel.labelRoomIdEvent.observe(viewLifecycleOwner){ roomId ->
            fragmentManager?.let {
                SolriTixTaskInfoDialog.create(roomId).show(it)
            }
        }

        viewModel.solriTixTriple.observe(viewLifecycleOwner){ triple ->
            if (ProtoHelper.isVoiceLiveRoom()) {
                fragmentManager?.let { manager ->
                    val dialog = SolriTixGuideJoinDialog.newInstance(
                        triple.first.groupId,
                        triple.first.roomId,
                        triple.second.nickname,
                        triple.third.headiconUrl
                    )
                    dialog.setClickListener {
                        // The guide dialog's click opens the join/invite dialog with Pair(1,
                        // current room id) and 1, while a label click passes the view model's pair
                        // and 3.
                        SolriTixJoinOrInviteDialog.newInstance(
                            Pair(
                                1,
                                RoomSessionManager.getInstance().getRoomId()
                            ), 1
                        ).show(manager)
                    }
                    dialog.show(manager)
                }
            }
        }
    }

    override fun initView() {
        // Room owners get the settings button instead of the topic entry; addFollowButton also
        // refuses to show the follow button to owners.
        if (RoomSessionManager.getInstance().isRoomOwner()) {
            binding.topicContainer.setVisibilitySafe(View.GONE)
            binding.settingButton.setVisibilitySafe(View.VISIBLE)
        } else {
            binding.topicContainer.setVisibilitySafe(View.VISIBLE)
            binding.settingButton.setVisibilitySafe(View.GONE)
        }
        onMenuButtonClicked(binding.menuButton)
        with(binding.tvChatroomTopic) {
            setOnClickListener {
                // The topic red point is hidden before the click is handled.
                binding.viewRedPoint.setVisibilitySafe(View.GONE)
                onTopicButtonClick()
            }
        }
        with(binding.settingButton) {
            setOnClickListener {
                onSettingButtonClick()
            }
        }
        with(binding.settingRedPoint) {
            // Read once at view setup. Later changes arrive through
            // onRoomScreenManageRedStarChanged, which re-reads the same preference.
            visibility = if (SharePrefManager.isRoomScreenManageRedStarVisible()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        with(binding.subTitle) {
            setOnClickListener {
                onRoomMemberExpandButtonClick()
            }
        }
    }

    /**
     * Intentionally empty: the title text comes from onRoomOwnerNameChanged, not from the room
     * name.
     */
    override fun onRoomNameUpdate(newName: String) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the infinite animation and drops both runnables so none of them reach binding
        // after the view is destroyed.
        animSet?.safeCancel()
        MainThreadHandler.mainHandler.removeCallbacks(marqueeTask)
        MainThreadHandler.mainHandler.removeCallbacks(guideJoinSolriTixTask)
    }

    override fun onSubTitleChanged(subTitle: String) {
        binding.subTitle.setVisibilitySafe(View.VISIBLE)
        binding.subTitle.text = subTitle
    }

    override fun onOwnerNickNameUpdateFromCache() {
        // A null cached text becomes an empty string, which still restarts the marquee.
        onRoomOwnerNameChanged(RennoRexUtils.getRemoteText() ?: "")
    }

    /**
     * Emptiness is judged from what the view displays, not from room data.
     */
    override fun isRoomIdShowEmpty(): Boolean = binding.roomOwnerId.text.toString().isEmpty()

    override fun isRoomTagShowEmpty(): Boolean = binding.roomTag.text.toString().isEmpty()


    override fun onRoomLockStatusChanged(visibility: Int) {
        with(binding.lockIcon) {
            // lockType 2 picks the special icon. Any other value, including null when there is no
            // current room, picks the normal one. Visibility then comes from the caller.
            val lockType = RoomSessionManager.getInstance().getCurrentRoom()?.lockType
            setImageResource(
                if (lockType == 2) {
                    R.drawable.ic_room_lock_special
                } else {
                    R.drawable.ic_room_lock_normal
                }
            )
        }
        binding.lockIcon.visibility = visibility
    }

    override fun onRoomUnLocked() {
        binding.lockIcon.visibility = View.GONE
    }

    override fun onHighQualityChanged(isHighQuality: Boolean) {
        if (isHighQuality) {
            binding.musicIcon.setImageResource(R.drawable.ic_room_high_quality)
            binding.musicIcon.setVisibilitySafe(View.VISIBLE)
        } else {
            binding.musicIcon.setVisibilitySafe(View.GONE)
        }
    }

    override fun onRoomTagChanged(roomTag: String) {
        Logger.info(TAG, "onRoomTagChanged -> roomTag:$roomTag")
        binding.roomTag.text = roomTag

        // A tag change can change which top button applies, so the label state is rechecked.
        viewModel.checkShowSolriTix()
    }

    override fun onRoomOwnerHelloIdChanged(helloIdStr: String) {
        binding.roomOwnerId.text = helloIdStr
    }

    override fun onRoomScreenManageRedStarChanged(visibleState: Boolean) {
        binding.settingRedPoint.visibility = if (SharePrefManager.isRoomScreenManageRedStarVisible()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onViewBinding(inflater: LayoutInflater): VoiceLiveTopBinding {
        // Inflated without a parent; the binding owns the detached root view.
        return VoiceLiveTopBinding.bind(inflater.inflate(R.layout.fragment_voice_live_top, null, false))
    }

    private fun onRoomOwnerNameChanged(ownerName: String) {
        binding.roomName.text = ownerName
        binding.marqueeView.text = ownerName
        // Every name change restarts the cycle: marqueeView is shown, roomName becomes INVISIBLE
        // so its layout space is kept, and the 2000 ms timer is reset.
        triggerMarqueeAnimation()
    }

    private fun removeFollowButton() {
        // Does nothing when no button exists. It cancels the breathing, swaps in the done icon,
        // waits 300 ms, then shrinks and fades the button over 300 ms before removing it.
        followButtonVB?.root?.run {
            val scope = viewScope
            scope.launch {
                // Show the followed state briefly, then shrink the button away.
                animSet?.safeCancel()
                followButtonVB?.followEffect.setVisibilitySafe(View.GONE)
                followButtonVB?.follow.setVisibilitySafe(View.GONE)
                followButtonVB?.followDoneIcon.setVisibilitySafe(View.VISIBLE)
                delay(300)
                ViewCompat.animate(this@run)
                    .scaleX(0f)
                    .scaleY(0f)
                    .alpha(0f)
                    .setDuration(300L)
                    .startSuspend()
                binding.rootView.removeView(this@run)
                // Cleared only after removal, so addFollowButton's guard blocks re-adding during
                // the roughly 600 ms exit.
                followButtonVB = null
            }
        }
    }

    private fun removeJoinSolriTixLabel() {
        joinSolriTixVB?.root?.let {
            // Removal runs in a coroutine on the label's own viewScope rather than immediately;
            // the field is cleared after removal.
            val scope = it.viewScope
            scope.launch {
                binding.rootView.removeView(it)
                joinSolriTixVB = null
            }
        }
    }

    /**
     * Cancels only a set that reports running; an idle set is left alone.
     */
    private fun AnimatorSet.safeCancel() {
        if (isRunning) {
            cancel()
        }
    }

    private fun startBreathEffect() {
        // Returns without a button. The effect view pulses every 2 s, scaling X from 1 to 1.375
        // and Y from 1 to 1.681 while alpha falls from 0.6 to 0, after a 500 ms start delay.
        val footer = followButtonVB?.followEffect ?: return
        val animatorSet = AnimatorSet()
        val scaleXAnimator = ObjectAnimator.ofFloat(footer, "scaleX", 1.0f, 1.375f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
        }

        val scaleYAnimator = ObjectAnimator.ofFloat(footer, "scaleY", 1.0f, 1.681f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
        }

        val alphaAnimator = ObjectAnimator.ofFloat(footer, "alpha", 0.6f, 0.0f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
        }
        // Any earlier set is cancelled before the new one is stored, so the field tracks the
        // latest animation.
        animSet?.safeCancel()
        animatorSet.play(scaleXAnimator).with(scaleYAnimator).with(alphaAnimator)
        animatorSet.startDelay = 500
        animatorSet.start()
        animSet = animatorSet
    }

    private fun triggerMarqueeAnimation() {
        binding.marqueeView.setVisibilitySafe(View.VISIBLE)
        binding.roomName.setVisibilitySafe(View.INVISIBLE)
        val handler = MainThreadHandler.mainHandler
        handler.removeCallbacks(marqueeTask)
        handler.postDelayed(marqueeTask, 2000)
    }

    private fun addFollowButton() {
        // Skips adding when a button already exists or the user owns the room.
        if (followButtonVB?.root != null || RoomSessionManager.getInstance().isRoomOwner()) {
            return
        }
        // Exposure time, later used to compute stay_time on click.
        StayTimeTracker.startTime = SystemClock.elapsedRealtime()
        StatsReporter.reportRoomStat(
            "0103151",
            "room_uid",
            RoomSessionManager.getInstance().getRoomId(),
            RoomSessionManager.getInstance().getCurrentRoomType(),
            null
        )
        FrameTextImageBinding.bind(layoutInflater.inflate(R.layout.layout_voice_live_follow_button, null, false)).also {
            followButtonVB = it
            it.root.setOnClickListener {
                val map = HashMap<String, String>()
                // Elapsed milliseconds become rounded seconds; for example, a click 2600 ms after
                // exposure gives 2.6, reported as "3".
                map["stay_time"] = ((SystemClock.elapsedRealtime() - StayTimeTracker.startTime) / 1000F).toDouble().roundToLong().toString()
                StatsReporter.reportRoomStat(
                    "0103152",
                    "room_uid",
                    RoomSessionManager.getInstance().getRoomId(),
                    RoomSessionManager.getInstance().getCurrentRoomType(),
                    map
                )
                viewModel.doFollowRoomOwner()
            }
            // The button is 55x37 dp, placed 8 dp after the barrier and 11 dp below the parent's
            // top. The label uses identical params, so both occupy the same slot.
            binding.rootView.addView(
                it.root,
                ConstraintLayout.LayoutParams(
                    ScreenUtils.dpToPx(55),
                    ScreenUtils.dpToPx(37)
                ).also { layoutParams ->
                    layoutParams.startToEnd = binding.barrier.id
                    layoutParams.marginStart = ScreenUtils.dpToPx(8)
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.topMargin = ScreenUtils.dpToPx(11)
                }
            )
            startBreathEffect()
        }
    }

    private fun addJoinSolriTixLabel(label: Int) {
        // An existing label is reused, and only its star and background follow the new value.
        if (joinSolriTixVB?.root != null ) {
            checkSolriTixLabelStart(label)
            checkSolriTixLabelBg(label)
            return
        }
        TwoImageBinding3.bind(layoutInflater.inflate(R.layout.layout_voice_live_guard_group_label, null, false)).also {
            joinSolriTixVB = it
            it.root.setOnClickListener {
                viewModel.onClickSolriTixLabel()
            }
            binding.rootView.addView(
                it.root,
                ConstraintLayout.LayoutParams(
                    ScreenUtils.dpToPx(55),
                    ScreenUtils.dpToPx(37)
                ).also { layoutParams ->
                    layoutParams.startToEnd = binding.barrier.id
                    layoutParams.marginStart = ScreenUtils.dpToPx(8)
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.topMargin = ScreenUtils.dpToPx(11)
                }
            )
            checkSolriTixLabelStart(label)
            checkSolriTixLabelBg(label)
        }
    }

    private fun checkSolriTixLabelStart(label: Int){
        // Only label 2 shows the star.
        if (label == 2) {
            joinSolriTixVB?.joinSolriTixStart.setVisibilitySafe(View.VISIBLE)
        } else {
            joinSolriTixVB?.joinSolriTixStart.setVisibilitySafe(View.GONE)
        }
    }

    private fun checkSolriTixLabelBg(label: Int){
        // Only label 4 uses the highlight background; every other label, 1 to 3, gets the normal
        // one.
        if (label == 4) {
            joinSolriTixVB?.joinSolriTixBackground?.setBackgroundResource(R.drawable.bg_guard_group_label_highlight)
        } else {
            joinSolriTixVB?.joinSolriTixBackground?.setBackgroundResource(R.drawable.bg_guard_group_label_normal)
        }
    }

    override fun onResume() {
        super.onResume()
        val handler = MainThreadHandler.mainHandler
        handler.removeCallbacks(guideJoinSolriTixTask)
        handler.postDelayed(guideJoinSolriTixTask, GUIDE_TO_JOIN_MILLS)
        // Each resume also rechecks which top button to show.
        viewModel.checkShowSolriTix()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Explicit removal alongside the lifecycle-bound registration made in onViewCreated.
        EventCenter.removeObserver(this)
    }
}
