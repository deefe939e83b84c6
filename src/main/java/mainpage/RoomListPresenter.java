/*
 * Presenter for the main room list. It connects a RoomListView to the shared MainPageDataModel
 * singleton and to the activity config manager, and passes filter, visibility and scroll or stay
 * statistics to them. The constructor registers a RoomListCallback on the model. Because that
 * callback holds the view and model weakly, its entry in the model's listener list does not keep
 * them reachable. loadBanners() registers a listener that re-runs the banner query on the main
 * thread when configs change. onDestroy() unregisters both.
 */
package mainpage;

import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import q.y.a.abflags.ConfigCallbackAdapter;
import app.callbacks.PromotionListenerStub;
import app.config3.CommonActivityConfigManager;
import app.config3.AppCfgFetcher;
import app.logging.Logger;
import app.mainpage.data.ChannelListListener;
import app.mainpage.data.MainPageDataModel;
import app.gameplay.proto.LabelBaseInfo;
import app.proto.playattr.msg.RoomPlayAttrInfo;
import app.roomlist.view.RoomListPresenterApi;
import app.roomlist.view.RoomListView;
import app.pref.Preferences;
import app.presenter.lifecycle.LifecyclePresenter;
import q.y.a.sparse.KeyedSparseArray;
import startup.stats.StartupStats;
import app.login.YYGlobals;
import app.promo.ipc.PromotionManagerInterface;
import app.promo.ipc.TextPromotionListener;
import com.yy.huanju.chatroom.stat.RoomRecommendBehaviorStatUtil;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.visitor.VisitorStateManager;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.promo.TextPromotionExtraInfo;
import com.yy.sdk.protocol.commonactivity.CommonActivityConfig;
import com.yy.sdk.protocol.gift.LimitedRoomInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Triple;
import app.core.AppState;
import app.apm.util.AppUtils2;

public class RoomListPresenter extends LifecyclePresenter<RoomListView> implements RoomListPresenterApi {
    /**
     * Created in the constructor but registered with the config manager only by loadBanners();
     * onDestroy() removes it in either case.
     */
    public CommonActivityConfigManager.ConfigUpdateListener bannerListener;

    public MainPageDataModel.RoomListListener roomListCallback;

    public MainPageDataModel roomListModel;

    public ConfigCallbackAdapter promoCallbackHolder;
    /**
     * Used by requestPromotionInfo's listener; it becomes true after the first delivery of
     * promotions.
     */
    public boolean promotionLoaded;

    public ConfigCallbackAdapter.ConfigObserver wrapper = new PresenterWrapper(this);

    /**
     * Turns model events into view calls. Each handler reads the view, and the model where it
     * needs model state, from weak references, and does nothing once either has been cleared.
     */
    public static class RoomListCallback implements MainPageDataModel.RoomListListener {

        public WeakReference<RoomListView> viewRef;

        public WeakReference<MainPageDataModel> modelRef;

        public RoomListCallback(RoomListView presenter, MainPageDataModel model) {
            this.viewRef = new WeakReference<>(presenter);
            this.modelRef = new WeakReference<>(model);
        }

        @Override
        public void onRoomListFailed(int err) {
            RoomListView view = this.viewRef.get();
            MainPageDataModel param = this.modelRef.get();
            if (view != null && param != null) {
                // The error is shown for the model's current channel, as read when the callback
                // runs.
                view.showRoomListError(param.currentChannel);
            }
        }

        @Override
        public void onRoomListUpdated(List<RoomInfo> roomList, Map types, Map extras, Map guardInfos, boolean hasMore, boolean isRefresh) {
            RoomListView view = this.viewRef.get();
            MainPageDataModel param = this.modelRef.get();
            if (view != null && param != null) {
                StartupStats stats = StartupStats.INSTANCE;
                // The timestamp is marked before the view updates. The view gets the model's
                // stored list, types, extras and guard info, not the callback arguments; only
                // hasMore and isRefresh come from the call.
                StartupStats.INSTANCE.markTimestamp("end_pull_all_list_data_ts", 1);
                view.showRoomList(param.roomList, param.roomTypes, param.roomExtras, param.guardInfos, param.currentChannel, hasMore, isRefresh);
            }
        }

