/*
 * Another stateless click handler with an empty onClick, exposed through its static INSTANCE so
 * one object is reused.
 */
package app.chatroom.minimusic;

import android.view.View;

public final class MiniPlayerNoOpClickListenerAlt implements View.OnClickListener {
    public static final MiniPlayerNoOpClickListenerAlt INSTANCE = new MiniPlayerNoOpClickListenerAlt();
    @Override
    final public void onClick(View v) {
        // No-op
    }
}
