/*
 * Folds a row of live-video seats into a small floating view and unfolds it again. Tapping the
 * background publishes foldSeat and saves the fold margins. It then slides the background and
 * seats 6 and 1–4 onto seat5's x, and once that finishes it swaps layoutExtra for the inflated
 * fold view. The fold flag in session preferences is re-applied after the first layout pass.
 * View-model LiveData fills up to three avatars in the fold view, and tapping that view opens a
 * popup to expand the row or take or leave a seat.
 */
package com.yy.huanju.livevideo.vc

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import app.livevideo.seat.FoldSeatListener
import app.login.dispatch.ProtoHelper
import app.room.session.RoomSessionManager
import android.animation.AnimatorListenerAdapter as SimpleAnimatorListener
import app.media.transfer.ViewLayoutUtils
import app.jaldevik.helper.JaldeVikManager
import app.pref.Preferences
import app.ui.binding.LiveVideoSeatsBinding
import app.ui.binding.JaldeVikBinding2
import app.ui.binding.JaldeVikFloatPopupBinding
import app.apm.util.AppUtils2
import app.core.AppState
import app.core.DensityUtils
import app.crash.core.MiscUtils
import com.yy.huanju.chatroom.model.JaldeVikData
import com.yy.huanju.image.HelloAvatar
import com.yy.huanju.livevideo.vc.base.BaseLiveVideoViewComponent
import com.yy.huanju.livevideo.widget.FoldJaldeVikView
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import sg.bigo.arch.mvvm.viewModels

/**
 * 中间折叠位上麦VC
 */
