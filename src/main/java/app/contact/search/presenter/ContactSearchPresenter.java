/*
 * Drives contact search for a ContactSearchView through one ContactSearchModel, which holds the
 * paging offset, the loading flag and the callback for the current request. search builds a
 * SearchCallback whose methods forward each outcome to the view when one is attached. Types 1 and
 * 4 then start a paged user search here, while type 2 hands the keyword to the model. The
 * extra-data handlers report through model.callback, so data that arrives later goes to whichever
 * callback was stored last.
 */
package app.contact.search.presenter;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.contact.search.model.ContactSearchModel;
import com.yy.huanju.contact.search.model.ContactSearchPagingCallback;
import com.yy.huanju.contact.search.model.ContactSearchPagingAltCallback;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.HashMap;
import java.util.List;

import app.AppUtils;
import app.contact.search.view.ContactSearchView;
import app.presenter.PresenterView;
import app.presenter.lifecycle.LifecyclePresenter;
import q.y.c.s.fans.FansStatusInfo;
import q.y.a.sparse.KeyedSparseArray;

public class ContactSearchPresenter extends LifecyclePresenter<ContactSearchView> {
    /**
     * Shared by all search types, so offset, isLoading and callback carry over from one type to
     * another.
     */
    public ContactSearchModel searchModel = new ContactSearchModel();

    public ContactSearchPresenter(ContactSearchView contactSearchView) {
        super(contactSearchView);
    }

