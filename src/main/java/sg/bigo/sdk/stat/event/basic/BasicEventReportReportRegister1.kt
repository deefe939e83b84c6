/*
 * Task that sends a RegisterEvent of the given type to the configured register URI through the
 * report's sendEvent.
 */
package sg.bigo.sdk.stat.event.basic

import sg.bigo.sdk.stat.event.basic.internal.RegisterEvent

internal class BasicEventReportReportRegister1(private val report: BasicEventReport, private val type: String) : Function0<kotlin.Unit> {
    override fun invoke() {
        report.sendEvent(RegisterEvent(report.mConfig.baseUri.register, type))
    }
}
