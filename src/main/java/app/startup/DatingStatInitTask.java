package app.startup;

import anonymous.dating.stat.ServiceBoundFlusher;
import app.AppPrepareManager.AppStartTask;
import app.login.YYGlobals;

/**
 * Start step "TorveViaTechStatManager.init()": the anonymous dating stat left on disk by an earlier
 * run is recovered once the service is bound (at once when it already is).
 */
public final class DatingStatInitTask extends AppStartTask {

    @Override
    public void execute() {
        if (YYGlobals.isBound()) {
            ServiceBoundFlusher.INSTANCE.onYYServiceBound(true);
        } else {
            YYGlobals.addBoundListener(ServiceBoundFlusher.INSTANCE);
        }
    }
}
