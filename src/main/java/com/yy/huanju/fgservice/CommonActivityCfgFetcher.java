package com.yy.huanju.fgservice;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKVImportHelper;
import com.tencent.mmkv.MMKVSharedPreferences;
import com.yy.sdk.protocol.commonactivity.CommonActivityConfigCollection;

import java.util.Map;

import app.base.sdk.protocol.commonactivity.CommonActivityConfigReq;
import app.config3.CommonActivityConfigManager;
import app.core.AppState;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;

/**
 * Pulls the common activity configs (banners and the like). The answer is saved as JSON in
 * common_activity_config_pref by CommonActivityConfigCallback, and finishFetch hands the saved
 * configs to CommonActivityConfigManager.
 */
public class CommonActivityCfgFetcher {
    private static volatile CommonActivityCfgFetcher instance;

    /** Guards the saved JSON. */
    public final Object lock = new Object();
    /** True while a pull is out, so a second pull waits for the first. */
    public volatile boolean isFetching;

    public static CommonActivityCfgFetcher getInstance() {
        if (instance == null) {
            synchronized (CommonActivityCfgFetcher.class) {
                if (instance == null) {
                    instance = new CommonActivityCfgFetcher();
                }
            }
        }
        return instance;
    }

    public void pull() {
        if (isFetching) {
            return;
        }
        isFetching = true;
        CommonActivityConfigReq req = new CommonActivityConfigReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        ProtoSourceHelper.getInstance().send(req, new CommonActivityConfigCallback(this));
    }

    /**
     * Loads the saved configs into CommonActivityConfigManager and tells its listeners; nothing
     * saved leaves the manager as it is.
     */
    public static void finishFetch(CommonActivityCfgFetcher fetcher) {
        String json;
        synchronized (fetcher.lock) {
            MMKVSharedPreferences mmkv = MMKVSharedPreferences.mmkvWithID("common_activity_config_pref");
            SharedPreferences preferences = (MMKVImportHelper.needToTransfer("common_activity_config_pref") && !MMKVImportHelper.transferSpToMMKV("common_activity_config_pref", mmkv, AppState.getContext().getSharedPreferences("common_activity_config_pref", 0))) ? AppState.getContext().getSharedPreferences("common_activity_config_pref", 0) : mmkv;
            json = preferences.getString("common_activity_config_v3", "");
        }
        if (TextUtils.isEmpty(json)) {
            return;
        }
        Map<Integer, CommonActivityConfigCollection> configs;
        try {
            configs = new Gson().fromJson(json, new TypeToken<Map<Integer, CommonActivityConfigCollection>>() {
            }.getType());
        } catch (Exception e) {
            Logger.exception("CommonActivitySpHelper", "str2Map: error", e);
            return;
        }
        if (configs == null) {
            return;
        }
        CommonActivityConfigManager manager = CommonActivityConfigManager.getInstance();
        manager.activityConfigs = configs;
        manager.loaded = true;
        CommonActivityConfigManager.notifyListeners(manager);
    }
}
