/*
 * Shows the recording state of the voice changer as a full-screen dialog, reading everything from
 * the VoiceChangerViewModel held by its parent fragment. The fragment issues no recording commands
 * except stopping the recorder when it is stopped. onViewCreated fetches the shared view model
 * first and only then registers the observers, so every LiveData update reaches the bound views
 * only while the view lifecycle is active. onStop both dismisses the dialog and stops the
 * recorder, and it relies on onViewCreated having already set the view model.
 */
package com.yy.huanju.voicechanger.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.apm.util.AppUtils2
import q.y.a.roomstat.ViewPageTracker
import app.ui.binding.FragmentVoiceRecordBinding
import com.yy.huanju.commonView.FullScreenDialogFragment
import com.yy.huanju.voicechanger.viewmodel.VoiceChangerViewModel
import dora.voice.changer.R

class VoiceRecordFragment : FullScreenDialogFragment() {
    companion object {
        const val TAG = "VoiceRecordFragment"
    }
    /**
     * Set in onCreateView and used by every observer to reach the views.
     */
    private lateinit var binding: FragmentVoiceRecordBinding
    private lateinit var voiceChangerViewModel: VoiceChangerViewModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent or attachment; the dialog framework adds the returned root
        // itself.
        binding = FragmentVoiceRecordBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Marks the page view again on every resume, not only on first display.
        ViewPageTracker.getInstance().markViewPage("T203301")
    }

    override fun onStop() {
        super.onStop()
        // Leaving the foreground ends the session, so the dialog never stays open after a stop.
        dismiss()
        voiceChangerViewModel.recorder.stopRecording()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires a parent fragment and fails otherwise; using that fragment as scope gives this
        // dialog and its parent the same view model instance.
        voiceChangerViewModel = ViewModelProviders.of(parentFragment!!).get(VoiceChangerViewModel::class.java)
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initObserver() {
        AppUtils2.observe(voiceChangerViewModel.selectedTimbreLiveData, viewLifecycleOwner) {
            binding.voiceIcon.setImageUrl(it.timbreIconUrl)
            binding.voiceName.text = it.timbreName
        }
        AppUtils2.observe(voiceChangerViewModel.isRecordingLiveData, viewLifecycleOwner) {
            // While recording, the start tips hide and the cancel button and its tips appear;
            // otherwise the reverse.
            binding.recordTips.visibility = if (!it) View.VISIBLE else View.GONE
            binding.cancelRecordBtn.visibility = if (it) View.VISIBLE else View.GONE
            binding.cancelRecordTips.visibility = if (!it) View.GONE else View.VISIBLE
            binding.recordBtn.background = if (it) AppUtils2.getDrawable(R.drawable.bg_record_btn_recording) else AppUtils2.getDrawable(R.drawable.bg_record_btn_normal)
        }
        // For example, volume 7 picks level 7 and volume 20 picks level 12.
        AppUtils2.observe(voiceChangerViewModel.volumeLiveData, viewLifecycleOwner) {
            val voiceLevelXml: Int
            // Levels at or below 0 show the lowest image, levels from 12 up the highest one
            val voiceLevelId: Int = when(it) {
                in Int.MIN_VALUE..0 -> R.drawable.ic_voice_level_0
                1 -> R.drawable.ic_voice_level_1
                2 -> R.drawable.ic_voice_level_2
                3 -> R.drawable.ic_voice_level_3
                4 -> R.drawable.ic_voice_level_4
                5 -> R.drawable.ic_voice_level_5
                6 -> R.drawable.ic_voice_level_6
                7 -> R.drawable.ic_voice_level_7
                8 -> R.drawable.ic_voice_level_8
                9 -> R.drawable.ic_voice_level_9
                10 -> R.drawable.ic_voice_level_10
                11 -> R.drawable.ic_voice_level_11
                12 -> R.drawable.ic_voice_level_12
                else -> R.drawable.ic_voice_level_12
            }
            voiceLevelXml = voiceLevelId
            binding.leftVoiceLevel.setImageResource(voiceLevelXml)
            // Both level meters always show the same image.
            binding.rightVoiceLevel.setImageResource(voiceLevelXml)
        }
        AppUtils2.observe(voiceChangerViewModel.tipsLiveData, viewLifecycleOwner) {
            binding.recordTiming.text = it
        }
        AppUtils2.observe(voiceChangerViewModel.countdownTextLiveData, viewLifecycleOwner) {
            binding.recordTimingTips.text = it
        }
        // Countdown visibility is driven separately from its text, so stale text stays set while
        // hidden.
        AppUtils2.observe(voiceChangerViewModel.isCountingDownLiveData, viewLifecycleOwner) {
            binding.recordTimingTips.visibility = if (it) View.VISIBLE else View.GONE
        }
    }
}
