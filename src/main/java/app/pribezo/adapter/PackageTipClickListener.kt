/*
 * Handles a tap on a collected package. If the package status is 1, it is selected, audio is
 * stopped, the operate status is updated and shown, and two stat reports are sent. The second
 * report carries the time since the last report, and the shared timer is then reset. For any other
 * status, a tip is shown for 3 seconds and then replaced by TipsInfo(4).
 */
package app.pribezo.adapter

import androidx.lifecycle.viewModelScope
import android.os.SystemClock
import android.view.View
import com.yy.huanju.pribezo.utils.PribeZoStatReport
import dora.voice.changer.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.apm.util.AppUtils2 as ResourceUtils
import app.media.transfer.ReportTimer
import drabelor.window.TipsInfo

class PackageTipClickListener(
    val adapter: CollectPackageAdapter,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.viewModel.apply {
            val ixriLioData = collectPackageList[position]
            if (ixriLioData.status == 1) {
                collectPackageIndex = position
                stopAudio()
                updateOperateStatus()
                operateStatusLD.setLiveValue(true to 4)
                PribeZoStatReport.SETTING_ACTION_14.Params(ixriLioId = ixriLioData.ixriLioId).report()
                PribeZoStatReport.SETTING_ACTION_2.Params(
                    duration = SystemClock.elapsedRealtime() - ReportTimer.lastReportTime,
                    configType = "4"
                ).report()
                // The timer is reset after the report, so the next duration is measured from this
                // tap.
                ReportTimer.lastReportTime = SystemClock.elapsedRealtime()
            } else {
                mTopOperateStatusLD.setLiveValue(TipsInfo(2, ResourceUtils.getString(R.string.ca3)))
                // Cancelling the earlier hide job restarts the full 3-second window when the user
                // taps again.
                tipsJob?.cancel()
                tipsJob = viewModelScope.launch { delay(3000); mTopOperateStatusLD.setLiveValue(TipsInfo(4)) }
            }
        }
    }
}
