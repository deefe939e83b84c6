/*
 * A shared singleton listener that NobilityHolder puts on the message text before an item is
 * bound.
 */
package app.chat.item;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();
    
    private NoOpClickListener() {
        super();
    }
    
    @Override()
    public final void onClick(View v) {
        // Only reads a constant, so a click has no effect.
        int index = NobilityHolder.DEFAULT_INDEX;
    }
}
