/*
 * Supplies room-entry data for switching between rooms in a feed, reading a room list and a cursor
 * held as static state on RoomFeedService. get(next) moves that shared cursor one step forward or
 * back and builds an EnterRoomInfo for the room it lands on, while getByPosition reads any index
 * without moving the cursor. getCurrentPosition reports 0 or the shared cursor, depending on
 * pathTo. Registration exposes this object in the registry under the FennoZoProvider interface.
 */
package com.yy.huanju.component.feed;

import android.util.SparseArray;

import app.fennozo.FennoZoProvider;
import app.room.session.EnterRoomInfo;
import app.logging.Logger;

import com.yy.huanju.component.bus.ComponentBusEvent;

import fenvivo.HroomListOuterClass$PbRoomInfo;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;

import sg.bigo.core.component.AbstractComponent;
import sg.bigo.hello.room.impl.utils.PathTo;

@Metadata
public final class RoomFeedComponent extends AbstractComponent implements FennoZoProvider {
    /**
     * Stored as given and only read back through getPathFrom; no other method here uses it.
     */
    private final int pathFrom;
    /**
     * Chooses how getCurrentPosition answers: 0 gives a fixed 0, 1 gives the shared cursor, and
     * any other value makes it throw.
     */
    private final int pathTo;

    public RoomFeedComponent(ComponentHost<?> componentHost, int pathFrom, int pathTo) {
        super(componentHost);
        Intrinsics.checkNotNullParameter(componentHost, "help");
        this.pathFrom = pathFrom;
        this.pathTo = pathTo;
    }

    @Override
    public ComponentBusEvent[] getEvents() {
        // An empty array, so the component declares no bus events.
        return new ComponentBusEvent[0];
    }

    @Override
    public int getCurrentPosition() {
        int target = this.pathTo;
        // 0 and 1 are the values of PathTo.Normal and PathTo.Slidable
        PathTo normal = PathTo.Normal;
        if (target == 0) {
            return 0;
        }
        PathTo slidable = PathTo.Slidable;
        if (target == 1) {
            RoomFeedService service = RoomFeedService.INSTANCE;
            return RoomFeedService.currentIndex;
        }
        throw new IllegalStateException();
    }

    @Override
    public EnterRoomInfo get(boolean next) {
        RoomFeedService service = RoomFeedService.INSTANCE;
        // The target is computed before the bounds check. Example: with currentIndex 3, next gives
        // 4 and previous gives 2.
        int index = next ? RoomFeedService.currentIndex + 1 : RoomFeedService.currentIndex - 1;
        List<HroomListOuterClass$PbRoomInfo> list = RoomFeedService.roomList;
        // An out-of-range target falls through to the exception below and leaves the cursor where
        // it was.
        if (index >= 0 && index < list.size()) {
            HroomListOuterClass$PbRoomInfo roomInfo = list.get(index);
            // The cursor moves only once the index is known to be valid, so later get calls and
            // getCurrentPosition (when pathTo is 1) see the new room.
            RoomFeedService.currentIndex = index;
            EnterRoomInfo build = new EnterRoomInfo(null);
            long roomId = build.roomId = roomInfo.getRoomId();
            // entered by dragging to switch rooms
            build.entryType = 55;
            if (build.roomInfo == null && roomId == 0L && build.uid == 0) {
                Logger.error("EnterRoomInfo", "build: room info or room id or uid must have one");
                build = null;
            }
            Intrinsics.checkNotNullExpressionValue(build, "Builder().roomId(ret.roo…FROM_DRAG_SWITCH).build()");
            return build;
        }
        throw new IllegalArgumentException("fail to get EnterRoomInfo");
    }

    @Override
    public EnterRoomInfo getByPosition(int position) {
        RoomFeedService service = RoomFeedService.INSTANCE;
        // The position is not checked here, so an index outside the list throws from List.get.
        // Unlike get, this leaves currentIndex unchanged and sets no entryType.
        HroomListOuterClass$PbRoomInfo roomInfo = RoomFeedService.roomList.get(position);
        EnterRoomInfo build = new EnterRoomInfo(null);
        long roomId = build.roomId = roomInfo.getRoomId();
        if (build.roomInfo == null && roomId == 0L && build.uid == 0) {
            Logger.error("EnterRoomInfo", "build: room info or room id or uid must have one");
            build = null;
        }
        Intrinsics.checkNotNullExpressionValue(build, "Builder().roomId(ret.roomId).build()");
        return build;
    }

    public final int getPathFrom() {
        return this.pathFrom;
    }

    public final int getPathTo() {
        return this.pathTo;
    }

    @Override
    public void onEvent(BusEvent busEvent, SparseArray sparseArray) {
        // Casts and forwards to the typed overload; a BusEvent that is not a ComponentBusEvent
        // throws ClassCastException.
        onEvent((ComponentBusEvent) busEvent, sparseArray);
    }

    public void onEvent(ComponentBusEvent event, SparseArray<Object> sparseArray) {
    }

    @Override
    public void registerComponent(Lookup lookup) {
        // The lookup must be a ComponentRegistry, or the cast fails. Registering under
        // FennoZoProvider lets lookups by that interface reach this instance, and
        // unregisterComponent removes the same key.
        Intrinsics.checkNotNullParameter(lookup, "p0");
        ((ComponentRegistry) lookup).register(FennoZoProvider.class, this);
    }

    @Override
    public void unregisterComponent(Lookup lookup) {
        Intrinsics.checkNotNullParameter(lookup, "p0");
        ((ComponentRegistry) lookup).unregister(FennoZoProvider.class);
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void onViewCreated() {
    }
}
