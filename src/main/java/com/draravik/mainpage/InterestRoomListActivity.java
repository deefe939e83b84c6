/*
 * Shows a paged list of interest chat rooms fetched from the server. Pull-to-refresh restarts from
 * the first page, and reaching the bottom of the list asks for the next page, keyed by the last
 * room id received. Each page is merged into caches held by the activity: the room list, the id
 * set, extras, room types and owner info. updateRoomState then copies these caches into the
 * adapter. Follow-up requests for themes, owner info and limited-room status fill more adapter
 * maps and redraw the list. Three flags (isLvInitialized, isLvLoading, isLvScrollOver) gate
 * paging, and a throttled tap on a room asks the session manager to enter it.
 */
package com.draravik.mainpage;

import com.jakewharton.rxbinding3.widget.AdapterViewItemClickEvent;
import com.jakewharton.rxbinding3.widget.RxAdapterView;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.draravik.MyApplication;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.huanju.commonView.ListExposureBaseActivity;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.gift.GiftReqHelper;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;
import com.yy.sdk.protocol.gift.LimitedRoomInfo;

import dora.voice.changer.R;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.chatroom.viewmodel.RoomTagInfoView;
import q.y.a.sparse.KeyedSparseArray;
import app.callbacks.UserInfoPuller;
import app.mainpage.RoomListAdapter;
import app.navigation.page.PageNameRegistry;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import q.y.a.roomstat.ViewPageTracker;
import q.y.a.theme.ThemeCallbackStub;
import q.y.a.theme.ThemeManager2;
import app.media.transfer.StatusBarUtils;
import app.logging.Logger;
import app.net.info.NetworkUtils2;
import app.login.YYGlobals;
import app.base.sdk.protocol.gift.LimitedRoomsRes;
import app.core.sdk.proto.room.GetInterestRoomListReq;
import app.core.sdk.proto.room.IGameList;
import app.apm.util.AppUtils2;
import app.ipc.client.ProtoSourceHelper;
import app.service.ServiceLocator;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;
import sg.bigo.svcapi.RequestUICallback;

public class InterestRoomListActivity extends ListExposureBaseActivity {

    /**
     * Intent extra key that initTopBar reads for the page title; if the extra is absent or empty,
     * the top bar keeps its default title.
     */
    public static final String INTEREST_ROOM_LIST_PAGE_TITLE = "interest_room_list_page_title";
    private static final String TAG = InterestRoomListActivity.class.getSimpleName();

    /** 房主的ContactInfoStruct列表 [ownerUid, info] */
    private KeyedSparseArray<ContactInfoStruct> mRoomOwnerInfos;

    /** 房间额外信息 [roomId, RoomInfoExtra] */
    private Map<Long, RoomInfoExtra> mRoomExtraMap;

    /** 房间类型标识 [roomId, roomType]*/
    private Map<Long, Byte> mRoomFlag;

    /** 房间列表 */
    private PullToRefreshListView mRefreshListView;
    private ListView mListView;
    private View mNoRoomView;
    private RoomListAdapter mAdapter;

    private View mBottomLoadingView;

    /** 用于拉取房间数据的 */
    private long mLastRoomId;
    /**
     * Rooms in arrival order across all pages since the last refresh; it is the source that
     * updateRoomState copies into adapter.rooms.
     */
    private LinkedList<RoomInfo> mRomeList;
    /**
     * Ids already in mRomeList. When add() returns false the room is skipped, so a room repeated
     * on a later page appears only once.
     */
    private HashSet<Long> mRoomIds;

    /** 上拉加载控制变量 */
    private boolean isLvScrollOver;
    /**
     * Set when a scroll-triggered page fetch starts, and cleared at the end of a successful
     * response or by refreshData.
     */
    private boolean isLvLoading;
    /**
     * Stays false until the first successful page after a refresh. While false, scroll loading is
     * blocked, and the next success first clears the old data.
     */
    private boolean isLvInitialized;

