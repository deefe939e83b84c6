/*
 * Broadcast receiver that retries cached uploads when the device has connectivity. On each
 * broadcast it checks the network through the app context rather than the context it is given.
 * With a network and a running UploadManager, it passes a Runnable to AppExecutors with
 * TaskType.BACKGROUND and 2000L. If the token is valid, the Runnable uploads the manager's cached
 * items directly. Otherwise it first requests a token through a RetryTokenListener that wraps the
 * manager.
 */
package sg.bigo.framework.service.tmpuploadfile.manage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.AppState;
import app.core.LoginChecker;
import app.log.Log2;
import app.upload.task.RetryTokenListener;
import app.upload.task.UploadManager;
import k0.a.k.e.c.token.TokenManager;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class NetworkChangedReceiver extends BroadcastReceiver {
    public NetworkChangedReceiver() {
    }

    public void onReceive(Context context, Intent intent) {
        AtomicBoolean loggedIn = LoginChecker.privacyAllowed;
        boolean networkAvailable = isNetworkAvailable(AppState.getContext());
        // With no network nothing happens and nothing is logged; only the not-running case is
        // logged.
        if (networkAvailable) {
            if (!UploadManager.running) {
                Log2.h("uploadfile", "NetworkChangedReceiver, the sdk not init");
                return;
            }

            AppExecutors.k().i(TaskType.BACKGROUND, 2000L, new Runnable() {
                public void run() {
                    UploadManager manager = UploadManager.getInstance();
                    // requireNonNull throws NullPointerException inside the Runnable if
                    // getInstance returns null.
                    Objects.requireNonNull(manager);
                    Log2.d("uploadfile", "checkAndUpload record manager upload ,currentUploadList size = " + manager.cacheList.size());
                    // An empty cache ends the task without checking or requesting a token.
                    if (!manager.cacheList.isEmpty()) {
                        if (!TokenManager.isTokenValid()) {
                            RetryTokenListener listener = new RetryTokenListener(manager);
                            TokenManager.requestToken(listener);
                        } else {
                            manager.uploadFromCache();
                        }

                    }
                }
            });
        }
    }

    // Checks the mobile network, then wifi, then the active network
    private static boolean isNetworkAvailable(Context context) {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; without the service the
        // result is false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo mobileInfo;
        try {
            // Type 0 is ConnectivityManager.TYPE_MOBILE and type 1 below is TYPE_WIFI; a failure
            // in any lookup is logged and counted as not connected, so the next check still runs.
            mobileInfo = connectivityManager.getNetworkInfo(0);
        } catch (Exception e) {
            Log.w("Utils", "get mobile network info failed", e);
            mobileInfo = null;
        }
        if (mobileInfo != null && mobileInfo.isConnected()) {
            return true;
        }
        NetworkInfo wifiInfo;
        try {
            wifiInfo = connectivityManager.getNetworkInfo(1);
        } catch (Exception e) {
            Log.w("Utils", "get wifi network info failed", e);
            wifiInfo = null;
        }
        if (wifiInfo != null && wifiInfo.isConnected()) {
            return true;
        }
        NetworkInfo activeInfo = null;
        try {
            activeInfo = connectivityManager.getActiveNetworkInfo();
        } catch (Exception e) {
            Log.w("Utils", "get active network info failed", e);
        }
        return activeInfo != null && activeInfo.isConnected();
    }
}
