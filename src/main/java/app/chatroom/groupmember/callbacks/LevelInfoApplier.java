/*
 * Writes batch-fetched user level info onto group members and then signals completion. For each
 * uid in singleList, it takes that uid's entry from the result and assigns it to the first member
 * in memberList with the same uid. Entries with a nonzero uid are also stored in the shared
 * ChatRoomMemberHelper.levelInfoCache. The callback runs once after every uid is handled.
 */
package app.chatroom.groupmember.callbacks;

import app.avatarbox.loader.AvatarCache;
import app.chatroom.gift.GroupMemberStruct;
import q.y.a.sparse.KeyedSparseArray;
import app.logging.Logger;
import com.yy.huanju.chatroom.groupMember.ChatRoomMemberHelper;
import com.yy.sdk.protocol.userinfo.UserLevelInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LevelInfoApplier implements AvatarCache.BatchCallback<UserLevelInfo> {
    public final Function0 callback;
    public final List<Integer> singleList;
    public final List<GroupMemberStruct> memberList;
    public LevelInfoApplier(List<Integer> singleList, Function0 callback, List<GroupMemberStruct> memberList) {
        this.singleList = singleList;
        this.callback = callback;
        this.memberList = memberList;
    }
    @Override
    public final void onBatchResult(KeyedSparseArray<UserLevelInfo> levelInfo) {
        GroupMemberStruct found;
        Iterable<Integer> singleList = this.singleList;
        Function0 callback = this.callback;
        Iterable<GroupMemberStruct> memberList = this.memberList;
        Intrinsics.checkNotNullParameter(singleList, "$singleList");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(memberList, "$memberList");
        // A null or empty result only logs a warning, and the callback is not invoked in that
        // case.
        if (levelInfo == null) {
            Logger.warn("ChatRoomMemberHelper", "levelInfo is null!");
        } else if (levelInfo.size() <= 0) {
            Logger.warn("ChatRoomMemberHelper", "levelInfo is empty!");
        } else {
            for (Integer num : singleList) {
                int uid = num.intValue();
                UserLevelInfo info = (UserLevelInfo) levelInfo.get(uid);
                if (info == null) {
                    // If the result has no entry for this uid, a matched member still gets a new
                    // UserLevelInfo, so its levelInfo is not left as it was.
                    info = new UserLevelInfo();
                } else {
                    Intrinsics.checkNotNullExpressionValue(info, "infoList.get(uid) ?: UserLevelInfo()");
                }
                // This search is linear for each uid, so the cost is uids times members. If
                // memberList holds the same uid twice, only the first occurrence is updated.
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
                    groupMemberStruct.levelInfo = info;
                    // Info whose own uid field is 0 is set on the member but kept out of the
                    // cache. For example, uid 1001 with info.uid 1001 is cached under key 1001.
                    if (info.uid != 0) {
                        ChatRoomMemberHelper.levelInfoCache.put(uid, info);
                    }
                }
            }
            // Runs after all uids are processed, even if none of them matched a member.
            callback.invoke();
        }
    }
}
