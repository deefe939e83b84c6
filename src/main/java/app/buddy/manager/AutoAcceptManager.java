package app.buddy.manager;

import app.AppUtils;
import app.core.AppState;

/**
 * Decides which incoming add-me requests BuddyManager answers with accept at once, without
 * storing the request or asking the user: those from a uid that is already a friend here (a row
 * of the contacts table), for whom a prompt would only ask to confirm what already holds.
 */
public final class AutoAcceptManager {
    private static final AutoAcceptManager INSTANCE = new AutoAcceptManager();

    private AutoAcceptManager() {
    }

    public static AutoAcceptManager getInstance() {
        return INSTANCE;
    }

    public boolean shouldAutoAccept(int uid) {
        return uid != 0 && AppUtils.isContact(AppState.getContext(), uid);
    }
}
