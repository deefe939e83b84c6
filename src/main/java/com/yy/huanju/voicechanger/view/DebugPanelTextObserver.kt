/*
 * Writes each emitted string into the debug panel component's body text view.
 */
package com.yy.huanju.voicechanger.view

class DebugPanelTextObserver(
    private val component: VoiceChangerDebugPanelComponent
) : Function1<String, Unit> {

  override fun invoke(it: String) {
    component.binding.voicechangerDebugPanelText.text = it
  }

}
