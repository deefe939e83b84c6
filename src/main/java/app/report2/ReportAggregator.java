/*
 * Gathers count maps in buckets and, on flush, turns each bucket into one row of strings. It then
 * sends every row as a common event with one fixed event id through EventReporter. Each row starts
 * from fixed columns set to null or "0" and then takes the bucket's own counts, so a count key
 * that matches a column replaces that column's default.
 */
package app.report2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.message.ipc.TaskScheduler;
import app.stats.report.EventReporter;
import app.util.CommonUtils;
import log.util.TaggedLog;

import sg.bigo.sdk.blivestat.info.BigoCommonEvent;

public final class ReportAggregator {

  public static final class MetricBucket {
    public Map<String, Integer> counts = new HashMap<>();
  }

  /**
   * Only the bucket values become rows; the keys of this map are not written into them.
   */
  public Map<String, MetricBucket> buckets = new HashMap<>();
  public EventReporter reporter;
  public TaskScheduler.ListenerConfig listener = null;

  public ReportAggregator(EventReporter reporter) {
    this.reporter = reporter;
  }

  // Builds one row per bucket and reports all rows as alarm events.
  public final void flush() {
    if (buckets.isEmpty()) {
      return;
    }
    final Collection<MetricBucket> tmp = buckets.values();
    final ArrayList<Map<String, String>> out = new ArrayList<>();
    for (MetricBucket bucket : tmp) {
      // A null bucket throws NullPointerException before the map is cleared or anything is sent.
      Objects.requireNonNull(bucket);
      HashMap<String, String> map = new HashMap<>();
      map.put("metric", null);
      map.put("type", null);
      map.put("countSum", String.valueOf(0));
      map.put("countA", String.valueOf(0));
      map.put("countB", String.valueOf(0));
      map.put("countC", String.valueOf(0));
      map.put("countD", String.valueOf(0));
      map.put("avgA", String.valueOf(0));
      map.put("avgB", String.valueOf(0));
      map.put("avgC", String.valueOf(0));
      CommonUtils.putCounts(0, map, "avgD", 0, "nolinkd");
      for (Map.Entry<String, Integer> entry : bucket.counts.entrySet()) {
        map.put(entry.getKey(), entry.getValue().toString());
      }
      out.add(map);
    }
    // The map is cleared before the send check, so if reporter.appContext is null the built rows
    // are dropped, not kept for a later flush.
    buckets.clear();
    EventReporter reporter = this.reporter;
    if (reporter.appContext != null && !TextUtils.isEmpty("050101040") && !out.isEmpty()) {
      ArrayList<BigoCommonEvent> events = new ArrayList<>();
      for (Map<String, String> map : out) {
        events.add(reporter.createCommonEvent("050101040", map));
      }
      TaggedLog.debug("reportAlarm: " + out);
      reporter.sendGeneralStats(events, true, 1);
    }
  }
}
