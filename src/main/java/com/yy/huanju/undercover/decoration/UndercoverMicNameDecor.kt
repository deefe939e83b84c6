/*
 * Builds a single-line, centred, end-ellipsized name TextView below the mic avatar and adds it to
 * the VIP-card name layout taken from MicNameVipCardDecor. The text size in dp and the top margin
 * are passed in at construction. Its UndercoverMicNameViewModel feeds seat occupancy to
 * MicNameColorObserver and the name text to MicNameTextObserver, and both observers are given this
 * decor. The parent's initView runs before the text view is added and observed.
 */
package com.yy.huanju.undercover.decoration

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.jaldevik.decorate.observer.MicNameVipCardDecor
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel
import com.yy.huanju.undercover.viewmodel.UndercoverMicNameViewModel
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import undercover.decoration.observer.MicNameColorObserver
import undercover.decoration.observer.MicNameTextObserver

/**
 * textSize is read once, when nameView is first built; topMargin is read each time
 * createLayoutParams runs.
 */
class UndercoverMicNameDecor(context: Context, var textSize: Int, var topMargin: Int) : MicNameVipCardDecor<UndercoverMicNameViewModel>(context) {

    val nameView by lazy(LazyThreadSafetyMode.NONE) { TextView(context).apply {
        // The this@ qualifier is needed because inside apply a bare textSize resolves to the
        // TextView's own pixel-based property.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, this@UndercoverMicNameDecor.textSize.toFloat())
        gravity = Gravity.CENTER
        ellipsize = TextUtils.TruncateAt.END
        isSingleLine = true
    } }

    override fun createViewModel(): UndercoverMicNameViewModel {
        return UndercoverMicNameViewModel()
    }

    override fun createLayoutParams(): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            topToBottom = R.id.mic_avatar
            // The constructor value is assigned unconverted, so it is taken as pixels, unlike
            // textSize, which is treated as dp.
            this.topMargin = this@UndercoverMicNameDecor.topMargin
        }
    }

    override fun initView() {
        // Returning here also skips super.initView, so none of the parent's setup runs without a
        // view lifecycle owner.
        val lifecycleOwner = viewLifecycleOwner ?: return
        super.initView()

        // This runs after super.initView, and nameView is created here on first access.
        micNameLayout.addVipCardWithText(nameView)

        (viewModel as UndercoverMicNameViewModel).micOccupiedLiveData.observe(lifecycleOwner, MicNameColorObserver(this))
        (viewModel as UndercoverMicNameViewModel).micNameLiveData.observe(lifecycleOwner, MicNameTextObserver(this))
    }
}
