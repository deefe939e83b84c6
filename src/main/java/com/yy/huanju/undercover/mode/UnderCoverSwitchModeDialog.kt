/*
 * A centered dialog of fixed width that lets the user pick a room play mode and confirm it.
 * onViewCreated runs initView before initEvent. It then posts a two-item mode list into the shared
 * ViewModel and preselects the item matching the current seat count. The confirm button only
 * forwards to the ViewModel. Its publishEvent result decides whether the dialog closes or shows a
 * toast, and a description link opens a web page sized to the screen.
 */
package com.yy.huanju.undercover.mode

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerListBinding
import app.jaldevik.session.SessionState
import undercover.mode.UnderCoverModeViewModel as SwitchModeViewModel
import undercover.mode.UnderCoverModeBean
import undercover.mode.UnderCoverModeBinder
import app.misc.appendQueryParams as appendParams
import app.webview.client.WebViewDialogUtilKt.showDialogWithHeight
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.SafeDialogFragment
import com.yy.huanju.widget.recyclerview.buildHorizontalTransparentDivider
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import app.apm.util.AppUtils2.getDrawable2
import app.apm.util.AppUtils2.obtainViewModelDefault
import lib.arch.mvvm.livedata.observeAlive
import app.core.DensityUtils
import sg.bigo.arch.adapter.MultiTypeListAdapter

class UnderCoverSwitchModeDialog : SafeDialogFragment() {

    companion object {
        /**
         * Converted to pixels once, when the companion loads. onStart applies it as the window
         * width.
         */
        private val WINDOW_WIDTH = DensityUtils.dpToPx(305)
    }

    private lateinit var binding: RecyclerListBinding
    private lateinit var listAdapter: MultiTypeListAdapter<Any>

    /**
     * Created on first access. NONE skips locking, which holds here because only main-thread UI
     * callbacks read it.
     */
    private val viewModel: SwitchModeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        obtainViewModelDefault(this, SwitchModeViewModel::class.java)
    }

    private fun initEvent() {
        binding.modeClose.setOnClickListener {
            dismiss()
        }
        // The page opens in a web dialog whose height is 60% of the screen width. The current seat
        // count is passed as the "mode" query parameter.
        binding.modeDesc.setOnClickListener {
            showDialogWithHeight(
                context,
                (DensityUtils.getScreenWidth() * 0.6).toInt(),
                appendParams(
                    "https://h5-static.example/live/app/app-44277/index.html",
                    mapOf("mode" to SessionState.getSeatCount().toString())
                ),
                null,
                true
            )
        }

        // Does not dismiss the dialog by itself. Closing waits for publishEvent.
        binding.modeSwitchConfirmBtn.setOnClickListener {
            viewModel.confirmSwitchMode()
        }

        // Both observers are bound to viewLifecycleOwner, so this must run after the view exists,
        // as onViewCreated ensures.
        this.viewModel.modeList.observeAlive(viewLifecycleOwner) {
            listAdapter.submitList(it, true)
        }

        // A value of 0 closes the dialog. Any other value shows a toast and leaves the dialog open
        // for another try.
        this.viewModel.publishEvent.observeLambda(viewLifecycleOwner) {
            if (it == 0) {
                dismiss()
            } else {
                HelloToast.showResToast2(R.string.rp)
            }
        }
    }

    /**
     * Must run before initEvent, because the modeList observer calls the lateinit listAdapter,
     * which would throw if it were unset.
     */
    private fun initView() {
        binding.modeList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        listAdapter = MultiTypeListAdapter()
        // UnderCoverModeBinder gets the same ViewModel instance that this dialog writes modeList
        // and selectedMode into.
        listAdapter.register(UnderCoverModeBean::class.java, UnderCoverModeBinder(viewModel))
        binding.modeList.adapter = listAdapter
        binding.modeList.buildHorizontalTransparentDivider(DensityUtils.dpToPx(6), DensityUtils.dpToPx(8f), DensityUtils.dpToPx(8f))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.g_)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerListBinding.inflate(inflater)
        return binding.root
    }

    /**
     * The window only exists after the dialog is created, so its size is fixed here: 305dp wide,
     * with height wrapping the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.also {
            it.setLayout(WINDOW_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.initView()
        this.initEvent()
        // 构造数据
        val modeList = listOf(
            UnderCoverModeBean(0, R.drawable.bih),
            UnderCoverModeBean(1, R.drawable.biy)
        )
        // The list is published before the selection, so the adapter already holds the items when
        // selectedMode changes.
        this.viewModel.updateValue(this.viewModel.modeList, modeList)

        // Example: a seat count of 0 selects the mode-0 bean and 1 selects the mode-1 bean. Any
        // other count, such as 8, falls back to the last bean.
        val first = modeList.firstOrNull { bean ->
            bean.mode == SessionState.getSeatCount()
        } ?: modeList.last()
        this.viewModel.updateValue(this.viewModel.selectedMode, first)
    }

    /**
     * Besides centering and the background, the dialog can be closed with the back key or by
     * tapping outside it.
     */
    override fun setUpWindow(dialog: Dialog) {
        super.setUpWindow(dialog)

        dialog.window?.also {
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawable(getDrawable2(R.drawable.aj8))
            setCancelable(true)
        }
        dialog.setCanceledOnTouchOutside(true)
    }
}