class FoldJaldeVikVC(
    lifecycleOwner: LifecycleOwner,
    private val binding: LiveVideoSeatsBinding
) : BaseLiveVideoViewComponent(lifecycleOwner) {

    companion object {
        /**
         * Fold and unfold animation length in milliseconds. hideJaldeVikContainer uses 0 instead
         * when restoring a saved fold without animating.
         */
        const val DURATION_TIME = 300L
    }

    /**
     * The ViewStub is inflated the first time this property is read, and every later read reuses
     * the same binding.
     */
    private val inflateBinding: JaldeVikBinding2 by lazy(LazyThreadSafetyMode.NONE) {
        val inflateView = binding.root.findViewById<ViewStub>(R.id.live_video_fold_mic_seat_vs)
            .inflate()
        JaldeVikBinding2.bind(inflateView)
    }

    private val viewModel: FoldJaldeVikViewModel by viewModels()

    /**
     * Maps slot indexes 0–2, filled in initView, to the fold view's avatars. Slot i shows the i-th
     * entry of the mic list.
     */
    private val mSeatViews = mutableMapOf<Int, HelloAvatar>()

    /**
     * Holds unfolded x positions in this order: background, seat6, seat1, seat2, seat3, seat4.
     * showJaldeVikContainer reads them back by these same indexes.
     */
    private val startX = mutableListOf<Float>()

    private fun hideJaldeVikContainer(isAnimate: Boolean) {
        val duration = if (isAnimate) DURATION_TIME else 0L
        Preferences.sessionPrefs.keyRoomFoldJaldeVik.set(true)
        // Positions are recorded only on the first fold. Recording them on a later fold could
        // capture seat5's x, and expanding would then leave the views collapsed.
        if (startX.isEmpty()) {
            startX.add(binding.backgroundImage.x)
            startX.add(binding.seat6.x)
            startX.add(binding.seat1.x)
            startX.add(binding.seat2.x)
            startX.add(binding.seat3.x)
            startX.add(binding.seat4.x)
        }
        // Seat5 stays where it is, and every other view slides onto its x.
        val seat5X = binding.seat5.x
        binding.backgroundImage.animate().x(seat5X).setDuration(duration).start()
        binding.seat6.animate().x(seat5X).setDuration(duration).start()
        binding.seat1.animate().x(seat5X).setDuration(duration).start()
        binding.seat2.animate().x(seat5X).setDuration(duration).start()
        binding.seat3.animate().x(seat5X).setDuration(duration).start()
        // Only seat4 carries the end listener, so the layoutExtra/fold-view swap happens once,
        // after the slide. With duration 0 it still fires when the animation ends.
        binding.seat4.animate().x(seat5X).setDuration(duration).setListener(object :
                SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    AppUtils2.setVisibilitySafe(binding.layoutExtra, View.GONE)
                    AppUtils2.setVisibilitySafe(inflateBinding.root, View.VISIBLE)
                }
            }).start()
    }

    /**
     * Returns true when no mapped avatar is VISIBLE, which includes an empty map.
     */
    private fun isAllSeatViewGone(): Boolean {
        for ((_, value) in mSeatViews) {
            val isGone = (value.visibility != View.VISIBLE)
            if (isGone) continue
            return false
        }
        return true
    }

    /**
     * This assumes hideJaldeVikContainer ran first; if startX is empty, indexing it throws.
     */
    private fun showJaldeVikContainer() {


        // Clearing the flag keeps the row unfolded on the next restore. Unlike folding, the
        // visibility swap here happens at once, before the slide back.
        Preferences.sessionPrefs.keyRoomFoldJaldeVik.set(false)
        AppUtils2.setVisibilitySafe(binding.layoutExtra, View.VISIBLE)
        AppUtils2.setVisibilitySafe(inflateBinding.root, View.GONE)
        binding.backgroundImage.animate().x(
            startX[0]
        ).setDuration(DURATION_TIME).start()
        binding.seat6.animate().x(startX[1]).setDuration(DURATION_TIME)
            .start()
        binding.seat1.animate().x(startX[2]).setDuration(DURATION_TIME).start()
        binding.seat2.animate().x(startX[3]).setDuration(DURATION_TIME).start()
        binding.seat3.animate().x(startX[4]).setDuration(DURATION_TIME).start()
        // A ViewPropertyAnimator keeps its listener between animations. Without null here, the
        // listener left by hideJaldeVikContainer would hide layoutExtra again after expanding.
        binding.seat4.animate().x(
            startX[5]
        ).setListener(null).setDuration(DURATION_TIME).start()
    }

    /**
     * With isInit true, both stored margins are reset to 15dp. With false, the stored values are
     * reused. Reassigning layoutParams makes the new margins take effect.
     */
    private fun updateFoldJaldeVikViewLocation(isInit: Boolean) {
        val lp = inflateBinding.root.layoutParams as ConstraintLayout.LayoutParams
        if (isInit) {
            Preferences.sessionPrefs.roomFoldJaldeVikMarginTop.set(DensityUtils.dpToPx(15f))
            Preferences.sessionPrefs.roomFoldJaldeVikMarginEnd.set(DensityUtils.dpToPx(15f))
        }
        lp.topMargin = Preferences.sessionPrefs.roomFoldJaldeVikMarginTop.get()
        ViewLayoutUtils.setMarginEnd(lp, Preferences.sessionPrefs.roomFoldJaldeVikMarginEnd.get())
        inflateBinding.root.layoutParams = lp
    }

    private fun updateJaldeVikAvatar(jaldeVikData: List<FoldJaldeVikViewModel.FoldJaldeVikData>?) {
        // Every slot and the owner label are cleared first, so slots beyond the new list's length
        // stay hidden.
        mSeatViews.forEach {
            val helloImageView = it.value
            helloImageView.setImageUrl("")
            AppUtils2.setVisibilitySafe(helloImageView, View.GONE)
        }
        AppUtils2.setVisibilitySafe(inflateBinding.ownerTv, View.GONE)

        jaldeVikData?.let {
            // Entries past index 2 have no slot and are skipped. For example, [micNo 0, micNo 3]
            // shows the owner label and slots 0 and 1, while slot 2 stays hidden.
            it.forEachIndexed { index, data ->
                if (data.micNo == 0 && index == 0) {
                    AppUtils2.setVisibilitySafe(inflateBinding.ownerTv, View.VISIBLE)
                }
                mSeatViews[index]?.let {
                    AppUtils2.setVisibilitySafe(it, View.VISIBLE)
                }
                mSeatViews[index]?.setImageUrl(data.simpleContactStruct?.headiconUrl)
            }
        }

        // When nothing ended up visible, including for a null or empty list, slot 0 shows a local
        // drawable so the fold view never appears empty.
        if (isAllSeatViewGone()) {
            mSeatViews[0]?.let {
                AppUtils2.setVisibilitySafe(it, View.VISIBLE)
            }
            mSeatViews[0]?.setActualImageResource(R.drawable.ab_)
        }
    }

    fun initObserver() {
        viewModel.micSeats.observe(viewLifecycleOwner) {
            updateJaldeVikAvatar(it)
        }

        // When speaking stops, the ripple stops and the avatars are redrawn from micSeats' current
        // value.
        viewModel.speakingState.observe(viewLifecycleOwner) {
            if (it.isSpeaking) {
                inflateBinding.rippleView.startRipple()
            } else {
                inflateBinding.rippleView.stopRipple()
                updateJaldeVikAvatar(viewModel.micSeats.value)
            }
        }

        viewModel.sortedSeats.observeLambda(viewLifecycleOwner) {
            updateJaldeVikAvatar(it)
        }

        viewModel.reorderSignal.observeLambda(viewLifecycleOwner) {
            if (it) {
                inflateBinding.rippleView.stopRipple()
            }
        }
    }

    /**
     * This must run before observers deliver data, because updateJaldeVikAvatar only draws into
     * slots that already exist in mSeatViews.
     */
    fun initView() {
        mSeatViews[0] = inflateBinding.jaldeVik0
        mSeatViews[1] = inflateBinding.jaldeVik1
        mSeatViews[2] = inflateBinding.jaldeVik2

        binding.backgroundImage.setOnClickListener {
            val foldSeatListener = EventCenter.publish(FoldSeatListener::class.java)
            foldSeatListener.foldSeat()
            updateFoldJaldeVikViewLocation(true)
            hideJaldeVikContainer(true)
        }

        inflateBinding.root.setOnEventListener(object : FoldJaldeVikView.ClickListener {
            override fun onClick() {
                showPopupWindow()
            }
        })

        // 布局完成后恢复上次的折叠状态
        binding.root.post {
            // The saved fold is re-applied with no animation and the stored margins, and the x
            // values it records are the laid-out ones.
            if (Preferences.sessionPrefs.keyRoomFoldJaldeVik.get()) {
                hideJaldeVikContainer(false)
                updateFoldJaldeVikViewLocation(false)
            } else {
                // When the row is unfolded, the fold view stays hidden.
                AppUtils2.setVisibilitySafe(inflateBinding.root, View.GONE)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The view model is registered with JaldeVikManager after the observers, so the status
        // pulled by refreshJaldeVikStatus reaches live observers.
        initView()
        initObserver()
        JaldeVikManager.getInstance().listeners.addListener(viewModel)
        viewModel.refreshJaldeVikStatus()
    }

    fun showPopupWindow() {
        // A new popup is built on every tap. It is 48dp tall and is dismissed by an outside touch.
        val popupWindow = PopupWindow()
        popupWindow.height = DensityUtils.dpToPx(48f)
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        val appContext = MiscUtils.getAppContext()
        val inflateBinding2 =
            LayoutInflater.from(appContext).inflate(R.layout.z5, null, false)
        val inflateBinding = JaldeVikFloatPopupBinding.bind(inflateBinding2)
        inflateBinding.expand.setOnClickListener {
            showJaldeVikContainer()
            popupWindow.dismiss()
        }
        val seatsList = JaldeVikManager.getInstance().jaldeVik
        var displaySeat: JaldeVikData? = null
        //获取展示座位
        for (seat in seatsList) {
            // Picks the first seat, in the manager's list order, that is unoccupied, numbered
            // below 6 and unlocked. For example, if seat 1 is occupied, seat 2 is locked and seat
            // 3 is free, seat 3 is chosen.
            if (seat.isOccupied || seat.no >= 6) continue
            if (seat.isLocked) continue
            displaySeat = seat
            break
        }
        val seatsDisabled = ProtoHelper.isSeatsDisabled()
        // The seat entry and divider are hidden when seats are disabled, or when there is no free
        // seat and the user is not the owner.
        val haveSeatDisplay = if (seatsDisabled) {
            false
        } else if (displaySeat == null && !RoomSessionManager.getInstance().isRoomOwner()) {
            //没有座位可供展示，而且不是房主
            false
        } else {
            true
        }
        if (haveSeatDisplay) {
            inflateBinding.jaldeVik.visibility = View.VISIBLE
            inflateBinding.divider.visibility = View.VISIBLE
        } else {
            inflateBinding.jaldeVik.visibility = View.GONE
            inflateBinding.divider.visibility = View.GONE
        }

        inflateBinding.jaldeVik.text =
            if (RoomSessionManager.getInstance().isRoomOwner()) {
                AppUtils2.getString2(R.string.nv)
            } else {
                AppUtils2.getString2(R.string.fd)
            }

        inflateBinding.jaldeVik.setOnClickListener {
            // The owner's entry calls jaldeVikOperate on their own seat number with operation 2.
            if (RoomSessionManager.getInstance().isRoomOwner()) {
                JaldeVikManager.getInstance()
                    .jaldeVikOperate(JaldeVikManager.getInstance().mySeatNo, 2, 0, true)
            } else {
                // For a non-owner, the chain yields true only when a display seat exists and there
                // is a top activity. In every other case a toast is shown, and the popup is
                // dismissed either way.
                if (displaySeat?.let {
                        AppState.getTopActivity()?.let { topActivity ->
                            ProtoHelper.openJaldeVikDialog(
                                topActivity,
                                it.no
                            )
                            true
                        }
                    } != true) {
                    HelloToast.showResToastDelayedDefault(R.string.al8)
                }
            }
            popupWindow.dismiss()
        }

        val contentViewDrawable = AppUtils2.getDrawable2(R.color.ru)
        popupWindow.setBackgroundDrawable(contentViewDrawable)
        popupWindow.contentView = inflateBinding2

        // Measuring with 0, 0 (UNSPECIFIED) gives the content's natural width before the popup is
        // shown. offsetX centres the popup under the fold view: a 120px view and an 80px popup
        // give 20. The value goes negative when the popup is wider.
        popupWindow.contentView?.measure(0, 0)
        val popupContentWidth = popupWindow.contentView?.measuredWidth ?: 0
        var offsetX = (this.inflateBinding.root.width - popupContentWidth) / 2
        val offsetY = DensityUtils.dpToPx(3f)
        popupWindow.showAsDropDown(this.inflateBinding.root, offsetX, offsetY)
    }
}
