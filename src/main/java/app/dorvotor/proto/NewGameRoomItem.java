/*
 * UI model for one room in a game room list, built from display fields plus a RoomInfoV2. The
 * constructor checks its non-null inputs and then copies the room type flags, label id, room tag
 * and the "room_tag" extra out of roomInfo, so those fields are fixed at construction. Two
 * holders, tagInfoState and roomDescText, start empty and are left for other code to update. They
 * play no part in equals, hashCode or toString. Equality covers every constructor input except the
 * mask.
 */
package app.dorvotor.proto;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

import app.livedata.NonNullLiveData;
import app.livedata.NonNullMutableLiveData;

import com.yy.sdk.module.chatroom.RoomInfoV2;

import java.util.List;

@Metadata
public final class NewGameRoomItem {

    public final String cover;

    public final String gameIcon;

    public final String gameName;

    /**
     * Supplied by the caller and stored as given, not copied.
     */
    public final List<DorvoTorUser> dorvoTorUsers;
    public final int gender;

    public final LiveData<Boolean> grayModeEnabled;
    public final boolean isGameRoom;
    public final boolean isGamePlaying;
    public final boolean isGanguping;
    public final boolean isNormalRoom;

    public final boolean isRadioRoom;

    public final List<String> labels;
    /**
     * Taken from roomInfo once at construction; it does not follow later changes to roomInfo.
     */
    public final long labelId;

    /**
     * Not final, so the holder itself can be swapped as well as its value changed.
     */
    public LiveData<String> roomDescText;

    public final String roomHeat;

    public final RoomInfoV2 roomInfo;
    public final String roomTag;
    public final String roomTagExtra;

    /**
     * Starts with a GameListTagInfo whose three fields are all null.
     */
    public final NonNullLiveData<GameListTagInfo> tagInfoState;

    public final String title;

    /**
     * Only bit 0x800 of the mask is read. For example, mask 0x801 still selects the default
     * gray-mode holder, while 0x001 uses the passed one. gameIcon is the only string input that is
     * not null-checked.
     */
    public NewGameRoomItem(String cover, int gender, String title, boolean isGanguping, String gameIcon, String gameName, List<DorvoTorUser> dorvoTorUsers, List<String> labels, String roomHeat, RoomInfoV2 roomInfo, boolean isGamePlaying, LiveData<Boolean> liveData, int defaultMask) {
        LiveData<Boolean> isGrayModeEnabled;
        // With bit 0x800 set the default gray-mode state is used; otherwise the passed LiveData.
        if ((defaultMask & 0x800) != 0) {
            isGrayModeEnabled = new MutableLiveData<>(Boolean.FALSE);
        } else {
            // With bit 0x800 clear the passed gray-mode LiveData is used and must not be null.
            isGrayModeEnabled = liveData;
        }
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(gameName, "gameName");
        Intrinsics.checkNotNullParameter(dorvoTorUsers, "dorvoTorUsers");
        Intrinsics.checkNotNullParameter(labels, "labels");
        Intrinsics.checkNotNullParameter(roomHeat, "roomHeat");
        Intrinsics.checkNotNullParameter(roomInfo, "roomInfo");
        Intrinsics.checkNotNullParameter(isGrayModeEnabled, "isGrayModeEnabled");
        this.cover = cover;
        this.gender = gender;
        this.title = title;
        this.isGanguping = isGanguping;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
        this.dorvoTorUsers = dorvoTorUsers;
        this.labels = labels;
        this.roomHeat = roomHeat;
        this.roomInfo = roomInfo;
        this.isGamePlaying = isGamePlaying;
        this.grayModeEnabled = isGrayModeEnabled;
        boolean isGameRoom = roomInfo.isGameRoom();
        this.isGameRoom = isGameRoom;
        boolean isNormalRoom = roomInfo.isNormalRoom();
        this.isNormalRoom = isNormalRoom;
        boolean isRadioRoom = roomInfo.isRadioRoom();
        this.isRadioRoom = isRadioRoom;
        this.labelId = roomInfo.getLabelId();
        this.roomTag = roomInfo.getRoomTag();
        // Holds whatever roomInfo.extra returns for the key "room_tag".
        this.roomTagExtra = roomInfo.extra.get("room_tag");
        this.tagInfoState = new NonNullMutableLiveData(new GameListTagInfo(null, null, null, 7));
        // Starts with no value, so observers receive nothing until something sets it.
        this.roomDescText = new MutableLiveData();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NewGameRoomItem)) {
                return false;
            }
            NewGameRoomItem newGameRoomItem = (NewGameRoomItem) obj;
            // Derived fields such as isGameRoom, labelId and roomTag are not compared, since they
            // come from roomInfo, which is compared.
            if (!Intrinsics.areEqual(this.cover, newGameRoomItem.cover) || this.gender != newGameRoomItem.gender || !Intrinsics.areEqual(this.title, newGameRoomItem.title) || this.isGanguping != newGameRoomItem.isGanguping || !Intrinsics.areEqual(this.gameIcon, newGameRoomItem.gameIcon) || !Intrinsics.areEqual(this.gameName, newGameRoomItem.gameName) || !Intrinsics.areEqual(this.dorvoTorUsers, newGameRoomItem.dorvoTorUsers) || !Intrinsics.areEqual(this.labels, newGameRoomItem.labels) || !Intrinsics.areEqual(this.roomHeat, newGameRoomItem.roomHeat) || !Intrinsics.areEqual(this.roomInfo, newGameRoomItem.roomInfo) || this.isGamePlaying != newGameRoomItem.isGamePlaying || !Intrinsics.areEqual(this.grayModeEnabled, newGameRoomItem.grayModeEnabled)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same twelve fields as equals with a multiplier of 31. A null gameIcon counts
        // as 0 and each boolean as 1 or 0, so equal items get equal hashes.
        int hashCode = ((((this.cover.hashCode() * 31) + this.gender) * 31) + this.title.hashCode()) * 31;
        int gangupingHash = (hashCode + (this.isGanguping ? 1 : 0)) * 31;
        String icon = this.gameIcon;
        int hashCode2 = (this.roomInfo.hashCode() + (this.roomHeat.hashCode() + (this.labels.hashCode() + (this.dorvoTorUsers.hashCode() + (this.gameName.hashCode() + (gangupingHash + (icon == null ? 0 : icon.hashCode())) * 31) * 31) * 31) * 31) * 31) * 31;
        int i = this.isGamePlaying ? 1 : 0;
        return this.grayModeEnabled.hashCode() + ((hashCode2 + i) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NewGameRoomItem(cover=");
        builder.append(this.cover);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", isGanguping=");
        builder.append(this.isGanguping);
        builder.append(", gameIcon=");
        builder.append((Object) this.gameIcon);
        builder.append(", gameName=");
        builder.append(this.gameName);
        builder.append(", dorvoTorUsers=");
        builder.append(this.dorvoTorUsers);
        builder.append(", labels=");
        builder.append(this.labels);
        builder.append(", roomHeat=");
        builder.append(this.roomHeat);
        builder.append(", roomInfo=");
        builder.append(this.roomInfo);
        builder.append(", isGamePlaying=");
        builder.append(this.isGamePlaying);
        builder.append(", isGrayModeEnabled=");
        builder.append(this.grayModeEnabled);
        builder.append(')');
        return builder.toString();
    }
}
