/*
 * Shows a non-cancelable bottom-sheet notice that displays a message and an optional title. Four
 * characters of the message can be a link to a fixed web article. newInstance packs the message,
 * title and link start index into arguments, and onCreate reads them back with defaults of "", ""
 * and 0. onCreateDialog builds the window and onStart forces its size, position and cancel rules
 * each time it starts. onViewCreated then fills the text and wires the clicks: the title opens
 * H5Urls.REAL_NAME_AUTH_URL and the image dismisses.
 */
package com.yy.huanju.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.draravik.MainActivity
import com.yy.huanju.webcomponent.HelloWebInitParams

import dora.voice.changer.R

import app.config2.H5Urls
import app.navigation.page.PageNameRegistry
import app.livestats.StatisManager
import app.ui.binding.ImageTwoTextBinding2
import app.web.WebPageLauncher

class RealNameAuthNoticeDialog : SafeDialogFragment() {

    companion object {
        private const val PARAM_MESSAGE = "param_message"
        private const val PARAM_AUTH = "param_auth"
        private const val PARAM_SPAN_INDEX = "param_span_start_index"

        @JvmStatic
        fun newInstance(reasonMessage: String?, authName: String?, spanStartIndex: Int): RealNameAuthNoticeDialog {
            return RealNameAuthNoticeDialog().apply {
                arguments = Bundle().apply {
                    putString(PARAM_MESSAGE, reasonMessage)
                    putString(PARAM_AUTH, authName)
                    putInt(PARAM_SPAN_INDEX, spanStartIndex)
                }
            }
        }
    }

    private var message: String = ""
    private var auth: String? = null
    private var spanStartIndex = 0

    private lateinit var binding: ImageTwoTextBinding2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.message = arguments?.getString(PARAM_MESSAGE) ?: ""
        // Missing auth becomes "" rather than null, so after onCreate the blank check in initView
        // is what hides the title.
        this.auth = arguments?.getString(PARAM_AUTH) ?: ""
        this.spanStartIndex = arguments?.getInt(PARAM_SPAN_INDEX, 0) ?: 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no activity, the default dialog is used without the style, flags or background
        // below.
        return activity?.let {
            Dialog(it, R.style.ga).also { dialog ->
                dialog.window?.apply {
                    // Assigning replaces all existing flags with FLAG_NOT_TOUCH_MODAL, so touches
                    // outside the dialog go to the windows behind it.
                    this.attributes?.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    this.decorView.setPadding(0, 0, 0, 0)
                    this.decorView.setBackgroundResource(R.color.ru)
                }
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ImageTwoTextBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps cannot close the dialog; only the image click dismisses
        // it.
        dialog?.apply {
            this.setCancelable(false)
            this.setCanceledOnTouchOutside(false)
            this.window?.apply {
                this.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                this.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this.attributes?.gravity = Gravity.BOTTOM
                this.attributes?.windowAnimations = R.style.fu
                // Setting the attributes again hands the edited params to the window, which is
                // what applies the new size, gravity and animation.
                this.attributes = this.attributes as WindowManager.LayoutParams
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // An index of 0 means no link here, even though getRealNameAuthSpan accepts 0, so a link
        // can never start at the first character.
        if (spanStartIndex > 0) {
            val spannable = getRealNameAuthSpan(context, message, spanStartIndex)
            // A null span means the index fell outside the message, so the plain text is shown
            // instead.
            if (spannable == null) {
                binding.subtitleText.text = this@RealNameAuthNoticeDialog.message
            } else {
                binding.subtitleText.text = spannable
                // Without LinkMovementMethod the TextView would not pass taps on to the
                // ClickableSpan.
                binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            binding.subtitleText.text = this@RealNameAuthNoticeDialog.message
        }

        // A blank title is hidden and the subtitle is centred; the title's click listener stays
        // set but cannot be reached while hidden.
        if (auth.isNullOrBlank()) {
            binding.titleText.visibility = View.GONE
            binding.subtitleText.gravity = Gravity.CENTER
        } else {
            binding.titleText.text = this@RealNameAuthNoticeDialog.auth
            binding.titleText.visibility = View.VISIBLE
            binding.subtitleText.gravity = Gravity.START
        }
    }

    private fun getRealNameAuthSpan(context: Context?, message: String?, spanStartIndex: Int): SpannableStringBuilder? {
        if (context == null || spanStartIndex < 0 || message == null) {
            return null
        }

        if (spanStartIndex >= message.length) {
            return null
        }

        // The link always covers exactly four characters from the start index.
        val spanEndIndex = spanStartIndex + 4
        // The end may not pass the length, so the link may reach the last character. With
        // length 10, start 6 gives end 10 and is accepted, while start 7 gives end 11 and is
        // rejected.
        if (spanEndIndex > message.length) {
            return null
        }

        val spannableString = SpannableStringBuilder(message)
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end would join the link; the
        // builder is not edited after this.
        spannableString.setSpan(
            RealNameAuthLinkSpan(context),
            spanStartIndex,
            spanEndIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    /**
     * The span keeps the context so the click can open the article page. updateDrawState keeps the
     * parent's link styling and only swaps in the R.color.f4 colour.
     */
    private class RealNameAuthLinkSpan(private val context: Context): ClickableSpan() {
        override fun onClick(widget: View) {
            WebPageLauncher.openWebPage(
                context,
                "https://web.example/article/hello_view/1568030387/XxmsgidxX",
                "",
                true,
                R.drawable.b7_,
                R.color.uw
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.f4)
        }
    }

    /**
     * The title click opens the page in a new screen and reports an event, but does not dismiss
     * the dialog. The image click reports its event first and then dismisses with state loss
     * allowed, so it does not throw after the state is saved.
     */
    private fun initListener() {
        binding.titleText.setOnClickListener {
            val builder = HelloWebInitParams.Builder(H5Urls.REAL_NAME_AUTH_URL, "")
            builder.followWebTitle = true
            builder.needTopBar = true
            builder.hideExitBtn = true
            builder.pageId = 2
            builder.backPressWithJs = false
            WebPageLauncher.openWebPage(context, HelloWebInitParams(builder))
            StatisManager.instance.reportEvent("0100100", PageNameRegistry.buildReportParams("", MainActivity::class.java, null, null))
        }

        binding.imageView.setOnClickListener {
            val pageName = MainActivity::class.java.simpleName
            StatisManager.instance.reportEvent("0100099", PageNameRegistry.buildReportParams("", MainActivity::class.java, pageName, null))
            dismissAllowingStateLoss()
        }
    }
}
