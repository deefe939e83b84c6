package com.yy.huanju.chatroom.model;

import android.os.IBinder;

import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.Map;

import app.avatarbox.loader.AvatarCache;
import app.chatroom.RoomInfoHelper;
import app.chatroom.roomlist.RoomListViaUserListener;
import app.roominfo.RoomInfoCallback;
import kotlin.Unit;
import q.y.a.sparse.KeyedSparseArray;

/**
 * Cache of the room each user is in, keyed by the user's uid (three minutes, as every AvatarCache).
 * A miss asks the room service for the rooms of those users; a user in no room answers null.
 */
public class RoomInfoUtil extends AvatarCache<RoomInfo> {
    private static volatile RoomInfoUtil instance;

    public static RoomInfoUtil getInstance() {
        if (instance == null) {
            synchronized (RoomInfoUtil.class) {
                if (instance == null) {
                    instance = new RoomInfoUtil();
                }
            }
        }
        return instance;
    }

    @Override
    public boolean fetchRemote(int uid, final AvatarCache.ItemCallback<RoomInfo> callback) {
        return RoomInfoHelper.subscribeRoomEvents(new int[]{uid}, new RoomInfoCallback(uid, room -> {
            if (callback != null) {
                callback.onResult(room);
            }
            return Unit.INSTANCE;
        }, this));
    }

    @Override
    public boolean fetchBatchRemote(final int[] uids, final KeyedSparseArray<RoomInfo> result, final AvatarCache.BatchCallback<RoomInfo> callback) {
        return RoomInfoHelper.subscribeRoomEvents(uids, new RoomListViaUserListener() {
            @Override
            public void onRoomListByUser(Map roomList) {
                if (roomList != null) {
                    long now = System.currentTimeMillis();
                    for (int uid : uids) {
                        Object room = roomList.get(uid);
                        if (room instanceof RoomInfo) {
                            putWithTime(uid, (RoomInfo) room, now);
                            result.put(uid, (RoomInfo) room);
                        }
                    }
                }
                if (callback != null) {
                    callback.onBatchResult(result);
                }
            }

            @Override
            public void onResult(int err) {
                if (callback != null) {
                    callback.onBatchResult(result);
                }
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
    }
}
