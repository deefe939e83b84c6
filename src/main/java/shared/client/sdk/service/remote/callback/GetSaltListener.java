package shared.client.sdk.service.remote.callback;

import android.os.IBinder;

import q.y.c.r.remote.DetailListener;

/**
 * Listener of a salt request (SdkHelper.fetchSalt), told the account request's answer as
 * onGetSaltSuccess with the same six values, or onGetSaltFailed with the error code.
 */
public abstract class GetSaltListener implements DetailListener {

    public abstract void onGetSaltSuccess(String first, String second, String salt, long value, boolean flag, int code);

    public abstract void onGetSaltFailed(int error);

    @Override
    public void onAuthComplete(String token, String cookie1, String cookie2, long expiry, boolean flag, int id) {
        onGetSaltSuccess(token, cookie1, cookie2, expiry, flag, id);
    }

    @Override
    public void onAuthFailed(int errorCode) {
        onGetSaltFailed(errorCode);
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
