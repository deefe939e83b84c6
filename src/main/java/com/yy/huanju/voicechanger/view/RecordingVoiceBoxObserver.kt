/*
 * Starts or stops the playing animation on one recording item's voice box through
 * setPlayingAnimation, following each emitted boolean.
 */
package com.yy.huanju.voicechanger.view

import app.voicechanger.adapter.RecordingViewHolder as MyRecordingViewHolder
import com.yy.huanju.voicechanger.utils.setPlayingAnimation

class RecordingVoiceBoxObserver(
    private val holder: MyRecordingViewHolder
) : Function1<Boolean, Unit> {

  override fun invoke(boolean: Boolean) {
    holder.binding.recordingItemVoiceBox.setPlayingAnimation(boolean)
  }

}
