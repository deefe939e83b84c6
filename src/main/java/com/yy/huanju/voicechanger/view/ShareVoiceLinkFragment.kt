/*
 * Bottom-anchored dialog that offers four share channels for a voice link. show packs the voice id
 * and name into the fragment arguments. onViewCreated then gives each of the four items an icon
 * and a label, and wires its click to VoiceLinkShareUtil plus a stat report. The display name is
 * normalised once, before the listeners are built, so every channel shares the same text. Gravity
 * and cancel-on-outside-touch are held in private fields behind the overridden properties.
 */
package com.yy.huanju.voicechanger.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ui.binding.ScrollableTabsBinding
import app.apm.util.AppUtils2
import com.yy.huanju.voicechanger.stat.VoiceChangerStatReport
import com.yy.huanju.voicechanger.stat.ReportParams
import com.yy.huanju.voicechanger.utils.VoiceLinkShareUtil
import com.yy.huanju.widget.dialog.CommonDialogFragment
import dora.voice.changer.R

class ShareVoiceLinkFragment :
  CommonDialogFragment<ScrollableTabsBinding>() {
  companion object {
    const val TAG = "ShareVoiceLinkFragment"

    private const val VOICE_NAME_COMMON_SUFFIX = "音"
    private const val PARAMS_VOICE_ID = "voiceId"
    private const val PARAMS_VOICE_NAME = "voiceName"

    @JvmStatic
    fun show(fm: FragmentManager, voiceId: Long, voiceName: String) {
      val bundle = Bundle()
      bundle.putLong(PARAMS_VOICE_ID, voiceId)
      bundle.putString(PARAMS_VOICE_NAME, voiceName)
      val fragment = ShareVoiceLinkFragment()
      fragment.arguments = bundle
      fragment.show(fm, TAG)
    }

  }

  /**
   * Defaults: the dialog can be dismissed by touching outside it and is anchored to the bottom;
   * the overridden properties below read and write these fields.
   */
  private var canceledOnTouchOutSideValue = true
  private var gravityValue: Int = Gravity.BOTTOM

  // 分享声音链接
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initView()
    initClickEvent()
  }

  private fun initView() {
    binding.thirdItem.iconImage.setImageResource(R.drawable.b3c)
    binding.thirdItem.nameText.text = AppUtils2.getString(R.string.ca8)
    binding.fourthItem.iconImage.setImageResource(R.drawable.b3d)
    binding.fourthItem.nameText.text = AppUtils2.getString(R.string.ca9)

    binding.firstItem.iconImage.setImageResource(R.drawable.axs)
    binding.firstItem.nameText.text = AppUtils2.getString(R.string.ca6)
    binding.secondItem.iconImage.setImageResource(R.drawable.axv)
    binding.secondItem.nameText.text = AppUtils2.getString(R.string.ca7)
  }

  private fun initClickEvent() {
    // Missing arguments fall back to id 0 and an empty name, and an empty name then takes the
    // string resource below.
    val voiceId = arguments?.getLong(PARAMS_VOICE_ID) ?: 0L
    val voiceName = arguments?.getString(PARAMS_VOICE_NAME) ?: ""
    // Example: a name that already ends in the suffix is kept as is, while "Robot" becomes "Robot"
    // followed by the suffix, so the suffix is never doubled.
    val voiceNameEnd = if (voiceName.isEmpty()) {
      AppUtils2.getString(R.string.c84)
    } else if (voiceName.endsWith(VOICE_NAME_COMMON_SUFFIX)) {
      voiceName
    } else {
      "$voiceName$VOICE_NAME_COMMON_SUFFIX"
    }

    // Each item passes one channel code to shareVoiceLink and a separate code to the report, and
    // the two numberings differ: the third item shares with "2" but reports "0".
    binding.thirdItem.rootView.setOnClickListener {
      VoiceLinkShareUtil.shareVoiceLink(activity, "2", voiceId, voiceNameEnd)

      reportShareChannelClick("0")
    }

    binding.fourthItem.rootView.setOnClickListener {
      VoiceLinkShareUtil.shareVoiceLink(activity, "1", voiceId, voiceNameEnd)

      reportShareChannelClick("1")
    }

    binding.firstItem.rootView.setOnClickListener {
      VoiceLinkShareUtil.shareVoiceLink(activity, "4", voiceId, voiceNameEnd)

      reportShareChannelClick("2")
    }

    binding.secondItem.rootView.setOnClickListener {
      VoiceLinkShareUtil.shareVoiceLink(activity, "5", voiceId, voiceNameEnd)

      reportShareChannelClick("3")
    }

    // Tapping the title closes the dialog without sharing or reporting.
    binding.titleText.setOnClickListener {
      dismiss()
    }
  }

  /**
   * Plain stored values: each setter only updates its backing field.
   */
  override var gravity: Int
    get() = gravityValue
    set(gravity) { gravityValue = gravity }

  override var isCanceledOnTouchOutSide: Boolean
    get() = canceledOnTouchOutSideValue
    set(isCanceledOnTouchOutSide) { canceledOnTouchOutSideValue = isCanceledOnTouchOutSide }

  /**
   * Inflated with attachToParent set to false, so the returned view is not yet added to container.
   */
  override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollableTabsBinding =
    ScrollableTabsBinding.inflate(inflater, container, false)

  private fun reportShareChannelClick(channel: String) {
    // Sends one click event tagged with the channel's report code as shareSource.
    VoiceChangerStatReport.ACTION_CLICK_VOICE_LINK_SHARE_CHANNEL.ReportParams(shareSource = channel).report()
  }
}
