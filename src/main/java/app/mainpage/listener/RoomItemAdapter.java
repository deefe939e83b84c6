/*
 * List adapter that turns a flat list of RoomInfo into rows: two rooms per row, one full row for
 * each special room, and an optional header row and recommendation row. setRooms and reset rebuild
 * items and then call updateSpecialItems to place the header and recommendation rows. The add*
 * methods fill per-room maps keyed by room id, and buildRoomItem and fillRoomTags read those maps
 * when getView binds a row. getItemViewType and buildRoomItem also record interestedPosition and
 * nullRoomPosition, which getReportPosition uses to turn a row index into the index reported for
 * clicks.
 */
package app.mainpage.listener;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draravik.MyApplication;
import com.draravik.mainpage.InterestRoomListActivity;
import com.yy.huanju.commonView.ListExposureBaseFragment;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.graymode.GrayModeManager;
import com.yy.huanju.mainpage.view.BaseRoomItemView;
import com.yy.huanju.mainpage.view.RecommendRoomItemView;
import com.yy.huanju.mainpage.view.RoomInterestedItemView;
import com.yy.huanju.mainpage.view.RowRoomItemViewDoraV3;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;
import com.yy.sdk.module.chatroom.RoomInfoV2;
import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.protocol.gift.LimitedRoomInfo;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.groupchat.pcs.panel.GroupChatPanel;
import app.room.tag.model.PanelItem;
import app.logging.Logger;
import app.mainpage.data.RoomUserItem;
import app.mainpage.data.SceneIdHolder;
import app.dorvotor.proto.HelloListRoomUserInfo;
import app.proto.playattr.msg.RoomPlayAttrInfo;
import app.navigation.page.PageNameRegistry;
import app.proto.roomlist2.RoomInfoV22;
import q.y.a.sparse.KeyedSparseArray;
import q.y.a.theme.ThemeManager2;
import q.y.a.theme.ThemeViewRenderer;
import app.apm.util.AppUtils2;
import app.service.ServiceLocator;
import kotlin.Triple;

public class RoomItemAdapter extends BaseAdapter {
    /**
     * Rows in display order. Each entry's value selects the view type: 0 header, 1 room pair, 2
     * interest room, 3 recommendation.
     */
    public LinkedList<SceneIdHolder> items = new LinkedList<>();
    public Context context;
    public RoomClickListener itemClickListener;

    /**
     * Owner contact info, looked up by ownerUid in buildRoomItem to get the avatar URL, the
     * fallback room name and the owner fields.
     */
    public KeyedSparseArray<ContactInfoStruct> contactCache = new KeyedSparseArray<>();

    /**
     * Per-room label, copied into the medal field by buildRoomItem and getVisibleRoomItems.
     */
    public Map<Long, RoomPlayAttrInfo> roomLabelMap = new HashMap<>();

    //房间的主题ID
    public Map<Long, Integer> themeIdMap = new HashMap<>();

    /**
     * Per-room limited-gift info. A non-empty giftImgUrl replaces the theme image URI in
     * buildRoomItem.
     */
    public Map<Long, LimitedRoomInfo> limitedRoomInfos = new HashMap<>();
    /**
     * A flag of 1 for a room id makes buildRoomItem use the KTV drawable, overriding both the
     * theme and gift images. clearKtvFlags empties this map.
     */
    public Map<Long, Byte> ktvRoomFlags = new HashMap<>();
    /**
     * Per-room extras merged in by addExtras. They supply heat for rooms that are not RoomInfoV2,
     * the recommendation and room tags, the special-room check and the interest thumbnails.
     */
    public Map<Long, RoomInfoExtra> roomExtras = new HashMap<>();
    /**
     * Per-room rank info, merged by addRanks and copied into medalInfo.
     */
    public Map<Long, HelloListRoomUserInfo> roomRankInfos = new HashMap<>();

    /**
     * A single shared entry is used for the header and one for the recommendation row. Their added
     * flags keep either from being inserted into items twice.
     */
    public final HeaderItem headerItem = new HeaderItem();
    public final RecommendItem recommendItem = new RecommendItem();
    /**
     * Up to three uids, parsed by loadInsUids from a thumbnail extra and shown by every interest
     * row.
     */
    public int[] insUids = new int[3];
    /**
     * Data for the recommendation row. updateSpecialItems inserts that row only while this list is
     * non-empty.
     */
    public List<RoomInfoV22> recommendUsers = new ArrayList<>();
    public HashMap<Integer, String> userInfos = new HashMap<>();
    public ListExposureBaseFragment fragment;
    /**
     * When true, the header view is drawn gray and room items in rows below 3 get isOnline set.
     */
    public boolean grayMode = false;

