/*
 * Works out which main channel tab to use from server configuration and stores the mode and tab
 * name in shared preferences. Three triggers lead to fetchChannelTabInfo: service binding when
 * already logged in, a link connection state of 2 otherwise, and the visitor state returning to
 * idle. The fetch reads a channel_setting text from the first non-empty string config value and
 * matches its comma-separated lines against AppUtils.defaultTag; saveChannelMode then maps the
 * chosen name to a mode. When nothing matches, mode 0 and an empty name are stored.
 */
package app.newuser.channel;

import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.visitor.VisitorStateManager;
import com.yy.sdk.jsoncheck.JsonStrNullException;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import solrilin.AppUtils;

import app.callbacks.MainThreadDispatcher;
import app.logging.Logger;
import app.login.YYGlobals;
import app.notification2.CallbackWrapper;
import app.notification2.IServerConfigResultListener;
import app.serverconfig.IServerConfigManager;
import app.threading.SdkHelper;
import app.util.CommonUtils;
import app.visitor.VisitorState;
import app.visitor.VisitorStateListener;

import net.renvatec.listener.LinkdConnListener;

import org.json.JSONException;

import com.google.common.base.Splitter;

public final class GameDorvotorChannelFetcher implements YYGlobals.ServiceBoundListener, LinkdConnListener, VisitorStateListener {
    /**
     * Maps the channel name to a mode: the first two listed names give 1, the third gives 2, and
     * any other name gives 0. The name itself is stored alongside the mode.
     */
    public static void saveChannelMode(GameDorvotorChannelFetcher fetcher, String channelName, String appIds) {
        Objects.requireNonNull(fetcher);
        int mode = 0;
        switch (channelName) {
            case "开黑":
            case "游戏":
                mode = 1;
                break;
            case "娱乐":
                mode = 2;
                break;
            default:
                mode = 0;
                break;
        }
        SharePrefManager.setChannelMainTab(mode);
        SharePrefManager.setChannelTabName(channelName);
    }

    public static class ChannelFetcherHolder {
        @Nullable
        public static final GameDorvotorChannelFetcher instance;

        static {
            // The holder creates a fetcher only when the channel_main_tab preference reads
            // negative; a stored value of 0 or more, for example 2, leaves instance null.
            boolean has = CommonUtils.getIntPref("setting_pref", 0, "channel_main_tab", -1) >= 0;
            if (has) {
                instance = null;
            } else {
                instance = new GameDorvotorChannelFetcher();
            }
        }
    }

