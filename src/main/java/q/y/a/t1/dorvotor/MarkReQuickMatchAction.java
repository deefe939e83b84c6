/*
 * A no-argument Kotlin callback that changes the shared DorvoTorDataSource singleton, asks the
 * room's exit service for a user-initiated exit, and then sends one DorvoTorStatReport with
 * windowAction 1. It always returns null, so callers get no value from it.
 */
package q.y.a.t1.dorvotor;

import com.yy.huanju.component.timeline.TimelineComponent;
import com.yy.huanju.dorvotor.DorvoTorDataSource;

import java.util.Objects;

import q.y.a.t1.exit.RoomExitContract;
import app.dorvotor.info.DorvoTorInfo;
import app.dorvotor.match.DorvoTorStatReport;
import app.logging.Logger;

import kotlin.jvm.functions.Function0;

import sg.bigo.core.component.AbstractComponent;

public final class MarkReQuickMatchAction implements Function0 {
    public final TimelineComponent component;

    public MarkReQuickMatchAction(TimelineComponent timelineComponent) {
        this.component = timelineComponent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AbstractComponent abstractComponent = this.component;
        // A null component throws NullPointerException here, before any state is changed or
        // anything is logged.
        Objects.requireNonNull(abstractComponent);
        DorvoTorDataSource dorvoTorDataSource = DorvoTorDataSource.getInstance();
        // Logs under the data source tag, so it appears alongside DorvoTorDataSource logs.
        Logger.log("DorvoTorDataSource", "markReQuickMatch");
        DorvoTorInfo dorvoTorInfo = dorvoTorDataSource.dorvoTorInfo;
        // If dorvoTorInfo is null, the status write is skipped, but the reQuickMatch flag is still
        // set below.
        if (dorvoTorInfo != null) {
            dorvoTorInfo.status = 2;
        }
        dorvoTorDataSource.reQuickMatch = true;
        // Both data-source writes happen before this exit request, so they are already in place
        // when exitRoomByUser runs.
        abstractComponent.mManager.get(RoomExitContract.class).exitRoomByUser();
        DorvoTorStatReport dorvoTorStatReport = new DorvoTorStatReport(35, null);
        // This report is built the same way as in ResetDorvoTorStatAction, which sends
        // windowAction 0 instead of 1.
        dorvoTorStatReport.windowAction = 1;
        dorvoTorStatReport.report();
        return null;
    }
}
