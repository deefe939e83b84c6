/*
 * Receives result callbacks from the vendor push SDK through its ICallBackResultService interface
 * and mostly just logs them. Only onRegister does more than log: it hands the received register ID
 * to the shared TokenReporter, which stores it as this device's push token.
 */
package app.push.oppo;

import com.heytap.msp.push.callback.ICallBackResultService;

import app.log.Log2;
import app.push.token.TokenReporter;
import app.util.CommonUtils;

public class OppoPushCallback implements ICallBackResultService {
    @Override
    public void onRegister(int responseCode, String registerID) {
        Log2.d("bigo-push", "OppoPushCallbackImpl#onRegister: responseCode:" + responseCode + ", registerID:" + registerID);
        Log2.d("bigo-push", "OppoPushCallbackImpl#onReceiveRegId:" + registerID);
        // Saves the register ID through the TokenReporter singleton with the fixed type code 32
        // and an empty string as the third argument.
        TokenReporter.INSTANCE.saveToken(registerID, 32, "");
    }

    @Override
    public void onUnRegister(int responseCode) {
        CommonUtils.logWithInt("OppoPushCallbackImpl#onUnRegister: responseCode:", responseCode, "bigo-push");
    }

    /**
     * Push-time results are dropped: neither the response code nor the time is logged or stored.
     */
    @Override
    public void onSetPushTime(int responseCode, String pushTime) {
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
        Log2.d("bigo-push", "OppoPushCallbackImpl#onGetPushStatus: responseCode:" + responseCode + ", status:" + status);
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
        Log2.d("bigo-push", "OppoPushCallbackImpl#onGetNotificationStatus: responseCode:" + responseCode + ", status:" + status);
    }

    @Override
    public void onError(int responseCode, String errormsg) {
        Log2.d("bigo-push", "OppoPushCallbackImpl#onError: code:" + responseCode + ", msg:" + errormsg);
    }
}
