/*
 * Maps an integer state onto a record item's check label and send view: state 1 hides the label
 * and enables sending, while any other state shows the label and disables sending.
 */
package com.yy.huanju.pribezo.adapter

import dora.voice.changer.R
import kotlin.jvm.internal.Lambda
import app.apm.util.AppUtils2
import app.pribezo.adapter.SpeedViewHolder

class PribeZoMyRecordViewHolderInitObserver21(
    val holder: SpeedViewHolder
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(state: Int) {
        holder.binding.myRecordItemCheck.setVisibility(if (state == 1) 8 else 0)
        // States other than 0 and 2 keep whatever label text was set before.
        if (state == 0) {
            holder.binding.myRecordItemCheck.setText(AppUtils2.getString2(R.string.b05))
        } else if (state == 2) {
            holder.binding.myRecordItemCheck.setText(AppUtils2.getString2(R.string.azr))
        }
        val myRecordItemSend = holder.binding.myRecordItemSend
        myRecordItemSend.setEnabled(state == 1)
    }
}
