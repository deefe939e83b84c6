/*
 * Runs a search screen with a search box, hot-word and history tag groups, and a pull-to-refresh
 * result list that loads further pages. A search starts in searchFirst, which checks the keyword,
 * resets the paging flags, shows a progress dialog and disables the search button. Results come
 * back through the SearchState listener callbacks: onUpdateSearchView fills the list and
 * onUpdateFailed shows a toast, and both restore the button and clear the loading state. The flags
 * isLvInitialized, isLvScrollOver and isLvLoading are shared between these steps and the scroll
 * listener that decides when to load the next page. Several hooks, such as updateResult,
 * onItemClick, onSearchByEt and initViewContent, are empty or minimal here.
 */
package com.yy.huanju.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draravik.contact.FindStrangerActivity;
import com.draravik.search.SearchActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.ListExposureBaseFragment;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.TagGroup;
import com.yy.sdk.module.search.SearchStrangeInfo;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.livestats.StatisManager;

import app.search.SearchState;
import app.search.SearchResultAdapter;
import app.navigation.page.PageNameRegistry;
import app.dialog2.LoadingDialog;
import app.download2.StringUtils;
import app.login.YYGlobals;

public class SearchBaseFragment extends ListExposureBaseFragment implements SearchState.SearchStateListener {

    public static final String TAG = "SearchBaseFragment";
    public TextView mTvHotSearch;
    public TagGroup mHotWordTag;
    public TextView mIbDeleteHistory;
    public TagGroup mSearchHistoryTag;
    public SearchView mCustomSearchView;
    /**
     * True once the first page of the current search has been shown; searchFirst clears it, so the
     * next onUpdateSearchView takes the first-load path.
     */
    public boolean isLvInitialized;
    /**
     * Set when updateResult reports zero new rows; the scroll listener then stops asking for more
     * pages until searchFirst clears it.
     */
    public boolean isLvScrollOver;
    /**
     * Guards against starting a second page request while one is pending; onUpdateSearchView and
     * onUpdateFailed clear it.
     */
    public boolean isLvLoading;
    /**
     * Created in onCreateView with this fragment as its stateListener, so its callbacks land in
     * the onUpdate methods below.
     */
    public SearchState mSearchModel;
    public View mRootView;
    public View mSearchUserWithRecommend;
    /**
     * The keyword of the current search, or the empty string after the box is cleared; search()
     * and pressBack decide what to do from it.
     */
    public String mSearchContent;
    public PullToRefreshListView mLvRefresh;
    public ListView mLvSearchResult;
    public View mBottomLoadingView;
    public View mSearchRecommendView;
    public View mSearchResultView;
    public View mDeleteHistoryView;
    /**
     * Gray overlay shown over the results while the user types; tapping it hides it and the
     * keyboard.
     */
    public View mSearchGaryLayer;
    public View mLLNoData;
    /**
     * Read without a null check in onUpdateSearchView, so it must be set before any search result
     * arrives.
     */
    public SearchResultAdapter mSearchResultAdapter;
    public Button mBtnSearchWithCondition;
    /**
     * Chooses the statistics page name; it defaults to 0, which is FRAGMENT_SEARCH_ROOM, until
     * setSrarchMode is called.
     */
    private int mSrarchMode;

    public LoadingDialog mProgressDlg;
    /**
     * Gates both showProgress and hideProgress, so turning it off suppresses the dialog entirely.
     */
    public boolean isShowProgressDlg = true;

    public static final int FRAGMENT_SEARCH_ROOM = 0;
    public static final int FRAGMENT_SEARCH_USER = 1;

    @Override
    public String getCurStatPageName() {
        // Room mode reports the adapter's page name, user mode reports SearchUserFragment's; any
        // other mode value gives the empty string.
        switch (mSrarchMode) {
            case FRAGMENT_SEARCH_ROOM:
                return PageNameRegistry.getPageName(SearchResultAdapter.class.getSimpleName());
            case FRAGMENT_SEARCH_USER:
                return PageNameRegistry.getPageName(SearchUserFragment.class.getSimpleName());
            default:
                return "";
        }

    }

    @Override
    public int getFirstVisiblePosition() {
        // Each exposure getter reports 0 while the result page is hidden, so the recommend and
        // no-data pages count no exposed rows.
        if (mLvSearchResult != null && mSearchResultView.getVisibility() == View.VISIBLE) {
            return mLvSearchResult.getFirstVisiblePosition();
        } else {
            return 0;
        }
    }

