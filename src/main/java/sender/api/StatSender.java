/*
 * Contract for a stat channel: take event data, accept a result listener, and start sending.
 */
package sender.api;

import android.util.Pair;

import java.util.List;

public interface StatSender {
    void reportEventData(int statType, byte[] value, int priority, List<Pair<String, Long>> eventEntries);

    void setResultCallback(ResultListener callback);

    void triggerSend(boolean ignoreFailCount);
}
