/*
 * Shows a small bold, centred score label just above a mic seat's avatar. A score view model
 * supplies its visibility, text and background. The TextView is created lazily and starts hidden.
 * Layout params place it above the avatar. initView wires three LiveData streams once a lifecycle
 * owner exists.
 */
package com.yy.huanju.rennorex.jaldevik.decor

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import core.hello.app.dp
import app.logging.ScreenUtils.dp2px
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R
import androidx.lifecycle.distinctUntilChanged
import app.apm.util.AppUtils2.getColor as getColor2

/**
 * 抢唱小组件:分数
 */
class RennoRexScoreDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {
    private val scoreView by lazy(LazyThreadSafetyMode.NONE) {
        TextView(context).apply {
            setTypeface(null, Typeface.BOLD)
            // The 9 is in dip units, so the text keeps this size whatever the system font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9F)
            setTextColor(getColor2(R.color.uw))
            gravity =  Gravity.CENTER
            // Hidden until isDecorVisibleLD emits true.
            isVisible = false
        }
    }

    override fun getSeatIndex():Int = R.id.rob_sing_score

    override fun getView(): View = scoreView

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // A fixed 23×13 dp box. Its bottom sits 4 dp above the avatar's top, and constraining both
        // start and end to the avatar centres it horizontally.
        return ConstraintLayout.LayoutParams(23.dp, 13.dp).apply {
            bottomToTop = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            bottomMargin = dp2px(4)
        }
    }

    override fun createViewModel(): BaseDecorateViewModel = RennoRexScoreViewModel()

    override fun initView() {
        // All three observers below rely on the cast to RennoRexScoreViewModel, which
        // createViewModel guarantees.
        val lifecycleOwner = viewLifecycleOwner ?: return
        (viewModel as RennoRexScoreViewModel).isDecorVisibleLD.distinctUntilChanged().observe(lifecycleOwner) {
            scoreView.isVisible = it
        }
        (viewModel as RennoRexScoreViewModel).scoreTextLD.observe(lifecycleOwner) {
            // Text is applied on every emission, without deduplication.
            scoreView.text = it
        }
        (viewModel as RennoRexScoreViewModel).scoreBgResIdLD.distinctUntilChanged().observe(lifecycleOwner) {
            scoreView.setBackgroundResource(it)
        }
    }
}
