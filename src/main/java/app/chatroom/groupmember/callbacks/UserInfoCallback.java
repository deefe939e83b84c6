/*
 * Receives the server answer for the extra-info request a PullUserInfoTask started, and turns it
 * into rows for the same model and action. On error the pending uids are shown as placeholders
 * through insertUsers; on success matching uids become cached rows placed before the current
 * members, and uids still unanswered start another pull task in append mode.
 */
package app.chatroom.groupmember.callbacks;

import com.yy.huanju.contacts.ContactInfoStruct;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import app.chatroom.gift.GroupMemberStruct;
import q.y.a.sparse.KeyedSparseArray;
import app.callbacks.UserInfoPuller;

public class UserInfoCallback implements UserInfoPuller.PullCallback {
    /**
     * Used only to reach its model and its action.
     */
    public final GroupMemberModel.PullUserInfoTask task;

    public UserInfoCallback(GroupMemberModel.PullUserInfoTask task) {
        this.task = task;
    }

    @Override
    public void onError(int code) {
        // Clearing the flag first lets the next task start a new request.
        this.task.model.isFetchingInfo.set(false);
        synchronized (this.task.model.pendingUids) {
            if (this.task.model.pendingUids.size() > 0) {
                GroupMemberModel model = this.task.model;
                GroupMemberModel.insertUsers(model, model.pendingUids, this.task.action);
            }
        }
    }

    @Override
    public void onSuccess(KeyedSparseArray<ContactInfoStruct> res) {
        this.task.model.isFetchingInfo.set(false);
        GroupMemberModel model = this.task.model;
        int action = this.task.action;
        if (model.listener != null) {
            model.listener.onLoadingChanged();
        }

        fill:
        {
            synchronized (model.pendingUids) {
                // Nothing pending or an empty answer skips to the retry check below.
                if (model.pendingUids.size() == 0 || res == null || res.size() == 0) {
                    break fill;
                }
            }
            List<GroupMemberStruct> result = new ArrayList<>();
            List<Integer> pendingUids = new ArrayList<>();
            // The lock is held only to copy and later write back, not while rows are built.
            synchronized (model.pendingUids) {
                pendingUids.addAll(model.pendingUids);
            }

            boolean modified = false;
            for (ListIterator<Integer> itr = pendingUids.listIterator(); itr.hasNext(); ) {
                int uid = itr.next();
                if (res.hasKey(uid)) {
                    ContactInfoStruct contact = res.get(uid);
                    GroupMemberStruct member = new GroupMemberStruct();
                    member.nickname = contact.name;
                    member.uid = contact.uid;
                    member.userName = contact.headIconUrl;
                    member.roleType = 0;
                    member.avatarUrl = contact.myIntro;
                    // Cached rows are served from userCache by later tasks.
                    model.userCache.put(uid, member);
                    if (!result.contains(member)) {
                        result.add(member);
                    }
                    itr.remove();
                    modified = true;
                }
            }

            // The copy, now holding only unanswered uids, replaces the shared queue.
            synchronized (model.pendingUids) {
                model.pendingUids.clear();
                model.pendingUids.addAll(pendingUids);
            }

            if (modified && result.size() != 0) {
                result.addAll(model.currentMembers);
                model.updateMemberStatus(result);

                if (model.listener != null) {
                    model.listener.onMembersAdded(result, action, model.isEnd);
                }

                model.markPullTime();
            }
        }

        synchronized (this.task.model.pendingUids) {
            if (this.task.model.pendingUids.size() <= 0) {
                return;
            }

            // Unanswered uids start a new task in append mode; it copies the list it gets before
            // changing anything.
            this.task.model.startPullTask(this.task.model.pendingUids, true, this.task.action);
        }
    }
}
