package app.config3;

import app.logging.Logger;

import com.yy.huanju.fgservice.UserRPVerifyManager$startVerify$1;

import net.body.f0_2;
import net.body.h0_2;

import java.io.IOException;

import sg.bigo.arch.base.HandlerExtKt;

/**
 * HTTP callback for the verify request: a() handles a failed call and b() handles a received
 * response.
 */
public final class RpVerifyCallback implements f0.f {
    @Override
    public void a(f0.e call, IOException e) {
        RpVerifyManager rpVerifyManager = RpVerifyManager.instance;
        rpVerifyManager.showErrorToast();
        Logger.logInfo("UserRPVerifyManager", "onFailure, error = " + e);
    }

    @Override
    public void b(f0.e call, f0_2 response) {
        // A null response is dropped without a toast or a log line.
        if (response == null) {
            return;
        }
        Logger.logInfo("UserRPVerifyManager", "on response, response = " + response);
        if (response.c()) {
            try {
                RpVerifyManager rpVerifyManager = RpVerifyManager.instance;
                h0_2 responseBody = response.h;
                RpVerifyManager.ResponseData parseResponse = RpVerifyManager.access$parseResponse(rpVerifyManager, responseBody != null ? responseBody.g() : null);
                if (parseResponse != null) {
                    // Only type 1 starts verification, posted to the main thread. Any other type
                    // shows the error toast, and a null parse result does nothing.
                    if (parseResponse.type == 1) {
                        HandlerExtKt.runOnMainThread(new UserRPVerifyManager$startVerify$1(parseResponse));
                    } else {
                        rpVerifyManager.showErrorToast();
                    }
                }
            } catch (IOException e) {
                Logger.logInfo("UserRPVerifyManager", "on response exception = " + e);
            }
        }
    }
}
