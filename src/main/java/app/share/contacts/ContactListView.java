/*
 * View contract for a contact-share screen: it receives the friend list to show, a
 * KeyedSparseArray of ContactInfoStruct, another of RoomInfo, and an empty-state call. Each update
 * carries an isRefresh flag, and the view is a LifecycleHolder.
 */
package app.share.contacts;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.List;

import app.roominfo.ChatRoomShareFriendInfo;
import q.y.a.sparse.KeyedSparseArray;
import service.lifecycle.LifecycleHolder;

public interface ContactListView extends LifecycleHolder {
    // 更新 List UI
    void updateInfos(List<ChatRoomShareFriendInfo> friendInfoList, boolean notify, boolean isRefresh);

    // update info map
    void updateUidAndFriendInfoMap(KeyedSparseArray<ContactInfoStruct> infoMap, boolean isRefresh);

    void updateRoomMap(KeyedSparseArray<RoomInfo> roomInfoMap, boolean isRefresh);

    void showEmptyView();
}
