/*
 * A shared Function0 whose invoke only reads TimelineAdapter.INIT_FLAG into a local and returns
 * null, with no other effect in this code.
 */
package chat.message.inbox;

import com.yy.huanju.chat.message.TimelineAdapter;

import kotlin.jvm.functions.Function0;

public final class TimelineNoopAction implements Function0 {
    public static final TimelineNoopAction INSTANCE = new TimelineNoopAction();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int initFlag = TimelineAdapter.INIT_FLAG;
        return null;
    }
}
