package com.yy.huanju.torveVia.banner

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProviders
import anonymous.banner.AnonBannerCountdownViewModel
import anonymous.banner.AnonBannerManager
import anonymous.banner.BannerRefreshRunnable
import anonymous.matching2.MatchController
import app.apm.util.AppUtils2
import app.logging.ScreenUtils
import app.service.ServiceLocator
import app.ui.binding.ContentCardBinding
import com.yy.huanju.torveVia.matching.api.EMatchSource
import com.yy.huanju.torveVia.stat.TorveViaStatReport
import com.yy.huanju.widget.dialog.CommonDialogFragment

/**
 * Top banner inviting to an anonymous chat: a 10 second countdown (AnonBannerCountdownViewModel),
 * the remaining free tries, a close button and the banner itself, which starts a match.
 */
class AnonymousBannerFragment : CommonDialogFragment<ContentCardBinding>() {
    private val viewModel: AnonBannerCountdownViewModel by lazy {
        ViewModelProviders.of(this).get(AnonBannerCountdownViewModel::class.java)
    }

    override var width: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override var gravity: Int = Gravity.TOP

    /** Below the status bar, like the other top banners. */
    override var yOffset: Int = ScreenUtils.getStatusBarHeight()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconImage.setOnClickListener {
            viewModel.closeBanner(true)
            dismissAllowingStateLoss()
        }
        binding.titleText.setOnClickListener {
            TorveViaStatReport.BANNER_CLICK.Builder().apply { map["banner_action"] = "1" }.send()
            ServiceLocator.get(MatchController::class.java)?.startMatch(activity, EMatchSource.BANNER, true)
            dismissAllowingStateLoss()
        }
        AppUtils2.observeLiveData(viewModel.remainingSeconds, viewLifecycleOwner) {
            binding.timeText.text = it.toString()
        }
        AppUtils2.observeLiveData(viewModel.remainingTimesData, viewLifecycleOwner) {
            binding.countText.text = it.toString()
        }
        BannerRefreshRunnable(viewModel).run()
    }

    /** The countdown runs only while the banner is shown. */
    override fun onDialogShow(dialog: DialogInterface) {
        super.onDialogShow(dialog)
        AnonBannerManager.setBannerExposed(true)
        viewModel.countdownTimer.start()
    }

    override fun onDialogDismiss(dialog: DialogInterface) {
        super.onDialogDismiss(dialog)
        viewModel.countdownTimer.cancel()
        AnonBannerManager.setBannerExposed(false)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ContentCardBinding {
        return ContentCardBinding.inflate(inflater, container, false)
    }

    /** Touches outside the banner reach the screen underneath. */
    override fun getWindowFlags(): Int =
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
}
