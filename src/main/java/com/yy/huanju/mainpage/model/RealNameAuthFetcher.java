/*
 * Keeps two user flags in local preferences in step with the server: the minor status, and the
 * real-name auth check status. Companion.userIsTeenager sends a UserConfigReq for config item 2
 * and parses the JSON returned for that item. It compares "isadult" and "real_name_auth_state"
 * with the stored values and posts an EventBus event only for a value that changed. The static
 * saveRealNameAuthStatus applies the same compare-store-post steps to a status the caller
 * supplies.
 */
package com.yy.huanju.mainpage.model;

import android.content.SharedPreferences;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.sharepreference.SharePrefManager;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

import app.core.AppState;
import app.core.AppVersion2;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.mainpage.events.RealNameAuthStateChangeEvent;
import app.realnameauth.RealNameAuthStateEvent;

import app.AppUtils;
import app.threading.SdkHelper;
import app.core.AppVersion2;

import org.greenrobot.eventbus.EventBus;

import q.y.c.s.userconfig.UserConfigReq;
import q.y.c.s.userconfig.UserConfigRes;

import sg.bigo.svcapi.RequestUICallback;

@Metadata
public final class RealNameAuthFetcher {
    public static final Companion Companion = new Companion(null);

    /**
     * Compares with the value SharePrefManager reports and writes the key in chatroom_info
     * preferences only on a difference, so repeating the same status posts no event.
     */
    public static final void saveRealNameAuthStatus(int status) {
        if (status != SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext())) {
            SharedPreferences.Editor edit = AppUtils.getSharedPreferences(AppState.getContext(), "chatroom_info", 0).edit();
            edit.putInt("real_name_auth_check_status_from_server", status);
            edit.apply();
            EventBus.getDefault().post(new RealNameAuthStateEvent(status));
        }
    }

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Returns at once; results appear only as preference writes and events when the response
         * arrives.
         */
        public final void userIsTeenager() {
            // Requests just config item 2; the response map is read with the same key below.
            ArrayList arrayList = CollectionsKt.arrayListOf(new Integer[]{2});
            UserConfigReq userConfigReq = new UserConfigReq();
            userConfigReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            userConfigReq.clientVersion = AppVersion2.getVersionCode();
            userConfigReq.clientChannel = AppVersion2.getChannel();
            userConfigReq.configItems = arrayList;
            ProtoSourceHelper.getInstance().send(userConfigReq, new RequestUICallback<UserConfigRes>() {
                @Override
                public void onUIResponse(UserConfigRes userConfigRes) {
                    // A null response or a non-200 code falls through to the warning.
                    if (userConfigRes != null && userConfigRes.resCode == 200) {
                        Logger.info("RealNameAuthFetcher.kt", "pullUserConfig: res= " + userConfigRes);
                        Map<Integer, String> map = userConfigRes.configsResult;
                        Intrinsics.checkNotNullExpressionValue(map, "p0.mConfigsResult");
                        String configJson = map.get(2);
                        if (configJson != null) {
                            // An empty config string skips all updates without logging.
                            if (!(configJson.length() == 0)) {
                                JSONObject config;
                                try {
                                    config = SdkHelper.stringToJsonObject("user_config", configJson);
                                } catch (Exception e) {
                                    // A bad config string propagates as in the Kotlin original, unchecked.
                                    throw new RuntimeException(e);
                                }
                                // A missing "isadult" reads as 0. Example: a stored 0 and a config
                                // value of 1 stores 1 and posts a change event with false; any
                                // value other than 1 posts true.
                                int optInt = config.optInt("isadult");
                                if (!(optInt == SharePrefManager.getMinorStatus(AppState.getContext()))) {
                                    SharePrefManager.setMinorStatus(AppState.getContext(), optInt);
                                    EventBus.getDefault().post(new RealNameAuthStateChangeEvent(optInt == 1 ? false : true));
                                }
                                // A missing state reads as -1, which is stored and announced if it
                                // differs from the saved value.
                                int optInt2 = config.optInt("real_name_auth_state", -1);
                                if (!(optInt2 == SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext()))) {
                                    // Repeats saveRealNameAuthStatus inline: write the key, then
                                    // post the new state.
                                    SharedPreferences.Editor edit = AppUtils.getSharedPreferences(AppState.getContext(), "chatroom_info", 0).edit();
                                    edit.putInt("real_name_auth_check_status_from_server", optInt2);
                                    edit.apply();
                                    EventBus.getDefault().post(new RealNameAuthStateEvent(optInt2));
                                }
                            }
                        }
                        // Also returns when the config was missing or empty, so the warning below
                        // is reserved for failed responses.
                        return;
                    }
                    Logger.warn("RealNameAuthFetcher.kt", "RealNameConfig: error");
                }

                @Override
                public void onUITimeout() {
                    // A timeout only logs; both stored flags keep their previous values.
                    Logger.warn("RealNameAuthFetcher.kt", "RealNameConfig: time out.");
                }
            });
        }
    }
}
