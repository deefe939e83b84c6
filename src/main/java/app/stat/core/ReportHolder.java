package app.stat.core;

import kotlin.jvm.internal.Intrinsics;

import app.stat.core.log.LogHelper;
import sg.bigo.sdk.stat.AppLifeTimeReporterHandleAppLifeTimeChanged1;
import sg.bigo.sdk.stat.AppLifeTimeReporterHandleAppLifeTimeChanged2;

import sg.bigo.sdk.stat.event.common.CommonEventReport;

public final
class ReportHolder {
	public final CommonEventReport report;
	public long timestamp;

	/**
	 * Rejects a null report before storing it; timestamp starts at zero until the caller sets it.
	 */
	public ReportHolder(CommonEventReport commonEventReport) {
		Intrinsics.checkNotNullParameter(commonEventReport, "commonEventReport");
		this.report = commonEventReport;
	}

	/**
	 * The first start of the app's life sets the report's start time (a later start keeps it); the
	 * end sets its end time, which the life time report reads.
	 */
	public final void handleAppLifeTimeChanged(boolean isStart) {
		LogHelper.INSTANCE.info(new AppLifeTimeReporterHandleAppLifeTimeChanged2(this, isStart));
		long now = System.currentTimeMillis();
		if (!isStart) {
			report.setEndTime(now);
			timestamp = 0;
		} else if (timestamp > 0) {
			LogHelper.INSTANCE.info(new AppLifeTimeReporterHandleAppLifeTimeChanged1(this));
		} else {
			timestamp = now;
			report.setStartTime(now);
		}
	}
}
