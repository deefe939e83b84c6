// Stand-in for the Xiaomi push SDK's registration task: there is no Mi push service to register
// with here, so running it only logs the attempt.
package app.push.event;

import app.push.log.SdkLogger;

public class MiPushRegisterTask implements Runnable {
    public final String appId;
    public final String appToken;
    public final String regId;
    public final String regSecret;

    public MiPushRegisterTask(String appId, String appToken, String regId, String regSecret) {
        this.appId = appId;
        this.appToken = appToken;
        this.regId = regId;
        this.regSecret = regSecret;
    }

    @Override
    public void run() {
        SdkLogger.log("register mi push, appId:" + appId + ", no mi push service");
    }
}
