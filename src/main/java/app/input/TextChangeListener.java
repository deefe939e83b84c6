/*
 * Passes each text change from the watched EditText to the dialog's updatePhoneHint; the EditText
 * argument itself is ignored.
 */
package app.input;

import android.widget.EditText;

import app.ui.gift.EditTextWatcher;

public final class TextChangeListener implements EditTextWatcher.Listener {
    public final BindPhoneDialog owner;

    @Override
    public final void onTextChanged(EditText view, String s) {
        this.owner.updatePhoneHint(s);
    }

    public TextChangeListener(BindPhoneDialog owner) {
        this.owner = owner;
    }
}
