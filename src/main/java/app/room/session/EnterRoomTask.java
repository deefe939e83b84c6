/*
 * Deferred room entry for RoomSessionManager. It first registers a RoomStat under a new stat id
 * and then picks how to reach the room. With a room object it goes straight to the conflict check;
 * otherwise it looks the room up by owner uid or by room id, and the matching callback continues
 * with the same stat id. When neither key is set, the stat is removed again and an error is
 * logged.
 */
package app.room.session;

import android.os.SystemClock;

import java.lang.ref.WeakReference;

import app.chatroom.RoomInfoHelper;
import app.logging.Logger;
import app.room.pkstat.RoomStat;
import app.room.pkstat.RoomStatManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public final class EnterRoomTask implements Function0 {
   public final RoomSessionManager session;
   public final PathFrom pathFrom;
   public final PathTo pathTo;
   public final EnterRoomInfo roomInfo;

   @Override
   public final Object invoke() {
      RoomSessionManager session = this.session;
      PathFrom from = this.pathFrom;
      PathTo to = this.pathTo;
      EnterRoomInfo info = this.roomInfo;
      RoomStatManager statMgr = RoomStatManager.getInstance();
      int ownerUid = session.ownerUid;
      // owner uid in the high 32 bits, elapsed time in the low 32 bits
      long statId = SystemClock.elapsedRealtime() & 0xffffffffL | (long) ownerUid << 32;
      // The full-screen flag is 1 only when both the source path and the target path are Slidable.
      int fullScreen = from == PathFrom.Slidable && to == PathTo.Slidable ? 1 : 0;
      // Stored before any lookup so that the callbacks and the conflict check can find the stat by
      // statId.
      statMgr.statMap.put(statId, new RoomStat(statId, ownerUid, (short) fullScreen, statMgr.context, RoomStatManager.statReporter));
      if (info.roomInfo == null) {
         int uid = info.uid;
         RoomSessionManager.RoomEnterCallback callback = null;
         // A nonzero uid takes precedence over roomId when both are set.
         if (uid != 0) {
            WeakReference<RoomSessionManager.RoomEnterCallback> callbackRef = info.listenerRef;
            // The listener is held weakly; if it has been collected, null is passed and the lookup
            // still goes ahead.
            RoomSessionManager.RoomEnterCallback enterCallback = callbackRef != null ? callbackRef.get() : callback;
            RoomInfoHelper.subscribeRoomEvents(new int[]{uid}, new EnterRoomByUidCallback(session, uid, statId, enterCallback, info, from, to));
         } else {
            long roomId = info.roomId;
            if (roomId != 0L) {
               WeakReference<RoomSessionManager.RoomEnterCallback> callbackRef = info.listenerRef;
               RoomSessionManager.RoomEnterCallback enterCallback = callbackRef != null ? callbackRef.get() : callback;
               RoomInfoHelper.fetchRoomsByIds(new long[]{roomId}, new EnterRoomByIdCallback(session, statId, enterCallback, info, from, to));
            } else {
               // Undoes the stat registered above, since no entry will follow.
               RoomStatManager.getInstance().removeStat(statId);
               Logger.error("RoomSessionManager", "enter room but not have any room info !!!");
            }
         }
      } else {
         session.checkConflictAndEnter(info, from, to, statId);
      }

      return Unit.INSTANCE;
   }

   public EnterRoomTask(RoomSessionManager manager, PathFrom pathFrom, PathTo pathTo, EnterRoomInfo roomInfo) {
      this.session = manager;
      this.pathFrom = pathFrom;
      this.pathTo = pathTo;
      this.roomInfo = roomInfo;
   }
}
