/*
 * Forwards the text of a clicked view, as a String, to the popup's itemClickListener whenever that
 * listener is set.
 */
package app.dialog2;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

public final class TextClickListener implements View.OnClickListener {
    public final OptionPopupWindow owner;

    public TextClickListener(OptionPopupWindow optionPopupWindow) {
        this.owner = optionPopupWindow;
    }

    @Override
    public final void onClick(View view) {
        OptionPopupWindow owner = this.owner;
        Function1 onTextClick = owner.itemClickListener;
        if (onTextClick != null) {
            TextView textView = view instanceof TextView ? (TextView) view : null;
            // For a view that is not a TextView, String.valueOf turns the null reference into the
            // text "null", and that is what gets passed on.
            onTextClick.invoke(String.valueOf(textView != null ? textView.getText() : null));
        }
    }
}
