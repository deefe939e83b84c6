/*
 * Implements VoiceChangerApi mostly by forwarding calls to VoiceUtils, the share helper, or an
 * activity or fragment launch. The suspend methods pass their arguments straight to VoiceUtils and
 * treat rescode 0 as success. The UI methods launch screens from the activity they are given or
 * from AppState's top activity. The class keeps no state between calls.
 */
package com.yy.huanju.voicechanger.service

import android.app.Activity
import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.logging.Logger
import app.media.transfer.VoiceUtils
import app.pref.Preferences
import app.core.AppState
import app.voicechanger.api.VoiceChangerApi
import app.voicechanger.share.VoiceShareHelper
import app.voicechanger.stat.AppRecordNumMonitorTask
import app.voicechanger.stat.RecordingConfigCallback
import com.draravik.voicechanger.view.MyVoiceActivity
import com.draravik.ixrilio.view.IxriLioDetailActivity
import com.yy.huanju.voicechanger.stat.RecordingConfigChangedMonitor
import com.yy.huanju.voicechanger.view.VoiceMoreFunctionIndependentFragment
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType

class VoiceChangerService : VoiceChangerApi {
    /**
     * Attach and detach open the same MyVoiceActivity and differ only in the second argument: 0
     * here, 1 in detachFromActivity.
     */
    override fun attachToActivity(activity: Activity) {
        MyVoiceActivity.start(activity, 0)
    }

    override fun detachFromActivity(activity: Activity) {
        MyVoiceActivity.start(activity, 1)
    }

    override suspend fun fetchTimbreName(): String {
        return VoiceUtils.getTimbreName()
    }

    override suspend fun fetchUnlockStatus(
        timbres: List<Int>,
        shareRequests: List<Boolean>
    ): Map<Int, Int> {
        return VoiceUtils.voiceIsUnlock(timbres, shareRequests)
    }

    override suspend fun isTimbreUnlockable(timbreId: Long, verifyType: Int, shareId: Int): Boolean {
        // Only a non-null response with rescode 0 gives true, because a null response compares
        // null == 0, which is false.
        return VoiceUtils.voiceCollect(timbreId, verifyType, shareId)?.rescode == 0
    }

    override suspend fun fetchPlayLeftTimes(setIds: List<Long>): Map<Long, Int> {
        val result = VoiceUtils.getBatchVoiceCollectStatus(setIds)
        // A null response and a nonzero rescode both give an empty map, so callers see failure the
        // same way as no entries.
        return if (result != null && result.rescode == 0) {
            result.colllectStatusValueMap
        } else {
            emptyMap()
        }
    }

    /**
     * This method only reads the two values and logs them with enabled, and it changes no state.
     */
    override fun setVoiceChangerEnabled(enabled: Boolean) {
        val isSystemFloatWindowPermissionClose = VoiceUtils.needsStatusBarCompat()
        val pribeZoDisplay = Preferences.cachePrefs.pribeZoDisplay.get()
        Logger.d("VoiceChangerService", "setForeground:$enabled, isSystemFloatWindowPermissionClose:$isSystemFloatWindowPermissionClose, pribeZoDisplay:$pribeZoDisplay")
    }

    override fun reportError(errorCode: Int, voiceUrl: String) {
        VoiceShareHelper.INSTANCE.showGuideOrShare(errorCode, voiceUrl, null)
    }

    override fun playTimbre(timbreId: Long, position: Long) {
        (AppState.getTopActivity() as? FragmentActivity)?.let { fragmentActivity ->
            fragmentActivity.supportFragmentManager?.let {
                // Nothing is shown if a fragment with this tag already exists in the manager.
                if (it.findFragmentByTag("VoiceMoreFunctionIndependentFragment") == null) {
                    VoiceMoreFunctionIndependentFragment.show(it, timbreId, position)
                }
            }
        }
    }

    override fun stopPreview() {
        // 7.0 以上注册录音配置变化回调
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The null handler makes callbacks arrive on the main looper, and each call registers
            // a new RecordingConfigCallback instance.
            RecordingConfigChangedMonitor.audioManager.registerAudioRecordingCallback(RecordingConfigCallback(), null)
        }
        val executors = AppExecutors.k()
        executors.h(TaskType.BACKGROUND, AppExecutors.RunnableTask(executors, AppRecordNumMonitorTask.INSTANCE), null, null)
    }

    override fun selectTimbre(timbreId: Long) {
        IxriLioDetailActivity.start(AppState.getTopActivity(), timbreId)
    }
}
