/*
 * Merges one page of contact info into FriendListManager on the main looper. A null or empty reply
 * reports onCountChanged(404) and leaves all state as it was. Otherwise page 1 resets the info map
 * and loaded list, and every requested uid is recorded as loaded. Uids with no info get a
 * placeholder holding only the uid and are queued for fetchTask retries. The map is then merged
 * and listeners notified, with onLoadOver once isLoading reports paging complete.
 */
package app.contact.friend;

import com.yy.huanju.contacts.ContactInfoStruct;

import java.util.LinkedList;
import java.util.List;

import q.y.a.sparse.KeyedSparseArray;
import app.logging.Logger;

public class InfoTask implements Runnable {
    public final InfoCallback callback;
    public final KeyedSparseArray<ContactInfoStruct> infos;

    public InfoTask(InfoCallback callback, KeyedSparseArray<ContactInfoStruct> infos) {
        this.callback = callback;
        this.infos = infos;
    }

    public void run() {
        KeyedSparseArray<ContactInfoStruct> info = this.infos;
        if (info == null || info.isEmpty()) {
            if (callback.manager.listener != null) {
                callback.manager.listener.onCountChanged(404);
            }
            Logger.error(FriendListManager.TAG, "run: getFriendInfoList error");
            return;
        }

        StringBuilder sb = new StringBuilder("getFriendInfoList onGetInfos: info.size=");
        sb.append(info.size());
        sb.append(", uidList.size=");
        sb.append(callback.manager.loadedUidList.size()).append(", infoMap.size=");
        sb.append(callback.manager.contactInfoMap.size()).append(", pageIndex=").append(callback.pageIndex);
        Logger.info(FriendListManager.TAG, sb.toString());
        // Cleared only after the empty check, so a failed first page keeps the previous data.
        if (callback.pageIndex == 1) {
            callback.manager.contactInfoMap.clear();
            callback.manager.loadedUidList.clear();
        }

        int len = callback.uids.length;
        List notInCache = new LinkedList<Integer>();
        for (int i = 0; i < len; i++) {
            int uid = callback.uids[i];
            // Placeholder uids count as loaded too, so the next page starts after this one.
            callback.manager.loadedUidList.add(uid);
            if (info.get(uid) == null) {
                notInCache.add(uid);
                ContactInfoStruct cis = new ContactInfoStruct();
                cis.uid = uid;
                // The placeholder is written into the reply map, so putAll below stores it.
                info.put(uid, cis);
                Logger.info(FriendListManager.TAG, "run: getFriendInfoList onGetInfos: no data from net. friend uid=" + callback.uids[i]);
            }
        }

        if (!notInCache.isEmpty()) {
            // Queues the missing uids and starts fetchTask unless it is already running.
            callback.manager.pendingFetchUids.addAll(notInCache);
            callback.manager.loadFriendList();
        }

        callback.manager.contactInfoMap.putAll(info);
        callback.manager.notifyDataChanged();
        if (callback.manager.listener != null) {
            callback.manager.listener.onRefreshEnd();
            if (callback.manager.isLoading()) {
                callback.manager.listener.onLoadOver();
                Logger.info(FriendListManager.TAG, "run: onLoadOver ");
            }
        }
    }
}
