/*
 * Keeps an in-memory cache of game configurations at two levels: a versioned list of basic
 * GameConfig entries, and a per-game map of DetailConfig values wrapped with a refresh time.
 * getSimpleConfigs and getGameRoleConfig answer from memory. They start a server pull when data is
 * missing or older than five minutes. Server replies are merged under lock, written to Preferences
 * as JSON, and announced by posting notifiers to the main thread. A newer basic list also prunes
 * detail entries for games that left it, and refreshSimpleConfig sends nothing until initialized
 * is true.
 */
package com.yy.huanju.feature.sydatec.gamedata;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import app.apm.util.AppUtils2;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.lordanor.DetailConfig;
import app.lordanor.GameConfig;
import app.lordanor.PullBasicGameInfoReq;
import app.lordanor.PullBasicGameInfoRes;
import app.lordanor.PullGameRoleConfigReq;
import app.lordanor.PullGameRoleConfigRes;
import app.pref.Preferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yy.huanju.visitor.VisitorStateManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import q.y.a.l2.a.refresh.DetailConfigNotifier;
import q.y.a.l2.a.refresh.SimpleConfigNotifier;
import q.y.a.l2.a.refresh.model.ConfigWrapper;

import sg.bigo.svcapi.RequestCallback;
import sg.bigo.svcapi.RequestUICallback;

public class GameProfileConfigManager {

    /**
     * Version of the basic list last applied; it is sent with refresh requests, and
     * doRefreshConfig only replaces the list for a strictly greater server version.
     */
    public int version;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile GameProfileConfigManager instance;
    /**
     * Guards initialized and pendingRefresh and serializes the merges into detailConfigs and
     * simpleConfigs.
     */
    public final Object lock = new Object();
    public boolean initialized = false;
    public boolean pendingRefresh = false;

    /**
     * Weak references do not keep a listener alive, so a stored reference can return null once its
     * listener is collected.
     */
    public final CopyOnWriteArrayList<WeakReference<ConfigRefreshListener>> listeners = new CopyOnWriteArrayList<>();

    public CopyOnWriteArrayList<GameConfig> simpleConfigs = new CopyOnWriteArrayList<>();

    /**
     * Volatile because doRefreshConfig replaces the whole map rather than editing it, and other
     * threads must see the new reference.
     */
    public volatile ConcurrentHashMap<Integer, ConfigWrapper> detailConfigs = new ConcurrentHashMap<>();

    /**
     * elapsedRealtime of the last successful basic pull, including replies with an empty list.
     */
    public long lastSimpleRefreshTime = 0;

    public static GameProfileConfigManager getInstance() {
        if (instance == null) {
            synchronized (GameProfileConfigManager.class) {
                if (instance == null) {
                    instance = new GameProfileConfigManager();
                }
            }
        }
        return instance;
    }

