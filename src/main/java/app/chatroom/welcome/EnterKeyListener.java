package app.chatroom.welcome;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Stateless, so one shared instance serves every text field.
 */
public final class EnterKeyListener implements TextView.OnEditorActionListener {
    public static final EnterKeyListener instance = new EnterKeyListener();

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Consumes the enter key so that no line break is inserted
        return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }
}
