/*
 * Adapter for a ListView of chat rooms. Callers fill the public room list, the maps keyed by room
 * id and the owner contact cache, then set mode. Mode -1 shows nothing, mode 0 shows a single
 * placeholder row, and any other value shows one row per room. Each room row is either a plain
 * room item or an interest-room entry, chosen from the roomType in the room's extras.
 * parseThumbnailUids fills the uid array that interest rows display.
 */
package app.mainpage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.draravik.MyApplication;
import com.draravik.mainpage.InterestRoomListActivity;
import com.yy.huanju.commonView.ListExposureBaseActivity;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.mainpage.view.RoomInterestedItemView;
import com.yy.huanju.mainpage.view.RoomItemView;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;
import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.protocol.gift.LimitedRoomInfo;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;

import q.y.a.sparse.KeyedSparseArray;
import app.mainpage.data.RoomUserItem;
import q.y.a.theme.ThemeManager2;
import q.y.a.theme.ThemeViewRenderer;
import app.logging.Logger;
import app.service.ServiceLocator;
import app.util.CommonUtils;
import app.apm.util.AppUtils2;

public class RoomListAdapter extends BaseAdapter {
    public Context context;
    /**
     * Maps room id to limited-gift info; a non-empty gift image URL here replaces the theme image.
     */
    public Map<Long, LimitedRoomInfo> limitedRooms = new HashMap<>();
    public ListExposureBaseActivity listActivity;
    /**
     * Maps room id to a flag; value 1 shows the built-in ktv drawable instead of any theme or gift
     * image.
     */
    public Map<Long, Byte> ktvFlags = new HashMap<>();
    /**
     * Maps owner uid to contact info, which supplies each row's head icon and a fallback room
     * name.
     */
    public KeyedSparseArray<ContactInfoStruct> contactCache = new KeyedSparseArray<>();
    /**
     * Passed as an intent extra on avatar clicks; it stays null until a caller sets it.
     */
    public String secondTag = null;
    /**
     * Up to three uids parsed from a thumbnail extra; this single array is shared by every
     * interest row.
     */
    public int[] interestUids = new int[3];
    /**
     * Maps room id to theme id; only ids above zero are looked up.
     */
    public Map<Long, Integer> roomThemeIds = new HashMap<>();
    /**
     * Rooms in this set are bound with isSelected false; all other rooms get true.
     */
    public HashSet<Long> visibleRoomIds = new HashSet<>();
    public Map<Long, RoomInfoExtra> roomExtras = new HashMap<>();
    public LinkedList<RoomInfo> rooms = new LinkedList<>();
    /**
     * Starts at -1, so the list stays empty until a caller sets a mode.
     */
    public int mode = -1;
    /**
     * The interest row bound most recently in getView; each new bind overwrites it.
     */
    public RoomInterestedItemView interestedItemView;

    public RoomListAdapter(ListExposureBaseActivity listActivity, Context context) {
        this.listActivity = listActivity;
        this.context = context;
    }

    /**
     * Walks the rooms in order. For each room whose extras hold a non-empty thumbnail string, it
     * replaces interestUids with a fresh array built from the first three space-separated numbers,
     * so the last such room wins. Example: "12 34 x 56" gives [12, 34, 0] and logs the bad third
     * entry.
     */
    public final void parseThumbnailUids() {
        for (RoomInfo roomInfo : this.rooms) {
            RoomInfoExtra roomInfoExtra = this.roomExtras.get(Long.valueOf(roomInfo.roomId));
            if (roomInfoExtra != null && roomInfoExtra.extras != null) {
                String thumbnails = roomInfoExtra.extras.get("thumbnail");
                // A missing or empty thumbnail ends the whole scan: later rooms are not examined
                // and any earlier result is kept.
                if (TextUtils.isEmpty(thumbnails)) {
                    return;
                }
                this.interestUids = new int[3];
                // Split on single spaces; with fewer than three entries the remaining slots stay
                // 0.
                String[] split = thumbnails.split(" ");
                int length = split.length;
                for (int i = 0; 3 > i && length > i; i++) {
                    try {
                        // Parsed as a long and then narrowed to int, so values outside the int
                        // range keep only their low 32 bits.
                        this.interestUids[i] = (int) Long.parseLong(split[i]);
                    } catch (NumberFormatException e) {
                        Logger.e("SimpleRoomAdapter", CommonUtils.buildStrIntStr("initInsUids NumberFormatException uid", i, " content is ").append(split[i]).toString());
                        e.printStackTrace();
                        this.interestUids[i] = 0;
                    }
                }
            }
        }
    }