    public final void fetchChannelTabInfo() {
        // Nothing is fetched while VisitorStateManager.isEnabled returns true for this tag.
        if (!VisitorStateManager.isEnabled("fetchChannelTabInfo")) {
            IServerConfigResultListener c = new IServerConfigResultListener() {

                @Override
                public void onIntResult(int resultCode) throws RemoteException {
                }


                @Override
                public void onMapResult(Map result) throws RemoteException {
                    if (result != null) {
                        Iterator it = result.values().iterator();
                        while (it.hasNext()) {
                            Object value = it.next();
                            // Only non-empty string values are parsed; other values are skipped.
                            if ((value instanceof String) && !TextUtils.isEmpty((String) value)) {
                                try {
                                    // A missing channel_setting key yields an empty string, which
                                    // moves on to the next map value.
                                    String settingConfig = SdkHelper.stringToJsonObject2("fetch_channel_tab_info", (String) value).optString("channel_setting", "");
                                    if (!TextUtils.isEmpty(settingConfig)) {
                                        // Lines are split on LF or CRLF; each line is read as a
                                        // tag, a name and optional app ids.
                                        String[] lines = settingConfig.split("\\r?\\n");
                                        String defaultTag = AppUtils.defaultTag;
                                        for (String configLine : lines) {
                                            // Both the ASCII comma and the full-width comma
                                            // separate fields, so "tagA，name" splits into two
                                            // parts.
                                            List<String> splitInfo = Splitter.onPattern(",|，").splitToList(configLine);
                                            // Lines with fewer than two fields are ignored.
                                            if (splitInfo.size() >= 2) {
                                                String tagName = splitInfo.get(0);
                                                // A line matches when defaultTag equals its tag, or
                                                // equals its tag prefixed with official_. For
                                                // example, with defaultTag official_x the line
                                                // x,name matches through the second branch. The
                                                // first match wins and returns before the reset
                                                // below.
                                                if (TextUtils.equals(defaultTag, tagName)) {
                                                    String appIds = null;
                                                    if (splitInfo.size() >= 3) {
                                                        appIds = splitInfo.get(2);
                                                    }
                                                    GameDorvotorChannelFetcher.saveChannelMode(GameDorvotorChannelFetcher.this, splitInfo.get(1), appIds);
                                                    return;
                                                } else if (TextUtils.equals(defaultTag, "official_" + tagName)) {
                                                    String appIds = null;
                                                    if (splitInfo.size() >= 3) {
                                                        appIds = splitInfo.get(2);
                                                    }
                                                    GameDorvotorChannelFetcher.saveChannelMode(GameDorvotorChannelFetcher.this, splitInfo.get(1), appIds);
                                                    return;
                                                }
                                            }
                                        }
                                        // Only the first non-empty setting is checked.
                                        break;
                                    } else {
                                        continue;
                                    }
                                } catch (JSONException e) {
                                    Logger.error("GameDorvotorChannelFetcher", "pullAppCommonConfig error " + e);
                                } catch (JsonStrNullException e2) {
                                    Logger.error("GameDorvotorChannelFetcher", "pullAppCommonConfig error " + e2);
                                }
                            }
                        }
                    }
                    // Reached on a null map, when no value gives a usable setting, or when the
                    // first non-empty setting has no matching line. The stored tab then falls back
                    // to mode 0 and an empty name.
                    SharePrefManager.setChannelMainTab(0);
                    SharePrefManager.setChannelTabName("");
                }

                @Override
                public IBinder asBinder() {
                    return null;
                }
            };
            CallbackWrapper callback = new CallbackWrapper(c);
            IServerConfigManager notificationManager = YYGlobals.getServerConfigManager();
            // Without a config manager, or when the remote call throws, the callback is passed to
            // MainThreadDispatcher.postOnce with 9 instead of waiting for a server reply.
            if (notificationManager == null) {
                app.logging.Logger.logError("ServerConfigLet", "mgr is null in pullAppCommonConfig");
                MainThreadDispatcher.postOnce(callback, 9);
                return;
            }
            try {
                notificationManager.fetchConfigs(100, 1, null, callback);
            } catch (RemoteException e) {
                e.printStackTrace();
                MainThreadDispatcher.postOnce(callback, 9);
            }
        }
    }

    
    @Override
    public void onYYServiceBound(boolean bound) {
        // The listener removes itself first, so this runs once per registration.
        YYGlobals.removeBoundListener(this);
        if (SdkHelper.isLoggedIn()) {
            fetchChannelTabInfo();
        } else {
            // When not logged in, the fetch waits for a link connection state change instead.
            YYGlobals.linkdClient.addListener(this);
        }
    }

    
    @Override
    public void onLinkdConnStat(int i) {
        // Only state 2 triggers the fetch; the listener is unregistered before fetching.
        if (i == 2) {
            SdkHelper.unregisterListener(this);
            fetchChannelTabInfo();
        }
    }

    
    @Override
    public void onLinkdConnCookieChanged(int i, byte[] bArr) {
    }

    
    @Override
    public void onVisitorStateChange(@NonNull VisitorState state) {
        // Each return to the idle visitor state starts a fresh fetch.
        if (state == VisitorState.IdleState.instance) {
            fetchChannelTabInfo();
        }
    }
}
