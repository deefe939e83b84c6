/*
 * Function object that colours a sound-effect row's name text: true picks R.color.m4, while false
 * and null both fall through to R.color.gl.
 */
package com.yy.huanju.component.soundeffect.view

import app.soundeffect.view.SoundEffectAdapter
import dora.voice.changer.R
import app.apm.util.AppUtils2 as AppUtils

class SoundEffectRenderColor(val holder: SoundEffectAdapter.SoundEffectViewHolder) : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        if (b == true) {
            holder.nameText.setTextColor(AppUtils.getColor(R.color.m4))
        } else {
            holder.nameText.setTextColor(AppUtils.getColor(R.color.gl))
        }
    }

}
