/*
 * A click handler that does nothing, shared as one instance and used to replace stale handlers.
 */
package q.y.a.x4.fans;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
