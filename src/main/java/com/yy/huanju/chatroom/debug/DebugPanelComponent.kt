/*
 * Builds a debug panel view, adds it to a dynamic layer and wires it to the activity-scoped debug
 * view model. Taps on the title toggle debug mode, the view model's LiveData drives the title's
 * visibility and text and the message text, and the OK button starts an audio diagnostic with the
 * typed input.
 */
package com.yy.huanju.chatroom.debug

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.DialogInputBinding
import app.media.transfer.DynamicLayersHelper
import app.debugmode.DebugModeViewModel
import dora.voice.changer.R
import lib.arch.mvvm.livedata.observeAlive as observeDisposable
import lib.common.arch.ext.updateVisibility
import sg.bigo.arch.mvvm.ViewComponent

/**
 * 调试面板组件：调试开关、调试信息展示与音频诊断
 */
class DebugPanelComponent(
    lifecycleOwner: LifecycleOwner,
    private val dynamicLayersHelper: DynamicLayersHelper
) : ViewComponent(lifecycleOwner) {

    private lateinit var binding: DialogInputBinding
    private lateinit var vm: DebugModeViewModel

    override fun onCreate() {
        super.onCreate()
        // The order matters because bindViewModel reads both lateinit fields, which would throw if
        // they were accessed before being set here.
        initViewModel()
        initView()
        bindViewModel()
    }

    private fun initView() {
        // checkNotNull throws if no activity is attached yet. The view is inflated without a
        // parent, so the layer helper is what puts the root on screen.
        binding = DialogInputBinding.inflate(LayoutInflater.from(checkNotNull(activity)), null, false).apply {
            dynamicLayersHelper.addLayer(root, R.id.debug_panel, false)

            // This makes links in the hint text clickable.
            messageText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun initViewModel() {
        // Scoping to the activity lets components of the same activity share this view model and
        // its state.
        vm = ViewModelProviders.of(checkNotNull(activity)).get(DebugModeViewModel::class.java)
    }

    private fun bindViewModel() {
        binding.titleText.setOnClickListener {
            vm.toggleDebug()
        }
        vm.debugEnabled.observeDisposable(lifecycleOwner) {
            // 调试开关变化时无需处理
        }
        vm.entryVisible.observeDisposable(lifecycleOwner) {
            binding.titleText.visibility = if (it) View.VISIBLE else View.GONE
        }
        vm.hint.observeDisposable(lifecycleOwner) {
            binding.messageText.text = it
        }
        vm.toggleLabel.observeDisposable(lifecycleOwner) {
            binding.titleText.text = it
        }

        binding.okButton.setOnClickListener {
            // The current edit text is sent as is, which may be an empty string.
            vm.startAudioDiagnostic(binding.inputEdit.text.toString())
        }
    }

    private fun hideOnLongClick(view: View): Boolean {
        view.updateVisibility(View.GONE)

        return true
    }
}
