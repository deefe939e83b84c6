package app.report.userinfo;

/**
 * Who is reporting: given to the web report config (ReportInfo.userInfoProvider) so each web
 * report can carry the signed-in user and session.
 */
public interface UserInfoSource {
    /** The signed-in uid as text (unsigned); never null. */
    String getUserId();

    /** Current session id, or an empty string when there is none. */
    String getSessionId();
}
