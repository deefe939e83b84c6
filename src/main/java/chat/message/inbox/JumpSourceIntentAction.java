/*
 * A shared, stateless Function1 that puts the extra "jump_form_source" with value 10 on the Intent
 * it receives and returns null. An argument that is not an Intent throws ClassCastException.
 */
package chat.message.inbox;

import android.content.Intent;

import com.yy.huanju.chat.message.TimelineAdapter;

import kotlin.jvm.functions.Function1;

public final class JumpSourceIntentAction implements Function1 {
    public static final JumpSourceIntentAction INSTANCE = new JumpSourceIntentAction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Intent intent = (Intent) value;
        int initFlag = TimelineAdapter.INIT_FLAG;
        intent.putExtra("jump_form_source", 10);
        return null;
    }
}
