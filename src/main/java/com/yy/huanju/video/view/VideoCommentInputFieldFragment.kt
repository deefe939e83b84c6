/*
 * A bottom-anchored dialog holds the comment edit box, an emoji toggle, a send button and a
 * background mask. Text, hint and panel state live in VideoCommentViewModel and ChatPanelVM, both
 * obtained from the parent fragment, so they outlive this dialog. onViewCreated fetches both view
 * models, then runs initView, initClickEvent and initObserver in that order. Touches and clicks
 * become view-model calls, and LiveData observers push state back into the views. ChatPanelVM's
 * panelVisible drives the soft keyboard, while panelState drives the emoji icon and the lazily
 * built EmojiPanel.
 */
package com.yy.huanju.video.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import app.ui.binding.ItemFrameBinding
import app.emotion.util.ChatUtil
import q.y.a.ime.ImeObservable
import q.y.a.ime.ImeObserver
import com.yy.huanju.commonView.BottomWrapDialogFragment
import com.yy.huanju.emoji.action.EmojiPanel
import com.yy.huanju.emoji.data.EmojiCenter
import com.yy.huanju.emoji.viewmodel.ChatPanelVM
import com.yy.huanju.util.HelloToast
import com.yy.huanju.video.viewmodel.InputFieldStatus
import com.yy.huanju.video.viewmodel.VideoCommentViewModel
import com.yy.huanju.widget.windows.ImeDetector
import dora.voice.changer.R
import androidx.lifecycle.distinctUntilChanged
import lib.arch.mvvm.livedata.observeAlive

/**
 * 视频评论输入框
 */
class VideoCommentInputFieldFragment : BottomWrapDialogFragment() {
    companion object {
        const val TAG = "VideoCommentInputFieldFragment"
        /**
         * Character cap for the edit box, enforced by the TextWatcher in initObserver.
         */
        private const val MAX_INPUT_LENGTH = 200
    }

    /**
     * Assigned in onViewCreated from parentFragment!!, so this dialog must be shown as a child of
     * a fragment, and any use before onViewCreated throws.
     */
    private lateinit var viewModel: VideoCommentViewModel
    private lateinit var chatPanelVM: ChatPanelVM

    override fun getDialogStyle() = R.style.gi

    override val showAnim: Boolean = false
    override var windowHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    private lateinit var videoCommentEditBox: EditText
    private lateinit var videoCommentEmojiPanelContainer: FrameLayout
    private lateinit var binding: ItemFrameBinding
    /**
     * Stays null until showEmojiPanel first runs, so a HIDE or REMOVE state arriving before any
     * SHOW does nothing.
     */
    private var emojiPanel: EmojiPanel? = null
    /**
     * Cached on the first showKeyboard call, so hideKeyboard does nothing until the keyboard has
     * been shown once through this class.
     */
    private var inputManager: InputMethodManager? = null
    private var imeStateHost: ImeObservable? = null
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fm = inflater.inflate(R.layout.kh, null, false)
        binding = ItemFrameBinding.bind(fm)
        videoCommentEditBox = binding.videoCommentInputField.videoCommentEditBox
        videoCommentEmojiPanelContainer = binding.videoCommentEmojiPanelContainer
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel =
            ViewModelProviders.of(parentFragment!!)[VideoCommentViewModel::class.java]
        chatPanelVM = ViewModelProviders.of(parentFragment!!)[ChatPanelVM::class.java]
        initView()
        initClickEvent()
        initObserver()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Copies the Editable last recorded by afterTextChanged into inputText, so the parent
        // keeps the draft after the dialog closes.
        viewModel.setLiveValue(viewModel.inputText, viewModel.lastEditable)
        chatPanelVM.removePanel()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    private fun hideKeyboard() {
        inputManager?.hideSoftInputFromWindow(videoCommentEditBox.windowToken, 0)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initClickEvent() {
        binding.videoCommentInputField.videoCommentEditBox.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                chatPanelVM.hidePanel()
            }
            false
        }