    /**
     * searchType picks the search type: 1, 2 or 4; any other value does nothing. isLoadMore keeps the model
     * offset, while a new search resets it to 0.
     */
    public void search(String keyword, int searchType, boolean isLoadMore) {
        // A null keyword throws before any state changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyword, "keyword");
        if (searchType == 1) {
            ContactSearchModel contactSearchModel = this.searchModel;
            // Each callback method does nothing while mView is null, so replies that arrive with
            // no view attached are dropped.
            ContactSearchModel.SearchCallback searchCallback = new ContactSearchModel.SearchCallback() {
                @Override
                public void onEmpty() {
                    PresenterView v = ContactSearchPresenter.this.mView;
                    if (v != null) {
                        ((ContactSearchView) v).showSearchEmpty();
                    }
                }

                @Override
                public void onError() {
                    PresenterView v = ContactSearchPresenter.this.mView;
                    if (v != null) {
                        ((ContactSearchView) v).showSearchError();
                    }
                }

                @Override
                public void onExtraLoaded() {
                    PresenterView v = ContactSearchPresenter.this.mView;
                    // onExtraLoaded is fired by ContactSearchLoadCallback, RoomListCallback and
                    // AccountTypeCallback, so updateSearchResult can run several times for one
                    // page.
                    if (v != null) {
                        ((ContactSearchView) v).updateSearchResult();
                    }
                }

                @Override
                public void onLoadMoreEnd() {
                    PresenterView v = ContactSearchPresenter.this.mView;
                    if (v != null) {
                        ((ContactSearchView) v).showMoreSearchEmpty();
                    }
                }

                @Override
                public void onResult(List<FansStatusInfo> results, KeyedSparseArray<ContactInfoStruct> contactInfos, HashMap<Integer, RoomInfo> roomInfoMap, HashMap<Integer, String> stringMap, HashMap<Integer, Integer> integerMap, HashMap<Integer, UserAccountTypeInfo> accountTypeInfoMap) {
                    PresenterView v = ContactSearchPresenter.this.mView;
                    if (v != null) {
                        // isLoadMore is captured from the call: a fresh search passes the lists to
                        // the view, while a load-more only asks it to show more; type-1 results go
                        // in the second list slot.
                        if (!isLoadMore) {
                            ((ContactSearchView) v).showSearchResult(null, results, null, contactInfos, roomInfoMap, stringMap, integerMap, accountTypeInfoMap);
                        } else {
                            ((ContactSearchView) v).showMoreSearchResult();
                        }
                    }
                }
            };
            // While a request is pending, a new call builds its callback but sends nothing and
            // keeps the old callback; isLoading is set here and is not cleared in this class.
            if (!contactSearchModel.isLoading) {
                contactSearchModel.isLoading = true;
                // The callback is stored on the model before the request goes out, because
                // handlers such as RoomListCallback read model.callback to report extra data.
                contactSearchModel.callback = searchCallback;
                if (!isLoadMore) {
                    contactSearchModel.offset = 0;
                }
                // Search kind 1 uses the current offset, and ContactSearchPagingCallback gets
                // isLoadMore so it can treat the reply as a first or later page.
                AppUtils.searchUsers(keyword, (short) 1, contactSearchModel.offset, new ContactSearchPagingCallback(contactSearchModel, isLoadMore));
            }
        } else if (searchType == 2) {
            // Type 2 leaves the loading guard, the offset and the callback handling to the model's
            // own search method.
            this.searchModel.search(keyword, isLoadMore, new ContactSearchModel.SearchCallback() {
                @Override
                public void onEmpty() {
                    PresenterView v = ContactSearchPresenter.this.mView;
                    if (v != null) {
                        ((ContactSearchView) v).showSearchEmpty();
                    }
                }

                @Override
                public void onError() {
                    PresenterView v = ContactSearchPresenter.this.mView;
                    if (v != null) {
                        ((ContactSearchView) v).showSearchError();
                    }
                }

                @Override
                public void onExtraLoaded() {
                    PresenterView v = ContactSearchPresenter.this.mView;
                    if (v != null) {
                        ((ContactSearchView) v).updateSearchResult();
                    }
                }

                @Override
                public void onLoadMoreEnd() {
                    PresenterView v = ContactSearchPresenter.this.mView;
                    if (v != null) {
                        ((ContactSearchView) v).showMoreSearchEmpty();
                    }
                }

                @Override
                public void onResult(List<FansStatusInfo> results, KeyedSparseArray<ContactInfoStruct> contactInfos, HashMap<Integer, RoomInfo> roomInfoMap, HashMap<Integer, String> stringMap, HashMap<Integer, Integer> integerMap, HashMap<Integer, UserAccountTypeInfo> accountTypeInfoMap) {
                    PresenterView v = ContactSearchPresenter.this.mView;
                    if (v != null) {
                        // Type-2 results go in the first list slot of showSearchResult.
                        if (!isLoadMore) {
                            ((ContactSearchView) v).showSearchResult(results, null, null, contactInfos, roomInfoMap, stringMap, integerMap, accountTypeInfoMap);
                        } else {
                            ((ContactSearchView) v).showMoreSearchResult();
                        }
                    }
                }
            });
        } else if (searchType == 4) {
            ContactSearchModel contactSearchModel2 = this.searchModel;
            // Forwards outcomes the same way as the type-1 callback; only the list slot used in
            // onResult differs.
            ContactSearchModel.SearchCallback searchCallback = new ContactSearchModel.SearchCallback() {
                @Override
                public void onEmpty() {
                    PresenterView v = ContactSearchPresenter.this.mView;
                    if (v != null) {
                        ((ContactSearchView) v).showSearchEmpty();
                    }
                }

                @Override
                public void onError() {
                    PresenterView v = ContactSearchPresenter.this.mView;
                    if (v != null) {
                        ((ContactSearchView) v).showSearchError();
                    }
                }

                @Override
                public void onExtraLoaded() {
                    PresenterView v = ContactSearchPresenter.this.mView;
                    if (v != null) {
                        ((ContactSearchView) v).updateSearchResult();
                    }
                }

                @Override
                public void onLoadMoreEnd() {
                    PresenterView v = ContactSearchPresenter.this.mView;
                    if (v != null) {
                        ((ContactSearchView) v).showMoreSearchEmpty();
                    }
                }

                @Override
                public void onResult(List<FansStatusInfo> results, KeyedSparseArray<ContactInfoStruct> contactInfos, HashMap<Integer, RoomInfo> roomInfoMap, HashMap<Integer, String> stringMap, HashMap<Integer, Integer> integerMap, HashMap<Integer, UserAccountTypeInfo> accountTypeInfoMap) {
                    PresenterView v = ContactSearchPresenter.this.mView;
                    if (v != null) {
                        // Type-4 results go in the third list slot.
                        if (!isLoadMore) {
                            ((ContactSearchView) v).showSearchResult(null, null, results, contactInfos, roomInfoMap, stringMap, integerMap, accountTypeInfoMap);
                        } else {
                            ((ContactSearchView) v).showMoreSearchResult();
                        }
                    }
                }
            };
            // Uses the same guard and offset rule as type 1, but the request uses search kind 4
            // and ContactSearchPagingAltCallback.
            if (!contactSearchModel2.isLoading) {
                contactSearchModel2.isLoading = true;
                contactSearchModel2.callback = searchCallback;
                if (!isLoadMore) {
                    contactSearchModel2.offset = 0;
                }
                AppUtils.searchUsers(keyword, (short) 4, contactSearchModel2.offset, new ContactSearchPagingAltCallback(contactSearchModel2, isLoadMore));
            }
        }
    }

    @Override
    public boolean startLoadData() {
        return false;
    }
}
