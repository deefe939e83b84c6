/*
 * Holds the process-wide main page room list state and starts room list pulls for the selected
 * channel. pullRoomList drops repeat pulls of the same channel, youth mode, a null channel and the
 * game channel, and can replay cached rooms to listeners. Otherwise it starts either a background
 * load for the default channel or a label search request for any other channel. The maps and the
 * set keyed by room id are shared caches that clearCaches empties together. The callback objects
 * built in the constructor are each given this model and are attached to the pull states when a
 * request goes out.
 */
package app.mainpage.data;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.gift.GiftReqHelper;
import com.yy.huanju.mainpage.model.MainPageDataModel$2;
import com.yy.huanju.mainpage.model.MainPageDataMoreModel$1;
import com.yy.huanju.mainpage.model.MainPageDataMoreModel$2;
import com.yy.huanju.mainpage.party.GameTeamTabConfig;
import com.yy.huanju.mainpage.party.GameTeamTabConfigObtain;
import com.yy.huanju.visitor.VisitorStateManager;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;
import com.yy.sdk.protocol.gift.LimitedRoomInfo;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import solrilin.AppUtils;
import app.callbacks.UserInfoPuller;
import app.core.AppState;
import app.core.AppVersion2;
import app.dorvotor.proto.HelloListRoomUserInfo;
import app.gameplay.proto.GetHelloRoomListLabelReq;
import app.gameplay.proto.HelloLabelListSearchReqV2;
import app.gameplay.proto.LabelBaseInfo;
import app.base.sdk.protocol.gift.LimitedRoomsRes;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.mainpage.filter.SecondLabelManager;
import app.mainpage.filter.YouthModeHelper;
import app.pref.Preferences;
import app.proto.playattr.PlayAttrCallback;
import app.proto.playattr.msg.RoomPlayAttrInfo;
import app.service.ServiceLocator;
import q.y.a.sparse.KeyedSparseArray;
import q.y.a.theme.ThemeManager2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import startup.stats.StartupStats;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.svcapi.RequestUICallback;

public class MainPageDataModel {


    /**
     * pullRoomList calls onGameChannelShown, onRoomListFailed or, on a cache hit,
     * onRoomListUpdated, onContactsUpdated and onMedalsUpdated in that order.
     */
    public interface RoomListListener {

        void onRoomListEmpty();

        void onRoomListFailed(int errorCode);

        void onGameChannelShown();

        /**
         * isSwitch carries pullRoomList's reset flag; the cache replay path passes false for
         * isCache.
         */
        void onRoomListUpdated(List<RoomInfo> list,
                               Map roomTypes,
                               Map roomExtras,
                               Map guardInfoMap,
                               boolean isSwitch,
                               boolean isCache);

        void onContactsUpdated(KeyedSparseArray<ContactInfoStruct> contactInfoItemMap);

        void onMedalsUpdated(Map<Long, RoomPlayAttrInfo> medalInfoMap);

        void onLimitedRoomsUpdated(Map<Long, LimitedRoomInfo> limitedRoomInfoMap);

        void onErrorCode(int ec);

        void onTagsUpdated(@NonNull List<String> currentTab);

        void onLoadComplete();
    }

    /**
     * Resolved once from a string resource when the class loads; a current channel equal to it, or
     * null, selects the default room list path.
     */
    public static final String DEFAULT_CHANNEL = AppState.getContext().getString(R.string.at2);


    /**
     * Lazily created singleton; see getInstance.
     */
    public static MainPageDataModel instance;
    public RoomPullState pullState;

    public LinkedList<RoomInfo> roomList;
    public HashMap<Long, String> roomTags;
    public KeyedSparseArray<ContactInfoStruct> contacts;
    public Map<Long, RoomPlayAttrInfo> medalInfos;
    public Map<Long, RoomInfoExtra> roomExtras;
    /**
     * Paging offset for the next pull; set to 0 when pullRoomList runs with reset, otherwise kept
     * from earlier pulls.
     */
    public long pullOffset;
    public HashSet<Long> roomIds;
    public List<RoomListListener> listeners;
    /**
     * Set by pullMoreRooms to block overlapping label requests.
     */
    public boolean isPulling;
    public String currentChannel;

    public Map<Long, Byte> roomTypes;
    public Map<Long, HelloListRoomUserInfo> guardInfos;

    public long lastPullTime;
    /**
     * Together with currentChannel, makes pullRoomList skip a second pull of a channel once one
     * has started.
     */
    public boolean hasPulled;
    public boolean useNewProto;

    public MoreRoomPullState moreState;
    public MoreRoomPullState.MoreListListener moreListener;
    public MoreRoomPullState.MoreRoomCallback moreRequestCallback;

    public RoomPullState.PullListener roomListCallback;
    public UserInfoPuller.PullCallback sessionListener;
    public RequestUICallback<LimitedRoomsRes> requestCallback;
    public PlayAttrCallback playAttrCallback;


