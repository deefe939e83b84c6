package com.yy.huanju.voicechanger.view

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.observe
import app.ui.binding.EmptyBinding
import app.main.core.voicechanger.ui.VoiceChangerDebugPanelViewModel
import sg.bigo.arch.mvvm.ViewComponent

class VoiceChangerDebugPanelComponent(
    lifecycleOwner: LifecycleOwner,
    var binding: EmptyBinding
) : ViewComponent(lifecycleOwner) {

  /**
   * Scoped to the host fragment, so the panel shares its view model; the fragment must already be
   * attached when this is first read.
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
    // Hidden at start until the enabled state emits true.
    binding.voicechangerDebugPanel.isVisible = false
  }

  // Toggles the debug panel on or off
  private fun onBindViewModelClick(v: View) {
    vm.showDebugPanel()
  }

  private fun bindViewModel() {
    binding.voicechangerDebugPanelSwitch.setOnClickListener(::onBindViewModelClick)
    // The observers hold this component and reach its binding, which is why the binding stays
    // public.
    vm.enabledState.observe(mLifecycleOwner!!, DebugPanelVisibilityObserver(this))
    vm.debugPanelText.observe(mLifecycleOwner!!, DebugPanelTextObserver(this))
    vm.debugPanelLabel.observe(mLifecycleOwner!!, DebugPanelLabelObserver(this))
  }

}
