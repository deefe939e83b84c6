/*
 * Shows a video's comments in a bottom sheet, with a loading spinner, an empty view, a failure
 * view with retry and a bottom input bar. The fragment forwards taps to VideoCommentViewModel and
 * redraws itself from that model's LiveData. Typing and emoji entry happen in a child
 * VideoCommentInputFieldFragment, found by a fixed tag. onViewCreated must create the view models
 * before initView, initClickEvent and initObserver run, because all three read them.
 */
package com.yy.huanju.video.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import webcache.cache.CacheLog.format as getFormatString
import app.ui.binding.VideoCommentBinding
import app.download2.DeviceUtils
import q.y.a.videocomment.VideoCommentAdapter
import app.video.bottombar.FadeTextListener
import app.video.bottombar.hideView
import app.webview.launch.WebLauncher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yy.huanju.emoji.viewmodel.ChatPanelVM
import com.yy.huanju.util.HelloToast
import com.yy.huanju.video.data.VideoParams
import com.yy.huanju.video.viewmodel.InputFieldStatus
import com.yy.huanju.video.viewmodel.LoadCommentStatus
import com.yy.huanju.video.viewmodel.VideoCommentViewModel
import dora.voice.changer.R
import androidx.lifecycle.distinctUntilChanged
import app.apm.util.AppUtils2.getColor2
import lib.arch.mvvm.livedata.observeAlive
import app.core.MainThreadHandler

class VideoCommentFragment : BottomSheetDialogFragment() {

    /**
     * Inflated in onCreateView; every helper below reads it, so none may run before then.
     */
    private lateinit var binding: VideoCommentBinding

    // controls the emoji panel of the input field
    private lateinit var chatPanelVM: ChatPanelVM

    /**
     * Created in onViewCreated, which also starts the first comment load.
     */
    private lateinit var viewModel: VideoCommentViewModel

    private fun dismissInputField() {
        // The nullable cast makes this a no-op when no input dialog is showing.
        val inputFieldDialog =
            childFragmentManager.findFragmentByTag("VideoCommentInputFieldFragment") as VideoCommentInputFieldFragment?
        inputFieldDialog?.dismiss()
    }

    private fun dismissLoadingView() {
        binding.videoCommentLoadingView.visibility = View.GONE
        binding.videoCommentLoadingView.stopRotation()
    }

