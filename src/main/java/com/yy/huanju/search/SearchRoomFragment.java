/*
 * Room search screen built on SearchBaseFragment: it runs paged room searches for the typed text,
 * lists the results, shows search history and hot keywords, and enters a room when a result is
 * tapped. When the "module_enable_search_game_match" preference is on, it also loads a game-match
 * grid in onYYCreate through a GameRoomRequest. Tapping a grid entry stores it in mGameRoomInfo
 * and sends an EnterGameRoomRequest. A GameRoomMatchPush that arrives while mGameRoomInfo is set
 * then calls enterRoom on mUIHandler. The push is registered in onYYCreate and unregistered in
 * onDestroy under the same flag, and the game list is only requested if initVariableColumnView has
 * already created mGameRoomPresenter.
 */
package com.yy.huanju.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.draravik.MyApplication;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.search.SearchActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.yy.huanju.chatroom.presenter.GameRoomPresenterCallback;
import com.yy.huanju.chatroom.presenter.EnterGameRoomResultCallback;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;
import com.yy.sdk.module.search.SearchRoomInfo;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;
import app.AppUtils;
import app.chatroom.msg.ContextHolder;
import app.download2.DeviceUtils;
import app.avatarbox.holder.AvatarBoxHolder;
import app.logging.Logger;
import app.callbacks.MainThreadDispatcher;
import app.callbacks.RennoRexUtils;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import app.report3.protocol.EnterGameRoomRequest;
import app.search.EnterRoomCallback;
import app.search.ScrollParamsRunnable;
import app.search.SearchRecordAdapter;
import app.search.SearchResultAdapter;
import app.search.SearchRoomCallback;
import app.search.SearchState;
import app.search.SearchTagCallback;
import base.voice.app.search.VariableColumnAdapter;
import q.y.a.roomstat.ViewPageTracker;
import app.search.aidl.HotKeywordCallback;
import app.search.aidl.SearchService;
import base.voice.sdk.proto.gameroom.GameRoomMatchPush;
import base.voice.sdk.proto.gameroom.GameRoomRequest;
import base.voice.sdk.proto.gameroom.GameRoomResult;
import app.report3.protocol.RoomEntryParams;
import app.login.YYGlobals;
import app.ipc.client.ProtoSourceHelper;
import app.core.AppVersion2;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;
import sg.bigo.svcapi.PushCallBack;

