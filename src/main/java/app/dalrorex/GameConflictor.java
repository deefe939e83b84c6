/*
 * Conflict handler for the game type that never reports a conflict, cannot interrupt, shows no
 * progress and gives an empty message, so handling a request only writes a log line.
 */
package app.dalrorex;

import app.logging.Logger;

import com.yy.huanju.dalrorex.ConflictType;

public class GameConflictor extends ConflictHandler {

    public GameConflictor() {
        type = ConflictType.TYPE_GAME;
    }

    @Override
    public String getMessage(ConflictType mConflictType) {
        return "";
    }

    @Override
    public void handleConflict(ConflictType mConflictType) {
        // The log text states hasConflict false outright, which matches what hasConflict returns.
        Logger.logInfo("GameConflictor", "handleConflict type : " + mConflictType + " hasConflict : false");
    }

    @Override
    public boolean hasConflict(ConflictType mConflictType) {
        return false;
    }

    @Override
    public boolean isShowingProgress(ConflictType mConflictType) {
        return false;
    }

    @Override
    public boolean canInterrupt(ConflictType mConflictType) {
        return false;
    }

}