        /**
         * Completion reaches the view as a channel-error call. Below, onRoomListEmpty and
         * onErrorCode pass null to the limited-gift and user-info methods, and their own arguments
         * are not read.
         */
        @Override
        public void onLoadComplete() {
            RoomListView view = this.viewRef.get();
            if (view != null) {
                view.showRoomChannelError();
            }
        }

        @Override
        public void onTagsUpdated(@Nullable List<String> tags) {
            RoomListView view = this.viewRef.get();
            MainPageDataModel param = this.modelRef.get();
            if (view != null && param != null) {
                view.showRoomChannel(tags, param.currentChannel);
            }
        }

        @Override
        public void onRoomListEmpty() {
            RoomListView view = this.viewRef.get();
            if (view != null) {
                view.showRoomLimitedGiftInfo(null);
            }
        }

        @Override
        public void onContactsUpdated(KeyedSparseArray<ContactInfoStruct> contacts) {
            RoomListView view = this.viewRef.get();
            if (view != null) {
                view.showRoomUserInfo(contacts);
            }
        }

        @Override
        public void onLimitedRoomsUpdated(Map<Long, LimitedRoomInfo> infoMap) {
            RoomListView view = this.viewRef.get();
            if (view != null) {
                view.showRoomLimitedGiftInfo(infoMap);
            }
        }

        @Override
        public void onErrorCode(int err) {
            RoomListView view = this.viewRef.get();
            if (view != null) {
                view.showRoomUserInfo(null);
            }
        }

        @Override
        public void onMedalsUpdated(Map<Long, RoomPlayAttrInfo> medals) {
            RoomListView view = this.viewRef.get();
            if (view != null) {
                view.showRoomTagInfo(medals);
            }
        }

        @Override
        public void onGameChannelShown() {
            RoomListView view = this.viewRef.get();
            if (view != null) {
                view.showGameChannelTab();
            }
        }
    }

    /**
     * Config-update listener that holds the view weakly. While the view is still reachable, it
     * posts a BannerLoadTask to the main thread so the banner is rebuilt there.
     */
    public static class BannerRefreshListener implements CommonActivityConfigManager.ConfigUpdateListener {

        public WeakReference<RoomListView> viewRef;

        public BannerRefreshListener(RoomListView presenter) {
            this.viewRef = new WeakReference<>(presenter);
        }

        @Override
        public void onConfigUpdated() {
            RoomListView presenter = this.viewRef.get();
            if (presenter != null) {
                AppUtils2.runOnMainThread(new BannerLoadTask(presenter));
            }
        }
    }

    public RoomListPresenter(RoomListView view) {
        super(view);
        this.roomListModel = MainPageDataModel.getInstance();
        // The callback is built from mView, which the superclass constructor has already set, and
        // is added to the model's shared listener list; onDestroy() removes it.
        this.roomListCallback = new RoomListCallback((RoomListView) mView, this.roomListModel);
        this.roomListModel.listeners.indexOf(roomListCallback);
        this.roomListModel.listeners.add(roomListCallback);
        this.promoCallbackHolder = new ConfigCallbackAdapter();
        this.bannerListener = new BannerRefreshListener((RoomListView) mView);
    }

    @Override
    public void toggleRankList() {
        MainPageDataModel model = this.roomListModel;
        // The current preference is stored on the model. Cached categories are re-sent to the
        // more-list listener only when the value changed and categories exist; the cast requires
        // that listener to be a ChannelListListener. Example: useNewProto was false and the
        // preference is now enabled, so isOldProto is false, the flag becomes true, it differs
        // from the old false, and onLabelsLoaded runs.
        boolean oldUseNewProto = model.useNewProto;
        boolean isOldProto = !Preferences.roomList.isNewEnabled();
        model.useNewProto = !isOldProto;
        List<LabelBaseInfo> labelInfoList = model.moreState.roomCategories;
        if (labelInfoList != null && oldUseNewProto != (!isOldProto)) {
            ((ChannelListListener) model.moreListener).onLabelsLoaded(labelInfoList);
        }
    }

