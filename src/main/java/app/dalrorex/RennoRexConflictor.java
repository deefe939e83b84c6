/*
 * Conflict handler for the ROB_SING type. It clashes only with a match request, and only while the
 * helper reports the feature open and the current user waiting; handling such a request logs the
 * user out of the room. The title, message and both button labels come from fixed string
 * resources.
 */
package app.dalrorex;

import app.apm.util.AppUtils2;
import app.room.session.RoomSessionManager;

import com.yy.huanju.dalrorex.ConflictType;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;

import dora.voice.changer.R;

import sg.bigo.hello.room.impl.utils.LogoutReason;

public class RennoRexConflictor extends ConflictHandler {

    public RennoRexConflictor() {
        type = ConflictType.ROB_SING;
    }

    @Override
    public String getMessage(ConflictType mConflictType) {
        return AppUtils2.getString(R.string.bg4);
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
        return R.string.bg2;
    }

    @Override
    public int getConfirmTextRes(ConflictType mConflictType) {
        return R.string.bg3;
    }

    @Override
    public int getTitleRes(ConflictType mConflictType) {
        return R.string.bg7;
    }

    @Override
    public boolean hasConflict(ConflictType mConflictType) {
        // All three checks must pass, and any type other than match returns false before the
        // helper is asked.
        return mConflictType == ConflictType.TYPE_MATCH && RennoRexHelperKt.isRennoRexOpen() && RennoRexHelperKt.isCurrentUserWaiting();
    }

    @Override
    public void handleConflict(ConflictType mConflictType) {
        // The check is repeated at handling time, so no logout happens once the user is no longer
        // waiting.
        if (hasConflict(mConflictType)) {
            RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal);
        }
    }
}