    /**
     * One-based row at which the recommendation row is inserted. A value of 0 means no such row,
     * and it also disables the recommendation checks in getReportPosition and isRecommendVisible.
     */
    public int recommendPosition = 0;
    /**
     * Index of the last interest row seen by getItemViewType. The field below holds the last row
     * whose second room was null, as seen by buildRoomItem. For both, -1 means none, both lower
     * report positions, and reset restores both to -1.
     */
    public int interestedPosition = -1;
    public int nullRoomPosition = -1;

    public RoomItemAdapter(ListExposureBaseFragment fragment, Context context) {
        this.context = context;
        this.fragment = fragment;

        // A new adapter has empty items, so this call puts the header row at index 0.
        updateSpecialItems();
    }

    /**
     * First inserts the recommendation row at index recommendPosition - 1, but only when it is
     * visible, not yet added and has users. Example: recommendPosition 3 with 5 rows inserts at
     * index 2, with exactly 2 rows it appends, and with 1 row it inserts nothing. The header is
     * inserted only into an empty list. If the header is already added and the list has grown past
     * one row, it is removed and visible is set false, so it does not return.
     */
    public final void updateSpecialItems() {
        //需要添加推荐项
        if (recommendItem.visible && !recommendItem.added && recommendUsers.size() != 0 && recommendPosition > 0) {
            if (items.size() > recommendPosition - 1) {
                items.add(recommendPosition - 1, recommendItem);
                recommendItem.added = true;
            } else if (items.size() == recommendPosition - 1) {//特殊处理，如果要插入推荐在最后一行
                items.add(recommendItem);
                recommendItem.added = true;
            }
        }
        if (headerItem.visible) {
            if (!headerItem.added) {
                if (items.size() == 0) {
                    items.add(0, headerItem);
                    headerItem.added = true;
                }
            } else {
                if (items.size() > 1) {
                    items.remove(headerItem);
                    headerItem.visible = false;
                }
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        // Must cover view types 0 to 3, which is the full range getItemViewType returns.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions outside items fall back to the header type 0.
        if (position >= items.size() || position < 0) {
            return 0;
        }

        switch (getItem(position).value) {
            case 0:
                return 0;
            case 3:
                return 3;
            case 1:
                return 1;
            case 2:
                // Side effect: records this interest row's index for getReportPosition.
                interestedPosition = position;
                return 2;
        }
        // Any other value is treated as a room-pair row.
        return 1;
    }

    @Override
    public SceneIdHolder getItem(int position) {
        // For an out-of-range position this logs a warning and returns null instead of throwing.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        } else {
            Logger.w("RoomItemAdapter", "get item out of room list index, size = " + items.size() + ", except index = " + position);
            return null;
        }
    }


    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so a row's id changes whenever rows shift.
        return position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Builds the display model for one room cell at a given row. A null room stores the row in
     * nullRoomPosition and yields null, which is what happens for the empty second slot of a pair.
     * Several RoomUserItem fields carry other data: avatar holds the heat text, gender the lock
     * state, title the owner avatar URL, subtitle the room name, height the owner uid and width
     * the row.
     */
    public final RoomUserItem buildRoomItem(RoomInfo roomInfo, int position) {
        if (roomInfo == null) {
            nullRoomPosition = position;
            return null;
        }

        RoomUserItem roomUserInfo = new RoomUserItem();

        Uri uri = null;

        // The image URI is chosen in order: the theme image first, then a limited-gift image, and
        // a KTV flag of 1 overrides both. Each later match replaces uri.
        Integer themeId = themeIdMap.get(roomInfo.roomId);
        if (themeId != null && themeId > 0) {
            // Any service or config lookup along this chain may return null, and a null anywhere
            // leaves uri unset.
            ThemeManager2 themeManager = ServiceLocator.get(ThemeManager2.class);
            if (themeManager != null) {
                ThemeConfig themeConfig = themeManager.getThemeConfig(themeId);
                if (themeConfig != null) {
                    ThemeViewRenderer  themeViewRenderer = ServiceLocator.get(ThemeViewRenderer.class);
                    if (themeViewRenderer != null) {

                        int imageIndex = themeConfig.listImageIndex;
                        uri = themeViewRenderer.getThemeUri(themeConfig, imageIndex);
                    }
                }
            }
        }

        if (limitedRoomInfos != null) {
            if (limitedRoomInfos.get(roomInfo.roomId) != null) {
                LimitedRoomInfo limitedRoomInfo = limitedRoomInfos.get(roomInfo.roomId);
                if (limitedRoomInfo != null && !TextUtils.isEmpty(limitedRoomInfo.giftImgUrl)) {
                    uri = Uri.parse(limitedRoomInfo.giftImgUrl);
                }
            }
        }
        if (ktvRoomFlags.get(roomInfo.roomId) != null && ktvRoomFlags.get(roomInfo.roomId) == 1) {
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                    MyApplication.instance.getPackageName() + "/drawable/home_icon_ktv");

        }
        roomUserInfo.uri = uri;

        String heatStr = "";
        // RoomInfoV2 carries its own heat. Other rooms read the room_heat extra, and a missing
        // extra leaves heat at 0.
        if (roomInfo instanceof RoomInfoV2) {
            RoomInfoV2 infoV2 = (RoomInfoV2) roomInfo;
            heatStr = infoV2.getRoomHeat();
        }else {
            if (roomExtras.get(roomInfo.roomId) != null) {
                heatStr = roomExtras.get(roomInfo.roomId).extras.get("room_heat");
            }
        }

        int heat = 0;
        if (!TextUtils.isEmpty(heatStr)) {
            heat = Integer.parseInt(heatStr);
        }

        // Heat below 10000 is shown as the plain number. Larger values are passed to the format
        // string as thousands plus one decimal digit, e.g. 12345 gives 12 and 3.
        if (heat < 10000) {
            roomUserInfo.avatar = String.valueOf(heat);
        } else {
            roomUserInfo.avatar = AppUtils2.getFormattedString(R.string.b4a, heat / 1000, (heat % 1000) / 100);
        }

        roomUserInfo.gender = roomInfo.isLocked;

        String name = roomInfo.roomName;

        String headIconUrl = "";
        ContactInfoStruct userInfo = contactCache.get(roomInfo.ownerUid);
        if (userInfo != null) {
            headIconUrl = userInfo.headIconUrl;
            // An empty room name is replaced by the owner's name followed by a string resource.
            if (TextUtils.isEmpty(roomInfo.roomName)) {
                name = userInfo.name + context.getResources().getString(R.string.n5);
            }
            roomUserInfo.icon = userInfo.name;
            roomUserInfo.rank = userInfo.gender;
        }

        //房间标签
        roomUserInfo.medal = roomLabelMap.get(roomInfo.roomId);
        roomUserInfo.title = headIconUrl;
        roomUserInfo.subtitle = name;
        //房主ID
        roomUserInfo.height = roomInfo.ownerUid;
        //所在位置
        roomUserInfo.width = position;

        RoomInfoExtra roomInfoExtra = roomExtras.get(roomInfo.roomId);

        // Without extras, both tags become empty strings rather than null.
        roomUserInfo.link = roomInfoExtra != null ? roomInfoExtra.getRecmdTag() : "";
        roomUserInfo.guardLevel = roomInfoExtra != null ? roomInfoExtra.getRoomTag() : "";

        roomUserInfo.medalInfo = roomRankInfos.get(roomInfo.roomId);

        fillRoomTags(roomInfo, roomUserInfo);

        // Only the first three rows are flagged, and only in gray mode.
        roomUserInfo.isOnline = grayMode && (position < 3);

        return roomUserInfo;
    }

