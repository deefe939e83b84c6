/*
 * Report sink for web view SDK events. Events with a null name are dropped. Otherwise the params
 * map gets webkit_mode set, is logged, and is sent as a deferred report. Because the map is
 * written to, it must be non-null and mutable.
 */
package app.webkit;

import app.logging.Logger;
import app.report.ReportSink;
import app.livestats.StatisManager;

import java.util.Map;
import java.util.Objects;

import sg.bigo.sdk.blivestat.GNStatReportWrapper;

public final class StatReporter implements ReportSink {

	public static final StatReporter instance = new StatReporter();

	@Override
	public final void report(String eventName, Map params) {
		if (eventName != null) {
			params.put("webkit_mode", "bigo_webview");
			Logger.info("WebkitInitHelper", "Webkit report WebView sdk event: " + eventName + ", params: " + params);
			Objects.requireNonNull(StatisManager.instance);
			new GNStatReportWrapper().putMap(params).reportDefer(eventName);
		}
	}
}