        //表情
        binding.videoCommentInputField.emojiIcon.setOnClickListener {
            chatPanelVM.togglePanel()
        }
        //点击背景遮罩关闭输入框
        binding.videoCommentBackgroundMask.setOnClickListener {
            // The mask does not dismiss the dialog itself; it only sets the DISMISS status on the
            // shared view model.
            viewModel.setInputStatus(InputFieldStatus.DISMISS)
        }
        //点击发送
        binding.videoCommentInputField.sendText.setOnClickListener {
            viewModel.sendComment()
        }
    }

    private fun initObserver() {
        viewModel.apply {
            inputText.observeAlive(viewLifecycleOwner) { inputText ->
                binding.videoCommentInputField.videoCommentEditBox.setText(inputText)
            }
            hintText.observeAlive(viewLifecycleOwner) { hintText ->
                binding.videoCommentInputField.videoCommentEditBoxHint.text = hintText
            }
            // afterTextChanged posts hintVisible on every edit; distinctUntilChanged stops repeats
            // of the same value from resetting the visibility.
            hintVisible.distinctUntilChanged().observeAlive(viewLifecycleOwner) { visibility ->
                binding.videoCommentInputField.videoCommentEditBoxHint.visibility =
                    if (visibility) View.VISIBLE else View.GONE
            }
        }
        activity?.let {
            val contentView: View =
                this.dialog?.window?.decorView?.findViewById<View>(android.R.id.content) ?: return@let
            imeStateHost = ImeDetector(it as AppCompatActivity, contentView).apply {
                addObserver(object : ImeObserver {
                    override fun onImeHidden() {
                        // 当键盘从打开的状态到收起的状态，showIfPending
                        chatPanelVM.showIfPending()
                    }

                    override fun onImeShown(height: Int) {
                    }

                    override fun onImeHeightChanged(height: Int) {
                    }
                })
            }
            // Invoked once right after the observer is registered, before any keyboard change has
            // been detected.
            imeStateHost?.onImeHidden()
        }
        // true requests focus and shows the soft input; false hides it.
        chatPanelVM.panelVisible.observeAlive(viewLifecycleOwner) { visible ->
            if (visible) {
                showKeyboard()
            } else {
                hideKeyboard()
            }
        }
        // SHOW swaps in the afm icon and builds or shows the panel. HIDE restores af9 and hides
        // the panel. REMOVE only removes the panel and leaves the icon unchanged.
        chatPanelVM.panelState.observeAlive(viewLifecycleOwner) { state ->
            when (state) {
                ChatPanelVM.PanelState.SHOW -> {
                    binding.videoCommentInputField.emojiIcon.setImageResource(R.drawable.afm)
                    showEmojiPanel()
                }

                ChatPanelVM.PanelState.HIDE -> {
                    binding.videoCommentInputField.emojiIcon
                        .setImageResource(R.drawable.af9)
                    emojiPanel?.hide()
                }

                ChatPanelVM.PanelState.REMOVE -> {
                    emojiPanel?.remove()
                }

                else -> Unit
            }
        }
        //输入框文字改变监听
        videoCommentEditBox.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val content = s?.toString() ?: ""
                // For example, a paste that brings the text to 205 characters is cut to the first
                // 200 and re-set with emoji spans. The cursor goes to 200 and a toast is shown.
                // The nested onTextChanged then sees 200 characters and stops.
                if (content.length > MAX_INPUT_LENGTH) {
                    val cutText = content.substring(0, MAX_INPUT_LENGTH)
                    videoCommentEditBox.setText(ChatUtil.spannableEmojiText(cutText))
                    videoCommentEditBox.setSelection(MAX_INPUT_LENGTH)
                    HelloToast.showResToastDelayedDefault(R.string.c6i)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Null or empty text shows the hint. lastEditable keeps this Editable reference
                // for onDismiss.
                if (s?.toString().isNullOrEmpty()) {
                    viewModel.setLiveValue(viewModel.hintVisible, true)
                } else {
                    viewModel.setLiveValue(viewModel.hintVisible, false)
                }
                viewModel.lastEditable = s
            }
        })
    }

    private fun initView() {
        // 延迟显示
        videoCommentEditBox.postDelayed({
            if (chatPanelVM.panelVisible.value == true) { // 打开
                chatPanelVM.setLiveValue(chatPanelVM.panelVisible, true)
            }
        }, 100)
    }

    private fun showEmojiPanel() {
        // Built only once, on the first SHOW. The emoji package ids are copied into a fresh list
        // that is handed to the panel.
        if (emojiPanel == null) {
            val pkgIdList: ArrayList<String> = ArrayList()
            pkgIdList.addAll(EmojiCenter.getPkgIds())
            emojiPanel =
                EmojiPanel(
                    videoCommentEmojiPanelContainer, videoCommentEditBox,
                    true, childFragmentManager, pkgIdList, null
                )
        }
        // Skips show when the panel is already visible, so repeated SHOW states do not call show
        // again.
        if (emojiPanel?.isShowing() == false) {
            videoCommentEditBox.requestFocus()
            emojiPanel?.show("3")
        }
    }

    private fun showKeyboard() {
        if (inputManager == null) {
            // Obtained from the context once and cached for later show and hide calls.
            inputManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        // The soft input attaches to the focused view, so focus is requested before showSoftInput.
        videoCommentEditBox.requestFocus()
        inputManager?.showSoftInput(videoCommentEditBox, 0)
    }
}
