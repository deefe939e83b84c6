package app.pref;

import app.login.YYGlobals;

/** Whether the app is used by a tourist: a visitor browsing without an account. */
public final class TouristChecker {
    private TouristChecker() {
    }

    public static boolean isTourist() {
        return YYGlobals.visitorMode;
    }
}
