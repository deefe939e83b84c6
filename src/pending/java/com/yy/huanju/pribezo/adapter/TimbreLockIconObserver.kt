package com.yy.huanju.pribezo.adapter

import androidx.core.view.isVisible
import app.pribezo.adapter.PribeZoChangerTimbreViewHolder

/**
 * Shows the timbre lock icon exactly when the observed value is true.
 */
class TimbreLockIconObserver(private val viewHolder: PribeZoChangerTimbreViewHolder) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewHolder.binding.timbreItemLockIcon.isVisible = value
    }
}
