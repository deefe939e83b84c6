/*
 * A dialog fragment that shows a title and a message and closes on any tap. newInstance stores
 * both texts in the arguments Bundle. onCreateView inflates the layout and pushes the content
 * below the status bar. onViewCreated then copies the arguments into the views. Tapping the root,
 * touching outside or pressing back dismisses it.
 */
package com.yy.huanju.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.logging.Logger as LogUtils
import app.logging.ScreenUtils
import app.ui.binding.CommentHeaderBinding
import dora.voice.changer.R

open class DialogPermissionTips : SafeDialogFragment() {

    /**
     * Set in onCreateView, so initViews must run after it, as onViewCreated does.
     */
    private lateinit var binding: CommentHeaderBinding

    private fun initViews() {

        // Missing arguments give null, and setting a null text clears the TextView.
        val title = arguments?.getCharSequence(KEY_TITLE)
        val message = arguments?.getCharSequence(KEY_MESSAGE)
        binding.titleText.text = title
        binding.subtitleText.text = message

        // Dismisses on a tap on the root view, in addition to the outside-touch cancel set in
        // onStart.
        binding.rootView.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Uses the activity with a custom style; when there is no activity, it falls back to the
     * default dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { activity ->
            Dialog(activity, R.style.gd)
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CommentHeaderBinding.bind(
            inflater.inflate(
                R.layout.wn,
                container,
                false /* attachToRoot */
            )
        )

        val layoutParams = binding.contentLayout.layoutParams as FrameLayout.LayoutParams
        // The top margin equals the status-bar height so the content starts below it; ensureInit
        // is called before the height is read.
        layoutParams.topMargin = run { ScreenUtils.ensureInit();ScreenUtils.statusBarHeight }
        binding.contentLayout.layoutParams = layoutParams

        return binding.rootView
    }

    override fun onStart() {
        super.onStart()
        // Applied once the dialog exists, letting back press and outside touches dismiss it.
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * A null manager is logged instead of throwing; TAG is used as the fragment tag.
     */
    fun show(manager: FragmentManager?) {
        if (manager != null) {
            show(manager, TAG)
        } else {
            LogUtils.e(TAG, "fragment manager is null, show dialog failed")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val TAG = "DialogPermissionTips"

        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"

        @JvmStatic
        fun newInstance(title: CharSequence?, message: CharSequence?): DialogPermissionTips {
            val extras = Bundle()
            extras.putCharSequence(KEY_TITLE, title)
            extras.putCharSequence(KEY_MESSAGE, message)
            return DialogPermissionTips().apply {
                arguments = extras
            }
        }
    }
}
