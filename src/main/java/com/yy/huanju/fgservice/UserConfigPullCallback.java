/*
 * Handles the reply to a user config pull made by UserConfigFetcher: it applies the
 * parental-control and real-name entries, then reports the outcome to the fetcher's callbacks.
 * Both the timeout path and the reply path clear UserConfigFetcher.isPullingData. On timeout every
 * callback gets onTimeOut. On a null reply or a non-200 code the error is logged and no callback
 * is called. On success, key 1 sets the parents-control switch and key 2 updates the real-name
 * preferences before each callback gets onSucceed.
 */
package com.yy.huanju.fgservice;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.draravik.MyApplication;
import com.yy.huanju.mainpage.model.RealNameAuthFetcher;
import com.yy.huanju.sharepreference.SharePrefManager;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.AppUtils;
import app.config3.UserConfigFetcher;
import app.mainpage.events.RealNameAuthStateChangeEvent;
import app.mainpage.events.TeenagerStateChangeEvent;
import app.logging.Logger;
import app.media.transfer.RealNameAuthUtil;
import app.download2.StringUtils;
import app.threading.SdkHelper;
import q.y.c.s.userconfig.UserConfigRes;
import app.tools.outline.common.OutlineUtils;

import sg.bigo.svcapi.RequestUICallback;

public class UserConfigPullCallback extends RequestUICallback<UserConfigRes> {
    /**
     * The fetcher that started the pull; its callbacks list and context are read here.
     */
    public final /* synthetic */ UserConfigFetcher this$0;

    public UserConfigPullCallback(UserConfigFetcher fetcher) {
        super();
        this.this$0 = fetcher;
    }

    @Override
    public void onUITimeout() {
        for (UserConfigFetcher.UserConfigCallback userConfigCallback : this$0.callbacks) {
            userConfigCallback.onTimeOut();
        }
        UserConfigFetcher.isPullingData = false;
        Logger.logError("AppUserConfigFetcher", "pullUserConfig: time out.");
    }

    @Override
    public void onUIResponse(UserConfigRes userConfigRes) {
        // Cleared first, before any early return, so an error reply still ends the pull.
        UserConfigFetcher.isPullingData = false;
        if (userConfigRes == null || userConfigRes.resCode != 200) {
            Logger.logError("AppUserConfigFetcher", OutlineUtils.newBuilderStr("pullUserConfig: error, ").append(userConfigRes != null ? Integer.valueOf(userConfigRes.resCode) : "iProtocol null").toString());
            return;
        }
        Logger.logInfo("AppUserConfigFetcher", "pullUserConfig: res=" + userConfigRes);
        UserConfigFetcher fetcher2 = this$0;
        Map<Integer, String> map = userConfigRes.configsResult;
        Objects.requireNonNull(fetcher2);
        // A null map skips everything, and then no callback receives onSucceed.
        if (map != null) {
            boolean parentsCtrlOpen = false;
            String parentsCtrlValue = map.get(1);
            Pattern pattern = StringUtils.NUMERIC_PATTERN;
            // Only an all-digit value equal to 1 turns parents control on, for example 1 or 01; a
            // missing, empty or other value turns it off.
            if (!TextUtils.isEmpty(parentsCtrlValue) && TextUtils.isDigitsOnly(parentsCtrlValue) && Integer.parseInt(parentsCtrlValue) == 1) {
                parentsCtrlOpen = true;
            }
            // The preference and TeenagerStateChangeEvent change only when the value differs from
            // the stored one.
            if (parentsCtrlOpen != SharePrefManager.isParentsCtrlOpen(MyApplication.instance)) {
                SharePrefManager.setParentsCtrlOpen(MyApplication.instance, parentsCtrlOpen);
                EventBus.getDefault().post(new TeenagerStateChangeEvent(parentsCtrlOpen));
            }
            String realNameConfig = map.get(2);
            RealNameAuthUtil instance = RealNameAuthUtil.InstanceHolder.INSTANCE;
            if (realNameConfig != null && realNameConfig.length() != 0) {
                try {
                    JSONObject stringToJsonObject2 = SdkHelper.stringToJsonObject2("user_config", realNameConfig);
                    int status = stringToJsonObject2.optInt("status");
                    int remainDay = stringToJsonObject2.optInt("remainday");
                    int popEnable = stringToJsonObject2.optInt("pop");
                    int isAdult = stringToJsonObject2.optInt("isadult");
                    int authState = stringToJsonObject2.optInt("real_name_auth_state", -1);
                    // A negative remainday disables the real-name dialog, and zero or more allows
                    // it; for example, 0 sets canShowDialog true.
                    if (remainDay < 0) {
                        instance.canShowDialog = false;
                    } else {
                        instance.canShowDialog = true;
                    }
                    // status, remainday and pop are written to the chatroom_info file, and missing
                    // fields store 0.
                    SharedPreferences.Editor edit = AppUtils.getSharedPreferences(fetcher2.context, "chatroom_info", 0).edit();
                    edit.putInt("realname_auth_check_status", status);
                    edit.putInt("realname_auth_remainday", remainDay);
                    edit.putInt("realname_auth_pop_enable", popEnable);
                    edit.apply();
                    if (isAdult != SharePrefManager.getMinorStatus(fetcher2.context)) {
                        SharePrefManager.setMinorStatus(fetcher2.context, isAdult);
                        // Posts true for any isadult value other than 1.
                        EventBus.getDefault().post(new RealNameAuthStateChangeEvent(isAdult != 1));
                    }
                    // -1 is saved when real_name_auth_state is missing.
                    RealNameAuthFetcher.saveRealNameAuthStatus(authState);
                } catch (Exception e) {
                    Logger.logDebugWithError("AppUserConfigFetcher", "parseRealNameAuthConfig exception : ", e);
                }
            }
            // Reached whenever the map is non-null, even if the real-name entry was absent or
            // failed to parse.
            for (UserConfigFetcher.UserConfigCallback userConfigCallback : fetcher2.callbacks) {
                userConfigCallback.onSucceed();
            }
        }
    }
}
