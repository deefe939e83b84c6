/*
 * Fetches server-side module switches and stores them as booleans in the userinfo shared
 * preferences. Each pull method builds the same check_chl request carrying the app channel and
 * passes a list of module ids to RennoRexUtils.pullModuleEntries. It handles the reply in a
 * callback wrapped in CallbackWrapper, and isModuleEnabled turns each returned byte into a
 * boolean. The three single pulls only write preferences, while pullAppModuleEntry hands the reply
 * to ModuleEntryCallback, which also notifies listeners and sets loaded.
 */
package app.config3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.RemoteException;

import com.draravik.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.collection.ArrayMap;
import solrilin.AppUtils;
import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.notification2.CallbackWrapper;
import app.notification2.IServerConfigResultListener;
import com.yy.sdk.config2.AppConfig;
import app.util.CommonUtils;

public class ModuleConfigFetcher {
    /**
     * Shared with MainTabCallback and ModuleEntryCallback so every pull logs under one tag.
     */
    static final String TAG = "AppModuleCfgFetcher";
    public static volatile ModuleConfigFetcher instance = null;
    /**
     * Starts false and is set true by ModuleEntryCallback after a successful full pull; a failed
     * pull leaves it unchanged.
     */
    public boolean loaded = false;

    /**
     * When built through getInstance this is the application context, which the callbacks use to
     * open preferences.
     */
    public Context context;

    /**
     * Read by ModuleEntryCallback, which calls every listener after a full pull; the list has no
     * locking of its own.
     */
    public List<ModuleConfigListener> listeners = new ArrayList<>();

    public interface ModuleConfigListener {
        void getModuleConfigSucceed(Map<Integer, Boolean> map);

        void getModuleConfigFailed(int reason);
    }

