/*
 * Shows a page with a grid of ranking rooms on top and an optional hot-room list below, and enters
 * a chat room when a ranking cell is clicked. Ranking rooms arrive through RankingRoomListener,
 * which stores the list, requests the owners' profiles, and then either redraws at once or sets a
 * deferred-update flag when the fragment is not resumed and visible. Hot rooms come from a
 * presenter through showHotView and showHotUserInfo in the same way. showDataView runs on resume,
 * on becoming visible and on reconnection, and replays deferred updates or starts fresh loads.
 * Exposure reporting counts ranking rooms as header items that come before hot-room positions.
 */
package com.yy.huanju.recommond;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comcast.freeflow.core.AbsLayoutContainer;
import com.comcast.freeflow.core.FreeFlowContainer;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.commonView.ListExposureBaseFragment;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.mainpage.MainPageFragment;
import com.yy.huanju.statistics.ProtocolResDataStatReport;
import com.yy.huanju.visitor.VisitorStateManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.recommond.BaseUserExtra;
import com.yy.sdk.module.recommond.RecommondRoomInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.freeflow.internal.ViewHolderInfo;
import app.threading.SdkHelper;
import app.login.YYGlobals;
import app.recommend2.RecommondListener;
import app.recommend2.RecommondService;
import app.ListenerProxyFactory;
import q.y.a.sparse.KeyedSparseArray;
import app.config3.ModuleConfigFetcher;
import q.y.a.eventcenter.EventCenter;
import app.main.content2.TabVisibilityListener;
import app.logging.Logger;
import app.navigation.page.PageNameRegistry;
import app.recommend.HotRoomLayout;
import app.recommend.HotRoomsClickListener;
import app.recommend.HotRoomsView;
import app.recommend.RecommendRoomAdapter;
import app.recommend.RoomSection;
import app.proto.roomlist2.RoomInfoV22;
import app.recommend.room.presenter.HotRoomPresenter;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import q.y.a.roomstat.ViewPageTracker;
import app.callbacks.RecommendRoomCallback;
import app.callbacks.UserInfoPuller;
import app.visitor.VisitorState;
import app.visitor.VisitorStateListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.util.CommonUtils;
import app.core.AppState;
import app.core.DensityUtils;
import net.renvatec.listener.LinkdConnListener;
import app.livestats.StatisManager;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

/**
 * 热门页：顶部为排行榜房间，下方为热门房间列表
 */
public class RecommondFragment2 extends ListExposureBaseFragment implements LinkdConnListener, AbsLayoutContainer.OnItemClickListener, HotRoomsView, VisitorStateListener {

    private static final String TAG = "RecommondFragment2";

    private View mRootView;
    private SmartRefreshLayout mSmartRefreshLayout = null;
    private FreeFlowContainer mRankingRoomContainer = null;
    private HotRoomLayout mRankingGridLayout = null;
    private RecommendRoomAdapter mRankingRoomAdapter = null;
    /**
     * One listener instance serves every ranking request; getRankingRooms wraps it again on each
     * call before registering it.
     */
    private RecommondListener mRankingRoomListener = new RecommondFragment2.RankingRoomListener();
    /**
     * Owner profiles for the current ranking list. Reset to null whenever a new list arrives, so
     * old profiles stay unused until the new pull finishes.
     */
    private KeyedSparseArray<ContactInfoStruct> mRankingRoomOwnerData;

    private RecyclerView mHotRoomView = null;
    private GridLayoutManager mHotLayoutManager = null;

    /**
     * Fully qualified because the imported RecommendRoomAdapter with the same simple name drives
     * the ranking container.
     */
    private app.recommend.room.adapter.RecommendRoomAdapter mHotRoomAdapter = null;
    /**
     * Stays null unless the hot-room preference is enabled; every hot-room load checks it first.
     */
    private HotRoomPresenter mHotRoomPresenter = null;

    /**
     * Cached latest results used to redraw after deferred updates; null means never loaded, which
     * makes showDataView fetch them.
     */
    private List<RecommondRoomInfo> mRankingRoomData;
    private List<RoomInfoV22> mHotRoomInfos;
    private Map<Integer ,String> mHotRoomUserInfos = new HashMap<>();
    /**
     * Shown only when the last ranking response reported that more hot rooms exist.
     */
    private View mMoreHotRoomsView = null;

