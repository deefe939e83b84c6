/*
 * Handles the HTTP reply of a real-person verification request through RpVerifyManager. A network
 * failure, or an IOException while reading the body, shows the error toast. A successful reply is
 * parsed: a result of type 1 starts verification on the main thread through StartVerifyLambda, and
 * any other type shows the error toast. A null parse result shows nothing, and an unsuccessful
 * status shows nothing and only closes the response.
 */
package app.config3;

import app.logging.Logger;

import com.yy.huanju.fgservice.StartVerifyLambda;

import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import sg.bigo.arch.base.HandlerExtKt;

public final class RpVerifyCallback implements okhttp3.Callback {
    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        RpVerifyManager rpVerifyManager = RpVerifyManager.instance;
        rpVerifyManager.showErrorToast();
        Logger.logInfo("UserRPVerifyManager", "onFailure, error = " + e);
    }

    @Override
    public void onResponse(okhttp3.Call call, Response response) {
        if (response == null) {
            return;
        }
        Logger.logInfo("UserRPVerifyManager", "on response, response = " + response);
        if (response.isSuccessful()) {
            try {
                RpVerifyManager rpVerifyManager = RpVerifyManager.instance;
                ResponseBody responseBody = response.body();
                RpVerifyManager.ResponseData parseResponse = RpVerifyManager.parseResponse(rpVerifyManager, responseBody != null ? responseBody.string() : null);
                if (parseResponse != null) {
                    if (parseResponse.type == 1) {
                        HandlerExtKt.runOnMainThread(new StartVerifyLambda(parseResponse));
                    } else {
                        rpVerifyManager.showErrorToast();
                    }
                }
            } catch (IOException e) {
                RpVerifyManager.instance.showErrorToast();
                Logger.logInfo("UserRPVerifyManager", "on response exception = " + e);
            }
        } else {
            response.close();
        }
    }
}
