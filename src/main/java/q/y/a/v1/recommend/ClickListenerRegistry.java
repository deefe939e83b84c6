/*
 * Holds a shared static list of OnReportListener callbacks, which UserDataCallback iterates to
 * report a uid and a report type.
 */
package q.y.a.v1.recommend;

import java.util.ArrayList;

public final class ClickListenerRegistry {

    public static final ClickListenerRegistry INSTANCE = null;

    public static final ArrayList<OnReportListener> listeners = new ArrayList<>();

    public interface OnReportListener {
        void onReport(int uid, int reportType);
    }
}