    @Override
    public int getCount() {
        int i = this.mode;
        if (i == -1) {
            return 0;
        }
        // Mode 0 always reports one row, even when the room list is empty.
        return i == 0 ? 1 : this.rooms.size();
    }

    @Override
    public Object getItem(int position) {
        // LinkedList.get walks the list, so lookup cost grows with position.
        return this.rooms.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id changes whenever rooms are inserted or removed
        // ahead of it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the placeholder row, used only for position 0 in mode 0. Type 1 is a plain
        // room and type 2 an interest room.
        if (this.mode == 0 && position == 0) {
            return 0;
        }
        boolean isInterestRoom = false;
        RoomInfo roomInfo = this.rooms.get(position);
        if (roomInfo != null) {
            RoomInfoExtra roomInfoExtra = this.roomExtras.get(Long.valueOf(roomInfo.roomId));
            // roomType 1 marks an interest room; a missing extra or a null room falls back to type
            // 1.
            if (roomInfoExtra != null && roomInfoExtra.roomType == 1) {
                isInterestRoom = true;
            }
        }
        return isInterestRoom ? 2 : 1;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Binding follows the type from getItemViewType. A recycled view is reused only when the
        // ListView passes back one of the same type, which getViewTypeCount allows.
        int itemViewType = getItemViewType(position);
        Uri uri = null;
        if (itemViewType != 0) {
            if (itemViewType != 1) {
                if (itemViewType == 2) {
                    if (view == null) {
                        view = new RoomInterestedItemView(this.context, null);
                    }
                    RoomInfo roomInfo2 = this.rooms.get(position);
                    // The row shows the shared interestUids, so parseThumbnailUids must run before
                    // binding for the row to show current uids.
                    this.interestedItemView = (RoomInterestedItemView) view;
                    this.interestedItemView.setName(roomInfo2.roomName);
                    this.interestedItemView.setInterestUids(this.interestUids);
                    // The click looks up rooms by the captured position when it fires, so it sees
                    // the list as it is at that moment.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            RoomListAdapter roomListAdapter = RoomListAdapter.this;
                            RoomInfo roomInfo = roomListAdapter.rooms.get(position);
                            Intent intent = new Intent(roomListAdapter.context, InterestRoomListActivity.class);
                            intent.putExtra("interest_room_list_page_title", roomInfo.roomName);
                            roomListAdapter.context.startActivity(intent);
                            ListExposureBaseActivity listActivity = RoomListAdapter.this.listActivity;
                            if (listActivity != null) {
                                // The click is reported with the activity's current page name and
                                // the value 3, but only when the adapter was given an activity.
                                listActivity.reportClickGuessYouLike(listActivity.getCurStatPageName(), 3);
                            }
                        }
                    });
                }
            } else {
                if (view == null) {
                    view = new RoomItemView(this.context, null);
                }
                RoomInfo roomInfo = this.rooms.get(position);
                RoomItemView roomItemView = (RoomItemView) view;
                RoomUserItem roomUserItem = new RoomUserItem();
                // theme image, overridden by a limited-gift image if the room has one
                if (this.roomThemeIds.get(Long.valueOf(roomInfo.roomId)) != null) {
                    int intValue = this.roomThemeIds.get(Long.valueOf(roomInfo.roomId)).intValue();
                    // A theme id of 0 or below means no theme, and a missing service or config
                    // along the chain leaves uri null.
                    if (intValue > 0) {
                        ThemeManager2 themeManager2 = ServiceLocator.get(ThemeManager2.class);
                        if (themeManager2 != null) {
                            ThemeConfig themeConfig = themeManager2.getThemeConfig(intValue);
                            if (themeConfig != null) {
                                ThemeViewRenderer themeViewRenderer = ServiceLocator.get(ThemeViewRenderer.class);
                                if (themeViewRenderer != null) {
                                    uri = themeViewRenderer.getThemeUri(themeConfig, themeConfig.listImageIndex);
                                }
                            }
                        }
                    }
                }
                Map<Long, LimitedRoomInfo> map = this.limitedRooms;
                if (map != null && map.get(Long.valueOf(roomInfo.roomId)) != null) {
                    LimitedRoomInfo limitedRoomInfo = this.limitedRooms.get(Long.valueOf(roomInfo.roomId));
                    // An empty gift URL keeps the theme uri.
                    if (limitedRoomInfo != null && !TextUtils.isEmpty(limitedRoomInfo.giftImgUrl)) {
                        uri = Uri.parse(limitedRoomInfo.giftImgUrl);
                    }
                }
                // A ktv flag of 1 overrides both theme and gift images with this package's
                // home_icon_ktv drawable, given as an android.resource URI.
                roomUserItem.uri = this.ktvFlags.get(Long.valueOf(roomInfo.roomId)) != null && this.ktvFlags.get(Long.valueOf(roomInfo.roomId)).byteValue() == 1
                        ? Uri.parse(CommonUtils.newBuilderStr("android.resource://").append(MyApplication.instance.getPackageName())
                        .append("/drawable/home_icon_ktv").toString()) : uri;
                // timeStamp is bucketed against 60, 3600 and 86400: under 60, whole minutes below
                // 3600, whole hours below 86400, otherwise one fixed string. Example: 7260 gives
                // 121 minutes, hence 2 followed by the hours suffix.
                int timeStamp = roomInfo.timeStamp;
                String timeText;
                if (timeStamp < 60) {
                    timeText = this.context.getResources().getString(R.string.ak9);
                } else if (timeStamp < 3600) {
                    int minutes = timeStamp / 60;
                    // Exactly one minute (60 to 119) uses its own string rather than a number plus
                    // suffix.
                    if (minutes == 1) {
                        timeText = this.context.getResources().getString(R.string.aul);
                    } else {
                        timeText = minutes + this.context.getResources().getString(R.string.aum);
                    }
                } else if (timeStamp < 86400) {
                    int minutes = timeStamp / 60;
                    // Likewise, 3600 to 7199 uses the single-hour string.
                    if (minutes / 60 == 1) {
                        timeText = this.context.getResources().getString(R.string.ahd);
                    } else {
                        timeText = (minutes / 60) + this.context.getResources().getString(R.string.ahe);
                    }
                } else {
                    timeText = this.context.getResources().getString(R.string.z5);
                }
                roomUserItem.name = timeText;
                int userCount = roomInfo.userCount;
                // From 10000 up, the count is shown as ten-thousands plus one more digit. For
                // example, 123456 passes 12 and 3 to the format string.
                if (userCount < 10000) {
                    roomUserItem.avatar = AppUtils2.getFormattedString(R.string.b88, Integer.toString(userCount));
                } else {
                    roomUserItem.avatar = AppUtils2.getFormattedString(R.string.b88, AppUtils2.getFormattedString(R.string.biu, userCount / 10000, roomInfo.userCount % 10000 / 1000));
                }
                // The item's fields carry room data: gender holds the lock flag, avatar the count
                // text and name the time text.
                roomUserItem.gender = roomInfo.isLocked;
                roomUserItem.isSelected = !this.visibleRoomIds.contains(Long.valueOf(roomInfo.roomId));
                String roomName = roomInfo.roomName;
                ContactInfoStruct contactInfoStruct = this.contactCache.get(roomInfo.ownerUid);
                String headIconUrl;
                if (contactInfoStruct != null) {
                    headIconUrl = contactInfoStruct.headIconUrl;
                    // An empty room name falls back to the owner's name plus a suffix string. With
                    // no cached contact, the icon is empty and the name stays as it is.
                    if (TextUtils.isEmpty(roomInfo.roomName)) {
                        roomName = contactInfoStruct.name + this.context.getResources().getString(R.string.n5);
                    }
                } else {
                    headIconUrl = "";
                }
                roomUserItem.title = headIconUrl;
                roomUserItem.subtitle = roomName;
                int ownerUid = roomInfo.ownerUid;
                // A new listener is set on every bind, so a recycled view opens the owner of the
                // row it now shows.
                roomItemView.getYyAvatar().setOnClickListener(new InterestRoomClickListener(this, ownerUid));
                roomItemView.setData(roomUserItem);
            }
        } else if (view == null) {
            // The placeholder layout is inflated only when no view is passed in; no data is bound
            // to it.
            view = LayoutInflater.from(this.context).inflate(R.layout.qg, null);
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        // This count has to cover types 0, 1 and 2 from getItemViewType.
        return 3;
    }
}
