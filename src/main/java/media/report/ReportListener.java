/*
 * Receives each report as an ordered list of string pairs, category first.
 */
package media.report;

import android.util.Pair;

import java.util.List;

public interface ReportListener {

    void onReport(List<Pair<String, String>> list);
}
