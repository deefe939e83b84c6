/*
 * The view model is fetched lazily. onCreate registers LiveData observers tied to
 * viewLifecycleOwner, and each one maps a value onto the children of the three panels: container,
 * score, cover, badge, danger mark and result effect. Panel 1 is shown as the leader for every
 * value. A value of 2 or 3 picks whether panel 2 or panel 3 gets the badge, danger mark or effect.
 * Several observers write the same views, so what is on screen depends on which LiveData emitted
 * last. The pkDangerLevelLD observer stops every result effect, so it undoes what the
 * relationDangerLevelLD observer started.
 */
package com.yy.huanju.ralvolor.component

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.helper.getViewFragment
import app.ui.binding.RalvolorMicSeatsBinding
import app.media.transfer.TimeFormatUtil
import solrilin.AppUtils
import com.yy.huanju.ralvolor.viewmodel.RalvolorViewModel
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import app.apm.util.AppUtils2
import sg.bigo.arch.mvvm.ViewComponent

/**
 * Drives the three CP score panels on the mic seats: visibility, scores, badges, danger marks and
 * result effects, all from RalvolorViewModel LiveData.
 */
public class RalvolorCpNumberViewComponent(lifecycleOwner: LifecycleOwner, private val binding: RalvolorMicSeatsBinding) : ViewComponent(lifecycleOwner) {
    /**
     * The lazy is not synchronized, so it must first be read on a single thread; here that first
     * read happens in onCreate.
     */
    private val viewModel: RalvolorViewModel by lazy(LazyThreadSafetyMode.NONE) {
        AppUtils2.obtainViewModel(getViewFragment(), RalvolorViewModel::class.java, null)
    }

