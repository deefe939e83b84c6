package q.y.a.gift.boardv2.listener;

import android.view.View;

/**
 * Shared stateless instance, set as a click listener where a tap must be consumed but ignored.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener instance = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // Consumes the click without doing anything
    }
}
