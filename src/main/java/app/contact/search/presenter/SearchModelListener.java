/*
 * Passes model search outcomes to the presenter's view, as the presenter's inline callbacks do.
 * onResult, however, splits one mixed result list into three groups by each entry's flag before
 * showing them together. Every method does nothing when the presenter has no view.
 */
package app.contact.search.presenter;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.contact.search.model.ContactSearchModel;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.contact.search.view.ContactSearchView;
import app.presenter.PresenterView;
import q.y.c.s.fans.FansStatusInfo;
import q.y.a.sparse.KeyedSparseArray;

public class SearchModelListener implements ContactSearchModel.SearchCallback {
    public final ContactSearchPresenter presenter;

    public SearchModelListener(ContactSearchPresenter contactSearchPresenter) {
        this.presenter = contactSearchPresenter;
    }

    @Override
    public void onEmpty() {
        PresenterView v = this.presenter.mView;
        if (v != null) {
            ((ContactSearchView) v).showSearchEmpty();
        }
    }

    @Override
    public void onError() {
        PresenterView v = this.presenter.mView;
        if (v != null) {
            ((ContactSearchView) v).showSearchError();
        }
    }

    @Override
    public void onExtraLoaded() {
        PresenterView v = this.presenter.mView;
        if (v != null) {
            ((ContactSearchView) v).updateSearchResult();
        }
    }

    @Override
    public void onLoadMoreEnd() {
        PresenterView v = this.presenter.mView;
        if (v != null) {
            ((ContactSearchView) v).showMoreSearchEmpty();
        }
    }

    @Override
    public void onResult(List<FansStatusInfo> list, KeyedSparseArray<ContactInfoStruct> contactInfos, HashMap<Integer, RoomInfo> roomInfoMap, HashMap<Integer, String> stringMap, HashMap<Integer, Integer> integerMap, HashMap<Integer, UserAccountTypeInfo> accountTypeInfoMap) {
        // Fresh lists are built on each call, so the view never receives lists left over from an
        // earlier result.
        ArrayList type2Results = new ArrayList();
        ArrayList type1Results = new ArrayList();
        ArrayList type4Results = new ArrayList();
        // flag 3 belongs to every group
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).flag == 1 || list.get(i).flag == 3) {
                type1Results.add(list.get(i));
            }
            if (list.get(i).flag == 2 || list.get(i).flag == 3) {
                type2Results.add(list.get(i));
            }
            if (list.get(i).flag == 4 || list.get(i).flag == 3) {
                type4Results.add(list.get(i));
            }
        }
        // Unlike the presenter's callbacks, this calls showSearchResult for every result with no
        // load-more branch, and it passes all three lists even when they are empty.
        PresenterView v = this.presenter.mView;
        if (v != null) {
            ((ContactSearchView) v).showSearchResult(type2Results, type1Results, type4Results, contactInfos, roomInfoMap, stringMap, integerMap, accountTypeInfoMap);
        }
    }
}
