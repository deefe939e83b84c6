/*
 * Base for the word-guessing dialogs opened from the undercover game fragment. It inflates a
 * shared layout, sets a fixed window width and blocks back-press and outside-touch cancelling.
 * After the view exists, initView and then initObserver run, so subclasses override both, call
 * super first and add their own texts, buttons and observers. The typed word goes through
 * GuessWordViewModel, and any result event dismisses the dialog.
 */
package com.yy.huanju.undercover.guessword

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.CallSuper
import app.ui.binding.GuessWordDialogBinding
import app.room.session.RoomSessionManager
import app.dorvotor.match.DorvoTorStatReport
import app.helper.observeToastText
import app.apm.util.AppUtils2
import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.undercover.viewmodel.UnderCoverViewModel
import com.yy.huanju.widget.dialog.SafeDialogFragment
import dora.voice.changer.R

abstract class BaseGuessWordDialog : SafeDialogFragment() {

    companion object {
        private val WINDOW_WIDTH =
            AppUtils2.getDimension2(R.dimen.nu).toInt()
    }

    /**
     * Assigned in onCreateView. Reading it earlier throws.
     */
    lateinit var binding: GuessWordDialogBinding

    /**
     * LazyThreadSafetyMode.NONE does no locking. Here it is reached only from lifecycle and click
     * callbacks.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        AppUtils2.getViewModel(this, GuessWordViewModel::class.java)
    }

    val parentVM by lazy(LazyThreadSafetyMode.NONE) {
        // requireParentFragment throws unless this dialog is shown as a child of a fragment.
        AppUtils2.getViewModel(requireParentFragment(), UnderCoverViewModel::class.java, null)
    }

    abstract val exposureMode: Int

    @CallSuper
    open fun initObserver() {
        viewModel.toastEvent.observeToastText(viewLifecycleOwner)
        // Every emission closes the dialog, and the value is not inspected.
        viewModel.resultEvent.observeLambda(viewLifecycleOwner) {
            dismiss()
        }
    }

    @CallSuper
    open fun initView() {
        viewModel.currentOp = exposureMode
        binding.submitGuess.setOnClickListener {
            // Sends the raw input, which may be empty, with 0 as the first argument. The final
            // dialog's cancel sends 1 and null instead.
            viewModel.reqGuessWord(0, binding.wordInput.text.toString())
        }
        (activity as? BaseActivity<*>)?.showKeyboard(binding.wordInput)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.g2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root's own width is ignored. onStart sizes the window
        // instead.
        val view = inflater.inflate(
            R.layout.a4e,
            null, false
        )
        binding = GuessWordDialogBinding.bind(view)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setLayout(WINDOW_WIDTH, WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            // Inside run this resolves to the fragment's isCancelable. Together with the next
            // line, the dialog closes only through dismiss() calls in code.
            isCancelable = false
        }
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView stores exposureMode and wires the listeners before any observer can dismiss the
        // dialog.
        initView()
        initObserver()
    }

    open fun reportDialogExposureEvent() {
        DorvoTorStatReport(89, null)
            .apply {
                roomId = RoomSessionManager.getInstance().getRoomId()
                exposureMode = this@BaseGuessWordDialog.exposureMode
            }
            .report()
    }

    /**
     * GuessWordDialog passes 0 and FinalGuessWordDialog passes 2.
     */
    fun reportCancelEvent(windowAction: Int) {
        DorvoTorStatReport(90, null)
            .apply {
                this.windowAction = windowAction
                roomId = RoomSessionManager.getInstance().getRoomId()
                exposureMode = this@BaseGuessWordDialog.exposureMode
            }
            .report()
    }

}
