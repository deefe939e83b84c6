package com.yy.huanju.voicechanger.view

import app.main.core.voicechanger.adapter.MyRecordingViewHolder

/**
 * Writes each emitted string into the recording row's text view unchanged.
 */
class RecordingTextObserver(
    private val holder: MyRecordingViewHolder
) : Function1<String, Unit> {

  override fun invoke(text: String) {
    holder.binding.recordingItemText.text = text
  }

}
