/*
 * Callback for an Intent that stores the integer 1 under the extra "jump_form_source" and returns
 * null.
 */
package app.mainpage.listener;

import android.content.Intent;

import kotlin.jvm.functions.Function1;

public class IntentSourceSetter implements Function1 {
    public IntentSourceSetter(RoomItemAdapter adapter) {
    }

    @Override
    public Object invoke(Object o) {
        ((Intent)o).putExtra("jump_form_source", 1);
        return null;
    }
}
