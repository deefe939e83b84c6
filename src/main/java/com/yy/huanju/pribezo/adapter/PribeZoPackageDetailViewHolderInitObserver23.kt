/*
 * Replaces a tone item's image with a text label whenever a non-empty label string arrives; an
 * empty string changes nothing, so whatever the other observers last set stays in place.
 */
package com.yy.huanju.pribezo.adapter

import kotlin.jvm.internal.Lambda
import app.ui.binding.ThreeTextImageBinding as ItemVoiceChangerToneBinding
import app.pribezo.adapter.ToneViewHolder

class PribeZoPackageDetailViewHolderInitObserver23(
    val holder: ToneViewHolder
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(labelIcon: String) {
        if (labelIcon.length > 0) {
            val itemBinding: ItemVoiceChangerToneBinding = holder.binding
            itemBinding.imageView.setVisibility(8)
            itemBinding.thirdTextView.setVisibility(0)
            itemBinding.thirdTextView.setText(labelIcon)
        }
    }
}
