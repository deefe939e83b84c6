/*
 * Keeps the member list of a voice room in step with room events and hands finished member rows to
 * a Listener2. register() subscribes to room-session and seat events and starts a paged pull of
 * room uids; onUsersUpdated gathers the returned uids into pendingPullUids, and fetchPendingUsers
 * hands a copy to a PullUserInfoTask. The task resolves each uid from userCache, then the local
 * contact table, and queues the rest in pendingUids for a server request whose answer arrives in
 * UserInfoCallback. Each delivered list is role-tagged by updateMemberStatus and stamped by
 * markPullTime, and static stamps throttle event-driven refreshes through canPullNow.
 */
package app.chatroom.groupmember.callbacks;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.draravik.MyApplication;
import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.protocol.groupchat.PMediaUserInfo;
import com.yy.sdk.protocol.userinfo.UserExtraInfoFields;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import app.login.YYGlobals;
import solrilin.AppUtils;
import solrilin.DeviceUtils;
import app.chatroom.gift.GroupMemberStruct;
import app.contact.db.ContactInfoDao;
import app.helper.FloatWindowManager;
import app.logging.Logger;
import app.jaldevik.helper.JaldeVikListenerAdapter;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionListener;
import app.room.session.RoomSessionManager;
import app.callbacks.UserInfoPuller;
import app.room.call.MediaUserListener;
import app.room.call.JaldeVikSlot;
import app.net.info.NetworkUtils2;

public class GroupMemberModel {

    /**
     * Set through setCurrentMemberList; appended after new rows in append mode, and its size is
     * what markPullTime records.
     */
    public List<GroupMemberStruct> currentMembers;
    public Listener2 listener;

    /**
     * Static, so all instances share one throttle: the time and list size of the most recent
     * delivery, read by canPullNow.
     */
    public static long lastPullTime = 0;
    public static int lastPullCount = 0;
    public long roomId;
    public int roomState;
    public List<Integer> jaldeVikUids;
    /**
     * Sorted, duplicate-free set of uids from room pages, join events and seats, wrapped for use
     * from several threads; fetchPendingUsers copies it before use.
     */
    public Set<Integer> pendingPullUids;
    public List<Integer> specialUids;
    /**
     * uid to member rows already built, from server answers or placeholders; a task serves uids
     * found here without touching the database or network.
     */
    public Map<Integer, GroupMemberStruct> userCache;
    public boolean refreshing;
    public boolean isEnd;
    /**
     * 0 before the first page, -1 once paging is over, otherwise the last joined uid of the
     * previous page, passed as the start of the next pull.
     */
    public int pullCursor;
    public int ownerUid;
    public Context context;

    public int refreshIntervalMillis;
    /**
     * Set while a server request for extra user info is outstanding; tasks that find it set only
     * queue their uids in pendingUids, and UserInfoCallback clears it on success and on error.
     */
    public AtomicBoolean isFetchingInfo;
    /**
     * 1 for a fresh pull, 2 for a further page; sent to the listener as the action, alongside 3
     * for join events and 4 for seat changes.
     */
    public int pullMode;
    /**
     * uids still unknown after the cache and database lookups, waiting for the server answer; the
     * list is also the lock that guards it.
     */
    public final List<Integer> pendingUids;
    /**
     * Rows passed to addUserInfo, kept by uid so onUserStreams can name removed users.
     */
    public Map<Integer, GroupMemberStruct> userMap;

    public interface Listener2 {

        void onListEmpty();

        void onMessage(String msg);

        void onLoadingChanged();

        /**
         * newMemberList is the full list to show, new rows first; hasMore receives the model's
         * isEnd value.
         */
        void onMembersAdded(List<GroupMemberStruct> newMemberList, int action, boolean hasMore);

        void onMembersRemoved(List<Integer> removedUids);

    }