    @Override
    public void loadBanners() {
        // Registration comes before the current configs are read, so later changes reach the view
        // through BannerRefreshListener. The filter is worked out the same way as in
        // BannerLoadTask: 12 when teenager control is open together with parental control or the
        // real-name condition, otherwise 28.
        CommonActivityConfigManager.getInstance().addListener(this.bannerListener);
        CommonActivityConfigManager manager = CommonActivityConfigManager.getInstance();
        boolean parentsCtrlOpen = SharePrefManager.isParentsCtrlOpen(AppState.getContext());
        boolean realNameEnabled = SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) == 3 &&
                SharePrefManager.getMinorStatus(AppState.getContext()) != 1;
        boolean teenagerCtrlOpen = SharePrefManager.isTeenagerCtrlOpen();
        SharePrefManager.getRealNameAuthCheckStatusFromServer(AppState.getContext());
        int filterFlags = (!((!parentsCtrlOpen && !realNameEnabled) || !teenagerCtrlOpen)) ? 12 : 28;
        List<CommonActivityConfig> configs = manager.getActivityConfigs(filterFlags);
        // The configs are fetched even when the view is gone; only the display step is skipped.
        if (mView != null) {
            ((RoomListView) mView).showBanner(configs);
        }
    }

    @Override
    public void setRoomFilter(String labelId, boolean isVisible, boolean forceLoad) {
        roomListModel.pullRoomList(labelId, isVisible, forceLoad);
    }

    @Override
    public void reportListScroll(List<Long> recommendRoomIds) {
        // Does nothing when the model has no room tags. Room ids are grouped by tag, ids whose tag
        // is missing or empty are dropped, and one report is sent per tag in HashMap order.
        // Example: ids [1,2,3] with tags 1->a, 2->a and 3 absent send a single report (a, [1,2]).
        if (!this.roomListModel.roomTags.isEmpty()) {
            HashMap<String, List<Long>> rooms = new HashMap<>();
            for (int i = 0; i < recommendRoomIds.size(); i++) {
                Long roomId = recommendRoomIds.get(i);
                String tag = this.roomListModel.roomTags.get(roomId);
                if (!TextUtils.isEmpty(tag)) {
                    List<Long> list = rooms.get(tag);
                    if (list == null) {
                        list = new ArrayList<>();
                        rooms.put(tag, list);
                    }
                    list.add(roomId);
                }
            }
            for (Map.Entry<String, List<Long>> entry : rooms.entrySet()) {
                RoomRecommendBehaviorStatUtil.reportMainNewestScroll(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        this.roomListModel.listeners.remove(this.roomListCallback);
        // requireNonNull throws if promoCallbackHolder has been set to null, so the
        // constructor-set fields must stay non-null until this runs.
        Objects.requireNonNull(this.promoCallbackHolder);
        AppCfgFetcher.getInstance(AppState.getContext()).removeListener(this.promoCallbackHolder);
        CommonActivityConfigManager.getInstance().removeListener(this.bannerListener);
    }

    @Override
    public void setListVisible(boolean isVisible) {
        this.roomListModel.pullMoreRooms(isVisible);
    }

    @Override
    public String getRoomName(long roomId) {
        // Returns the tag that roomTags stores for the room, the same map the statistics group by,
        // or null when the room has no entry.
        return this.roomListModel.roomTags.get(roomId);
    }

    @Override
    public void reportListStay(Triple<List<Long>, List<Integer>, List<Integer>> contents) {
        // Works like reportListScroll, but the three lists are read in parallel by index and only
        // up to the length of the shortest one, so extra entries are ignored. Within each tag the
        // id, stay and browsed lists stay aligned because all three get an entry in the same step.
        // Example: sizes 3, 2 and 3 process only indices 0 and 1.
        if (!this.roomListModel.roomTags.isEmpty()) {
            List<Long> roomIds = contents.getFirst();
            List<Integer> stayTimes = contents.getSecond();
            List<Integer> browsedTimes = contents.getThird();
            int size = Math.min(Math.min(roomIds.size(), stayTimes.size()), browsedTimes.size());
            HashMap<String, List<Long>> recommendRoomIdsMap = new HashMap<>();
            HashMap<String, List<Integer>> stayTimesMap = new HashMap<>();
            HashMap<String, List<Integer>> browsedTimesMap = new HashMap<>();
            for (int i = 0; i < size; i++) {
                Long roomId = roomIds.get(i);
                String tag = this.roomListModel.roomTags.get(roomId);
                if (!TextUtils.isEmpty(tag)) {
                    List<Long> idList = recommendRoomIdsMap.get(tag);
                    if (idList == null) {
                        idList = new ArrayList<>();
                        recommendRoomIdsMap.put(tag, idList);
                    }
                    idList.add(roomId);
                    List<Integer> stayTimeList = stayTimesMap.get(tag);
                    if (stayTimeList == null) {
                        stayTimeList = new ArrayList<>();
                        stayTimesMap.put(tag, stayTimeList);
                    }
                    stayTimeList.add(stayTimes.get(i));
                    List<Integer> browsedTimeList = browsedTimesMap.get(tag);
                    if (browsedTimeList == null) {
                        browsedTimeList = new ArrayList<>();
                        browsedTimesMap.put(tag, browsedTimeList);
                    }
                    browsedTimeList.add(browsedTimes.get(i));
                }
            }
            for (Map.Entry<String, List<Long>> entry : recommendRoomIdsMap.entrySet()) {
                String key = entry.getKey();
                // Every key in recommendRoomIdsMap was also put into the other two maps, so these
                // lookups do not return null.
                RoomRecommendBehaviorStatUtil.reportMainNewestStay(key, entry.getValue(), stayTimesMap.get(key), browsedTimesMap.get(key));
            }
        }
    }

    @Override
    public void requestPromotionInfo() {
        TextPromotionListener listener = new TextPromotionListener() {

            @Override
            public void onPromotionStatus(int status) {
            }

            @Override
            public void onPromotionsReceived(List<TextPromotionExtraInfo> promotions) {
                // Only the first delivery is handled. A later one is ignored even when the first
                // was null or empty, so no promotions are shown in that case.
                if (!RoomListPresenter.this.promotionLoaded) {
                    RoomListPresenter.this.promotionLoaded = true;
                    if (promotions != null && promotions.size() != 0) {
                        if (mView != null) {
                            ((RoomListView) mView).showAdText(promotions);
                        }
                    }
                }
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        // No request is made when VisitorStateManager.isEnabled returns true for this request
        // name.
        if (!VisitorStateManager.isEnabled("getTextPromotionInfo")) {
            YYGlobals.ensureBound();
            PromotionManagerInterface promotionManager;
            // After ensureBound(), a null ipcService means no manager is available: the error is
            // logged and no listener is set. Otherwise the manager comes from the service registry
            // and may still be null.
            if (YYGlobals.ipcService == null) {
                Logger.e("huanju-biz", "YYGlobals.promotionManager() sYYClient is null");
                promotionManager = null;
            } else {
                promotionManager = YYGlobals.serviceRegistry.getService(PromotionManagerInterface.class);
            }
            if (promotionManager != null) {
                TextPromotionListener[] listeners = {listener};
                try {
                    // The listener is wrapped in a PromotionListenerStub for the IPC call. A
                    // RemoteException is only printed, so no promotions arrive and promotionLoaded
                    // stays false.
                    promotionManager.setListener(new PromotionListenerStub(listeners));
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @Override
    public boolean startLoadData() {
        // Always returns false; no loading starts here.
        return false;
    }
}
