/*
 * Keeps up to 2000 pulled contacts in memory and refreshes them through UserInfoPuller. An entry
 * older than 15 minutes (3 for type 1), or stamped in the future, is stale. fetchUserInfo and
 * getUserInfos pull directly and answer a per-call callback. getCachedUserInfo returns whatever is
 * cached at once and queues the uid for fetchTask, a debounced batch pull whose outcome reaches
 * the weakly held ContactListeners through notifiers posted to the main thread. One lock guards
 * the LRU map, both uid sets and the listener list.
 */
package app.avatarbox.loader;

import android.os.Handler;
import android.os.Looper;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.contacts.SimpleContactStruct;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import solrilin.AppUtils;
import solrilin.DebugNotifier;
import app.callbacks.UserInfoPuller;
import app.core.AppState;
import app.logging.Logger;
import q.y.a.sparse.KeyedSparseArray;
import app.util.CommonUtils;

// 联系人缓存
public class ContactCache {

    public static ContactCache sInstance;
    /**
     * Held weakly, so registering does not keep a listener alive; notifiers purge cleared
     * references. Guarded by lock.
     */
    public ArrayList<WeakReference<ContactListener>> listeners = new ArrayList<>(10);

    public final Object lock = new Object();
    /**
     * Uids whose batch pull is in flight; getCachedUserInfo does not queue a uid while it is here.
     */
    public Set<Integer> requestingUids = new HashSet<>();
    /**
     * Uids waiting for the next fetchTask run; being a set, repeated lookups within the delay add
     * a uid once.
     */
    public Set<Integer> pendingUids = new HashSet<>();

    /**
     * Bound to the main looper, so notifiers posted here run on the main thread.
     */
    public Handler handler;
    /**
     * Capacity counts entries because sizeOf is not overridden: storing a 2001st uid evicts the
     * least recently used one.
     */
    public androidx.collection.LruCache<Integer, SimpleContactStruct> cache;

    public ContactCache() {
        handler = new Handler(Looper.getMainLooper());
        cache = new androidx.collection.LruCache<>(2000);
    }

    // 获取单例
    public static ContactCache getInstance() {
        synchronized (ContactCache.class) {
            if (sInstance == null) {
                sInstance = new ContactCache();
                AppState.getContext().getApplicationContext();
            }
        }
        return sInstance;
    }

    // 添加批量回调监听器
    public void addListener(ContactListener listener) {
        synchronized (lock) {
            boolean found = false;
            for (WeakReference<ContactListener> l : listeners) {
                // Compared by identity with the current referent, so the same object is registered
                // only once.
                if (l.get() == listener) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                 listeners.add(new WeakReference<>(listener));
            }
        }
    }

    // 联系人，单个回调
    public interface SingleUserCallback {
        void onSuccess(SimpleContactStruct contact);
        void onFailed(int errorCode);
    }

    public interface BatchUserCallback {
        void onBatchSuccess(KeyedSparseArray<SimpleContactStruct> users);
        void onBatchFailed(int errorCode, int[] failureUids);
    }

    /**
     * Unless forceFetch is set, a fresh cache entry is answered synchronously; a stale or missing
     * one triggers a single-uid pull whose result is cached and delivered asynchronously.
     * fetchType selects the staleness window.
     */
    public void fetchUserInfo(final int uid, final int fetchType, final boolean forceFetch,
                              final SingleUserCallback callback) {
        // Without a callback there is nowhere to deliver a result, so nothing is looked up or
        // pulled.
        if (callback == null) {
            return;
        }

        // Uid 0 is answered with a null contact and no request.
        if (uid == 0) {
            callback.onSuccess(null);
            return;
        }

        if (!forceFetch) {
            androidx.core.util.Pair<SimpleContactStruct, Boolean> entry = getCacheEntry(uid, fetchType);
            // A stale entry is not returned here; it falls through to a pull.
            if (entry != null && !entry.second) {
                callback.onSuccess(entry.first);
                return;
            }
        }

        UserInfoPuller.getInstance().pullUserInfo(uid, new UserInfoPuller.PullCallback() {

            @Override
            public void onError(int error) {
                Logger.warn("UserInfoUtil",
                        CommonUtils.newBuilderStr("getUserInfoByUid onPullFailed single. uid:").append(uid)
                                .toString());
                callback.onFailed(error);
            }

            @Override
            public void onSuccess(KeyedSparseArray<ContactInfoStruct> contacts) {
                ContactInfoStruct contact = contacts.get(uid);
                SimpleContactStruct simpleUser = new SimpleContactStruct();
                simpleUser.copyFrom(contact);
                // Stamping the current time makes getCacheEntry measure the entry's age from this
                // pull.
                simpleUser.pulledTimestamp = System.currentTimeMillis();
                cacheContact(simpleUser);

                callback.onSuccess(simpleUser);
            }
        });
    }

