/*
 * Shows or hides both the debug panel and the binding's root view together, following each emitted
 * boolean.
 */
package com.yy.huanju.voicechanger.view

import androidx.core.view.isVisible

class DebugPanelVisibilityObserver(
    private val component: VoiceChangerDebugPanelComponent
) : Function1<Boolean, Unit> {

  override fun invoke(it: Boolean) {
    component.binding.voicechangerDebugPanel.isVisible = it == true
    component.binding.root.isVisible = it == true
  }

}
