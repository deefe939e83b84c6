/*
 * Adapts a Kotlin no-argument function into an Android click listener that runs the function on
 * every click, whatever view was clicked.
 */
package app.chatroom.welcome;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {

    public final Function0 callback;

    public CallbackClickListener(Function0 function0) {
        this.callback = function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.callback.invoke();
    }
}
