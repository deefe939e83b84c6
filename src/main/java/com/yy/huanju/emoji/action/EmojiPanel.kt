/*
 * Keeps an emoji picker fragment, hosted in a container view, in step with an EditText. show
 * registers this object as the editor's text watcher, adds or re-shows the fragment in one
 * immediate commit, makes the container visible, then reports a show event. Once the fragment is
 * created, this object is set on it as its panel and sent the editor's current empty or non-empty
 * state; after that, afterTextChanged sends only the changes between empty and non-empty. Picked
 * emojis are inserted at the cursor and passed on to the optional listener. hide and remove commit
 * without waiting and set the container to GONE once the commit has run.
 */
package com.yy.huanju.emoji.action

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import q.y.a.h2.provider.EmojiListener
import q.y.a.h2.model.EmojiSpan
import q.y.a.h2.model.ImEmotionSendBean
import app.emotion.util.ChatUtil
import com.yy.huanju.emoji.EmojiReporter
import com.yy.huanju.emoji.view.EmojiPanelFragment
import app.livestats.StatisManager

/**
 * Emoji Panel
 * <p>
 * 控制 EmojiPanel UI 逻辑
 */
class EmojiPanel(
        val containerView: ViewGroup,
        private val targetView: EditText,
        private val recentlyOption: Boolean,
        private var frManager: FragmentManager,
        private val emojiPkgs: List<String>,
        private val emojiListener: EmojiListener?) : LifecycleObserver,
        TextWatcher, EmojiListener {

    /**
     * Last emptiness sent to the fragment; comparing against it means onTextChange runs only when
     * the editor turns empty or non-empty, not on every keystroke.
     */
    private var isEditorEmpty = true

    /**
     * The bundle carries the package list, the recent-emoji flag and the source. The lifecycle
     * observer is attached here, before the fragment is added, so its create event reaches this
     * object.
     */
    private fun buildFragment(source: String): EmojiPanelFragment {
        val fr = EmojiPanelFragment().apply {
            val argument = Bundle()
            argument.putStringArray("key_emoji_pkgs", emojiPkgs.toTypedArray())
            argument.putBoolean("key_emoji_recent", recentlyOption)
            argument.putString("key_emoji_source", source)
            arguments = argument
        }
        placePanel(fr.lifecycle)
        return fr
    }

    private fun fragment(): EmojiPanelFragment? {
        // Null when the container holds no fragment or holds one of another type; every caller
        // then skips its fragment step.
        return frManager.findFragmentById(containerView.id) as? EmojiPanelFragment
    }

    private fun placePanel(lifecycle: Lifecycle) {
        // Removing before adding keeps this observer registered once, even when the same lifecycle
        // is passed again.
        lifecycle.removeObserver(this)
        lifecycle.addObserver(this)
    }

    /**
     * Example: typing "a" into an empty editor sends onTextChange(false); deleting that last
     * character sends onTextChange(true); edits that do not change emptiness send nothing.
     */
    override fun afterTextChanged(edit: Editable) {
        val editIsEmpty = edit.isEmpty()
        if (isEditorEmpty && !editIsEmpty) {
            isEditorEmpty = false
            onTextChange(false)
        }
        if (!isEditorEmpty && editIsEmpty) {
            isEditorEmpty = true
            onTextChange(true)
        }
    }

    fun hide() {
        // With no fragment present, the empty transaction still commits and the container is still
        // hidden.
        val trans = frManager.beginTransaction()
        fragment()?.let { trans.hide(it) }
        trans.runOnCommit {
            containerView.visibility = View.GONE
        }
        trans.commitAllowingStateLoss()
    }

    fun insertEmoji(content: SpannableString) {
        val cursor = targetView.selectionStart
        val editable = targetView.editableText
        // selectionStart is negative when there is no selection, and a cursor at the end equals
        // the length; both append. With "ab" and cursor 1 the span is inserted giving "a", emoji,
        // "b".
        if (cursor < 0 || cursor >= editable.length) {
            editable.append(content)
        } else {
            editable.insert(cursor, content)
        }
    }

    /**
     * False when no fragment is found.
     */
    fun isShowing() = fragment()?.run { isAdded && !isHidden } ?: false

    override fun onImHiEmotionSelect(bean: ImEmotionSendBean, emotionPkgId: String) {
        emojiListener?.onImHiEmotionSelect(bean, emotionPkgId)
    }

    // 可以直接复用 target 的 softkey 删除逻辑
    fun onDelete() {
        // A down event followed by an up event makes one full key press.
        targetView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        targetView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
    }

    override fun onEmojiSelect(emoji: EmojiSpan) {
        // The span is inserted into the editor before the outside listener is told.
        insertEmoji(emoji.span)
        emojiListener?.onEmojiSelect(emoji)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onFragmentCreate() {
        // Gives the fragment a reference back to this panel.
        fragment()?.emojiPanel = this
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onFragmentStart() {
        // 刷新 fragment 的输入状态
        onTextChange(targetView.editableText.isEmpty())
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Does nothing while no fragment is attached.
     */
    fun onTextChange(clear: Boolean) {
        fragment()?.onTextChange(clear)
    }

    fun remove() {
        val trans = frManager.beginTransaction()
        // After removal, the next show builds a new fragment from the current arguments.
        fragment()?.let { trans.remove(it) }
        trans.runOnCommit {
            containerView.visibility = View.GONE
        }
        trans.commitAllowingStateLoss()
    }

    fun show(source: String) {
        //确保唯一添加文本监听
        targetView.removeTextChangedListener(this)
        // Removing the watcher first keeps it registered once across repeated show calls.
        targetView.addTextChangedListener(this)
        //处理显示逻辑
        val trans = frManager.beginTransaction()
        val fr = fragment()
        fr?.let {
            trans.show(it)
        } ?: run {
            trans.add(containerView.id, buildFragment(source))
        }
        trans.runOnCommit {
            containerView.visibility = View.VISIBLE
        }
        // The commit runs at once, so the lookup below finds the fragment that was just added or
        // shown.
        trans.commitNowAllowingStateLoss()
        // The package name is looked up on the fragment that is present after the commit.
        val current = ChatUtil.getPkgTypeName(fragment()?.getCurrentShowEmojiPackage())
        val event = EmojiReporter.ACTION_EMOJI_PANEL_SHOW
        // A LinkedHashMap keeps the parameters in the order they are put.
        val params = LinkedHashMap<String, String>()
        params["action"] = event.action.toString()
        params["source"] = source
        params["sticker_type"] = current
        StatisManager.instance.reporter.reportEvent("0100170", params)
    }
}