    override fun onCreate() {
        super.onCreate()
        // distinctUntilChanged keeps a repeated visibility value from hiding views and stopping
        // animations again. The values 0 and 8 passed below are View.VISIBLE and View.GONE.
        AppUtils2.observeWithOwner(AppUtils2.distinctUntilChanged(viewModel.pkVisibleLD), viewLifecycleOwner) { visible: Boolean ->
            if (visible) {
                AppUtils2.setViewVisibility(binding.lyCpNumber1.clContainer, 0)
                AppUtils2.setViewVisibility(binding.lyCpNumber2.clContainer, 0)
                AppUtils2.setViewVisibility(binding.lyCpNumber3.clContainer, 0)
            } else {
                // Hiding also clears badges, danger marks and running effects, so the next round
                // starts from a clean panel. Panel 1 has no danger mark to clear.
                AppUtils2.setViewVisibility(binding.lyCpNumber1.clContainer, 8)
                AppUtils2.setViewVisibility(binding.lyCpNumber1.ivBadge, 8)
                AppUtils2.setViewVisibility(binding.lyCpNumber2.clContainer, 8)
                AppUtils2.setViewVisibility(binding.lyCpNumber2.ivBadge, 8)
                AppUtils2.setViewVisibility(binding.lyCpNumber2.ivDanger, 8)
                AppUtils2.setViewVisibility(binding.lyCpNumber3.clContainer, 8)
                AppUtils2.setViewVisibility(binding.lyCpNumber3.ivBadge, 8)
                AppUtils2.setViewVisibility(binding.lyCpNumber3.ivDanger, 8)
                val effect1 = binding.lyCpNumber1.ivResultEffect
                // Each effect is stopped using its own clearsAfterStop flag before it is hidden,
                // so no animation keeps running behind a gone view.
                effect1.stopAnimation(effect1.clearsAfterStop)
                AppUtils2.setViewVisibility(binding.lyCpNumber1.ivResultEffect, 8)
                val effect2 = binding.lyCpNumber2.ivResultEffect
                effect2.stopAnimation(effect2.clearsAfterStop)
                AppUtils2.setViewVisibility(binding.lyCpNumber2.ivResultEffect, 8)
                val effect3 = binding.lyCpNumber3.ivResultEffect
                effect3.stopAnimation(effect3.clearsAfterStop)
                AppUtils2.setViewVisibility(binding.lyCpNumber3.ivResultEffect, 8)
            }
            // The covers of panels 2 and 3 are reset on every visibility change, whether shown or
            // hidden; panel 1's cover comes from seatUrlLD instead.
            binding.lyCpNumber2.ivCover.setImageUrl("https://static.example/res/cp_number_bg.png")
            binding.lyCpNumber3.ivCover.setImageUrl("https://static.example/res/cp_number_bg.png")
        }
        // Scores are keyed by seat 1 to 3. A missing key leaves that panel's text as it was, so
        // stale scores stay on screen until a new one arrives.
        AppUtils2.observeWithOwner(AppUtils2.distinctUntilChanged(viewModel.seatScoreMapLD), viewLifecycleOwner) { scores: Map<Int, Long> ->
            val number: Long? = scores[1]
            if (number != null) {
                val longValue = number
                // Panels 1 and 2 put the same formatCount text into both score fields.
                binding.lyCpNumber1.tvScore.text = TimeFormatUtil.formatCount(longValue)
                binding.lyCpNumber1.tvScoreFormatted.text = TimeFormatUtil.formatCount(longValue)
            }
            val number1: Long? = scores[2]
            if (number1 != null) {
                val longValue = number1
                binding.lyCpNumber2.tvScore.text = TimeFormatUtil.formatCount(longValue)
                binding.lyCpNumber2.tvScoreFormatted.text = TimeFormatUtil.formatCount(longValue)
            }
            val number2: Long? = scores[3]
            if (number2 != null) {
                val longValue = number2
                // Panel 3 shows the raw number in tvScore and formats tvScoreFormatted by hand.
                binding.lyCpNumber3.tvScore.text = longValue.toString()
                val textView: TextView = binding.lyCpNumber3.tvScoreFormatted
                // values of 10000 and above are shown in units of 10000 with a "w" suffix
                val formatted: String = if (longValue > 0L) {
                    if (longValue < 10000L) {
                        longValue.toString()
                    } else {
                        try {
                            // Integer division truncates before the float step. For example,
                            // 123456 / 1000 = 123, then 123 / 10.0 = 12.3, giving "12.3w". 129999
                            // gives 12.9w, not 13.0w. Zero, negative values and a formatting
                            // exception all show "0".
                            AppUtils.formatLocaleString(Locale.ENGLISH, "%.1f", longValue / 1000 / 10.0f) + "w"
                        } catch (e: Exception) {
                            "0"
                        }
                    }
                } else {
                    "0"
                }
                textView.text = formatted
            }
        }
        // There is no distinctUntilChanged here, so every emission reloads panel 1's cover, even
        // with the same URL.
        AppUtils2.observeWithOwner(viewModel.seatUrlLD, viewLifecycleOwner) { url: String ->
            binding.lyCpNumber1.ivCover.setImageUrl(url)
        }
        // Only 2 and 3 change the badges of panels 2 and 3. Any other value leaves them as they
        // were, while panel 1's badge is shown for every value.
        AppUtils2.observeWithOwner(viewModel.cpDangerLevelLD, viewLifecycleOwner) { state: Int ->
            if (state == 2) {
                AppUtils2.setViewVisibility(binding.lyCpNumber2.ivBadge, 0)
                AppUtils2.setViewVisibility(binding.lyCpNumber3.ivBadge, 8)
            } else if (state == 3) {
                AppUtils2.setViewVisibility(binding.lyCpNumber2.ivBadge, 8)
                AppUtils2.setViewVisibility(binding.lyCpNumber3.ivBadge, 0)
            }
            AppUtils2.setViewVisibility(binding.lyCpNumber1.ivBadge, 0)
        }
        // This observer switches danger marks the same way as the badges. It then stops and hides
        // all three result effects, so any new level clears a running result animation.
        AppUtils2.observeWithOwner(viewModel.pkDangerLevelLD, viewLifecycleOwner) { level: Int ->
            if (level == 2) {
                AppUtils2.setViewVisibility(binding.lyCpNumber2.ivDanger, 0)
                AppUtils2.setViewVisibility(binding.lyCpNumber3.ivDanger, 8)
            } else if (level == 3) {
                AppUtils2.setViewVisibility(binding.lyCpNumber2.ivDanger, 8)
                AppUtils2.setViewVisibility(binding.lyCpNumber3.ivDanger, 0)
            }
            val effect1 = binding.lyCpNumber1.ivResultEffect
            effect1.stopAnimation(effect1.clearsAfterStop)
            AppUtils2.setViewVisibility(binding.lyCpNumber1.ivResultEffect, 8)
            val effect2 = binding.lyCpNumber2.ivResultEffect
            effect2.stopAnimation(effect2.clearsAfterStop)
            AppUtils2.setViewVisibility(binding.lyCpNumber2.ivResultEffect, 8)
            val effect3 = binding.lyCpNumber3.ivResultEffect
            effect3.stopAnimation(effect3.clearsAfterStop)
            AppUtils2.setViewVisibility(binding.lyCpNumber3.ivResultEffect, 8)
        }
        // For 2 or 3, both danger marks are hidden, the chosen panel plays the result effect and
        // the other panel's effect is stopped. Panel 1 plays the first-place effect for every
        // value, including values that leave panels 2 and 3 untouched.
        AppUtils2.observeWithOwner(viewModel.relationDangerLevelLD, viewLifecycleOwner) { level: Int ->
            if (level == 2) {
                AppUtils2.setViewVisibility(binding.lyCpNumber2.ivDanger, 8)
                AppUtils2.setViewVisibility(binding.lyCpNumber2.ivResultEffect, 0)
                binding.lyCpNumber2.ivResultEffect.setUrl("https://static.example/res/cp_result_effect.svga")
                AppUtils2.setViewVisibility(binding.lyCpNumber3.ivDanger, 8)
                val effect3 = binding.lyCpNumber3.ivResultEffect
                effect3.stopAnimation(effect3.clearsAfterStop)
                AppUtils2.setViewVisibility(binding.lyCpNumber3.ivResultEffect, 8)
            } else if (level == 3) {
                AppUtils2.setViewVisibility(binding.lyCpNumber2.ivDanger, 8)
                val effect2 = binding.lyCpNumber2.ivResultEffect
                effect2.stopAnimation(effect2.clearsAfterStop)
                AppUtils2.setViewVisibility(binding.lyCpNumber2.ivResultEffect, 8)
                AppUtils2.setViewVisibility(binding.lyCpNumber3.ivDanger, 8)
                AppUtils2.setViewVisibility(binding.lyCpNumber3.ivResultEffect, 0)
                binding.lyCpNumber3.ivResultEffect.setUrl("https://static.example/res/cp_result_effect.svga")
            }
            AppUtils2.setViewVisibility(binding.lyCpNumber1.ivResultEffect, 0)
            binding.lyCpNumber1.ivResultEffect.setUrl("https://static.example/res/cp_result_effect_first.svga")
        }
    }
}