    public SimpleContactStruct getUserInfo(int uid) {
        return getCachedUserInfo(uid, false);
    }

    // 从缓存池取联系人
    // 找不到则到服务端拉取
    // 过期了，先返回，再到服务端刷新
    public SimpleContactStruct getCachedUserInfo(int uid, boolean forceFetch) {
        SimpleContactStruct cached = null;
        boolean fetch = false;
        // 从缓冲池找
        androidx.core.util.Pair<SimpleContactStruct, Boolean> entry = getCacheEntry(uid, 0);
        if (entry != null) {
            cached = entry.first;
            fetch = entry.second || forceFetch;
        } else {
            fetch = true;
        }
        // 到服务端拉取数据
        if (fetch) {
            synchronized (lock) {
                // A uid already queued or in flight is not queued again.
                if (!pendingUids.contains(uid) && !requestingUids.contains(uid)) {
                    pendingUids.add(uid);
                    // Removing before reposting keeps one pending fetchTask, and each new uid
                    // restarts the 30 ms wait: calls at 0, 20 and 40 ms give one pull at about 70
                    // ms.
                    AppUtils.getContactHandler().removeCallbacks(fetchTask);
                    // 延时批量取
                    AppUtils.getContactHandler().postDelayed(fetchTask, 30L);
                }
            }
        }
        return cached;
    }

    // 从缓存池获取联系人，返回 (联系人, 是否过期)
    public androidx.core.util.Pair<SimpleContactStruct, Boolean> getCacheEntry(int uid, int type) {
        SimpleContactStruct data = null;
        synchronized (lock) {
            data = cache.get(uid);
        }
        boolean stale = false;

        if (data != null) {
            // recheck cached data.
            long now = System.currentTimeMillis();
            long pulledTimestamp = data.pulledTimestamp;

            boolean expired;
            if (1 == type) {
                // For type 1, an entry pulled 180000 ms ago meets 3*60*1000 and is stale. A future
                // timestamp is also stale, so a clock set backwards cannot keep an entry fresh
                // indefinitely.
                expired = (now - pulledTimestamp >= 3 * 60 * 1000 || pulledTimestamp > now);
            } else {
                expired = (now - pulledTimestamp >= 15 * 60 * 1000 || pulledTimestamp > now);
            }

            if (!expired) {
                // Data not expired.
                return new androidx.core.util.Pair<>(data, false);
            }
            stale = true;
        }

        if (stale) {
            // 过期
            return new androidx.core.util.Pair<>(data, true);
        }
        return null;
    }

    /**
     * Stale entries count as ready here; only uids with no cache entry are pulled, all in one
     * request, and the callback gets cached and pulled users together.
     */
    public void getUserInfos(List<Integer> uids, final BatchUserCallback callback) {
        final KeyedSparseArray<SimpleContactStruct> readyUsers = new KeyedSparseArray<>();
        final List<Integer> requested = new ArrayList<>();
        for (int uid : uids) {
            androidx.core.util.Pair<SimpleContactStruct, Boolean> entry = getCacheEntry(uid, 0);
            SimpleContactStruct cached = entry == null ? null : entry.first;
            if (cached == null) {
                requested.add(uid);
            } else {
                readyUsers.put(uid, cached);
            }
        }
        // With every uid cached, the callback runs synchronously and no request is made.
        if (requested.isEmpty()) {
            callback.onBatchSuccess(readyUsers);
            return;
        }
        UserInfoPuller.getInstance().pullUserInfos(requested, new UserInfoPuller.PullCallback() {

            @Override
            public void onError(int errCode) {
                Logger.error("UserInfoUtil", "fetch contact from remote. onPullFailed.");
                if (callback != null) {
                    // Failure lists only the uids that were pulled, not those answered from the
                    // cache.
                    int[] uids = new int[requested.size()];
                    for (int i = 0; i < requested.size(); i++) {
                        uids[i] = requested.get(i);
                    }
                    callback.onBatchFailed(errCode, uids);
                }
            }

            @Override
            public void onSuccess(KeyedSparseArray<ContactInfoStruct> contacts) {
                if (contacts == null) {
                    if (callback != null) {
                        int[] uids = new int[requested.size()];
                        for (int i = 0; i < requested.size(); i++) {
                            uids[i] = requested.get(i);
                        }
                        callback.onBatchFailed(14, uids);
                    }
                    return;
                }
                // Every requested uid gets an entry in readyUsers even if the response omits it;
                // pulled contacts are also stored in ContactInfoCache.
                for (int uid : requested) {
                    ContactInfoStruct contact = contacts.get(uid);
                    SimpleContactStruct data = new SimpleContactStruct();
                    data.copyFrom(contact);
                    readyUsers.put(uid, data);
                    cacheContact(data);
                    if (contact != null) {
                        ContactInfoCache.getInstance().put(uid, contact);
                    }
                }
                if (callback != null) {
                    callback.onBatchSuccess(readyUsers);
                }
            }
        });
    }