    public GroupMemberModel(Context context) {
        this.pullMode = 1;
        this.currentMembers = new ArrayList();
        this.pendingUids = new ArrayList<>();
        this.specialUids = new ArrayList();
        this.refreshing = false;
        this.isEnd = false;
        this.pullCursor = 0;
        this.isFetchingInfo = new AtomicBoolean(false);
        this.refreshIntervalMillis = 4000;
        this.context = context;
        this.jaldeVikUids = new ArrayList<>();
        this.userCache = new androidx.collection.ArrayMap<>();
        this.pendingPullUids = Collections.synchronizedSet(new TreeSet<>());
    }

    /**
     * Nulling the context makes isDetached true, so tasks and callbacks still running stop before
     * delivering.
     */
    public void release() {
        context = null;
        if (jaldeVikUids != null) {
            jaldeVikUids.clear();
        }
        if (currentMembers != null) {
            currentMembers.clear();
        }
        if (userCache != null) {
            userCache.clear();
        }
        synchronized (pendingUids) {
            pendingUids.clear();
        }
        if (pendingPullUids != null) {
            pendingPullUids.clear();
        }
        specialUids.clear();
        JaldeVikManager.getInstance().listeners.removeListener(jaldeVikListener);
        RoomSessionManager.getInstance().removeRoomCallback(roomEventListener);
        listener = null;
    }

    /**
     * Stores the given list itself, not a copy, as the uids that updateMemberStatus tags with role
     * 1; null becomes an empty list.
     */
    public void setOwnerUid(@Nullable List<Integer> jaldeVikUid) {
        this.jaldeVikUids = jaldeVikUid;
        if (jaldeVikUid == null) {
            this.jaldeVikUids = new ArrayList<>();
        }
    }

    public void setCurrentMemberList(List<GroupMemberStruct> newMemberList) {
        if (currentMembers == null) {
            currentMembers = new ArrayList<>();
        }
        currentMembers.clear();
        currentMembers.addAll(newMemberList);
    }

