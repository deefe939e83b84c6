/*
 * Receives the reply to the main-tab module pull for id 212: a failure is only logged, while a
 * success writes that id's byte value into the userinfo preferences under
 * key_default_show_game_tab. The fetcher supplies only the context, and the request JSON appears
 * only in log lines.
 */
package app.config3;

import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.Map;

import org.json.JSONObject;

import androidx.collection.ArrayMap;
import app.AppUtils;
import app.logging.Logger;
import app.notification2.IServerConfigResultListener;
import app.util.CommonUtils;

public class MainTabCallback implements IServerConfigResultListener {
    public final ModuleConfigFetcher fetcher;
    public final JSONObject requestParams;

    public MainTabCallback(ModuleConfigFetcher fetcher, JSONObject requestParams) {
        this.fetcher = fetcher;
        this.requestParams = requestParams;
    }

    @Override
    public void onIntResult(int reason) throws RemoteException {
        CommonUtils.logWithInt("pullMainTabModuleEntry onGetFailed reason=", reason, ModuleConfigFetcher.TAG);
    }

    @Override
    public void onMapResult(Map data) throws RemoteException {
        Logger.log(ModuleConfigFetcher.TAG, "pullMainTabModuleEntry " + requestParams.toString() + " onGetSuccess data=" + data);

        // Turning null into an empty map lets a missing 212 be skipped below, leaving any stored value.
        data = data != null ? data : new ArrayMap();

        final SharedPreferences.Editor editor = AppUtils.getSharedPreferences(fetcher.context, "userinfo", 0).edit();
        // The value must be a Byte, or the cast throws; it is widened to int, so byte 1 is stored
        // as 1.
        final Object value = data.get(212);
        if (value != null) {
            editor.putInt("key_default_show_game_tab", ((Byte) value).byteValue());
        }
        editor.apply();
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