    public MainPageDataModel() {
        pullState = new RoomPullState();
        moreState = new MoreRoomPullState();

        isPulling = false;
        hasPulled = false;
        pullOffset = 0;
        // The new protocol follows the room list switch "new" (on unless the server turns it off).
        useNewProto = Preferences.roomList.isNewEnabled();

        // Copy-on-write, so listeners can register or unregister while a notification loop is
        // iterating.
        listeners = new CopyOnWriteArrayList<>();

        roomIds = new HashSet<>();
        roomList = new LinkedList<>();
        roomTags = new HashMap<>();
        contacts = new KeyedSparseArray<>();
        roomExtras = new HashMap<>();
        roomTypes = new HashMap<>();
        guardInfos = new HashMap<>();
        medalInfos = new HashMap<>();
        lastPullTime = 0;

        moreListener = new ChannelListListener(this);
        moreRequestCallback = new RoomListCallback(this);

        roomListCallback = new RoomStateListener(this);
        sessionListener = new ContactPullCallback(this);
        requestCallback = new MainPageDataModel$2(this);
        playAttrCallback = new PlayAttrListener(this);

    }

    /**
     * Passes newly loaded room ids to the theme service when one is registered; an empty list
     * makes no request and a null model throws NullPointerException.
     */
    public static void notifyRoomsLoaded(MainPageDataModel model, List newRids) {
        Objects.requireNonNull(model);
        if (newRids.size() == 0) {
            return;
        }
        ThemeManager2 themeManager = ServiceLocator.getService(ThemeManager2.class);
        if (themeManager != null) {
            themeManager.requestThemes(newRids);
        }
    }

    /**
     * Sends the ids to GiftReqHelper.requestWithUids with the model's requestCallback as reply
     * handler; an empty list sends nothing and a null model throws.
     */
    public static void requestContactsForRooms(MainPageDataModel model, List rids) {
        Objects.requireNonNull(model);
        if (rids.size() == 0) {
            return;
        }
        GiftReqHelper.getInstance().requestWithUids(rids, model.requestCallback);
    }

    /**
     * Empties every per-room cache but leaves currentChannel, pullOffset, hasPulled and both pull
     * states unchanged, so a following pullRoomList for the same channel is still skipped.
     */
    public static void clearCaches(MainPageDataModel model) {
        model.roomTypes.clear();
        model.roomList.clear();
        model.roomTags.clear();
        model.roomIds.clear();
        model.roomExtras.clear();
        model.contacts.clear();
        model.medalInfos.clear();
        model.guardInfos.clear();
    }

    /**
     * The class lock around creation makes concurrent first calls build only one model.
     */
    public static MainPageDataModel getInstance() {
        synchronized (MainPageDataModel.class) {
            if (instance == null) {
                instance = new MainPageDataModel();
            }
        }
        return instance;
    }

    /**
     * Requests the room label list; in youth mode or while a request is pending it does nothing.
     * With cache set and categories already loaded, those are delivered to the listener first and
     * then refetched, so the listener can receive labels twice.
     */
    public void pullMoreRooms(boolean cache) {
        if (YouthModeHelper.isYouthModeRequired()) {
            Logger.info("MainPageDataModel", "user in youth mode, forbid pull roomChanelList");
            return;
        }

        if (isPulling) {
            return;
        }
        isPulling = true;

        if (cache && moreState.roomCategories != null) {
            ((ChannelListListener) moreListener).onLabelsLoaded(moreState.roomCategories);
        }

        // Cleared before sending, so a cached call made before the reply arrives finds no
        // categories.
        moreState.roomCategories = null;
        GetHelloRoomListLabelReq req = new GetHelloRoomListLabelReq();
        req.extra.put("version_flag", String.valueOf(1L));
        ProtoSourceHelper.getInstance().send(req, new MainPageDataMoreModel$1(moreState));
        moreState.moreListener = moreListener;
    }

