/*
 * Runs as a no-argument task that sends a StatBase's report code and built params to
 * ReportHolder's reporter; when no reporter is set, the safe call skips the call, so buildParams
 * is never evaluated.
 */
package sg.bigo.mobile.android.nimbus.stat

import app.stat.report.ReportHolder
import app.stat.report.page.StatBase

class ReportAction(
    private val stat: StatBase
) : () -> Unit {

    override fun invoke() {
        ReportHolder.reporter?.report(stat.getReportCode(), stat.buildParams())
    }
}
