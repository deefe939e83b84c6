/*
 * Used by BroadcastGiftClickListener2 to put the extra jump_form_source with value 10 on the gift
 * screen's launch intent. The adapter argument is not stored.
 */
package chat.message.inbox;

import android.content.Intent;

import com.yy.huanju.chat.message.TimelineAdapter;

import kotlin.jvm.functions.Function1;

public class GiftJumpIntentInitializer implements Function1 {
    public GiftJumpIntentInitializer(final TimelineAdapter adapter) {
    }

    @Override
    public Object invoke(final Object o) {
        Intent intent = (Intent) o;
        intent.putExtra("jump_form_source", 10);
        return null;
    }
}
