/*
 * Conflict handler for an ongoing match. hasConflict inspects the match state machine of the
 * shared data source, and handleConflict sends that machine a cancel message and finishes the
 * conflict at once. A second path starts with prepare, which sets pendingCancel. The next room
 * event from the data source's listener then resolves the conflict through handleMatchResult: a
 * joined room cancels it, and any other event finishes it.
 */
package app.dalrorex;

import app.core.AppState;
import app.dorvotor.callback.DorvotorRoomListener;
import app.logging.Logger;
import app.misc.AppUtils;
import app.client.main.common.statemachine.StateMachine;
import app.client.main.common.statemachine.State;

import com.yy.huanju.dalrorex.ConflictType;
import com.yy.huanju.dorvotor.DorvoTorDataSource;

import dora.voice.changer.R;

public class MatchConflictor extends ConflictHandler {
    /**
     * Every callback except onLeave calls handleMatchResult, and only onRoomJoined passes true.
     */
    public DorvotorRoomListener dorvoTorListener = new DorvotorRoomListener() {

        @Override
        public void onRoomJoined(long j) {
            MatchConflictor.handleMatchResult(MatchConflictor.this, true);
        }

        @Override
        public void onReady() {
            MatchConflictor.handleMatchResult(MatchConflictor.this, false);
        }

        @Override
        public void onStart() {
            MatchConflictor.handleMatchResult(MatchConflictor.this, false);
        }

        @Override
        public void onError(String str, int i) {
            MatchConflictor.handleMatchResult(MatchConflictor.this, false);
        }

        @Override
        public void onFinish() {
            MatchConflictor.handleMatchResult(MatchConflictor.this, false);
        }

        @Override
        public void onLeave() {
        }
    };
    /**
     * Set by prepare and cleared by the first listener event after it; while false, listener
     * events change nothing.
     */
    public boolean pendingCancel = false;

    public MatchConflictor() {
        type = ConflictType.TYPE_MATCH;
        AppUtils.addWeakReferenceToList(dorvoTorListener, DorvoTorDataSource.getInstance().listeners);
    }

    @Override
    public void handleConflict(ConflictType mConflictType) {
        DorvoTorDataSource source = DorvoTorDataSource.getInstance();
        Logger.logInfo("DorvoTorDataSource", "forceCancelMatch");
        StateMachine stateMachine = source.stateMachine;
        // Message 22 goes to the state machine, logged as forceCancelMatch, and finishConflict is
        // called right after sending without waiting for a listener event.
        stateMachine.sendMessage(stateMachine.obtainMessage(22));
        DalroRexManager.getInstance().finishConflict();
    }

    @Override
    public boolean hasConflict(ConflictType mConflictType) {
        // Only room and game requests can clash with a match; any other type, including match
        // itself, gives false.
        if (mConflictType == ConflictType.TYPE_ROOM || mConflictType == ConflictType.TYPE_GAME) {
            DorvoTorDataSource.DorvoTorStateMachine stateMachine = DorvoTorDataSource.getInstance().stateMachine;
            State currentState = stateMachine.getCurrentState();
            // Starting, requesting and pending states count as a match in progress; every other
            // state gives false.
            if (currentState == stateMachine.startingState || currentState == stateMachine.requestingState
                    || currentState == stateMachine.pendingState) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getMessage(ConflictType mConflictType) {
        // Text is given only for the two types hasConflict can report; other types get an empty
        // string.
        if (!(mConflictType == ConflictType.TYPE_ROOM || mConflictType == ConflictType.TYPE_GAME)) {
            return "";
        }
        return AppState.getContext().getString(R.string.atd);
    }

    @Override
    public boolean isShowingProgress(ConflictType mConflictType) {
        return true;
    }

    @Override
    public boolean canInterrupt(ConflictType mConflictType) {
        return true;
    }

    /**
     * Example: after prepare, onError calls finishConflict and clears pendingCancel, so a later
     * onRoomJoined does nothing; without prepare, onRoomJoined does nothing either.
     */
    public static void handleMatchResult(MatchConflictor matchConflictor, boolean roomJoined) {
        if (matchConflictor.pendingCancel) {
            if (roomJoined) {
                DalroRexManager.getInstance().cancelConflict();
            } else {
                DalroRexManager.getInstance().finishConflict();
            }
            matchConflictor.pendingCancel = false;
        }
    }

    @Override
    public void prepare() {
        this.pendingCancel = true;
    }
}
