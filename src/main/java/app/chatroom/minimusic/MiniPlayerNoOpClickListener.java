/*
 * A stateless click handler whose onClick does nothing, shared through the single INSTANCE field.
 */
package app.chatroom.minimusic;

import android.view.View;

public final class MiniPlayerNoOpClickListener implements View.OnClickListener {
    public static final MiniPlayerNoOpClickListener INSTANCE = new MiniPlayerNoOpClickListener();
    @Override
    public final void onClick(View view) {
        // No-op
    }
}
