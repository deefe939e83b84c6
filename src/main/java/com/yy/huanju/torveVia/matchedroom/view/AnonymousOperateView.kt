/*
 * A compound button inflated from ImageTextBinding6 whose whole root forwards clicks to an
 * OperateViewClickListener built with this view. updateInfo restyles the view from an
 * OperateButtonInfo: enabled state, text, opacity and text width. It also re-anchors the text
 * either below the prefix icon or centred in the parent, depending on whether an icon resource is
 * given. onOperateButtonClick is a callback slot that this class only stores.
 */
package com.yy.huanju.torveVia.matchedroom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.torvevia.room.view.OperateButtonInfo
import app.torvevia.room.view.OperateViewClickListener
import app.ui.binding.ImageTextBinding6
import dora.voice.changer.R
import app.apm.util.AppUtils2
import app.core.DensityUtils

class AnonymousOperateView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet?,
    defStyle: Int = defaultStyle,
) : ConstraintLayout(context, attrSet, defStyle) {
    /**
     * Although lazy, it is first touched in init, so inflation happens during construction.
     * Passing true attaches the inflated layout to this view.
     */
    private val binding: ImageTextBinding6 by lazy {
        ImageTextBinding6.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        binding.rootView.setOnClickListener(OperateViewClickListener(this))
    }

    companion object {
        const val defaultStyle = 0
    }

    var onOperateButtonClick: (() -> Unit)? = null

    fun updateInfo(info: OperateButtonInfo) {
        binding.run {
            // Disabling the root blocks clicks on the whole button.
            rootView.isEnabled = info.enabled
            textView.text = info.text
            // A disabled button is drawn at half opacity.
            textView.alpha = if (info.enabled) 1f else 0.5f
            // Enabled buttons get 39dp of text width, disabled ones 48dp, converted to pixels
            // here.
            val sugWidth = DensityUtils.dpToPixels(if (info.enabled) 39f else 48f)
            if (info.prefixImageResId != null) {
                AppUtils2.setVisibilitySafe(imageView, View.VISIBLE)
                // New LayoutParams replace all earlier constraints, so the text sits below
                // R.id.iv_add_left and is centred horizontally.
                textView.layoutParams =  ConstraintLayout.LayoutParams(sugWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT).also {
                    it.topToBottom = R.id.iv_add_left
                    it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
            } else {
                // Without an icon, the text is centred both horizontally and vertically in the
                // parent.
                textView.layoutParams =  ConstraintLayout.LayoutParams(sugWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT).also {
                    it.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    it.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    it.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    it.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                }
                AppUtils2.setVisibilitySafe(imageView, View.GONE)
            }
            AppUtils2.setVisibilitySafe(imageView, if (info.prefixImageResId != null) VISIBLE else GONE)
            // The image is set only when a resource is given. Otherwise the old drawable stays,
            // but the view is hidden.
            info.prefixImageResId?.let { iconRes ->
                imageView.setImageResource(iconRes)
            }
        }
    }
}
