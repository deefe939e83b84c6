package app.ui.gift;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * TextWatcher that hands each change of its EditText, as a string, to a listener.
 */
public class EditTextWatcher implements TextWatcher {

    /** Told the edited view and its new text after every change. */
    public interface Listener {
        void onTextChanged(EditText view, String text);
    }

    public final EditText editText;
    public final Listener listener;

    public EditTextWatcher(EditText editText, Listener listener) {
        this.editText = editText;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.listener.onTextChanged(this.editText, s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
