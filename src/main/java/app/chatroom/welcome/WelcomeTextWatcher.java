/*
 * Enforces editing rules on the welcome message field as the user types, then refreshes the length
 * counter and the validity flag. On each change it reads the text back from the edit view, strips
 * line breaks and keeps only the first '@' when there are several, writing cleaned text back with
 * the cursor at the end. Each write-back detaches this watcher first and reattaches it afterwards,
 * so the programmatic edit does not re-enter onTextChanged. Validity is then stored on the edit
 * view and passed to its listener, if one is set.
 */
package app.chatroom.welcome;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.TextView;

import kotlin.text.StringsKt;

import com.yy.huanju.chatroom.screenmanage.WelcomeMessageEditView;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.compat.CompatEditText;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

public final class WelcomeTextWatcher implements TextWatcher {
    public final WelcomeMessageEditView editView;

    public WelcomeTextWatcher(WelcomeMessageEditView editView) {
        this.editView = editView;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }


    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Reads from the view rather than using charSequence; a null value is treated as empty
        // text.
        String etWelcomeMessage = this.editView.getEtWelcomeMessage();
        if (etWelcomeMessage == null) {
            etWelcomeMessage = "";
        }
        String text = etWelcomeMessage;
        int atCount = 0;
        // Whitespace-only text is skipped, which is harmless since it cannot contain '@' and the
        // count stays 0.
        if (!"".equals(text.trim())) {
            int length = text.length();
            for (int pos = 0; pos < length; pos++) {
                if (text.charAt(pos) == '@') {
                    atCount++;
                }
            }
        }
        boolean isValid = false;
        if (StringsKt.contains(text, "\n", false) || atCount > 0) {
            // Line breaks are not allowed in the welcome text
            if (StringsKt.contains(text, "\n", false)) {
                // Removes every line break, e.g. "hi\nthere" becomes "hithere"; the cleaned text
                // then feeds the '@' step below.
                String s = StringsKt.replace(text, "\n", "", false);
                ((CompatEditText) this.editView.findCachedView(R.id.etWelcomeMessage)).removeTextChangedListener(this);
                this.editView.setEtWelcomeMessage(s);
                this.editView.setSelection(s.length());
                ((CompatEditText) this.editView.findCachedView(R.id.etWelcomeMessage)).addTextChangedListener(this);
                text = s;
            }
            // Only the first '@' is kept
            if (atCount > 1) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // j is the index just past the first '@': for "a@b@c" j is 2, so "a@" is kept and
                // the tail "b@c" becomes "bc", giving "a@bc".
                int j = StringsKt.indexOf(text, '@', 0, false) + 1;
                if (j < text.length()) {
                    String substring = text.substring(0, j);
                    spannableStringBuilder.append(substring);
                    String substring2 = text.substring(j);
                    spannableStringBuilder.append(StringsKt.replace(substring2, "@", "", false));
                    text = spannableStringBuilder.toString();
                    ((CompatEditText) this.editView.findCachedView(R.id.etWelcomeMessage)).removeTextChangedListener(this);
                    this.editView.setEtWelcomeMessage(text);
                    this.editView.setSelection(text.length());
                    ((CompatEditText) this.editView.findCachedView(R.id.etWelcomeMessage)).addTextChangedListener(this);
                }
            }
        }
        // atCount was taken before any cleaning, so the toast appears on every change whose text
        // had more than one '@'.
        if (atCount > 1) {
            HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.a1z), 0, 0L, 6);
        }
        ((TextView) this.editView.findCachedView(R.id.tvWelcomeMessageRemainingWords)).setText(AppUtils2.getFormattedString(R.string.a21, Integer.valueOf(text.length()), Integer.valueOf(50)));
        WelcomeMessageEditView welcomeMessageEditView = this.editView;
        // Any non-empty text counts as valid, including text made only of spaces.
        if (text.length() > 0) {
            isValid = true;
        }
        welcomeMessageEditView.setWelcomeTextValid(isValid);
        WelcomeMessageEditView.OnWelcomeTextValidChangeListener mWelcomeTextValidChange = this.editView.getMWelcomeTextValidChange();
        if (mWelcomeTextValidChange != null) {
            // Called on every text change, not only when the flag flips.
            mWelcomeTextValidChange.onValidChanged(this.editView.welcomeTextValid);
        }
    }
}
