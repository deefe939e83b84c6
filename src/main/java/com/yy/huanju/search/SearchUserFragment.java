/*
 * Searches users by a keyword on top of SearchBaseFragment's search page and can also show a
 * recommendation list. A keyword passed in the arguments starts a search right away. Each search
 * asks the search service for one page of 10 users and posts error code 9 to the callback when the
 * service is missing or the remote call fails. Results come back through mSearchModel and are
 * appended to the adapter in updateResult, and room info is applied in onUpdateContactInfo.
 * Tapping a result opens the user's profile and reports the click.
 */
package com.yy.huanju.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.functions.Function1;

import com.yy.huanju.contact.recommend.view.RecommendRefreshFragment;
import com.yy.sdk.module.search.SearchUserInfo;

import app.service.ServiceLocator;

import q.y.a.w1.gift.GiftRouter;
import q.y.a.v1.recommend.ConfigChangeNotifier;
import app.callbacks.MainThreadDispatcher;
import app.search.SearchResultAdapter;
import app.search.SearchState;
import app.search.SearchUserCallback;
import q.y.a.roomstat.ViewPageTracker;
import app.search.aidl.SearchService;
import app.search.aidl.UserSearchCallback;
import app.login.YYGlobals;

import dora.voice.changer.R;

/**
 * 实现搜索用户及推荐用户Fragment
 */

public class SearchUserFragment extends SearchBaseFragment {

    private RecommendRefreshFragment mRecommendFragment;

    @Override
    public void initViewContent() {
        // The adapter is built with mode 1 and holds this fragment so it can call back into it.
        mSearchResultAdapter = new SearchResultAdapter(getContext(), 1);
        mLvSearchResult.setAdapter(mSearchResultAdapter);
        // The recommendation view shown before a search is the shared user-with-recommend view.
        mSearchRecommendView = mSearchUserWithRecommend;

        mCustomSearchView.setSearchHint(R.string.boe);
        mSearchResultAdapter.fragment = this;
    }

    @Override
    public void onSearchByEt() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (null != getArguments()) {
            String content = getArguments().getString("search_people_content");
            // An empty or missing keyword leaves the recommendation page showing; otherwise the
            // result page is shown and the search starts at once.
            if (!TextUtils.isEmpty(content)) {
                showSearchResultPage();
                searchFirst(content);
            }

        }
        return mRootView;
    }

    @Override
    public boolean searchFirst(String searchWord) {
        // Runs only when the base check accepts the word, and then resets the page index to 0 so
        // the first request starts from the beginning. The method returns false in every case.
        if (super.searchFirst(searchWord)) {
            mSearchModel.pageIndex = 0;
            search();
        }
        return false;
    }

    @Override
    public int updateResult(boolean isRefresh, int code) {
        // Appends, not replaces: mSearchModel.userResults holds only the newest batch, and the
        // adapter keeps the earlier ones.
        mSearchResultAdapter.userResults.addAll(mSearchModel.userResults);
        mSearchResultAdapter.notifyDataSetChanged();
        // Exposure reporting starts again only on a refresh that left rows in the adapter.
        if (isRefresh && mSearchResultAdapter.getCount() > 0) {
            initListExposureReport(3);
            // 显示第一次的item
            refreshListExposureInitPos();
        }
        // Returns the size of the newest batch only, not the adapter total.
        return mSearchModel.userResults.size();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchUserInfo item = (SearchUserInfo) parent.getItemAtPosition(position);
        // A header or footer position yields null, and a finishing activity cannot start the
        // profile screen, so both cases return early.
        if (item == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
        if (giftRouter != null) {
            giftRouter.openActivityForResult(getActivity(), item.uid, new Function1() {
                @Override
                public Object invoke(Object o) {
                    Intent intent = (Intent) o;
                    intent.putExtra("jump_form_source", 6);
                    return null;
                }
            });
        }
        // The click is reported even when no GiftRouter is registered and no profile opened.
        reportClickToContactInfoPage(item.nickName, item.uid, position);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page view is only recorded while the fragment is not hidden and is visible to the
        // user.
        if (!mIsHidden && getUserVisibleHint()) {
            ViewPageTracker.getInstance().markViewPage("T3017");
        }
    }

    @Override
    public void onUpdateContactInfo() {
        // Takes the model's room map by reference, so later changes to it appear on the next
        // redraw.
        mSearchResultAdapter.roomInfos = mSearchModel.roomInfos;
        mSearchResultAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean search() {
        // Builds the request from the current keyword and page index; both errors go to the same
        // callback with code 9, so the result path handles them like any other failure.
        if (super.search()) {
            SearchState searchModel = mSearchModel;
            String searchContent = mSearchContent;
            int pageIndex = searchModel.pageIndex;
            SearchUserCallback callback = new SearchUserCallback(searchModel);
            SearchService searchService = YYGlobals.getSearchManager();
            if (searchService == null) {
                MainThreadDispatcher.postUserSearchError(callback, 9);
            } else {
                try {
                    searchService.searchUsers(searchContent, pageIndex, 10, new UserSearchCallback(callback));
                } catch (RemoteException e) {
                    e.printStackTrace();
                    MainThreadDispatcher.postUserSearchError(callback, 9);
                }
            }
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recommendation tip and the embedded refresh fragment exist only when
        // ConfigChangeNotifier.enabled is set; otherwise mRecommendFragment stays null.
        if (ConfigChangeNotifier.enabled) {
            View tipTv = mSearchRecommendView.findViewById(R.id.tv_find_recommend_tip);
            tipTv.setVisibility(View.VISIBLE);

            mRecommendFragment = new RecommendRefreshFragment();
            mRecommendFragment.setReqType(1);
            mRecommendFragment.setReportRefer(14);

            // commitAllowingStateLoss lets the commit go through even after state has been saved,
            // at the cost of losing it if the state is restored.
            getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_recommend_refresh, mRecommendFragment)
                .show(mRecommendFragment)
                .commitAllowingStateLoss();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Passes visibility on to the embedded recommendation fragment when one exists.
        if (mRecommendFragment != null) {
            mRecommendFragment.onVisible();
        }
        ViewPageTracker.getInstance().markViewPage("T3017");
    }

}
