/*
 * Turns one card record from the server into a display model by joining it with three optional
 * lookup tables: card config by card id, rooms by room id, and contacts by uid. The constructor
 * works out every display field once, giving a fallback when a table or entry is missing. Only
 * shown and selected can change after that, and the click listeners flip selected while a hide
 * selection is being made. Equality, hashing and toString use only the five constructor inputs.
 */
package q.y.a.m4.vipcard.model;

import android.util.SparseArray;

import kotlin.jvm.internal.Intrinsics;

import bigo.HelloVipCardPrivilege.HelloVipCardPrivilege$VipCardConfig;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.sdk.module.chatroom.RoomInfo;

import hello.room_vip_card_main.RoomVipCardMain$GetCardInfoResponse;
import hello.room_vip_card_main.RoomVipCardMain$VipCardInfoOrBuilder;

import java.util.Map;

import app.outline.Outlines;
import q.y.a.sparse.KeyedSparseArray;

@kotlin.Metadata
public final class VipCardData {
    public final String bgUrl;
    public final RoomVipCardMain$GetCardInfoResponse cardInfoRes;
    public final int cardId;
    public final int endTs;
    public final String headiconUrl;
    public final RoomVipCardMain$VipCardInfoOrBuilder info;
    public final String nameColor;
    public final String roomName;
    public final long roomId;
    public final Map<Long, RoomInfo> roomInfo;
    public final int serverTs;
    /**
     * Starts equal to shown and is later toggled in place by the click handling; it is not part of
     * equals or hashCode.
     */
    public boolean selected;
    public boolean shown;
    public final Map<Integer, HelloVipCardPrivilege$VipCardConfig> staticConfig;
    public final int uid;
    public final KeyedSparseArray<SimpleContactStruct> userInfo;

    /**
     * info and cardInfoRes must be non-null, or the checks throw; the three lookup tables may be
     * null and then only cause fallback values.
     */
    public VipCardData(RoomVipCardMain$VipCardInfoOrBuilder info, RoomVipCardMain$GetCardInfoResponse cardInfoRes, Map<Integer, HelloVipCardPrivilege$VipCardConfig> staticConfig, Map<Long, ? extends RoomInfo> roomInfo, KeyedSparseArray<SimpleContactStruct> userInfo) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(cardInfoRes, "cardInfoRes");
        this.info = info;
        this.cardInfoRes = cardInfoRes;
        this.staticConfig = staticConfig;
        // The wildcard map is stored under the narrower element type by an unchecked cast, and
        // entries are only read from it.
        this.roomInfo = (Map<Long, RoomInfo>) roomInfo;
        this.userInfo = userInfo;
        this.uid = info.getUid();
        this.roomId = info.getRoomId();
        this.cardId = info.getCardId();
        this.endTs = info.getEndTs();
        info.getIsRenew();
        this.serverTs = cardInfoRes.getServerTs();
        if (staticConfig != null) {
            HelloVipCardPrivilege$VipCardConfig config = staticConfig.get(Integer.valueOf(info.getCardId()));
            if (config != null) {
                config.getName();
            }
        }
        // Each config lookup is keyed by the card id boxed as an Integer, matching the map's key
        // type; a missing table or entry gives an empty background URL.
        HelloVipCardPrivilege$VipCardConfig bgConfig = staticConfig == null ? null : staticConfig.get(Integer.valueOf(info.getCardId()));
        String bgUrl = bgConfig == null ? null : bgConfig.getBgUrl();
        this.bgUrl = bgUrl == null ? "" : bgUrl;
        // The room name falls back to "" when the room table, the entry or its name is missing.
        RoomInfo room = roomInfo == null ? null : roomInfo.get(Long.valueOf(info.getRoomId()));
        String roomName = room == null ? null : room.roomName;
        this.roomName = roomName == null ? "" : roomName;
        // The avatar shown is the one of the room's owner
        String headiconUrl = "";
        if (roomInfo != null) {
            RoomInfo ownerRoom = roomInfo.get(Long.valueOf(info.getRoomId()));
            if (ownerRoom != null) {
                int ownerUid = ownerRoom.ownerUid;
                // This takes two lookups: room id to the room's ownerUid, then ownerUid to the
                // contact. If any step is missing, the value stays "".
                SimpleContactStruct owner = userInfo == null ? null : userInfo.get(ownerUid);
                String ownerHeadiconUrl = owner == null ? null : owner.headiconUrl;
                if (ownerHeadiconUrl != null) {
                    headiconUrl = ownerHeadiconUrl;
                }
            }
        }
        this.headiconUrl = headiconUrl;
        HelloVipCardPrivilege$VipCardConfig colorConfig = staticConfig == null ? null : staticConfig.get(Integer.valueOf(info.getCardId()));
        String nameColor = colorConfig == null ? null : colorConfig.getNameColor();
        // Without a configured color the name is drawn in opaque white.
        this.nameColor = nameColor == null ? "#FFFFFF" : nameColor;
        // A card counts as not hidden only when isHide is exactly 0, so any other value, such as
        // 1, starts it both hidden and unselected.
        this.shown = info.getIsHide() == 0;
        this.selected = info.getIsHide() == 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipCardData)) {
            return false;
        }
        VipCardData vipCardData = (VipCardData) obj;
        if (!Intrinsics.areEqual(this.info, vipCardData.info) || !Intrinsics.areEqual(this.cardInfoRes, vipCardData.cardInfoRes) || !Intrinsics.areEqual(this.staticConfig, vipCardData.staticConfig) || !Intrinsics.areEqual(this.roomInfo, vipCardData.roomInfo) || !Intrinsics.areEqual(this.userInfo, vipCardData.userInfo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is built up one input at a time, multiplying by 31 before each next input is
        // added; info and cardInfoRes are never null, so only the last three need null checks.
        int hashCode = (this.cardInfoRes.hashCode() + (this.info.hashCode() * 31)) * 31;
        Map<Integer, HelloVipCardPrivilege$VipCardConfig> map = this.staticConfig;
        int i = 0;
        int hashCode2 = (hashCode + (map == null ? 0 : map.hashCode())) * 31;
        Map<Long, RoomInfo> map2 = this.roomInfo;
        int hashCode3 = (hashCode2 + (map2 == null ? 0 : map2.hashCode())) * 31;
        SparseArray sparseArray = this.userInfo;
        if (sparseArray != null) {
            i = sparseArray.hashCode();
        }
        return hashCode3 + i;
    }

    public String toString() {
        StringBuilder builder = Outlines.newBuilder("VipCardData(info=");
        builder.append(this.info);
        builder.append(", cardInfoRes=");
        builder.append(this.cardInfoRes);
        builder.append(", staticConfig=");
        builder.append(this.staticConfig);
        // The labels here say roomInfoRes and userInfoRes, not the field names roomInfo and
        // userInfo.
        builder.append(", roomInfoRes=");
        builder.append(this.roomInfo);
        builder.append(", userInfoRes=");
        builder.append(this.userInfo);
        builder.append(')');
        return builder.toString();
    }
}
