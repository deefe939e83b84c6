/*
 * Observer that copies each emitted string straight into the record item's title view, replacing
 * the previous title.
 */
package com.yy.huanju.pribezo.adapter

import kotlin.jvm.internal.Lambda
import app.pribezo.adapter.SpeedViewHolder

class PribeZoMyRecordViewHolderInitObserver22(
    val holder: SpeedViewHolder
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(text: String) {
        holder.binding.myRecordItemTitle.setText(text)
    }
}
