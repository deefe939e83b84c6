/*
 * Maps an integer status to the recording item's status label: 1 hides the label, 0 and 2 show it
 * with two distinct string resources, and any other value shows it with its previous text left in
 * place.
 */
package com.yy.huanju.voicechanger.view

import androidx.core.view.isVisible
import app.voicechanger.adapter.RecordingViewHolder as MyRecordingViewHolder
import app.apm.util.AppUtils2
import dora.voice.changer.R

class RecordingStatusObserver(
    private val holder: MyRecordingViewHolder
) : Function1<Int, Unit> {

  override fun invoke(status: Int) {
    holder.binding.recordingItemStatus.isVisible = status != 1
    when (status) {
      0 -> {
        holder.binding.recordingItemStatus.text = AppUtils2.getString(R.string.b05)
      }

      2 -> {
        holder.binding.recordingItemStatus.text = AppUtils2.getString(R.string.azr)
      }
    }
  }

}
