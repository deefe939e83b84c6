/*
 * RxJava consumer that ignores the emitted item and replays a click on the captured view through
 * the dialog's onClick.
 */
package app.input;

import android.view.View;

public final class ViewClickAction implements io.reactivex.functions.Consumer {
    public final BindPhoneDialog owner;
    public final View view;

    @Override
    public final void accept(Object obj) {
        this.owner.onClick(this.view);
    }

    public ViewClickAction(BindPhoneDialog owner, View view) {
        this.owner = owner;
        this.view = view;
    }
}
