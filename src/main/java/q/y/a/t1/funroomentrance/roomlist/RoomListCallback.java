/*
 * Callback that receives the loaded list of protobuf room records.
 */
package q.y.a.t1.funroomentrance.roomlist;

import kotlin.Metadata;

import fenvivo.HroomListOuterClass$PbRoomInfo;

import java.util.List;

@Metadata
public interface RoomListCallback {
    void onRoomListLoaded(List<HroomListOuterClass$PbRoomInfo> rooms);
}
