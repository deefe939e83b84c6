/*
 * Runs a paged search over one of the user's contact groups (followed users, friends or fans),
 * chosen by an intent extra and seeded with the words passed in the intent. onCreate reads the
 * extras, builds the views, creates the presenter that runs the first search, and then observes
 * the view model's events. Results come back through the ContactSearchView methods.
 * showSearchResult builds a fresh adapter. The showMore and error callbacks swap list footers and
 * clear mIsLvLoading, which onScroll sets before it asks for the next page. Tapping a row opens
 * that user's page, while the adapter's item callback tries to enter the user's room.
 */
package com.draravik.contact.search.view;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.relationchain.util.RelationStatReport;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.CommonSearchView;
import com.yy.huanju.widget.topbar.AbsTopBar;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.search.HelloSearchDiscoveryInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dora.voice.changer.R;

import app.contact.search.ContactSearchMoreBindPhoneObserver;
import app.contact.search.ContactSearchMoreObserver;
import app.contact.search.ContactSearchProgressObserver;
import app.chatroom.gift.PairCallback;
import q.y.a.sparse.KeyedSparseArray;
import q.y.a.v1.i0.addfriend.ContactSearchViewModel;
import q.y.a.v1.i0.contactlist.ClickThrottle;
import q.y.a.v1.i0.contactlist.ContactListAdapter;
import app.contact.search.presenter.ContactSearchPresenter;
import app.contact.search.view.ContactSearchView;
import app.logging.Logger;
import app.presenter.PresenterView;
import q.y.a.w1.gift.GiftRouter;
import app.navigation.page.PageNameRegistry;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import app.download2.StringUtils;
import q.y.c.s.fans.FansStatusInfo;
import app.login.YYGlobals;
import app.search.aidl.SearchDiscoveryHolder;
import solrilin.AppUtils;
import app.lifecycle.viewmodel.ViewModelProviderHelper;
import app.apm.util.AppUtils2;
import app.bridge.FlutterRouter;
import app.service.ServiceLocator;
import app.livestats.StatReporter;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public class ContactSearchMoreActivity extends WhiteStatusBarActivity implements ContactSearchView {
    /**
     * These type values are passed unchanged to the presenter's search. SEARCH_TYPE_ALL has no
     * branch in this activity, so with it no search is sent and no title is set.
     */
    public static final int SEARCH_TYPE_ALL = 3;
    public static final int SEARCH_TYPE_FANS = 4;
    public static final int SEARCH_TYPE_FOLLOW = 1;
    public static final int SEARCH_TYPE_FRIEND = 2;
    public static final String KEY_SEARCH_TYPE = "key_search_type";
    public static final String KEY_SEARCH_WORDS = "key_search_words";

    private ContactSearchPresenter mContactSearchPresenter;
    private int mSearchType;

    // 搜索页相关
    private String mSearchContent;
    private CommonSearchView mSearchView;
    private String mSearchHintText;
    /**
     * Two footers are inflated once and swapped: this one while a page is loading, and
     * mFooterItemView once no more results exist.
     */
    private View mBottomLoadingView;
    private View mFooterItemView;
    private RelativeLayout mContactSearchResultLayout;
    private RelativeLayout mContactSearchEmptyLayout;
    private RelativeLayout mContactSearchEmptyHotArea;
    private TextView mContactSearchEmptyHint;

    private PullToRefreshListView mPullToRefreshListView;
    private ListView mContactSearchListView;
    private ContactListAdapter mContactSearchAdapter;
    /**
     * mIsLvLoading blocks duplicate page requests while one is in flight. mIsLvScrollOver stops
     * paging for good once an empty page arrives.
     */
    private boolean mIsLvLoading = false;
    private boolean mIsLvScrollOver = false;
    private ClickThrottle mContactSearchUtil = new ClickThrottle();
    private ContactSearchViewModel mViewModel;
    private RoomSessionManager.RoomEnterCallback mEnterRoomListener;

    @Override
    public void finish() {
        // Hides the keyboard before the window goes away, so it is not left showing over the
        // previous screen.
        AppUtils.hideSoftKeyboard(this);
        super.finish();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ao);
        // When the extra is missing, the type defaults to friends. The type must be read before
        // initView, which picks the title and hint from it.
        mSearchType = getIntent().getIntExtra(KEY_SEARCH_TYPE, SEARCH_TYPE_FRIEND);
        mSearchContent = getIntent().getStringExtra(KEY_SEARCH_WORDS);
        mViewModel = ViewModelProviderHelper.get(this, ContactSearchViewModel.class);
        // Views are built before initData, because its first search can call back into show
        // methods that touch these views.
        initView();
        initData();
        initObserver();
    }

    /**
     * Maps the current type to a presenter search, with isLoadMore telling it whether this is a
     * next page or a fresh query. Any type other than follow, friend or fans falls to the empty
     * default and sends nothing.
     */
    private void doSearch(boolean isLoadMore) {
        switch (mSearchType) {
            case SEARCH_TYPE_FOLLOW:
                mContactSearchPresenter.search(mSearchContent, SEARCH_TYPE_FOLLOW, isLoadMore);
                break;
            case SEARCH_TYPE_FRIEND:
                mContactSearchPresenter.search(mSearchContent, SEARCH_TYPE_FRIEND, isLoadMore);
                break;
            case SEARCH_TYPE_FANS:
                mContactSearchPresenter.search(mSearchContent, SEARCH_TYPE_FANS, isLoadMore);
                break;
            default:
        }

    }

    /**
     * Formats the empty-state string with the query and colours the query part, assuming it starts
     * at index 3. For example, the query "abc" (length 3) gets a span over indices 3 to 6, but
     * only if the built text is longer than 6 characters. mSearchContent must be non-null here.
     * Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    private SpannableStringBuilder getSearchEmptyHint() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(AppUtils2.getFormattedString(R.string.bct, mSearchContent));
        if (mSearchContent.length() + 3 < spannableStringBuilder.length()) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(AppUtils2.getColor(R.color.f3)), 3, mSearchContent.length() + 3, 33);
        }
        return spannableStringBuilder;
    }

    private void initData() {
        // The presenter must exist before doSearch, which calls it without a null check. The
        // search listener returns early until it is set.
        mContactSearchPresenter = new ContactSearchPresenter(this);
        registerPresenter(mContactSearchPresenter);
        doSearch(false);
        // Progress is shown after the request is sent, and showSearchResult hides it when the
        // first result arrives.
        showProgress();
    }

    private void initObserver() {
        mViewModel.bindPhoneEvent.observe(this, new ContactSearchMoreBindPhoneObserver(this));
        mViewModel.searchResultEvent.observe(this, new ContactSearchMoreObserver(this));
        mViewModel.progressEvent.observe(this, new ContactSearchProgressObserver(this));
    }

    private void initView() {
        // 沉浸式状态栏、头部设置
        AbsTopBar mTopBar = findViewById(R.id.default_bar);
        mTopBar.setShowMainContentChild(false);
        mTopBar.setShowConnectionEnabled(true);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSupportActionBar().show();

        TextView title = (TextView) findViewById(R.id.tv_title);
        String pageTitle="";
        switch (mSearchType) {
            case SEARCH_TYPE_FOLLOW:
                pageTitle=AppUtils2.getString(R.string.vg);
                mSearchHintText = AppUtils2.getString(R.string.va);
                break;
            case SEARCH_TYPE_FRIEND:
                pageTitle=AppUtils2.getString(R.string.vh);
                mSearchHintText = AppUtils2.getString(R.string.vb);
                break;
            case SEARCH_TYPE_FANS:
                pageTitle=AppUtils2.getString(R.string.vf);
                mSearchHintText = AppUtils2.getString(R.string.v_);
                break;
            default:
                // Title and hint both stay empty for any unlisted type. The hint is kept in a
                // field so the clear button can restore it.
                mSearchHintText = "";
                break;
        }
        title.setText(pageTitle);

        mBottomLoadingView = getLayoutInflater().inflate(R.layout.va, null);
        mFooterItemView = getLayoutInflater().inflate(R.layout.u7, null);

        // 初始化：联系人搜索结果
        mContactSearchResultLayout = (RelativeLayout) findViewById(R.id.rl_contact_search_result);
        mContactSearchResultLayout.setVisibility(View.VISIBLE);
        mContactSearchEmptyLayout = (RelativeLayout) findViewById(R.id.rl_contact_search_empty);
        mContactSearchEmptyLayout.setVisibility(View.GONE);
        mContactSearchEmptyHotArea = mContactSearchEmptyLayout.findViewById(R.id.goToSearchView);
        // Opens the global search page, carrying the current keyword and the current discovery
        // word. If there is no discovery, the word is null and the id is 0. A null keyword is sent
        // as an empty string.
        mContactSearchEmptyHotArea.setOnClickListener(v -> {
            // 打开全局搜索页，带上当前关键词和搜索发现词
            String tag = "SearchNavigator";
            String keyword = mSearchContent;
            HelloSearchDiscoveryInfo info = SearchDiscoveryHolder.currentDiscovery();
            Bundle bundle = new Bundle();
            bundle.putString("search_discovery_word", info != null ? info.getSearchWord() : null);
            bundle.putLong("search_discovery_id", info != null ? info.getId() : 0L);
            bundle.putString("search_key_word", keyword == null ? "" : keyword);
            bundle.putString("search_type", "3");
            bundle.putInt("open_source", -1);
            FlutterRouter.openPage("flutter://page/search", bundle);
            Logger.info(tag, "discovery:" + info + "}");
            RelationStatReport.RELATION_SEARCH_EMPTY.new StatInfo().report();
        });
        mContactSearchEmptyHint = mContactSearchEmptyLayout.findViewById(R.id.goSearchHintView);
        mSearchView = findViewById(R.id.sv_contact_search);

        mSearchView.setSearchContent(mSearchContent);
        mSearchView.setFocusable(true);
        mSearchView.setFocusableInTouchMode(true);
        mSearchView.setSearchListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a tap before initData has created the presenter.
                if (mContactSearchPresenter == null) {
                    return;
                }
                mSearchContent = mSearchView.getSearchContent();
                // When the throttle treats the content as a repeat, the list scrolls back to the
                // top instead of searching again.
                if (mContactSearchUtil.isDuplicate(mSearchContent)) {
                    mContactSearchListView.smoothScrollToPosition(0);
                    return;
                }
                // A blank query only shows a toast. Otherwise a fresh, not load-more, search
                // replaces the results.
                if (StringUtils.isBlank(mSearchContent)) {
                    HelloToast.showResToastAt(R.string.bnl, 0);
                } else {
                    doSearch(false);
                    AppUtils.showSoftKeyboardDelayed(ContactSearchMoreActivity.this, getCurrentFocus());
                }
            }
        });
        mSearchView.setClearContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the text directly and puts back the hint for the current type, since
                // clearing does not restore it on its own.
                if (mSearchView.searchEditText != null) {
                    mSearchView.searchEditText.setText("");
                }
                mSearchView.setSearchHint(mSearchHintText);
            }
        });
        mSearchView.setSearchHint(mSearchHintText);

        mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.contact_search_result_refresh_listview);
        mPullToRefreshListView.setListViewId(10896);
        mContactSearchListView = (ListView) mPullToRefreshListView.getRefreshableView();
        {
            mContactSearchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> adapterView, View view, int position, long id) {
                    // Rows hold FansStatusInfo entries. A null row, or an activity that is no
                    // longer running, ends the click with no action.
                    FansStatusInfo contactStatusInfo = (FansStatusInfo) adapterView.getItemAtPosition(position);
                    if (contactStatusInfo == null || !isRunning()) {
                        return;
                    }
                    GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
                    // Without a GiftRouter service, the click does nothing: no report is sent and
                    // no page opens.
                    if (giftRouter == null)
                        return;

                    // Only the follow and friend types send the click event. Fans clicks open the
                    // page without a report.
                    if (mSearchType == SEARCH_TYPE_FOLLOW) {
                        StatReporter.reportEvent("0100023",
                                PageNameRegistry.buildReportParams(getPageId(), FollowSearchPage.class,
                                        giftRouter.getSourceTag(), "follow"));
                    }
                    else if (mSearchType == SEARCH_TYPE_FRIEND) {
                        StatReporter.reportEvent("0100023",
                                PageNameRegistry.buildReportParams(getPageId(), FriendSearchPage.class,
                                        giftRouter.getSourceTag(), "friend"));
                    }
                    giftRouter.openActivityForResult(ContactSearchMoreActivity.this, contactStatusInfo.uid,
                            (intent -> {
                                // Marks the opened page with source 6. The lambda returns null
                                // because nothing else is needed from it.
                                intent.putExtra("jump_form_source", 6);
                                return null;
                            }));
                }
            });

            // listview 刷新加载相关
            mContactSearchListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                }

                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Loads the next page only when the last item is visible and the list is not
                    // at the top. For example, first 5, visible 10, total 15 passes, but a list
                    // that fits on one screen (first 0) never pages. It also needs paging not to
                    // be over, no load in flight, an existing adapter and a bound service.
                    if (firstVisibleItem == 0 || firstVisibleItem + visibleItemCount != totalItemCount || mIsLvScrollOver || mIsLvLoading || mContactSearchAdapter == null
                            || !YYGlobals.isBound()) {
                        return;
                    }
                    // The flag is set before the check below, so even when no request is sent,
                    // further scrolls stay blocked until a show callback clears it.
                    mIsLvLoading = true;
                    // The loading footer is added and the next page requested only when exactly
                    // one footer is attached. This keeps repeated scroll events from stacking
                    // footers.
                    if (mContactSearchListView.getFooterViewsCount() == 1) {
                        mContactSearchListView.addFooterView(mBottomLoadingView);
                        doSearch(true);
                    }
                }
            });
        }
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
    }

    @Override
    public void showMoreSearchEmpty() {
        // Replaces the loading footer with the end-of-list footer. Setting mIsLvScrollOver makes
        // onScroll stop asking for pages.
        if (mContactSearchListView.getFooterViewsCount() > 0) {
            mContactSearchListView.removeFooterView(mBottomLoadingView);
            mContactSearchListView.addFooterView(mFooterItemView);
        }
        mIsLvScrollOver = true;
        mIsLvLoading = false;
    }

    @Override
    public void showMoreSearchResult() {
        // The list work is posted to mUIHandler, so it runs on that handler's thread after the
        // current callback returns.
        mUIHandler.post(new Runnable() {
            public void run() {
                if (mContactSearchListView.getFooterViewsCount() > 0) {
                    mContactSearchListView.removeFooterView(mBottomLoadingView);
                }
                // Ends the pull-to-refresh state and refreshes the existing adapter, which holds
                // the appended page. Clearing mIsLvLoading lets the next scroll request another
                // page.
                mPullToRefreshListView.onRefreshComplete();
                if (mContactSearchAdapter != null) {
                    mContactSearchAdapter.notifyDataSetChanged();
                }
                mIsLvLoading = false;
            }
        });
    }

    @Override
    public void showSearchEmpty() {
        // Swaps the result list for the empty layout. The impression report passes 1 here and 0 in
        // showSearchResult, which tells the two cases apart.
        mContactSearchResultLayout.setVisibility(View.GONE);
        mContactSearchEmptyLayout.setVisibility(View.VISIBLE);
        mContactSearchEmptyHint.setText(getSearchEmptyHint());
        RelationStatReport.RELATION_SEARCH_IMPRESS.new StatInfo(null, null, null, null, null, Integer.valueOf(1)).report();
    }

    @Override
    public void showSearchError() {
        // Clears the loading flag but leaves mIsLvScrollOver as it was, so scrolling to the bottom
        // again retries the same page.
        mIsLvLoading = false;
        if (mContactSearchListView.getFooterViewsCount() > 0) {
            mContactSearchListView.removeFooterView(mBottomLoadingView);
        }
    }

    @Override
    public void showSearchResult(List<FansStatusInfo> contactList, List<FansStatusInfo> followedList,
                                 List<FansStatusInfo> fansList, KeyedSparseArray<ContactInfoStruct> contactInfoStructMap, HashMap<Integer, RoomInfo> hashMap, HashMap<Integer, String> hashMap2, HashMap<Integer, Integer> hashMap3, HashMap<Integer, UserAccountTypeInfo> hashMap4) {
        // Each full result rebuilds the adapter and resets paging state. Only the list matching
        // mSearchType is shown, and an unlisted type shows an empty ArrayList.
        hideProgress();
        mContactSearchResultLayout.setVisibility(View.VISIBLE);
        mContactSearchEmptyLayout.setVisibility(View.GONE);
        RelationStatReport.RELATION_SEARCH_IMPRESS.new StatInfo(null, null, null, null, null, Integer.valueOf(0)).report();
        // 添加item和listview的点击的设置
        List list = new ArrayList();
        switch (mSearchType) {
            case SEARCH_TYPE_FOLLOW:
                list = followedList;
                break;
            case SEARCH_TYPE_FRIEND:
                list = contactList;
                break;
            case SEARCH_TYPE_FANS:
                list = fansList;
                break;
            default:
        }
        mContactSearchAdapter = new ContactListAdapter(list, contactInfoStructMap, hashMap, hashMap2, hashMap3, hashMap4, mViewModel, mSearchType);
        // The adapter's item callback passes a uid. It shows a progress dialog, then reaches
        // tryEnterRoom back through the presenter's view, skipping the call if the presenter or
        // its view is null.
        mContactSearchAdapter.itemClickListener = new PairCallback() {
            @Override
            public void onSelected(int uid, int position) {
                showProgress(R.string.ag8);
                ContactSearchPresenter contactSearchPresenter = mContactSearchPresenter;
                if (contactSearchPresenter != null) {
                    PresenterView view = contactSearchPresenter.mView;
                    if (view != null) {
                        ((ContactSearchView) view).tryEnterRoom(uid);
                    }
                }
            }
        };
        mContactSearchListView.setAdapter(mContactSearchAdapter);

        mIsLvLoading = false;
    }

    @Override
    public void showSearchHistory(List<String> historyList) {
    }

    @Override
    public void tryEnterRoom(final int position) {
        // The value received as position is used both as the target uid and as the reported
        // position, because the adapter callback passes the uid here.
        hideProgress();
        // The callback is kept in a field because EnterRoomInfo holds it only through a
        // WeakReference. Without a strong reference it could be collected before the room
        // callbacks fire.
        mEnterRoomListener = new RoomSessionManager.RoomEnterCallback() {
            @Override
            public void onRoomInfo(RoomInfo roomInfo) {
                if (roomInfo == null) {
                    return;
                }
                RelationStatReport.RELATION_TO_ROOM.new StatInfo(Integer.valueOf(3), null, null, Integer.valueOf(position), Long.valueOf(roomInfo.roomId), null).report();
            }

            @Override
            public void onRoomState(int reason) {
                // Only reason code 116 shows a toast. Other room states are ignored here.
                if (reason == 116) HelloToast.showResToastAt(R.string.ag_, 0);
            }
        };

        String tabType = "";
        switch (mSearchType) {
            case SEARCH_TYPE_FOLLOW:
                tabType="follow";
                break;
            case SEARCH_TYPE_FRIEND:
                tabType = "friend";
                break;
            case SEARCH_TYPE_FANS:
                tabType="fans";
                break;
        }
        GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
        RoomSessionManager roomSessionManager = RoomSessionManager.getInstance();
        EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
        enterRoomInfo.uid = position;
        enterRoomInfo.position = position;
        enterRoomInfo.autoEnter = true;
        String pageId = getPageId();
        // A missing GiftRouter only empties the source tag. It does not stop the room entry.
        String sourceTag = giftRouter != null ? giftRouter.getSourceTag() : "";
        enterRoomInfo.source = pageId;
        enterRoomInfo.targetClass = FollowSearchPage.class;
        enterRoomInfo.sourceTag = sourceTag;
        enterRoomInfo.tabType = tabType;
        RoomSessionManager.RoomEnterCallback listener = mEnterRoomListener;
        enterRoomInfo.listenerRef = listener != null ? new WeakReference<>(listener) : null;
        // 房间信息、房间 id、uid 至少要有一个
        if (enterRoomInfo.roomInfo == null && enterRoomInfo.roomId == 0L && enterRoomInfo.uid == 0) {
            Logger.error("EnterRoomInfo", "build: room info or room id or uid must have one");
            enterRoomInfo = null;
        }
        roomSessionManager.enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
    }

    @Override
    public void updateSearchResult() {
        // Refreshes rows after the underlying data changes. It has no effect before the first
        // result has created an adapter.
        this.mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mContactSearchAdapter != null) {
                    mContactSearchAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Empty marker classes, used only as class tokens for report parameters and for the room
     * entry's target class.
     */
    public static class FriendSearchPage {
    }

    public static class FollowSearchPage {
    }


}