    /**
     * All collections are created up front, so the network callbacks and updateRoomState never
     * meet a null collection.
     */
    public InterestRoomListActivity() {
        mRoomOwnerInfos = new KeyedSparseArray<>();
        mRoomExtraMap = new HashMap<>();
        mRoomFlag = new HashMap<>();
        mRomeList = new LinkedList<>();
        mRoomIds = new HashSet<>();
    }

    @SuppressLint({"InflateParams", "CheckResult"})
    private void initViews() {
        initTopBar();

        this.mNoRoomView = findViewById(R.id.no_room_view);

        this.mRefreshListView = (PullToRefreshListView) findViewById(R.id.room_refresh_listview);
        this.mRefreshListView.setListViewId(10883);
        this.mListView = this.mRefreshListView.getRefreshableView();
        Drawable selectorDrawable = getResources().getDrawable(R.drawable.a3b);
        this.mListView.setSelector(selectorDrawable);
        this.mAdapter = new RoomListAdapter(this, this);
        this.mListView.setAdapter(mAdapter);

        // throttleFirst passes only the first click in each 600 ms window and drops the rest, so a
        // double tap cannot start two room entries.
        RxAdapterView.itemClickEvents(this.mListView).throttleFirst(600L, TimeUnit.MILLISECONDS).subscribe(new Consumer<AdapterViewItemClickEvent>() {

            @Override
            public void accept(AdapterViewItemClickEvent event) throws Exception {
                int position = event.getPosition();
                AdapterView<?> parent = event.getView();
                if (!checkNetToast()) {
                    return;
                }
                // 点击的位置没有房间
                if (mAdapter.mode == 0) {
                    return;
                }

                RoomInfo room = (RoomInfo) parent.getItemAtPosition(position);
                EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
                enterRoomInfo.roomInfo = room;
                enterRoomInfo.entryType = 14;
                String outPageId = getPageId();
                String outPageName = ChatRoomActivity.class.getSimpleName();
                enterRoomInfo.source = outPageId;
                enterRoomInfo.targetClass = InterestRoomListActivity.class;
                enterRoomInfo.tag = outPageName;
                // For example, room id 123 named "abc" gives the key "123-abc".
                enterRoomInfo.roomKey = room != null ? (room.roomId + "-" + room.roomName) : null;
                // With no room info, room id or uid the object is dropped, and the null is still
                // passed to enterRoom below.
                if (enterRoomInfo.roomInfo == null && enterRoomInfo.roomId == 0L && enterRoomInfo.uid == 0) {
                    Logger.error("EnterRoomInfo", "build: room info or room id or uid must have one");
                    enterRoomInfo = null;
                }
                RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
                // When the tapped item is null, the report falls back to 0 ids and an empty name.
                reportClickRoom(room != null ? room.roomId : 0L,
                                room != null ? room.ownerUid : 0L,
                                room != null ? room.roomName : "", position);
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());


        // Inflated once and reused. It is attached as a footer only while a next page is loading,
        // and removed when a page succeeds.
        this.mBottomLoadingView = getLayoutInflater().inflate(R.layout.va, null);

        this.mRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling down resets the paging state and asks again for the first page.
                refreshData();
            }
        });

        // 上拉加载
        this.mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Exposure positions are updated only when scrolling stops, not on every
                    // scroll frame.
                    updateListExposurePosInfo();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True when the last item is on screen, for example first 10 + visible 5 == total
                // 15. This fires repeatedly while at the bottom, so the flags below stop duplicate
                // requests.
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    if (!YYGlobals.isConnected()) {
                        return;
                    }
                    if (isLvScrollOver || isLvLoading || !isLvInitialized) {
                        return;
                    }

