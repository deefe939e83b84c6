/*
 * Runs the waiting screen of an anonymous match and plays the reveal when a partner is found.
 * initView either sends the user to the priority dialog or asks the activity-scoped view model
 * whether an abnormal-quit dialog is due. Closing the priority dialog calls startMatch, which
 * starts the effect and tips and tells the view model to match. Observers then react to view model
 * events: timeout swaps the fragment, success plays a three-phase animation and hands the result
 * to the quiz service, and the buddy and abnormal-quit events pause or restart matching.
 */
package com.yy.huanju.torveVia.matching

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.draravik.torveVia.matching.AnonymousMatchActivity
import com.yy.huanju.torveVia.base.AnonymousCommonDialog
import com.yy.huanju.torveVia.base.BaseAnonymousFragment
import com.yy.huanju.torveVia.matching.api.EMatchCancelReason
import com.yy.huanju.torveVia.stat.TorveViaStatReport
import com.yy.huanju.torveVia.utils.AnonymousResourceUtil
import com.yy.huanju.bindphone.BindPhoneInAppManager
import com.yy.huanju.util.HelloToast
import com.yy.sdk.module.promo.TextPromotionExtraInfo
import dora.voice.changer.R
import app.ui.binding.MainPageAdBinding
import anonymous.matching.HideSvgaRunnable
import anonymous.matching2.MatchController
import app.anonymous.quiz.AnonymousQuizService
import app.masked.pcs.MaskedMatchUp
import app.pref.Preferences
import app.soldezo.HMVerifyLauncher
import app.threading.getLinkState
import core.hello.app.dp
import app.core.MainThreadHandler
import app.apm.util.AppUtils2.getString as getFormattedString
import app.apm.util.AppUtils2.getString as getResString
import lib.arch.mvvm.livedata.observeAlive
import app.service.ServiceLocator
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MatchingFragment : BaseAnonymousFragment<MainPageAdBinding, AnonymousMatchViewModel>() {

  /**
   * Supplies the class used for activityViewModel, through which every matching call in this
   * fragment goes.
   */
  override fun getActivityVMClass(): Class<AnonymousMatchViewModel> {
    return AnonymousMatchViewModel::class.java
  }

  override fun onViewBinding(layoutInflater: LayoutInflater): MainPageAdBinding = MainPageAdBinding.inflate(layoutInflater)

  /**
   * If the token is null or empty, matching is cancelled and the priority dialog opens. Otherwise
   * the check runs in a coroutine, and its answer arrives later through the abnormalQuitDialogData
   * observer.
   */
  override fun initView() {
    initSloganList()
    binding.adText.text = ServiceLocator.get(MatchController::class.java)?.getMatchId()
    // Tapping this area cancels the running match and reopens the priority dialog, but only when
    // the link state is not 0; with no link, the match keeps running and only a toast appears.
    binding.infoLayout.setOnClickListener {
      // link state 0: not connected
      if (getLinkState() == 0) {
        HelloToast.showTextToastDelayedDefault(getResString(R.string.anonymous_match_no_connection))
      } else {
        cancelMatchForSelectPriority()
      }
    }
    // isNullOrEmpty also covers a missing controller, because the safe call then yields null.
    if (ServiceLocator.get(MatchController::class.java)?.getToken().isNullOrEmpty()) {
      cancelMatchForSelectPriority()
    } else {
      activityViewModel.viewModelScope.launch { activityViewModel.isShowAbnormalQuitDialog() }
    }
  }

  /**
   * The order is: cancel in the controller with the USER reason, cancel the helper, pause visuals,
   * hide status, then open the dialog. Matching resumes only from the dialog's dismiss listener.
   * If no controller is registered, only the local steps run.
   */
  private fun cancelMatchForSelectPriority() {
    val controller: MatchController? = ServiceLocator.get(MatchController::class.java)
    controller?.cancelMatch(EMatchCancelReason.USER)
    activityViewModel.matchHelper.cancel()
    pauseAnim()
    activityViewModel.setStatusVisible(false)
    showPrioritySelectDialog()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    stopAnim()
  }

  /**
   * Each string in the tips array becomes one promotion item, and the layout rotates them every 3
   * s (3 * 1000 ms). Rotation only begins when startAnim calls showPromotion.
   */
  private fun initSloganList() {
    val list = ArrayList<TextPromotionExtraInfo>()
    binding.adTextLayout.resources.getStringArray(R.array.anonymous_match_tips).toMutableList().forEach {
      val promotionExtraInfo = TextPromotionExtraInfo().apply { content = it }
      list.add(promotionExtraInfo)
    }
    val layout = binding.adTextLayout
    layout.interval = 3 * 1000L
    layout.promotionList = list
    layout.promotionListener = null
  }

  /**
   * Differs from stopAnim: this passes false to stopAnimation and notifies the effect callback's
   * onPause, while stopAnim passes the view's own clearsAfterStop. Both stop the tip rotation.
   */
  private fun pauseAnim(){
    binding.effectView.apply {
      stopAnimation(false)
      callback?.onPause()
    }
    binding.adTextLayout.stopShow()
  }
  private fun stopAnim() {
    binding.effectView.apply {
      stopAnimation(clearsAfterStop)
    }
    binding.adTextLayout.stopShow()
  }

  private fun matchSucAnim(matchUp: MaskedMatchUp) {
    // Set before the attachment check, so it stays true even when no animation runs.
    activityViewModel.isMatching = true
    if (isAdded && !isDetach) {
      val activity = requireActivity() as AnonymousMatchActivity
      (activity.supportFragmentManager.findFragmentByTag("MatchCancel") as? AnonymousCommonDialog)?.takeIf { it.isShowing }?.dismiss()
      val otherSex = matchUp.roomStatus.otherUid
      // A partner missing from the sex map is treated as value 1.
      binding.rightImage.setImageUrl(AnonymousResourceUtil.getResource(otherSex, matchUp.sex[otherSex] ?: 1))
      binding.rightImage.visibility = View.VISIBLE
      val otherAvatarY = binding.rightImage.getY()
      val centerY = binding.centerImage.getY()
      // Phase 1: over 1280 ms the right avatar grows 2.037 times and moves down. The
      // ObjectAnimator values are translations, so the last keyframe is the gap from rightImage to
      // centerImage plus dp(28). For example, y = 100 and 400 give 300 px + dp(28).
      val scale1 = 2.037f
      val transY1 = ObjectAnimator.ofFloat(binding.rightImage, "translationY", 0f, dp(29f)
          , centerY - otherAvatarY+dp(28f))
      transY1.duration = 1280L
      val scaleX1 = ObjectAnimator.ofFloat(binding.rightImage, "scaleX", 1f, scale1)
      scaleX1.duration = 1280L
      val scaleY1 = ObjectAnimator.ofFloat(binding.rightImage, "scaleY", 1f, scale1)
      scaleY1.duration = 1280L

      // Wall-clock start, used when the set ends to subtract the time spent animating from the
      // remaining time.
      val startTime = System.currentTimeMillis()

      scaleX1.addListener(object : Animator.AnimatorListener{
        override fun onAnimationStart(animation: Animator?) {

        }

        // The left image is swapped as soon as the horizontal growth of phase 1 ends.
        override fun onAnimationEnd(animation: Animator?) {
          binding.leftImage.setImageUrl("https://media.example/assets/2FAndd.webp")
        }

        override fun onAnimationCancel(animation: Animator?) {

        }

        override fun onAnimationRepeat(animation: Animator?) {

        }

      })
      // Phase 2: scaleX stays at 2.037 for 160 ms, a hold between growth and exit.
      val scaleX5 = ObjectAnimator.ofFloat(binding.rightImage, "scaleX", scale1, scale1)
      scaleX5.duration = 160

      // Phase 3 (360 ms): with a single value, the avatar slides from its current translationX to
      // dp(-160) while shrinking to 0.5 and fading out.
      val transX2 = ObjectAnimator.ofFloat(binding.rightImage, "translationX", dp(-160f))
      transX2.duration = 400 - 40
      val scaleX2 = ObjectAnimator.ofFloat(binding.rightImage, "scaleX", scale1, 0.5f)
      scaleX2.duration = 400 - 40
      val scaleY2 = ObjectAnimator.ofFloat(binding.rightImage, "scaleY", scale1, 0.5f)
      scaleY2.duration = 400 - 40
      val alpha2 = ObjectAnimator.ofFloat(binding.rightImage, "Alpha", 1f, 0f)
      alpha2.duration = 400 - 40

      // In the same 360 ms, the center image slides dp(40) left, fades out and shrinks to 0.3.
      val transX22 = ObjectAnimator.ofFloat(binding.centerImage, "translationX", 0f, dp(-40f))
      transX22.duration = 400 - 40
      val alpha22 = ObjectAnimator.ofFloat(binding.centerImage, "Alpha", 1f, 0f)
      alpha22.duration = 400 - 40
      val scaleX22 = ObjectAnimator.ofFloat(binding.centerImage, "scaleX",1f, 0.3f)
      scaleX22.duration = 400 - 40
      val scaleY22 = ObjectAnimator.ofFloat(binding.centerImage, "scaleY",1f, 0.3f)
      scaleY22.duration = 400 - 40

      // These plays chain the phases: phase 1 as a group, scaleX5 after scaleY1, then all nine
      // exit animators after scaleX5, about 1280 + 160 + 360 = 1800 ms in total.
      val set = AnimatorSet()
      set.play(transY1).with(scaleX1).with(scaleY1)
      set.play(scaleY1).before(scaleX5)
      set.play(scaleX5).before(transX2)
      set.play(transX2).with(scaleX2).with(scaleY2).with(alpha2).with(transX22).with(alpha22).with(scaleX22).with(scaleY22)
      set.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(p0: Animator) {
          // Checked again because the fragment can detach during the roughly 1.8 s animation.
          if (isAdded && !isDetach) {
            // Example: remainTime 30 and 1800 ms elapsed give (1800 + 500) / 1000 = 2, so 28 is
            // passed along with the original 30.
            val activity = requireActivity() as AnonymousMatchActivity
            // remaining time minus the seconds spent on this animation (rounded)
            ServiceLocator.get(AnonymousQuizService::class.java)?.showResult(activity,matchUp.roomStatus,matchUp.remainTime - ((System.currentTimeMillis()- startTime + 500)/1000).toInt(),matchUp.remainTime)
            // Once the result is handed over, matching ends with the MATCHDONE reason.
            activity.cancelMatching(EMatchCancelReason.MATCHDONE, false)
          }
        }

        override fun onAnimationStart(p0: Animator) {
          // Posted 880 ms after the set starts, so it fires during the 1280 ms first phase.
          MainThreadHandler.handler.postDelayed(HideSvgaRunnable(this@MatchingFragment), 880)
        }

        override fun onAnimationCancel(p0: Animator) {

        }

        override fun onAnimationRepeat(p0: Animator) {

        }
      })
      set.start()
    }
  }


  /**
   * The dismiss listener restarts matching only if the host activity exists and is neither
   * finishing nor destroyed. It first reads the match id again to refresh the label.
   */
  private fun showPrioritySelectDialog(){
    val mDialog = PrioritySelectDialogFragment().apply {
      setDismissListener {
        val hostActivity = this@MatchingFragment.activity
        if (hostActivity != null && hostActivity.isFinishing == false && hostActivity.isDestroyed == false) {
          this@MatchingFragment.binding.adText.text = ServiceLocator.get(MatchController::class.java)?.getMatchId()
          startMatch()
        }
      }
    }
    mDialog.show(requireFragmentManager(), "PrioritySelectDialogFragment")
  }

  /**
   * needAbnormalDialog is false only when the abnormal-quit check reported that no dialog is
   * needed. matchStartTs uses elapsedRealtime, which wall-clock changes do not affect.
   */
  private fun startMatch(needAbnormalDialog:Boolean = true){
    startAnim()
    TorveViaStatReport.matchStartTs = SystemClock.elapsedRealtime()
    activityViewModel.startMatching(needAbnormalDialog)
    activityViewModel.setStatusVisible(true)
  }

  /**
   * The effect is chosen by comparing the controller's match id with the option strings. A null
   * controller or an unmatched id falls to the else branch, which uses the same effect as the
   * third branch.
   */
  private fun startAnim(){
    binding.centerImage.setVisibility(View.VISIBLE)
    binding.effectView.apply {
      autoPlay = true
    }
    binding.effectView.setUrl(
      when (ServiceLocator.get(MatchController::class.java)?.getMatchId()) {
        getResString(R.string.anonymous_priority_option_one) -> {
          "https://media.example/assets/2Qa5hS.svga"
        }
        getResString(R.string.anonymous_priority_option_two) -> {
          "https://media.example/assets/2WR4wL.svga"
        }
        getResString(2131886291) -> {
          "https://media.example/assets/2AKpQ8.svga"
        }
        else -> {
          "https://media.example/assets/2AKpQ8.svga"
        }
      }
    )
    binding.effectView.startAnimation()
    binding.adTextLayout.showPromotion()
  }

  override fun initObserver() {
    // Null timeout or success events are ignored; a non-null one either replaces this fragment or
    // starts the reveal.
    activityViewModel.matchTimeoutEvent.observeWithLifecycle(viewLifecycleOwner){
      it ?: return@observeWithLifecycle
      (requireActivity() as AnonymousMatchActivity).replaceWithMatchFailedFragment()
    }
    activityViewModel.matchSuccessEvent.observeWithLifecycle(viewLifecycleOwner) {
      it ?: return@observeWithLifecycle
      matchSucAnim(it)
    }
    activityViewModel.remainTimeEvent.observeWithLifecycle(viewLifecycleOwner) {
      binding.titleText.text = getFormattedString(R.string.anonymous_match_count_left, it)
    }
    activityViewModel.bindPhoneEvent.observeAlive(viewLifecycleOwner) {
      BindPhoneInAppManager.getInstance().showBindPhoneDialog(requireActivity(), null)
    }
    activityViewModel.isLoading.observeAlive(viewLifecycleOwner){
      // Any emission of isLoading starts verification with fixed arguments, whatever the emitted
      // value.
      HMVerifyLauncher.startVerify(8, 12, requireActivity(), "", null)
    }
    activityViewModel.addBuddyResult.observeAlive(viewLifecycleOwner){
      // true shows progress with the given value; false hides it and restarts matching.
      if (it.first){
        (requireActivity() as AnonymousMatchActivity).showProgress(it.second)
      }else{
        (requireActivity() as AnonymousMatchActivity).hideProgress()
        startMatch()
      }
    }
    activityViewModel.abnormalQuitDialogData.observeAlive(viewLifecycleOwner) {
      // Shows the dialog only when fragmentManager is non-null; otherwise nothing happens, and
      // matching is not restarted either. Matching is cancelled and the visuals paused before the
      // dialog appears. Its confirm button adds a buddy, and its other button resumes matching.
      if (it.first){
        fragmentManager?.run {
          activityViewModel.cancelMatching(EMatchCancelReason.ABNORMALQUITDIALOG, true)
          pauseAnim()
          activityViewModel.setStatusVisible(false)
          activityViewModel.matchHelper.cancel()
          AnonymousCommonDialog.newInstance(
            null,
            getFormattedString(R.string.anonymous_abnormal_quit_content, it.second),
            getResString(R.string.anonymous_add_friend),
            getResString(R.string.anonymous_continue_match),
            {
              activityViewModel.addBuddy()
            },
            {startMatch()}
          ).show(this,"abnormalQuit")
          // The stored quit info is reset right after the dialog is shown.
          Preferences.sessionPrefs.anonymousRoomQuitInfo.set("")
        }
      }else{
        startMatch(false)
      }
    }
    // Each new background URL is loaded into the center image, which is made visible if it was
    // hidden.
    activityViewModel.backgroundUrl.observeAlive(viewLifecycleOwner){
      binding.centerImage.setImageUrl(it)
      if (!binding.centerImage.isVisible){
        binding.centerImage.visibility = View.VISIBLE
      }
    }
  }

  companion object {
    private const val TAG = "MatchingFragment"
  }
}
