package com.yy.huanju.gift.boardv2.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import dora.voice.changer.R

/**
 * The gift board's balance bar: the diamond and golden balances, the diamond cost of the chosen
 * interaction (R.id.tvDiamondConsumption, hidden until a page shows it) and the bottom recharge
 * entrance. Taps on them go to [mOnClickListener].
 */
class GiftBoardMoneyAndRechargeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface ActionListener {
        fun onGoldenClick()
        fun onDiamondClick()
        fun onRechargeClick()
    }

    var mOnClickListener: ActionListener? = null

    private val tvDiamond = TextView(context)
    private val tvGolden = TextView(context).apply { id = R.id.tvGolden }
    private val tvDiamondConsumption = TextView(context).apply {
        id = R.id.tvDiamondConsumption
        visibility = View.GONE
    }
    // no picture of its own here: a plain square stands for the recharge entrance
    private val ivRecharge = ImageView(context).apply { setBackgroundColor(0xFFFFC107.toInt()) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(tvDiamond)
        addView(tvGolden)
        addView(tvDiamondConsumption)
        val iconSize = (24 * resources.displayMetrics.density).toInt()
        addView(ivRecharge, LayoutParams(iconSize, iconSize))
        // As the boards' listeners answer them: onGoldenClick opens the recharge page, onRechargeClick the reward
        // page, onDiamondClick the first-recharge entrance's link.
        tvDiamond.setOnClickListener { mOnClickListener?.onGoldenClick() }
        tvGolden.setOnClickListener { mOnClickListener?.onRechargeClick() }
        ivRecharge.setOnClickListener { mOnClickListener?.onDiamondClick() }
        setAmounts(0, 0)
        for (text in listOf(tvDiamond, tvGolden, tvDiamondConsumption)) text.setPadding(iconSize / 3, 0, iconSize / 3, 0)
    }

    fun setAmounts(diamond: Int, golden: Int) {
        tvDiamond.text = diamond.toString()
        tvGolden.text = golden.toString()
    }

    /** Noble users get the noble diamond: the diamond view is activated, for its drawable's state. */
    fun setDiamondDrawable(isNoble: Boolean) {
        tvDiamond.isActivated = isNoble
    }

    fun showBottomRechargeEntrance() {
        ivRecharge.visibility = View.VISIBLE
    }

    fun hideBottomRechargeEntrance() {
        ivRecharge.visibility = View.GONE
    }
}
