/*
 * A function object that takes one boolean and uses it to set both the subtitle's visibility and
 * the photo's background.
 */
package com.yy.huanju.socialintimacy.view

import androidx.core.view.isVisible
import app.ui.binding.ImageTextViewBinding
import dora.voice.changer.R

class ChatBgItemVisibilityObserver(
  private val binding: ImageTextViewBinding
) : (Boolean) -> Unit {
  override fun invoke(visibility: Boolean) {
    binding.subtitleText.isVisible = visibility
    binding.photoImage.setBackgroundResource(
      if (visibility) {
        R.drawable.cw
      } else {
        // Passing resource id 0 removes the background instead of loading a drawable.
        0
      }
    )
  }
}