    /**
     * No further page while a refresh is in flight or roomState is 0; before the first page
     * (cursor 0) the answer is yes, afterwards it follows isEnd.
     */
    public boolean getCanLoadMore() {
        if (refreshing || roomState == 0) return false;
        if (pullCursor == 0 || !isEnd) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Without a bound service only the loading state is refreshed; otherwise refreshing makes the
     * next onUsersUpdated clear the old lists before using the first page.
     */
    public void onListEmpty() {
        if (!YYGlobals.isBound()) {
            if (listener != null) {
                listener.onLoadingChanged();
                return;
            }
            return;
        }

        refreshing = true;
        pullCursor = 0;
        RoomSessionManager.getInstance().pullRoomUsers(pullCursor, 30);
    }

    public boolean isSpecialUser(int uid) {
        return specialUids != null && specialUids.contains(uid);
    }

    /**
     * Remembers the row for later nickname lookups in onUserStreams, then asks the room session to
     * kick that uid; null input does neither.
     */
    public void addUserInfo(GroupMemberStruct userInfo) {
        Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
        String tag = NetworkUtils2.TAG;
        if (userMap == null) {
            userMap = new HashMap<>();
        }
        if (userInfo != null) {
            userMap.put(userInfo.uid, userInfo);
            RoomSessionManager.getInstance().kickRoomUser(userInfo.uid);
        }
    }

    /**
     * Allowed when the last delivered list was empty or more than refreshIntervalMillis have
     * passed: after a stamp at time T with 12 members, T+3000 gives false and T+4001 gives true.
     */
    public static boolean canPullNow(GroupMemberModel model) {
        long now = System.currentTimeMillis();
        long timespan = now - lastPullTime;
        return lastPullCount < 1 || timespan > model.refreshIntervalMillis;
    }

    public final void markPullTime() {
        lastPullTime = System.currentTimeMillis();
        lastPullCount = currentMembers.size();
    }

    public void setPullModeMore() {
        pullMode = 2;
        pullNextPageIfNeeded();
    }

    /**
     * Full reload: cursor 0 with refreshing set makes the next onUsersUpdated start from empty
     * lists.
     */
    public void resetAndPull() {
        pullCursor = 0;
        refreshing = true;
        pullMode = 1;
        pullNextPageIfNeeded();
    }

    /**
     * Pulls from pullCursor only while paging is not over (-1), roomState and roomId are non-zero
     * and the service is bound; otherwise nothing happens.
     */
    public final void pullNextPageIfNeeded() {
        boolean shouldPull = pullCursor != -1; // pull ended
        shouldPull = shouldPull && roomState != 0;
        shouldPull = shouldPull && roomId != 0;
        Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
        String tag = NetworkUtils2.TAG;

        if (shouldPull) {
            if (YYGlobals.isBound()) {
                RoomSessionManager.getInstance().pullRoomUsers(pullCursor, 30);
            }
        }
    }

    /**
     * An empty set means no members, so the shown list is cleared and the listener told. Otherwise
     * the task gets a snapshot while events keep changing the set, and with fewer than 30 pending
     * the next page is requested at once.
     */
    public final void fetchPendingUsers(int action) {
        if (pendingPullUids.size() == 0) {
            currentMembers.clear();

            if (listener != null) {
                listener.onListEmpty();
            }

            markPullTime();
            return;
        }

        ArrayList<Integer> uids = new ArrayList<>();
        uids.addAll(pendingPullUids);

        startPullTask(uids, false, action);

        if (pendingPullUids.size() < 30 && getCanLoadMore()) {
            setPullModeMore();
        }
    }

    /**
     * needRemember becomes the task's append mode: true also shows the existing currentMembers
     * after the new rows.
     */
    public final void startPullTask(List<Integer> uids, boolean needRemember, int action) {
        if (uids == null) {
            return;
        }

        PullUserInfoTask pullTask = new PullUserInfoTask(context, uids, needRemember, action);
        pullTask.execute();
    }

    /**
     * Error fallback: each pending uid becomes a placeholder row with empty texts, cached so later
     * tasks treat it as known. The iterator empties the passed list, which UserInfoCallback passes
     * as model.pendingUids while holding its lock; the clear below empties the shared list in any
     * case.
     */
    public static void insertUsers(GroupMemberModel model, List<Integer> pendingUids, int action) {
        if (model.listener != null) {
            model.listener.onLoadingChanged();
        }

        List<GroupMemberStruct> tempMemberList = new ArrayList<>();
        for (ListIterator<Integer> itr = pendingUids.listIterator(); itr.hasNext(); ) {
            int uid = itr.next();

            GroupMemberStruct member = new GroupMemberStruct();
            member.nickname = "";
            member.uid = uid;
            member.userName = "";
            member.roleType = 0;
            member.avatarUrl = "";

            model.userCache.put(uid, member);
            if (!tempMemberList.contains(member)) {
                tempMemberList.add(member);
            }
            itr.remove();
        }

        synchronized (model.pendingUids) {
            model.pendingUids.clear();
        }

        // Placeholders go first, then the current members; nothing is sent when no uid was
        // pending.
        if (tempMemberList.size() != 0) {
            tempMemberList.addAll(model.currentMembers);
            model.updateMemberStatus(tempMemberList);

            if (model.listener != null) {
                model.listener.onMembersAdded(tempMemberList, action, model.isEnd);
            }
            model.markPullTime();
        }
    }

    /**
     * The owner check comes first, so the owner gets 2 even if also listed in jaldeVikUids.
     */
    public final void updateMemberStatus(Collection<GroupMemberStruct> memberList) {
        for (GroupMemberStruct member : memberList) {
            if (member.uid == ownerUid) {
                member.roleType = 2;
            } else if (jaldeVikUids != null && jaldeVikUids.contains(member.uid)) {

                member.roleType = 1;
            } else {
                member.roleType = 0;
            }
        }
    }

    /**
     * Resolves a uid list into member rows off the main thread and delivers them on it.
     */
    public class PullUserInfoTask extends AsyncTask<Void, Void, List<GroupMemberStruct>> {

        public List<Integer> uids;
        public boolean appendMode;
        public int action;
        public Context context;
        public List<GroupMemberStruct> resultList;
        public final GroupMemberModel model = GroupMemberModel.this;

        public PullUserInfoTask(Context context, List<Integer> uids, boolean like, int roleType) {
            this.resultList = new ArrayList<>();
            this.uids = uids;
            this.appendMode = like;
            this.action = roleType;
            this.context = context;
        }

        @Override
        public List<GroupMemberStruct> doInBackground(Void... params) {
            if (context == null) {
                return new ArrayList();
            }
            // Works on a copy: the passed list may be the shared pendingUids, and found uids are
            // removed from the copy below.
            ArrayList<Integer> uidCopy = new ArrayList<>();
            if (uids != null) {
                uidCopy.addAll(uids);
            }

            for (ListIterator<Integer> itr = uidCopy.listIterator(); itr.hasNext(); ) {
                int uid = itr.next();

                GroupMemberStruct member = null;
                // Cache hits go straight to the result and leave the lookup list, so only misses
                // reach the database.
                if (userCache != null && userCache.size() > 0) {
                    try {
                        member = userCache.get(uid);
                    } catch (Exception e2) {
                    }
                }
                if (member != null) {
                    resultList.add(member);
                    itr.remove();
                }
            }

            if (uidCopy.size() == 0) {
                return resultList;
            }

            // Contact rows found locally are converted and taken off the list; whatever remains
            // needs the server.
            List<ContactInfoStruct> contacts = ContactInfoDao.getContactInfosByUids(context, uidCopy);
            for (ContactInfoStruct contact : contacts) {
                GroupMemberStruct member = new GroupMemberStruct();
                member.nickname = contact.name;
                member.uid = contact.uid;
                member.userName = contact.headIconUrl;
                member.roleType = 0;
                member.avatarUrl = contact.myIntro;
                resultList.add(member);
                uidCopy.remove(Integer.valueOf(contact.uid));
            }

            if (uidCopy.size() > 0) {
                List<Integer> tempPending = new ArrayList<>();
                synchronized (pendingUids) {
                    // uids already waiting are not added again.
                    for (ListIterator<Integer> itr = uidCopy.listIterator(); itr.hasNext(); ) {
                        int uid = itr.next();
                        if (!pendingUids.contains(uid)) {
                            tempPending.add(uid);
                        }
                    }
                }

                synchronized (pendingUids) {
                    pendingUids.addAll(tempPending);
                }

                // If a request is already running these uids just wait in pendingUids; otherwise
                // one request asks for name, avatar and signature of every pending uid, not only
                // this task's.
                if (!isFetchingInfo.get()) {
                    isFetchingInfo.set(true);

                    ArrayList<UserExtraInfoFields> fields = new ArrayList<>();
                    fields.add(UserExtraInfoFields.NAME);
                    fields.add(UserExtraInfoFields.AVATAR);
                    fields.add(UserExtraInfoFields.SIGNATURE); // 签名
                    int[] uidsArray;
                    synchronized (pendingUids) {
                        Pattern pattern = DeviceUtils.NUMERIC_PATTERN;
                        uidsArray = NetworkUtils2.toIntArray(pendingUids);
                    }

                    if (uidsArray != null) {
                        UserInfoPuller.getInstance().pullUserExtraInfos(uidsArray, fields, new UserInfoCallback(this));
                    }
                }
            }

            return resultList;
        }

        @Override
        public void onPostExecute(List<GroupMemberStruct> result) {
            // A released model gets no delivery.
            if (isDetached(GroupMemberModel.this)) {
                return;
            }

            ArrayList<GroupMemberStruct> tempMemberList = new ArrayList<GroupMemberStruct>();

            if (result != null) {
                tempMemberList.addAll(result);
            }

            // appendMode false, as from fetchPendingUsers, sends only this task's rows; true, as
            // from UserInfoCallback, puts them before the current members.
            if (appendMode) {
                tempMemberList.addAll(currentMembers);
            }

            updateMemberStatus(tempMemberList);

            if (listener != null) {
                listener.onMembersAdded(tempMemberList, action, isEnd);
            }

            markPullTime();

            if (listener != null) {
                listener.onLoadingChanged();
            }

            context = null;
        }
    }

    /**
     * True after release() has cleared the context; tasks and event callbacks check it before
     * working.
     */
    public static boolean isDetached(GroupMemberModel model) {
        return model.context == null;
    }

    public MediaUserListener roomEventListener = new RoomSessionListener() {
        @Override
        public void onUsersUpdated(boolean success, boolean hasMore, List<Integer> left, List<Integer> stay, List<Integer> joined, List<Integer> specialUids) {
            int leftCount = 0;
            int stayCount = 0;
            int joinedCount = 0;
            if (left != null) {
                leftCount = left.size();
            }
            if (stay != null) {
                stayCount = stay.size();
            }
            if (joined != null) {
                joinedCount = joined.size();
            }
            // A refresh starts from empty lists, and an empty first answer is reported as an empty
            // room; refreshing is cleared even when the pull failed.
            if (refreshing) {
                currentMembers.clear();
                pendingPullUids.clear();
                GroupMemberModel.this.specialUids.clear();
                if (leftCount + stayCount + joinedCount == 0) {
                    if (listener != null) {
                        listener.onListEmpty();
                    }
                    markPullTime();
                }
                refreshing = false;
            }
            if (!success) {
                if (listener != null) {
                    listener.onLoadingChanged();
                }
                return;
            }
            if (joined != null && joined.size() >= 100) {
                Logger.e("ChatroomGroupMemberModel", joined.size() + " user pull return");
            }
            // isEnd takes hasMore as given; the current mode becomes the action for this page's
            // rows, while fetchPendingUsers may switch pullMode to 2 for the next page.
            int oldMode = pullMode;
            isEnd = hasMore;

            if (left != null) {
                pendingPullUids.addAll(left);
            }

            if (stay != null) {
                pendingPullUids.addAll(stay);
            }

            if (joined != null) {
                pendingPullUids.addAll(joined);
            }

            if (specialUids != null) {
                GroupMemberModel.this.specialUids.addAll(specialUids);
            }

            // Paging stops (-1) when isEnd is set; otherwise the next pull starts at the last
            // joined uid, e.g. joined [5, 9, 17] gives 17, and an empty joined list gives -1.
            if (isEnd) {
                pullCursor = -1;
            } else {
                pullCursor = joined != null && joined.size() > 0 ? joined.get(joined.size() - 1) : -1;
            }

            fetchPendingUsers(oldMode);
            if (listener != null) {
                listener.onLoadingChanged();
            }
        }

        @Override
        public void onUserInfoUpdated(Map<Integer, PMediaUserInfo> joined, Map<Integer, PMediaUserInfo> updated, Map<Integer, PMediaUserInfo> left1) {
            if (joined != null && joined.size() >= 100) {
                Logger.e("ChatroomGroupMemberModel", joined.size() + " more new user join room");
            }

            boolean needPull = false;
            // Only joined uids the paging has already passed are queued: all of them once the
            // cursor is -1, otherwise those below it, e.g. with cursor 17 uid 9 is queued and uid
            // 25 waits for a later page. Flag 4096 marks a special user.
            if (!(joined == null || joined.keySet() == null)) {
                for (int uid : joined.keySet()) {
                    if (pullCursor == -1 || uid < pullCursor) {
                        pendingPullUids.add(uid);
                        PMediaUserInfo pMediaUserInfo = joined.get(uid);
                        if (pMediaUserInfo != null && pMediaUserInfo.flag == 4096) {
                            specialUids.add(uid);
                        }
                        needPull = true;
                    }
                }

                // When the throttle refuses, the uids stay queued for the next fetch.
                if (needPull && canPullNow(GroupMemberModel.this)) {
                    fetchPendingUsers(3);
                }
            }

            if (left1 == null || left1.keySet() == null || left1.keySet().size() <= 0) {
                return;
            }

            // the flag from the joined loop carries over into the removal check
            for (Integer uid : left1.keySet()) {
                if (pendingPullUids.remove(uid)) {
                    needPull = true;
                }
            }

            // Leaving uids are also dropped from the server queue.
            synchronized (pendingUids) {
                pendingUids.removeAll(left1.keySet());
            }

            // The removal is reported only when something was queued and canPullNow allows it;
            // otherwise no removal goes out here.
            if (needPull && canPullNow(GroupMemberModel.this)) {
                List<Integer> uids1 = new ArrayList<>(left1.keySet());
                if (listener != null) {
                    listener.onMembersRemoved(uids1);
                }

                markPullTime();
            }
        }

        @Override
        public void onUserStreams(int roomId, int[] uids) {
            if (!isDetached(GroupMemberModel.this) && uids != null && uids.length != 0) {
                // Only room ids 200 and 0 trigger the removal and the notice; the userMap cleanup
                // below runs for any value.
                if (roomId == 200 || roomId == 0) {
                    for (int uid2 : uids) {
                        Integer uid = Integer.valueOf(uid2);
                        jaldeVikUids.remove(uid);
                        pendingPullUids.remove(uid);
                    }

                    List<Integer> removeUids = DeviceUtils.toIntegerList(uids);
                    if (GroupMemberModel.this.listener != null) {
                        GroupMemberModel.this.listener.onMembersRemoved(removeUids);
                    }

                    markPullTime();
                    StringBuilder sb2 = new StringBuilder();
                    for (int uid3 : uids) {
                        GroupMemberStruct userInfo = null;
                        if (userMap != null) {
                            userInfo = userMap.get(uid3);
                        }
                        if (userInfo != null) {
                            sb2.append(userInfo.nickname);
                            sb2.append("、");
                        }
                    }
                    // Nicknames are joined with 、 and the trailing one is cut, so A、B、 becomes
                    // A、B; no known names give null and no message.
                    String nickNames = sb2.length() <= 0 ? null : sb2.substring(0,
                            sb2.length() - 1);
                    if (!TextUtils.isEmpty(nickNames)) {
                        FloatWindowManager floatWindowManager = FloatWindowManager.getInstance(MyApplication.instance);
                        floatWindowManager.removeSmallWindow();
                        floatWindowManager.removeBigWindow();
                        String msg2 = AppUtils.formatString(context.getString(R.string.c03),
                                nickNames);
                        if (GroupMemberModel.this.listener != null) {
                            GroupMemberModel.this.listener.onMessage(msg2);
                        }
                    }
                }

                if (GroupMemberModel.this.userMap != null) {
                    for (int uid32 : uids) {
                        GroupMemberModel.this.userMap.remove(uid32);
                    }
                }
            }
        }
    };

    public JaldeVikManager.JaldeVikListener jaldeVikListener = new JaldeVikListenerAdapter() {
        @Override
        public void onMemJaldeVikStatusChange(List<Integer> updateUid) {
            if (isDetached(GroupMemberModel.this)) {
                return;
            }
            List<Integer> newUids = new ArrayList<>();
            JaldeVikData[] seats = JaldeVikManager.getInstance().memberSeats;
            // Each occupied seat (uid not 0) goes into the new jaldeVikUids and the fetch queue,
            // so seat holders come back with role 1 in rows sent with action 4.
            for (JaldeVikSlot info : seats) {
                if (info.getUid() != 0) {
                    newUids.add(info.getUid());
                    if (!pendingPullUids.contains(info.getUid())) {
                        pendingPullUids.add(info.getUid());
                    }
                }
            }
            jaldeVikUids = newUids;
            fetchPendingUsers(4);
        }
    };

    /**
     * Listeners are added before the first pull so that its answer reaches onUsersUpdated.
     */
    public void register() {
        JaldeVikManager.getInstance().listeners.addListener(jaldeVikListener);
        RoomSessionManager.getInstance().addRoomCallback(roomEventListener);
        onListEmpty();
    }


    /** The viewer's own uid, set by the member dialog before register(). */
    public int myUid;
}