    private fun hideCommentArea() {
        // Nested scrolling is turned off while the list is hidden and back on in showCommentArea.
        binding.videoCommentRv.isNestedScrollingEnabled = false
        binding.videoCommentRrl.isNestedScrollingEnabled = false
        binding.videoCommentRrl.visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initClickEvent() {
        binding.videoCommentClose.setOnClickListener {
            dismiss()
        }
        binding.videoCommentRefresh.setOnClickListener {
            // The failure view is hidden before retrying, and the load status observer shows it
            // again if the retry fails too.
            binding.videoCommentLoadFailView.visibility = View.GONE
            viewModel.loadComments()
        }
        binding.videoCommentMoreFunctionView.setReportOptionClickEvent {
            // The report page reads selectedIndex, so it is opened before the menu is dismissed.
            jumpToReportCommentPage()
            viewModel.dismissMoreFunctionDialog()
        }
        binding.videoCommentMoreFunctionView.setDeleteOptionClickEvent {
            viewModel.deleteComment()
            viewModel.dismissMoreFunctionDialog()
        }
        // Returning true consumes every touch, so the edit box never takes focus itself. On
        // finger-up the view model opens the child input dialog with the keyboard instead.
        binding.videoCommentBottomInputBox.videoCommentEditBox.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                viewModel.prepareInputField()
                viewModel.setInputFieldStatus(InputFieldStatus.SHOW_KEYBOARD)
            }
            return@setOnTouchListener true
        }
        binding.videoCommentBottomInputBox.emojiIcon.setOnClickListener {
            viewModel.prepareInputField()
            viewModel.setInputFieldStatus(InputFieldStatus.SHOW_EMOJI_PANEL)
        }
        binding.videoCommentBottomInputBox.sendText.setOnClickListener {
            viewModel.sendComment()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initObserver() {
        // toast message
        viewModel.toastMessage.observeAlive(viewLifecycleOwner) { msg ->
            if (msg.isNotEmpty()) {
                HelloToast.showToast(msg)
            }
        }
        // load status
        viewModel.loadStatus.observeAlive(viewLifecycleOwner) { status ->
            when (status) {
                // Each status sets all three areas, so the list, the empty view and the failure
                // view are never shown together.
                LoadCommentStatus.HAVE_COMMENT -> {
                    showCommentArea()
                    binding.videoCommentNoCommentView.visibility = View.GONE
                    binding.videoCommentLoadFailView.visibility = View.GONE
                }
                LoadCommentStatus.NO_COMMENT -> {
                    hideCommentArea()
                    binding.videoCommentNoCommentView.visibility = View.VISIBLE
                    binding.videoCommentLoadFailView.visibility = View.GONE
                }
                LoadCommentStatus.LOAD_FAIL -> {
                    hideCommentArea()
                    binding.videoCommentNoCommentView.visibility = View.GONE
                    binding.videoCommentLoadFailView.visibility = View.VISIBLE
                }
            }
        }
        // comment list
        viewModel.commentListLd.observeAlive(viewLifecycleOwner) {
            // The adapter was built from the view model in initView, so this only asks it to
            // rebind every row from there.
            binding.videoCommentRv.adapter?.notifyDataSetChanged()
        }
        // hint
        viewModel.hintText.observeAlive(viewLifecycleOwner) { text ->
            binding.videoCommentBottomInputBox.videoCommentEditBoxHint.hideView(
                100L,
                FadeTextListener(binding.videoCommentBottomInputBox.videoCommentEditBoxHint, text)
            )
        }
        viewModel.editText.observeAlive(viewLifecycleOwner) {
            binding.videoCommentBottomInputBox.videoCommentEditBox.setText(it)
        }
        // hintVisible
        viewModel.hintVisible
            .distinctUntilChanged()
            .observeAlive(viewLifecycleOwner) { show ->
                binding.videoCommentBottomInputBox.videoCommentEditBoxHint.run {
                    // Cancels any running fade so the visibility set below is not overridden when
                    // the animation ends.
                    animation?.cancel()
                    if (show) {
                        isVisible = true
                        viewModel.showHintDelayed()
                    } else {
                        // A pending hideHintTask is removed from the main handler and cleared, so
                        // it can't run after the hint is already gone.
                        viewModel.hideHintTask?.let {
                            MainThreadHandler.MainHandler.removeCallbacks(it)
                            viewModel.hideHintTask = null
                        }
                        visibility = View.GONE
                    }
                }
            }
        // input field
        viewModel.inputFieldStatus.observeAlive(viewLifecycleOwner) {
            // The show branches open the child dialog only if none exists; DISMISS closes
            // whichever one is open.
            when (it) {
                InputFieldStatus.SHOW_KEYBOARD -> showInputFieldKeyboard()
                InputFieldStatus.SHOW_EMOJI_PANEL -> showInputFieldEmojiPanel()
                InputFieldStatus.DISMISS -> dismissInputField()
            }
        }
        // moreFunction
        viewModel.moreFunctionParams.observeAlive(viewLifecycleOwner) { e ->
            if (e != null) {
                binding.videoCommentMoreFunctionView.show(e)
            } else {
                binding.videoCommentMoreFunctionView.visibility = View.GONE
            }
        }
        // loading
        viewModel.loading.observeAlive(viewLifecycleOwner) { loading ->
            if (loading) {
                showLoadingView()
            } else {
                dismissLoadingView()
            }
        }
        viewModel.enableLoadMore.observeAlive(viewLifecycleOwner) {
            // The value from enableLoadMore is passed to finishLoadMore, ending the current
            // load-more.
            binding.videoCommentRrl.finishLoadMore(it)
        }
        viewModel.enableRefresh.observeAlive(viewLifecycleOwner) {
            binding.videoCommentRrl.run {
                // enableRefresh drives the load-more switch, not pull-to-refresh, which initView
                // turns off.
                manualLoadMore = true
                setEnableLoadMore(it)
            }
        }
        binding.videoCommentRrl.setOnLoadMoreListener {
            // Scrolling to the end asks the view model for more comments.
            viewModel.refreshComments(autoRefresh = true)
        }

        // The sheet is only reachable once the dialog is showing. The peek height is then set to
        // the content height, so the collapsed sheet shows all of contentLayout.
        dialog?.setOnShowListener {
            val bottomSheet = dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.peekHeight = binding.contentLayout.height
                bottomSheet.setBackgroundColor(getColor2(R.color.ru))
            }
        }
    }

