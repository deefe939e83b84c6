/*
 * Runs a contact search screen that switches between three panels by visibility: saved search
 * history, grouped results (friends, follows, fans) and an empty/error panel. A query from the
 * search bar or a history tag goes through search(), which saves it as a record and starts a
 * request on the presenter's search model. The presenter answers through the ContactSearchView
 * methods below, which fill the panels or refresh the adapters. Tapping a row opens that user's
 * profile, and a room tap on a row leads to tryEnterRoom, which asks RoomSessionManager to join
 * the room owned by that uid. mCurSearchContent is the shared keyword: search() and tag clicks set
 * it, and the empty hint, the "view more" intents and the discovery page read it.
 */
package com.draravik.contact.search.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.contact.MainFriendFragmentV2;
import com.yy.huanju.contact.search.model.ContactSearchModel;
import com.yy.huanju.contact.search.model.ContactSearchInitialCallback;
import com.yy.huanju.contact.search.view.NestedListView;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.relationchain.util.RelationStatReport;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.CommonSearchView;
import com.yy.huanju.widget.TagGroup;
import com.yy.huanju.widget.topbar.AbsTopBar;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.search.HelloSearchDiscoveryInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.CommonUtils;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import app.chatroom.gift.PairCallback;
import q.y.a.sparse.KeyedSparseArray;
import q.y.a.v1.i0.contactlist.ClickThrottle;
import q.y.a.v1.i0.contactlist.ContactListAdapter;
import app.contact.search.presenter.ContactSearchPresenter;
import app.contact.search.presenter.SearchModelListener;
import app.contact.search.view.ContactSearchView;
import q.y.a.v1.i0.addfriend.ContactSearchViewModel;
import q.y.a.w1.gift.GiftRouter;
import app.logging.Logger;
import app.presenter.PresenterView;
import app.navigation.page.PageNameRegistry;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import q.y.a.roomstat.ViewPageTracker;
import app.download2.StringUtils;
import app.media.transfer.DiscoveryTracker;
import app.search.aidl.SearchDiscoveryHolder;
import q.y.c.s.fans.FansStatusInfo;
import solrilin.AppUtils;
import app.contact.search.ContactSearchAction;
import app.contact.search.ContactSearchBackClickListener;
import app.contact.search.ContactSearchReportAction;
import app.bridge.FlutterRouter;
import app.lifecycle.viewmodel.ViewModelProviderHelper;
import app.report.LoggerHolder;
import app.apm.util.AppUtils2;
import app.service.ServiceLocator;
import app.livestats.StatisManager;
import dora.voice.changer.R;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public class ContactSearchActivity extends WhiteStatusBarActivity implements ContactSearchView {
    private static final String TAG = ContactSearchActivity.class.getSimpleName();
    /**
     * Value stored in mCurEnterRoomType by every row's room-click callback, whichever of the three
     * lists it comes from.
     */
    private static final String FRIEND = "friend";
    private ContactSearchPresenter mContactSearchPresenter;
    private CommonSearchView mSearchView;
    private TagGroup mContactSearchHistory;
    private NestedScrollView mContactSearchHistorySv;
    private NestedScrollView mContactSearchResultSv;
    private NestedListView mContactFriendListView;
    private NestedListView mContactFollowListView;
    private NestedListView mContactFansListView;
    private ContactListAdapter mContactSearchFriendAdapter;
    private ContactListAdapter mContactSearchFollowAdapter;
    private ContactListAdapter mContactSearchFansAdapter;
    private TextView mContactFriendViewMore;
    private TextView mContactFollowViewMore;
    private TextView mContactFansViewMore;
    private RelativeLayout mContactSearchEmptyLayout;
    private ImageView mContactSearchHisClearBtn;

    /**
     * Keyword of the latest search. It stays null until search() or a history tag click runs, so
     * the empty-hint code must only run after one of them.
     */
    private String mCurSearchContent;
    private String mCurEnterRoomType;
    /**
     * search() asks this whether the current text repeats the last query; if so it scrolls the
     * results back to the top and issues nothing.
     */
    private ClickThrottle mContactSearchUtil = new ClickThrottle();

    //空页面
    private TextView emptyHint;
    private RelativeLayout emptyClickView;
    private HelloImageView mSearchIcon;

    //房间进入监听
    private RoomSessionManager.RoomEnterCallback mEnterRoomListener;

    /**
     * Built in onCreate before initView and shared by all three result adapters.
     */
    private ContactSearchViewModel mViewModel;

    /**
     * Formats the empty-result message around the keyword and colors the keyword part of it; reads
     * mCurSearchContent, which must be non-null here.
     */
    private SpannableStringBuilder getSearchEmptyHint() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(AppUtils2.getFormattedString(R.string.bct, mCurSearchContent));
        // The keyword is taken to begin at offset 3 of the formatted text, and coloring is skipped
        // unless it fits: a 4-character keyword in a 12-character message gives 4 + 3 = 7 < 12, so
        // the span is applied, while in a 7-character message it is not.
        int start = 3;
        if (mCurSearchContent.length() + start < ssb.length()) {
            ForegroundColorSpan blue = new ForegroundColorSpan(AppUtils2.getColor(R.color.f3));
            CommonUtils.setColorSpan(mCurSearchContent, start, ssb, blue, 3, 33);
        }
        return ssb;
    }

    /**
     * 设置页面中跳转到更多搜索页的intent
     */
    private Intent getToSearchMorePageIntent(int type) {
        // The type extra uses the same codes as the result adapters: 2 for friends, 1 for follows,
        // 4 for fans; the keyword is the last searched one, not the text currently in the bar.
        Intent intent = new Intent(this, ContactSearchMoreActivity.class);
        intent.putExtra("key_search_words", mCurSearchContent);
        intent.putExtra("key_search_type", type);
        return intent;
    }

    @Override
    public void finish() {
        // The keyboard is hidden while the activity's window is still attached, before
        // super.finish() begins closing it.
        hideKeyboard();
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before initView looks up views, the view model
        // must exist before any adapter is built, and initData runs after initView because the
        // first history load writes into those views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ah);
        StatisManager.instance.reportEvent("0100016",
                PageNameRegistry.buildReportParams(getPageId(),
                        MainFriendFragmentV2.class, ContactSearchActivity.class.getSimpleName(), null));

        mViewModel = ViewModelProviderHelper.get(this, ContactSearchViewModel.class);

        initView();
        initData();
        initObserver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending posts on the UI handler, such as the delayed focus request and queued
        // adapter refreshes, so none of them runs against a destroyed activity.
        mUIHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the page as viewed on each resume, not only on first creation.
        ViewPageTracker.getInstance().markViewPage("T3016");
    }

    private void initView() {
        AbsTopBar defaultTopbar = (DefaultRightTopBar) findViewById(R.id.default_bar);
        defaultTopbar.setShowMainContentChild(false);

        //顶部 connection bar
        defaultTopbar.setShowConnectionEnabled(true);
        // Start state: history panel shown, result and empty panels hidden until a search answers.
        mContactSearchHistorySv = (NestedScrollView) findViewById(R.id.sv_search_history);
        mContactSearchHistorySv.setVisibility(View.VISIBLE);
        mContactSearchResultSv = (NestedScrollView) findViewById(R.id.sv_search_result);
        mContactSearchResultSv.setVisibility(View.GONE);
        mContactSearchEmptyLayout = (RelativeLayout) findViewById(R.id.rl_search_empty);
        mContactSearchEmptyLayout.setVisibility(View.GONE);

        //搜索结果为空页面
        emptyHint = mContactSearchEmptyLayout.findViewById(R.id.goSearchHintView);
        emptyClickView = mContactSearchEmptyLayout.findViewById(R.id.goToSearchView);
        // Tapping the empty panel opens the discovery search page with the last keyword.
        emptyClickView.setOnClickListener(this::openDiscoverySearchPage);
        mSearchIcon = mContactSearchEmptyLayout.findViewById(R.id.searchIcon);
        mSearchIcon.setImageUrl("https://static.example/ktv/1c2/2V9ChX.png");

        findViewById(R.id.ivBack).setOnClickListener(new ContactSearchBackClickListener(this));

        //search bar
        mSearchView = (CommonSearchView) findViewById(R.id.sv_contact_search);
        mSearchView.setSearchHint(R.string.vc);
        mSearchView.setClearContentListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text returns the page to the history state and reloads the stored
                // search records.
                if (mSearchView.searchEditText != null) {
                    mSearchView.searchEditText.setText("");
                }
                mSearchView.setSearchHint(R.string.vc);
                mContactSearchHistorySv.setVisibility(View.VISIBLE);
                mContactSearchResultSv.setVisibility(View.GONE);
                mContactSearchEmptyLayout.setVisibility(View.GONE);
                // The view is reached through the presenter's mView and null-checked; the
                // presenter is created and registered in initData.
                PresenterView view = mContactSearchPresenter.mView;
                if (view != null) {
                    ((ContactSearchView) view).showSearchHistory(RennoRexHelperKt.getSearchRecords());
                }
            }
        });

        // Posted with a 200 ms delay so focus and keyboard are requested after onCreate has
        // returned and the layout is in place; onDestroy removes it if the activity goes first.
        mUIHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSearchView.requestFocus();
                showKeyboard(getCurrentFocus());
            }
        }, 200);

        // Nothing happens before the presenter exists; blank or whitespace-only content shows a
        // toast instead of searching.
        mSearchView.setSearchListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContactSearchPresenter != null) {
                    if (StringUtils.isBlank(mSearchView.getSearchContent())) {
                        HelloToast.showResToastAt(R.string.bnl, Toast.LENGTH_SHORT);
                    } else {
                        search();
                    }
                }
            }
        });

        //搜索历史记录
        mContactSearchHisClearBtn = (ImageView) findViewById(R.id.iv_delete_search_history);
        mContactSearchHisClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContactSearchHisClearDialog();
            }
        });

        //搜索历史 - list of tags
        mContactSearchHistory = (TagGroup) findViewById(R.id.tg_history_search_item);
        // Hidden until showSearchHistory receives at least one stored record.
        mContactSearchHistory.setVisibility(View.GONE);

        //好友搜索结果
        mContactFriendListView = (NestedListView) findViewById(R.id.rv_search_result_friend);
        // Each row holds a FansStatusInfo. While the activity is running, the click reports a
        // profile-jump stat with source 3 and the row's uid, then opens that uid's page through
        // GiftRouter; the Function1 adds jump_form_source 6 to the intent it is given. If no
        // GiftRouter is registered the click only reports.
        mContactFriendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FansStatusInfo searchInfo = (FansStatusInfo) parent.getItemAtPosition(position);
                if (searchInfo != null) {
                    if (isRunning()) {
                        RelationStatReport.RELATION_TO_PROFILE.new StatInfo(
                                3, null, null,
                                searchInfo.uid).report();
                        GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
                        if (giftRouter != null) {
                            giftRouter.openActivityForResult(ContactSearchActivity.this, searchInfo.uid, new kotlin.jvm.functions.Function1() {
                                @Override
                                public Object invoke(Object o) {
                                    Intent i = (Intent) o;
                                    i.putExtra("jump_form_source", 6);
                                    return null;
                                }
                            });
                        }
                    }
                }
            }
        });

        //关注搜索结果
        mContactFollowListView = (NestedListView) findViewById(R.id.rv_search_result_follow);
        // Same handling as the friend list: stat with source 3, then the profile page with
        // jump_form_source 6.
        mContactFollowListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FansStatusInfo searchInfo = (FansStatusInfo) parent.getItemAtPosition(position);
                if (searchInfo != null) {
                    if (isRunning()) {
                        RelationStatReport.RELATION_TO_PROFILE.new StatInfo(
                                3, null, null,
                                searchInfo.uid).report();
                        GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
                        if (giftRouter != null) {
                            giftRouter.openActivityForResult(ContactSearchActivity.this, searchInfo.uid, new kotlin.jvm.functions.Function1() {
                                @Override
                                public Object invoke(Object o) {
                                    Intent i = (Intent) o;
                                    i.putExtra("jump_form_source", 6);
                                    return null;
                                }
                            });
                        }

                    }

                }
            }
        });

        //粉丝搜索结果
        mContactFansListView = (NestedListView) findViewById(R.id.rv_search_result_fans);
        // Same handling as the friend and follow lists.
        mContactFansListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FansStatusInfo searchInfo = (FansStatusInfo) parent.getItemAtPosition(position);
                if (searchInfo != null) {
                    if (isRunning()) {
                        RelationStatReport.RELATION_TO_PROFILE.new StatInfo(
                                3, null, null,
                                searchInfo.uid).report();
                        GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
                        if (giftRouter != null) {
                            giftRouter.openActivityForResult(ContactSearchActivity.this, searchInfo.uid, new kotlin.jvm.functions.Function1() {
                                @Override
                                public Object invoke(Object o) {
                                    Intent i = (Intent) o;
                                    i.putExtra("jump_form_source", 6);
                                    return null;
                                }
                            });
                        }
                    }
                }
            }
        });

        //好友查看更多
        mContactFriendViewMore = (TextView) findViewById(R.id.rv_search_result_friend_view_more);
        // Reports the click, then opens the "more" page for friends (type 2) with the last
        // searched keyword.
        mContactFriendViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisManager.instance.reportEvent("0100017",
                        PageNameRegistry.buildReportParams(getPageId(),
                                StatPage.class, ContactSearchMoreActivity.FriendSearchPage.class.getSimpleName(), null));
                startActivity(getToSearchMorePageIntent(2));
            }
        });

        //关注查看更多
        mContactFollowViewMore = (TextView) findViewById(R.id.rv_search_result_follow_view_more);
        // Reports the click, then opens the "more" page for follows (type 1).
        mContactFollowViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisManager.instance.reportEvent("0100018",
                        PageNameRegistry.buildReportParams(getPageId(),
                                StatPage.class, ContactSearchMoreActivity.FollowSearchPage.class.getSimpleName(), null));
                startActivity(getToSearchMorePageIntent(1));
            }
        });

        //粉丝查看更多
        mContactFansViewMore = (TextView) findViewById(R.id.rv_search_result_fans_view_more);
        // Opens the "more" page for fans (type 4) without a report event.
        mContactFansViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(getToSearchMorePageIntent(4));
            }
        });
    }

    /**
     * The presenter is built with this activity as its view and registered before use; the first
     * history load goes through its mView, which is this activity once set.
     */
    private void initData() {
        mContactSearchPresenter = new ContactSearchPresenter(this);
        registerPresenter(mContactSearchPresenter);
        PresenterView view = mContactSearchPresenter.mView;
        if (view != null) {
            ((ContactSearchView) view).showSearchHistory(RennoRexHelperKt.getSearchRecords());
        }
    }

    private void initObserver() {
    }

    /**
     * Starts a search for the bar's current text; history tag clicks put their tag into the bar
     * first and then call this too.
     */
    private void search() {
        if (mContactSearchUtil.isDuplicate(mSearchView.getSearchContent())) {
            mContactSearchResultSv.scrollTo(0, 0);
            return;
        }
        // The keyword is stored before the request so that the empty hint and the "view more"
        // intents refer to this query.
        mCurSearchContent = mSearchView.getSearchContent();
        String searchContent = mSearchView.getSearchContent();
        // The record is saved before the request is sent, so it is kept even if the search later
        // fails or comes back empty.
        RennoRexHelperKt.saveSearchRecord(searchContent, true);
        ContactSearchModel model = mContactSearchPresenter.searchModel;
        SearchModelListener listener = new SearchModelListener(mContactSearchPresenter);
        // only one search request runs at a time
        if (!model.isLoading) {
            // The flag is set before the request is sent. A second search while it is still true
            // sends no request but still shows the progress dialog and saves the record.
            model.isLoading = true;
            model.callback = listener;
            // The callback wraps the model, which now holds the listener that forwards results to
            // the presenter.
            app.AppUtils.searchUsers(searchContent, (short) 3, 0, new ContactSearchInitialCallback(model));
        }
        showProgress(R.string.bnv);
        AppUtils.showSoftKeyboardDelayed(this, getCurrentFocus());
    }

    /**
     * Empty marker class, used only as a class token in report parameters and as the room-entry
     * target class.
     */
    public static class StatPage {
    }

    /**
     * 删除搜索历史
     */
    private void showContactSearchHisClearDialog() {
        // Reports the tap, then shows a confirmation alert; its buttons are handled by the two
        // action objects, each built with this activity.
        StatisManager.instance.reportEvent("0100037",
                PageNameRegistry.buildReportParams(getPageId(),
                        ContactSearchActivity.class, ContactSearchActivity.class.getSimpleName(), null));
        showAlert(0, R.string.ve, R.string.b62, R.string.i5, new ContactSearchAction(this), new ContactSearchReportAction(this));
    }

    @Override
    public void showMoreSearchResult() {
        // Posted to the UI handler so it can be called from any thread. All three adapters must
        // already exist, which means showSearchResult must have run through its non-empty branch.
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                mContactSearchFriendAdapter.notifyDataSetChanged();
                mContactSearchFollowAdapter.notifyDataSetChanged();
                mContactSearchFansAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showMoreSearchEmpty() {
    }

    @Override
    public void showSearchHistory(List<String> results) {
        // Dismisses any progress dialog left from a search or a room-entry attempt.
        hideProgress();
        // With no records the clear button, the tags and the whole history scroll view are hidden.
        if (results == null || results.size() == 0) {
            mContactSearchHisClearBtn.setVisibility(View.GONE);
            mContactSearchHistory.setVisibility(View.GONE);
            mContactSearchHistorySv.setVisibility(View.GONE);
        } else {
            mContactSearchHisClearBtn.setVisibility(View.VISIBLE);
            mContactSearchHistory.setVisibility(View.VISIBLE);
            mContactSearchHistory.setTags(results);
            // The listener is set again on each non-empty call. A tag click copies its text into
            // the bar and into mCurSearchContent, reports, then runs search() as if typed.
            mContactSearchHistory.setOnTagClickListener(new TagGroup.TagClickListener() {
                @Override
                public void onTagClick(TagGroup.TagView tagView) {
                    if (tagView != null && tagView.getText() != null) {
                        String text = tagView.getText().toString();
                        mSearchView.setSearchContent(text);
                        mCurSearchContent = text;
                        StatisManager.instance.reportEvent("0100036",
                                PageNameRegistry.buildReportParams(getPageId(),
                                        ContactSearchActivity.class, ContactSearchActivity.class.getSimpleName(), null));
                        search();
                    }
                }
            });
        }
    }

    @Override
    public void showSearchResult(List<FansStatusInfo> lstFriend,
                                 List<FansStatusInfo> lstFollow, List<FansStatusInfo> lstFans, KeyedSparseArray<ContactInfoStruct> contactMap,
                                 HashMap<Integer, RoomInfo> roomInfoMap, HashMap<Integer, String> roomNameMap,
                                 HashMap<Integer, Integer> uidRelationMap,
                                 HashMap<Integer, UserAccountTypeInfo> uidRenewalMap) {
        // Dismisses the progress dialog shown by search().
        hideProgress();

        // Only the case where all three lists are null shows the empty panel. Lists that are
        // non-null but empty take the else branch: each section is hidden while the result panel
        // itself is shown.
        if (lstFriend == null && lstFollow == null && lstFans == null) {
            mContactSearchHistorySv.setVisibility(View.GONE);
            mContactSearchResultSv.setVisibility(View.GONE);
            mContactSearchEmptyLayout.setVisibility(View.VISIBLE);
            emptyHint.setText(getSearchEmptyHint());
        } else {
            // Impression stat whose last argument is 0 for results; showSearchEmpty sends 1.
            RelationStatReport.RELATION_SEARCH_IMPRESS.new StatInfo(
                    null, null, null, null,
                    null, 0).report();
            List<FansStatusInfo> friendDisplay = lstFriend;
            List<FansStatusInfo> followDisplay = lstFollow;
            List<FansStatusInfo> fansDisplay = lstFans;

            // Each section shows at most 5 rows. With 8 friends, subList(0, 5) shows the first
            // five and both "view more" controls appear; with 5 or fewer all rows show and the
            // controls are hidden.
            if (lstFriend == null || lstFriend.size() == 0) {
                findViewById(R.id.ll_search_result_friend).setVisibility(View.GONE);
            } else {
                findViewById(R.id.ll_search_result_friend).setVisibility(View.VISIBLE);
                if (lstFriend.size() <= 5) {
                    findViewById(R.id.rv_search_result_friend_view_more).setVisibility(View.GONE);
                    findViewById(R.id.iv_search_result_friend_view_more).setVisibility(View.GONE);
                } else {
                    friendDisplay = lstFriend.subList(0, 5);
                    findViewById(R.id.rv_search_result_friend_view_more).setVisibility(View.VISIBLE);
                    findViewById(R.id.iv_search_result_friend_view_more).setVisibility(View.VISIBLE);
                }
            }
            if (lstFollow == null || lstFollow.size() == 0) {
                findViewById(R.id.ll_search_result_follow).setVisibility(View.GONE);
            } else {
                findViewById(R.id.ll_search_result_follow).setVisibility(View.VISIBLE);
                if (lstFollow.size() <= 5) {
                    findViewById(R.id.rv_search_result_follow_view_more).setVisibility(View.GONE);
                    findViewById(R.id.iv_search_result_follow_view_more).setVisibility(View.GONE);
                } else {
                    // subList returns a view of the first five entries, backed by the list the
                    // presenter passed in.
                    followDisplay = lstFollow.subList(0, 5);
                    findViewById(R.id.rv_search_result_follow_view_more).setVisibility(View.VISIBLE);
                    findViewById(R.id.iv_search_result_follow_view_more).setVisibility(View.VISIBLE);
                }
            }

            if (lstFans == null || lstFans.size() == 0) {
                findViewById(R.id.ll_search_result_fans).setVisibility(View.GONE);
            } else {
                findViewById(R.id.ll_search_result_fans).setVisibility(View.VISIBLE);
                if (lstFans.size() <= 5) {
                    findViewById(R.id.rv_search_result_fans_view_more).setVisibility(View.GONE);
                    findViewById(R.id.iv_search_result_fans_view_more).setVisibility(View.GONE);
                } else {
                    fansDisplay = lstFans.subList(0, 5);
                    findViewById(R.id.rv_search_result_fans_view_more).setVisibility(View.VISIBLE);
                    findViewById(R.id.iv_search_result_fans_view_more).setVisibility(View.VISIBLE);
                }
            }

            // Switches from history to the result panel only after each section's visibility is
            // set.
            mContactSearchHistorySv.setVisibility(View.GONE);
            mContactSearchResultSv.setVisibility(View.VISIBLE);
            mContactSearchEmptyLayout.setVisibility(View.GONE);

            // A new adapter is built for every result. Its type 2 matches the friends code used
            // for the "more" page. All three adapters share the lookup maps and the view model.
            mContactSearchFriendAdapter = new ContactListAdapter(
                    friendDisplay, contactMap, roomInfoMap, roomNameMap, uidRelationMap, uidRenewalMap, mViewModel, 2);
            // A room tap shows a progress dialog, then goes through the presenter's view, which is
            // this activity, to tryEnterRoom. The row's uid is used as the room owner; the roomId
            // argument is not used.
            mContactSearchFriendAdapter.itemClickListener = new PairCallback() {
                @Override
                public void onSelected(int uid, int roomId) {
                    showProgress(R.string.ag8);
                    mCurEnterRoomType = FRIEND;
                    if (mContactSearchPresenter != null) {
                        ContactSearchView view = (ContactSearchView) mContactSearchPresenter.mView;
                        if (view != null) {
                            view.tryEnterRoom(uid);
                        }
                    }
                }
            };
            mContactFriendListView.setAdapter(mContactSearchFriendAdapter);
            // Called after setAdapter because the list's height is computed from the adapter's
            // rows, letting the list sit fully expanded inside the scroll view.
            NestedListView.setListViewHeightBasedOnChildren(mContactFriendListView);

            // Follow results use type 1, matching the follows "more" page.
            mContactSearchFollowAdapter = new ContactListAdapter(
                    followDisplay, contactMap, roomInfoMap, roomNameMap, uidRelationMap, uidRenewalMap, mViewModel, 1);
            mContactSearchFollowAdapter.itemClickListener = new PairCallback() {
                @Override
                public void onSelected(int uid, int roomId) {
                    showProgress(R.string.ag8);
                    mCurEnterRoomType = FRIEND;
                    if (mContactSearchPresenter != null) {
                        ContactSearchView view = (ContactSearchView) mContactSearchPresenter.mView;
                        if (view != null) {
                            view.tryEnterRoom(uid);
                        }
                    }
                }
            };
            mContactFollowListView.setAdapter(mContactSearchFollowAdapter);
            NestedListView.setListViewHeightBasedOnChildren(mContactFollowListView);

            // Fans results use type 4, matching the fans "more" page.
            mContactSearchFansAdapter = new ContactListAdapter(
                    fansDisplay, contactMap, roomInfoMap, roomNameMap, uidRelationMap, uidRenewalMap, mViewModel, 4);
            mContactSearchFansAdapter.itemClickListener = new PairCallback() {
                @Override
                public void onSelected(int uid, int roomId) {
                    showProgress(R.string.ag8);
                    mCurEnterRoomType = FRIEND;
                    if (mContactSearchPresenter != null) {
                        ContactSearchView view = (ContactSearchView) mContactSearchPresenter.mView;
                        if (view != null) {
                            view.tryEnterRoom(uid);
                        }
                    }
                }
            };
            mContactFansListView.setAdapter(mContactSearchFansAdapter);
            NestedListView.setListViewHeightBasedOnChildren(mContactFansListView);

            // Counts come from the displayed lists, which hold at most 5 rows, so 8 friends are
            // reported as "5". Only friend and follow counts are added.
            HashMap<String, String> reportParams = PageNameRegistry.buildReportParams(getPageId(),
                    ContactSearchActivity.class, StatPage.class.getSimpleName(), null);
            reportParams.put("friend_result_num", friendDisplay == null ? "0" : String.valueOf(friendDisplay.size()));
            reportParams.put("follow_result_num", followDisplay == null ? "0" : String.valueOf(followDisplay.size()));
            StatisManager.instance.reportEvent("0100079", reportParams);

        }
    }

    @Override
    public void tryEnterRoom(final int roomOwner) {
        // Dismisses the dialog the row click just showed before the room request is made.
        hideProgress();
        // The callback is also kept in a field because EnterRoomInfo holds only a WeakReference to
        // it. Without the field it could be collected before the room answers.
        mEnterRoomListener = new RoomSessionManager.RoomEnterCallback() {
            @Override
            public void onRoomInfo(RoomInfo info) {
                if (info != null) {
                    // Once room info arrives, a stat with source 3 is reported with the owner uid
                    // and the room id.
                    RelationStatReport.RELATION_TO_ROOM.new StatInfo(
                            3,
                            null, null, roomOwner, Long.valueOf(info.roomId), null).report();
                }
            }

            @Override
            public void onRoomState(int state) {
                // Only this one state code produces a toast; other states are ignored here.
                if (state == 116) {
                    HelloToast.showResToastAt(R.string.ag_, Toast.LENGTH_SHORT);
                }
            }
        };
        RoomSessionManager manager = RoomSessionManager.getInstance();
        EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
        enterRoomInfo.uid = roomOwner;
        enterRoomInfo.uid = roomOwner;
        enterRoomInfo.comeFromRoomOwner = true;
        String pageId = getPageId();
        String simpleName = ChatRoomActivity.class.getSimpleName();
        enterRoomInfo.source = pageId;
        enterRoomInfo.targetClass = StatPage.class;
        enterRoomInfo.tag = simpleName;
        RoomSessionManager.RoomEnterCallback listener = mEnterRoomListener;
        enterRoomInfo.listenerRef = listener != null ? new WeakReference<>(listener) : null;
        // uid was just set to roomOwner, so with a nonzero roomOwner this check never passes and
        // the info is kept.
        if (enterRoomInfo.roomInfo == null && enterRoomInfo.roomId == 0L && enterRoomInfo.uid == 0) {
            Logger.warn("EnterRoomInfo", "build: room info or room id or uid must have one");
            enterRoomInfo = null;
        }
        manager.enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);

    }

    @Override
    public void updateSearchResult() {
        // Refreshes the three adapters on the UI thread without touching the progress dialog. Like
        // showMoreSearchResult, it needs the adapters that showSearchResult creates.
        mUIHandler.post(new Runnable() {
            @Override
            public void run() {
                mContactSearchFriendAdapter.notifyDataSetChanged();
                mContactSearchFollowAdapter.notifyDataSetChanged();
                mContactSearchFansAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * clear history
     */
    public Object clearSearchHistory() {
        // Removes every entry from the search-record preferences; apply() writes the change to
        // disk asynchronously.
        RennoRexHelperKt.getSearchRecordPrefs().edit().clear().apply();
        // Empties the tags and hides the history panel, so the screen no longer shows the cleared
        // records.
        mContactSearchHistory.setTags(new ArrayList<String>());
        mContactSearchHistorySv.setVisibility(View.GONE);

        // The last argument "1" is added to the report parameters for this event.
        StatisManager.instance.reportEvent("0100080",
                PageNameRegistry.buildReportParams(getPageId(),
                        ContactSearchActivity.class, ContactSearchActivity.class.getSimpleName(), "1"));

        return null;
    }

    @Override
    public void showSearchError() {
        // Shows the same empty panel and hint as showSearchEmpty, but reports no impression.
        hideProgress();
        mContactSearchHistorySv.setVisibility(View.GONE);
        mContactSearchResultSv.setVisibility(View.GONE);
        mContactSearchEmptyLayout.setVisibility(View.VISIBLE);
        emptyHint.setText(getSearchEmptyHint());
    }

    @Override
    public void showSearchEmpty() {
        hideProgress();
        mContactSearchHistorySv.setVisibility(View.GONE);
        mContactSearchResultSv.setVisibility(View.GONE);
        mContactSearchEmptyLayout.setVisibility(View.VISIBLE);
        emptyHint.setText(getSearchEmptyHint());
        // Empty-result impression with last argument 1, against 0 in showSearchResult.
        RelationStatReport.RELATION_SEARCH_IMPRESS.new StatInfo(
                null, null, null, null,
                null, 1).report();
    }

    /**
     * Opens the search page in the Flutter layer, passing the current discovery entry and the last
     * searched keyword.
     */
    public void openDiscoverySearchPage(View v) {
        String TAG = DiscoveryTracker.class.getSimpleName();
        String keyword = mCurSearchContent;

        SearchDiscoveryHolder instance = SearchDiscoveryHolder.INSTANCE;
        // When no discovery entry is set, the word is sent as null and the id as 0.
        HelloSearchDiscoveryInfo discoveryInfo = SearchDiscoveryHolder.currentDiscovery();

        Bundle extra = new Bundle();
        String discovery = discoveryInfo != null ? discoveryInfo.getSearchWord() : null;
        extra.putString("search_discovery_word", discovery);
        long discoveryId = discoveryInfo != null ? discoveryInfo.getId() : 0;
        extra.putLong("search_discovery_id", discoveryId);
        String searchKeyWord = keyword;
        // A null keyword, meaning no search has run yet, is sent as an empty string.
        searchKeyWord = searchKeyWord == null ? "" : searchKeyWord;
        extra.putString("search_key_word", searchKeyWord);
        extra.putString("search_type", "3");
        extra.putInt("open_source", -1);
        FlutterRouter.INSTANCE.openPage("flutter://page/search", extra);
        LoggerHolder.logger.info(TAG, "discovery:" + discoveryInfo + "}", null);
        RelationStatReport.RELATION_SEARCH_EMPTY.new StatInfo().report();
    }
}
