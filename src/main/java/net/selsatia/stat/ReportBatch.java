/*
 * Collects event codes per sequence number and sends them as one EventReport a few seconds after
 * the first arrives. addRecord fills pending and posts flushTask once. flushTask drains pending
 * into a report stamped with this batch's identity fields, passes it to the sender and clears the
 * scheduled flag so the next record starts a new batch.
 */
package net.selsatia.stat;

import android.os.Handler;
import android.util.SparseArray;

import app.stat.core.StatReporter;
import app.logging.Logger;
import net.milevio.StatsSink;

public class ReportBatch {
	public final byte platform;
	public final int appId;
	public final int clientVersion;
	public final String deviceId;
	public SparseArray<EventReport.EventRecord> pending = new SparseArray();
	public StatsSink sender;
	public Handler handler;
	public boolean scheduled;
	/**
	 * Records go in ascending sequence order, since SparseArray keeps its keys sorted. The sender
	 * must be a StatReporter, or the cast throws ClassCastException.
	 */
	public Runnable flushTask = new Runnable() {
		public void run() {
			if (ReportBatch.this.pending.size() > 0) {
				EventReport report = new EventReport();
				report.appId = ReportBatch.this.appId;
				report.platform = ReportBatch.this.platform;
				report.reportType = 0;
				report.deviceId = ReportBatch.this.deviceId;
				report.clientVersion = ReportBatch.this.clientVersion;
				for (int i = 0; i < ReportBatch.this.pending.size(); i++) {
					EventReport.EventRecord er = (EventReport.EventRecord) ReportBatch.this.pending.valueAt(i);
					report.records.add(er);
				}
				// The EventRecord objects now belong to the report; clearing makes later addRecord
				// calls start new records instead of appending to ones already sent.
				ReportBatch.this.pending.clear();
				((StatReporter) ReportBatch.this.sender).reportNormalEvent(report, 27080);
				Logger.debug("marksend", "sending event report:" + report.records);
				ReportBatch.this.scheduled = false;
			}
		}
	};

	public ReportBatch(byte platform, int appId, int clientVersion, String deviceId, Handler handler, StatsSink sender) {
		this.platform = platform;
		this.appId = appId;
		this.clientVersion = clientVersion;
		this.deviceId = deviceId;
		this.handler = handler;
		this.sender = sender;
	}

	public void addRecord(int seq, short tagId) {
		// Repeated codes for one sequence gather in a single record, e.g. tags 3 then 7 for seq 12
		// give (12 -> [3, 7]).
		EventReport.EventRecord er = pending.get(seq);
		if (er == null) {
			er = new EventReport.EventRecord();
			er.seq = seq;
			pending.put(seq, er);
		}
		er.codes.add(Short.valueOf(tagId));
		// records collected meanwhile are sent together 5 seconds after the first one
		if (!scheduled) {
			handler.postDelayed(flushTask, 5000L);
			scheduled = true;
		}
	}
}
