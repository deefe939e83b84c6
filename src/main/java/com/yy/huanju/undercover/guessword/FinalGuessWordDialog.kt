/*
 * Final-round dialog: it shows a countdown fed by the parent game's remaining stage time. Its
 * cancel button sends a give-up request rather than only closing. Each new distinct time value
 * restarts the timer. When the view is destroyed, the timer stops and a timeout report is sent
 * unless the recorded result is op 1 or a successful submission.
 */
package com.yy.huanju.undercover.guessword

import android.view.View
import app.logging.Logger
import app.room.session.RoomSessionManager
import app.dorvotor.match.DorvoTorStatReport
import app.apm.util.AppUtils2
import dora.voice.changer.R
import rx.Subscription
import java.util.concurrent.TimeUnit

/**
 * 终极猜词弹窗
 */
class FinalGuessWordDialog : BaseGuessWordDialog() {

    companion object {
        const val TAG = "FinalGuessWordDialog"
    }

    override val exposureMode: Int
        get() = 1

    /**
     * Holds the running countdown so it can be replaced or stopped.
     */
    private var countDownDsp: Subscription? = null

    override fun initObserver() {
        super.initObserver()
        // distinctUntilChanged stops a repeated identical time from restarting the countdown.
        AppUtils2.observe(
            AppUtils2.distinctUntilChanged(parentVM.stageTimeLeftLD),
            viewLifecycleOwner
        ) {
            refreshCountDown(it)
        }
    }

    override fun initView() {
        super.initView()
        binding.apply {
            root.setBackgroundResource(R.drawable.o8)
            guessHint.text = AppUtils2.getString2(R.string.c1s)
            cancelGuess.text = AppUtils2.getString2(R.string.c12)
            autoDismissCountdown.visibility = View.VISIBLE
            cancelGuess.setOnClickListener {
                // The dialog stays open here and closes when the view model emits a result.
                viewModel.reqGuessWord(1, null)
                reportCancelEvent(2)
            }
        }
        reportDialogExposureEvent()
    }

    // Ticks once per second and shows the seconds left, from total down to 0.
    private fun refreshCountDown(total: Int) {
        // Stops the old timer first so two timers never write the label at once.
        countDownDsp?.unsubscribe()
        // For total = 3, take(4) lets indices 0..3 through, and they map to 3, 2, 1, 0.
        countDownDsp = rx.Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .take(total + 1)
            .map { total - it }
            .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                binding.autoDismissCountdown.text =
                    AppUtils2.getFormattedString(
                        R.string.c0u,
                        it
                    )
            }, {
                Logger.e(TAG, it.toString())
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownDsp?.unsubscribe()
        reportTimeoutGiveUpGuessEvent()
    }

    private fun reportTimeoutGiveUpGuessEvent() {
        val result = viewModel.submitResult
        // Runs on every view destruction, so a cancel or a successful submit skips the report.
        if (result.op != 1 && !result.submitSuccess) {
            DorvoTorStatReport(91, null)
                .apply {
                    roomId = RoomSessionManager.getInstance().getRoomId()
                }
                .report()
        }
    }

}
