/*
 * Lists nearby users in a pull-to-refresh list, fed by MainPageNearbyPresenter, whose results come
 * back through notifyDataSetChanged from MainPageNearbyDataModel's users and last offset. A pull
 * from the top resets the distance offset to 0 and asks for the first page. Reaching the end of
 * the list with a non-zero offset adds a loading footer and asks for the next page from that
 * offset. The gender, province and city filters are kept in fields and sent with every pull. On
 * creation it asks for the location if permission 1002 is held, or else waits and retries in
 * onStart; a successful fix calls refreshNearby.
 */
package com.yy.huanju.mainpage.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.draravik.MyApplication;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.commonView.ListExposureBaseFragment;
import com.yy.huanju.mainpage.model.MainPageNearbyDataModel;
import com.yy.sdk.module.nearby.NearbyUserInfo;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import dora.voice.changer.R;

import kotlin.jvm.functions.Function1;

import app.apm.util.AppUtils2;
import main.app.core.config.AppConfigUtil;
import q.y.a.w1.gift.GiftRouter;
import app.location.CarrierInfo;
import app.location.CarrierInfoHolder;
import app.location.LocationReportManager;
import app.logging.Logger;
import module.app.core.mainpage.contract.MainPageNearbyView;
import module.app.core.mainpage.presenter.EnterRoomCallback;
import module.app.core.mainpage.presenter.MainPageNearbyPresenter;
import module.app.core.mainpage.view.adapter.NearbyListAdapter;
import module.app.core.mainpage.view.dialog.NearbyFilterDialog;
import app.navigation.page.PageNameRegistry;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import app.pref.Preferences;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;
import app.callbacks.RennoRexUtils;
import app.ui.gift.DebouncedClickListener;

import app.core.AppState;
import app.service.ServiceLocator;
import app.livestats.StatisManager;

public class MainPageNearbyFragment extends ListExposureBaseFragment implements NearbyListAdapter.OnGoToChatroomListener, MainPageNearbyView {
    private static final String TAG = "MainPageNearbyFragment";
    public TextView mFilterNearbyTitle;
    public ListView mListView;
    public MainPageNearbyPresenter mPresenter;
    private static boolean sHasRefused = false;
    private NearbyListAdapter mNearByAdapter;
    /**
     * Rows the adapter shows after each update: a refresh replaces its contents and a load-more
     * appends to it.
     */
    public LinkedList<NearbyUserInfo> mNearbyUserInfos = new LinkedList<>();
    private View mBottomLodingView;
    private View loadingView;
    /**
     * Set in onYYCreate when the permission check fails, so onStart can request the location once
     * it is granted; onStart clears it, so the request happens only once.
     */
    private boolean mIsWaitForPerm;
    /**
     * Position of the last room button tapped, used for the click report together with the header
     * count.
     */
    private int pos = 0;
    public NearbyFilterDialog mNearbyFilterDialog;
    /**
     * Filter snapshot handed to the presenter. currentFilterNode overwrites and returns one shared
     * instance, so a caller that keeps it sees later changes.
     */
    public static class FilterNode {
        public int gender = 0;

        public int provinceCode = 0;

        public int cityCode = 0;
        public int distance = 0;
    }

    public int mSelectGender = 0;

    public int mSelectProvinceCode = 0;

    public int mSelectCityCode = 0;

    /**
     * Offset for the next page. 0 means starting again from the nearest users, and onScroll does
     * not load more while it is 0, so paging continues only after a response has set a non-zero
     * offset.
     */
    public int mLastFilterDistance = 0;

    /**
     * Passed to each new filter dialog, so the dialog opens with the last choice selected.
     */
    public int mSelectProvincePos = 0;

    public int mSelectCityPos = 0;

    private FilterNode mFilterNode = new FilterNode();

