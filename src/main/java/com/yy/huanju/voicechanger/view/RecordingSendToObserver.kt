/*
 * Shows the send-to label and the share channel list of one recording item while the emitted flag
 * is true, and hides both otherwise.
 */
package com.yy.huanju.voicechanger.view

import androidx.core.view.isVisible
import app.voicechanger.adapter.RecordingViewHolder as MyRecordingViewHolder

class RecordingSendToObserver(
    private val holder: MyRecordingViewHolder
) : Function1<Boolean, Unit> {

  override fun invoke(isPlaying: Boolean) {
    holder.binding.recordingItemSendTo.isVisible = isPlaying
    holder.binding.shareChannelList.isVisible = isPlaying
  }

}
