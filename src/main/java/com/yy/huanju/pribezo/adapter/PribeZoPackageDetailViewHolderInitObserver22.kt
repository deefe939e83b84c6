/*
 * Makes a tone item show its image instead of the third text, then plays an animated image when
 * selected or sets a static one otherwise.
 */
package com.yy.huanju.pribezo.adapter

import dora.voice.changer.R
import kotlin.jvm.internal.Lambda
import app.ui.binding.ThreeTextImageBinding as ItemVoiceChangerToneBinding
import app.pribezo.adapter.ToneViewHolder

class PribeZoPackageDetailViewHolderInitObserver22(
    val holder: ToneViewHolder
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(selected: Boolean) {
        val itemBinding: ItemVoiceChangerToneBinding = holder.binding
        // Both visibilities are reset here, so a text label shown earlier by the label-icon
        // observer is replaced by the image.
        itemBinding.imageView.setVisibility(0)
        itemBinding.thirdTextView.setVisibility(8)
        if (selected) {
            itemBinding.imageView.setAnimatedImageResource(R.drawable.b1w, true)
        } else {
            itemBinding.imageView.setImageResource(R.drawable.b1v)
        }
        // The value text's selected state always follows the flag.
        itemBinding.valueText.setSelected(selected)
    }
}