    public boolean containsGame(int gameId) {
        for (GameConfig gameConfig : simpleConfigs) {
            if (gameConfig.gameId == gameId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the cached version, or 0 when nothing is cached; a reply without an entry for the game
     * is then treated as confirming the cache.
     */
    public final void fetchDetailConfig(int gameId, @Nullable final GameConfigCallback callback){
        PullGameRoleConfigReq req = new PullGameRoleConfigReq();
        final ConfigWrapper configWrapper = detailConfigs.get(gameId);
        req.gameId2Version.put(gameId, configWrapper == null ? 0: configWrapper.getConfig().version);

        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<PullGameRoleConfigRes>() {
            @Override
            public void onUITimeout() {
                Logger.logDebug("GameProfileConfigManager", "PCS_LordaNorPullGameRoleConfigRes timeout.");
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void onUIResponse(final PullGameRoleConfigRes res) {
                // A non-200 reply fails the callback and skips the merge, leaving the cache as it
                // was.
                if (res.resCode != 200) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                    return;
                }

                // With no entry for this game, the cached copy is kept: its refresh time is
                // renewed and it goes to the callback. With no cache the call fails.
                DetailConfig config = res.gameRoleConfig.get(gameId);
                if (config == null) {
                    final ConfigWrapper cache = detailConfigs.get(gameId);
                    if (cache == null) {
                        if (callback != null) {
                            callback.onFailure();
                        }
                    } else {
                        cache.refreshTime();
                        if (callback != null) {
                            callback.onSuccess(cache.getConfig());
                        }
                    }
                } else if (callback != null) {
                    callback.onSuccess(config);
                }
                // Runs after the callback in every 200 case and merges all returned games and
                // deletions, not only the requested one.
                GameProfileConfigManager.this.refreshDetailConfigAsync(res.gameRoleConfig, res.deletedGames);
            }
        });
    }

    /**
     * Under lock, a received config replaces the cache when there is none or its version is not
     * older. For example, cached 3 is replaced by received 3 or 4, while received 2 only renews
     * the old wrapper's time. Each deleted game leaves detailConfigs, and its first matching entry
     * leaves simpleConfigs.
     */
    private void refreshDetailConfigAsync(final HashMap<Integer, DetailConfig> details, final List<Integer> deletedGames) {
        final List<Integer> refreshGames = new ArrayList<Integer>();
        synchronized (lock) {
            if (details != null) {
                for (Integer gameId : details.keySet()) {
                    final ConfigWrapper wrapper = this.detailConfigs.get(gameId);
                    final DetailConfig config = details.get(gameId);
                    if (wrapper == null || wrapper.getConfig().version <= config.version) {
                        refreshGames.add(gameId);
                        this.detailConfigs.put(gameId, new ConfigWrapper(config));
                    } else {
                        wrapper.refreshTime();
                    }
                }
            }

            if (deletedGames != null) {
                for (Integer gameId : deletedGames) {
                    refreshGames.add(gameId);
                    this.detailConfigs.remove(gameId);
                    for (final GameConfig config : this.simpleConfigs) {
                        if (config.gameId == gameId) {
                            this.simpleConfigs.remove(config);
                            break;
                        }
                    }
                }
            }
        }

        // 存入缓存
        final Gson gson = new Gson();
        // The whole map is written each time, so the stored copy mirrors memory after this merge.
        String detailConfigJson = gson.toJson(this.detailConfigs, new TypeToken<Map<Integer, DetailConfig>>() {
        }.getType());
        Preferences.gameProfile.detailMap.set(detailConfigJson);

        // 通知变化
        if (!refreshGames.isEmpty()) {
            // Changed ids include deleted ones, so removals reach detail listeners too.
            AppUtils2.runOnMainThread(new DetailConfigNotifier(this, refreshGames));
        }
        if (deletedGames != null && !deletedGames.isEmpty()) {
            // Deletions may have shrunk simpleConfigs, so the basic-list notifier is posted as
            // well.
            AppUtils2.runOnMainThread(new SimpleConfigNotifier(this));
        }
    }

    @Nullable
    public DetailConfig getGameRoleConfig(final int gameId, @Nullable final GameConfigCallback callback) {
        // 从内存拿到配置
        final ConfigWrapper wrapper = this.detailConfigs.get(gameId);
        if (wrapper != null) {
            if (SystemClock.elapsedRealtime() - wrapper.lastRefreshTime > 5 * 60 * 1000) {
                fetchDetailConfig(gameId, null);
            }
            if (callback != null) {
                callback.onSuccess(wrapper.getConfig());
            }
            return wrapper.getConfig();
        }

        // Games absent from the basic list fail at once, with no network request.
        if(!containsGame(gameId)){
            if (callback != null) {
                callback.onFailure();
            }
            return null;
        }

        fetchDetailConfig(gameId, callback);
        return null;
    }

    @Nullable
    public List<GameConfig> getSimpleConfigs() {
        if (simpleConfigs == null || simpleConfigs.size() == 0) {
            refreshSimpleConfig();
            return null;
        } else {
            if (SystemClock.elapsedRealtime() - lastSimpleRefreshTime > 5 * 60 * 1000) {
                refreshSimpleConfig();
            }
        }
        return simpleConfigs;
    }

    public void refreshSimpleConfig() {
        // Skips the pull entirely when VisitorStateManager.isEnabled reports true for this key.
        if (VisitorStateManager.isEnabled("refreshSimpleConfig")) {
            return;
        }
        synchronized (lock) {
            // Before initialization the request is only recorded in pendingRefresh; nothing is
            // sent.
            if (!initialized) {
                pendingRefresh = true;
                return;
            }
            pendingRefresh = false;
        }

        final PullBasicGameInfoReq req = new PullBasicGameInfoReq();
        // An empty cache sends 0 instead of the stored version.
        req.gameConfigVersion = (simpleConfigs == null || simpleConfigs.isEmpty()) ? 0 : version;
        ProtoSourceHelper.getInstance().send(req, new RequestCallback<PullBasicGameInfoRes>() {
            @Override
            public void onResponse(final PullBasicGameInfoRes res) {
                if (res.resCode != 200) {
                    Logger.logDebug("GameProfileConfigManager", "PCS_LordaNorPullBasicGameInfoRes error.".concat(res.toString()));
                    return;
                }

                // An empty list still counts as a successful check: the timer resets, but version
                // and list are untouched.
                if (res.basicGameInfos == null || res.basicGameInfos.isEmpty()) {
                    lastSimpleRefreshTime = SystemClock.elapsedRealtime();
                    return;
                }
                doRefreshConfig(res.version, res.basicGameInfos);
            }

            @Override
            public void onTimeout() {
                // Only logs; lastSimpleRefreshTime keeps its old value, so the next
                // getSimpleConfigs call pulls again.
                Logger.logDebug("GameProfileConfigManager", "PCS_LordaNorPullBasicGameInfoRes timeout.");
            }
        });
    }

    /**
     * Applies only when the server version is strictly greater, e.g. local 4 and server 5. An
     * equal or older version is ignored and does not reset lastSimpleRefreshTime.
     */
    private void doRefreshConfig(final int version, final List<GameConfig> configs) {
        if (this.version < version) {
            this.simpleConfigs.clear();
            this.simpleConfigs.addAll(configs);

            // 删除不存在的配置
            Iterator<GameConfig> iterator = this.simpleConfigs.iterator();
            // Builds a new detail map holding only wrappers for games still in the new list,
            // skipping null entries, and swaps it in under lock so details of removed games are
            // dropped.
            synchronized (lock) {
                ConcurrentHashMap<Integer, ConfigWrapper> oldDetailConfigs = this.detailConfigs;
                ConcurrentHashMap<Integer, ConfigWrapper> newDetailConfigs = new ConcurrentHashMap<>();
                while (iterator.hasNext()) {
                    final GameConfig config = iterator.next();
                    if (config != null) {
                        ConfigWrapper wrapper = oldDetailConfigs.get(config.gameId);
                        if (wrapper != null) {
                            newDetailConfigs.put(config.gameId, wrapper);
                        }
                    }
                }
                this.detailConfigs = newDetailConfigs;
            }

            // 刷新
            this.version = version;
            this.lastSimpleRefreshTime = SystemClock.elapsedRealtime();
            final Gson gson = new Gson();
            String simpleConfigJson = gson.toJson(simpleConfigs, new TypeToken<List<GameConfig>>() {
            }.getType());
            // The list and its version are stored together, so a later read of Preferences sees
            // matching values.
            Preferences.gameProfile.simpleMap.set(simpleConfigJson);
            Preferences.gameProfile.simpleVersion.set(version);
            AppUtils2.runOnMainThread(new SimpleConfigNotifier(this));
        }
    }

    /**
     * Each request path in this class calls at most one of these per request, and only when a
     * callback was given.
     */
    public interface GameConfigCallback {
        void onSuccess(DetailConfig config);

        void onFailure();
    }

    public interface ConfigRefreshListener {
        void onSimpleConfigRefresh();

        void onDetailConfigRefresh(List<Integer> gameIds);
    }
}
