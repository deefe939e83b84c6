/*
 * Task that hands a custom event to the report's StrategyManager with 50, the same value
 * reportCustomEvent passes.
 */
package sg.bigo.sdk.stat.event.basic

import sg.bigo.sdk.stat.event.Event

internal class BasicEventReportReportCustomEvent1(private val report: BasicEventReport, private val event: Event) : Function0<Unit> {
    override fun invoke() {
        report.mStrategyManager.reportBasicEvent(event, 50)
    }
}
