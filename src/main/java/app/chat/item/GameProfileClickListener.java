/*
 * A shared, stateless click handler that opens the game profile screen.
 */
package app.chat.item;

import android.view.View;

import com.draravik.feature.sydatec.gameprofile.view.GameProfileActivity;

import app.callbacks.RennoRexUtils;

public final class GameProfileClickListener implements View.OnClickListener {
    public static final GameProfileClickListener INSTANCE = new GameProfileClickListener();
    
    private GameProfileClickListener() {
        super();
    }
    
    @Override()
    public final void onClick(View view) {
        int index = RoomAddGameRoleTipsHolder.DEFAULT_INDEX;
        // Opens GameProfileActivity from the clicked view's context for the current user's uid,
        // passing 0 and true.
        GameProfileActivity.gotoGameProfileActivity(view.getContext(), RennoRexUtils.getMyUid(), 0, true);
    }
}