                    isLvLoading = true;
                    // The request is sent only when the footer count is exactly one. Once the
                    // loading footer is added the count changes, so no second request goes out.
                    if (mListView.getFooterViewsCount() == 1) {
                        mListView.addFooterView(mBottomLoadingView);
                        getInterestRoomList();
                    }
                }
            }
        });

        initSecondTag();
    }

    /**
     * Copies the secondary tag name from the component's RoomTagInfoView into the adapter. If the
     * component or its tag info is missing, the adapter keeps its own value.
     */
    private void initSecondTag() {
        if (getComponent() != null) {
            RoomTagInfoView view = getComponent().get(RoomTagInfoView.class);
            if (view != null && view.getRoomTagInfo() != null) {
                mAdapter.secondTag = view.getRoomTagInfo().getSecondaryTagName();
            }
        }
    }

    private void initTopBar() {
        DefaultRightTopBar topBar = (DefaultRightTopBar) findViewById(R.id.tb_topbar);
        topBar.setCompoundDrawablesForBack(R.drawable.b7_);
        topBar.setShowConnectionEnabled(true);
        // Opaque black as an ARGB int.
        topBar.setTitleColor(0xff000000);
        if (getIntent() != null) {
            String title = getIntent().getStringExtra(INTEREST_ROOM_LIST_PAGE_TITLE);
            if (!TextUtils.isEmpty(title)) {
                topBar.setTitle(title);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 最后一个参数表示当前不处于夜间模式
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.ep), 255,
                !(androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() != 1 && (AppUtils2.getResources().getConfiguration().uiMode & 0x30) == 32));
        // The layout must be set before initViews looks up its views.
        setContentView(R.layout.bb);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewPageTracker.getInstance().markViewPage("T2016");
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        // The first page is loaded here rather than in onCreate, through the same reset path as
        // pull-to-refresh.
        refreshData();
    }

    private void getInterestRoomList() {
        // lastRoomId is 0 for the first page, otherwise the id of the last room in the previous
        // page; each request asks for 20 rooms.
        GetInterestRoomListReq req = new GetInterestRoomListReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.lastRoomId = mLastRoomId;
        req.count = 20;
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<IGameList>() {
            @Override
            public void onUIResponse(final IGameList r) {
                // Handling is posted to mUIHandler so the views and caches change on the UI
                // thread. A null response is dropped with no state change.
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (r != null) {
                            if (r.resCode == 0) {
                                getInterestRoomListSuccess(r.roomList, r.roomExtras);
                            } else {
                                getInterestListFailed();
                            }
                        }
                    }
                });
            }

            @Override
            public void onUITimeout() {
                // The failure handler below also completes the refresh.
                mRefreshListView.onRefreshComplete();
                getInterestListFailed();
            }
        });
    }

    /**
     * Rooms from earlier pages stay visible after a failure; the empty view appears only when the
     * adapter holds nothing.
     */
    private void getInterestListFailed() {
        mRefreshListView.onRefreshComplete();
        if (mAdapter.getCount() > 0) {
            mNoRoomView.setVisibility(View.GONE);
            mRefreshListView.setVisibility(View.VISIBLE);
        } else {
            mNoRoomView.setVisibility(View.VISIBLE);
            mRefreshListView.setVisibility(View.GONE);
        }
    }

    private void getInterestRoomListSuccess(List<RoomInfo> roomList, Map<Long, RoomInfoExtra> extraRoomMap) {
        // A null list or map returns before the refresh spinner is completed and before
        // isLvLoading is cleared.
        if (roomList == null || extraRoomMap == null) {
            return;
        }

        mRefreshListView.onRefreshComplete();
        // Removes the loading footer added by the scroll listener, if any footer is present.
        if (mListView.getFooterViewsCount() > 0) {
            mListView.removeFooterView(mBottomLoadingView);
        }

        // On the first page after a refresh, a refresh exit is reported if old rooms were shown.
        // The caches are then cleared so this page replaces the old list instead of appending to
        // it.
        if (!isLvInitialized) {
            if (mRomeList.size() > 0) {
                reportRefreshExit(getCurStatPageName(), 2);
            }
            clearData();
        }

        // uidLists collects owner uids not yet in the cache. roomIds holds every id on this page,
        // including ones already shown, for the theme and limited-status lookups.
        ArrayList<Integer> uidLists = new ArrayList<>();
        HashSet<Long> roomIds = new HashSet<>();
        for (RoomInfo roomInfo : roomList) {
            roomIds.add(roomInfo.roomId);
            if (mRoomIds.add(roomInfo.roomId)) {
                mRomeList.add(roomInfo);
            }

            if (mRoomOwnerInfos.get(roomInfo.ownerUid) == null) {
                // Marks the owner with a null entry and queues the uid for loadRoomOwnerInfos.
                mRoomOwnerInfos.put(roomInfo.ownerUid, null);
                uidLists.add(roomInfo.ownerUid);
            }
            RoomInfoExtra info = extraRoomMap.get(roomInfo.roomId);
            if (info != null) {
                // 获取房间类型信息
                mRoomFlag.put(roomInfo.roomId, (byte) info.roomType);
            }
        }

        // Extras from later pages overwrite earlier entries that have the same room id.
        mRoomExtraMap.putAll(extraRoomMap);
        updateRoomState();

        if (mAdapter.getCount() > 0) {
            this.mNoRoomView.setVisibility(View.GONE);
            this.mRefreshListView.setVisibility(View.VISIBLE);
            // Exposure reporting is set up only when the list actually has rows.
            initListExposureReport(11);
            refreshListExposureInitPos();
        } else {
            this.mNoRoomView.setVisibility(View.VISIBLE);
            this.mRefreshListView.setVisibility(View.GONE);
        }

        isLvInitialized = true;
        // An empty page marks the end of the list. Otherwise its last room becomes the cursor: a
        // page ending with id 5012 makes the next request send lastRoomId 5012.
        if (roomList.size() == 0) {
            isLvScrollOver = true;
        } else {
            mLastRoomId = roomList.get(roomList.size() - 1).roomId;
        }
        isLvLoading = false;
        // These three lookups run after the adapter is filled. Each one answers on its own and
        // redraws the list when it succeeds.
        getThemeListStatus(roomIds);
        loadRoomOwnerInfos(uidLists);
        getRoomlimitedStatus(roomIds);
    }

    private void getRoomlimitedStatus(HashSet<Long> roomIds) {
        GiftReqHelper.getInstance().requestWithUids(new ArrayList<>(roomIds), new RequestUICallback<LimitedRoomsRes>() {
            @Override
            public void onUIResponse(LimitedRoomsRes resp) {
                // This response counts as successful only when resCode is 200, while the room list
                // uses 0.
                if (resp != null && resp.resCode == 200) {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mAdapter != null && resp.limitedRooms != null) {
                                RoomListAdapter adapter = mAdapter;
                                Map<Long, LimitedRoomInfo> limitedRoomInfos = resp.limitedRooms;
                                if (limitedRoomInfos != null && limitedRoomInfos.entrySet() != null) {
                                    // Entries build up in adapter.limitedRooms across pages and
                                    // are emptied only by clearData.
                                    for (Map.Entry<Long, LimitedRoomInfo> entry : limitedRoomInfos.entrySet()) {
                                        adapter.limitedRooms.put(entry.getKey(), entry.getValue());
                                    }
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }

            @Override
            public void onUITimeout() {

            }
        });
    }

    private void getThemeListStatus(HashSet<Long> roomIds) {
        ThemeManager2 manager = ServiceLocator.get(ThemeManager2.class);
        // If no ThemeManager2 is registered, no theme ids are requested and the rows keep their
        // current themes.
        if (manager != null) {
            manager.notifyThemes(new ArrayList<>(roomIds), new ThemeCallbackStub() {

                @Override
                public void onMapResult(Map map) {
                    if (mAdapter != null && map != null) {
                        RoomListAdapter adapter = mAdapter;
                        if (map.entrySet() != null) {
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                adapter.roomThemeIds.put((Long) entry.getKey(), (Integer) entry.getValue());
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * 获取房主的用户信息等
     */
    private void loadRoomOwnerInfos(ArrayList<Integer> uids) {
        // An empty list sends no request.
        if (uids.size() > 0) {
            int[] uidArrays = new int[uids.size()];
            for (int i = 0; i < uids.size(); i++) {
                uidArrays[i] = uids.get(i).intValue();
            }
            UserInfoPuller.getInstance().pullUserInfoByUids(uidArrays, new UserInfoPuller.PullCallback() {
                @Override
                public void onSuccess(KeyedSparseArray<ContactInfoStruct> structs) {
                    // Fetched owner info replaces the null placeholders, and the adapter is
                    // rebuilt. On error the placeholders stay.
                    mRoomOwnerInfos.putAll(structs);
                    updateRoomState();
                }

                @Override
                public void onError(int code) {

                }
            });
        }
    }

    /**
     * 下拉刷新调用
     */
    private void refreshData() {
        // Resets the cursor and all three flags. Because isLvInitialized is false, the next
        // successful page clears the old data before adding its own.
        mLastRoomId = 0;
        isLvLoading = false;
        isLvScrollOver = false;
        isLvInitialized = false;
        getInterestRoomList();
    }

    /**
     * Rebuilds adapter.rooms, ktvFlags and roomExtras from the activity caches each time, so
     * repeated calls never duplicate rows. limitedRooms and roomThemeIds are not touched here.
     */
    private void updateRoomState() {
        // The divider height is the dimension rounded to whole pixels.
        int dimen = Math.round(MyApplication.instance.getResources().getDimension(R.dimen.ma));
        mListView.setDividerHeight(dimen);
        RoomListAdapter adapter = this.mAdapter;
        synchronized (adapter) {
            adapter.rooms.clear();
        }
        synchronized (adapter) {
            adapter.ktvFlags.clear();
        }
        synchronized (adapter) {
            adapter.roomExtras.clear();
        }
        synchronized (adapter) {
            // parseThumbnailUids runs only when there are extras to parse.
            if (!mRoomExtraMap.isEmpty()) {
                adapter.roomExtras.putAll(mRoomExtraMap);
                adapter.parseThumbnailUids();
            }
        }
        adapter.rooms.addAll(mRomeList);
        // Mode 0 marks an empty list, which the click handler checks before reading an item.
        adapter.mode = adapter.rooms.size() == 0 ? 0 : 1;
        // The adapter shares this cache object, so later putAll calls are seen on the next
        // notifyDataSetChanged.
        adapter.contactCache = mRoomOwnerInfos;
        adapter.ktvFlags.putAll(mRoomFlag);
        this.mAdapter.notifyDataSetChanged();
    }

    /**
     * Owner info is not cleared, so owners already fetched are not queued again after a refresh.
     * The adapter's ktvFlags and roomExtras are rebuilt by updateRoomState.
     */
    private void clearData() {
        mRoomExtraMap.clear();
        mRoomFlag.clear();
        mRomeList.clear();
        mRoomIds.clear();
        RoomListAdapter adapter = this.mAdapter;
        synchronized (adapter) {
            adapter.limitedRooms.clear();
        }
        synchronized (adapter) {
            adapter.roomThemeIds.clear();
        }
        synchronized (adapter) {
            adapter.rooms.clear();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the network state and shows a toast when the network is unavailable.
     */
    public boolean checkNetToast() {
        boolean isConnected = NetworkUtils2.isNetworkAvailable(this);
        if (!isConnected) {
            HelloToast.showResToastAt(R.string.b16, 1);
        }

        return isConnected;
    }

    @Override
    public String getCurStatPageName() {
        return PageNameRegistry.getPageName(InterestRoomListActivity.class.getSimpleName());
    }

    @Override
    public int getFirstVisiblePosiontOffset() {
        // Header rows are skipped when the exposure base class maps list positions to adapter
        // rows.
        return mListView != null ? mListView.getHeaderViewsCount() : 0;
    }

    @Override
    public int getLastVisiblePositionOffset() {
        // Footer rows, including the loading footer while it is attached, are skipped at the end
        // in the same way.
        return mListView != null ? mListView.getFooterViewsCount() : 0;
    }

    @Override
    public int getFirstVisiblePosition() {
        return mListView != null ? mListView.getFirstVisiblePosition() : 0;
    }

    @Override
    public int getLastVisiblePosition() {
        return mListView != null ? mListView.getLastVisiblePosition() : 0;
    }

    @Override
    public int getTotalItemCount() {
        if (mAdapter != null && mListView != null) {
            // Counts headers and footers so that the total matches the raw list positions used
            // with the offsets above.
            return mAdapter.getCount() + mListView.getHeaderViewsCount() + mListView.getFooterViewsCount();
        }
        return 0;
    }
}