public class SearchRoomFragment extends SearchBaseFragment {
    /**
     * Holds the callback built in enterRoom; EnterRoomInfo only gets a WeakReference to it, so
     * this field is what keeps the callback reachable while the fragment lives.
     */
    private RoomSessionManager.RoomEnterCallback mEnterRoomListener;
    private View mGameMatchView;
    /**
     * Game-match entry last tapped in the grid; while non-null, a match push leads to enterRoom,
     * and it is cleared once room info for the entered room arrives.
     */
    RoomEntryParams mGameRoomInfo;
    ContextHolder mGameRoomPresenter;
    /**
     * Last nonzero room id passed to enterRoom.
     */
    long mRoomId;
    SearchRecordAdapter mVariableColumnAdapter;
    public WaitEnterRoomDialog mWaitEnterRoomDialog;
    /**
     * Read once per fragment instance; when false, initVariableColumnView builds nothing, no match
     * push is registered and no game room list is requested.
     */
    private final boolean SHOWN_GAME_MATCH = AppUtils.getSharedPreferences(MyApplication.instance, "userinfo", 0).getBoolean("module_enable_search_game_match", false);
    /**
     * Pushes are ignored unless the user has tapped a game-match entry; otherwise enterRoom is
     * posted to mUIHandler instead of running on the push's calling thread.
     */
    private PushCallBack mMatchGameRoomNotify = new PushCallBack<GameRoomMatchPush>() {
        @Override
        public void onPush(final GameRoomMatchPush gameLorvoRoPush) {
            if (gameLorvoRoPush != null && SearchRoomFragment.this.mGameRoomInfo != null) {
                SearchRoomFragment.this.mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        SearchRoomFragment.this.enterRoom(gameLorvoRoPush.roomId);
                    }
                });
            }
        }
    };

    /**
     * Always dismisses a waiting dialog first. A nonzero id builds an EnterRoomInfo with entry
     * type 12 and passes it to RoomSessionManager. A zero id only shows a toast, and only while
     * the activity is alive; for example, a push carrying roomId 0 closes the dialog and shows the
     * toast.
     */
    public final void enterRoom(final long roomId) {
        WaitEnterRoomDialog waitEnterRoomDialog = this.mWaitEnterRoomDialog;
        if (waitEnterRoomDialog != null) {
            waitEnterRoomDialog.dismiss();
        }
        if (roomId != 0) {
            this.mRoomId = roomId;
            // On room info the callback clears mGameRoomInfo, so later match pushes no longer
            // trigger entry; a failed state only logs its code.
            this.mEnterRoomListener = new RoomSessionManager.RoomEnterCallback() {
                @Override
                public void onRoomInfo(RoomInfo roomInfo) {
                    if (SearchRoomFragment.this.mGameRoomInfo != null) {
                        SearchRoomFragment.this.mGameRoomInfo = null;
                    }
                }

                @Override
                public void onRoomState(int code) {
                    CommonUtils.logInfoStr("get room info fail, code = ", code, "SearchBaseFragment");
                }
            };
            EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
            enterRoomInfo.roomId = roomId;
            enterRoomInfo.entryType = 12;
            // Precondition: the host activity is a SearchActivity, otherwise this cast throws; its
            // page id becomes the entry source.
            String pageId = ((SearchActivity) getActivity()).getPageId();
            String simpleName = ChatRoomActivity.class.getSimpleName();
            enterRoomInfo.source = pageId;
            enterRoomInfo.targetClass = SearchActivity.class;
            enterRoomInfo.tag = simpleName;
            // The key is the decimal form of the id, e.g. 12345 becomes "12345".
            enterRoomInfo.roomKey = Long.toString(roomId);
            RoomSessionManager.RoomEnterCallback roomEnterCallback = this.mEnterRoomListener;
            enterRoomInfo.listenerRef = roomEnterCallback != null ? new WeakReference<>(roomEnterCallback) : null;
            // Requires at least one of room info, room id or uid; roomId is nonzero in this
            // branch, so this check never nulls the info here.
            if (enterRoomInfo.roomInfo == null && enterRoomInfo.roomId == 0 && enterRoomInfo.uid == 0) {
                Logger.log("EnterRoomInfo", "build: room info or room id or uid must have one");
                enterRoomInfo = null;
            }
            RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
            return;
        }
        if (isContextExist()) {
            HelloToast.showResToastAt(R.string.bnq, 0);
        }
    }

    private void initVariableColumnView() {
        // If the activity is gone or the flag is off, mGameRoomPresenter and
        // mVariableColumnAdapter stay null, which is what onYYCreate and RoomItemClickListener
        // test before using them.
        if (isContextExist() && this.SHOWN_GAME_MATCH) {
            this.mGameRoomPresenter = new ContextHolder(MyApplication.instance);
            this.mGameMatchView = this.mRootView.findViewById(R.id.ll_game_match_view);
            VariableColumnGridView variableColumnGridView = (VariableColumnGridView) this.mRootView.findViewById(R.id.variable_column_view);
            variableColumnGridView.setMaginWidth(getContext().getResources().getDimensionPixelSize(R.dimen.nx));
            SearchRecordAdapter searchRecordAdapter = new SearchRecordAdapter();
            this.mVariableColumnAdapter = searchRecordAdapter;
            variableColumnGridView.setAdapter(searchRecordAdapter);
            variableColumnGridView.setOnItemSelectedListener(new RoomItemClickListener(this));
        }
    }

    /**
     * Taps on the game match grid: the tapped entry is kept in mGameRoomInfo, so that a later match
     * push enters its room, and the enter request is sent; the tapped view stays disabled until
     * EnterRoomCallback has the answer.
     */
    public static class RoomItemClickListener implements VariableColumnGridView.OnItemSelectedListener {
        public final SearchRoomFragment outer;

        public RoomItemClickListener(SearchRoomFragment outer) {
            this.outer = outer;
        }

        @Override
        public void onItemSelected(View view, int position) {
            SearchRecordAdapter adapter = outer.mVariableColumnAdapter;
            // Stops on a missing adapter, on a position past the current item count (the grid data
            // can be replaced by a later result), or when checkNetToast returns false.
            if (adapter == null || position >= adapter.getItemCount() || !outer.checkNetToast()) {
                return;
            }
            RoomEntryParams params = adapter.getItem(position);
            outer.mGameRoomInfo = params;
            view.setEnabled(false);
            EnterGameRoomResultCallback callback = new EnterGameRoomResultCallback(outer.mGameRoomPresenter, new EnterRoomCallback(this, view, params));
            EnterGameRoomRequest request = new EnterGameRoomRequest();
            request.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            request.roomId = params.roomId;
            ProtoSourceHelper.getInstance().send(request, callback);
        }
    }

    public final boolean isContextExist() {
        // True only while an activity is attached and not finishing; guards UI work after the
        // screen starts closing.
        return (getActivity() == null || getActivity().isFinishing()) ? false : true;
    }

    private void reportPageTrack() {
        // Picks the page id by whether any results are listed: a non-empty adapter marks "T3015",
        // otherwise "T2008". Called from onResume, onVisible and after the first page of results.
        SearchResultAdapter searchResultAdapter = this.mSearchResultAdapter;
        if (searchResultAdapter != null && searchResultAdapter.getCount() > 0) {
            ViewPageTracker.getInstance().markViewPage("T3015");
        } else {
            ViewPageTracker.getInstance().markViewPage("T2008");
        }
    }

    private void showHistory() {
        // Each history entry longer than ten characters is cut for display, e.g. "abcdefghijkl"
        // (12) becomes "abcdefghij…"; entries of ten or fewer are kept as they are.
        ArrayList<String> searchRecords = RennoRexHelperKt.getSearchRecords();
        int size = searchRecords.size();
        // Shorten long history entries to ten characters plus an ellipsis
        for (int i = 0; i < size; i++) {
            String record = searchRecords.get(i);
            if (record != null && record.length() > 10) {
                searchRecords.set(i, record.substring(0, 10) + "…");
            }
        }
        // With no history the delete button and tag views keep their current visibility; 0 is
        // View.VISIBLE.
        if (!searchRecords.isEmpty()) {
            this.mDeleteHistoryView.setVisibility(0);
            this.mSearchHistoryTag.setVisibility(0);
            this.mSearchHistoryTag.setTags(searchRecords);
        }
    }

    private void showTags(List<String> list) {
        // Shows the hot-search title and tag view, then fills the tags from the given list.
        this.mTvHotSearch.setVisibility(0);
        this.mHotWordTag.setVisibility(0);
        this.mHotWordTag.setTags(list);
    }

    /**
     * Sizes the scroll view to the space left on screen; it runs through ScrollParamsRunnable
     * posted after the match grid becomes visible, so the grid's laid-out height is included.
     */
    public void initSearchScrollViewParams() {
        if (isContextExist()) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int heightPixels = displayMetrics.heightPixels;
            Rect rect = new Rect();
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int top = rect.top;
            ScrollView scrollView = (ScrollView) this.mRootView.findViewById(R.id.sv_search_scroll);
            int height = this.mCustomSearchView.getHeight();
            int height2 = this.mGameMatchView.getHeight();
            // Height = screen height − visible frame top − search bar height − 105dp − match view
            // height; e.g. 2000 − 60 − 150 − 315 (105dp at density 3) − 400 = 1075 px.
            int scrollHeight = heightPixels - top - this.mCustomSearchView.getHeight() - DeviceUtils.systemDpToPx(105) - this.mGameMatchView.getHeight();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
            layoutParams.height = scrollHeight;
            scrollView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initViewContent() {
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter(getContext(), 0);
        this.mSearchResultAdapter = searchResultAdapter;
        // The adapter gets a back-reference to this fragment before it is attached to the list.
        searchResultAdapter.fragment = this;
        this.mLvSearchResult.setAdapter(searchResultAdapter);
        this.mCustomSearchView.setSearchHint(R.string.bo3);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Pulling down from the top reruns the first-page search for the current mSearchContent.
        this.mLvRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        this.mLvRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                SearchRoomFragment searchRoomFragment = SearchRoomFragment.this;
                searchRoomFragment.searchFirst(searchRoomFragment.mSearchContent);
            }
        });
        this.isShowProgressDlg = false;
        initVariableColumnView();
        // A non-empty "search_room_content" argument opens the result page directly and searches
        // that text.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("search_room_content"))) {
            showSearchResultPage();
            searchFirst(getArguments().getString("search_room_content"));
        }
        return this.mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only under the same flag used to register in onYYCreate.
        if (this.SHOWN_GAME_MATCH) {
            ProtoSourceHelper.getInstance().unRegisterPush(this.mMatchGameRoomNotify);
        }
        // Drops pending posts such as a queued enterRoom or ScrollParamsRunnable, so they cannot
        // run after destroy.
        this.mUIHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Search results enter with entry type 9 (game-match entries use 12); the room is given by
        // the converted RoomInfo plus the owner uid.
        SearchRoomInfo searchRoomInfo = (SearchRoomInfo) adapterView.getItemAtPosition(position);
        if (searchRoomInfo != null && checkNetToast()) {
            EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
            enterRoomInfo.roomInfo = searchRoomInfo.convert();
            enterRoomInfo.uid = searchRoomInfo.ownerUid;
            enterRoomInfo.entryType = 9;
            if (enterRoomInfo.roomInfo == null && enterRoomInfo.roomId == 0 && enterRoomInfo.uid == 0) {
                Logger.log("EnterRoomInfo", "build: room info or room id or uid must have one");
                enterRoomInfo = null;
            }
            RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
            long roomId = enterRoomInfo.roomInfo.roomId;
            RoomInfo roomInfo = enterRoomInfo.roomInfo;
            // The click report takes the converted room's id, owner and name, plus the list
            // position.
            reportClickRoom(roomId, roomInfo.ownerUid, roomInfo.roomName, position);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports only when the fragment is neither hidden nor hidden from the user; onVisible
        // covers it becoming visible later.
        if (!this.mIsHidden && getUserVisibleHint()) {
            reportPageTrack();
        }
    }

    @Override
    public void onUpdateContactInfo() {
        SearchResultAdapter searchResultAdapter = this.mSearchResultAdapter;
        // Points the adapter at the model's current contact cache, then redraws the list.
        searchResultAdapter.contactCache = this.mSearchModel.contactInfoCache;
        searchResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUpdateTagView(List<String> list) {
        // A null or empty keyword list leaves the hot-word views as they were.
        if (list != null && list.size() > 0) {
            showTags(list);
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        reportPageTrack();
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        if (this.SHOWN_GAME_MATCH) {
            ProtoSourceHelper.getInstance().registerPush(this.mMatchGameRoomNotify);
        }
        // Hot keywords: if the search service is absent, or the remote call throws
        // RemoteException, error code 9 is posted to the same SearchTagCallback, so it gets an
        // answer either way.
        final SearchState searchState = this.mSearchModel;
        SearchTagCallback searchTagCallback = new SearchTagCallback(searchState);
        SearchService searchManager = YYGlobals.getSearchManager();
        if (searchManager == null) {
            MainThreadDispatcher.postHotKeywordError(searchTagCallback, 9);
        } else {
            try {
                searchManager.getHotKeywords(new HotKeywordCallback(searchTagCallback));
            } catch (RemoteException e) {
                e.printStackTrace();
                MainThreadDispatcher.postHotKeywordError(searchTagCallback, 9);
            }
        }
        ContextHolder contextHolder = this.mGameRoomPresenter;
        // Runs only when initVariableColumnView created the presenter. onStart hides the match
        // view while loading. onResult replaces the grid data, notifies the grid, and shows the
        // view only when there are items.
        if (contextHolder != null && this.SHOWN_GAME_MATCH) {
            ContextHolder.Callback callback = new ContextHolder.Callback() {
                @Override
                public void onStart() {
                    SearchRoomFragment.this.mGameMatchView.setVisibility(8);
                }

                @Override
                public void onResult(Object result) {
                    GameRoomResult gameRoomResult = (GameRoomResult) result;
                    VariableColumnAdapter variableColumnAdapter = SearchRoomFragment.this.mVariableColumnAdapter;
                    variableColumnAdapter.data = gameRoomResult.items;
                    VariableColumnAdapter.DataObserver dataObserver = variableColumnAdapter.dataObserver;
                    if (dataObserver != null) {
                        ((VariableColumnGridView) dataObserver).notifyDataChanged();
                    }
                    if (SearchRoomFragment.this.mVariableColumnAdapter.getItemCount() == 0) {
                        SearchRoomFragment.this.mGameMatchView.setVisibility(8);
                    } else {
                        SearchRoomFragment.this.mGameMatchView.setVisibility(0);
                        // Posted instead of run inline so the now-visible match view has been
                        // measured before the scroll height is computed.
                        SearchRoomFragment.this.mUIHandler.post(new ScrollParamsRunnable(SearchRoomFragment.this));
                    }
                }
            };
            AvatarBoxHolder avatarBoxHolder = AvatarBoxHolder.getInstance();
            GameRoomPresenterCallback presenterCallback = new GameRoomPresenterCallback(contextHolder, callback);
            GameRoomRequest gameRoomRequest = new GameRoomRequest();
            gameRoomRequest.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            gameRoomRequest.type = 1;
            gameRoomRequest.tag = solrilin.AppUtils.defaultTag;
            gameRoomRequest.version = AppVersion2.getClientVersion();
            ProtoSourceHelper.getInstance().send(gameRoomRequest, presenterCallback);
        }
    }

    @Override
    public boolean search() {
        // Proceeds only when the base search allows it, then requests up to 20 rooms starting from
        // the model's roomSearchId; SearchRoomCallback fills the model.
        boolean search = super.search();
        if (search) {
            final SearchState searchState = this.mSearchModel;
            RennoRexUtils.searchRoom(this.mSearchContent, searchState.roomSearchId, 20, new SearchRoomCallback(searchState));
        }
        return false;
    }

    @Override
    public boolean searchFirst(String content) {
        boolean searchFirst = super.searchFirst(content);
        if (searchFirst) {
            // Resetting roomSearchId to 0 makes the following request start from the first page
            // instead of continuing the old paging.
            this.mSearchModel.roomSearchId = 0;
            search();
        }
        return false;
    }

    @Override
    public void showSearchRecommendPage() {
        super.showSearchRecommendPage();
        // History is reloaded each time the recommend page is shown, so new records appear.
        showHistory();
    }

    @Override
    public int updateResult(boolean isFirst, int status) {
        // Saves the search text to history only while isLvInitialized is false, and only for
        // non-empty text with the activity alive.
        if (!this.isLvInitialized && isContextExist() && !TextUtils.isEmpty(this.mSearchContent)) {
            RennoRexHelperKt.saveSearchRecord(this.mSearchContent, true);
        }
        SearchResultAdapter searchResultAdapter = this.mSearchResultAdapter;
        SearchState searchState = this.mSearchModel;
        ArrayList<SearchRoomInfo> searchRooms = searchState.searchRooms;
        Map<Long, RoomInfoExtra> roomExtraMap = searchState.roomExtraMap;
        // Append only rooms not already listed
        for (SearchRoomInfo info : searchRooms) {
            if (!searchResultAdapter.roomResults.contains(info)) {
                searchResultAdapter.roomResults.add(info);
            }
        }
        // Extras are merged by room id; a later value replaces an earlier one for the same id.
        searchResultAdapter.roomExtras.putAll(roomExtraMap);
        searchResultAdapter.notifyDataSetChanged();
        // Exposure setup and page tracking run only for the first page, and only if it produced
        // items.
        if (isFirst && this.mSearchResultAdapter.getCount() > 0) {
            initListExposureReport(2);
            refreshListExposureInitPos();
            reportPageTrack();
        }
        // Returns the size of the model's searchRooms, which can differ from the adapter count
        // because duplicates were skipped.
        return this.mSearchModel.searchRooms.size();
    }

    @Override
    public void onSearchByEt() {
    }
}
