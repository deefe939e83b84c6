/*
 * Copies each emitted string into one recording item's text view, replacing whatever it showed
 * before.
 */
package com.yy.huanju.voicechanger.view

import app.voicechanger.adapter.RecordingViewHolder as MyRecordingViewHolder

class RecordingTextObserver(
    private val holder: MyRecordingViewHolder
) : Function1<String, Unit> {

  override fun invoke(text: String) {
    holder.binding.recordingItemText.text = text
  }

}
