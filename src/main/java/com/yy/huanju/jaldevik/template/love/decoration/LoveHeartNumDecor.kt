/*
 * Builds a small single-line text with a leading icon that shows a seat's heart-beat value. It
 * sits centred under the seat's name layout, and its text is driven by the heartBeatValueLD of a
 * LoveUserInfoViewModel through LoveHeartNumObserver.
 */
package com.yy.huanju.jaldevik.template.love.decoration

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.love.decor.LoveHeartNumObserver
import app.download2.DeviceUtils
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import app.apm.util.AppUtils2

/**
 * 心动值和爱心
 */
class LoveHeartNumDecor(val context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race with another
     * thread.
     */
    val heartNumText by lazy(LazyThreadSafetyMode.NONE) {
        TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
            isSingleLine = true
            setTextColor(AppUtils2.getColor2(R.color.uw))
            gravity = Gravity.CENTER
            includeFontPadding = false
            val drawable = AppUtils2.getDrawable2(R.drawable.ax1)
            // setCompoundDrawables draws with the drawable's own bounds, so a 9 dp square is set
            // here to match the 9 dp text.
            drawable.setBounds(0, 0, DeviceUtils.dpToPx(9f), DeviceUtils.dpToPx(9f))
            setCompoundDrawables(drawable, null, null, null)
            compoundDrawablePadding = DeviceUtils.dpToPx(2f)
        }
    }

    override fun getView(): View {
        return heartNumText
    }

    override fun createViewModel(): BaseDecorateViewModel {
        return LoveUserInfoViewModel()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // The width wraps the text plus icon, and the height is fixed at 13 dp.
        return ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, DeviceUtils.systemDpToPx(13)).apply {
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            topToBottom = R.id.mic_name_layout
            topMargin = DeviceUtils.systemDpToPx(2)
        }
    }

    override fun getSeatIndex(): Int {
        return R.id.mic_love_heart_num
    }

    override fun initView() {
        // The observer is only attached once a view lifecycle owner exists; otherwise the text is
        // never updated.
        val owner = viewLifecycleOwner ?: return

        (viewModel as LoveUserInfoViewModel)
                .heartBeatValueLD
                .observe(owner, LoveHeartNumObserver(this))
    }
}
