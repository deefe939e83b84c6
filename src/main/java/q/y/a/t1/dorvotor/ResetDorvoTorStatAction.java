/*
 * A stateless no-argument callback shared through INSTANCE. Each call builds a DorvoTorStatReport
 * with 35 and null, sets windowAction to 0, sends it and returns null.
 */
package q.y.a.t1.dorvotor;

import app.dorvotor.match.DorvoTorStatReport;

import kotlin.jvm.functions.Function0;

public final class ResetDorvoTorStatAction implements Function0 {
    public static final ResetDorvoTorStatAction INSTANCE = new ResetDorvoTorStatAction();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DorvoTorStatReport dorvoTorStatReport = new DorvoTorStatReport(35, null);
        dorvoTorStatReport.windowAction = 0;
        dorvoTorStatReport.report();
        return null;
    }
}
