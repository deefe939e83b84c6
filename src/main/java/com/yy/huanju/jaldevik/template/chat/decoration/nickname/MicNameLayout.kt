/*
 * Lays out a horizontal, centred row with a square VIP card image on the left and a name TextView
 * on the right. The card is built lazily with a default drawable and stays hidden until
 * setVipCardUrl makes it visible.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.nickname

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.DensityUtils
import com.yy.huanju.image.HelloImageView
import dora.voice.changer.R

class MicNameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = DEFAULT_VALUE
): LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL

    }


    /**
     * Unsynchronised lazy creation, meant for use on the UI thread only.
     */
    private val vipCard: HelloImageView by lazy(LazyThreadSafetyMode.NONE) {
        HelloImageView(context, null).apply {
            setDefaultImageResId(R.drawable.aut)
            visibility = View.GONE
        }
    }

    fun addVipCardWithText(textView: TextView) {
        // textSize is in pixels, so 14sp on a 3x screen gives a card of 42 by 42 px that matches
        // the text height.
        val size = textView.textSize.toInt()
        //1.加入vip card view
        addView(vipCard,
            LayoutParams(size, size).apply {
                marginEnd = DensityUtils.dp2px( 1)
            })
        //2.加入textview
        addView(textView,
            LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ))
    }

    fun setVipCardUrl(visibility: Int, url: String) {
        // Visibility and URL are set together, so hiding the card still passes along a URL.
        vipCard.visibility = visibility
        vipCard.setImageUrl(url)
    }
}
