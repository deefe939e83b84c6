/*
 * Builds the owner seat's heart-beat text, styled and placed like LoveHeartNumDecor but driven by
 * a LoveOwnerHeartNumViewModel. initView attaches two observers: one switches visibility from
 * ownerHearNumVisibleLD, and the other passes heartBeatValueLD to LoveOwnerHeartNumObserver.
 */
package com.yy.huanju.jaldevik.template.love.decoration

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.love.decor.LoveOwnerHeartNumObserver
import app.download2.DeviceUtils
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import app.apm.util.AppUtils2

/**
 * 房主心动值和爱心
 */
class LoveOwnerHeartNumDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    /**
     * It has the same 9 dp text and 9 dp leading icon as LoveHeartNumDecor, built on first access
     * without locking.
     */
    val heartNumText: TextView by lazy(LazyThreadSafetyMode.NONE) {
        TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f)
            isSingleLine = true
            setTextColor(AppUtils2.getColor2(R.color.uw))
            gravity = Gravity.CENTER
            includeFontPadding = false
            val drawable = AppUtils2.getDrawable2(R.drawable.ax1)
            drawable.setBounds(0, 0, DeviceUtils.dpToPx(9f), DeviceUtils.dpToPx(9f))
            setCompoundDrawables(drawable, null, null, null)
            compoundDrawablePadding = DeviceUtils.dpToPx(2f)
        }
    }

    override fun getView(): View {
        return heartNumText
    }

    override fun createViewModel(): BaseDecorateViewModel {
        // A different view model from LoveHeartNumDecor, and the casts in initView depend on this
        // exact type.
        return LoveOwnerHeartNumViewModel()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // Placement matches LoveHeartNumDecor: the width wraps the content, the height is 13 dp,
        // and the view sits 2 dp below mic_name_layout, centred on the avatar.
        return ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, DeviceUtils.systemDpToPx(13)).apply {
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            topToBottom = R.id.mic_name_layout
            topMargin = DeviceUtils.systemDpToPx(2)
        }
    }

    override fun getSeatIndex(): Int {
        // It shares this seat index with LoveHeartNumDecor.
        return R.id.mic_love_heart_num
    }

    override fun initView() {
        // Without an owner, neither visibility nor value is observed.
        val owner = viewLifecycleOwner ?: return

        (viewModel as LoveOwnerHeartNumViewModel)
                .ownerHearNumVisibleLD
                .observe(owner) {
                    // True gives VISIBLE and false gives GONE, so a hidden count takes up no
                    // layout space.
                    if (it) {
                        AppUtils2.setVisibilitySafe(heartNumText, View.VISIBLE)
                    } else {
                        AppUtils2.setVisibilitySafe(heartNumText, View.GONE)
                    }
                }

        (viewModel as LoveOwnerHeartNumViewModel)
                .heartBeatValueLD
                .observe(owner, LoveOwnerHeartNumObserver(this))
    }
}
