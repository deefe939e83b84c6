/*
 * Pushes each emitted string into the debug panel component's switch text.
 */
package com.yy.huanju.voicechanger.view

class DebugPanelLabelObserver(
    private val component: VoiceChangerDebugPanelComponent
) : Function1<String, Unit> {

  override fun invoke(it: String) {
    component.binding.voicechangerDebugPanelSwitch.text = it
  }

}
