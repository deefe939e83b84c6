/*
 * Wraps a SoundEffectItem as a list item whose type is the layout id R.layout.r4, the same for
 * every instance.
 */
package com.yy.huanju.component.soundeffect.view

import app.soundeffect.model.SoundEffectItem
import com.yy.huanju.widget.recyclerview.BaseItemData
import dora.voice.changer.R

data class SoundEffectEditData(val info: SoundEffectItem) : BaseItemData {
    override fun getItemType(): Int {
        return TYPE
    }

    companion object {
        const val TYPE = R.layout.r4
    }
}
