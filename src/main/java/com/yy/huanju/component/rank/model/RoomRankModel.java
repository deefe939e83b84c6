/*
 * Gives the rank presenter the current room's owner uid and room id. Both values are read fresh
 * from the session manager on each call. The constructor hands the extension to the base mode and
 * also keeps it in mPresenter.
 */
package com.yy.huanju.component.rank.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import rank.api.owner.RoomOwnerIdentity;
import rank.api.extra.RoomRankExtension;
import app.room.session.RoomSessionManager;

import app.room.call.RoomSession;
import app.room.entity.RoomEntity;

import sg.bigo.core.mvp.mode.BaseMode;

public class RoomRankModel extends BaseMode<RoomRankExtension> implements RoomOwnerIdentity {
    public RoomRankModel(Lifecycle lifecycle, @Nullable RoomRankExtension roomRankExtension) {
        super(lifecycle, roomRankExtension);
        this.mPresenter = roomRankExtension;
    }

    @Override
    public int ownerUid() {
        // Stays 0 when no room is current. The presenter then sends 0 in its web query and uses 0
        // to filter pushes.
        int uid = 0;
        RoomSession entity = RoomSessionManager.getInstance().getCurrentRoom();
        if (entity != null) {
            uid = ((RoomEntity) entity).ownerUid;
        }
        return uid;
    }

    @Override
    public long roomId() {
        long roomId = 0;
        RoomSession entity = RoomSessionManager.getInstance().getCurrentRoom();
        if (entity != null) {
            roomId = ((RoomEntity) entity).roomId;
        }
        return roomId;
    }
}
