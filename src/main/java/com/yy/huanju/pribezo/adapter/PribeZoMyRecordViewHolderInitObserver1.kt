/*
 * Observer that shows the record item's send view (VISIBLE, 0) only when the state is 0, and
 * removes it (GONE, 8) otherwise.
 */
package com.yy.huanju.pribezo.adapter

import kotlin.jvm.internal.Lambda
import app.pribezo.adapter.SpeedViewHolder

class PribeZoMyRecordViewHolderInitObserver1(
    val holder: SpeedViewHolder
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(state: Int) {
        holder.binding.myRecordItemSend.setVisibility(if (state != 0) 8 else 0)
    }
}
