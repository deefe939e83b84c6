/*
 * Task that sends a LoginEvent of the given type to the configured login URI through the report's
 * sendEvent.
 */
package sg.bigo.sdk.stat.event.basic

import sg.bigo.sdk.stat.event.basic.internal.LoginEvent

internal class BasicEventReportReportLogin1(private val report: BasicEventReport, private val type: String) : Function0<kotlin.Unit> {
    override fun invoke() {
        report.sendEvent(LoginEvent(report.mConfig.baseUri.login, type))
    }
}
