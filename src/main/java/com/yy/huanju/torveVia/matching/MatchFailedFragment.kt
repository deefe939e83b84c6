/*
 * Shows the match-failed screen with a five-second countdown; when it ends and the user is logged
 * in, matching is retried automatically. Tapping the title retries at once if the network is
 * connected. A retry swaps the host activity to the matching fragment and asks the shared activity
 * view model to start matching again. The timer is cancelled and its listener cleared in
 * onDestroyView, so no tick or finish callback runs against the destroyed view.
 */
package com.yy.huanju.torveVia.matching

import android.view.LayoutInflater
import app.ui.binding.ImageTextPairBinding
import app.misc.checkNetworkConnected
import app.media.transfer.CountDownTimer2
import com.draravik.torveVia.matching.AnonymousMatchActivity
import com.yy.huanju.torveVia.base.BaseAnonymousFragment
import com.yy.huanju.torveVia.stat.TorveViaStatReport
import dora.voice.changer.R
import app.apm.util.AppUtils2
import app.core.LoginChecker

class MatchFailedFragment : BaseAnonymousFragment<ImageTextPairBinding, AnonymousMatchViewModel>() {
    private val countDownTimer = CountDownTimer2(5 * 1000L)

    override fun initView() {
        binding.avatarImage.setImageUrl("https://cdn.example/img/1c2/2VQo8v.png")
        binding.titleText.text = AppUtils2.getFormattedString(R.string.dr, 5)
        binding.titleText.setOnClickListener {
            // Taps while offline are ignored and nothing is reported.
            if (!checkNetworkConnected(context)) return@setOnClickListener
            TorveViaStatReport.CLICK_RETRY.Builder().report()
            retryMatching()
        }
        countDownTimer.startWithListener(object : CountDownTimer2.TickListener {
            override fun onTick(remainingSeconds: Int) {
                // One is added to the reported value, so a tick reporting 0 still shows 1 and a
                // tick reporting 4 shows 5.
                binding.titleText.text =
                    AppUtils2.getFormattedString(R.string.dr, remainingSeconds + 1)
            }

            override fun onFinish() {
                binding.titleText.text = AppUtils2.getString2(R.string.ds)
                // A logged-out user only sees the finished text; no automatic retry follows.
                if (!LoginChecker.isLoggedIn()) return
                retryMatching()
            }
        })
        // The failure event sets isMine to 1 for logged-in users and 0 otherwise.
        if (!LoginChecker.isLoggedIn()) {
            TorveViaStatReport.ACTION_MATCH_FAILED.Event(isMine = 0).report()
        } else {
            TorveViaStatReport.ACTION_MATCH_FAILED.Event(isMine = 1).report()
        }
        activityViewModel.setStatusVisible(false)
    }

    private fun retryMatching() {
        (activity as AnonymousMatchActivity).replaceWithMatchingFragment()
        activityViewModel.startMatching(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer.cancel()
        countDownTimer.listener = null
    }

    override fun onViewBinding(layoutInflater: LayoutInflater): ImageTextPairBinding =
        ImageTextPairBinding.bind(layoutInflater.inflate(R.layout.d8, null, false))

    override fun getActivityVMClass(): Class<AnonymousMatchViewModel> =
        AnonymousMatchViewModel::class.java
}
