/*
 * Runs a paged search for strangers that match filter criteria passed in the fragment arguments,
 * and shows the results in a list that loads more rows as the user scrolls. Each batch of results
 * reaches the fragment through the SearchState listener. New users are appended once each, and
 * their current rooms are then fetched so the adapter can show an in-room icon. Tapping a row
 * opens the user's profile, and the adapter's room click tries to enter that user's room, with
 * toasts for the outcome.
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
import android.widget.ListView;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.StatusLayout;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.search.SearchStrangeInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.chatroom.gift.PairCallback;
import app.logging.Logger;
import q.y.a.w1.gift.GiftRouter;
import app.callbacks.RennoRexUtils;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import app.search.SearchState;
import app.search.SearchStrangeCallback;
import app.search.StrangerResultAdapter;
import app.core.client.widget.EndlessListScrollListener;
import app.chatroom.roomlist.RoomListViaUserListener;
import app.login.YYGlobals;
import app.chatroom.RoomInfoHelper;

import app.service.ServiceLocator;

import dora.voice.changer.R;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public class SearchStrangerResultFragment extends BaseFragment {
    private static final String TAG = "SearchStrangerResultFragment";

    /**
     * Search filters sent with every page request; handleArguments fills it once, and only with
     * criteria that differ from their unset defaults.
     */
    private Map<String, String> mSearchKey = new HashMap<>();

    public PullToRefreshListView mPullToRefreshListView;
    private StrangerResultAdapter mAdapter;
    private ListView mListView;
    /**
     * All strangers received so far, across pages, in arrival order; it is copied into the adapter
     * after each batch.
     */
    private ArrayList<SearchStrangeInfo> mStrangerList = new ArrayList<>();
    /**
     * Uids already in mStrangerList; a uid whose add returns false is skipped, so each user
     * appears only once.
     */
    private HashSet<Integer> userIds = new HashSet<>();
    /**
     * Room info keyed by uid, shared by reference with the adapter's roomInfos.
     */
    private HashMap<Integer, RoomInfo> mStrangerRoomInfos = new HashMap<>();
    private SearchState mSearchModel;
    /**
     * True only between onYYCreate and the first response, so that response replaces old data
     * instead of appending to it; a failure also resets it.
     */
    private boolean firstTimeLoad = false;
    private EndlessListScrollListener mEndlessListScrollListener;
    /**
     * Despite the name, this is an offset: each non-empty batch adds its own size, so it counts
     * the results received so far.
     */
    private int pageNo = 0;
    public boolean isLastPage = false;

    /**
     * uid and list position from the last room click, read later by the enter-room callback.
     */
    private int userId = 0;
    private int gotoRoomPosition = -1;

    /**
     * Receives the rooms of the users looked up in loadRoomListViaUser, merges them into
     * mStrangerRoomInfos and redraws the list.
     */
    private RoomListViaUserListener getRoomListViaUserListener = new RoomListViaUserListener.Stub() {
        @Override
        public void onRoomListByUser(Map roomInfoMap) throws RemoteException {
            if (isDetached()) {
                return;
            }
            dismissDialog();
            if (roomInfoMap != null) {
                // putAll keeps entries from earlier pages and replaces only the uids in this
                // reply.
                mStrangerRoomInfos.putAll(roomInfoMap);
            }
            if (mAdapter != null) {
                mAdapter.roomInfos = mStrangerRoomInfos;
                mAdapter.notifyDataSetChanged();
            }
            if (mPullToRefreshListView != null) {
                mPullToRefreshListView.onRefreshComplete();
            }
        }

        @Override
        public void onResult(int res) throws RemoteException {
            dismissDialog();
            if (mPullToRefreshListView != null) {
                mPullToRefreshListView.onRefreshComplete();
            }
        }
    };


    private String mStrongPoint;
    private int mStrangeSex;
    private int mMinAge;
    private int mMaxAge;
    private int mConstellationIndex;
    private String mConstellation;
    /**
     * Held in a field because EnterRoomInfo keeps only a WeakReference to it; without this strong
     * reference it could be collected before the room session replies.
     */
    private RoomSessionManager.RoomEnterCallback mEnterRoomListener;

    /**
     * Opens the profile of uid for a result, but only while the fragment is attached, has an
     * activity and a GiftRouter is registered; the Function1 edits the launch Intent before it is
     * sent.
     */
    private void goToContactInfoActivity(final int uid) {
        if (isDetached()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
        if (giftRouter == null) {
            return;
        }
        giftRouter.openActivityForResult(getActivity(), uid, new Function1() {
            @Override
            public Object invoke(Object o) {
                Intent intent = (Intent) o;
                intent.putExtra("enable_fromroom", false);
                intent.putExtra("jump_form_source", 6);
                return null;
            }
        });
    }

    /**
     * Adapter callback for a room click: form is the user's uid and in is the row's adapter
     * position. Both are saved to fields so the enter-room callback below can read them when the
     * session replies.
     */
    public PairCallback mStartEntryRoomListener = new PairCallback() {
        @Override
        public void onSelected(int form, int in) {
            showDialog(R.string.ag8);
            gotoRoomPosition = in;
            userId = form;
            mEnterRoomListener = new RoomSessionManager.RoomEnterCallback() {
                @Override
                public void onRoomInfo(RoomInfo roomInfo) {
                    if (isDetached()) {
                        return;
                    }
                    dismissDialog();
                }

                @Override
                public void onRoomState(int state) {
                    if (isDetached()) {
                        return;
                    }
                    dismissDialog();
                    // For state 116 the toast names the user when the row has a nickname and
                    // otherwise uses the generic text. The user's room entry is dropped so the row
                    // no longer shows a room.
                    if (state == 116) {
                        String name = mAdapter.strangers.get(gotoRoomPosition).nickName;
                        String temp = getString(R.string.ag_);
                        if (!TextUtils.isEmpty(name)) {
                            temp = getString(R.string.agh, name);
                        }
                        String toast = temp;
                        HelloToast.showTextToastAt(toast, 0);
                        if (mPullToRefreshListView != null && gotoRoomPosition > -1) {
                            StrangerResultAdapter adapter = mAdapter;
                            // getChildAt takes an index among the visible children, so the adapter
                            // position is shifted by the header count and the first visible
                            // position. For example, position 5 with one header and first visible
                            // 3 gives child 3. The result is null if the row is scrolled off
                            // screen.
                            View childAt = mListView.getChildAt(gotoRoomPosition + mListView.getHeaderViewsCount() - mListView.getFirstVisiblePosition());
                            int uid = userId;
                            // the user has left the room, so drop its room info and hide the room icon
                            if (adapter.roomInfos.containsKey(uid)) {
                                adapter.roomInfos.remove(Integer.valueOf(uid));
                            }
                            if (childAt != null) {
                                StrangerResultAdapter.StrangerViewHolder holder = (StrangerResultAdapter.StrangerViewHolder) childAt.getTag();
                                if (holder != null) {
                                    holder.inRoomIcon.setVisibility(View.INVISIBLE);
                                }
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Every other state gets the same generic failure toast.
                        HelloToast.showResToastAt(R.string.ag7, 1);
                    }
                }
            };
            EnterRoomInfo roomInfo = new EnterRoomInfo(null);
            roomInfo.uid = userId;
            roomInfo.uid = userId;
            roomInfo.comeFromRoomOwner = true;
            roomInfo.entryType = 11;
            RoomSessionManager.RoomEnterCallback callback = mEnterRoomListener;
            // Only a weak reference is passed, which is why mEnterRoomListener holds the strong
            // one.
            roomInfo.listenerRef = callback != null ? new WeakReference<>(callback) : null;
            // A request needs a room, a room id or a uid; roomInfo and roomId are never set here,
            // so a userId of 0 sends null to enterRoom.
            if (roomInfo.roomInfo == null && roomInfo.roomId == 0 && roomInfo.uid == 0) {
                Logger.error("EnterRoomInfo","build: room info or room id or uid must have one");
                roomInfo = null;
            }
            RoomSessionManager.getInstance().enterRoom(roomInfo, PathFrom.Normal, PathTo.Normal);
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before initView, because initView builds the adapter with mStrongPoint.
        handleArguments();

        View content = inflater.inflate(R.layout.k4, null);
        mSearchModel = new SearchState();
        // Routes every result that reaches mSearchModel to mUpdateViewCallBack.
        mSearchModel.updateViewCallback = mUpdateViewCallBack;

        initView(content);

        return content;
    }

    /**
     * Reads the filters from the arguments; 0 for sex and ages and -1 for constellation mean
     * unset. For example, minage 18 with maxage 0 adds only "minage" = "18" to mSearchKey.
     */
    private void handleArguments() {
        Bundle data = getArguments();
        if (data != null) {
            mStrangeSex = data.getInt("strange_sex", 0);
            mMinAge = data.getInt("minage", 0);
            mMaxAge = data.getInt("maxage", 0);
            mConstellationIndex = data.getInt("constellation", -1);
            mStrongPoint = data.getString("strong_point");
        }
        if (mStrangeSex != 0) {
            mSearchKey.put("strange_sex", "" + mStrangeSex);
        }
        if (mMinAge != 0) {
            mSearchKey.put("minage", "" + mMinAge);
        }
        if (mMaxAge != 0) {
            mSearchKey.put("maxage", "" + mMaxAge);
        }
        if (mConstellationIndex != -1) {
            mSearchKey.put("constellation", "" + mConstellationIndex);
        }
        if (!TextUtils.isEmpty(mStrongPoint)) {
            mSearchKey.put("strong_point", mStrongPoint);
        }
    }

    private void initView(View content) {
        // 搜索陌生人结果
        mPullToRefreshListView = (PullToRefreshListView) content.findViewById(R.id.search_stranger_list);
        mPullToRefreshListView.setListViewId(10891);
        // The pull gesture is turned off, so new pages come from the endless scroll listener and
        // not from pulling down.
        mPullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mListView = (ListView) mPullToRefreshListView.getRefreshableView();

        mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Only loads while YYGlobals reports it is bound; otherwise it ends the refresh at
                // once so the spinner does not hang.
                if (YYGlobals.isBound()) {
                    loadSearchUserList();
                } else {
                    if (mPullToRefreshListView != null) {
                        mPullToRefreshListView.onRefreshComplete();
                    }
                }
            }
        });

        // endless scroll
        mEndlessListScrollListener = new EndlessListScrollListener((StatusLayout) content.findViewById(R.id.status_layout));
        mEndlessListScrollListener.loadMoreCallback = new EndlessListScrollListener.LoadMoreCallback() {
            @Override
            public boolean hasMore() {
                // Scrolling stops asking for pages once an empty or null batch has set isLastPage.
                return !isLastPage;
            }

            @Override
            public void onLoadMore() {
                loadSearchUserList();
            }
        };
        mPullToRefreshListView.setOnScrollListener(mEndlessListScrollListener);

        // list item click
        mAdapter = new StrangerResultAdapter(getActivity(), mStrongPoint);
        // Room clicks inside a row go to mStartEntryRoomListener, while a click on the row itself
        // opens the profile below.
        mAdapter.clickListener = mStartEntryRoomListener;
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mAdapter != null) {
                    // List positions include the header row, so position 1 maps to strangers index
                    // 0.
                    int uid = mAdapter.strangers.get(position - 1).uid;
                    goToContactInfoActivity(uid);
                }
            }
        });
    }

    private void loadRoomListViaUser(int[] uidArr) {
        RoomInfoHelper.subscribeRoomEvents(uidArr,getRoomListViaUserListener);
    }

    public final void loadSearchUserList() {
        SearchState searchState = mSearchModel;
        // Asks for 20 results starting at offset pageNo; the reply goes through
        // SearchStrangeCallback into mSearchModel and then to mUpdateViewCallBack.
        RennoRexUtils.searchStranger(pageNo, 20, mSearchKey, new SearchStrangeCallback(searchState));
    }

    private SearchState.SearchStateListenerAdapter mUpdateViewCallBack = new SearchState.SearchStateListenerAdapter() {
        @Override
        public void onUpdateFailed(int resCode) {
            // Clearing the flag on failure means a later success appends to the existing list.
            firstTimeLoad = false;
            endLoading();
        }

        @Override
        public void onUpdateSearchUserView(List<SearchStrangeInfo> strangerList) {
            endLoading();
            onGetStrangerListInfo(strangerList);
        }

        // Ends both the pull refresh and the scroll load; resetting isLoading lets the scroll
        // listener request the next page.
        private void endLoading() {
            mPullToRefreshListView.onRefreshComplete();
            EndlessListScrollListener scrollListener = mEndlessListScrollListener;
            scrollListener.isLoading = false;
            StatusLayout statusLayout = scrollListener.statusLayout;
            if (statusLayout != null) {
                statusLayout.loadingView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Merges one batch of results into the list and requests room info only for uids not seen
     * before.
     */
    private void onGetStrangerListInfo(List<SearchStrangeInfo> strangeInfos) {
        // Both a null list and an empty list mark the last page; a null list returns before
        // firstTimeLoad is checked, so the old data stays.
        if (strangeInfos == null) {
            isLastPage = true;
            return;
        }
        if (firstTimeLoad) {
            mStrangerRoomInfos.clear();
            mStrangerList.clear();
            userIds.clear();
            firstTimeLoad = false;
        }
        if (strangeInfos.size() == 0) {
            isLastPage = true;
        } else {
            // For example, a first batch of 20 moves pageNo from 0 to 20, which the next request
            // uses as its offset.
            pageNo += strangeInfos.size();
            ArrayList<Integer> filterIds = new ArrayList<>();//本次结果过滤掉已经出现过的uid
            Iterator<SearchStrangeInfo> iterator = strangeInfos.iterator();
            while (iterator.hasNext()) {
                SearchStrangeInfo strange = iterator.next();
                // HashSet.add returns false for a uid already present, so duplicates from
                // overlapping pages are dropped.
                if (userIds.add(strange.uid)) {
                    mStrangerList.add(strange);
                    filterIds.add(strange.uid);
                }
            }
            // The adapter's list is rebuilt from the whole accumulated list, not just this batch.
            mAdapter.strangers.clear();
            mAdapter.strangers.addAll(mStrangerList);
            mAdapter.notifyDataSetChanged();
            // Room lookup is skipped when every uid in the batch was a duplicate.
            if (filterIds.size() > 0) {
                int[] uidArr = new int[filterIds.size()];
                for (int i = 0; i < filterIds.size(); i++) {
                    uidArr[i] = filterIds.get(i);
                }
                loadRoomListViaUser(uidArr);
            }
        }
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        // Set before the first load so its response replaces any data still held.
        firstTimeLoad = true;
        loadSearchUserList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes all pending callbacks and messages on the handler, so none run
        // after the fragment is destroyed.
        mUIHandler.removeCallbacksAndMessages(null);
    }
}