    @Override
    public int getFirstVisiblePosiontOffset() {
        if (mLvSearchResult != null && mSearchResultView.getVisibility() == View.VISIBLE) {
            // Returns the number of header rows, which the exposure logic uses as the offset of
            // the first data row.
            return mLvSearchResult.getHeaderViewsCount();
        } else {
            return 0;
        }
    }

    @Override
    public int getLastVisiblePosition() {
        if (mLvSearchResult != null && mSearchResultView.getVisibility() == View.VISIBLE) {
            return mLvSearchResult.getLastVisiblePosition();
        } else {
            return 0;
        }
    }

    @Override
    public int getLastVisiblePositionOffset() {
        if (mLvSearchResult != null && mSearchResultView.getVisibility() == View.VISIBLE) {
            // Returns the footer count, so the loading footer is subtracted from the last visible
            // row when it is attached.
            return mLvSearchResult.getFooterViewsCount();
        } else {
            return 0;
        }
    }

    @Override
    @Nullable
    public Map<String, String> getListExposureAdditionalMap() {
        // Fills the superclass map lazily. The keyword comes from the adapter, which stores it at
        // first load, or from mSearchContent when there is no adapter yet.
        if (this.mListExposureAdditionalMap == null) {
            this.mListExposureAdditionalMap = new HashMap<>();
        }
        if (mSearchResultAdapter != null) {
            this.mListExposureAdditionalMap.put("key_word", mSearchResultAdapter.keyword);
        } else {
            this.mListExposureAdditionalMap.put("key_word", mSearchContent);
        }
        return super.getListExposureAdditionalMap();
    }

    @Override
    public int getListHeadViewCount() {
        return mLvSearchResult != null ? mLvSearchResult.getHeaderViewsCount() : 0;
    }

    @Override
    public int getTotalItemCount() {
        if (mSearchResultAdapter != null && mSearchResultView.getVisibility() == View.VISIBLE) {
            // Matches ListView's own total; for example, 20 results with 1 header and 1 loading
            // footer give 22.
            return mSearchResultAdapter.getCount() + mLvSearchResult
                    .getHeaderViewsCount() + mLvSearchResult.getFooterViewsCount();
        } else {
            return 0;
        }
    }

    public void initViewContent() {
    }

