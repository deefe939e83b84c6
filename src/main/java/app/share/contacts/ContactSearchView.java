/*
 * Callbacks a search feature uses to drive its view. A first search ends in empty, error or
 * results, with the result list passed together with contact, room and nickname maps. Fetching
 * more ends in empty or loaded, and there is a plain refresh.
 */
package app.share.contacts;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.HashMap;
import java.util.List;

import q.y.c.s.fans.FansStatusInfo;
import q.y.a.sparse.KeyedSparseArray;
import service.lifecycle.LifecycleHolder;

public interface ContactSearchView extends LifecycleHolder {

    // 显示搜索 > 没有结果
    void showSearchEmpty();

    // 显示搜索 > 搜索结果
    void showSearchResult(List<FansStatusInfo> resultList, KeyedSparseArray<ContactInfoStruct> _infoMap, HashMap<Integer, RoomInfo> _roomInfoMap, HashMap<Integer, String> nickMap);

    // 显示搜索 > 错误
    void showSearchError();

    // 拉去更多 > 没有结果
    void showMoreSearchEmpty();

    // 拉去更多 > 执行更新列表和UI
    void showMoreSearchResult();

    // 更新UI
    void updateSearchResult();
}
