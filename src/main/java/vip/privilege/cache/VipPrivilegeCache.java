/*
 * Caches VIP privilege data per uid in a process-wide LRU cache of up to 2000 entries, and
 * batch-fetches the uids it lacks. getUserVipPrivilegeInfoByUids splits the requested uids into a
 * result map of cached data and a set still to fetch. It answers at once when nothing is missing;
 * otherwise it sends one batch request whose callback receives the partial result, the listener
 * and the set that was fetched.
 */
package vip.privilege.cache;

import app.util.CommonUtils;

import bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$UserVipPrivilegeInfo;

import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.person.data.VipPrivilegeInfo;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.LruCache;

public final class VipPrivilegeCache {
    public static VipPrivilegeInfo currentPrivilege;
    public static final VipPrivilegeCache INSTANCE = new VipPrivilegeCache();
    /**
     * Keyed by uid; once 2000 entries are held, each new put evicts the least recently used one.
     */
    public static final LruCache<Integer, CachedPrivilege> privilegeCache = new LruCache<>(2000);

    public static final class CachedPrivilege {
        public final HelloVipCardPrivilege$UserVipPrivilegeInfo data;
        /**
         * Stored alongside the data and compared in equals and hashCode, so two entries with the
         * same data but different times are unequal.
         */
        public final long pulledTimestamp;

        public CachedPrivilege(HelloVipCardPrivilege$UserVipPrivilegeInfo data, long pulledTimestamp) {
            this.data = data;
            this.pulledTimestamp = pulledTimestamp;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CachedPrivilege)) {
                return false;
            }
            CachedPrivilege cachedPrivilege = (CachedPrivilege) obj;
            return Intrinsics.areEqual(this.data, cachedPrivilege.data) && this.pulledTimestamp == cachedPrivilege.pulledTimestamp;
        }

        public final int hashCode() {
            GeneratedMessageLite generatedMessageLite = this.data;
            // Combines as 31 times the data hash plus the timestamp hash, with null data counting
            // as 0.
            return Long.hashCode(this.pulledTimestamp) + (generatedMessageLite == null ? 0 : generatedMessageLite.hashCode()) * 31;
        }

        public final String toString() {
            StringBuilder builder = CommonUtils.newBuilderStr("UserVipPrivilegeInfoDecorate(data=");
            builder.append(this.data);
            builder.append(", pulledTimestamp=");
            return CommonUtils.appendLongCharTwo(builder, this.pulledTimestamp, ')');
        }
    }

    public static class PrivilegeLoadCallback {
        // Subclasses override this; the base body only throws.
        public void onPrivilegesLoaded(Map<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> map) {
            throw null;
        }
    }

    /** The server method that answers BatchGetRoomUserVipPrivilegeReq (chosen, see chosen-ids). */
    public static final String BATCH_GET_ROOM_USER_VIP_PRIVILEGE = "hello.server/HelloVipCardPrivilege/BatchGetRoomUserVipPrivilege";

    /**
     * Privileges of the given users: cached entries are used unless force is set, the others are
     * asked from the server, and listener hears the merged map once the answer is cached.
     */
    public static void getUserVipPrivilegeInfoByUids(java.util.Collection<Integer> uids, boolean force, PrivilegeLoadCallback listener) {
        java.util.HashMap<Integer, HelloVipCardPrivilege$UserVipPrivilegeInfo> result = new java.util.HashMap<>();
        // A LinkedHashSet drops repeated uids and keeps the order in which they were first asked
        // for, e.g. 7, 3, 7 becomes 7, 3.
        java.util.LinkedHashSet<Integer> toFetch = new java.util.LinkedHashSet<>();
        for (Integer uid : uids) {
            // force skips the cache lookup, so every uid is fetched again; a cached entry with
            // null data is also fetched.
            CachedPrivilege cached = force ? null : privilegeCache.get(uid);
            if (cached != null && cached.data != null) {
                result.put(uid, cached.data);
            } else {
                toFetch.add(uid);
            }
        }
        // When nothing needs fetching, including when the uid collection is empty, the listener
        // gets the result synchronously and no request is sent; a null listener is skipped.
        if (toFetch.isEmpty()) {
            if (listener != null) {
                listener.onPrivilegesLoaded(result);
            }
            return;
        }
        // The request carries a fresh sequence id, the uid from ConfigUidCache, the current room
        // id and only the uids not served from the cache.
        bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq req =
                bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$BatchGetRoomUserVipPrivilegeReq.newBuilder()
                        .setSeqId(app.ipc.client.ProtoSourceHelper.getInstance().getNextSeqId())
                        .setUid(app.config.uidcache.ConfigUidCache.getInstance().getUid())
                        .setRoomId(app.room.session.RoomSessionManager.getInstance().getCurrentRoomId())
                        .addAllQueryUids(toFetch)
                        .build();
        app.tunnel.TunnelDelegate.getInstance().sendPb(BATCH_GET_ROOM_USER_VIP_PRIVILEGE, req, new app.VipPrivilegeCallback(
                new com.yy.huanju.person.utils.RoomUserVipCardUtilsGetUserVipPrivilegeInfoByUids1(result, listener, toFetch)));
    }
}
