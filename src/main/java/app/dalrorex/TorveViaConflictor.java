/*
 * Conflict handler of type TYPE_ANONYMOUS_ROOM. It conflicts with entering a room or starting a
 * match, depending on what the anonymous quiz service reports. For those two types it supplies its
 * own dialog texts; for any other type it falls back to the base defaults. Resolving the conflict
 * tells the service to leave, with a reason that matches the incoming type.
 */
package app.dalrorex;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.torveVia.constants.ELineLeaveReason;
import com.yy.huanju.dalrorex.ConflictType;

import dora.voice.changer.R;

import app.anonymous.quiz.AnonymousQuizService;
import app.apm.util.AppUtils2;
import app.logging.Logger;

import app.service.ServiceLocator;

@Metadata
public final class TorveViaConflictor extends ConflictHandler {
    public TorveViaConflictor() {
        // This is the type findActiveConflictType reports when this handler matches.
        this.type = ConflictType.TYPE_ANONYMOUS_ROOM;
    }

    @Override
    public String getMessage(ConflictType conflictType) {
        // A room gets the enter-room message and a match gets the go-to-match message. Any other
        // type gets an empty string, but findHandler only selects this handler for those two
        // types.
        if (conflictType == ConflictType.TYPE_ROOM) {
            String string = AppUtils2.getString2(R.string.ef);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.anony\u2026room_conflict_enter_room)");
            return string;
        } else if (conflictType != ConflictType.TYPE_MATCH) {
            return "";
        } else {
            String string2 = AppUtils2.getString2(R.string.eg);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.anony\u2026room_conflict_goto_match)");
            return string2;
        }
    }

    @Override
    public int getTitleRes(ConflictType conflictType) {
        // Other types return R.string.ail, the same resource id as the base default.
        return (conflictType == ConflictType.TYPE_ROOM || conflictType == ConflictType.TYPE_MATCH) ? R.string.ei : R.string.ail;
    }

    @Override
    public int getCancelTextRes(ConflictType conflictType) {
        return (conflictType == ConflictType.TYPE_ROOM || conflictType == ConflictType.TYPE_MATCH) ? R.string.ee : R.string.o3;
    }

    @Override
    public int getConfirmTextRes(ConflictType conflictType) {
        return (conflictType == ConflictType.TYPE_ROOM || conflictType == ConflictType.TYPE_MATCH) ? R.string.eh : R.string.o4;
    }

    @Override
    public void handleConflict(ConflictType conflictType) {
        // hasConflict is checked again so nothing is left if the service state changed after the
        // dialog.
        boolean hasConflictState = hasConflict(conflictType);
        Logger.e("TorveViaConflictHandler", "handleConflict type : " + conflictType + " hasConflict : " + hasConflictState);
        if (hasConflictState) {
            // The leave reason follows the incoming type: ENTER_NORMAL_ROOM for a room and
            // GAME_MATCH_CONFLICT for a match.
            if (conflictType == ConflictType.TYPE_ROOM) {
                AnonymousQuizService anonymousQuizService = ServiceLocator.get(AnonymousQuizService.class);
                if (anonymousQuizService != null) {
                    anonymousQuizService.onLeave(false, ELineLeaveReason.ENTER_NORMAL_ROOM);
                }
            } else if (conflictType == ConflictType.TYPE_MATCH) {
                AnonymousQuizService anonymousQuizService2 = ServiceLocator.get(AnonymousQuizService.class);
                if (anonymousQuizService2 != null) {
                    anonymousQuizService2.onLeave(false, ELineLeaveReason.GAME_MATCH_CONFLICT);
                }
            }
        }
    }

    @Override
    public boolean hasConflict(ConflictType conflictType) {
        // Any type other than room or match never conflicts.
        if (conflictType != ConflictType.TYPE_ROOM && conflictType != ConflictType.TYPE_MATCH) {
            return false;
        }
        AnonymousQuizService anonymousQuizService = ServiceLocator.get(AnonymousQuizService.class);
        // The conflict is exactly the value isQuizEnded returns; a missing service counts as no
        // conflict.
        return anonymousQuizService != null ? anonymousQuizService.isQuizEnded() : false;
    }

    @Override
    public boolean canInterrupt(ConflictType conflictType) {
        // true for exactly the types hasConflict accepts, so a conflict from this handler always
        // goes through the dialog.
        return conflictType == ConflictType.TYPE_ROOM || conflictType == ConflictType.TYPE_MATCH;
    }

    @Override
    public boolean isShowingProgress(ConflictType conflictType) {
        return false;
    }
}