    private NestedScrollView mScrollview;

    private boolean mFirstLoad = true;
    /**
     * Last known connection state, so onLinkdConnStat reacts only to transitions.
     */
    private boolean mIsConnected = false;
    /**
     * Blocks overlapping ranking requests; cleared by every listener outcome and by each
     * registration failure path.
     */
    private boolean mIsLoadingRoom = false;
    private boolean mShowMoreHotRoomEntrance = false;

    /**
     * Set when ranking data or owner profiles arrive while paused or hidden; showDataView then
     * redraws the ranking grid from the cache.
     */
    private boolean mNeedUpdateHotRoomUI = false;
    /**
     * Set when hot rooms or their avatars arrive while paused or hidden; showDataView then redraws
     * the hot list from the cache.
     */
    private boolean mNeedUpdateRecommendRoomUI = false;

    /**
     * Marks scroll-poll messages on mScrollHandler; only its equality with msg.what matters.
     */
    private int touchEventId =-9983761;//这里随便设置一个值
    /**
     * Scroll offset read at the previous poll, compared with the current one to detect that
     * scrolling stopped.
     */
    private int lastY = 0;
    @SuppressLint("HandlerLeak")
    private Handler mScrollHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            View scrollView = (View) msg.obj;

            if (msg.what == touchEventId){
                if(lastY == scrollView.getScrollY()){
                    //停下来了 开始上报
                    updateListExposurePosInfo();
                }else{
                    // Still moving: remember the new offset and poll again.
                    lastY = scrollView.getScrollY();
                    Message message = mScrollHandler.obtainMessage(touchEventId, scrollView);
                    mScrollHandler.sendMessageDelayed(message,5);
                }
            }
        }
    };

    /**
     * Registered only when the module config was not yet loaded at view creation. On success it
     * builds the hot list and loads it at once. A failure leaves the hot list absent.
     */
    private ModuleConfigFetcher.ModuleConfigListener mAppModuleListener = new ModuleConfigFetcher.ModuleConfigListener() {
        @Override
        public void getModuleConfigSucceed(Map<Integer, Boolean> map) {
            //拉取到线上开关后才初始化热门房间
            if (CommonUtils.getBoolPref("userinfo", 0, "hot_tab_recommend_room", false)) {
                // The null check keeps the presenter and grid from being created twice if the
                // config callback fires more than once.
                if (mHotRoomPresenter == null) {
                    mHotRoomPresenter = new HotRoomPresenter(RecommondFragment2.this, getLifecycle());
                    initHotRoomView(mRootView);
                    mHotRoomPresenter.startLoadData();
                }
            }
        }

        @Override
        public void getModuleConfigFailed(int errorCode) {
        }
    };

    //避免空指针崩溃
    private void checkRoomAdapter() {
        // onCreateView never creates the ranking adapter, so the first updateRankingRomContainer
        // call creates it here.
        if(mRankingRoomAdapter==null){
            mRankingRoomAdapter = new RecommendRoomAdapter(getActivity());
        }
    }

    private void delayOnRefreshComplete() {
        // Ends the pull-to-refresh spinner 300 ms later; onDestroy clears any pending run through
        // mUIHandler.
        mUIHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                }
            }
        }, 300);
    }

    /**
     * 获取实例
     */
    public static RecommondFragment2 getInstance() {
        RecommondFragment2 instance = new RecommondFragment2();
        return instance;
    }

    /**
     * Requests the ranking list; the result arrives later at RankingRoomListener. It returns
     * early, stopping the spinner, when a request is in flight or the user is not logged in. The
     * loading flag is set before registering and cleared again if the service is missing or
     * registration throws.
     */
    private void getRankingRooms() {
        if (mIsLoadingRoom) {
            delayOnRefreshComplete();
            return;
        }
        if (!SdkHelper.isLoggedIn()) {
            delayOnRefreshComplete();
            return;
        }
        mIsLoadingRoom = true;
        RecommondListener listener = mRankingRoomListener;
        RecommondService recommondService = YYGlobals.getRecommondManager();
        if (recommondService != null) {
            listener = ListenerProxyFactory.create(RecommondListener.class, listener);
            try {
                recommondService.registerListener(true, new RecommendRoomCallback(listener));
            } catch (RemoteException e) {
                e.printStackTrace();
                mIsLoadingRoom = false;
                delayOnRefreshComplete();
            }
        } else {
            mIsLoadingRoom = false;
            delayOnRefreshComplete();
        }
    }

    /**
     * Number of ranking rooms counted as exposure headers: all of them below 6, 13 for exactly 13,
     * otherwise 5. For example, 4 gives 4, 9 gives 5, 13 gives 13 and a null list gives 0.
     */
    private int getShowRankingRoomNum(){
        int num = 0;
        if(mRankingRoomData !=null){
            if(mRankingRoomData.size() < 6){
                num = mRankingRoomData.size();
            }else if( mRankingRoomData.size() == 13){
                num = 13;
            }else{
                num = 5;
            }
        }
        return num;
    }

    /**
     * Builds a 4-column grid in which position 0 spans the full width and every other item takes
     * one column. Vertical scrolling is disabled, so the outer NestedScrollView does the
     * scrolling.
     */
    private void initHotRoomView(View rootView) {
        mHotRoomView = rootView.findViewById(R.id.hot_room);
        mHotLayoutManager = new GridLayoutManager(getContext(), 4) {
            @Override public boolean canScrollVertically() {
                return false;
            }
        };
        mHotLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position == 0) ? 4 : 1;
            }
        });
        mHotRoomView.setLayoutManager(mHotLayoutManager);
        mHotRoomView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item except position 0 gets a 5 dp bottom gap, the last item gets 21 dp
                // instead, and all items get a 5 dp right gap. With 9 items, position 8 plus 1
                // equals the count, so it gets 21 dp.
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition != 0) {
                    outRect.bottom = DensityUtils.dp2px(5.0f);
                }
                itemPosition = itemPosition + 1;
                if (itemPosition == mHotRoomAdapter.getItemCount()) {
                    outRect.bottom = DensityUtils.dp2px(21.0f);
                }
                outRect.right = DensityUtils.dp2px(5.0f);
            }
        });
        // The decoration reads this adapter lazily during layout, so it must be set before the
        // first layout pass.
        mHotRoomAdapter = new app.recommend.room.adapter.RecommendRoomAdapter(this);
        mHotRoomView.setAdapter(mHotRoomAdapter);
    }

    /**
     * On the first call this wires the click listener, layout and adapter. On every call it sizes
     * the height by the number of room rows, and an empty list collapses the container to 0 and
     * hides it.
     */
    private void resetRankingRoomContainer(List<RecommondRoomInfo> roomList) {
        int roomW = getActivity().getResources().getDimensionPixelSize(R.dimen.m7);
        int spanH = getActivity().getResources().getDimensionPixelSize(R.dimen.gu);

        if (mRankingGridLayout == null) {
            mRankingRoomContainer.setOnItemClickListener(RecommondFragment2.this);
            mRankingGridLayout = new HotRoomLayout(roomW, spanH);
            mRankingRoomContainer.setLayout(mRankingGridLayout);
            mRankingRoomContainer.setAdapter(mRankingRoomAdapter);
        }
        ViewGroup.LayoutParams params = mRankingRoomContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (roomList.isEmpty()) {
            params.height = 0;
            mRankingRoomContainer.setVisibility(View.GONE);
        } else {
            if (roomList.size() > 9) {
                // Integer arithmetic on the container width W. With W 1000 and spanH 10, the first
                // row is 495 plus roomW. Lists of 6 to 9 rooms add 970/4 + 10 = 252, and more than
                // 9 rooms add that amount twice.
                params.height = (int) ((mRankingRoomContainer.getWidth() - spanH) / 2 + (mRankingRoomContainer.getWidth() - 3 * spanH) / 4 + spanH + (mRankingRoomContainer.getWidth() - 3 * spanH) / 4 + spanH + roomW);
            } else if (roomList.size() > 5) {
                params.height = (int) ((mRankingRoomContainer.getWidth() - spanH) / 2 + (mRankingRoomContainer.getWidth() - 3 * spanH) / 4 + spanH + roomW);
            } else {
                params.height = (int) ((mRankingRoomContainer.getWidth() - spanH) / 2 + roomW);
            }
            mRankingRoomContainer.setVisibility(View.VISIBLE);
        }
        mRankingRoomContainer.setLayoutParams(params);
    }

    /**
     * Does nothing once destroyed or detached. If either deferred flag is set, that section is
     * redrawn from its cache after 300 ms, and the other section is reloaded. For example, a
     * pending hot-list update with no pending ranking update redraws the hot list and calls
     * getRankingRooms. With no flags set, only sections that were never loaded are fetched.
     */
    private void showDataView() {
        if (isDestory() || isDetached()) {
            return;
        }
        if (mNeedUpdateHotRoomUI || mNeedUpdateRecommendRoomUI) {
            if (mHotRoomPresenter != null) {
                if (mNeedUpdateRecommendRoomUI && mHotRoomInfos != null) {
                    mUIHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showHotView(mHotRoomInfos, -1);
                            showHotUserInfo(mHotRoomUserInfos);
                        }
                    }, 300);
                    // Cleared as soon as the redraw is posted, so a second showDataView before it
                    // runs reloads instead of redrawing again.
                    mNeedUpdateRecommendRoomUI = false;
                } else {
                    mHotRoomPresenter.startLoadData();
                }
            }
            if (mNeedUpdateHotRoomUI && mRankingRoomData != null) {
                mUIHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateRankingRomContainer();
                    }
                }, 300);
                mNeedUpdateHotRoomUI = false;
            } else {
                getRankingRooms();
            }
        } else {
            if (mRankingRoomData == null) {
                getRankingRooms();
            }
            if (mHotRoomInfos == null) {
                if (mHotRoomPresenter != null) {
                    mHotRoomPresenter.startLoadData();
                }
            }
        }
        delayOnRefreshComplete();
    }

    /**
     * Pushes the cached list and owner profiles into the adapter, resizes the container and
     * toggles the more-rooms entrance.
     */
    private void updateRankingRomContainer(){
        if(isDestory() || isDetached()){
            return;
        }
        checkRoomAdapter();
        mRankingRoomAdapter.setRoomList(mRankingRoomData);
        mRankingRoomAdapter.setContactInfos(mRankingRoomOwnerData);
        resetRankingRoomContainer(mRankingRoomData);
        mRankingRoomContainer.notifyDataSetChanged();
        mMoreHotRoomsView.setVisibility(mShowMoreHotRoomEntrance ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getCurStatPageName() {
        return PageNameRegistry.getPageName(RecommondFragment2.class.getSimpleName());
    }

    /**
     * An offset of 1 applies only when the hot list holds more than its full-width first item.
     */
    @Override
    public int getFirstVisiblePosiontOffset() {
        //有头部才处理
        return mHotRoomAdapter!=null && mHotRoomAdapter.getItemCount() > 1 ? 1 : 0;
    }

    /**
     * Converts a hot-list position into a page-wide index in which ranking rooms come first. With
     * 5 ranking rooms and first visible hot position 3, the result is 3 - 1 + 1 + 5 = 8. Positions
     * 0 or 1 give 1 + 5 = 6.
     */
    @Override
    public int getFirstVisiblePosition() {
        if (mHotRoomAdapter != null && mHotRoomAdapter.getItemCount() > 1) {
            if (mHotLayoutManager.findFirstVisibleItemPosition()-1 > 0){
                return mHotLayoutManager.findFirstVisibleItemPosition()-1 + 1 + getShowRankingRoomNum();
            }else{
                return 1 + getShowRankingRoomNum();
            }
        }
        return 0;
    }

    @Override
    public int getLastVisiblePosition() {
        if (mHotRoomAdapter != null && mHotRoomAdapter.getItemCount() > 1) {
            // For example, last visible hot position 7 with 5 ranking rooms gives 12; without hot
            // items only the ranking count is returned.
            return mHotLayoutManager.findLastVisibleItemPosition() +  getShowRankingRoomNum();
        }
        return getShowRankingRoomNum();
    }

    @Nullable
    @Override
    public Map<String, String> getListExposureAdditionalMap() {
        // The inherited map is created once and reused; this call only overwrites the
        // room_recommend entry.
        if (mListExposureAdditionalMap == null) {
            mListExposureAdditionalMap = new HashMap<String, String>();
        }
        mListExposureAdditionalMap.put("room_recommend",
                mHotRoomAdapter != null && mHotRoomAdapter.getItemCount() > 1 ? "1" : "0");
        return mListExposureAdditionalMap;
    }

    @Override
    public int getListHeadViewCount() {
        return getShowRankingRoomNum();
    }

    @Override
    public int getTotalItemCount() {
        return (mHotRoomAdapter != null && mHotRoomAdapter.getItemCount() > 1) ? (getShowRankingRoomNum() + mHotRoomAdapter.getItemCount()) : getShowRankingRoomNum();
    }

    /**
     * Null or empty uid arrays are ignored, as are null or empty results, so owner data stays
     * null. Results are applied at once when resumed, visible and the views exist; otherwise the
     * ranking redraw is deferred.
     */
    public void loadRankingRoomOwnerInfos(int[] uids) {
        if (uids == null || uids.length == 0) return;
        UserInfoPuller.getInstance().pullUserInfoByUids(uids, new UserInfoPuller.PullCallback() {
            @Override
            public void onSuccess(KeyedSparseArray<ContactInfoStruct> result) {
                if (result == null || result.isEmpty()) {
                    return;
                }
                mRankingRoomOwnerData = result;
                if (mIsResume && !mIsHidden && mRankingRoomAdapter != null && mRankingRoomContainer != null) {
                    mRankingRoomAdapter.setContactInfos(mRankingRoomOwnerData);
                    mRankingRoomContainer.notifyDataSetChanged();
                } else {
                    mNeedUpdateHotRoomUI = true;
                }
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.a1q, container, false);
        mSmartRefreshLayout = mRootView.findViewById(R.id.refresh_layout);
        mRankingRoomContainer = mRootView.findViewById(R.id.v_recommend_free_flow);
        mScrollview = mRootView.findViewById(R.id.scroll_view);
        mMoreHotRoomsView = mRootView.findViewById(R.id.ll_more_hot_rooms);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        // 手指抬起后轮询滚动位置，停止滚动时上报曝光
        mScrollview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The poll starts only on finger lift. Returning false leaves the scroll view's
                // own touch handling intact.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    lastY = v.getScrollY();
                    Message message = mScrollHandler.obtainMessage(touchEventId, v);
                    mScrollHandler.sendMessageDelayed(message,5);
                }
                return false;
            }
        });

        mMoreHotRoomsView.setOnClickListener(new HotRoomsClickListener(this));

        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending-runnable clear stops delayed redraws and spinner stops from running after
        // destruction.
        SdkHelper.unregisterListener(this);
        if (mUIHandler != null) {
            mUIHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the listener registrations made in onViewCreated.
        ModuleConfigFetcher.getInstance(AppState.getContext()).listeners.remove(mAppModuleListener);
        VisitorStateManager.removeListener(this);
    }

    @Override
    public void onFragmentSelect(boolean isFragmentSelect) {
        super.onFragmentSelect(isFragmentSelect);
        if (isFragmentSelect) {
            // On selection, subscribers of TabVisibilityListener are told false.
            EventCenter.publish(TabVisibilityListener.class).onVisibilityChanged(false);
        }
    }

    /**
     * Needs network access and a live view holder. fromIndex picks the section and index picks the
     * room inside it, and only sections of viewType 1 hold rooms.
     */
    @Override
    public void onItemClick(AbsLayoutContainer container, ViewHolderInfo viewHolder) {
        if (!checkNetToast()) {
            return;
        }
        if (viewHolder == null || viewHolder.removed) {
            return;
        }
        RoomSection section = (RoomSection) mRankingRoomAdapter.getItem(viewHolder.fromIndex);
        if (section.viewType == 1) {
            RoomInfo info = (RecommondRoomInfo) section.getItem(viewHolder.index);
            if (info == null) return;

            // The cast requires the parent fragment to be a MainPageFragment, otherwise a
            // ClassCastException is thrown.
            EnterRoomInfo enterRoomInfo = new EnterRoomInfo.Builder()
                    .withRoomInfo(info)
                    .withRoomType(3)
                    .withPageInfo(((MainPageFragment) RecommondFragment2.this.getParentFragment()).getPageId(), RecommondFragment2.class, ChatRoomActivity.class.getSimpleName())
                    .withRoomDescription(info.roomId + "-" + info.roomName)
                    .build();
            RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);

            HashMap<String, String> reportMap = new HashMap<String, String>();
            // The reported position is 1-based: index 0 is sent as 1.
            reportMap.put("click_position", String.valueOf(viewHolder.index + 1));
            reportMap.put("roomname", info.roomName);
            reportMap.put("to_uid", String.valueOf(info.ownerUid));
            reportMap.put("action", "1");
            StatisManager.getInstance().reportEvent("0102037", reportMap);
            reportClickRoom(info.roomId, info.ownerUid, info.roomName, viewHolder.index);
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int id, byte[] bytes) {
    }

    @Override
    public void onLinkdConnStat(int status) {
        // Only status 2 counts as connected. A reconnect posts showDataView to mUIHandler, and a
        // disconnect just stops the spinner.
        boolean isConnected = (status == 2);
        if (isConnected != mIsConnected) {
            mIsConnected = isConnected;
            if (mIsConnected) {
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        showDataView();
                    }
                });
            } else {
                delayOnRefreshComplete();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mIsHidden) {
            showDataView();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With the config already loaded, the hot list is built but not loaded here; showDataView
        // or refreshData starts the load.
        if (ModuleConfigFetcher.getInstance(AppState.getContext()).loaded) {
            if (CommonUtils.getBoolPref("userinfo", 0, "hot_tab_recommend_room", false)) {
                if (mHotRoomPresenter == null) {
                    mHotRoomPresenter = new HotRoomPresenter(RecommondFragment2.this, getLifecycle());
                    initHotRoomView(mRootView);
                }
            }
        } else {
            ModuleConfigFetcher.getInstance(AppState.getContext()).addListener(mAppModuleListener);
        }
        initListExposureReport(16);
        VisitorStateManager.addListener(this);
    }

    @Override
    public void onVisible() {
        if (mIsResume ){
            showDataView();
        }
    }

    @Override
    public void onVisitorStateChange(VisitorState state) {
        Logger.e("RecommondFragment2","onVisitorStateChange state = "+state);
        // Returning to the idle visitor state reloads both sections.
        if (state == VisitorState.IdleState.instance) {
            refreshData();
        }
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        // The initial connection state is taken from login status; the linkd listener registered
        // below then tracks changes.
        mIsConnected = SdkHelper.isLoggedIn();
        if (mIsConnected)
            refreshData();
        YYGlobals.linkdClient.addListener(this);
    }

    @Override
    public void refreshData() {
        // Without network both loads are skipped and only the spinner is stopped.
        if (!checkNetToast()) {
            delayOnRefreshComplete();
            return;
        }
        getRankingRooms();
        if (mHotRoomPresenter != null) {
            mHotRoomPresenter.startLoadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            pushPrePageName();
            ViewPageTracker.getInstance().markViewPage("T2006");
        } else {
            popPrePageName();
        }
        // Runs only the first time the page becomes visible with a bound service and a logged-in
        // user. autoRefresh fires onRefresh, which calls refreshData.
        if (isVisibleToUser && mSmartRefreshLayout != null && YYGlobals.isBound() && SdkHelper.isLoggedIn() && mFirstLoad) {
            mSmartRefreshLayout.autoRefresh();
            mFirstLoad = false;
        }
    }

    @Override
    public void showHotUserInfo(@NonNull Map<Integer, String> userinfos) {
        if (isDestory() || isDetached()) {
            return;
        }
        // Cached before the visibility check so a deferred redraw uses the latest avatars.
        mHotRoomUserInfos = userinfos;
        if (mIsResume && !mIsHidden) {
            mHotRoomAdapter.userAvatars = userinfos;
            mHotRoomAdapter.notifyDataSetChanged();
        } else {
            mNeedUpdateRecommendRoomUI = true;
        }
    }

    @Override
    public void showHotView(@NonNull List<RoomInfoV22> info, int flag) {
        if (isDestory() || isDetached()) {
            return;
        }
        mHotRoomInfos = info;
        if (mIsResume && !mIsHidden) {
            // An empty list hides the view. A non-empty list first reports the refresh and resets
            // exposure start positions, then shows the view.
            if (info.size() == 0) {
                mHotRoomView.setVisibility(View.GONE);
            } else {
                reportRefreshExit(getCurStatPageName(), 2);
                refreshListExposureInitPos();
                mHotRoomView.setVisibility(View.VISIBLE);
            }
            mHotRoomAdapter.roomInfos = info;
            mHotRoomAdapter.notifyDataSetChanged();
        } else {
            mNeedUpdateRecommendRoomUI = true;
        }
    }

    @Override
    public void onHidden() {
    }

    /**
     * Receives ranking-service results. Each outcome clears mIsLoadingRoom before checking whether
     * the fragment is still alive.
     */
    public class RankingRoomListener extends RecommondListener.Stub {

        @Override
        public void onError(int errorCode) throws RemoteException {
            // Reports zero rooms with the error code, and the more-rooms entrance is turned off.
            ProtocolResDataStatReport.POPULAR_ROOM_TOP_RANKING.new StatParams(0, errorCode).report();

            mIsLoadingRoom = false;
            mShowMoreHotRoomEntrance = false;
            if (isDestory() || isDetached() || isRemoving()) return;
            if (mIsResume && !mIsHidden) {
                delayOnRefreshComplete();
                // While resumed and visible, the request is sent again at once.
                getRankingRooms();
            }
        }

        @Override
        public void onRoomsRecommended(final List<RecommondRoomInfo> list, boolean hasMoreHotRoomList) throws RemoteException {
            ProtocolResDataStatReport.POPULAR_ROOM_TOP_RANKING.new StatParams(list != null ? list.size() : 0, 0).report();
            mIsLoadingRoom = false;
            mShowMoreHotRoomEntrance = hasMoreHotRoomList;

            if (isRemoving() || isDetached() || isDestory()) return;

            List<RecommondRoomInfo> localRooms = list;
            // A null list is treated as empty, which hides the container and skips the owner pull.
            if (localRooms == null) {
                localRooms = new ArrayList<>();
            }
            mRankingRoomData = localRooms;
            mRankingRoomOwnerData = null;

            // Owner ids keep list order; an empty list gives a zero-length array, which
            // loadRankingRoomOwnerInfos ignores.
            int[] ownerIds = new int[mRankingRoomData.size()];
            for (int j = 0; j < localRooms.size(); j++) {
                ownerIds[j] = localRooms.get(j).ownerUid;
            }
            loadRankingRoomOwnerInfos(ownerIds);

            if (mIsResume && !mIsHidden) {
                delayOnRefreshComplete();
                // Without an adapter yet, updateRankingRomContainer creates it and applies the
                // list.
                if (mRankingRoomAdapter != null && mRankingRoomContainer != null) {
                    mRankingRoomAdapter.setRoomList(mRankingRoomData);
                    resetRankingRoomContainer(mRankingRoomData);
                    mRankingRoomContainer.notifyDataSetChanged();
                    mMoreHotRoomsView.setVisibility(mShowMoreHotRoomEntrance ? View.VISIBLE : View.GONE);
                } else {
                    updateRankingRomContainer();
                }
            } else {
                mNeedUpdateHotRoomUI = true;
            }
        }

        @Override
        public void onTimeout(int seqId) throws RemoteException {
            // A timeout only clears the flag and stops the spinner; nothing is retried.
            mIsLoadingRoom = false;
            delayOnRefreshComplete();
        }

        @Override
        public void onUsersRecommended(List<BaseUserExtra> list) throws RemoteException {
        }
    }

}
