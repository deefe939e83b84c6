/*
 * Treats an observed value of 1 as selected and updates a tone item to match: it swaps the image
 * resource, and it enables or disables the value text and the name text together.
 */
package com.yy.huanju.pribezo.adapter

import dora.voice.changer.R
import kotlin.jvm.internal.Lambda
import app.ui.binding.ThreeTextImageBinding as ItemVoiceChangerToneBinding
import app.pribezo.adapter.ToneViewHolder

class PribeZoPackageDetailViewHolderInitObserver21(
    val holder: ToneViewHolder
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(id: Int) {
        val isSelected = id == 1
        val itemBinding: ItemVoiceChangerToneBinding = holder.binding
        itemBinding.imageView.setImageResource(if (isSelected) R.drawable.b1v else R.drawable.b1u)
        itemBinding.valueText.setEnabled(isSelected)
        itemBinding.nameText.setEnabled(isSelected)
    }
}
