/*
 * Debug panel view component. On create it hides the panel, wires the switch click to the view
 * model and subscribes three observers. Those observers drive panel visibility, body text and
 * switch label from the view model's state, with observation tied to the lifecycle owner.
 */
package com.yy.huanju.voicechanger.view

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.observe
import app.ui.binding.VoiceChangerDebugPanelBinding as EmptyBinding
import q.y.a.voicechanger.ui.VoiceChangerStateViewModel as VoiceChangerDebugPanelViewModel
import com.yy.huanju.voicechanger.viewmodel.showDebugPanel
import sg.bigo.arch.mvvm.ViewComponent

class VoiceChangerDebugPanelComponent(
    lifecycleOwner: LifecycleOwner,
    var binding: EmptyBinding
) : ViewComponent(lifecycleOwner) {

  /**
   * Created on first access without synchronization; fragment must be non-null at that point or
   * the !! throws.
   */
  private val vm by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProviders.of(fragment!!).get(VoiceChangerDebugPanelViewModel::class.java)
  }

  override fun onCreate() {
    super.onCreate()

    initView()
    bindViewModel()
  }

  private fun initView() {
    // Stays hidden until enabledState emits, after which DebugPanelVisibilityObserver controls it.
    binding.voicechangerDebugPanel.isVisible = false
  }

  // Toggles the debug panel on or off
  private fun onBindViewModelClick(v: View) {
    vm.showDebugPanel()
  }

  private fun bindViewModel() {
    binding.voicechangerDebugPanelSwitch.setOnClickListener(::onBindViewModelClick)
    vm.enabledState.observe(lifecycleOwner, DebugPanelVisibilityObserver(this))
    vm.labelState.observe(lifecycleOwner, DebugPanelTextObserver(this))
    vm.debugLabel.observe(lifecycleOwner, DebugPanelLabelObserver(this))
  }

}
