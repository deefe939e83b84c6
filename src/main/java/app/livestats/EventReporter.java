/*
 * Callback contract for per-event detail, batch and long-statistics reports, each carrying
 * name/long pairs. SenderAssignTask installs an implementation as the HTTP sender's
 * reportListener.
 */
package app.livestats;

import android.util.Pair;

import java.util.List;

public interface EventReporter {
    void reportEventDetail(int id, List<Pair<String, Long>> kvs, int p, String method,
                           long duration, int code, String msg, int size);

    void reportEventBatch(int id, List<Pair<String, Long>> kvs, int p, String method,
                          long duration, int code, String msg, int size);

    void reportLongStats(int p, List<Pair<String, Long>> items);
}
