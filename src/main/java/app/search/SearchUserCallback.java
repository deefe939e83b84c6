package app.search;

import android.os.IBinder;

import com.yy.sdk.module.search.SearchUserInfo;

import java.util.List;

import app.search.aidl.UserSearchListener;

/**
 * Takes one page of user search results into the state, moves to the next page and lets the page
 * show it; an error goes to onUpdateFailed.
 */
public class SearchUserCallback implements UserSearchListener {
    public final SearchState state;

    public SearchUserCallback(SearchState state) {
        this.state = state;
    }

    @Override
    public void onUsersFound(List<SearchUserInfo> searchUserInfoList) {
        state.userResults.clear();
        if (searchUserInfoList != null) {
            state.userResults.addAll(searchUserInfoList);
        }
        state.pageIndex++;
        if (state.stateListener != null) {
            state.stateListener.onUpdateSearchView();
        }
    }

    @Override
    public void onError(int error) {
        if (state.stateListener != null) {
            state.stateListener.onUpdateFailed(error);
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
