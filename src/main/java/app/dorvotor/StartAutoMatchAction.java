/*
 * Kotlin no-argument callback for the auto-match choice, the counterpart of DorvoTorCancelAction.
 */
package app.dorvotor;

import app.dorvotor.info.DorvoTorInfo;
import app.dorvotor.match.DorvoTorStatReport;
import app.client.main.common.statemachine.StateMachine;

import kotlin.jvm.functions.Function0;

import com.yy.huanju.dorvotor.DorvoTorDataSource;

/**
 * Auto-match branch: sends message 4 with a fresh DorvoTorInfo and reports userAction 1 under event
 * 23.
 */
public final class StartAutoMatchAction implements Function0 {
    public final DorvoTorDataSource source;

    public StartAutoMatchAction(DorvoTorDataSource dorvoTorDataSource) {
        this.source = dorvoTorDataSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DorvoTorDataSource dorvoTorDataSource = this.source;
        // The info is built at invoke time, so it carries the source's type, game id and config
        // params as they are when the choice is made, not when this object was created. Status
        // byte 0 is fixed.
        DorvoTorInfo dorvoTorInfo = new DorvoTorInfo(dorvoTorDataSource.dorvoTorType, dorvoTorDataSource.gameId, (byte) 0, dorvoTorDataSource.configParams, null, false, "自动匹配");
        StateMachine stateMachine = dorvoTorDataSource.stateMachine;
        stateMachine.sendMessage(stateMachine.obtainMessage(4, dorvoTorInfo));
        DorvoTorStatReport dorvoTorStatReport = new DorvoTorStatReport(23, null);
        // Event 23 with 1 separates this branch from cancel, which reports the same event with 0.
        dorvoTorStatReport.windowAction = 1;
        dorvoTorStatReport.report();
        return null;
    }
}
