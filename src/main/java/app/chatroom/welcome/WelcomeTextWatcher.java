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

/**
 * Keeps the welcome text on one line with at most one '@', and updates the counter and validity
 * after each edit.
 */
public final class WelcomeTextWatcher implements TextWatcher {
    public final WelcomeMessageEditView editView;

    public WelcomeTextWatcher(WelcomeMessageEditView editView) {
        this.editView = editView;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }


    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Reads the field again instead of using the callback's text, because earlier rewrites in
        // this method may have changed it.
        String etWelcomeMessage = this.editView.getEtWelcomeMessage();
        if (etWelcomeMessage == null) {
            etWelcomeMessage = "";
        }
        String str = etWelcomeMessage;
        // Counts every '@'; a text that is blank after trimming counts as zero.
        int i4 = 0;
        if (!"".equals(str.trim())) {
            int length = str.length();
            for (int i5 = 0; i5 < length; i5++) {
                if (str.charAt(i5) == '@') {
                    i4++;
                }
            }
        }
        boolean z = false;
        if (StringsKt.contains(str, "\n", false) || i4 > 0) {
            // Line breaks are not allowed in the welcome text
            if (StringsKt.contains(str, "\n", false)) {
                // Removes every line break, so a pasted "a\nb" becomes "ab".
                String s = StringsKt.replace(str, "\n", "", false);
                ((CompatEditText) this.editView.findCachedView(R.id.etWelcomeMessage)).removeTextChangedListener(this);
                this.editView.setEtWelcomeMessage(s);
                // Moves the cursor to the end, since replacing the text would otherwise leave it
                // at an arbitrary position.
                this.editView.setSelection(s.length());
                ((CompatEditText) this.editView.findCachedView(R.id.etWelcomeMessage)).addTextChangedListener(this);
                str = s;
            }
            // Only the first '@' is kept
            if (i4 > 1) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // j is the index just past the first '@'. For "a@b@c", j is 2, and the result is
                // "a@" + "bc" = "a@bc".
                int j = StringsKt.indexOf(str, '@', 0, false) + 1;
                // When the first '@' is the last character, nothing is stripped, but the toast
                // still shows.
                if (j < str.length()) {
                    String substring = str.substring(0, j);
                    spannableStringBuilder.append((CharSequence) substring);
                    String substring2 = str.substring(j);
                    spannableStringBuilder.append((CharSequence) StringsKt.replace(substring2, "@", "", false));
                    str = spannableStringBuilder.toString();
                    ((CompatEditText) this.editView.findCachedView(R.id.etWelcomeMessage)).removeTextChangedListener(this);
                    this.editView.setEtWelcomeMessage(str);
                    this.editView.setSelection(str.length());
                    ((CompatEditText) this.editView.findCachedView(R.id.etWelcomeMessage)).addTextChangedListener(this);
                }
            }
        }
        // Uses the count taken before stripping, so the toast shows whenever more than one '@' was
        // typed.
        if (i4 > 1) {
            HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(R.string.a1z), 0, 0L, 6);
        }
        ((TextView) this.editView.findCachedView(R.id.tvWelcomeMessageRemainingWords)).setText(AppUtils2.getFormattedString(R.string.a21, Integer.valueOf(str.length()), Integer.valueOf(50)));
        WelcomeMessageEditView welcomeMessageEditView = this.editView;
        // Any non-empty text counts as valid, even if it is only spaces.
        if (str.length() > 0) {
            z = true;
        }
        welcomeMessageEditView.setWelcomeTextValid(z);
        WelcomeMessageEditView.OnWelcomeTextValidChangeListener mWelcomeTextValidChange = this.editView.getMWelcomeTextValidChange();
        if (mWelcomeTextValidChange != null) {
            // Always notifies the listener, even when validity is unchanged.
            mWelcomeTextValidChange.onValidChanged(this.editView.welcomeTextValid);
        }
    }
}
