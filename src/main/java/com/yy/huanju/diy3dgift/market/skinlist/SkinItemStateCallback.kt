/*
 * Maps a skin item's byte state onto its animation view.
 */
package com.yy.huanju.diy3dgift.market.skinlist

import android.view.View
import app.apm.util.AppUtils2 as ResourceUtils
import module.app.core.databinding.ItemSkinBinding

class SkinItemStateCallback(private val itemBinding: ItemSkinBinding) : (Byte) -> Unit {
  override fun invoke(state: Byte) {
    // State 3 hides and stops the animation, and state 1 shows and plays it. Any other value
    // leaves the view unchanged.
    when (state.toInt()) {
      3 -> {
        ResourceUtils.setViewVisibility(itemBinding.animationView, View.GONE)
        itemBinding.animationView.stop()
      }

      1 -> {
        ResourceUtils.setViewVisibility(itemBinding.animationView, View.VISIBLE)
        itemBinding.animationView.play()
      }
    }
  }
}
