/*
 * Holds the observable state of a user's contact card and turns part of that state into report
 * parameter maps. deliverArgs records whose card it is, the caller's own uid and the current room
 * id, and sets isMe. initViewModel then hands the whole view model to pullAll. buildReportParams
 * reads those stored ids together with whatever isFriendStatus, isFollowStatus and cpInfo hold at
 * call time, so its output depends on what has loaded by then. buildReportParamsDefault swaps in
 * default flags chosen by a bit mask before delegating to it.
 */
package app.contactcard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.chatroom.contactcard.GameInfoBean;
import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;

import kotlin.Pair;

import app.callbacks.RennoRexUtils;
import app.room.session.RoomSessionManager;
import app.room.tag.model.RoomTagInfo;
import app.ralvolor.specialfriend.SpecialFriendListData;
import app.solritix.pcs.SolriTixMemberYY;
import norlevia.proto.SpecialFriendsBaseInfo;
import q.y.a.q1.guildinfo.UserNewGuildInfo;

@Metadata
public final class ContactCardViewModel extends BaseViewModel {

    public final SafeLiveData<Boolean> bindPhoneEvent = new SafeLiveData<>();
    public final SafeLiveData<Boolean> canSendGift = new SafeLiveData<>();
    public final SafeLiveData<Boolean> isFollowStatus = new SafeLiveData<>();
    public final SafeLiveData<Boolean> isFriendStatus = new SafeLiveData<>();
    public final SafeLiveData<UserInfo> userInfo = new SafeLiveData<>();
    public final SafeLiveData<Integer> userLevelIcon = new SafeLiveData<>();
    public final SafeLiveData<Integer> fansCount = new SafeLiveData<>();
    public final SafeLiveData<Map<String, String>> nobleInfo = new SafeLiveData<>();
    public final SafeLiveData<Map<String, String>> nobleFrameInfo = new SafeLiveData<>();
    public final SafeLiveData<String> toastMessage = new SafeLiveData<>();
    public final SafeLiveData<UserNewGuildInfo> guildInfo = new SafeLiveData<>();
    public final SafeLiveData<List<GameInfoBean>> gameInfoList = new SafeLiveData<>();
    public final SafeLiveData<Boolean> isMe = new SafeLiveData<>();
    public final SafeLiveData<String> bigClientMedalImage = new SafeLiveData<>();
    public final SafeLiveData<Long> timelineUid = new SafeLiveData<>();
    public final SafeLiveData<Pair<UserInfo, Integer>> addFriendRequest = new SafeLiveData<>();
    public final SafeLiveData<Boolean> followConflict = new SafeLiveData<>();

    // cp
    public final SafeLiveData<SpecialFriendListData> cpInfo = new SafeLiveData<>();

    public boolean isGame;

    /**
     * Set in deliverArgs from the room session's room at that moment.
     */
    public long roomId;

    /**
     * Read from RennoRexUtils in deliverArgs, then compared with toUid both for isMe and for the
     * self value "2" in reports.
     */
    public int myUid;

    public int toUid;

    public int toUidIdentity;


    public final SafeLiveData<Pair<SolriTixBaseInfoYY, SolriTixMemberYY>> solriTixInfo = new SafeLiveData<>();

    /**
     * Declared as LiveData but built as MutableLiveData, so outside callers cannot set it
     * directly; writes go through updateValue, whose cast depends on this.
     */
    public final LiveData<UserAccountTypeInfo> accountTypeInfo = new MutableLiveData<>();

    /**
     * Built the same way as accountTypeInfo so updateValue can cast it; the card also reads it
     * through getPlaylistVisible.
     */
    public final LiveData<Boolean> hasPlaylist = new MutableLiveData<>();

    public RoomTagInfo roomTagInfo;

    public final SafeLiveData<Boolean> playlistSwitch = new SafeLiveData<>();

    public final SafeLiveData<Boolean> soldeZoRequest = new SafeLiveData<>();

    /** Sets whose card is shown and in which room; from is where the card was opened. */
    public void deliverArgs(int from, int toUid, RoomTagInfo roomTagInfo) {
        this.toUid = toUid;
        this.roomTagInfo = roomTagInfo;
        this.myUid = RennoRexUtils.INSTANCE.getUid();
        this.roomId = RoomSessionManager.getInstance().getCurrentRoomId();
        // buildReportParams repeats this toUid == myUid test on the stored fields rather than
        // reading isMe.
        isMe.setValue(toUid == myUid);
    }

    /** Starts loading every part of the card. */
    public void initViewModel() {
        // If deliverArgs has not run, toUid, myUid and roomId are still 0 when pullAll receives
        // this view model.
        ContactCardViewModelExKt.pullAll(this);
    }

