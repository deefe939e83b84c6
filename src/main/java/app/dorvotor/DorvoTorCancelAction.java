/*
 * Kotlin no-argument callback for the cancel choice. It resets the shared DorvoTorDataSource, then
 * reports stat event 23 with windowAction 0, and returns null as its result.
 */
package app.dorvotor;

import app.dorvotor.match.DorvoTorStatReport;

import kotlin.jvm.functions.Function0;

import com.yy.huanju.dorvotor.DorvoTorDataSource;

public final class DorvoTorCancelAction implements Function0 {
    public final DorvoTorDataSource source;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.source.reset();
        DorvoTorStatReport dorvoTorStatReport = new DorvoTorStatReport(23, null);
        // StartAutoMatchAction reports the same event 23 with windowAction 1, so 0 is the only
        // value that marks this cancel branch.
        dorvoTorStatReport.windowAction = 0;
        dorvoTorStatReport.report();
        return null;
    }

    public DorvoTorCancelAction(DorvoTorDataSource dorvoTorDataSource) {
        this.source = dorvoTorDataSource;
    }
}
