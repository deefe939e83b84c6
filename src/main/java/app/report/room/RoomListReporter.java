/*
 * Builds room-list exposure reports. Each method turns a list of room items into parallel
 * comma-separated strings: room ids, owner uids, types, covers, live flags, positions and indexes,
 * with one entry per room in the same order. These strings go into a FunctionBlockReport
 * ReportParams chosen by isIdle. reportRoomListExposure covers an index window of NewGameRoomItem
 * and passes "0"; reportRoomListItems covers a whole RoomUserItem list and passes "1".
 */
package app.report.room;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.yy.huanju.mainpage.reporter.FunctionBlockReport;

import app.dorvotor.proto.NewGameRoomItem;
import app.mainpage.data.RoomUserItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Metadata
public final class RoomListReporter {
    /**
     * Strips one leading '[' and one trailing ']', turning a List.toString such as "[1, 2, 3]"
     * into "1, 2, 3"; text without them is returned unchanged.
     */
    public static final String wrapInBrackets(String listText) {
        return StringsKt.removeSuffix(StringsKt.removePrefix(listText, "["), "]");
    }

    /**
     * Reports the rooms at indexes firstIndex through lastIndex inclusive.
     */
    public static final void reportRoomListExposure(String popType, List<NewGameRoomItem> data, int firstIndex, int lastIndex, boolean isIdle) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Skips negative, reversed or out-of-range windows; lastIndex may exceed the list and is clamped
        // below.
        if (firstIndex < 0 || lastIndex < 0 || lastIndex < firstIndex || firstIndex >= data.size() || data.isEmpty()) {
            return;
        }
        // lastIndex is inclusive, hence +1; e.g. firstIndex=2, lastIndex=10 on 5 items reports indexes 2..4.
        List<NewGameRoomItem> subList = data.subList(firstIndex, Math.min(lastIndex + 1, data.size()));
        ArrayList arrayList = new ArrayList();
        for (NewGameRoomItem item : subList) {
            arrayList.add(Long.valueOf(item.roomInfo.roomId));
        }
        String roomIds = wrapInBrackets(arrayList.toString());
        ArrayList arrayList2 = new ArrayList();
        for (NewGameRoomItem item : subList) {
            // The int uid is printed as unsigned, so -1 prints as 4294967295 rather than a
            // negative number.
            arrayList2.add(Integer.toUnsignedString(item.roomInfo.ownerUid));
        }
        String ownerUids = wrapInBrackets(arrayList2.toString());
        ArrayList arrayList3 = new ArrayList();
        // Null or unrecognized room types (the room_tag extra) fall through to "fun".
        for (NewGameRoomItem item : subList) {
            String roomType = item.roomTagExtra;
            if (roomType != null) {
                switch (roomType) {
                    case "0":
                        arrayList3.add("fun");
                        // continue skips the fallback add below, so each item contributes exactly
                        // one type entry.
                        continue;
                    case "1":
                        arrayList3.add("game");
                        continue;
                    case "2":
                        arrayList3.add("radio");
                        continue;
                    default:
                        break;
                }
            }
            arrayList3.add("fun");
        }
        String roomTypes = wrapInBrackets(arrayList3.toString());
        ArrayList arrayList4 = new ArrayList();
        for (NewGameRoomItem item : subList) {
            // String.valueOf turns a null cover into the text "null" rather than failing.
            arrayList4.add(String.valueOf(item.cover));
        }
        String covers = wrapInBrackets(arrayList4.toString());
        ArrayList arrayList5 = new ArrayList();
        for (NewGameRoomItem item : subList) {
            // The flag is "1" only when the labels collection contains this exact string.
            if (item.labels.contains("视频直播")) {
                arrayList5.add("1");
                continue;
            }
            arrayList5.add("0");
        }
        String liveFlags = wrapInBrackets(arrayList5.toString());
        // 1-based positions in the whole list
        ArrayList arrayList6 = new ArrayList();
        for (NewGameRoomItem item : subList) {
            // firstIndex is reused as a counter, so positions start at firstIndex + 1; e.g. firstIndex=2 yields 3, 4, 5.
            firstIndex++;
            arrayList6.add(Integer.valueOf(firstIndex));
        }
        String positions = wrapInBrackets(arrayList6.toString());
        // 1-based indexes within the reported range
        int indexInRange = 0;
        ArrayList arrayList7 = new ArrayList();
        for (NewGameRoomItem item : subList) {
            indexInRange++;
            arrayList7.add(Integer.valueOf(indexInRange));
        }
        String indexes = wrapInBrackets(arrayList7.toString());
        if (isIdle) {
            // The idle report fills the indexes slot.
            FunctionBlockReport.ROOM_LIST_IDLE_ACTION_4.new ReportParams("0", popType, roomIds, ownerUids, roomTypes, covers, liveFlags, positions, indexes, null, null, null, null, 7680).report();
        } else {
            // The scroll report passes null where the idle report passes indexes, and ends with a
            // different final argument.
            FunctionBlockReport.ROOM_LIST_SCROLL_ACTION_3.new ReportParams("0", popType, roomIds, ownerUids, roomTypes, covers, liveFlags, positions, null, null, null, null, null, 7936).report();
        }
    }


    /**
     * Unlike the exposure report, the whole list is reported and startPosition, firstVisiblePosition only seed the position
     * numbers.
     */
    public static final void reportRoomListItems(String popType, List<RoomUserItem> data, int startPosition, int firstVisiblePosition, boolean isIdle) {
        Intrinsics.checkNotNullParameter(data, "data");
        // An empty list sends no report.
        if (data.isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        Iterator<RoomUserItem> it = data.iterator();
        while (it.hasNext()) {
            // RoomItemAdapter.getVisibleRoomItems carries the room id in uid.
            arrayList.add(Long.valueOf(it.next().uid));
        }
        String roomIds = wrapInBrackets(arrayList.toString());
        ArrayList arrayList2 = new ArrayList();
        Iterator<RoomUserItem> it2 = data.iterator();
        while (it2.hasNext()) {
            // ... and the owner uid in height.
            arrayList2.add(Integer.toUnsignedString(it2.next().height));
        }
        String ownerUids = wrapInBrackets(arrayList2.toString());
        ArrayList arrayList3 = new ArrayList();
        for (RoomUserItem roomUserItem : data) {
            // The room_tag extra, as fillRoomTags stores it.
            String roomType = roomUserItem.tag;
            if (roomType != null) {
                switch (roomType) {
                    case "0":
                        arrayList3.add("fun");
                        continue;
                    case "1":
                        arrayList3.add("game");
                        continue;
                    case "2":
                        arrayList3.add("radio");
                        continue;
                    default:
                        break;
                }
            }
            arrayList3.add("fun");
        }
        String roomTypes = wrapInBrackets(arrayList3.toString());
        ArrayList coverUrls = new ArrayList();
        for (RoomUserItem roomUserItem2 : data) {
            coverUrls.add(String.valueOf(roomUserItem2.cover));
        }
        String covers = wrapInBrackets(coverUrls.toString());
        ArrayList arrayList4 = new ArrayList();
        for (RoomUserItem roomUserItem3 : data) {
            // A missing medal counts as "0", the same as a medal with a different label.
            if (roomUserItem3.medal != null && Intrinsics.areEqual(roomUserItem3.medal.labelName, "视频直播")) {
                arrayList4.add("1");
            } else {
                arrayList4.add("0");
            }
        }
        String liveFlags = wrapInBrackets(arrayList4.toString());
        ArrayList arrayList5 = new ArrayList();
        Iterator<RoomUserItem> it4 = data.iterator();
        // Positions start after twice the smaller of startPosition and firstVisiblePosition; e.g. startPosition=3, firstVisiblePosition=5 gives 7, 8, 9...
        int position = Math.min(startPosition,firstVisiblePosition) * 2;
        while (it4.hasNext()) {
            it4.next();
            position++;
            arrayList5.add(Integer.valueOf(position));
        }
        String positions = wrapInBrackets(arrayList5.toString());
        ArrayList arrayList6 = new ArrayList();
        // Indexes always restart at 1, independent of the position numbering.
        int indexInRange = 0;
        Iterator<RoomUserItem> it5 = data.iterator();
        while (it5.hasNext()) {
            it5.next();
            indexInRange++;
            arrayList6.add(Integer.valueOf(indexInRange));
        }
        String indexes = wrapInBrackets(arrayList6.toString());
        if (isIdle) {
            // Same arguments as the exposure report except the first value, which is "1" here.
            FunctionBlockReport.ROOM_LIST_IDLE_ACTION_4.new ReportParams("1", popType, roomIds, ownerUids, roomTypes, covers, liveFlags, positions, indexes, null, null, null, null, 7680).report();
        } else {
            FunctionBlockReport.ROOM_LIST_SCROLL_ACTION_3.new ReportParams("1", popType, roomIds, ownerUids, roomTypes, covers, liveFlags, positions, null, null, null, null, null, 7936).report();
        }
    }
}
