/*
 * Handles the reply to a music mode query. On opRes 0, and while host.isPreparing() holds, it
 * stores the stereo flag and records the first known music state in the room stats. It also
 * computes the shared mic user count once and, when that count was computed, passes on-mic
 * presence to the media manager. Last, it reports the stereo bit, 64. Failures and timeouts change
 * nothing.
 */
package sg.bigo.hello.room.impl.controllers.attr;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.room.service.RoomServiceImpl;
import app.room.pcs.GetMusicModeRes;
import app.room.entity.RoomEntity;
import k0.a.l.e.n.rxutil.RoomOwnerStateKt;
import app.room.pkstat.RoomStat;
import app.room.pkstat.RoomStatManager;
import app.logging.Logger;

import sg.bigo.hello.room.impl.stat.PRoomStat;
import sg.bigo.svcapi.RequestUICallback;

public class RoomAttrController$MusicModeCallback extends RequestUICallback<GetMusicModeRes> {
   public final RoomAttrController this$0;

   public RoomAttrController$MusicModeCallback(RoomAttrController controller) {
      this.this$0 = controller;
   }

   @Override
   public void onUIResponse(GetMusicModeRes res) {
      Logger.info("RoomAttrController", "getMusicMode res " + res);
      // A null reply or a non-zero opRes is only logged by the line above.
      if(res != null && res.opRes == 0) {
         if(!this.this$0.host.isPreparing()) {
            Logger.error("RoomAttrController", "PCS_GetMusicModeRes. but not in room.");
            return;
         }
         RoomEntity roomEntity = this.this$0.host.roomEntity;
         boolean shouldDispatch = true;
         roomEntity.isStereo = res.status == 1;
         RoomStat currentStat = RoomStatManager.getInstance().currentStat;
         int musicState = this.this$0.host.roomEntity.isStereo ? 1 : 0;
         PRoomStat roomStat = currentStat.roomStat;
         // Written only while the value is -1, so the first known music state is the one kept.
         if(roomStat.isEnterMusicRoom == -1) {
            roomStat.isEnterMusicRoom = (byte) musicState;
         }
         // the mic user count is computed only once, when the music mode first becomes known
         if(RoomOwnerStateKt.forceOwner == null) {
            RoomOwnerStateKt.forceOwner = musicState != 0;
            Set<Integer> micUids = RoomOwnerStateKt.inRoomUids;
            Set<Integer> excludedUids = RoomOwnerStateKt.excludedUids;
            // forceOwner was just set, so only the other three states can stop the count. If any
            // of them is null, the count stays unset and presence is not dispatched.
            if(RoomOwnerStateKt.forceOwner != null && RoomOwnerStateKt.ownerIn != null && micUids != null && excludedUids != null) {
               // Works on a copy, so the shared set keeps its members. Example: uids {10,11},
               // excluded {11}, ownerOut FALSE, ownerIn TRUE and ownerUid 12 give {10,12}, a count
               // of 2.
               Set<Integer> uids = CollectionsKt.toMutableSet(micUids);
               if(Intrinsics.areEqual(RoomOwnerStateKt.ownerOut, Boolean.FALSE) && Intrinsics.areEqual(RoomOwnerStateKt.ownerIn, Boolean.TRUE)) {
                  int selfUid = RoomOwnerStateKt.ownerUid;
                  if(selfUid != 0) {
                     uids.add(selfUid);
                  }
               }
               uids.removeAll(excludedUids);
               uids.size();
               RoomOwnerStateKt.inRoomCount = uids.size();
            } else {
               shouldDispatch = false;
            }
         } else {
            shouldDispatch = false;
         }

         if(shouldDispatch) {
            ((RoomServiceImpl)this.this$0.attrHost).mediaManager.setExistOnMicUser(RoomOwnerStateKt.hasOwnerPresence());
         }

         ((RoomServiceImpl)this.this$0.attrHost).onRoomAttrChanged(64, false);
      }

   }

   @Override
   public void onUITimeout() {
   }
}
