/*
 * Handles a server push carrying the room's high-quality voice version. Pushes are first
 * de-duplicated by seqId in a shared IdListCache list, then checked against the current room. An
 * accepted version is stored in the entity's maxUsers field and passed, with the current isHighQ
 * flag, to setHighQualityVoiceVersion. VoiceQualityPush makes the same call the other way round,
 * passing its new flag with the stored maxUsers.
 */
package sg.bigo.hello.room.impl.controllers.attr;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import app.room.service.RoomServiceImpl;
import app.room.pcs.HighQualityVersionNotify;
import k0.a.l.e.n.rxutil.IdListCache;
import app.logging.Logger;

import sg.bigo.hello.room.impl.utils.PushUICallBack;

public class RoomAttrController$HighQualityVersionPush extends PushUICallBack<HighQualityVersionNotify> {
   public final RoomAttrController this$0;

   public RoomAttrController$HighQualityVersionPush(RoomAttrController controller) {
      this.this$0 = controller;
   }

   @Override
   public void onPushOnUIThread(HighQualityVersionNotify notify) {
      IdListCache cache = IdListCache.getInstance();
      Objects.requireNonNull(notify);
      int seqId = notify.seqId;
      boolean alreadyReceived;
      // drops repeated pushes with a seqId seen among the last 50
      if(seqId != 0) {
         // The cache is a process-wide singleton, so its lists are read and changed only under
         // this lock.
         synchronized(cache.idLists) {
            // The seqIds for this push type live under key 241801; the first push with a non-zero
            // seqId creates the list.
            ArrayList<Integer> seqIds = cache.idLists.get(241801);
            if(seqIds == null) {
               seqIds = new ArrayList<>();
               seqIds.add(Integer.valueOf(seqId));
               cache.idLists.put(241801, seqIds);
               alreadyReceived = false;
            } else if(seqIds.contains(seqId)) {
               alreadyReceived = true;
            } else {
               // Keeps at most 50 ids: at 50, the oldest one (index 0) is removed before the new
               // id is appended.
               if(seqIds.size() >= 50) {
                  seqIds.remove(0);
               }

               seqIds.add(Integer.valueOf(seqId));
               alreadyReceived = false;
            }
         }
      } else {
         // A seqId of 0 skips de-duplication entirely and is always handled.
         alreadyReceived = false;
      }

      if(!alreadyReceived) {
         RoomAttrController controller = this.this$0;
         long roomId = notify.roomId;
         short version = notify.highQualityVersion;
         if(roomId != controller.host.roomEntity.roomId) {
            Logger.error("RoomAttrController", String.format(Locale.ENGLISH, "onChatRoomHighQualityVersionNotify. but room not match. %d|%s", new Object[]{Long.valueOf(roomId), controller.host.roomEntity}));
         } else {
            Logger.info("RoomAttrController", String.format(Locale.ENGLISH, "onChatRoomHighQualityVersionNotify. roomId: %d, HighQVersion: %d", new Object[]{Long.valueOf(roomId), Integer.valueOf(version)}));
            controller.host.roomEntity.maxUsers = version;
            RoomServiceImpl service = (RoomServiceImpl)controller.attrHost;
            service.setHighQualityVoiceVersion(service.roomSession.roomEntity.isHighQ, version);
         }
      }

   }
}
