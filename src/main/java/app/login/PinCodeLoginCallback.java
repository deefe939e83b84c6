/*
 * Continues a pin-code login once a salt step answers. On result_code 0 with a non-empty new_salt,
 * it encrypts the pin with that salt and calls loginWithPinCode on the network client. The outcome
 * of that call goes through a callback from YYClient.createLoginCallback. Any other answer is
 * reported as a failed login with the bundle's code.
 */
package app.login;

import android.os.Bundle;

import com.yy.sdk.proto.YYClient;

import app.notification2.LoginCallback;
import solrilin.DeviceUtils;
import app.core3.BundleCallback;

public class PinCodeLoginCallback implements BundleCallback {
    public final YYClient client;
    public final LoginCallback mLoginCallback;
    public final String phoneNo;
    public final String pinCode;
    public final String resendSeq;
    public final byte[] salt;

    public PinCodeLoginCallback(YYClient yyClient, String pinCode, String phoneNo, String resendSeq, byte[] salt, LoginCallback loginCallback) {
        this.client = yyClient;
        this.pinCode = pinCode;
        this.phoneNo = phoneNo;
        this.resendSeq = resendSeq;
        this.salt = salt;
        this.mLoginCallback = loginCallback;
    }

    @Override // app.core3.BundleCallback
    public void onResult(Bundle bundle) {
        int i = bundle.getInt("result_code");
        byte[] byteArray = bundle.getByteArray("new_salt");
        // A missing or empty new_salt also fails, even when result_code is 0: then
        // notifyLoginResult gets success false with code 0.
        if (i != 0 || byteArray == null || byteArray.length <= 0) {
            this.client.notifyLoginResult(this.mLoginCallback, false, i);
            return;
        }
        String encoded = DeviceUtils.encryptAndEncode(this.pinCode, byteArray);
        YYClient client = this.client;
        String phoneNo = this.phoneNo;
        String resendSeq = this.resendSeq;
        // The new salt is also sent as text, decoded from its bytes with the platform default
        // charset, while the original salt goes as bytes.
        String newSalt = new String(byteArray);
        client.networkClient.loginWithPinCode(phoneNo, resendSeq, this.salt, encoded, newSalt, YYClient.createLoginCallback(client, this.mLoginCallback, "loginWithPinCode", phoneNo));
    }
}
