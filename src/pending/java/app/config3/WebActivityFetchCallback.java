package app.config3;

import app.apm.util.AppUtils2;
import app.logging.Logger;

import net.body.f0_2;
import net.body.h0_2;

import java.io.IOException;

public final class WebActivityFetchCallback implements f0.f {
    @Override
    public void a(f0.e call, IOException e) {
        Logger.logInfo("WebActivityCfgManager", "onFailure, error = " + e);
        ClientStateHelper clientStateHelper = ClientStateHelper.INSTANCE;
        // A failed call still marks the fetch as done, so fetch() won't repeat until reset(). The
        // pending task runs in either case.
        ClientStateHelper.fetched = true;
        AppUtils2.runOnMainThread(PendingTaskRunner.instance);
    }

    @Override
    public void b(f0.e call, f0_2 response) {
        Logger.logInfo("WebActivityCfgManager", "on response, response = " + response);
        try {
            if (response.c()) {
                ClientStateHelper clientStateHelper = ClientStateHelper.INSTANCE;
                h0_2 responseBody = response.h;
                ClientStateHelper.access$parseConfig(clientStateHelper, responseBody != null ? responseBody.g() : null);
            }
            // This is set after unsuccessful responses too. If an exception is thrown before it,
            // for example on a null response, neither the flag nor the pending task runs.
            ClientStateHelper clientStateHelper2 = ClientStateHelper.INSTANCE;
            ClientStateHelper.fetched = true;
            AppUtils2.runOnMainThread(PendingTaskRunner.instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
