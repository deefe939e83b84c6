/*
 * Conflict handler for being in a room or in a match. It clashes with match and web record play
 * requests while a room session is open, and with game requests while the data source is matching.
 * handleConflict logs out of the room; when that happens during matching, the UI listener's next
 * onStart event finishes the conflict. The message, progress and interrupt answers all change
 * while matching, and closing or retrying the conflict page sends a stat report only then.
 */
package app.dalrorex;

import androidx.annotation.Nullable;

import app.core.AppState;
import app.dorvotor.callback.DorvotorUiListener;
import app.dorvotor.match.DorvoTorStatReport;
import app.logging.Logger;
import app.misc.AppUtils;
import app.room.session.RoomSessionManager;

import com.yy.huanju.dalrorex.ConflictType;
import com.yy.huanju.dorvotor.DorvoTorDataSource;

import dora.voice.changer.R;

import sg.bigo.hello.room.impl.utils.LogoutReason;

public class RoomConflictor extends ConflictHandler {
    /**
     * Only onStart acts on the conflict; the other callbacks log or do nothing.
     */
    public DorvotorUiListener dorvoTorListener = new DorvotorUiListener() {
        @Override
        public void onCancel() {
        }

        @Override
        public void onMatched() {
            Logger.logInfo("RoomConflictor", " guangup cancel success on has conflict");
        }

        @Override
        public void onStart() {
            Logger.logInfo("RoomConflictor", " guangup enter free on has conflict");
            RoomConflictor conflictor = RoomConflictor.this;
            // Finishes the conflict once and clears the flag, so further onStart events only log.
            if (conflictor.shouldCancel) {
                DalroRexManager.getInstance().finishConflict();
                conflictor.shouldCancel = false;
            }
        }

        @Override
        public void onStop() {
            Logger.logInfo("RoomConflictor", " guangup cancel error on has conflict");
        }

        @Override
        public void onSwitchChanged(boolean z) {
        }

        @Override
        public void onDorvotorInfo(int onlineCount, @Nullable String str, int j, int i, @Nullable String str2, @Nullable String str3) {
            Logger.logInfo("RoomConflictor", " guangup canceled on has conflict");
        }
    };

    public RoomConflictor() {
        type = ConflictType.TYPE_ROOM;
        AppUtils.addWeakReferenceToList(dorvoTorListener, DorvoTorDataSource.getInstance().stateListeners);
    }

    @Override
    public String getMessage(ConflictType mConflictType) {
        // Matching is checked before the type, so a game request while matching also gets this
        // text, a match request while not matching gets the other one, and every other case gets
        // an empty string.
        if (DorvoTorDataSource.getInstance().isMatching()) {
            return AppState.getContext().getString(R.string.aa0);
        }
        if (mConflictType == ConflictType.TYPE_MATCH) {
            return AppState.getContext().getString(R.string.bib);
        }
        return "";
    }

    /**
     * Starts true, so the first onStart after construction finishes a conflict even without a
     * handleConflict call; after that it is set again only by a logout during matching.
     */
    public boolean shouldCancel = true;

    @Override
    public void handleConflict(ConflictType mConflictType) {
        boolean conflict = hasConflict(mConflictType);
        Logger.logInfo("RoomConflictor", "handleConflict type : " + mConflictType + " hasConflict : " + conflict);
        if (conflict) {
            RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal);
            // When not matching, nothing in this method finishes the conflict.
            if (DorvoTorDataSource.getInstance().isMatching()) {
                shouldCancel = true;
            }
        }
    }

    @Override
    public boolean hasConflict(ConflictType mConflictType) {
        // A room request never conflicts here, and neither does any type not listed.
        if (mConflictType == ConflictType.TYPE_MATCH || mConflictType == ConflictType.TYPE_WEB_RECORD_PLAY) {
            return RoomSessionManager.getInstance().isInRoom();
        }
        if (mConflictType == ConflictType.TYPE_GAME) {
            return DorvoTorDataSource.getInstance().isMatching();
        }
        return false;
    }

    @Override
    public boolean isShowingProgress(ConflictType mConflictType) {
        return DorvoTorDataSource.getInstance().isMatching() && mConflictType == ConflictType.TYPE_MATCH;
    }

    @Override
    public boolean canInterrupt(ConflictType mConflictType) {
        // While matching every type may interrupt; otherwise only a match request can.
        if (DorvoTorDataSource.getInstance().isMatching()) {
            return true;
        }
        return mConflictType == ConflictType.TYPE_MATCH;
    }

    @Override
    public void closeConflictPage() {
        if (DorvoTorDataSource.getInstance().isMatching()) {
            // Close and retry send the same stat event 13 while matching and differ only in
            // windowAction, which is 0 for close and 1 for retry.
            DorvoTorStatReport report = new DorvoTorStatReport(13, null);
            report.windowAction = 0;
            report.report();
        }
    }

    @Override
    public void onRetry() {
        if (DorvoTorDataSource.getInstance().isMatching()) {
            DorvoTorStatReport report = new DorvoTorStatReport(13, null);
            report.windowAction = 1;
            report.report();
        }
    }
}
