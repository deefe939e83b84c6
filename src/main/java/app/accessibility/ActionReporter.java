/*
 * Reports an accessibility action code to the shared statistics manager as a one-entry map under
 * the key "action".
 */
package app.accessibility;

import java.util.HashMap;
import java.util.Map;

import app.livestats.StatisManager;

public final class ActionReporter {
    public static final void reportAction(int i) {
        Map<String, String> hashMap = new HashMap<>(1);
        hashMap.put("action", String.valueOf(i));
        StatisManager.instance.reportEvent("05305008", hashMap);
    }
}
