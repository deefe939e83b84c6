/*
 * Receives the outcome of sending one cached stat entry, success or failure.
 */
package sender.api;

import android.util.Pair;

import java.util.List;

public interface ResultListener {
    void onSuccess(String key, byte[] data, int priority, long time);
    void onFail(int statType, byte[] value, int priority, List<Pair<String, Long>> eventEntries);
}
