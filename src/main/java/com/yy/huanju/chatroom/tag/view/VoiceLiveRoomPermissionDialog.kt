/*
 * A dialog that cannot be cancelled. It shows an avatar image and three text rows. The third row
 * gets a tappable link span that opens a web page. Tapping the second row copies a string resource
 * to the clipboard and shows a toast. The first row is the only way to dismiss the dialog. The
 * window size and background are set in onStart, once the dialog window exists, and the content is
 * filled in onViewCreated.
 */
package com.yy.huanju.chatroom.tag.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.yy.huanju.commonModel.kt.setSpanSafely
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.SafeDialogFragment
import dora.voice.changer.R
import app.ui.binding.AvatarTextsQuadBinding
import app.download2.DeviceUtils
import app.ui.gift.LinkSpan
import app.webview.launch.WebLauncher
import app.apm.util.AppUtils2

class VoiceLiveRoomPermissionDialog : SafeDialogFragment() {

    companion object {
        /**
         * When the manager is null, nothing is shown.
         */
        fun show(manager: FragmentManager?) {
            manager?.let { VoiceLiveRoomPermissionDialog().show(it, "VoiceLiveRoomPermissionDialog") }
        }
    }

    private lateinit var binding: AvatarTextsQuadBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This uses the fragment's own layoutInflater instead of the passed inflater, and does not
        // attach to the container. onViewCreated depends on this lateinit binding already being
        // set here.
        binding = AvatarTextsQuadBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // The width is 80% of the screen's shorter side. For example, a shorter side of 1080 gives
        // 864 px. The height wraps the content.
        window?.setLayout((DeviceUtils.getScreenMinSide() * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        // A transparent window background, so only the inflated layout's own drawing shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.apply {
            // The back key and outside taps are both disabled, so only tapping firstText closes
            // the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.avatarImage.run {
            setImageUrl("https://static.voiceroom.example/ktv/1c2/2EsvRd.png")
        }

        binding.thirdText.run {
            // This starts from the text the layout already holds. The link covers the fixed
            // offsets 10 to 18, so editing that string changes which characters become the link.
            val ssb = SpannableStringBuilder(text)
            val color = AppUtils2.getColor2(R.color.m4)
            val onClick: () -> Unit = {
                WebLauncher.openWebPage(
                    activity,
                    "https://article.voiceroom.example/article/hello_view/1622692388/XxmsgidxX",
                    791316
                )
            }
            ssb.setSpanSafely(LinkSpan(color, onClick = onClick), 10, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the clickable span would never receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = AppUtils2.getColor2(R.color.ru)
            text = ssb
        }

        // The same string is both shown inside the formatted text and copied on tap.
        val roma = AppUtils2.getString2(R.string.car)
        binding.secondText.text = AppUtils2.getFormattedString(R.string.cas, roma)
        binding.secondText.setOnClickListener {
            DeviceUtils.copyToClipboard(context, roma)
            HelloToast.showResToastDelayedDefault(R.string.qy)
        }
        binding.firstText.setOnClickListener {
            dismiss()
        }
    }
}
