/*
 * Function1 that passes the string it receives to the fragment's sendSpecifiedText and returns
 * null. A non-String argument fails the cast.
 */
package chat.message.inbox;

import com.yy.huanju.chat.message.TimelineFragment;

import kotlin.jvm.functions.Function1;

public final class FragmentStringCallback implements Function1 {
    public final TimelineFragment f;

    public FragmentStringCallback(final TimelineFragment f) {
        this.f = f;
    }

    @Override
    public final Object invoke(final Object text) {
        f.sendSpecifiedText((String) text);
        return null;
    }
}
