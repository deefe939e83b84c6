package com.yy.huanju.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import app.userenter.task.UserEnterInfoWrapper
import com.yy.huanju.image.HelloImageView

/**
 * Image car entrance banner: the car picture with the entering user's name slides in from the
 * right, stays, then slides out and hides. A tap hides it at once and tells the callback.
 */
class GarageCarComein @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface Callback {
        fun onCarClick()
    }

    private val carImage = HelloImageView(context, null)
    private val nameText = TextView(context)

    init {
        addView(carImage, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
        addView(nameText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
        visibility = GONE
    }

    fun startPlay(wrapper: UserEnterInfoWrapper, imageUrl: String, callback: Callback) {
        carImage.setImageUrl(imageUrl)
        nameText.text = "${wrapper.userEnterInfo.nickName} ${wrapper.carInfo.carName}"
        setOnClickListener {
            animate().cancel()
            visibility = GONE
            callback.onCarClick()
        }
        val distance = resources.displayMetrics.widthPixels.toFloat()
        translationX = distance
        visibility = VISIBLE
        animate().translationX(0f).setStartDelay(0).setDuration(SLIDE_TIME).withEndAction {
            animate().translationX(-distance).setStartDelay(STAY_TIME).setDuration(SLIDE_TIME)
                .withEndAction { visibility = GONE }
        }
    }

    private companion object {
        const val SLIDE_TIME = 500L
        const val STAY_TIME = 2500L
    }
}
