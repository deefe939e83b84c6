package app.avatar.shop.holder;

import android.view.View;

/**
 * Shared listener that consumes clicks without acting on them.
 */
public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Only reads AvatarItemHolder's static state; the click is otherwise ignored
        int i = AvatarItemHolder.DEFAULT_STATE;
    }
}
