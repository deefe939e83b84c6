/*
 * Adds a jump_form_source extra of 10 to the intent it receives and returns null; the adapter
 * given to the constructor is not kept.
 */
package app.chat.history;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

public class JumpFormSourceSetter implements Function1 {
    public JumpFormSourceSetter(HistoryListAdapter historyListAdapter) {
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ((Intent) obj).putExtra("jump_form_source", 10);
        return null;
    }
}