    /**
     * Starts a room list pull for channel; reset restarts paging from offset 0, and cache lets a
     * request for the current channel be answered from stored rooms when any exist.
     */
    public void pullRoomList(String channel, boolean reset, boolean cache) {

        // A channel already pulled is not pulled again: with currentChannel "hot" and hasPulled
        // true, pullRoomList("hot", true, false) returns here, even with reset set.
        if ((currentChannel != null && currentChannel.equals(channel) && hasPulled)
          || (currentChannel == null && channel == null && hasPulled)) {
            return;
        }

        if (YouthModeHelper.isYouthModeRequired()) {
            Logger.info("MainPageDataModel", "user in youth mode, forbid pull roomList");
            return;
        }

        if (channel == null) {
            Logger.info("MainPageDataModel", "dora getRoomList and channel is null, return");
            return;
        }

        /**
         * 游戏频道, 直接切换
         */
        GameTeamTabConfig tab = GameTeamTabConfigObtain.obtain();
        if (tab.getTabEnable() && tab.getTabName().equals(channel)) {
            Logger.info("MainPageDataModel", "dora getRoomList is game channel return");
            for (RoomListListener l : listeners) {
                l.onGameChannelShown();
            }
            return;
        }

        // With the room list switch off, a default-channel request reports failure with code 0
        // instead of pulling.
        if (!Preferences.roomList.isEnabled() && (channel == null || channel.equals(DEFAULT_CHANNEL))) {
            for (RoomListListener l : listeners) {
                l.onRoomListFailed(0);
            }
            return;
        }

        StartupStats stats = StartupStats.instance;
        stats.markTimestamp("start_pull_list_ts", 1);

        // Replay applies only to the current channel with a non-empty list; anything else falls
        // through to a network pull.
        if (cache && ((currentChannel !=null && currentChannel.equals(channel)) || (currentChannel == null && channel == null))) {
            if (roomList != null && roomList.size() > 0) {
                stats.setDataSource("data_source", 1, 1);
                stats.markTimestamp("end_pull_list_ts", 1);
                for (RoomListListener listener : listeners) {
                    listener.onRoomListUpdated(roomList,
                            roomTypes, roomExtras, guardInfos, reset, false);
                    listener.onContactsUpdated(contacts);
                    listener.onMedalsUpdated(medalInfos);
                }
                return;
            }
        }

        stats.setDataSource("data_source", 1, 0);
        // channel cannot be null past the earlier check, so this stores channel itself.
        currentChannel = channel == null ? DEFAULT_CHANNEL : channel;
        pullOffset = reset ? 0 : pullOffset;
        hasPulled = true;
        // elapsedRealtime is monotonic, so lastPullTime does not shift with wall-clock changes.
        lastPullTime = SystemClock.elapsedRealtime();

        String channelTmp = currentChannel;
        if (channelTmp == null || channelTmp.equals(DEFAULT_CHANNEL) ) {
            RoomPullState state = pullState;
            long offset = pullOffset;
            Objects.requireNonNull(state);
            // The background load task runs only when the visitor-state check for this key is off;
            // the listener below is attached either way.
            if (!VisitorStateManager.isEnabled("pullRoomListWithNewProto")) {
                AppExecutors executors = AppExecutors.k();
                TaskType type = TaskType.BACKGROUND;
                RoomListLoadTask task = new RoomListLoadTask(state, offset);
                executors.h(type, new AppExecutors.RunnableTask(executors, task), null, null);
            }
            pullState.listener = roomListCallback;
        } else {
            MoreRoomPullState state = moreState;
            final String searchKey = currentChannel;
            long offset = pullOffset;

            // A first page (offset 0) restarts pullCount and clears the per-tag offsets; later
            // pages keep pullCount and send the offset as lastRoomId.
            state.pullCount = (offset == 0) ? 0 : state.pullCount;
            state.lastOffset = offset;

            boolean isReset = (offset == 0);
            if (isReset) {
                state.tagParams.clear();
            }

            HelloLabelListSearchReqV2 req = new HelloLabelListSearchReqV2();
            req.searchKey = searchKey;
            // Asks for 20 items per page.
            req.count = 20;
            req.start = state.pullCount;
            req.lastRoomId = state.lastOffset;
            req.osType = 1;
            req.helloVersionCode = AppVersion2.getVersionCode();
            req.channel = AppUtils.defaultTag;
            req.version = 3;
            req.multiOffset = state.tagParams;

            // The first label whose name equals the channel supplies labelId and roomTag; with no
            // match both keep their defaults.
            List<LabelBaseInfo> list = SecondLabelManager.labelList;
            LabelBaseInfo tmp = null;
            if (list != null) {
                for (LabelBaseInfo item : list) {
                    if (Intrinsics.areEqual(item.name, searchKey)) {
                        tmp = item;
                        break;
                    }
                }
            }

            if (tmp != null) {
                req.labelId = tmp.labelId;
                int roomTag = 0;
                // room_tag comes from the label's reserved map and falls back to 0 when absent or
                // not an integer, e.g. "12" gives 12 and "abc" gives 0.
                String result = tmp.reserved.get("room_tag");
                if (result != null) {
                    Integer parsed = StringsKt.toIntOrNull(result);
                    if (parsed != null) {
                        roomTag = parsed;
                    }
                }
                req.roomTag = roomTag;
            }

            // The reply handler receives the offset, search key and reset flag as they were at
            // send time; moreCallback is attached right after sending.
            ProtoSourceHelper.getInstance().send(req, new MainPageDataMoreModel$2(state, offset, searchKey, isReset));
            moreState.moreCallback = moreRequestCallback;
        }

    }

    /**
     * True when no channel is set or the current one equals the default channel.
     */
    public boolean isDefaultChannel() {
        String channel = currentChannel;
        return channel == null || channel.equals(DEFAULT_CHANNEL);
    }

}
