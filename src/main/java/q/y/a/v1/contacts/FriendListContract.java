/*
 * Defines the operations of a friend-list presenter. They cover loading and refreshing friends,
 * friend requests and noble data, bulk edits on uid arrays such as delete, hide, pin and
 * blacklist, and handling single requests by uid. Data comes back as KeyedSparseArray maps and uid
 * lists. Progress and changes are reported through the FriendListCallback registered with
 * setCallback.
 */
package q.y.a.v1.contacts;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.noble.impl.UserNobleEntity;
import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.List;

import norlevia.proto.SpecialFriendsTaskInfo;
import q.y.a.sparse.KeyedSparseArray;

public interface FriendListContract {

    void acceptFriend(int uid, String pinyin);

    /**
     * Each bulk operation takes the affected uids as an array together with a nextPage value.
     */
    void addBlacklist(int[] uidArray, int nextPage);

    void blacklistFriends(int[] uidArray, int nextPage);

    void cancelRequest(int uid);

    void clearBlacklist();

    void deleteFriends(int[] uidArray, int nextPage);

    void deleteRequest(Integer uid);

    KeyedSparseArray<ContactInfoStruct> getContactInfoData();

    KeyedSparseArray<SpecialFriendsTaskInfo> getFriendRequestData();

    List<Integer> getFriendUids();

    List<Integer> getBlacklistUids();

    KeyedSparseArray<String> getNicknameData();

    KeyedSparseArray<String> getNoticeData();

    KeyedSparseArray<UserNobleEntity> getNobleData();

    KeyedSparseArray<RoomInfo> getRoomInfoData();

    KeyedSparseArray<String> getSignatureData();

    void setCallback(FriendListCallback friendListCallback);

    void showContactInfo(int uid, ContactInfoStruct contactInfoStruct);

    void hideFriends(int[] uidArray, int nextPage);

    boolean isLoading();

    void loadFriendList();

    void loadFriendRequests();

    void loadNobleInfo();

    void markRequestRead(int uid);

    void moveToBlacklist(int[] uidArray, int nextPage);

    void pinFriends(int[] uidArray, int nextPage);

    void refreshFriendList();

    void refreshUnreadCount();

    void removeFriend(Integer uid);

    void removeFromBlack(int uid);

    void unblockFriend(int uid);

    void sendFriendRequest(int uid, String remark);

    /**
     * Returns the matching uids as a plain int array rather than a List.
     */
    int[] getUidsByNoble(int nobleLevelId);

    void showRequestList(List<SpecialFriendsTaskInfo> list);

    void updateRemark(int uid, String remark);

    /**
     * Listener for presenter events. These cover the load lifecycle (start, refresh start and end,
     * load over, failure with an int code, empty list) and item removal by uid. They also cover
     * data, selection and count changes and a per-uid boolean status change.
     */
    public interface FriendListCallback {

        void onStart2();

        void onRefreshStart();

        void onRefreshEnd();

        void onLoadOver();

        void onLoadFail(int code);

        void onEmptyList();

        void onRemoveItem(int uid);

        void onDataChanged();

        void onSelectionChanged();

        void onDeleteDone();

        void onCountChanged(int count);

        void onFriendStatusChanged(int uid, boolean state);
    }
}
