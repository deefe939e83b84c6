package app.stat.core;

import kotlin.jvm.internal.Intrinsics;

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
}