    private fun initView() {
        // The panel takes 70% of the window height but never less than MIN_WINDOW_HEIGHT. For
        // example, a height of 2000 gives 1400, while 1200 gives 840, which is raised to 900.
        val windowHeight = (DeviceUtils.getWindowHeight() * 0.7).toInt()
        binding.contentLayout.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            if (windowHeight > MIN_WINDOW_HEIGHT) windowHeight else MIN_WINDOW_HEIGHT
        )
        binding.videoCommentRv.run {
            adapter = VideoCommentAdapter(viewModel)
            layoutManager = LinearLayoutManager(context)
        }
        binding.videoCommentRrl.run {
            // Pull-to-refresh is off. More comments come only from auto load-more at the bottom.
            setEnableRefresh(false)
            setEnableAutoLoadMore(true)
        }
    }

    private fun jumpToReportCommentPage() {
        val selectedIndex = viewModel.selectedIndex
        // With no comment selected (selectedIndex -1), commentId is sent as 0.
        val commentId = if (selectedIndex > -1) viewModel.comments[selectedIndex].commentId else 0L
        // The three %d slots take 8, the moment id and the comment id, in that order.
        val reportWebUrl =
            getFormatString(
                "https://static.report.example/index.html#/reason?from=%d&postid=%d&postcommentid=%d",
                8, viewModel.momentId, commentId
            )
        WebLauncher.openWebPage(context, reportWebUrl)
    }

    private fun showCommentArea() {
        binding.videoCommentRv.isNestedScrollingEnabled = true
        binding.videoCommentRrl.isNestedScrollingEnabled = true
        binding.videoCommentRrl.visibility = View.VISIBLE
    }

    private fun showInputFieldEmojiPanel() {
        // The tag check keeps repeated taps from stacking a second input dialog.
        val inputFieldDialog = childFragmentManager.findFragmentByTag("VideoCommentInputFieldFragment")
        if (inputFieldDialog == null) {
            // The emoji panel state is set on chatPanelVM before the dialog is shown.
            chatPanelVM.showPanel()
            VideoCommentInputFieldFragment().show(childFragmentManager, "VideoCommentInputFieldFragment")
        }
    }

    private fun showInputFieldKeyboard() {
        val inputFieldDialog = childFragmentManager.findFragmentByTag("VideoCommentInputFieldFragment")
        if (inputFieldDialog == null) {
            // Same as showInputFieldEmojiPanel, but the panel state is set to hidden so the
            // keyboard is used.
            chatPanelVM.hidePanel()
            VideoCommentInputFieldFragment().show(childFragmentManager, "VideoCommentInputFieldFragment")
        }
    }

    private fun showLoadingView() {
        binding.videoCommentLoadingView.visibility = View.VISIBLE
        binding.videoCommentLoadingView.startRotation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here and not
        // in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.fa)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoCommentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without video_params in the activity intent, the method returns before anything is set
        // up.
        val videoParams = activity!!.intent.getParcelableExtra<VideoParams>("video_params") ?: return
        viewModel = ViewModelProviders.of(this).get(VideoCommentViewModel::class.java)
        with(viewModel) {
            // initData must come before loadComments so the load knows which owner and moment to
            // use.
            initData(ownerUid = videoParams.ownerUid, momentId = videoParams.momentId)
            loadComments()
            showHintDelayed()
        }
        // Must exist before any input field status arrives, since the show methods use it.
        chatPanelVM = ViewModelProviders.of(this).get(ChatPanelVM::class.java)
        // initView runs first because the adapter it builds is what notifyDataSetChanged later
        // rebinds.
        initView()
        initClickEvent()
        initObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        const val TAG = "VideoCommentFragment"
        /**
         * Minimum panel height, in the same units as DeviceUtils.getWindowHeight; initView applies
         * it.
         */
        const val MIN_WINDOW_HEIGHT = 900
    }
}
