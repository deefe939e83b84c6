/*
 * Keeps the client-side copy of game profile data: other users' profiles in an LRU cache with a
 * three-minute freshness window, the current user's game list, and a role list per game, each
 * filled on demand through requests sent with ProtoSourceHelper. Reads either return cached data
 * at once, also passing it to the optional callback, or return null and deliver the fetched data
 * later through the callback and a listener broadcast. Writes such as updateRole, setDisplayRole
 * and hideGame send a request first and patch myGames and roleListByGame only after a 200 reply.
 * Several of these paths set a game entry's role to an object taken from that game's cached role
 * list, so a change to one shows through the other.
 */
package com.yy.huanju.feature.sydatec.gamedata;

import android.os.SystemClock;
import android.util.LruCache;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import app.lordanor.ChangeGameShowRoleReq;
import app.lordanor.GameOpResult;
import app.lordanor.HideGameReq;
import app.lordanor.GameConfig;
import app.lordanor.GameProfileEntry;
import app.lordanor.PullUserGameListReq;
import app.lordanor.PullUserGameListRes;
import app.lordanor.PullUserGameRoleReq;
import app.lordanor.PullUserGameRoleRes;
import app.lordanor.UpdateUserGameRoleReq;
import app.lordanor.UpdateUserGameRoleRes;
import app.lordanor.ViewUserGameRoleInfoReq;
import app.lordanor.ViewUserGameRoleInfoRes;
import q.y.a.l2.a.refresh.model.GameProfileInfo;
import app.dorvotor.match.DorvoTorStatReport;
import app.logging.Logger;
import app.ipc.client.ProtoSourceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import sg.bigo.svcapi.RequestUICallback;

public class GameProfileInfoManager {
    public static final String TAG = "GameProfileInfoManager";
    /**
     * Freshness window for profileCache in milliseconds (180000 ms is 3 minutes), measured against
     * SystemClock.elapsedRealtime().
     */
    public static final int REGION_EXPIRED_TIME = 180000;
    /**
     * LruCache counts each entry as 1 unless sizeOf is overridden, so this bounds the cache at 500
     * users.
     */
    public static final int MAX_CACHE_SIZE = 500;
    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile GameProfileInfoManager instance;
    /**
     * Weak references let listeners be collected without unregistering, and the copy-on-write list
     * lets a broadcast iterate over a snapshot while the list changes.
     */
    public final CopyOnWriteArrayList<WeakReference<GameProfileListener>> observers = new CopyOnWriteArrayList<>();
    public LruCache<Integer, GameProfileInfo> profileCache = new LruCache<>(MAX_CACHE_SIZE);
    /**
     * Set to true only by a successful game list fetch and cleared by resetMyInfo and clear; while
     * it is false, getMyGames goes to the server.
     */
    public boolean myListLoaded = false;
    /**
     * The user's games in display order; getMyGames replaces the whole list, while replies to
     * updateRole, setDisplayRole and hideGame patch it in place.
     */
    public List<GameProfileEntry> myGames = new ArrayList<>();
    /**
     * Latest role list response for each game id; its role objects are edited in place when roles
     * are added, removed or shown.
     */
    public SparseArray<PullUserGameRoleRes> roleListByGame = new SparseArray<>();

    public interface GameProfileListener {
        void onUserInfoRefresh(int[] userIds);
        void onMyGameListRefresh();
        void onMyGameRefresh(int gameId);
        void onMyGameRoleRefresh(int gameId, long[] roleId);
    }

    public interface ProfileCallback {
        void onSuccess(GameProfileInfo gameProfileInfo);
        void onError(int resCode);
    }

    public interface ListCallback<T> {
        void onSuccess(List<T> list);
        void onError(int resCode);
    }

