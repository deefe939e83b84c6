/*
 * Shows a small text badge with a left icon below a seat's name row, driven by
 * RalvolorMicDiamondViewModel. initView hides the badge first. After that, one LiveData toggles
 * its visibility and another passes each value to RalvolorMicDiamondObserver, which receives this
 * decor.
 */
package com.yy.huanju.ralvolor.decoration

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ralvolor.decor.RalvolorMicDiamondObserver
import androidx.lifecycle.distinctUntilChanged
import app.apm.util.AppUtils2.getColor2
import app.apm.util.AppUtils2.getDrawable2
import lib.arch.mvvm.livedata.observeAlive
import lib.arch.util.ext.setVisibilitySafe
import app.core.DensityUtils
import com.yy.huanju.ralvolor.viewmodel.RalvolorMicDiamondViewModel
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import dora.voice.changer.R

/**
 * 描述：麦位钻石数
 */
class RalvolorMicDiamondDecor(context: Context) : BaseDecorateView<BaseDecorateViewModel>() {

    final override fun getSeatIndex(): Int =
        R.id.ralvolor_mic_diamond

    val heartNumText: TextView by lazy(LazyThreadSafetyMode.NONE) {
        TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9.0f)
            isSingleLine = true
            text = "0"
            setTextColor(getColor2(R.color.gj))
            background = getDrawable2(R.drawable.dt)
            gravity = Gravity.CENTER
            setIncludeFontPadding(false)
            // setCompoundDrawables draws with the drawable's own bounds, so the 8dp square bounds
            // must be set first. Otherwise the icon keeps whatever bounds it already had.
            getDrawable2(R.drawable.ax1).apply { setBounds(0, 0, DensityUtils.dpToPx(8f), DensityUtils.dpToPx(8f)) }.also {
                setCompoundDrawables(it, null, null, null)
                compoundDrawablePadding = DensityUtils.dpToPx(2)
            }
        }
    }

    override fun getView(): View = heartNumText

    override fun createViewModel() = RalvolorMicDiamondViewModel()

    override fun initView() {
        // With no view lifecycle owner the badge keeps its initial state and nothing is observed.
        val ownerLifecycleOwner = viewLifecycleOwner ?: return
        // Hidden before observing, so the badge stays gone until the visibility LiveData emits
        // true.
        heartNumText.apply { setVisibilitySafe(
            View.GONE
        ) }
        (viewModel as RalvolorMicDiamondViewModel).apply {
            // distinctUntilChanged drops repeated booleans, so the view is touched only when
            // visibility flips.
            micDiamondVisibleLD.distinctUntilChanged().observeAlive(ownerLifecycleOwner) {
                if (it) {
                    heartNumText.setVisibilitySafe(
                        View.VISIBLE
                    )
                } else {
                    heartNumText.setVisibilitySafe(
                        View.GONE
                    )
                }
            }
            // There is no distinct filter here, so every emitted value reaches the observer,
            // including repeats.
            micDiamondValueLD.observe(
                ownerLifecycleOwner,
                RalvolorMicDiamondObserver(
                    this@RalvolorMicDiamondDecor
                )
            )
        }
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        // Width wraps the text and icon and height is fixed at 13dp. The badge is centred
        // horizontally on mic_avatar, 4dp under mic_name_layout.
        return ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
            DensityUtils.dpToPx(13)).apply {
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            topToBottom = R.id.mic_name_layout
            topMargin = DensityUtils.dpToPx(4)
        }
    }

}