    /**
     * Called by the filter dialog after a choice; the presenter then reloads using the stored
     * gender.
     */
    public NearbyFilterDialog.FilterUpdateListener mOnUpdateFragmentListener = new NearbyFilterDialog.FilterUpdateListener() {
        @Override
        public void onFilterUpdate(int gender, CharSequence label) {
            // The picked gender is kept for the next opening and for every pull, which starts again from the nearest users.
            MainPageNearbyFragment.this.mSelectGender = gender;
            // The title view exists only if onCreateOptionsMenu inflated the filter menu, which
            // depends on config.
            if (MainPageNearbyFragment.this.mFilterNearbyTitle != null) {
                MainPageNearbyFragment.this.mFilterNearbyTitle.setText(label);
            }
            MainPageNearbyFragment.this.mPresenter.refreshNearby();
        }
    };
    /**
     * Builds a new dialog on every click, seeded with the stored positions and gender, and wires
     * it to mOnUpdateFragmentListener before showing it.
     */
    private DebouncedClickListener mFilterClickListener = new DebouncedClickListener() {

        @Override
        public void onDebouncedClick(View view) {
            MainPageNearbyFragment mainPageNearbyFragment = MainPageNearbyFragment.this;
            mainPageNearbyFragment.mNearbyFilterDialog = new NearbyFilterDialog(mainPageNearbyFragment.getContext(), MainPageNearbyFragment.this.mSelectProvincePos, MainPageNearbyFragment.this.mSelectCityPos, MainPageNearbyFragment.this.mSelectGender);
            MainPageNearbyFragment mainPageNearbyFragment2 = MainPageNearbyFragment.this;
            mainPageNearbyFragment2.mNearbyFilterDialog.filterUpdateListener = mainPageNearbyFragment2.mOnUpdateFragmentListener;
            mainPageNearbyFragment2.mNearbyFilterDialog.show();
            StatisManager.InstanceHolder.INSTANCE.reportEvent("0100081", PageNameRegistry.buildReportParams(MainPageNearbyFragment.this.getPageId(), MainPageNearbyFragment.class, NearbyFilterDialog.class.getSimpleName(), null));
        }
    };
    private PullToRefreshListView mRefreshListView;
    private View.OnClickListener mReloadClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // With no network the reload state is shown again instead of sending a request.
            if (!MainPageNearbyFragment.this.isNetworkAvailable()) {
                MainPageNearbyFragment.this.showReload();
            } else {
                MainPageNearbyFragment.this.mPresenter.refreshNearby();
            }
        }
    };

    /**
     * Does nothing while detached. If the GiftRouter service is absent, no page opens but the
     * event is still reported, with an empty source tag.
     */
    private void goToContactInfoActivity(int uid) {
        if (getActivity() != null) {
            GiftRouter contactInfoService = ServiceLocator.getService(GiftRouter.class);
            if (contactInfoService != null) {
                contactInfoService.openActivityForResult(getActivity(), uid, new Function1() {

                    @Override
                    public Object invoke(Object object) {
                        // The callback gets the Intent and adds two extras to it.
                        Intent intent = (Intent) object;
                        intent.putExtra("enable_fromroom", false);
                        intent.putExtra("jump_form_source", 4);
                        return null;
                    }
                });
            }
            StatisManager.InstanceHolder.INSTANCE.reportEvent("0100023", PageNameRegistry.buildReportParams("", MainPageNearbyFragment.class, contactInfoService != null ? contactInfoService.getSourceTag() : "", null));
        }
    }

    private void initListView(View view) {
        PullToRefreshListView pullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.nearbylist_refresh_listview);
        this.mRefreshListView = pullToRefreshListView;
        pullToRefreshListView.setListViewId(10884);
        this.mRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        this.mRefreshListView.setScrollingWhileRefreshingEnabled(true);
        View inflate = View.inflate(getContext(), R.layout.ge, null);
        // Shown in place of the list while the adapter has no rows.
        this.mRefreshListView.setEmptyView(inflate);
        this.mListView = (ListView) this.mRefreshListView.getRefreshableView();
        NearbyListAdapter nearbyListAdapter = new NearbyListAdapter(getActivity());
        this.mNearByAdapter = nearbyListAdapter;
        nearbyListAdapter.listener = this;
        this.mListView.setAdapter(nearbyListAdapter);
        NearbyListAdapter nearbyListAdapter2 = this.mNearByAdapter;
        // First bound to the presenter's list; updateNearByAdapter later rebinds the adapter to
        // mNearbyUserInfos.
        nearbyListAdapter2.data = this.mPresenter.nearbyUserInfos;
        nearbyListAdapter2.notifyDataSetChanged();
        Drawable drawable = getResources().getDrawable(R.drawable.a10);
        this.mListView.setSelector(drawable);
        this.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position counts header rows. Header and footer rows added without data
                // return null, so a tap on the loading footer does nothing.
                NearbyUserInfo nearbyUserInfo = (NearbyUserInfo) adapterView.getItemAtPosition(position);
                if (nearbyUserInfo != null) {
                    MainPageNearbyFragment.this.goToContactInfoActivity(nearbyUserInfo.uid);
                    MainPageNearbyFragment.this.reportClickToContactInfoPage(nearbyUserInfo.nick_name, nearbyUserInfo.uid, position);
                }
            }
        });
        this.mListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // 0 is SCROLL_STATE_IDLE, so exposure positions are updated only when scrolling
                // stops.
                if (scrollState == 0) {
                    MainPageNearbyFragment.this.updateListExposurePosInfo();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads more only when the last row is visible (for example first 10 plus 5
                // visible equals a total of 15), nothing is loading, the adapter has rows, there
                // is exactly one footer and the offset is non-zero. Adding mBottomLodingView
                // raises the footer count to two, which blocks repeat requests until
                // stopLoadingView removes it.
                if (firstVisibleItem + visibleItemCount != totalItemCount || MainPageNearbyFragment.this.mPresenter.isLoading || MainPageNearbyFragment.this.mNearByAdapter.getCount() <= 0 || MainPageNearbyFragment.this.mListView.getFooterViewsCount() != 1 || MainPageNearbyFragment.this.mLastFilterDistance == 0) {
                    return;
                }
                MainPageNearbyFragment.this.mListView.addFooterView(MainPageNearbyFragment.this.mBottomLodingView);
                MainPageNearbyFragment.this.mPresenter.pullNearbyUsers(MainPageNearbyFragment.this.mSelectGender, MainPageNearbyFragment.this.mSelectProvinceCode, MainPageNearbyFragment.this.mSelectCityCode, MainPageNearbyFragment.this.mLastFilterDistance);
            }
        });
        this.mRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                MainPageNearbyFragment mainPageNearbyFragment = MainPageNearbyFragment.this;
                // A pull from the top always starts again at offset 0, whatever page had been
                // reached.
                mainPageNearbyFragment.mLastFilterDistance = 0;
                mainPageNearbyFragment.mPresenter.pullNearbyUsers(mainPageNearbyFragment.mSelectGender, mainPageNearbyFragment.mSelectProvinceCode, mainPageNearbyFragment.mSelectCityCode, mainPageNearbyFragment.mLastFilterDistance);
            }
        });
    }

    private void updateAndReportMyLocation() {
        // The force flag is read and then cleared before the request, so only one request is
        // forced.
        boolean shouldForceLocate = AppConfigUtil.shouldForceLocate(MyApplication.sContext);
        if (shouldForceLocate) {
            AppConfigUtil.setShouldForceLocate(MyApplication.sContext, false);
        }
        LocationReportManager.Holder.INSTANCE.requestLocation(MyApplication.sContext, shouldForceLocate, new CarrierInfoHolder.LocationCallback() {

            @Override
            public void onError(int errorCode) {
            }

            @Override
            public void onSuccess(CarrierInfo locationInfo) {
                MainPageNearbyFragment.this.mPresenter.refreshNearby();
            }
        });
    }

    /**
     * With isRefresh the old rows are replaced and exposure tracking restarts; otherwise the rows
     * are appended. For example, 20 rows plus a 10-row page gives 30.
     */
    public final void updateNearByAdapter(List<NearbyUserInfo> list, boolean isRefresh) {
        if (this.mNearbyUserInfos == null) {
            this.mNearbyUserInfos = new LinkedList<>();
        }
        if (isRefresh) {
            // Closes the exposure report for the old contents before they are cleared.
            reportRefreshExit(getCurStatPageName(), 2);
            this.mNearbyUserInfos.clear();
            this.mNearbyUserInfos.addAll(list);
            // Exposure tracking restarts only when the new page has users.
            if (list.size() > 0) {
                initListExposureReport(6);
                refreshListExposureInitPos();
            }
        } else {
            this.mNearbyUserInfos.addAll(list);
        }
        NearbyListAdapter nearbyListAdapter = this.mNearByAdapter;
        nearbyListAdapter.data = this.mNearbyUserInfos;
        nearbyListAdapter.notifyDataSetChanged();
        // The guide appears only for a non-empty page, while its preference is unset and no guide
        // is already showing. getActivity is dereferenced here, so this must run while the
        // fragment is attached.
        if (!AppUtils2.isEmpty(list) && !Preferences.appGuide.nearByGuide.getValue() && !MainPageNearByGuide.isNearByGuideShowing(getActivity().getSupportFragmentManager())) {
            MainPageNearByGuide.show(this);
        }
    }

    @Override
    public void onGoToChatroom(View view) {
        if (!checkNetToast()) {
            return;
        }
        int position;
        // A button with no tag falls back to the first row.
        if (view.getTag() == null) {
            position = 0;
        } else {
            position = (Integer) view.getTag();
        }
        this.pos = position;
        MainPageNearbyPresenter mainPageNearbyPresenter = this.mPresenter;
        LinkedList<NearbyUserInfo> userInfos = mainPageNearbyPresenter.nearbyUserInfos;
        EnterRoomInfo enterRoomInfo = null;
        NearbyUserInfo nearbyUserInfo = null;
        // A position outside the presenter's list enters no room and reports nothing.
        if (userInfos != null && position < userInfos.size()) {
            nearbyUserInfo = mainPageNearbyPresenter.nearbyUserInfos.get(position);
            if (nearbyUserInfo != null) {
                int uid = nearbyUserInfo.uid;
                // The presenter keeps the callback strongly, so the weak reference stored in
                // listenerRef stays reachable while the room is entered.
                mainPageNearbyPresenter.enterRoomListener = new EnterRoomCallback(mainPageNearbyPresenter, nearbyUserInfo);
                RoomSessionManager roomSessionManager = RoomSessionManager.getInstance();
                EnterRoomInfo candidate = new EnterRoomInfo(null);
                candidate.uid = uid;
                candidate.entryType = 2;
                String mainPageId = mainPageNearbyPresenter.mView.getMainPageId();
                String simpleName = ChatRoomActivity.class.getSimpleName();
                candidate.source = mainPageId;
                candidate.targetClass = MainPageNearbyFragment.class;
                candidate.tag = simpleName;
                RoomSessionManager.RoomEnterCallback listener = mainPageNearbyPresenter.enterRoomListener;
                candidate.listenerRef = listener != null ? new WeakReference<>(listener) : null;
                // A valid request needs a room info, a room id or a uid
                if (candidate.roomInfo == null && candidate.roomId == 0L && candidate.uid == 0) {
                    Logger.error("EnterRoomInfo", "build: room info or room id or uid must have one");
                } else {
                    enterRoomInfo = candidate;
                }
                roomSessionManager.enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
            }
        }
        if (nearbyUserInfo != null) {
            // The reported position includes headers; for example, 1 header and row 3 give 4.
            reportClickRoom(nearbyUserInfo.roomId, (long) nearbyUserInfo.uid, "", getListHeadViewCount() + this.pos);
        }
    }

    @Override
    public FilterNode currentFilterNode() {
        this.mFilterNode.gender = this.mSelectGender;
        this.mFilterNode.provinceCode = this.mSelectProvinceCode;
        this.mFilterNode.cityCode = this.mSelectCityCode;
        this.mFilterNode.distance = this.mLastFilterDistance;
        return this.mFilterNode;
    }

    @Override
    public String getCurStatPageName() {
        return PageNameRegistry.getPageName(MainPageNearbyFragment.class.getSimpleName());
    }

    @Override
    public int getFirstVisiblePosiontOffset() {
        if (this.mListView != null) {
            return this.mListView.getHeaderViewsCount();
        }
        return 0;
    }

    @Override
    public int getFirstVisiblePosition() {
        if (this.mListView != null) {
            return this.mListView.getFirstVisiblePosition();
        }
        return 0;
    }

    @Override
    public int getLastVisiblePosition() {
        if (this.mListView != null) {
            return this.mListView.getLastVisiblePosition();
        }
        return 0;
    }

    @Override
    public int getLastVisiblePositionOffset() {
        if (this.mListView != null) {
            return this.mListView.getFooterViewsCount();
        }
        return 0;
    }

    @Override
    public int getListHeadViewCount() {
        if (this.mListView != null) {
            return this.mListView.getHeaderViewsCount();
        }
        return 0;
    }

    @Override
    public View.OnClickListener getLoadListener() {
        return this.mReloadClickListener;
    }

    @Override
    public String getMainPageId() {
        if (getParentFragment() == null) {
            return null;
        }
        return ((BaseFragment) getParentFragment()).getPageId();
    }

    @Override
    public View getScrollToTopActionView() {
        return this.mListView;
    }

    @Override
    public int getTotalItemCount() {
        NearbyListAdapter nearbyListAdapter = this.mNearByAdapter;
        if (nearbyListAdapter == null || this.mListView == null) {
            return 0;
        }
        // Counts headers and footers as well; for example, 1 header, 20 rows and 1 footer give 22.
        return this.mListView.getFooterViewsCount() + nearbyListAdapter.getCount() + this.mListView.getHeaderViewsCount();
    }

    @Override
    public void notifyDataSetChanged(boolean isRefresh) {
        // Stores the offset returned with this page before the rows are applied, so the next
        // load-more continues from it, and 0 stops further paging.
        this.mLastFilterDistance = MainPageNearbyDataModel.instance.lastOffset;
        updateNearByAdapter(MainPageNearbyDataModel.instance.nearbyUsers, isRefresh);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created in onCreate because initListView, run from onCreateView, reads the presenter's
        // list.
        this.mPresenter = new MainPageNearbyPresenter(this, (BaseActivity) getActivity());
        registerPresenter(this.mPresenter);
        this.mIsSelected = true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Without this config flag there is no filter button and mFilterNearbyTitle stays null.
        if (AppConfigUtil.isNearbyFilterEnabled(MyApplication.sContext)) {
            menuInflater.inflate(R.menu.d, menu);
            MenuItem findItem = menu.findItem(R.id.action_filter);
            findItem.getActionView().setOnClickListener(this.mFilterClickListener);
            this.mFilterNearbyTitle = (TextView) findItem.getActionView().findViewById(R.id.nearby_filter_title);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Picks up a permission granted while the fragment was stopped, for example in the system
        // settings.
        if (this.mIsWaitForPerm && RennoRexUtils.hasPermissionAt(getContext(), 1002)) {
            this.mIsWaitForPerm = false;
            updateAndReportMyLocation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        if (RennoRexUtils.hasPermissionAt(AppState.getContext(), 1002)) {
            updateAndReportMyLocation();
        } else {
            this.mIsWaitForPerm = true;
        }
    }

    @Override
    public void refreshData() {
        MainPageNearbyPresenter mainPageNearbyPresenter = this.mPresenter;
        // When offline, clears the loading flag and posts the stop runnable, so spinners and the
        // refresh header stop.
        if (!mainPageNearbyPresenter.mView.checkNetToast()) {
            mainPageNearbyPresenter.isLoading = false;
            mainPageNearbyPresenter.handler.post(mainPageNearbyPresenter.stopLoadingRunnable);
            return;
        }
        this.mPresenter.refreshNearby();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Keeps the page name stack in step with visibility, pushing on show and popping on hide.
        if (isVisibleToUser) {
            pushPrePageName();
        } else {
            popPrePageName();
        }
    }

    @Override
    public void showLoading() {
        // 0 is View.VISIBLE.
        this.loadingView.setVisibility(0);
    }

    @Override
    public void showNoData(int drawableRes, int textRes, @ColorRes int colorRes) {
        super.showNoData(getView(), drawableRes, textRes, colorRes);
    }

    @Override
    public void stopLoadingView() {
        // Removing the footer brings its count back to one, which lets onScroll load more again.
        this.mListView.removeFooterView(this.mBottomLodingView);
        hideStatus();
        this.mRefreshListView.onRefreshComplete();
        // 8 is View.GONE.
        this.loadingView.setVisibility(8);
    }

    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.it, container, false);
        // Inflated with no parent; it is attached only while a next page is loading.
        this.mBottomLodingView = inflater.inflate(R.layout.u_, null);
        this.loadingView = view.findViewById(R.id.nearby_loading_view);
        if (getActivity() instanceof FragmentContainerActivity) {
            getActivity().setTitle(R.string.b6g);
        }
        initListView(view);
        return view;
    }
}
