/*
 * Handles the answer to a common-activity config pull. When the response and its configs map are
 * non-null, it turns the map into JSON with Gson while holding fetcher.lock and stores it under
 * common_activity_config_v3 in the common_activity_config_pref store. A timeout stores nothing.
 * Each path ends by calling CommonActivityCfgFetcher.finishFetch and only then clearing the
 * fetcher's isFetching flag.
 */
package com.yy.huanju.fgservice;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKVImportHelper;
import com.tencent.mmkv.MMKVSharedPreferences;
import com.yy.sdk.protocol.commonactivity.CommonActivityConfigCollection;

import java.util.Map;

import app.logging.Logger;
import app.base.sdk.protocol.commonactivity.CommonActivityConfigRes;

import app.core.AppState;

import sg.bigo.svcapi.RequestCallback;

public class CommonActivityConfigCallback extends RequestCallback<CommonActivityConfigRes> {
    public final CommonActivityCfgFetcher fetcher;

    public CommonActivityConfigCallback(CommonActivityCfgFetcher commonActivityCfgFetcher) {
        this.fetcher = commonActivityCfgFetcher;
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onTimeout() {
        Logger.warn("CommonActivityCfgFetcher", "pull config -> time out");
        // finishFetch runs while isFetching is still true; the flag is cleared only after it
        // returns, here and in onResponse.
        CommonActivityCfgFetcher.finishFetch(this.fetcher);
        this.fetcher.isFetching = false;
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onResponse(CommonActivityConfigRes response) {
        CommonActivityCfgFetcher commonActivityCfgFetcher = this.fetcher;
        if (response != null) {
            Map<Integer, CommonActivityConfigCollection> map = response.configs;
            if (map != null) {
                synchronized (commonActivityCfgFetcher.lock) {
                    String configJson = "";
                    try {
                        // If Gson throws, the exception is only logged and the initial empty
                        // string is what gets stored, replacing any earlier config.
                        configJson = new Gson().toJson(map);
                    } catch (Exception e) {
                        Logger.exception("CommonActivitySpHelper", "map2Str: error", e);
                    }
                    Context context = AppState.getContext();
                    MMKVSharedPreferences mmkvWithID = MMKVSharedPreferences.mmkvWithID("common_activity_config_pref");
                    // Falls back to the plain SharedPreferences when the migration to MMKV fails.
                    SharedPreferences preferences = (MMKVImportHelper.needToTransfer("common_activity_config_pref") && !MMKVImportHelper.transferSpToMMKV("common_activity_config_pref", mmkvWithID, AppState.getContext().getSharedPreferences("common_activity_config_pref", 0))) ? context.getSharedPreferences("common_activity_config_pref", 0) : mmkvWithID;
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("common_activity_config_v3", configJson);
                    editor.apply();
                }
            }
        }
        // Also reached when response or its configs map is null, so the fetch is closed even when
        // nothing was stored.
        CommonActivityCfgFetcher.finishFetch(this.fetcher);
        this.fetcher.isFetching = false;
    }
}
