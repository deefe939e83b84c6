/*
 * Initializes the tech reporter now if the service is bound. Otherwise it registers a bound
 * listener and collects the login state flow in the reporter's coroutine scope with
 * StopReasonCollector.
 */
package app.startup;

import app.soldezo.report.RecoverStatOnBoundListener;
import app.soldezo.report.StopReasonCollector;
import app.AppPrepareManager.AppStartTask;
import app.crash.core.MiscUtils;
import app.login.YYGlobals;

import com.yy.huanju.humanmachineverify.reporter.HMTechReporter;
import com.yy.huanju.util.LoginStateObserver;

public final class SoldeZoReportTask extends AppStartTask {

    @Override
    public void execute() {
        HMTechReporter hmTechReporter = HMTechReporter.INSTANCE;
        if (YYGlobals.isBound()) {
            hmTechReporter.initReporter();
        } else {
            YYGlobals.addBoundListener(RecoverStatOnBoundListener.INSTANCE);
            MiscUtils.collectIn(LoginStateObserver.Companion.getLoginStateFlow(),
                    HMTechReporter.coroutineScope, StopReasonCollector.INSTANCE);
        }
    }
}
