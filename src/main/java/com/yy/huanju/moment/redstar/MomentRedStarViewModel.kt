/*
 * Keeps a follow-tab red-star flag in sync. A bridge subscription pushes the flag into
 * redStarLiveData and a shared preference. Connection and visitor-state events call
 * checkHasNewMoment and re-arm a five-minute repeating check on the main-thread handler. init
 * registers all three listeners and releaseResources undoes each registration. Every arming path
 * removes the task before posting it, so at most one check is queued.
 */
package com.yy.huanju.moment.redstar

import androidx.lifecycle.viewModelScope
import app.bridge.FlutterRouter
import app.bridge.handler.NoOpResultCallback
import app.core.MainThreadHandler
import app.lifecycle.viewmodel.BaseViewModel
import app.lifecycle.viewmodel.SafeLiveData
import app.proto.pcs.LinkdListenerManager
import app.service.ServiceLocator
import app.visitor.VisitorState
import app.visitor.VisitorStateListener
import bridge.module.Cancellable as ModeAdapter
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.visitor.VisitorStateManager
import com.yy.sdk.proto.linkd.Listener
import kotlinx.coroutines.launch
import moment.data.MomentDataSource

class MomentRedStarViewModel : BaseViewModel(), VisitorStateListener {
  @JvmField val redStarLiveData = SafeLiveData<Boolean>()
  private var broadcasterSubscription: ModeAdapter? = null

  /**
   * A first connect or reconnect checks at once and restarts the five-minute timer. Connecting
   * only restarts the timer, DisConnected stops it, and other states leave the schedule alone.
   */
  private val linkdListener = object : Listener() {
    override fun onConnectStateChanged(state: Listener.LinkdConnectState) {
      when (state) {
        Listener.LinkdConnectState.FirstConnected, Listener.LinkdConnectState.LaterReconnected -> {
          viewModelScope.launch {
            checkHasNewMoment()
          }
          MainThreadHandler.removeCallbacks(periodicCheckTask)
          MainThreadHandler.postDelayed(periodicCheckTask, 5 * 60 * 1000L)
        }
        Listener.LinkdConnectState.Connecting -> {
          MainThreadHandler.removeCallbacks(periodicCheckTask)
          MainThreadHandler.postDelayed(periodicCheckTask, 5 * 60 * 1000L)
        }
        Listener.LinkdConnectState.DisConnected -> {
          MainThreadHandler.removeCallbacks(periodicCheckTask)
        }
        else -> Unit
      }
    }
  }

  // Checks for new moments and reschedules itself every five minutes.
  private val periodicCheckTask = object : Runnable {
    override fun run() {
      viewModelScope.launch {
        checkHasNewMoment()
      }
      // Removing itself before reposting keeps a single pending copy even if another path armed
      // the task in the meantime.
      MainThreadHandler.removeCallbacks(this)
      MainThreadHandler.postDelayed(this, 5 * 60 * 1000L)
    }
  }

  override fun init() {
    broadcasterSubscription =
        FlutterRouter.momentBridge.listenFollowTabRedStar { hasRedStar ->
          redStarLiveData.setValue(hasRedStar)
          // The stored value is the inverse of the pushed one: a true from the bridge stores
          // false, and a false stores true.
          SharePrefManager.setMomentRedStarShown(!hasRedStar)
        }
    LinkdListenerManager.getInstance().register(linkdListener)
    VisitorStateManager.addListener(this)
  }

  override fun releaseResources() {
    // Drops any queued check so the repeating task does not keep firing after release.
    MainThreadHandler.removeCallbacks(periodicCheckTask)
    broadcasterSubscription?.cancel()
    LinkdListenerManager.getInstance().unregister(linkdListener)
    VisitorStateManager.removeListener(this)
  }

  override fun onVisitorStateChange(state: VisitorState) {
    // Only the idle visitor state triggers a check; other states leave any scheduled check
    // running.
    if (state is VisitorState.IdleState) {
      viewModelScope.launch {
        checkHasNewMoment()
      }
      MainThreadHandler.removeCallbacks(periodicCheckTask)
      MainThreadHandler.postDelayed(periodicCheckTask, 5 * 60 * 1000L)
    }
  }

  private suspend fun checkHasNewMoment() {
    // A missing service counts as no new moment. This method only ever sets the flag to true; a
    // false value arrives only through the bridge subscription in init.
    val hasNewMoment = ServiceLocator.getService(MomentDataSource::class.java)?.isReady() ?: false
    if (hasNewMoment) {
      redStarLiveData.setValue(true)
      FlutterRouter.momentBridge.postBridgeCall("showFollowTabRedStar", null, NoOpResultCallback())
    }
  }
}
