package app.startup;

import app.soldezo.report.ServiceBoundListener;
import app.soldezo.report.StopReasonCollector;
import app.AppStartTask;
import app.crash.core.MiscUtils;
import sdk.client.SdkGlobals;

import com.yy.huanju.humanmachineverify.reporter.HMTechReporter;
import com.yy.huanju.util.LoginStateObserver$Companion$getLoginStateFlow$1;

public final class SoldeZoReportTask extends AppStartTask {

    @Override
    public void execute() {
        HMTechReporter hmTechReporter = HMTechReporter.INSTANCE;
        // The reporter starts at once if the service is bound. If not, the listener is added and
        // the login state flow is collected in the reporter's scope.
        if (SdkGlobals.isBound()) {
            hmTechReporter.initReporter();
        } else {
            SdkGlobals.addBoundListener(ServiceBoundListener.INSTANCE);
            MiscUtils.collectIn(kotlinx.coroutines.flow.FlowKt.callbackFlow(new LoginStateObserver$Companion$getLoginStateFlow$1(null)),
                    HMTechReporter.scope, StopReasonCollector.INSTANCE);
        }
    }
}
