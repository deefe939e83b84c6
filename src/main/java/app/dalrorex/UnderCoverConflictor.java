/*
 * Conflict handler for the UNDER_COVER type. It clashes only with a match request while the
 * session template is enabled and the session is ready, and handling such a request logs the user
 * out of the room. The message is formatted with the session's quit limit.
 */
package app.dalrorex;

import app.apm.util.AppUtils2;
import app.jaldevik.session.SessionState;
import app.room.session.RoomSessionManager;

import com.yy.huanju.dalrorex.ConflictType;

import dora.voice.changer.R;

import sg.bigo.hello.room.impl.utils.LogoutReason;

public class UnderCoverConflictor extends ConflictHandler {

    public UnderCoverConflictor() {
        type = ConflictType.UNDER_COVER;
    }

    @Override
    public String getMessage(ConflictType mConflictType) {
        return AppUtils2.getFormattedString(R.string.c0y, SessionState.getQuitLimit());
    }

    @Override
    public boolean isShowingProgress(ConflictType mConflictType) {
        return false;
    }

    @Override
    public boolean canInterrupt(ConflictType mConflictType) {
        return true;
    }

    @Override
    public int getCancelTextRes(ConflictType mConflictType) {
        return R.string.c2q;
    }

    @Override
    public int getConfirmTextRes(ConflictType mConflictType) {
        return R.string.c0x;
    }

    @Override
    public int getTitleRes(ConflictType mConflictType) {
        // Returns 0 where the other handlers return a string resource id.
        return 0;
    }

    @Override
    public boolean hasConflict(ConflictType mConflictType) {
        return mConflictType == ConflictType.TYPE_MATCH && SessionState.isTemplateEnabled() && SessionState.ready;
    }

    @Override
    public void handleConflict(ConflictType mConflictType) {
        // Rechecked at handling time, so nothing happens once the session is no longer ready or
        // the template is off.
        if (hasConflict(mConflictType)) {
            RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal);
        }
    }
}
