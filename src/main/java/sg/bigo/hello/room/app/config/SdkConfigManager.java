/*
 * Keeps a map of integer SDK settings that the single instance loads from the "sdk_config"
 * preferences when it is built, refreshes from the server and writes back. A link connection
 * status callback calls refreshConfig. It skips the work if the last successful fetch was under
 * three hours ago; otherwise fetchSdkConfig sends a request carrying device and region strings and
 * resends on timeout. Each response replaces the whole map and saves it as a JSON object of string
 * keys and string values, which is the same shape the constructor parses.
 */
package sg.bigo.hello.room.app.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.sdk.room.call.ext.AppHost;
import app.logging.Logger;
import net.renvatec.listener.LinkdConnListener;

import app.room.call.proto.GetMediaSdkConfigReq;
import app.room.call.proto.GetMediaSdkConfigRes;
import app.ipc.client.ProtoSourceHelper;
import app.support.RomInfo;

import org.json.JSONObject;

import app.AppUtils;
import solrilin.DeviceInfoHelper;
import q.y.a.mic.SessionEventHandler;

import sg.bigo.svcapi.RequestCallback;

/**
 * 说明：用于拉取 SDK 配置
 */
public class SdkConfigManager implements LinkdConnListener {

    /**
     * Set once by getInstance under the class lock; volatile so the unlocked first check never
     * sees a half-built object.
     */
    public static volatile SdkConfigManager sInstance;

    public Context appContext;
    public AppHost configProvider;
    /**
     * Elapsed-realtime milliseconds of the last response; 0 means no response has arrived yet, so
     * the next refresh always goes ahead.
     */
    public long lastFetchTime = 0l;
    /**
     * Timeouts counted in the current fetch chain; refreshConfig resets it before starting a new
     * chain.
     */
    public int retryCount = 0;
    /**
     * Config values keyed by integer id, cleared and refilled as a whole on each response.
     */
    public final Map<Integer, Integer> configMap = new HashMap<>();

    /**
     * Double-checked locking: only the first caller's context is used, and the application context
     * is stored rather than the one passed in.
     */
    public static SdkConfigManager getInstance(Context appContext) {
        if (sInstance == null) {
            synchronized (SdkConfigManager.class) {
                if (sInstance == null) {
                    sInstance = new SdkConfigManager(appContext.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public SdkConfigManager(Context appContext) {
        this.appContext = appContext;
        //load from cache
        SharedPreferences preferences = AppUtils.getSharedPreferences(appContext, "sdk_config", Context.MODE_PRIVATE);
        // A key or value that is not a numeric string, or a value that is not a String, throws and
        // ends the loop; entries read before it stay in the map.
        try {
            // Defaults to an empty JSON object, so with nothing cached the map starts empty.
            final String config = preferences.getString("config", new JSONObject().toString());
            final JSONObject jsonObject = new JSONObject(config);

            for (Iterator<String> iterator = jsonObject.keys(); iterator.hasNext();) {
                String key = iterator.next();
                String value = (String) jsonObject.opt(key);
                configMap.put(Integer.parseInt(key), Integer.parseInt(value));
            }
            Logger.e("SdkConfigManager", "config load size=" + configMap.size());
        } catch (Exception e) {
            Logger.i("SdkConfigManager","load config",e);
        }
    }


    public void refreshConfig() {
        final long now = SystemClock.elapsedRealtime();
        //3 hour to fetch once
        if (lastFetchTime != 0 && lastFetchTime + 3 * 3600l * 1000l > now) {
            return;
        }

        retryCount = 0;
        String model = Build.MODEL;
        // Throws if configProvider was never set or is not a SessionEventHandler.
        Objects.requireNonNull((SessionEventHandler) configProvider);
        DeviceInfoHelper.loadDeviceInfo(appContext);
        fetchSdkConfig(model, client.util.CountryCodeUtil.getCountryCode(appContext), 1);
    }

    public void fetchSdkConfig(final String phone, final String countryCode, final int version) {
        GetMediaSdkConfigReq req = new GetMediaSdkConfigReq();
        Objects.requireNonNull(configProvider);
        req.appId = 18;
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        // Keys 1 to 7 carry model, ROM name, build incremental, brand, device, country code and
        // hardware; each null is replaced by an empty string.
        req.strInfo.put(1, phone);
        final String os = (RomInfo.getRomName() == null ? "" : RomInfo.getRomName());
        req.strInfo.put(2, os);
        final String ver = (Build.VERSION.INCREMENTAL == null ? "" : Build.VERSION.INCREMENTAL);
        req.strInfo.put(3, ver);
        final String brand = (Build.BRAND == null ? "" : Build.BRAND);
        req.strInfo.put(4, brand);
        final String device = (Build.DEVICE == null ? "" : Build.DEVICE);
        req.strInfo.put(5, device);
        req.strInfo.put(6, countryCode == null ? "" : countryCode);
        final String hardware = (Build.HARDWARE == null ? "" : Build.HARDWARE);
        req.strInfo.put(7, hardware);
        req.intInfo.put(1, Build.VERSION.SDK_INT);
        req.version = version;
        Logger.e("SdkConfigManager", "fetchSdkConfig " + req);
        ProtoSourceHelper.getInstance().send(req, new RequestCallback<GetMediaSdkConfigRes>() {
            @Override
            public void onResponse(GetMediaSdkConfigRes res) {
                handleGetSdkConfigResult(res);
            }

            @Override
            public void onTimeout() {
                // Pre-increment from 0: the first and second timeouts resend and the third stops,
                // so a refresh sends at most three requests.
                if (++retryCount < 3) {
                    fetchSdkConfig(phone,countryCode,version);
                }
            }
        });
    }

    private void handleGetSdkConfigResult(GetMediaSdkConfigRes res) {
        Logger.e("SdkConfigManager", "handleGetSdkConfigResult res=" + res);
        // Only a response sets this, so after timeouts alone the next connection event can refresh
        // again at once.
        lastFetchTime = SystemClock.elapsedRealtime();
        configMap.clear();
        configMap.putAll(res.uinfos);
        try {
            final HashMap<String, Object> hashMap = new HashMap<>();
            for (Map.Entry<Integer, Integer> entry: configMap.entrySet()) {
                // Values are stored as strings because the constructor casts each JSON value to
                // String before parsing it.
                hashMap.put(Integer.toString(entry.getKey()), Integer.toString(entry.getValue()));
            }
            final SharedPreferences preferences = AppUtils.getSharedPreferences(appContext, "sdk_config", Context.MODE_PRIVATE);
            final String config = new JSONObject(hashMap).toString();
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putString("config", config);
            // apply returns at once and writes to disk in the background.
            editor.apply();
            Logger.e("SdkConfigManager", "config saved size=" + configMap.size());
        } catch (Exception e) {
            Logger.i("SdkConfigManager", "save config", e);
        }
    }

    @Override
    public void onLinkdConnStat(int stat) {
        // Only status 2 starts a refresh; every other status is ignored.
        if (stat == 2) {
            refreshConfig();
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int tokenSrc, byte[] cookie) {

    }
}