    @SuppressLint({"InflateParams", "ClickableViewAccessibility"})
    public void initViews() {
        // Needs mRootView to be inflated first, which onCreateView does before calling this.
        mLLNoData = mRootView.findViewById(R.id.ll_no_data);
        mCustomSearchView = (SearchView) mRootView.findViewById(R.id.custom_search_view);
        mCustomSearchView.setClearContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box reports an exit from the result page, returns to the recommend
                // page, forgets the keyword and reopens the keyboard.
                reportExit(getCurStatPageName(), 1);
                showSearchRecommendPage();
                mSearchContent = "";
                showKeyboard(true);
            }
        });
        mCustomSearchView.setSearchListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The onSearchByEt hook runs first; searchFirst then rejects empty or blank text
                // with a toast.
                onSearchByEt();
                searchFirst(mCustomSearchView.getSearchContent());
            }
        });
        mCustomSearchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, final MotionEvent event) {
                // The overlay only appears when results are listed. Returning false lets the
                // search box still handle the touch.
                if (mSearchResultAdapter != null && mSearchResultAdapter.getCount() > 0) {
                    mSearchGaryLayer.setVisibility(View.VISIBLE);
                }
                showKeyboard(true);
                return false;
            }
        });


        mCustomSearchView.setOnTextChangedListener(new SearchView.TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Deleting all text behaves like the clear button, and it also removes the
                // overlay.
                if (TextUtils.isEmpty(s)) {
                    reportExit(getCurStatPageName(), 1);
                    showSearchRecommendPage();
                    mSearchGaryLayer.setVisibility(View.GONE);
                } else {
                    mSearchGaryLayer.setVisibility(View.VISIBLE);
                }
            }
        });

        mTvHotSearch = (TextView) mRootView.findViewById(R.id.tv_hot_search);

        mHotWordTag = (TagGroup) mRootView.findViewById(R.id.custom_hot_search_item);
        mHotWordTag.setOnTagClickListener(new TagGroup.TagClickListener() {
            @Override
            public void onTagClick(TagGroup.TagView tagView) {
                // Searches with the tag's visible text. The statistics event is sent only when the
                // host is a SearchActivity, which supplies the page id.
                if (tagView != null && tagView.getText() != null) {
                    String tagString = tagView.getText().toString();
                    searchFirst(tagString);
                    if (getActivity() instanceof SearchActivity) {
                        Map<String, String> additionalMap = PageNameRegistry.buildReportParams(((SearchActivity) getActivity()).getPageId(), SearchActivity.class, SearchResultAdapter.class.getSimpleName(), null);
                        StatisManager.instance.reporter.reportEvent("0100039", additionalMap);
                    }
                }
            }
        });

        mSearchRecommendView = mRootView.findViewById(R.id.ll_search_recommend_content);
        mDeleteHistoryView = mRootView.findViewById(R.id.rl_delete_history);
        mIbDeleteHistory = (TextView) mRootView.findViewById(R.id.ib_delete_search_history);
        mIbDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored records and hides both the history header and the tags at
                // once.
                RennoRexHelperKt.clearSearchRecords();
                mDeleteHistoryView.setVisibility(View.GONE);
                mSearchHistoryTag.setVisibility(View.GONE);
            }
        });
        mIbDeleteHistory.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Gives press feedback by darkening the background with a translucent black
                    // filter on down and removing it on up or cancel. Returning false keeps the
                    // click listener working.
                    mIbDeleteHistory.getBackground().setColorFilter(0x77000000,
                            PorterDuff.Mode.SRC_ATOP);
                    mIbDeleteHistory.invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mIbDeleteHistory.getBackground().clearColorFilter();
                    mIbDeleteHistory.invalidate();
                    break;
                default:
                    // do nothing
                    break;
                }
                return false;
            }
        });

        mSearchHistoryTag = (TagGroup) mRootView.findViewById(R.id.custom_history_search_item);
        mSearchHistoryTag.setOnTagClickListener(new TagGroup.TagClickListener() {
            @Override
            public void onTagClick(TagGroup.TagView tagView) {
                if (tagView != null && tagView.getText() != null) {
                    // The keyword is read from the search-record prefs under the tag's child index
                    // as a string, for example "0" for the first tag, not from the label. A
                    // missing key yields "", which searchFirst rejects with a toast.
                    int index = mSearchHistoryTag.indexOfChild(tagView);
                    String tagString = RennoRexHelperKt.getSearchRecordPrefs().getString(String.valueOf(index), "");
                    searchFirst(tagString);
                    if (getActivity() instanceof SearchActivity) {
                        Map<String, String> additionalMap = PageNameRegistry.buildReportParams(((SearchActivity) getActivity()).getPageId(), SearchActivity.class, SearchResultAdapter.class.getSimpleName(), null);
                        StatisManager.instance.reporter.reportEvent("0100067", additionalMap);
                    }
                }
            }
        });

        mSearchResultView = mRootView.findViewById(R.id.rl_search_result);
        mLvRefresh = (PullToRefreshListView) mRootView.findViewById(R.id.refresh_list_view);
        mLvRefresh.setListViewId(10889);
        mLvSearchResult = (ListView) mLvRefresh.getRefreshableView();
        mSearchGaryLayer = mRootView.findViewById(R.id.v_gray_layer);
        // Closes the overlay and the keyboard without changing the results.
        mSearchGaryLayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchGaryLayer.setVisibility(View.GONE);
                showKeyboard(false);
            }
        });

        // Bottom
        mBottomLoadingView = getActivity().getLayoutInflater().inflate(R.layout.va, null);
        // Forwards row clicks to onItemClick, which does nothing here.
        mLvSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchBaseFragment.this.onItemClick(parent, view, position, id);
            }
        });

        mLvSearchResult.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Exposure positions are recomputed only when scrolling stops, not on every scroll
                // frame.
                if (scrollState == SCROLL_STATE_IDLE) {
                    updateListExposurePosInfo();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // Load the next page once the end of the list is reached.
                if (firstVisibleItem == 0 || firstVisibleItem + visibleItemCount != totalItemCount) {
                    return;
                }
                // Paging goes on only when the last row is visible and the list is scrolled, for
                // example first 12 plus visible 8 equals total 20. It also needs more pages to
                // exist, no request pending, the first page shown, and YYGlobals.isBound() to be
                // true.
                if (isLvScrollOver || isLvLoading || !isLvInitialized || !YYGlobals.isBound()) {
                    return;
                }

                // Set before the footer check so that repeated onScroll calls at the bottom do not
                // start more requests.
                isLvLoading = true;
                // The loading footer is added only when exactly one footer is present; search()
                // then asks for the next page.
                if (mLvSearchResult.getFooterViewsCount() == 1) {
                    mLvSearchResult.addFooterView(mBottomLoadingView);
                    search();
                }

            }
        });

        mSearchUserWithRecommend = mRootView.findViewById(R.id.ll_search_user_with_recommend);
        mBtnSearchWithCondition = (Button) mRootView.findViewById(R.id.btn_search_with_condition);
        // Opens FindStrangerActivity for a search with conditions; the current keyword is not
        // passed.
        mBtnSearchWithCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FindStrangerActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The return value is taken as the number of newly added rows; returning 0, as here, makes
     * onUpdateSearchView mark the list as scrolled over.
     */
    public int updateResult(boolean isUpdateFirstLoad, int oldCount) {
        return 0;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onUpdateContactInfo() {
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The SearchState listener is registered before initViews so that no callback is missed.
        // The recommend page is shown first, with the result and no-data views hidden.
        mRootView = inflater.inflate(R.layout.ha, null);
        mSearchModel = new SearchState();
        mSearchModel.stateListener = this;
        initViews();
        initViewContent();
        showSearchRecommendPage();
        return mRootView;
    }

    public void showProgress(int resId) {
        // Shown only when enabled and when the host is a BaseActivity that allows dialogs. The
        // dialog instance is reused and its message is updated each time.
        if (isShowProgressDlg && getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).shouldShowDialog()) {
            if (mProgressDlg == null) {
                mProgressDlg = new LoadingDialog(getActivity());
            }
            mProgressDlg.message = getText(resId);
            mProgressDlg.show();
        }
    }

    public void hideProgress() {
        // Dismissing drops the reference, so the next showProgress builds a new dialog.
        if (!isShowProgressDlg || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mProgressDlg != null && mProgressDlg.isShowing()) {
            mProgressDlg.dismiss();
            mProgressDlg = null;
        }
    }

    public void showSearchRecommendPage() {
        // Exactly one of the three page views, recommend, result or no-data, is visible after each
        // of these toggles.
        mSearchRecommendView.setVisibility(View.VISIBLE);
        mSearchResultView.setVisibility(View.GONE);
        mLLNoData.setVisibility(View.GONE);
    }

    public void showSearchResultPage() {
        mSearchRecommendView.setVisibility(View.GONE);
        mSearchResultView.setVisibility(View.VISIBLE);
        mLLNoData.setVisibility(View.GONE);
    }

    @Override
    public void onUpdateFailed(int optype) {
        // Failure undoes what a request set up: it ends the pull refresh, hides the overlay and
        // removes the loading footer. Clearing isLvLoading lets scrolling retry, and the search
        // button is enabled again.
        mLvRefresh.onRefreshComplete();
        if (mSearchGaryLayer.getVisibility() == View.VISIBLE) {
            mSearchGaryLayer.setVisibility(View.GONE);
        }
        if (mLvSearchResult.getFooterViewsCount() > 0) {
            mLvSearchResult.removeFooterView(mBottomLoadingView);
        }

        isLvLoading = false;
        mCustomSearchView.setBtnSearchEnabled(true);
        hideProgress();
        // Optype 13 gets its own toast; every other optype shares one message.
        if (optype == 13) {
            showToast(R.string.boc);
        } else {
            showToast(R.string.bnn);
        }
    }

    @Override
    public void onUpdateTagView(List<String> list) {
    }

    @Override
    public void onUpdateSearchUserView(List<SearchStrangeInfo> list) {

    }

    public boolean search() {
        // Here this only reports whether a keyword is set; no request is made in this class.
        return !TextUtils.isEmpty(mSearchContent);
    }

    public void onSearchByEt() {
    }

    public boolean searchFirst(String keyWord) {
        // Empty and whitespace-only keywords get different toasts: "  " passes the isEmpty check
        // and fails isBlank.
        if (TextUtils.isEmpty(keyWord)) {
            showToast(R.string.bnl);
            return false;
        }
        if (StringUtils.isBlank(keyWord)) {
            showToast(R.string.bnk);
            return false;
        }

        // Resetting all three flags makes the next onUpdateSearchView treat its data as a fresh
        // first page.
        isLvLoading = false;
        isLvScrollOver = false;
        isLvInitialized = false;
        showProgress(R.string.bnv);
        mSearchContent = keyWord;
        mCustomSearchView.setSearchContent(mSearchContent);
        // The button stays disabled until onUpdateSearchView or onUpdateFailed re-enables it,
        // which blocks overlapping searches.
        mCustomSearchView.setBtnSearchEnabled(false);
        return true;
    }

    @Override
    public void onUpdateSearchView() {

        if (mLvSearchResult.getFooterViewsCount() > 0) {
            mLvSearchResult.removeFooterView(mBottomLoadingView);
        }
        // Taken before the adapter is cleared, so on a new search it is the previous search's row
        // count, and it is passed to updateResult.
        int oldCount = mSearchResultAdapter.getCount();
        if (!isLvInitialized) { // first load
            mLvRefresh.onRefreshComplete();
            mCustomSearchView.setBtnSearchEnabled(true);
            showSearchResultPage();
            if (mSearchGaryLayer.getVisibility() == View.VISIBLE) {
                mSearchGaryLayer.setVisibility(View.GONE);
            }
            hideProgress();
            showKeyboard(false);
            if (oldCount > 0) {
                // An exit is reported for the old result list only if it had rows.
                reportRefreshExit(getCurStatPageName(), 2);
            }
            // Every adapter collection is emptied, including exposedSet, so rows of the new search
            // are reported as exposed again.
            mSearchResultAdapter.roomResults.clear();
            mSearchResultAdapter.userResults.clear();
            mSearchResultAdapter.itemList.clear();
            mSearchResultAdapter.typeList.clear();
            mSearchResultAdapter.exposedSet.clear();
            mSearchResultAdapter.notifyDataSetChanged();
            mSearchResultAdapter.keyword = mSearchContent;
            // The jump to the top is delayed by 100 ms on the UI handler, after the emptied list
            // has been redrawn.
            mUIHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mLvSearchResult.setSelection(0);
                }
            }, 100);
        }
        // The first-load flag passed in is still correct here because isLvInitialized is updated
        // only at the end of this method.
        final int count = updateResult(!isLvInitialized, oldCount);
        // With no rows after updating, the no-data page replaces the results and the keyboard
        // opens for a new query.
        if (mSearchResultAdapter.getCount() == 0) {
            showNoDatas();
            // 显示软键盘
            showKeyboard(true);
        }
        // A page that adds nothing ends paging for this keyword.
        if (count == 0) {
            isLvScrollOver = true;
        }
        isLvInitialized = true;
        isLvLoading = false;
    }

    public void showKeyboard(boolean show) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        InputMethodManager inputManager = (InputMethodManager) getActivity().
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager == null) {
            return;
        }
        // isActive() is taken as the showing state: the keyboard is shown only when inactive and
        // hidden only when active.
        boolean isShowing = inputManager.isActive();
        if (show && !isShowing) {
            inputManager.showSoftInput(mCustomSearchView, 0);
        } else if (!show && isShowing) {
            inputManager.hideSoftInputFromWindow(mCustomSearchView.getWindowToken(), 0);
        }
    }

    public void showNoDatas() {
        // The no-data toast appears only while the refresh list is in PULL_FROM_START mode; the
        // no-data page is shown in every case.
        if (mLvRefresh.getMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
            showToast(R.string.bo0);
        }
        mSearchRecommendView.setVisibility(View.GONE);
        mSearchResultView.setVisibility(View.GONE);
        mLLNoData.setVisibility(View.VISIBLE);
    }

    public void setSrarchMode(int srarchMode) {
        mSrarchMode = srarchMode;
    }

    /**
     * With a keyword set, back clears it, resets the hint and returns to the recommend page; only
     * with an empty keyword does it finish the activity, so leaving from the results takes two
     * presses.
     */
    public void pressBack() {
        if (getActivity() == null || isDetached()) {
            return;
        }
        if (!TextUtils.isEmpty(mSearchContent)) {
            reportExit(getCurStatPageName(), 1);
            mSearchContent = "";
            if (mCustomSearchView.searchEditText != null) {
                mCustomSearchView.searchEditText.setText("");
            }
            mCustomSearchView.setSearchHint(R.string.bo3);
            showSearchRecommendPage();
            showKeyboard(true);
        } else {
            getActivity().finish();
        }
    }

    public void showToast(int resId) {
        // Skipped when the fragment has no activity or the activity is finishing, because
        // getString needs an attached fragment.
        if (getActivity() != null && !getActivity().isFinishing()) {
            HelloToast.showTextToastAt(getString(resId), Toast.LENGTH_SHORT);
        }
    }
}
