/*
 * A shared singleton listener that NobilityHolder puts on the badge image before an item is bound.
 */
package app.chat.item;

import android.view.View;

public final class NobilityNoOpClickListener implements View.OnClickListener {
    public static final NobilityNoOpClickListener INSTANCE = new NobilityNoOpClickListener();
    
    private NobilityNoOpClickListener() {
        super();
    }
    
    @Override()
    public final void onClick(View v) {
        // Only reads a constant, so a click on the badge does nothing.
        int index = NobilityHolder.DEFAULT_INDEX;
    }
}
