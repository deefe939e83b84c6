/*
 * Holds the selected room tag and a map from each room tag to its chosen secondary tag id, and
 * turns both into display text. Names are resolved on every call through the GroupChatPanel
 * service from ServiceLocator. The room tag is formatted directly, and the secondary tag is found
 * by scanning that tag's panel items for the mapped id. Because roomTag is a public mutable field,
 * changing it switches which map entry and which item list later calls use. The name getters
 * return an empty string, not null, when the service, label or item is missing.
 */
package app.room.tag.model;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

import dora.voice.changer.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.service.ServiceLocator;

import app.apm.util.AppUtils2;

import app.groupchat.pcs.panel.GroupChatPanel;

import app.util.CommonUtils;

@Metadata
public final class RoomTagInfo {

    /**
     * Keyed by room tag widened to Integer; getSecondaryTagId reads the entry for the current
     * roomTag.
     */
    public final Map<Integer, Long> secondaryTagMap;

    public final String getRoomTagName() {
        String label;
        GroupChatPanel groupChatPanel = (GroupChatPanel) ServiceLocator.getService(GroupChatPanel.class);
        // Returns an empty string when the service is not registered or formatLabel returns null.
        return (groupChatPanel == null || (label = groupChatPanel.formatLabel(this.roomTag)) == null) ? "" : label;
    }

    public final String getSecondaryTagName() {
        Object panelItem;
        // An absent map entry gives 0, which is then compared against item ids like any other
        // value.
        long secondaryTagId = getSecondaryTagId();
        GroupChatPanel groupChatPanel = (GroupChatPanel) ServiceLocator.getService(GroupChatPanel.class);
        if (groupChatPanel != null) {
            Iterable listItems = groupChatPanel.listItems(this.roomTag);
            if (listItems != null) {
                Iterator it = listItems.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        panelItem = null;
                        break;
                    }
                    panelItem = it.next();
                    // The first item whose tagId equals the mapped id wins. No match leaves
                    // panelItem null, and the method falls through to the empty string.
                    if (((PanelItem) panelItem).tagId == secondaryTagId) {
                        break;
                    }
                }
                PanelItem panelItem2 = (PanelItem) panelItem;
                if (panelItem2 != null) {
                    String name = panelItem2.name;
                    if (name != null) {
                        return name;
                    }
                }
            }
        }
        return "";
    }

    public RoomTagInfo(byte roomTag, Map<Integer, Long> secondaryTagMap) {
        Intrinsics.checkNotNullParameter(secondaryTagMap, "secondaryTagMap");
        this.roomTag = roomTag;
        this.secondaryTagMap = secondaryTagMap;
    }

    public byte roomTag;

    public RoomTagInfo(byte roomTag, Map map, int mask) {
        // Bit 1 of mask forces roomTag to 1, and bit 2 replaces the map with a new empty
        // LinkedHashMap; in both cases the passed value is ignored. The no-argument constructor
        // uses mask 3.
        this((mask & 1) != 0 ? (byte) 1 : roomTag, (mask & 2) != 0 ? new LinkedHashMap() : map);
    }

    public final long getSecondaryTagId() {
        // Example: map {0=5, 1=9} with roomTag 1 returns 9. Setting roomTag to 0 makes it return
        // 5, and a tag with no entry returns 0.
        Long tagId = this.secondaryTagMap.get(Integer.valueOf(this.roomTag));
        if (tagId != null) {
            return tagId.longValue();
        }
        return 0L;
    }

    // "tag-secondaryTag" only when both names are known, else the given fallback or the default text
    public final String getDisplayName(String fallback) {
        String displayName;
        String roomTagName = getRoomTagName();
        String secondaryTagName = getSecondaryTagName();
        if (!(roomTagName.length() == 0) && !(secondaryTagName.length() == 0)) {
            displayName = CommonUtils.concatStrCharStr(roomTagName, '-', secondaryTagName);
        } else {
            if (fallback == null) {
                // Only a null fallback leads to the resource string; an empty, non-null fallback
                // is returned as is.
                displayName = AppUtils2.getString2(R.string.bli);
                Intrinsics.checkNotNullExpressionValue(displayName, "getString(R.string.room_\u2026chat_room_timeline_empty)");
            } else {
                displayName = fallback;
            }
        }
        return displayName;
    }

    public String toString() {
        StringBuilder L = CommonUtils.newBuilder("MyRoomTagInfo(roomTag=");
        L.append(this.roomTag);
        L.append(", secondaryTagMap=");
        return CommonUtils.mapToStringBuilder(L, this.secondaryTagMap, ')');
    }

    public RoomTagInfo() {
        this((byte) 0, (Map<Integer, Long>) null, 3);
    }

    /** The room tag's name, reported as the first keyword. */
    public final String getFirstKeyword() {
        return getRoomTagName();
    }

    /** The secondary tag's name, reported as the second keyword. */
    public final String getSecondKeyword() {
        return getSecondaryTagName();
    }

    /** The room tag's name, as reports and dialogs read it. */
    public final String getTagName() {
        return getRoomTagName();
    }
}
