package app.startup;

import app.soldezo.report.ServiceBoundListener;
import app.soldezo.report.StopReasonCollector;
import app.AppPrepareManager.AppStartTask;
import app.crash.core.MiscUtils;
import app.login.YYGlobals;

import com.yy.huanju.humanmachineverify.reporter.HMTechReporter;
import com.yy.huanju.util.LoginStateObserver$Companion$getLoginStateFlow$1;

public final class SoldeZoReportTask extends AppStartTask {

    @Override
    public void execute() {
        HMTechReporter hmTechReporter = HMTechReporter.INSTANCE;
        // The reporter starts at once if the service is bound. If not, the listener is added and
        // the login state flow is collected in the reporter's scope.
        if (YYGlobals.isBound()) {
            hmTechReporter.initReporter();
        } else {
            YYGlobals.addBoundListener(ServiceBoundListener.INSTANCE);
            MiscUtils.collectIn(kotlinx.coroutines.flow.FlowKt.callbackFlow(new LoginStateObserver$Companion$getLoginStateFlow$1(null)),
                    HMTechReporter.scope, StopReasonCollector.INSTANCE);
        }
    }
}
