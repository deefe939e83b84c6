package q.y.a.v1.contacts;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.noble.impl.UserNobleEntity;
import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.List;

import norlevia.proto.SpecialFriendsTaskInfo;
import q.y.a.sparse.KeyedSparseArray;

/**
 * Presenter-side operations for the friend list, blacklist and friend requests; per-uid data is
 * exposed as sparse arrays keyed by uid.
 */
public interface FriendListContract {

    void acceptFriend(int i, String str);

    void addBlacklist(int[] iArr, int i);

    void blacklistFriends(int[] iArr, int i);

    void cancelRequest(int i);

    void clearBlacklist();

    void deleteFriends(int[] iArr, int i);

    void deleteRequest(Integer num);

    /**
     * Each get...Data accessor returns a per-uid lookup that the list rows read from.
     */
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

    void showContactInfo(int i, ContactInfoStruct contactInfoStruct);

    void hideFriends(int[] iArr, int i);

    boolean isLoading();

    void loadFriendList();

    void loadFriendRequests();

    void loadNobleInfo();

    void markRequestRead(int i);

    void moveToBlacklist(int[] iArr, int i);

    void pinFriends(int[] iArr, int i);

    void refreshFriendList();

    void refreshUnreadCount();

    void removeFriend(Integer num);

    void removeFromBlack(int i);

    void unblockFriend(int i);

    void sendFriendRequest(int i, String str);

    /**
     * Returns the uids whose noble data matches the given level id.
     */
    int[] getUidsByNoble(int nobleLevelId);

    void showRequestList(List<SpecialFriendsTaskInfo> list);

    void updateRemark(int i, String str);

    /**
     * Events pushed back to the list screen; set it through setCallback before loading.
     */
    public interface FriendListCallback {

        void onStart2();

        void onRefreshStart();

        void onRefreshEnd();

        void onLoadOver();

        void onLoadFail(int i);

        void onEmptyList();

        void onRemoveItem(int i);

        void onDataChanged();

        void onSelectionChanged();

        void onDeleteDone();

        void onCountChanged(int i);

        /**
         * Reports a status change for one uid, with the flag carrying the new state.
         */
        void onFriendStatusChanged(int i, boolean z);
    }
}