    /**
     * Copies the room_tag extra, or an empty string if absent, into tag. For tags "0", "1" or "2"
     * it loads that tag's panel items. The icon of the panel item whose tagId equals the room's
     * label id becomes cover, and the last match wins. Without extras or without the panel
     * service, no cover is set.
     */
    public final void fillRoomTags(RoomInfo roomInfo, RoomUserItem roomUserInfo) {
        List<PanelItem> panelItems = new ArrayList<>();
        RoomInfoExtra extra = roomExtras.get(roomInfo.roomId);
        if (extra != null) {
            String tag = extra.extras.get("room_tag") == null ? "" : extra.extras.get("room_tag");

            GroupChatPanel groupChatPanel = ServiceLocator.get(GroupChatPanel.class);
            roomUserInfo.tag = tag;
            if (groupChatPanel != null) {
                switch (tag) {
                    case "1":
                        panelItems = groupChatPanel.listItems((byte) 1);
                        break;
                    case "2":
                        panelItems = groupChatPanel.listItems((byte) 2);
                        break;
                    case "0":
                        panelItems = groupChatPanel.listItems((byte) 0);
                        break;
                    default:
                        break;
                }
            }
        }
        // The list is non-empty only when extras exist, so reading roomExtras again inside the
        // loop finds the same entry.
        for (int t = 0; t < panelItems.size(); t++) {
            if (panelItems.get(t).tagId == roomExtras.get(roomInfo.roomId).getLabelId()) {
                roomUserInfo.cover = panelItems.get(t).iconUrl;
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // With four view types declared, convertView is reused for matching types and a new view
        // is built only when it is null.
        final int type = getItemViewType(position);
        View view = convertView;

        switch (type) {
            case 0:
                if (convertView == null) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qg, parent, false);
                }
                GrayModeManager.setViewGray(view, grayMode);
                break;
            case 1:
                if (convertView == null) {
                    view = new RowRoomItemViewDoraV3(parent.getContext(), null, 0);
                }

                RoomPairItem roomPair = (RoomPairItem) items.get(position);
                BaseRoomItemView itemView = (BaseRoomItemView) view;
                // New listeners are created on each bind, and both hold this adapter.
                itemView.setMContactClickListener(new RoomListClickCallback(this));
                itemView.setMItemClickListener(new ForwardingRoomCallback(this));

                // Both cells get the same row position. A null second room yields a null cell
                // model and sets nullRoomPosition.
                itemView.bindData(buildRoomItem(roomPair.roomInfo, position),buildRoomItem(roomPair.secondRoom, position));

                break;
            case 2:
                if (view == null) {
                    view = new RoomInterestedItemView(parent.getContext(), null);
                }
                final RoomInfo roomInfo = ((InterestItem) items.get(position)).roomInfo;

                RoomInterestedItemView v = (RoomInterestedItemView) view;
                v.setName(roomInfo.roomName);
                v.setInterestUids(insUids);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is re-read at click time, and the click is reported with that
                        // row's report position.
                        final RoomInfo roomInfo = ((InterestItem) items.get(position)).roomInfo;
                        Intent intent = new Intent(context,InterestRoomListActivity.class);
                        intent.putExtra("interest_room_list_page_title",roomInfo.roomName);
                        context.startActivity(intent);

                        if (fragment != null) {
                            fragment.reportClickGuessYouLike(PageNameRegistry.getPageName(InterestRoomListActivity.class.getSimpleName()), getReportPosition(position));
                        }
                    }
                });

                break;
            case 3:
                if (view == null) {
                    view = new RecommendRoomItemView(parent.getContext(), fragment);
                }
                // The recommendation view always gets the full user list and info map plus its
                // report position.
                int reportPosition = getReportPosition(position);
                RecommendRoomItemView recommendRoomItemView = (RecommendRoomItemView)view;
                recommendRoomItemView.bindData(recommendUsers, userInfos, reportPosition);
                break;
        }
        return view;
    }

    /**
     * Counts two cells per row to get a one-based index, then subtracts one for each of these at
     * or above the row: the recommendation row, the interest row and the row with a null second
     * room. Example: row 2 with recommendPosition 2 and no other records gives (2+1)*2 = 6, and
     * since 3 >= 2 the result is 5.
     */
    public int getReportPosition(int position) {
        int reportPosition = (position + 1) * 2;
        //如果上方有插入一个推荐广告，所在位置就少一个
        if (position + 1 >= recommendPosition && recommendPosition != 0) {
            reportPosition -= 1;
        }
        //如果上方有插入一个心动广告，所在位置就少一个
        if (position + 1 >= interestedPosition + 1 && interestedPosition != -1) {
            reportPosition -= 1;
        }

        //如果负位置之前有一个空的房间对象，位置也要-1
        if (position + 1 >= nullRoomPosition + 1 && nullRoomPosition != -1) {
            reportPosition -= 1;
        }

        return reportPosition;
    }

    //推荐项是否在屏幕中
    public boolean isRecommendVisible() {
        // The list position is the row index plus the list's header view count. It counts as
        // visible when it is not past the fragment's last visible position.
        if (recommendPosition == 0 || !items.contains(recommendItem)) {
            return false;
        } else {
            int position = items.indexOf(recommendItem) + fragment.getListHeadViewCount();
            if (position > fragment.getRealLastVisiblePosition()) {
                return false;
            } else {
                return position <= fragment.getRealLastVisiblePosition();
            }
        }
    }

    /**
     * Header entry, view type 0, visible from creation.
     */
    public static class HeaderItem extends ViewItem {
        public HeaderItem() {
            super(0);
            visible = true;
        }
    }

    /**
     * Recommendation entry, view type 3, visible from creation.
     */
    public static class RecommendItem extends ViewItem {
        public RecommendItem() {
            super(3);
            visible = true;
        }
    }

    /**
     * Base class for the special rows. visible allows insertion, and added marks that the entry is
     * currently in items.
     */
    public static class ViewItem extends SceneIdHolder {
        public boolean visible = false;
        public boolean added = false;

        public ViewItem(int value) {
            super(value);
        }
    }

   /**
    * Row holding one or two rooms. secondRoom stays null when the row has only one.
    */
   public static class RoomPairItem extends SceneIdHolder {
       public final RoomInfo roomInfo;
        @Nullable public RoomInfo secondRoom = null;

        public RoomPairItem(RoomInfo roomInfo) {
            super(1);
            this.roomInfo = roomInfo;
        }
    }

   /**
    * Full row for a room whose extras have roomType 1.
    */
   public static class InterestItem extends SceneIdHolder {
        @NonNull public final RoomInfo roomInfo;

        public InterestItem(@NonNull RoomInfo roomInfo) {
            super(2);
            this.roomInfo = roomInfo;
        }
    }

    /**
     * Setting recommendPosition to 0 stops the recommendation row from being inserted again and
     * removes its report offset. A recommendation row already in items stays there.
     */
    public synchronized void clearRecommend() {
        recommendUsers.clear();
        userInfos.clear();
        recommendPosition = 0;
    }

    public synchronized void clearKtvFlags() {
        ktvRoomFlags.clear();
    }

    /**
     * Clears the rows and the recorded positions, then lets updateSpecialItems re-add the header
     * to the empty list if it is still visible.
     */
    public synchronized void reset() {
        items.clear();
        interestedPosition = -1;
        nullRoomPosition = -1;//数组将被清空，空的对象也荡然无存
        headerItem.added = false;
        recommendItem.added = false;
        updateSpecialItems();
    }

    /**
     * Ignores an empty map. Otherwise it merges the extras and reparses the interest uids, because
     * those uids come from the thumbnail extras.
     */
    public synchronized void addExtras(Map<Long, RoomInfoExtra> info) {
        if (info.isEmpty()) {
            return;
        }

        roomExtras.putAll(info);

        loadInsUids();
    }

    public synchronized void addRanks(Map<Long, HelloListRoomUserInfo> info) {
        if (info.isEmpty()) {
            return;
        }
        roomRankInfos.putAll(info);
    }

    /**
     * A room is special when its extras have roomType 1. Null rooms and rooms without extras are
     * not special.
     */
    public final boolean isSpecialRoom(RoomInfo roomInfo) {
        if (roomInfo != null) {
            RoomInfoExtra extra = roomExtras.get(roomInfo.roomId);
            return extra != null && extra.roomType == 1;
        } else {
            return false;
        }
    }

    /**
     * Rebuilds the rows from rooms in order, pairing ordinary rooms two per row and giving each
     * special room its own interest row. Example: [A, S, B, C] with S special gives Pair(A),
     * Interest(S), Pair(B, C). [S, A, B] gives Interest(S), Pair(A, B), because i -= 1 makes the
     * next step advance by only one. A lone ordinary room at the end becomes a pair with a null
     * second room.
     */
    public void setRooms(@NonNull List<RoomInfo> rooms) {
        this.items.clear();
        for (int i = 0; i < rooms.size(); i += 2) {
            if (isSpecialRoom(rooms.get(i))) {
                items.add(new InterestItem(rooms.get(i)));
                //感兴趣房间独占一项
                i -= 1;
            } else {
                RoomPairItem item = new RoomPairItem(rooms.get(i));
                if (i + 1 < rooms.size()) {
                    if (isSpecialRoom(rooms.get(i + 1))) {
                        items.add(item);
                        items.add(new InterestItem(rooms.get(i + 1)));
                        continue;
                    } else {
                        item.secondRoom = rooms.get(i + 1);
                    }
                }
                items.add(item);
            }
        }

        // clear dropped the special entries, so their added flags are reset before
        // updateSpecialItems reinserts them.
        headerItem.added = false;
        recommendItem.added = false;
        updateSpecialItems(); //处理推荐位
    }

    /**
     * Walks every room in row order. For each room whose thumbnail extra is non-empty, it replaces
     * insUids with that room's first three space-separated numbers, so the last such room wins.
     * Example: "7 8" gives [7, 8, 0], and a part that does not parse is stored as 0.
     */
    public final void loadInsUids() {
        ArrayList<RoomInfo> rooms = new ArrayList<>();
        for (SceneIdHolder item : this.items) {
            if (item.value == 2) {
                rooms.add(((InterestItem)item).roomInfo);
            } else if (item.value == 1) {
                rooms.add(((RoomPairItem)item).roomInfo);
                if (((RoomPairItem)item).secondRoom != null) {
                    rooms.add(((RoomPairItem)item).secondRoom);
                }
            }
        }
        for (RoomInfo info : rooms) {
           RoomInfoExtra extra = roomExtras.get(info.roomId);
           if (extra != null && extra.extras != null) {
               String thumbnail = extra.extras.get("thumbnail");

               if (TextUtils.isEmpty(thumbnail)) {
                   continue;
               }

               insUids = new int[3];
               String[] items = thumbnail.split(" ");
               int length = items.length;
               for (int i = 0; i < insUids.length && length > i; i++) {
                   try {
                       insUids[i] = (int) Long.parseLong(items[i]);
                   } catch (NumberFormatException e) {
                       Logger.e("RoomItemAdapter", "initInsUids NumberFormatException uid" + i + " content is " + items[i]);
                       e.printStackTrace();
                       insUids[i] = 0;
                   }
               }
           }
       }
    }

    /**
     * Builds exposure models (room id, owner uid, tags and label) for each room in the pair rows
     * from min(first, second) to max(first, last). Other row types are skipped. Indexes outside
     * items return type 0, so they are skipped too.
     */
    public List<RoomUserItem> getVisibleRoomItems(int first, int second, int last) {
        ArrayList<RoomUserItem> exposures = new ArrayList<>();

        for (int i = Math.min(first, second); i <= Math.max(first, last); i++) {
            if (getItemViewType(i) == 1 && items.get(i) instanceof RoomPairItem) {
                RoomPairItem item = (RoomPairItem)items.get(i);

                RoomUserItem userInfo = new RoomUserItem();
                userInfo.uid = item.roomInfo.roomId;
                userInfo.height = item.roomInfo.ownerUid;

                fillRoomTags(item.roomInfo, userInfo);

                userInfo.medal = roomLabelMap.get(item.roomInfo.roomId);

                exposures.add(userInfo);

                if (item.secondRoom != null) {
                    userInfo = new RoomUserItem();
                    userInfo.uid = item.secondRoom.roomId;
                    userInfo.height = item.secondRoom.ownerUid;

                    fillRoomTags(item.secondRoom, userInfo);

                    userInfo.medal = roomLabelMap.get(item.secondRoom.roomId);

                    exposures.add(userInfo);
                }
            }
        }
        return exposures;
    }

    /**
     * For each room in the pair rows from first to last, returns its id, a position counted up
     * from first * 2, and its one-based order within the range. Example: first 2 with one full
     * pair row gives positions 5 and 6 and orders 1 and 2. Other rows add nothing and do not
     * advance either counter.
     */
    public Triple<List<Long>, List<Integer>, List<Integer>> getRoomIdsWithPositions(int first, int last) {
        ArrayList<Long> exposures = new ArrayList<>();
        ArrayList<Integer> positions = new ArrayList<>();
        ArrayList<Integer> indexes = new ArrayList<>();

        int index = first * 2;

        int count = 0;
        for (int i = first; i <= last; i++) {
            if (getItemViewType(i) == 1 && items.get(i) instanceof RoomPairItem) {
                RoomPairItem item = (RoomPairItem)items.get(i);

                index++;
                count++;
                exposures.add(item.roomInfo.roomId);
                positions.add(index);
                indexes.add(count);

                if (item.secondRoom != null) {
                    index++;
                    count++;
                    exposures.add(item.secondRoom.roomId);
                    positions.add(index);
                    indexes.add(count);
                }
            }
        }
        return new Triple<>(exposures, positions, indexes);
    }

    /**
     * Merges the entries, replacing any earlier value for the same room id.
     */
    public void addLimitedInfos(Map<Long, LimitedRoomInfo> infos) {
        for (Map.Entry<Long, LimitedRoomInfo> entry : infos.entrySet()) {
            limitedRoomInfos.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Merges the theme ids, replacing any earlier id for the same room.
     */
    public void addThemeIds(Map<Long, Integer> ids) {
        for (Map.Entry<Long, Integer> entry : ids.entrySet()) {
            themeIdMap.put(entry.getKey(), entry.getValue());
        }
    }
}