    // 写入缓存
    public void cacheContact(SimpleContactStruct simpleUser) {
        synchronized (lock) {
            cache.put(simpleUser.uid, simpleUser);
        }
    }

    /**
     * Clears answered uids from requestingUids so getCachedUserInfo may queue them again.
     */
    public static void removeRequesting(ContactCache cache, int[] uids) {
        synchronized (cache.lock) {
            for (int uid : uids) {
                cache.requestingUids.remove(uid);
            }
        }
    }

    // 批量从服务端拉取并写入缓存
    public Runnable fetchTask = new Runnable() {
        // Runs on the contact handler after the debounce delay: moves pending uids into
        // requestingUids, issues one pull and reports through posted notifiers.
        public void run() {
            ArrayList<Integer> uidlist;
            synchronized (lock) {
                int count = pendingUids.size();
                if (count == 0) {
                    return;
                }
                // Copying and clearing under the lock means uids queued during the pull wait for
                // the next run.
                uidlist = new ArrayList<>(count);

                Iterator<Integer> iter = pendingUids.iterator();
                while (iter.hasNext()) {
                    uidlist.add(iter.next());
                }
                pendingUids.clear();

                // In-flight uids are dropped: pending {5, 7} with 7 requesting pulls only 5.
                uidlist.removeAll(requestingUids);
                requestingUids.addAll(uidlist);
            }

            // When nothing is left to pull, listeners still get a completion with a null result.
            if (uidlist.size() == 0) {
                if (listeners != null) {
                    handler.post(new CompletedNotifier(ContactCache.this, null));
                }
                return;
            }

            final int[] uids = new int[uidlist.size()];
            int i = 0;
            for (int uid : uidlist) {
                uids[i++] = uid;
            }
            // One-element array, so the anonymous callback can set a flag that the code after the
            // call reads.
            final boolean[] completed = new boolean[1];

            UserInfoPuller.getInstance().pullUserInfoByUids(
                    uids,
                    new UserInfoPuller.PullCallback() {

                        @Override
                        public void onError(int errCode) {
                            synchronized (lock) {
                                completed[0] = true;
                            }
                            removeRequesting(ContactCache.this, uids);
                            if (listeners != null) {
                                handler.post(
                                        new FailedNotifier(ContactCache.this, errCode, uids));
                            }
                            boolean isDebug = DebugNotifier.debugEnabled;
                        }

                        @Override
                        public void onSuccess(KeyedSparseArray<ContactInfoStruct> contacts) {
                            synchronized (lock) {
                                completed[0] = true;
                                // Monitors are reentrant, so removeRequesting and cacheContact can
                                // take lock again while it is held here.
                                removeRequesting(ContactCache.this, uids);
                                // A null response clears the in-flight marks but notifies no
                                // listener.
                                if (contacts == null) {
                                    return;
                                }

                                for (int uid : uids) {
                                    ContactInfoStruct contact = contacts.get(uid);

                                    SimpleContactStruct data = new SimpleContactStruct();
                                    data.copyFrom(contact);
                                    cacheContact(data);
                                    if (contact != null) {
                                        ContactInfoCache.getInstance().put(uid, contact);
                                    }
                                }

                                if (listeners != null) {
                                    handler.post(
                                            new CompletedNotifier(
                                                    ContactCache.this, contacts));
                                }
                            }
                        }
                    });

            synchronized (lock) {
                // Adds the same uids again after the pull is issued, unless the callback has
                // already run.
                if (!completed[0]) {
                    // If the pull answered synchronously, completed[0] is already true, and
                    // re-adding would leave these uids stuck in requestingUids.
                    requestingUids.addAll(uidlist);
                }
            }
        }
    };

    public interface ContactListener {
        void onGetUserInfoCompleted(KeyedSparseArray<ContactInfoStruct> contacts);
        void onGetUserInfoFailed(int errCode, int[] failureUids);
    }

    // 删除监听
    public void removeListener(ContactListener listener) {
        synchronized (lock) {
            Iterator<WeakReference<ContactListener>> iter = listeners.iterator();
            // Every matching reference is removed; the iterator's remove avoids a
            // ConcurrentModificationException.
            while (iter.hasNext()) {
                WeakReference<ContactListener> l = iter.next();
                if (l.get() == listener) {
                    iter.remove();
                }
            }
        }
    }
}