    public int getToUid() {
        return toUid;
    }

    // The card reads some values under a second name.
    public SafeLiveData<String> getToastText() {
        return toastMessage;
    }

    public SafeLiveData<Integer> getLevelIconRes() {
        return userLevelIcon;
    }

    public SafeLiveData<Map<String, String>> getNobleFrame() {
        return nobleFrameInfo;
    }

    public SafeLiveData<String> getBigClientMedalUrl() {
        return bigClientMedalImage;
    }

    public SafeLiveData<List<GameInfoBean>> getGameInfos() {
        return gameInfoList;
    }

    public SafeLiveData<Pair<SolriTixBaseInfoYY, SolriTixMemberYY>> getSolriTixNameplate() {
        return solriTixInfo;
    }

    public LiveData<Boolean> getPlaylistVisible() {
        return hasPlaylist;
    }

    /**
     * The unchecked cast throws ClassCastException for any LiveData that is not a MutableLiveData;
     * it serves fields such as accountTypeInfo that are exposed read-only.
     */
    public final <T> void updateValue(LiveData<T> liveData, T value) {
        ((MutableLiveData<T>) liveData).setValue(value);
    }

    /**
     * Left empty; loading starts in initViewModel instead.
     */
    @Override
    public void init() {

    }

    // The flags choose which relation fields are added to the report.
    public final HashMap<String, String> buildReportParams(boolean isAdd, boolean isBosom, boolean isRvId, boolean isOwner) {
        // A new map is built on every call, and four keys are always present: roomid, is_game,
        // to_uid and to_uid_identity.
        HashMap<String, String> reportParams = new HashMap<>();

        reportParams.put("roomid", String.valueOf(roomId));
        reportParams.put("is_game", isGame ? "1" : "0");
        // Unsigned text keeps uids above Integer.MAX_VALUE positive: an int of -1 is written as
        // 4294967295.
        reportParams.put("to_uid", Integer.toUnsignedString(toUid));
        reportParams.put("to_uid_identity", String.valueOf(toUidIdentity));
        // is_friend is "2" on the user's own card. Otherwise it is "1" only while isFriendStatus
        // holds true. A value not yet loaded (null) gives "0" without throwing, because areEqual
        // accepts null.
        if (isRvId) {
            if (toUid == myUid) {
                reportParams.put("is_friend", "2");
            } else {
                reportParams.put("is_friend", Intrinsics.areEqual(isFriendStatus.getValue(), true) ? "1" : "0");
            }
        }
        // is_follow uses the same three-way rule, reading isFollowStatus.
        if (isAdd) {
            if (toUid == myUid) {
                reportParams.put("is_follow", "2");
            } else {
                reportParams.put("is_follow", Intrinsics.areEqual(isFollowStatus.getValue(), true) ? "1" : "0");
            }
        }
        if (isBosom) {
            SpecialFriendListData specialFriendListData = cpInfo.getValue();
            boolean isBosomRel = false;
            // With no cp data, or with a cp entry whose uid is nonzero, isBosomRel stays false and
            // cp_friend becomes "1".
            if (specialFriendListData != null) {
                SpecialFriendsBaseInfo friendsBaseInfo = specialFriendListData.cp;
                if (friendsBaseInfo != null && 0 == friendsBaseInfo.uid) {
                    isBosomRel = true;
                }
            }
            // "0" only when the cp entry is present with uid 0
            reportParams.put("cp_friend", !isBosomRel ? "1" : "0");

        }
        if (isOwner) {
            // Ownership is read from the room session at call time, not from the roomId stored by
            // deliverArgs.
            reportParams.put("is_owner", !RoomSessionManager.getInstance().isRoomOwner() ? "0" : "1");
        }
        return reportParams;
    }

    // Fills in the default flags for every bit set in defaultMask.
    public static HashMap buildReportParamsDefault(ContactCardViewModel contactCardViewModel, boolean isAdd, boolean isBosom, boolean isRvId, boolean isOwner, int defaultMask) {
        // Bits 1 and 4 force isAdd and isRvId on, bits 2 and 8 force isBosom and isOwner off, and
        // clear bits keep the caller's value. For example, with every flag false and a mask of 5,
        // the report gains is_follow and is_friend but neither cp_friend nor is_owner. Bits above
        // 8 are ignored.
        if ((defaultMask & 1) != 0) {
            isAdd = true;
        }
        if ((defaultMask & 2) != 0) {
            isBosom = false;
        }
        if ((defaultMask & 4) != 0) {
            isRvId = true;
        }
        if ((defaultMask & 8) != 0) {
            isOwner = false;
        }
        return contactCardViewModel.buildReportParams(isAdd, isBosom, isRvId, isOwner);
    }

}
