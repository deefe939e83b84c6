/*
 * Shows the timbre item's overlay view while the value is true and hides it otherwise.
 */
package com.yy.huanju.pribezo.adapter

import androidx.core.view.isVisible
import app.pribezo.adapter.TimbreViewHolder as PribeZoChangerTimbreViewHolder

class TimbreSelectedBgObserver(private val viewHolder: PribeZoChangerTimbreViewHolder) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewHolder.binding.overlayView.isVisible = value
    }
}
