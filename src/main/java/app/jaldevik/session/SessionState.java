/*
 * Holds session-wide game state in static fields that every caller shares. The close and quit
 * limits are read from the reserved map of the current UndercoverInfo, each falling back to 5.
 * reset clears the counters and flags between uses.
 */
package app.jaldevik.session;

import app.misc.AppUtils;
import app.room.session.RoomSessionManager;
import app.undercover.model.UndercoverInfo;

import kotlin.Metadata;
import kotlin.text.StringsKt;

import com.yy.huanju.jaldevik.TemplateManager;

@Metadata
public final class SessionState {
    public static final SessionState INSTANCE = null;
    public static boolean locked;
    public static int prevCount;
    public static boolean ready;
    public static Integer status;
    public static int count;
    public static boolean open;
    public static int state;
    public static UndercoverInfo config = new UndercoverInfo();
    /** Cleared whenever a stage other than 3 arrives, so stage 3 is handled once per entry. */
    public static boolean stageHandled;
    /** The local user's role from the info's "my_role" entry; null outside a game (stage 0). */
    public static Integer myRole;
    /** How many times the undercover template info was pulled again for the game info card. */
    public static int mPullUndercoverTemplateCount;

    /**
     * Returns close_limit from config.reserved parsed as an int, or 5 when the key is missing,
     * maps to null or does not parse; for example, "8" gives 8 and "abc" gives 5.
     */
    public static final int getCloseLimit() {
        String closeLimit;
        if (config.reserved.containsKey("close_limit")) {
            closeLimit = config.reserved.get("close_limit");
        } else {
            closeLimit = null;
        }
        if (closeLimit != null) {
            Integer num = StringsKt.toIntOrNull(closeLimit);
            if (num != null) {
                return num;
            }
        }
        return 5;
    }

    /**
     * Same lookup as getCloseLimit, but for the quit_limit key, with the same fallback of 5.
     */
    public static final int getQuitLimit() {
        String quitLimit;
        if (config.reserved.containsKey("quit_limit")) {
            quitLimit = config.reserved.get("quit_limit");
        } else {
            quitLimit = null;
        }
        if (quitLimit != null) {
            Integer num = StringsKt.toIntOrNull(quitLimit);
            if (num != null) {
                return num;
            }
        }
        return 5;
    }

    public static final int getSeatCount() {
        return AppUtils.getMode(config);
    }

    /**
     * True only when status is 2; a null status, which reset leaves behind, counts as false.
     */
    public static final boolean isStatusAccepted() {
        Integer num = status;
        return num != null && num.intValue() == 2;
    }

    public static final boolean isTemplateEnabled() {
        // All three conditions must hold, so a count of 0, as after reset, disables the template
        // whatever the room and template state are.
        return RoomSessionManager.getInstance().isInRoom() && TemplateManager.INSTANCE.isStateTwo() && count > 0;
    }

    /**
     * Leaves config, stageHandled, myRole and mPullUndercoverTemplateCount untouched, and
     * prevCount ends at 0 whatever count was.
     */
    public static final void reset() {
        ready = false;
        prevCount = count;
        count = 0;
        prevCount = 0;
        open = false;
        locked = false;
        state = 0;
        status = null;
    }
}
