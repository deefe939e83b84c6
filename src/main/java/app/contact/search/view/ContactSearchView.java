/*
 * Methods that the search presenter and its callbacks call to show search states. showSearchResult
 * takes the three result groups in the order type 2, type 1, type 4, and the presenter passes null
 * for the groups its search type does not fill.
 */
package app.contact.search.view;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.HashMap;
import java.util.List;

import app.presenter.PresenterView;
import q.y.c.s.fans.FansStatusInfo;
import q.y.a.sparse.KeyedSparseArray;

public interface ContactSearchView extends PresenterView {
    void showMoreSearchEmpty();

    void showMoreSearchResult();

    void showSearchEmpty();

    void showSearchError();

    void showSearchHistory(List<String> history);

    void showSearchResult(List<FansStatusInfo> type2Results, List<FansStatusInfo> type1Results, List<FansStatusInfo> type4Results, KeyedSparseArray<ContactInfoStruct> contactInfos, HashMap<Integer, RoomInfo> roomInfoMap, HashMap<Integer, String> stringMap, HashMap<Integer, Integer> integerMap, HashMap<Integer, UserAccountTypeInfo> accountTypeInfoMap);

    void tryEnterRoom(int uid);

    void updateSearchResult();
}
