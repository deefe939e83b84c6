/*
 * A bottom dialog that lets the user pick a voice changer delay value from 0 to 5. It takes
 * ObservableViewModel from its parent fragment's scope, so it shares state with that parent and
 * must be shown as a child fragment. A tap sends the value to the view model, publishes it to
 * VoiceChangerListener subscribers through EventCenter and closes the dialog. Each value emitted
 * by stateLiveData repaints the options so that only the matching one is highlighted.
 */
package com.yy.huanju.settings.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.VoiceChangerDelaySettingBinding
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import settings.ui.ObservableViewModel
import app.voicechanger.api.VoiceChangerListener
import app.AppUtils
import app.apm.util.AppUtils2
import com.yy.huanju.commonView.BottomWrapDialogFragment
import dora.voice.changer.R

class VoiceChangerDelaySettingFragment: BottomWrapDialogFragment() {
    companion object {
        const val TAG = "VoiceChangerDelaySettingFragment"
    }

    private lateinit var binding: VoiceChangerDelaySettingBinding

    private lateinit var viewModel: ObservableViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the dialog container hosts the returned root.
        binding = VoiceChangerDelaySettingBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // parentFragment!! throws if the dialog is not hosted by a fragment. This must run before
        // initObserver, which reads the lateinit viewModel immediately.
        viewModel = ViewModelProviders.of(parentFragment!!).get(ObservableViewModel::class.java)
        initView()
        initClickEvent()
        initObserver()
    }

    private fun initView() {
        binding.run {
            // Option 0 and its divider are shown only on API 24 (N) and above; on older devices,
            // only 1 to 5 can be chosen.
            voiceChangerDelay0.visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) View.VISIBLE else View.GONE
            delay0Line.visibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) View.VISIBLE else View.GONE
        }
    }

    private fun initClickEvent() {
        binding.run {
            voiceChangerDelay0.setOnClickListener { setVoiceChangerDelayTime(0) }
            voiceChangerDelay1.setOnClickListener { setVoiceChangerDelayTime(1) }
            voiceChangerDelay2.setOnClickListener { setVoiceChangerDelayTime(2) }
            voiceChangerDelay3.setOnClickListener { setVoiceChangerDelayTime(3) }
            voiceChangerDelay4.setOnClickListener { setVoiceChangerDelayTime(4) }
            voiceChangerDelay5.setOnClickListener { setVoiceChangerDelayTime(5) }
            delaySettingCancel.setOnClickListener { dismiss() }
        }
    }

    private fun setVoiceChangerDelayTime(delayTime: Int) {
        viewModel.reqAudioDelayTime(delayTime)
        // Subscribers get the state flag true together with the chosen value, in addition to the
        // view model request.
        EventCenter.publish(VoiceChangerListener::class.java).onStateChanged(true, delayTime)
        dismiss()
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        AppUtils2.observe(viewModel.stateLiveData, viewLifecycleOwner) {
            // The reset comes first so that the previous highlight is cleared; for example,
            // emitting 1 and then 3 leaves only option 3 in the highlight color.
            resetAllDelayTimeItemTvColor()
            updateSelectedDelayTimeItemTvColor(it)
        }
    }

    /**
     * 将当前所有的延迟时间字体颜色重置成默认值
     */
    private fun resetAllDelayTimeItemTvColor() {
        binding.run {
            val normalColor = AppUtils2.getColor(R.color.gl)
            voiceChangerDelay0.setTextColor(normalColor)
            voiceChangerDelay1.setTextColor(normalColor)
            voiceChangerDelay2.setTextColor(normalColor)
            voiceChangerDelay3.setTextColor(normalColor)
            voiceChangerDelay4.setTextColor(normalColor)
            voiceChangerDelay5.setTextColor(normalColor)
        }

    }

    /**
     * 将选中的延时时间字体颜色设置为醒目色
     */
    private fun updateSelectedDelayTimeItemTvColor(delayTime: Int) {
        // Values outside 0 to 5 map to null, leaving every option in the normal color after the
        // reset.
        val selectedView = when (delayTime) {
            0 -> binding.voiceChangerDelay0
            1 -> binding.voiceChangerDelay1
            2 -> binding.voiceChangerDelay2
            3 -> binding.voiceChangerDelay3
            4 -> binding.voiceChangerDelay4
            5 -> binding.voiceChangerDelay5
            else -> null
        }
        selectedView?.setTextColor(AppUtils2.getColor(R.color.f2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
