/*
 * Holds the single login step tracker and the login fields it reports.
 */
package app.tracking;

import app.stats.model.MapSerializable;

import java.util.HashMap;
import java.util.Map;

public class LoginTracker extends AbstractStepTracker<LoginTracker.LoginStats> {
    public static volatile LoginTracker instance;

    /**
     * Double-checked locking; the volatile field makes other threads see a fully built tracker.
     */
    public static LoginTracker getInstance() {
        if (instance == null) {
            synchronized (LoginTracker.class) {
                if (instance == null) {
                    instance = new LoginTracker();
                }
            }
        }
        return instance;
    }

    public static class LoginStats extends MapSerializable {
        public int authType;
        public String loginUserName;
        public String sessionId;

        /**
         * Each field is reported under its snake_case key, and null name or session values are
         * stored as null.
         */
        @Override
        public Map<String, Object> toMap() {
            HashMap<String, Object> data = new HashMap<>();
            data.put("auth_type", authType);
            data.put("login_user_name", loginUserName);
            data.put("session_id", sessionId);
            return data;
        }
    }
}
