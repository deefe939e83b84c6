/*
 * Chat input field that turns pasted text into emoji spans and tells the room's input panel when
 * the back key hides the keyboard. On a back press, onKeyPreIme casts the registered hide listener
 * to PasteListener and sets its chat view's panel model to not visible. onTextContextMenuItem
 * takes over only the paste action. It reads the clipboard through the shared ClipboardGuard
 * throttle, reads nothing before privacy consent, and appends the emoji-converted text.
 */
package com.yy.huanju.chat.message.view;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.yy.huanju.widget.compat.CompatEditText;

import java.util.Objects;

import app.timeline2.PasteListener;
import com.yy.huanju.emoji.viewmodel.ChatPanelVM;
import q.y.a.privacy.PrivacyState;
import q.y.a.privacy.PrivacyUtils;
import app.logging.Logger;
import app.emotion.util.ChatUtil;
import solrilin.DebugNotifier;
import k0.a.k.crash.ExceptionReporter;
import app.guard.clipboard.ClipboardGuard;
import app.msg.emoji.EmojiManager;

/**
 * Message PasteEmojiEditText
 * [1] 长按粘贴到输入框自动转化为表情
 * [2] 自定义实现 onKeyPreIme 监听隐藏键盘
 */
public class PasteEmojiEditText extends CompatEditText {
    /**
     * When set, this must be a PasteListener, because onKeyPreIme casts it and would throw
     * ClassCastException otherwise.
     */
    public OnImeHideListener imeHideListener;
    public ClipboardMimeHandler clipboardMimeHandler;

    public PasteEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasteEmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ClipboardMimeHandler getmIHandClipboardMIME() {
        return clipboardMimeHandler;
    }

    public interface OnImeHideListener {

    }

    public interface ClipboardMimeHandler {

    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The event is dispatched first, and its result is returned whatever the back-key handling
        // below does.
        boolean ret = super.dispatchKeyEvent(event);
        // Only the key-down half of a back press acts, so one press updates the panel once rather
        // than on both down and up.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            if (imeHideListener != null) {
                Objects.requireNonNull((PasteListener) imeHideListener);
                // The room's input panel model learns the keyboard went down (panelVisible false).
                ChatPanelVM panelModel = ((PasteListener) imeHideListener).chatView.panelController;
                if (panelModel != null) {
                    panelModel.updateValue(panelModel.panelVisible, Boolean.FALSE);
                }
            }
        }

        return ret;
    }

    @Override
    @SuppressLint("NewApi")
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste) {
            // If the clipboard manager is null, nothing is read or appended, yet the paste is
            // still reported as handled.
            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService("clipboard");
            String clipboardText = null;
            if (clipboardManager != null) {
                Boolean agreeState = PrivacyState.agreed;
                CharSequence text;
                // Without consent the clipboard stays unread: with DebugNotifier.debugEnabled the
                // exception is thrown through sneakyThrow, otherwise it is logged and reported and
                // an empty string is pasted.
                if (!PrivacyState.isAgreed()) {
                    IllegalAccessException exception = new IllegalAccessException("agree not yet! ClipboardManager.getText");
                    if (DebugNotifier.debugEnabled) {
                        throw sneakyThrow(exception);
                    }
                    Logger.logWarn("huanju-privacy", "agree not yet! ClipboardManager.getText");
                    ExceptionReporter.reportJavaException(exception, false, null);
                    text = "";
                } else {
                    // Reads the clipboard at most three times a minute, otherwise reuses the last text
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The window starts at the first read after 60 s have passed; for example,
                    // reads at 0 s, 10 s and 20 s reach the clipboard, one at 30 s returns the 20
                    // s text, and one at 61 s resets the count and opens a new window. Every call
                    // counts, cached ones included.
                    if (elapsedRealtime - ClipboardGuard.lastReadTime < 60000L) {
                        if (ClipboardGuard.readCount >= 3) {
                            Logger.logWarn("huanju-privacy",
                                    "android.content.ClipboardManager.getText() too frequent\uff01 just return last text.");
                        } else {
                            ClipboardGuard.lastText = clipboardManager.getText();
                        }
                    } else {
                        ClipboardGuard.readCount = 0;
                        ClipboardGuard.lastReadTime = elapsedRealtime;
                        ClipboardGuard.lastText = clipboardManager.getText();
                    }
                    ClipboardGuard.readCount++;
                    text = ClipboardGuard.lastText;
                }
                if (text == null) {
                    clipboardText = "";
                } else {
                    clipboardText = text.toString();
                }
            }
            if (clipboardText != null) {
                // EmojiManager converts the text to an emoji spannable, which passes through
                // ChatUtil.spannableEmojiText twice and is then appended after the current text,
                // not inserted at the cursor.
                append(ChatUtil.spannableEmojiText(ChatUtil.spannableEmojiText(EmojiManager.getInstance(getContext()).toEmojiSpannable(clipboardText))));
            }
            // Returning true keeps the default paste from running, even when nothing was read.
            return true;
        }
        return super.onTextContextMenuItem(id);
    }

    public void setmIHandClipboardMIME(ClipboardMimeHandler handler) {
        this.clipboardMimeHandler = handler;
    }

    public void setOnIMEHideListener(OnImeHideListener imeHideListener) {
        this.imeHideListener = imeHideListener;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so a checked exception can be thrown undeclared;
        // the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
