/*
 * Receives pushed user config change notices, applies the real-name entry to local preferences,
 * and then tells every registered listener that config changed. One instance is created lazily
 * from the application context and holds the push callback and the listener list. For a non-empty
 * notice map, key 2 is parsed as JSON: its status is stored, a changed isadult value is stored and
 * posted as RealNameAuthStateChangeEvent, and real_name_auth_state is saved. Listeners are
 * notified afterwards even when key 2 is absent or fails to parse.
 */
package com.yy.huanju.fgservice;

import android.content.Context;

import sg.bigo.hello.room.impl.utils.PushUICallBack;
import com.yy.huanju.mainpage.model.RealNameAuthFetcher;
import com.yy.huanju.sharepreference.SharePrefManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import app.mainpage.events.RealNameAuthStateChangeEvent;
import app.logging.Logger;
import app.room.session.RoomSessionManager;
import app.threading.SdkHelper;
import q.y.c.s.userconfig.UserConfigChangeNotice;

public class AppUserConfigNotifyDispatcher {
    /**
     * volatile makes the instance written inside the lock visible to threads that read it in the
     * unlocked first check.
     */
    public static volatile AppUserConfigNotifyDispatcher instance;
    public Context context;
    /**
     * Called in order on every non-empty notice; nothing in this class adds entries.
     */
    public List<ConfigListener> listeners = new ArrayList<>();
    public PushUICallBack pushCallback = new PushUICallBack<UserConfigChangeNotice>() {
        @Override
        public void onPushOnUIThread(UserConfigChangeNotice userConfigChangeNotice) {
            Logger.logInfo("AppUserConfigNotifyDispatcher", "PCS_UserConfigChangeNotice : " + userConfigChangeNotice);
            // A null notice, or a null or empty map, is logged but notifies no listener.
            if (userConfigChangeNotice != null) {
                Map<Integer, String> map = userConfigChangeNotice.configsNotify;
                if (map != null && !map.isEmpty()) {
                    AppUserConfigNotifyDispatcher appUserConfigNotifyDispatcher = AppUserConfigNotifyDispatcher.this;
                    String realNameConfig = map.get(2);
                    Objects.requireNonNull(appUserConfigNotifyDispatcher);
                    if (!(realNameConfig == null || realNameConfig.length() == 0)) {
                        try {
                            JSONObject stringToJsonObject2 = SdkHelper.stringToJsonObject2("appuserconfig_realname_auth", realNameConfig);
                            int status = stringToJsonObject2.optInt("status");
                            // status is stored before the isadult handling.
                            SharePrefManager.setRealNameAuthCheckStatus(appUserConfigNotifyDispatcher.context, status);
                            int isAdult = stringToJsonObject2.optInt("isadult");
                            if (isAdult != SharePrefManager.getMinorStatus(appUserConfigNotifyDispatcher.context)) {
                                SharePrefManager.setMinorStatus(appUserConfigNotifyDispatcher.context, isAdult);
                                // The event carries true when isadult is not 1; for example, 0
                                // posts true. It is posted only when the value differs from the
                                // stored minor status.
                                EventBus.getDefault().post(new RealNameAuthStateChangeEvent(isAdult != 1));
                            }
                            // A missing real_name_auth_state saves -1.
                            RealNameAuthFetcher.saveRealNameAuthStatus(stringToJsonObject2.optInt("real_name_auth_state", -1));
                        } catch (Exception e) {
                            Logger.logDebugWithError("AppUserConfigNotifyDispatcher", "parseRealNameAuthConfig exception : ", e);
                        }
                    }
                    for (ConfigListener configListener : AppUserConfigNotifyDispatcher.this.listeners) {
                        configListener.onConfigChanged();
                    }
                }
            }
        }
    };

    public interface ConfigListener {
        void onConfigChanged();
    }

    public static AppUserConfigNotifyDispatcher getInstance(Context context2) {
        if (instance == null) {
            synchronized (AppUserConfigNotifyDispatcher.class) {
                if (instance == null) {
                    // Keeping the application context ties the singleton to the app's lifetime
                    // rather than to the caller's context.
                    instance = new AppUserConfigNotifyDispatcher(context2.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public AppUserConfigNotifyDispatcher(Context context2) {
        this.context = context2;
    }
}
