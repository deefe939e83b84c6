package com.yy.huanju.pribezo.adapter

import dora.voice.changer.R
import kotlin.jvm.internal.Lambda
import main.app.core.databinding.ItemVoiceChangerToneBinding
import app.pribezo.adapter.ToneViewHolder

class PribeZoPackageDetailViewHolderInitObserver22(
    val holder: ToneViewHolder
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(selected: Boolean) {
        val itemBinding: ItemVoiceChangerToneBinding = holder.binding
        // Resets to icon mode first, so a later non-empty label emission can swap the icon out
        // again.
        itemBinding.packageDetailItemIcon.setVisibility(0)
        itemBinding.packageVoiceDelayPlayLeftTime.setVisibility(8)
        if (selected) {
            // Selected plays an animated drawable; unselected falls back to a still image.
            itemBinding.packageDetailItemIcon.setAnimationResource(R.drawable.b1w, true)
        } else {
            itemBinding.packageDetailItemIcon.setImageResource(R.drawable.b1v)
        }
        itemBinding.valueText.setSelected(selected)
    }
}
