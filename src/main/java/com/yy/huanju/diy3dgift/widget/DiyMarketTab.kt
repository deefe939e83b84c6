/*
 * Wraps an inflated tab layout as a ConstraintLayout so callers can set its title, an optional
 * icon and the icon's width fraction, and toggle a selected marker. The binding is fixed in init,
 * so every update goes through it.
 */
package com.yy.huanju.diy3dgift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import dora.voice.changer.R
import app.common.core.databinding.ItemDiyMarketTabBinding
import app.apm.util.AppUtils2 as ViewUtils

class DiyMarketTab @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0,) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ItemDiyMarketTabBinding

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so the binding is
        // made from the inflated child view.
        val view = LayoutInflater.from(context).inflate(R.layout.item_diy_market_tab, this, false)
        addView(view)
        binding = ItemDiyMarketTabBinding.bind(view)
    }

    fun updateTab(
        @StringRes titleRes: Int,
        @DrawableRes iconRes: Int? = null,
        maxWidth: Float? = null
    ) {
        if (maxWidth != null) {
            val params = binding.tabIcon.layoutParams as ConstraintLayout.LayoutParams
            // This is a fraction of the parent's width, for example 0.5 gives half.
            params.matchConstraintPercentWidth = maxWidth
        }

        binding.tabTitle.setText(titleRes)
        // A null iconRes leaves the icon's visibility as it was and does not hide it.
        iconRes?.let {
            binding.tabIcon.visibility = View.VISIBLE
            binding.tabIcon.setImageResource(it)
        }
    }

    fun setSelectedVisible(visible: Boolean) {
        // GONE is used rather than INVISIBLE, so a hidden marker takes up no space.
        ViewUtils.setVisibility(binding.selectedIcon, if (visible) View.VISIBLE else View.GONE)
    }
}