    public ModuleConfigFetcher(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, the
     * inner check under the lock stops two racing callers from each building one, and the volatile
     * field publishes the built object to other threads. Only the first call's context is used.
     */
    public static ModuleConfigFetcher getInstance(Context context) {
        if (instance == null) {
            synchronized (ModuleConfigFetcher.class) {
                if (instance == null) {
                    instance = new ModuleConfigFetcher(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void addListener(ModuleConfigListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    /**
     * Only a stored byte of exactly 1 counts as enabled: with {109=1}, id 109 gives true, while
     * {109=0}, {109=2} or a missing 109 give false. A value that is not a Byte throws
     * ClassCastException at the cast.
     */
    public final boolean isModuleEnabled(Map<Integer, Byte> map, int id) {
        Byte value = map.get(id);
        return value != null && value.byteValue() == (byte) 1;
    }

    /**
     * Pulls module 109 alone. Unlike MainTabCallback, a null or empty reply still writes false,
     * because the missing id is read as disabled.
     */
    public void pullActivityModule() {
        Logger.log(TAG, "pullActivityModule");

        List<Integer> ours = new ArrayList<>();
        ours.add(Integer.valueOf(109));

        final JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("method", "check_chl");
            int configFlag = AppConfig.configFlag;
            requestParams.put("data", AppUtils.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RennoRexUtils.pullModuleEntries(ours, requestParams.toString(), new CallbackWrapper(new IServerConfigResultListener() {
            @Override
            public void onIntResult(int reason) throws RemoteException {
                CommonUtils.logWithInt("pullActivityModule onGetFailed reason=", reason, TAG);
            }

            @Override
            public void onMapResult(Map data) throws RemoteException {
                Logger.log(TAG, "pullActivityModule " + requestParams.toString() + " onGetSuccess data=" + data);
                // Null becomes an empty map so that isModuleEnabled can still run and yield false.
                data = data != null ? data : new ArrayMap();
                boolean helloActivityEnable = isModuleEnabled(data, 109);
                SharedPreferences.Editor editor = app.AppUtils.getSharedPreferences(context, "userinfo", 0).edit();
                editor.putBoolean("module_enable_hello_activity", helloActivityEnable);
                editor.apply();
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        }));
    }

    /**
     * Pulls ids 175 and 174 in one request and writes the recommend and search game-match
     * switches. A null or empty reply writes false to both and returns early.
     */
    public void pullRecommendGameMatchModule() {
        Logger.log(TAG, "pullRecommendGameMatchEntry");

        List<Integer> ours = new ArrayList();
        ours.add(Integer.valueOf(175));
        ours.add(Integer.valueOf(174));
        final JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("method", "check_chl");
            int configFlag = AppConfig.configFlag;
            requestParams.put("data", AppUtils.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RennoRexUtils.pullModuleEntries(ours, requestParams.toString(), new CallbackWrapper(new IServerConfigResultListener() {
            @Override
            public void onIntResult(int reason) throws RemoteException {
                CommonUtils.logWithInt("pullRecommendGameMatchEntry onGetFailed reason=", reason, TAG);
            }

            @Override
            public void onMapResult(Map data) throws RemoteException {
                Logger.log(TAG, "pullRecommendGameMatchEntry " + requestParams.toString() + " onGetSuccess data=" + data);
                if (data == null || data.size() == 0) {
                    SharedPreferences.Editor editor = app.AppUtils.getSharedPreferences(MyApplication.instance, "userinfo", 0).edit();
                    editor.putBoolean("module_enable_recommend_game_match", false);
                    editor.apply();
                    editor = app.AppUtils.getSharedPreferences(MyApplication.instance, "userinfo", 0).edit();
                    editor.putBoolean("module_enable_search_game_match", false);
                    editor.apply();
                    return;
                }
                MyApplication app = MyApplication.instance;
                // A non-empty map that lacks 175 or 174 turns the missing switch off.
                boolean enable = isModuleEnabled(data, 175);
                SharedPreferences.Editor editor = app.getSharedPreferences("userinfo", 0).edit();
                editor.putBoolean("module_enable_recommend_game_match", enable);
                editor.apply();
                app = MyApplication.instance;
                boolean configEnable = isModuleEnabled(data, 174);
                editor = app.getSharedPreferences("userinfo", 0).edit();
                editor.putBoolean("module_enable_search_game_match", configEnable);
                editor.apply();
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        }));
    }

    /**
     * Pulls id 125 and stores it as the hot-search switch.
     */
    public void pullRecommendHotSearchModule() {
        Logger.log(TAG, "pullRecommondHotSearchModuleEntry");
        List<Integer> ours = new ArrayList();
        ours.add(Integer.valueOf(125));
        final JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("method", "check_chl");
            int configFlag = AppConfig.configFlag;
            requestParams.put("data", AppUtils.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RennoRexUtils.pullModuleEntries(ours, requestParams.toString(), new CallbackWrapper(new IServerConfigResultListener() {
            @Override
            public void onIntResult(int reason) throws RemoteException {
                CommonUtils.logWithInt("pullRecommondHotSearchModuleEntry onGetFailed reason=", reason, TAG);
            }

            @Override
            public void onMapResult(Map data) throws RemoteException {
                Logger.log(TAG, "pullRecommondHotSearchModuleEntry "+requestParams.toString() + " onGetSuccess data=" + data);
                // An empty result stores false. A non-empty map without id 125 also stores
                // false, just as in the game-match pull.
                if (data == null || data.size() == 0) {
                    SharedPreferences.Editor editor = app.AppUtils.getSharedPreferences(MyApplication.instance, "userinfo", 0).edit();
                    editor.putBoolean("module_enable_recommend_hot_search", false);
                    editor.apply();
                } else {
                    MyApplication app = MyApplication.instance;
                    boolean enable = isModuleEnabled(data, 125);
                    SharedPreferences.Editor editor = app.getSharedPreferences("userinfo", 0).edit();
                    editor.putBoolean("module_enable_recommend_hot_search", enable);
                    editor.apply();
                }
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        }));
    }

    /** Pulls every module switch ModuleEntryCallback stores, then tells the listeners. */
    public void pullAppModuleEntry() {
        Logger.log(TAG, "pullAppModuleEntry");
        // These 42 ids are the same set ModuleEntryCallback reads; an id read there but left out
        // here comes back missing and is stored as false.
        List<Integer> ours = new ArrayList<>(java.util.Arrays.asList(103, 106, 111, 112, 171, 109, 173, 174, 175, 113, 176, 114,
                123, 121, 125, 130, 108, 107, 181, 184, 187, 188, 198, 190, 191, 192, 195, 196, 197, 194, 199, 201, 129, 205,
                206, 210, 211, 213, 216, 209, 219, 218));
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("method", "check_chl");
            requestParams.put("data", AppUtils.channel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // requestParams is passed on only so the callback can log which request its reply belongs
        // to.
        RennoRexUtils.pullModuleEntries(ours, requestParams.toString(), new CallbackWrapper(new ModuleEntryCallback(this, requestParams)));
    }
}
