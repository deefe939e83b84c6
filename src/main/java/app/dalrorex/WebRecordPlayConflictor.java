/*
 * Conflict handler for the web record play type that never reports a conflict, never interrupts
 * and does nothing when asked to handle one.
 */
package app.dalrorex;

import com.yy.huanju.dalrorex.ConflictType;

public class WebRecordPlayConflictor extends ConflictHandler {

    public WebRecordPlayConflictor() {
        type = ConflictType.TYPE_WEB_RECORD_PLAY;
    }

    @Override
    public String getMessage(ConflictType mConflictType) {
        // Returns null rather than the empty string the other handlers use.
        return null;
    }

    @Override
    public void handleConflict(ConflictType mConflictType) {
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
