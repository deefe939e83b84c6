/*
 * Positions and fills a floating info bubble beside an anchor view named octopus. The constructor
 * inflates the layout and caches its child views in the fields. setLocationByOctopus measures the
 * anchor's centre in window coordinates and puts the bubble on the side away from it. It also
 * swaps the background image and arrow and writes margins into the content layout's
 * ConstraintLayout params. updateInfoBoxText builds the bubble's text for the accumulating and
 * triggered states and colours the number part with a span.
 */
package com.yy.huanju.component.gift.limitedGift.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.logging.ScreenUtils
import app.util.CommonUtils
import com.yy.huanju.image.HelloImageView
import dora.voice.changer.R

private const val LEFT_IMG_URL =
    "https://assets.example/ktv/1c1/2R3bWq.png"
private const val RIGHT_IMG_URL =
    "https://assets.example/ktv/1c1/2X9hcj.png"

class LimitedGiftInfoBoxView : ConstraintLayout {
    /**
     * Only the three-argument constructor inflates and binds children; this one delegates with a
     * zero style, so inflation from XML reaches it. There is no context-only constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Children are looked up right after inflation, so a field stays null only if the layout
        // lacks that id; the null-safe calls elsewhere then skip it.
        inflate(context, R.layout.v6, this)
        infoBoxBg = findViewById(R.id.info_box_bg)
        infoBoxContentBg = findViewById(R.id.info_box_content_bg)
        contentLayout = findViewById(R.id.info_box_content)
        infoBoxTv = findViewById(R.id.tv_info_box)
        accumulativeImageView = findViewById(R.id.iv_info_box_gift_icon)
        triggeredBgView = findViewById(R.id.info_box_send_gift_container)
        infoBoxSendGiftTv = findViewById(R.id.tv_info_box_send_gift)
        triggeredImageView = findViewById(R.id.iv_info_box_head_icon)
        infoBoxLeftArrow = findViewById(R.id.iv_info_box_left_arrow)
        infoBoxRightArrow = findViewById(R.id.iv_info_box_right_arrow)
    }

    var infoBoxBg: View? = null
    private var infoBoxContentBg: HelloImageView? = null
    @JvmField var contentLayout: LinearLayout? = null
    private var infoBoxTv: TextView? = null
    @JvmField var accumulativeImageView: HelloImageView? = null
    @JvmField var triggeredBgView: View? = null
    var infoBoxSendGiftTv: TextView? = null
    @JvmField var triggeredImageView: ImageView? = null
    private var infoBoxLeftArrow: ImageView? = null
    private var infoBoxRightArrow: ImageView? = null

    fun setLocationByOctopus(octopus: View) {
        val octopusLocation = IntArray(2)
        octopus.getLocationInWindow(octopusLocation)
        // Turns the top-left corner into the centre: a left of 300 and a width of 100 give x =
        // 350.
        octopusLocation[0] = (octopusLocation[0] + octopus.width / 2f).toInt()
        octopusLocation[1] = (octopusLocation[1] + octopus.height / 2f).toInt()
        ScreenUtils.ensureInitialized()
        // octopus centre in the right half of the screen: the box goes to its left
        val onLeft = octopusLocation[0] >= ScreenUtils.screenWidth / 2

        // The cast throws if contentLayout is null or its params are not ConstraintLayout params.
        // params.width must be a fixed pixel size because the left placement subtracts it.
        val params = contentLayout?.layoutParams as LayoutParams
        val marginStart: Int
        if (onLeft) {
            infoBoxContentBg?.setImageUrl(RIGHT_IMG_URL)
            infoBoxRightArrow?.visibility = View.VISIBLE
            infoBoxLeftArrow?.visibility = View.GONE
            // The content's right edge ends 8dp left of the anchor's left edge: with centre 800,
            // anchor width 100, 8dp as 24px and content width 400, the margin is 800 - 50 - 24 -
            // 400 = 326.
            marginStart =
                (octopusLocation[0] - octopus.width / 2f - ScreenUtils.dpToPx(8) - params.width.toFloat()).toInt()
        } else {
            infoBoxContentBg?.setImageUrl(LEFT_IMG_URL)
            infoBoxRightArrow?.visibility = View.GONE
            infoBoxLeftArrow?.visibility = View.VISIBLE
            // The content starts 8dp right of the anchor's right edge: with centre 350, width 100
            // and 8dp as 24px, the margin is 350 + 50 + 24 = 424.
            marginStart =
                (octopusLocation[0] + octopus.width / 2f + ScreenUtils.dpToPx(8)).toInt()
        }
        val topMargin =
            octopusLocation[1] - (CommonUtils.diffFromCode(23, params.height) - ScreenUtils.dpToPx(
                7
            ))

        // Reassigning layoutParams below is what requests a new layout; changing these fields
        // alone would not.
        params.marginStart = marginStart
        params.topMargin = topMargin
        contentLayout?.layoutParams = params
    }

    fun updateInfoBoxText(
        state: OctopusState,
        currentNumber: Int?,
        needCount: Int?,
        leftTime: Long?
    ) {
        // Starts empty, and null inputs or unhandled states leave it empty, so the text view is
        // cleared instead of keeping old text.
        val content = SpannableStringBuilder()
        when (state) {
            OctopusState.OCTOPUS_ACCUMULATIVE_STATE -> {
                if (currentNumber == null || needCount == null) {
                } else if (currentNumber.toFloat() / needCount >= 0.9f) {
                    val tip1 = resources.getString(R.string.yq)
                    val tip2 = resources.getString(R.string.yr, needCount - currentNumber)
                    content.append(tip1)
                    content.append(tip2)
                    val span = ForegroundColorSpan(resources.getColor(R.color.kc))
                    // Passes tip1.length as the offset because tip2 was appended directly after
                    // tip1 in content.
                    CommonUtils.setColorSpan(tip2, tip1.length, content, span, tip1.length, 17)
                } else {
                    content.append(resources.getString(R.string.ys))
                }
            }
            OctopusState.OCTOPUS_TRIGGERED_STATE -> {
                if (leftTime == null) {
                } else {
                    val tip1 = resources.getString(R.string.c0a)
                    val tip3 = resources.getString(R.string.c0b)
                    // Above 60 seconds, whole minutes come from integer division, so 125 gives 2;
                    // exactly 60 still uses the seconds string.
                    val tip2 = if (leftTime > 60) {
                        resources.getString(R.string.c09, (leftTime / 60).toInt())
                    } else {
                        resources.getString(R.string.c0_, leftTime)
                    }
                    content.append(tip1)
                    content.append(tip2)
                    val span = ForegroundColorSpan(resources.getColor(R.color.kc))
                    CommonUtils.setColorSpan(tip2, tip1.length, content, span, tip1.length, 17)
                    // tip3 is appended after the span is set and follows tip2 in the final text.
                    content.append(tip3)
                }

            }
            else -> {
            }
        }
        infoBoxTv?.text = content
    }
}
