package com.yy.huanju.voicechanger.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.apm.util.AppUtils2
import app.media.transfer.VoiceUtils
import app.ui.binding.MoreFunctionBinding
import app.ui.binding.MoreFunctionItemBinding
import com.yy.huanju.commonView.BottomWrapDialogFragment
import dora.voice.changer.R

/**
 * The more-function sheet for one voice opened from outside a voice list (a page asks for it by
 * voice and package id), so it needs no list view model: its one entry opens the voice's report
 * reason page.
 */
class VoiceMoreFunctionIndependentFragment : BottomWrapDialogFragment() {

    private lateinit var binding: MoreFunctionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoreFunctionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val voiceId = arguments?.getLong(KEY_VOICE_ID) ?: 0L
        MoreFunctionItemBinding.inflate(layoutInflater, binding.itemContainer, false).apply {
            icon.setImageResource(R.drawable.b2j)
            nameText.text = AppUtils2.getString2(R.string.cb0)
            root.setOnClickListener {
                VoiceUtils.openReasonPage(activity, voiceId)
                dismiss()
            }
            binding.itemContainer.addView(root)
        }
        binding.cancelText.setOnClickListener { dismiss() }
    }

    companion object {
        private const val TAG = "VoiceMoreFunctionIndependentFragment"
        private const val KEY_VOICE_ID = "voiceId"

        @JvmStatic
        fun show(fm: FragmentManager, voiceId: Long, voicePkgId: Long) {
            val fragment = VoiceMoreFunctionIndependentFragment()
            fragment.arguments = Bundle().apply {
                putLong(KEY_VOICE_ID, voiceId)
            }
            fragment.show(fm, TAG)
        }
    }
}
