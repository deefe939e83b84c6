/*
 * Provides a bold label, hidden at first, that lays the seat's level status over the avatar. It is
 * sized size by size and centred on mic_avatar, and LoveLevelStatusObserver reacts to
 * levelStatusLD of a LoveUserInfoViewModel.
 */
package com.yy.huanju.jaldevik.template.love.decoration

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.love.decor.LoveLevelStatusObserver
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R
import app.apm.util.AppUtils2

/**
 * 等级状态
 */
class LoveLevelStatusDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    val levelView by lazy {
        TextView(context).apply {
            // The single-argument setTextSize uses scaled pixels.
            setTextSize(11f)
            gravity = Gravity.CENTER
            // The label starts GONE, and only the observer wired in initView can change that.
            visibility = View.GONE
            text = AppUtils2.getString2(R.string.as7)
            setTypeface(null, Typeface.BOLD)
            setBackgroundResource(R.drawable.hy)
            setTextColor(AppUtils2.getColor2(R.color.gi))
        }
    }

    override fun getView(): View {
        return levelView
    }

    override fun createViewModel(): BaseDecorateViewModel {
        return LoveUserInfoViewModel()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // Constraining all four edges to mic_avatar centres the square on the avatar in both
        // directions.
        return ConstraintLayout.LayoutParams(size, size).apply {
            topToTop = R.id.mic_avatar
            bottomToBottom = R.id.mic_avatar
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
        }
    }

    override fun getSeatIndex(): Int {
        return R.id.mic_love_level_status
    }

    override fun initView() {
        // No owner means no observer, so the label stays hidden.
        val owner = viewLifecycleOwner ?: return

        (viewModel as LoveUserInfoViewModel)
                .levelStatusLD
                .observe(owner, LoveLevelStatusObserver(this))
    }
}