    public static GameProfileInfoManager getInstance() {
        if (instance == null) {
            synchronized (GameProfileInfoManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new GameProfileInfoManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取指定用户的游戏名片信息
     * 1. 如果存在，且{@link GameProfileInfo#lastUpdateTime}在当前时间的3分钟内，则直接返回
     * 2. 否则向服务器拉取数据
     * 3. 拉取成功后构造GameProfileInfo对象返回给客户端，更新本地缓存并通知监听者
     * @param userId 用户id
     * @param ignoreCache 是否忽略本地缓存
     * @param callback 可为空，为空时不接收异步结果
     * @return 同步返回结果，为空表示调用成功， 需要客户端等待本地缓存更新事件（需要注意的是，
     *         强制刷新时是不会同步返回数据的）
     */
    public GameProfileInfo getProfile(int userId, boolean ignoreCache, @Nullable ProfileCallback callback) {
        // A user id of 0 is rejected with error 1 before any cache lookup or request.
        if (userId == 0) {
            if (callback != null) {
                callback.onError(1);
            }
            return null;
        }

        // A forced refresh skips the cache read and always returns null; its reply still refreshes
        // the cache for later calls.
        if (ignoreCache) {
            ViewUserGameRoleInfoReq req = new ViewUserGameRoleInfoReq();
            req.uid = userId;
            ProtoSourceHelper.getInstance().send(req, new RequestUICallback<ViewUserGameRoleInfoRes>() {
                @Override
                public void onUITimeout() {
                    if (callback != null) {
                        callback.onError(3);
                    }
                }

                @Override
                public void onUIResponse(ViewUserGameRoleInfoRes res) {
                    if (res.resCode != 200) {
                        if (callback != null) {
                            // A server failure is reported as error 4 here, not as the server's
                            // own resCode.
                            callback.onError(4);
                        }
                        return;
                    }
                    GameProfileInfo profileInfo = new GameProfileInfo(userId, res);
                    if (callback != null) {
                        callback.onSuccess(profileInfo);
                    }
                    // The callback sees the new profile before the cache is updated and the
                    // listeners are told.
                    profileCache.put(userId, profileInfo);
                    for (WeakReference<GameProfileListener> listenerWeakReference : observers) {
                        GameProfileListener cb = listenerWeakReference.get();
                        if (cb == null) {
                            continue;
                        }
                        cb.onUserInfoRefresh(new int[]{userId});
                    }
                }
            });
            return null;
        }

        GameProfileInfo cache = profileCache.get(userId);
        if (cache != null) {
            long lastUpdateTime = cache.lastUpdateTime;
            long currTime = SystemClock.elapsedRealtime();
            // The cached profile is reused only if it is younger than REGION_EXPIRED_TIME and not
            // stamped later than now. Stored at 1,000,000 and read at 1,150,000 gives 150,000 <
            // 180,000, which is a hit; read at 1,200,000 gives 200,000, which triggers a refetch.
            // On a hit the callback runs synchronously before the return.
            if (currTime - lastUpdateTime < REGION_EXPIRED_TIME && lastUpdateTime <= currTime) {
                if (callback != null) {
                    callback.onSuccess(cache);
                }
                return cache;
            }
        }

        // A miss or an expired entry sends the same request as a forced refresh; the stale entry
        // stays in the cache until the reply replaces it.
        ViewUserGameRoleInfoReq req = new ViewUserGameRoleInfoReq();
        req.uid = userId;
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<ViewUserGameRoleInfoRes>() {
            @Override
            public void onUITimeout() {
                if (callback != null) {
                    callback.onError(3);
                }
            }

            @Override
            public void onUIResponse(ViewUserGameRoleInfoRes res) {
                if (res.resCode != 200) {
                    if (callback != null) {
                        callback.onError(4);
                    }
                    return;
                }
                GameProfileInfo profileInfo = new GameProfileInfo(userId, res);
                if (callback != null) {
                    callback.onSuccess(profileInfo);
                }
                profileCache.put(userId, profileInfo);
                for (WeakReference<GameProfileListener> listenerWeakReference : observers) {
                    GameProfileListener cb = listenerWeakReference.get();
                    if (cb == null) {
                        continue;
                    }
                    cb.onUserInfoRefresh(new int[]{userId});
                }
            }
        });
        return null;
    }

    /**
     * 获取指定游戏的游戏角色信息。
     * <p>
     * 1. 尝试根据游戏id从本地获取。如果无法获得，则从服务器拉取角色信息。
     * 2. 如果角色信息获取成功，则更新本地的数据，并通知监听者游戏刷新
     *
     * @param gameId       游戏id
     * @param ignoreCache  是否忽略本地缓存
     * @param callback     可为空，为空时不接收异步结果
     * @return 同步返回结果，为空表示调用成功， 需要客户端等待 {@link GameProfileListener#onMyGameRefresh(int)}
     *         回调（需要注意的是，如果设置了强制刷新不会返回数据）
     */
    public List<GameOpResult> getRoleList(int gameId, boolean ignoreCache, @Nullable ListCallback<GameOpResult> callback) {
        // Unlike getProfile there is no expiry: a cached role list is reused until ignoreCache is
        // set or the cache is reset.
        PullUserGameRoleRes cache = roleListByGame.get(gameId, null);
        if (cache != null && !ignoreCache) {
            if (callback != null) {
                callback.onSuccess(cache.roleInfo);
            }
            // The cached list itself is returned, so a caller that changes it changes the cache.
            return cache.roleInfo;
        }

        PullUserGameRoleReq req = new PullUserGameRoleReq();
        req.gameId = gameId;

        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<PullUserGameRoleRes>() {
            @Override
            public void onUITimeout() {
                if (callback != null) {
                    callback.onError(3);
                }
            }

            @Override
            public void onUIResponse(PullUserGameRoleRes res) {
                if (res.resCode != 200) {
                    if (callback != null) {
                        // Unlike getProfile, the server's resCode is passed through unchanged.
                        callback.onError(res.resCode);
                    }
                    return;
                }
                // The cache is stored and the game entry's role relinked before the callback and
                // onMyGameRefresh run, so both already see the new role objects.
                roleListByGame.put(gameId, res);
                updateRoleToGameEntry(gameId, res);
                if (callback != null) {
                    callback.onSuccess(res.roleInfo);
                }
                notifyMyGameRefresh(GameProfileInfoManager.this, gameId);
            }
        });
        return null;
    }

    /**
     * 获取我添加的所有游戏
     * <p>
     * 1. 尝试直接从本地获取游戏信息。如果无法获得，则从服务器拉取游戏信息。
     * 2. 如果游戏信息获取成功，则更新本地的数据，并通知监听者游戏列表刷新
     *
     * @param callback     可为空，为空时不接收异步结果
     * @return 同步返回结果，为空表示调用成功，需要客户端等待 {@link GameProfileListener#onMyGameListRefresh()} 回调。
     *         如果myListLoaded为false，那么设置true后才会回调。注意在刷新失败时客户端不会等到回调
     */
    public List<GameProfileEntry> getMyGames(@Nullable ListCallback<GameProfileEntry> callback) {
        // myListLoaded tells a list that was never fetched apart from one that was fetched and is
        // empty.
        if (myGames != null && myListLoaded) {
            if (callback != null) {
                callback.onSuccess(myGames);
            }
            return myGames;
        }
        PullUserGameListReq req = new PullUserGameListReq();
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<PullUserGameListRes>() {
            @Override
            public void onUITimeout() {
                if (callback != null) {
                    callback.onError(3);
                }
            }

            @Override
            public void onUIResponse(PullUserGameListRes res) {
                if (res.resCode != 200) {
                    if (callback != null) {
                        callback.onError(res.resCode);
                    }
                    return;
                }
                // The reply's list becomes myGames as is; earlier local edits are not merged into
                // it.
                myGames = res.gameInfo;
                myListLoaded = true;
                if (callback != null) {
                    callback.onSuccess(res.gameInfo);
                }
                notifyMyGameListRefresh(GameProfileInfoManager.this);
            }
        });
        return null;
    }

    /**
     * 重置本地缓存
     */
    /**
     * Makes roleId the role shown for gameId; on success the cached roles and the game entry are
     * updated by ChangeGameShowRoleCallback.
     */
    public void setDisplayRole(int gameId, long roleId, RoleUpdateCallback callback) {
        // Nothing changes locally before the reply arrives, and a timeout reaches the caller as
        // error 3.
        ChangeGameShowRoleReq req = new ChangeGameShowRoleReq();
        req.gameId = gameId;
        req.gameRoleId = roleId;
        ProtoSourceHelper.getInstance().send(req, new ChangeGameShowRoleCallback(this, callback, gameId, roleId));
    }

    /**
     * Hides (type 1) or shows (type 0) gameId on the profile; on success the entry's status is
     * updated by HideGameCallback.
     */
    public void hideGame(int gameId, boolean hide, RoleUpdateCallback callback) {
        HideGameReq req = new HideGameReq();
        req.gameId = gameId;
        // HideGameCallback stores type 0 as entry status 1 and type 1 as status 2, so hiding a
        // game ends with status 2.
        req.type = (byte) (hide ? 1 : 0);
        ProtoSourceHelper.getInstance().send(req, new HideGameCallback(this, callback, gameId, req.type));
    }

    /**
     * Swaps in new collections instead of clearing the old ones, so lists already handed to
     * callers keep their contents; unlike clear, profileCache is left as it is.
     */
    public void resetMyInfo() {
        Logger.e(TAG, "reset my info. ");
        myListLoaded = false;
        myGames = new ArrayList<>();
        roleListByGame = new SparseArray<>();
    }

    public interface RoleUpdateCallback {
        void onSuccess();
        void onError(int resCode);
    }

    /**
     * 更新游戏角色信息
     * <p>
     * 1. 向服务器提交游戏角色信息，更新或者添加角色信息。
     * 2. 本地更新本地缓存
     * 3. 成功后通知变更
     *
     * @param updateType 1、2 添加或更新，3 删除
     * @param info 更新的信息
     * @param callback 回调
     */
    public void updateRole(byte updateType, GameOpResult info, RoleUpdateCallback callback) {
        // Drops extras whose value is null before sending; this edits the caller's map in place.
        for (Iterator<Map.Entry<String, String>> it = info.extras.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getValue() == null) {
                it.remove();
            }
        }
        UpdateUserGameRoleReq req = new UpdateUserGameRoleReq();
        req.updateType = updateType;
        req.roleInfo = info;
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<UpdateUserGameRoleRes>() {
            @Override
            public void onUITimeout() {
                callback.onError(3);
            }

            @Override
            public void onUIResponse(UpdateUserGameRoleRes res) {
                if (res.resCode != 200) {
                    // On resCode 507 the game's detail config is fetched again before the error is
                    // reported; no cached data changes.
                    if (res.resCode == 507) {
                        GameProfileConfigManager.getInstance().fetchDetailConfig(info.gameId, null);
                    }
                    callback.onError(res.resCode);
                    return;
                }
                // Looked up before any change, so roles is null when the game has no cached role
                // list yet.
                PullUserGameRoleRes roles = roleListByGame.get(info.gameId, null);

                // The server's roleInfoVersion is narrowed to int, stored on info, and later
                // copied to a matching cached role.
                info.configVersion = (int) res.roleInfoVersion;
                if (updateType == 1 ||
                    updateType == 2) {
                    DorvoTorStatReport statReport = new DorvoTorStatReport(66, null);
                    // isRecordPic is 1 only when the standings_opt extra is exactly the string
                    // "1".
                    statReport.isRecordPic = "1".equals(info.extras.get("standings_opt")) ? 1 : 0;
                    statReport.gameName = info.gameName;
                    statReport.report();

                    if (myGames == null) {
                        myGames = new ArrayList<>();
                    }
                    GameProfileEntry myGame = null;
                    for (GameProfileEntry game : myGames) {
                        if (game.gameId == info.gameId) {
                            myGame = game;
                            break;
                        }
                    }
                    // A game not yet in myGames gets a new entry with status 1, and info is marked
                    // displayed so that it becomes that entry's role.
                    if (myGame == null) {
                        myGame = new GameProfileEntry();
                        info.displayStatus = 1;
                        myGame.gameId = info.gameId;
                        myGame.status = 1;

                        List<GameConfig> simpleConfigs = GameProfileConfigManager.getInstance().
                                getSimpleConfigs();
                        List<GameProfileEntry> list = myGames;
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        boolean added = false;
                        // An empty list or a missing config order leaves nothing to sort against,
                        // so the entry is appended.
                        if (list.size() == 0 || simpleConfigs == null || simpleConfigs.size() == 0) {
                            list.add(myGame);
                        } else {
                            final int simpleConfigSize = simpleConfigs.size();
                            final int listSize = list.size();
                            final int targetGameId = myGame.gameId;
                            // 按配置中的游戏顺序插入，找不到位置时追加到末尾
                            for (int simpleIndex = 0, listIndex = 0;
                                 listIndex < listSize && simpleIndex < simpleConfigSize && !added; simpleIndex++) {
                                // Walks the config order and the list side by side: the config
                                // index always advances, and the list index advances only when
                                // both ids match. With configs 10, 20, 30, list 10, 30 and target
                                // 20, the first step matches 10 and moves both indices. The second
                                // step finds 20 in the configs and inserts it before 30, giving
                                // 10, 20, 30.
                                while (simpleIndex < simpleConfigSize && listIndex < listSize) {
                                    int simpleId = simpleConfigs.get(simpleIndex).gameId;
                                    int listId = list.get(listIndex).gameId;
                                    // A list entry that already has the target id is replaced, not
                                    // duplicated.
                                    if (listId == targetGameId) {
                                        list.set(listIndex, myGame);
                                        added = true;
                                        break;
                                    } else if (simpleId == targetGameId) {
                                        list.add(listIndex, myGame);
                                        added = true;
                                        break;
                                    } else if (listId == simpleId) {
                                        listIndex++;
                                    }
                                    simpleIndex++;
                                }
                            }
                            // Appends the entry when the walk runs off either list, for example
                            // when the game does not appear in the configs.
                            if (!added) {
                                list.add(myGame);
                            }
                        }
                    }
                    // An existing role is matched by the id the caller sent, and its fields are
                    // overwritten only if its configVersion is not newer than the server's
                    // roleInfoVersion.
                    if (roles != null && roles.roleInfo != null && roles.roleInfo.size() != 0) {
                        boolean add = true;
                        for (ListIterator<GameOpResult> it = roles.roleInfo.listIterator(); it.hasNext(); ) {
                            GameOpResult next = it.next();
                            if (next != null && next.roleId == info.roleId) {
                                add = false;
                                if (next.configVersion <= res.roleInfoVersion) {
                                    // The server's gameRoleId replaces the local id, so the cached
                                    // role carries the id the server returned.
                                    next.roleId = res.gameRoleId;
                                    next.roleName = info.roleName;
                                    next.configVersion = info.configVersion;
                                }
                                break;
                            }
                        }
                        // A role not found in the cache is appended with the server-assigned id.
                        if (add) {
                            info.roleId = res.gameRoleId;
                            roles.roleInfo.add(info);
                        }
                    } else {
                        // With no cached list, or an empty one, a new list holding only info is
                        // cached, and info is marked displayed.
                        roles = new PullUserGameRoleRes();
                        List<GameOpResult> list = new ArrayList<>();
                        info.displayStatus = 1;
                        info.roleId = res.gameRoleId;
                        list.add(info);
                        roles.roleInfo = list;
                        roleListByGame.put(info.gameId, roles);
                    }
                    // Only a displayed role becomes the entry's role; otherwise the entry keeps
                    // the role it had.
                    if (info.displayStatus == 1) {
                        myGame.role = info;
                    }
                } else if (updateType == 3) {
                    // Delete: the role to remove is matched by info.roleId, and the role whose id
                    // equals the reply's gameRoleId is marked displayed and kept as the new shown
                    // role.
                    GameOpResult selectedRole = null;
                    if (roles != null && roles.roleInfo != null && roles.roleInfo.size() != 0) {
                        for (ListIterator<GameOpResult> it = roles.roleInfo.listIterator(); it.hasNext(); ) {
                            GameOpResult next = it.next();
                            if (next != null && next.roleId == info.roleId) {
                                it.remove();
                            } else if (next != null && next.roleId == res.gameRoleId) {
                                next.displayStatus = 1;
                                selectedRole = next;
                            }
                        }
                    }
                    for (Iterator<GameProfileEntry> it = myGames.iterator(); it.hasNext(); ) {
                        GameProfileEntry next = it.next();
                        if (next != null && next.gameId == info.gameId) {
                            // When the delete leaves the game's cached list empty, the game is
                            // dropped from myGames; when nothing was cached for the game, roles is
                            // null and the entry stays.
                            if (roles != null && (roles.roleInfo == null ||
                                roles.roleInfo.size() == 0)) {
                                it.remove();
                                break;
                            } else if (selectedRole != null) {
                                next.role = selectedRole;
                                break;
                            }
                        }
                    }
                }
                callback.onSuccess();
                // For types 1 and 2, info.roleId may already hold the server-assigned id at this
                // point, so listeners receive that id; for a delete it is the removed role's id.
                notifyMyGameRoleRefresh(info.gameId, new long[]{info.roleId});
        }
        });
    }

    private void notifyMyGameRoleRefresh(int gameId, long[] roleId) {
        // Listeners whose references were collected are skipped, not removed from observers.
        for (WeakReference<GameProfileListener> listenerWeakReference : observers) {
            GameProfileListener cb = listenerWeakReference.get();
            if (cb == null) {
                continue;
            }
            cb.onMyGameRoleRefresh(gameId, roleId);
        }
    }

    /**
     * Static and given the manager so that ChangeGameShowRoleCallback can broadcast through it.
     */
    public static void notifyMyGameRefresh(GameProfileInfoManager manager, int gameId) {
        for (WeakReference<GameProfileListener> listenerWeakReference : manager.observers) {
            GameProfileListener cb = listenerWeakReference.get();
            if (cb == null) {
                continue;
            }
            cb.onMyGameRefresh(gameId);
        }
    }

    public static void notifyMyGameListRefresh(GameProfileInfoManager manager) {
        for (WeakReference<GameProfileListener> listenerWeakReference : manager.observers) {
            GameProfileListener cb = listenerWeakReference.get();
            if (cb == null) {
                continue;
            }
            cb.onMyGameListRefresh();
        }
    }

    /**
     * Points the game's entry at the object with the same roleId in the freshly fetched list, so
     * the entry and roleListByGame share one object; games not in myGames are left alone.
     */
    private void updateRoleToGameEntry(int gameId, PullUserGameRoleRes res) {
        if (roleListByGame != null) {
            GameProfileEntry profileEntry = null;
            for (GameProfileEntry entry : myGames) {
                if (entry.gameId == gameId) {
                    profileEntry = entry;
                    break;
                }
            }
            if (profileEntry == null) {
                return;
            }
            for (GameOpResult info : res.roleInfo) {
                if (info.roleId == profileEntry.role.roleId) {
                    profileEntry.role = info;
                    break;
                }
            }
        }
    }

    /**
     * Drops the cached profiles and the user's own games and roles, as when the account changes.
     */
    public void clear() {
        // Empties the existing collections in place, so lists already returned to callers are
        // emptied too, and also drops every cached profile.
        profileCache.evictAll();
        myListLoaded = false;
        myGames.clear();
        roleListByGame.clear();
    }
}
