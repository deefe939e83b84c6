/*
 * Observer that shows a tone item's name text (VISIBLE, 0) only when the state is 0, and removes
 * it (GONE, 8) otherwise.
 */
package com.yy.huanju.pribezo.adapter

import kotlin.jvm.internal.Lambda
import app.pribezo.adapter.ToneViewHolder

class PribeZoPackageDetailViewHolderInitObserver1(
    val holder: ToneViewHolder
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(state: Int) {
        holder.binding.nameText.setVisibility(if (state != 0) 8 else 0)
    }
}
