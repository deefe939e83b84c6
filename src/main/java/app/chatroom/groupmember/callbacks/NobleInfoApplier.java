/*
 * Writes batch-fetched noble info onto group members and then signals completion. Each uid in the
 * no-cache list is looked up in the result, with a new UserNobleEntity used when the result has no
 * entry for it. That entity becomes the nobleInfo of the first member in memberList with the same
 * uid. Entities with a nonzero uid also go into the shared ChatRoomMemberHelper.nobleInfoCache.
 * The callback runs once at the end.
 */
package app.chatroom.groupmember.callbacks;

import app.avatarbox.loader.AvatarCache;
import app.chatroom.gift.GroupMemberStruct;
import q.y.a.sparse.KeyedSparseArray;
import app.logging.Logger;
import com.yy.huanju.chatroom.groupMember.ChatRoomMemberHelper;
import com.yy.huanju.noble.impl.UserNobleEntity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NobleInfoApplier implements AvatarCache.BatchCallback<UserNobleEntity> {
    public final Function0 callback;
    public final List<Integer> noNobleCacheList;
    public final List<GroupMemberStruct> memberList;
    public NobleInfoApplier(List<Integer> cacheList, Function0 callback, List<GroupMemberStruct> memberList) {
        this.noNobleCacheList = cacheList;
        this.callback = callback;
        this.memberList = memberList;
    }
    @Override
    public final void onBatchResult(KeyedSparseArray<UserNobleEntity> nobelInfo) {
        GroupMemberStruct found;
        Iterable<Integer> noNobleCacheList = this.noNobleCacheList;
        Function0 callback = this.callback;
        Iterable<GroupMemberStruct> memberList = this.memberList;
        Intrinsics.checkNotNullParameter(noNobleCacheList, "$noNobleCacheList");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(memberList, "$memberList");
        // A null or empty result only logs a warning and skips the callback, so code waiting on it
        // is not notified.
        if (nobelInfo == null) {
            Logger.warn("ChatRoomMemberHelper", "nobelInfo is null!");
        } else if (nobelInfo.size() <= 0) {
            Logger.warn("ChatRoomMemberHelper", "nobelInfo is empty!");
        } else {
            for (Integer num : noNobleCacheList) {
                int uid = num.intValue();
                UserNobleEntity nobleEntity = (UserNobleEntity) nobelInfo.get(uid);
                if (nobleEntity == null) {
                    // The default entity means a matched member always ends up with a non-null
                    // nobleInfo. That matters to code that reads nobleLevel without a null check.
                    nobleEntity = new UserNobleEntity();
                } else {
                    Intrinsics.checkNotNullExpressionValue(nobleEntity, "infoList.get(uid) ?: UserNobleEntity()");
                }
                // This is a first-match linear scan. Uids in the no-cache list that belong to no
                // member are skipped without any effect.
                Iterator<GroupMemberStruct> it = memberList.iterator();
                // first member with this uid, or null
                while (true) {
                    if (it.hasNext()) {
                        found = it.next();
                        if (found.uid == uid) {
                            break;
                        }
                    } else {
                        found = null;
                        break;
                    }
                }
                GroupMemberStruct groupMemberStruct = found;
                if (groupMemberStruct != null) {
                    groupMemberStruct.nobleInfo = nobleEntity;
                    // An entity whose uid field is 0 is applied to the member but not cached. For
                    // example, uid 2002 with entity uid 2002 is cached under key 2002.
                    if (nobleEntity.uid != 0) {
                        ChatRoomMemberHelper.nobleInfoCache.put(uid, nobleEntity);
                    }
                }
            }
            // Invoked once after the whole list, whether or not any member was updated.
            callback.invoke();
        }
    }
}
