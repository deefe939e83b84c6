/*
 * Tracks UI state for a video player page: whether overlay widgets are hidden, whether the screen
 * is locked, and orientation changes. seekState and isSeeking feed hideWidgetInSeeking, while
 * seekState and isInteracting feed hideWidgetAfterInteract. Both results combine into
 * hiddenAllWidgets. The LazyExecutor listener sets isSeeking, and startInteract shows widgets,
 * then restarts a three-second timer that hides them again.
 */
package com.yy.huanju.video.viewmodel

import androidx.lifecycle.viewModelScope
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.BaseViewModel
import app.livedata.PublishLiveData
import q.y.a.videocomment.PlayerLifecycleListener
import com.yy.huanju.video.view.LazyExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sg.bigo.arch.mvvm.PublishData

class VideoPageVM : BaseViewModel() {
    val commandEvents: PublishData<Any> = PublishLiveData()

    val orientationEvents: PublishData<Any?> = PublishLiveData()

    val seekState: LiveData<Int> = MutableLiveData()
    val isSeeking: LiveData<Boolean> = MutableLiveData()

    val hideWidgetInSeeking: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Hides only while seekState is 1 and a seek is active; null counts as false. For example,
        // seekState 1 with isSeeking true gives true.
        val checkNeedHidden = { value = seekState.value == 1 && isSeeking.value == true }

        addSource(isSeeking) { checkNeedHidden() }
        addSource(seekState) { checkNeedHidden() }
    }

    val isInteracting: LiveData<Boolean> = MutableLiveData(true)

    val hideWidgetAfterInteract: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Because isInteracting starts true, nothing hides until it turns false. While seekState
        // is 1, this stays false and hideWidgetInSeeking decides instead.
        val checkHidden = { value = seekState.value != 1 && isInteracting.value == false }

        addSource(seekState) { checkHidden() }
        addSource(isInteracting) { checkHidden() }
    }

    val hiddenAllWidgets: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Recomputed whenever either source changes, so widgets hide if either condition holds.
        val checkHidden = { value = hideWidgetInSeeking.value == true || hideWidgetAfterInteract.value == true }

        addSource(hideWidgetInSeeking) { checkHidden() }
        addSource(hideWidgetAfterInteract) { checkHidden() }
    }

    val lazyExecutor = LazyExecutor(
        viewModelScope,
        object : PlayerLifecycleListener {
            override fun onStart() {
                isSeeking.emit(true)
            }

            override fun onStop() {
                isSeeking.emit(false)
            }
        }
    )

    /**
     * Keeps the pending auto-hide timer so it can be cancelled when interaction restarts or is
     * toggled off.
     */
    var interactJob: Job? = null

    fun onBackPressed(activity: Activity, backAction: () -> Unit) {
        // Back first unlocks a locked screen. Otherwise it leaves the page in portrait, or rotates
        // to portrait from landscape.
        if (locked.value == true) {
            setLocked(false)
            return
        }

        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            backAction.invoke()
        } else {
            toggleOrientation(activity)
        }
    }

    fun startInteract() {
        isInteracting.emit(true)
        // Cancelling before a new timer starts keeps an older timer from hiding the widgets early.
        interactJob?.cancel()
        stopInteract()
    }

    fun toggleInteract() {
        if (isInteracting.value == true) {
            isInteracting.emit(false)
            interactJob?.cancel()
        } else {
            startInteract()
        }
    }

    fun isSeekingNow(): Boolean {
        return seekState.value == 1
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun toggleOrientation(activity: Activity) {
        // runCatching swallows any failure from setting the orientation, and then no orientation
        // event is published.
        runCatching {
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            orientationEvents.publish(null)
        }
    }

    @JvmField
    val locked: LiveData<Boolean> = MutableLiveData(false)
    fun setLocked(isLocked: Boolean) {
        locked.emit(isLocked)
    }

    // Ends the interaction state after three seconds.
    fun stopInteract() {
        // This replaces interactJob without cancelling it; startInteract cancels the old job
        // first.
        interactJob = viewModelScope.launch {
            delay(TimeUnit.SECONDS.toMillis(3))
            isInteracting.emit(false)
        }
    }
}
