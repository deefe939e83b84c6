/*
 * Keeps the latest game-match config from the server, fetches it over the proto channel and
 * derives game lists, names and cooldowns from it. fetchConfig sends the held version only when
 * the stored client-version marker matches the one requested; a response with a higher version
 * replaces config, is saved as JSON and triggers notifyListeners. The replacement and every getter
 * lock on this instance, so each read sees one whole config object. fetchIfExpired only fetches
 * once isReady is set and more than five minutes have passed since lastFetchTime; before that it
 * just raises fetchPending.
 */
package com.yy.huanju.dorvotor.config.data;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.yy.huanju.sharepreference.SharePrefManager;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.AppState;
import app.apm.util.AppUtils2;
import app.ipc.client.ProtoSourceHelper;

import app.AppUtils;
import app.dorvotor.config.ConfigRefreshCallback;
import app.dorvotor.config.SydaTecMatchListReq;
import app.logging.Logger;
import app.mainpage.filter.SecondLabelManager;
import com.google.gson.Gson;

import sg.bigo.svcapi.RequestUICallback;
import app.dorvotor.config.ConfigLoadCallback;

public class GameConfigDataManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    public static volatile GameConfigDataManager instance;
    public long lastFetchTime = 0;
    /**
     * Read and written by fetchIfExpired without holding the lock.
     */
    public boolean isFetching = false;
    public PCS_SydaTecMatchListRes config;
    /**
     * Until this is true, fetchIfExpired starts no fetch and sets fetchPending instead.
     */
    public volatile AtomicBoolean isReady = new AtomicBoolean(false);
    public volatile AtomicBoolean fetchPending = new AtomicBoolean(false);
    /**
     * Held weakly so being registered does not keep a listener alive; notifyListeners skips
     * entries whose referent is gone.
     */
    public List<WeakReference<Listener2>> listeners = new ArrayList<WeakReference<Listener2>>();
    public interface FetchCallback {
        void onFetchResult(boolean success);
    }


    public interface Listener2 {
        void onConfigUpdated();
    }

    public static GameConfigDataManager getInstance() {
        if (instance == null) {
            synchronized (GameConfigDataManager.class) {
                if (instance == null) {
                    instance = new GameConfigDataManager();
                }
            }
        }
        return instance;
    }

    //异步拉取游戏配置接口
    public final void fetchConfig(final FetchCallback fetchCallback) {
        // The sequence id comes from ProtoSourceHelper so the response can be matched to this
        // request.
        final SydaTecMatchListReq req = new SydaTecMatchListReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        //指定版本
        req.clientVersion = 2;
        // Stays 0 unless a config is held and the marker matches. With a held config of version 7
        // and marker 2, req.version is 7; with no marker, it is 0 and any response above 0
        // replaces the config.
        int localVersion = 0;
        synchronized (this) {
            if (config != null) {
                //判断本地存储是否是有效的
                int cacheVersion = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0).getInt("cache_client_version", 0);
                if (req.clientVersion == cacheVersion) {
                    localVersion = config.version;
                }
            }
        }
        req.version = localVersion;
        Logger.e("GameConfigDataManager", "doFetchConfig version is " + req.version + " clientVersion is " + req.clientVersion);

        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<PCS_SydaTecMatchListRes>() {
            @Override
            public void onUITimeout() {
                Logger.e("GameConfigDataManager", "doFetchConfig onTimeout");
                if (fetchCallback != null) {
                    fetchCallback.onFetchResult(false);
                }
            }

            @Override
            public void onUIResponse(PCS_SydaTecMatchListRes res) {
                Logger.e("GameConfigDataManager", "doFetchConfig PCS_SydaTecMatchListRes res : " + res);
                synchronized (GameConfigDataManager.this) {
                    // Only a strictly newer version replaces config. For a request of version 7, a
                    // response of 7 is dropped and one of 8 is stored, but both report success.
                    if (res.version > req.version) {
                        config = res;
                        SharePrefManager.setDorvoTorConfig(new Gson().toJson(config));
                        // Runs while the lock is held; Java locks are reentrant, so listeners may
                        // call the synchronized getters on the same thread.
                        notifyListeners();
                    }
                }
                if (fetchCallback != null) {
                    fetchCallback.onFetchResult(true);
                }
                //存储当前拉取得是哪个客户端版本的
                SharedPreferences settingPref = AppUtils.getSharedPreferences(AppState.getContext(), "setting_pref", 0);
                SharedPreferences.Editor editor = settingPref.edit();
                editor.putInt("cache_client_version", 2);
                editor.apply();
            }

        });
    }

    /**
     * Returns 0 when nothing is held, the same as a fresh request.
     */
    public synchronized int getVersion() {
        if (config == null) {
            return 0;
        }
        return config.version;
    }

    @NonNull
    public synchronized List<GameMatchInfo> getGameList() {
        if (config == null || config.gameList == null) {
            return new ArrayList<>();
        }
        // A copy, so the removals below never change config.gameList.
        ArrayList<GameMatchInfo> gameInfos = new ArrayList<GameMatchInfo>(config.gameList);
        if (!AppUtils2.isCollectionEmpty(config.gamesInOtherList)) {
            // Walks backwards so that removing index i does not shift entries still to be checked.
            for (int i = gameInfos.size() - 1; i >= 0; i--) {
                GameMatchInfo info = gameInfos.get(i);
                for (int ignoreId : config.gamesInOtherList) {
                    if (info.mGameId == ignoreId) {
                        gameInfos.remove(i);
                        break;
                    }
                }
            }
            //在屏蔽列表加入其他模块
            GameMatchInfo other = new GameMatchInfo();
            other.mName = AppState.getContext().getString(R.string.a_4);
            other.mGameId = GameMatchInfo.GAME_ID_OTHER;
            other.mImageUrl = "res://com.yy.huanju/2131232506";
            gameInfos.add(other);
        }

        // SecondLabelManager makes the final filter and receives the other-list ids too.
        return SecondLabelManager.INSTANCE.filterByNewUser(gameInfos, config.gamesInOtherList);
    }

    //获取房间里展示的游戏列表
    @NonNull
    public synchronized List<GameMatchInfo> getOnlyShowGameList() {
        // Returns gameList minus every entry whose id appears in gamesOnlyShowList; when that list
        // is empty, the copy is returned whole.
        if (config == null || config.gameList == null) {
            return new ArrayList<>();
        }
        List<GameMatchInfo> onlyShowList = new ArrayList<>(config.gameList);
        if (!AppUtils2.isCollectionEmpty(config.gamesOnlyShowList)) {
            int i = onlyShowList.size() - 1;
            while (i >= 0) {
                GameMatchInfo info = onlyShowList.get(i);
                for (Integer integer : config.gamesOnlyShowList) {
                    if (info.mGameId == integer) {
                        onlyShowList.remove(i);
                        break;
                    }
                }
                i--;
            }
        }
        return onlyShowList;
    }



    /**
     * Returns the first entry with that id, which is the object inside config and not a copy; null
     * when none matches.
     */
    public synchronized GameMatchInfo getGameInfo(int gameId) {
        if (config == null || config.gameList == null) {
            return null;
        }
        for (GameMatchInfo info : config.gameList) {
            if (info.mGameId == gameId) {
                return info;
            }
        }
        return null;
    }

    public synchronized String getGameName(int gameId) {
        if (config == null || config.gameList == null) {
            return "";
        }
        for (GameMatchInfo info : config.gameList) {
            // Entries with a null name are skipped, so a later entry with the same id can still
            // supply one.
            if (info.mGameId == gameId && info.mName != null) {
                return info.mName;
            }
        }
        return "";
    }

    public static final int GYP_ROOM_COOLDOWN_TIME = 1;
    public static final int GYP_MATCH_COOLDOWN_TIME = 2;
    /**
     * The loop does not stop at a match, so the last entry with the id wins. A stored 30 gives
     * 30000 ms; a 0 or missing entry gives 600000 ms for room cooldown or 15000 ms for match
     * cooldown; any other type returns 0.
     */
    public synchronized int getTimeout(int gameId, int type) {
        int timeout = 0;
        if (config == null || config.gameList == null) {
            timeout = 0;
        } else {
            for (GameMatchInfo info:config.gameList) {
                if (info.mGameId == gameId) {
                    if (type == GYP_ROOM_COOLDOWN_TIME) {
                        timeout = info.dorvoTorTimeout;
                    } else if (type == GYP_MATCH_COOLDOWN_TIME) {
                        timeout = info.matchTimeout;
                    }
                }
            }
        }
        //配置拉取成功之前都是fallback
        if (timeout == 0) {
            if (type == GYP_ROOM_COOLDOWN_TIME) {
                return 600000;
            } else if (type == GYP_MATCH_COOLDOWN_TIME) {
                return 15000;
            }
        }
        // 将秒转换成毫秒
        return timeout * 1000;
    }

    /**
     * Not synchronized itself; fetchConfig calls it with the lock held.
     */
    public final void notifyListeners() {
        for (WeakReference<Listener2> weakReference : listeners) {
            if (weakReference != null && weakReference.get() != null) {
                weakReference.get().onConfigUpdated();
            }
        }
    }
    //fetch 失效时间是5min
    private static final long FETCH_CONFIG_EXPIRED_TIME = 300000;
    public void fetchIfExpired() {
        if (!isReady.get()) {
            fetchPending.set(true);
            return;
        }
        // Checked before the expiry test so overlapping fetches are not started.
        if (isFetching) {
            return;
        }
        // lastFetchTime starts at 0, so the first call after isReady is set always fetches.
        if ((System.currentTimeMillis() - lastFetchTime) > FETCH_CONFIG_EXPIRED_TIME) {
            isFetching = true;
            fetchConfig(new ConfigRefreshCallback(GameConfigDataManager.this));
        }
    }

    /**
     * Hands the game's name to callback: at once when the held config names it, otherwise after
     * the config has been fetched ("" when that fails).
     */
    public synchronized void getLabelName(int gameId, kotlin.jvm.functions.Function1<String, kotlin.Unit> callback) {
        String gameName = getGameName(gameId);
        // An entry whose name is "" counts as missing, so asking for that game starts a fetch.
        if (!gameName.isEmpty()) {
            callback.invoke(gameName);
        } else {
            fetchConfig(new app.dorvotor.config.ConfigLoadCallback(this, callback, gameId));
        }
    }
}
