/*
 * Applies a server push of the room's voice quality. For the current room, it stores isHighQ and
 * hands it, with the stored maxUsers, to setHighQualityVoiceVersion. It then tells each live media
 * listener and sends an ack echoing the push's seqId and roomId. Pushes for another room are
 * logged, and they are neither applied nor acknowledged.
 */
package sg.bigo.hello.room.impl.controllers.attr;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import q.y.a.mic.SessionEventHandler;
import app.chatroom.proto.ChatRoomBroadcastAck;
import app.room.call.MediaStateListener;
import app.room.service.RoomServiceImpl;
import app.room.pcs.RoomVoiceQualityReq;
import app.room.entity.RoomEntity;
import app.logging.Logger;
import app.ipc.client.ProtoSourceHelper;
import app.livestats.StatisManager;

import sg.bigo.hello.room.impl.utils.PushUICallBack;

public class RoomAttrController$VoiceQualityPush extends PushUICallBack<RoomVoiceQualityReq> {
   public final RoomAttrController this$0;

   public RoomAttrController$VoiceQualityPush(RoomAttrController controller) {
      this.this$0 = controller;
   }

   @Override
   public void onPushOnUIThread(RoomVoiceQualityReq notify) {
      RoomAttrController controller = this.this$0;
      int seqId = notify.seqId;
      long roomId = notify.roomId;
      byte highQuality = notify.highQuality;
      boolean isHighQ = false;
      if(roomId != controller.host.roomEntity.roomId) {
         Logger.error("RoomAttrController", String.format(Locale.ENGLISH, "onChatRoomVoiceQualityNotify. but room not match. %d|%s", new Object[]{Long.valueOf(roomId), controller.host.roomEntity}));
      } else {
         Logger.info("RoomAttrController", String.format(Locale.ENGLISH, "onChatRoomVoiceQualityNotify. roomId: %d, isHighQ: %b", new Object[]{Long.valueOf(roomId), Boolean.valueOf(highQuality == 1)}));
         RoomEntity roomEntity = controller.host.roomEntity;
         // Only the value 1 means high quality; any other byte turns it off.
         if(highQuality == 1) {
            isHighQ = true;
         }

         roomEntity.isHighQ = isHighQ;

         try {
            RoomServiceImpl service = (RoomServiceImpl)controller.attrHost;
            service.setHighQualityVoiceVersion(isHighQ, service.roomSession.roomEntity.maxUsers);
            // Listeners are held weakly, and cleared references are skipped.
            for(WeakReference<MediaStateListener> ref : service.mediaListeners) {
               MediaStateListener listener = ref.get();
               if(listener != null) {
                  listener.onNetworkChanged(isHighQ);
               }
            }
         } catch (IncompatibleClassChangeError e) {
            Objects.requireNonNull((SessionEventHandler)controller.registry);
            StatisManager.INSTANCE.reportEvent("0301025", new HashMap<>());
            Logger.error("RoomAttrController", "onChatRoomVoiceQualityNotify IncompatibleClassChangeError");
         }

         // The ack is sent after the try block whatever its outcome. It goes out without a
         // callback, so no reply is awaited.
         ChatRoomBroadcastAck ack = new ChatRoomBroadcastAck();
         ack.seqId = seqId;
         ack.roomId = roomId;
         ack.originUri = 180361;
         ProtoSourceHelper.getInstance().sendWithoutCallback(ack);
      }

   }
}
