/*
 * Shows the timbre item's title text while the value is true and hides it otherwise.
 */
package com.yy.huanju.pribezo.adapter

import androidx.core.view.isVisible
import app.pribezo.adapter.TimbreViewHolder as PribeZoChangerTimbreViewHolder

class TimbreChangingTipsObserver(private val viewHolder: PribeZoChangerTimbreViewHolder) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewHolder.binding.titleText.isVisible = value
    }
}
