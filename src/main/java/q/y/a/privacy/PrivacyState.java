package q.y.a.privacy;

import com.yy.huanju.sharepreference.SharePrefManager;

/**
 * The user's privacy consent. It is read from the setting prefs and kept here once true; while it
 * is false every check reads the prefs again, so consent given in another process is seen.
 */
public final class PrivacyState {
    /** TRUE once consent is known; null before that. */
    public static Boolean agreed;

    public static boolean isAgreed() {
        if (Boolean.TRUE.equals(agreed)) {
            return true;
        }
        if (SharePrefManager.hasAgreedPrivacyClause()) {
            agreed = Boolean.TRUE;
            return true;
        }
        return false;
    }
}
