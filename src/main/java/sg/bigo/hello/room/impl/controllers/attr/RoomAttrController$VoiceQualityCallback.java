/*
 * Handles the reply to a high-quality voice switch request, carrying the requested state. It
 * reports the outcome through notifyMediaStatus.
 */
package sg.bigo.hello.room.impl.controllers.attr;

import app.room.service.RoomServiceImpl;
import app.room.pcs.RoomVoiceQualityRes;
import app.room.entity.RoomEntity;
import app.logging.Logger;

import sg.bigo.svcapi.RequestUICallback;

public class RoomAttrController$VoiceQualityCallback extends RequestUICallback<RoomVoiceQualityRes> {
   public final RoomAttrController this$0;
   public final boolean enable;

   public RoomAttrController$VoiceQualityCallback(RoomAttrController controller, boolean enable) {
      this.this$0 = controller;
      this.enable = enable;
   }

   @Override
   public void onUIResponse(RoomVoiceQualityRes res) {
      // A null reply is ignored and no status is sent.
      if(res != null) {
         // Failure keeps isHighQ as it was and reports status 12 with the old value.
         if(res.resCode != 200) {
            Logger.error("RoomAttrController", "PCS_RoomVoiceQualityRes: " + res);
            boolean isHighQ = this.this$0.host.roomEntity.isHighQ;
            ((RoomServiceImpl)this.this$0.attrHost).notifyMediaStatus(12, isHighQ);
         } else {
            Logger.info("RoomAttrController", "switchHighQualityReq resCode:" + res.resCode);
            RoomEntity roomEntity = this.this$0.host.roomEntity;
            boolean enabled = this.enable;
            // Only code 200 stores the requested state, which is reported as status 0.
            roomEntity.isHighQ = enabled;
            ((RoomServiceImpl)this.this$0.attrHost).notifyMediaStatus(0, enabled);
         }
      }

   }

   @Override
   public void onUITimeout() {
      // A timeout reports status 21, again with the unchanged flag.
      boolean isHighQ = this.this$0.host.roomEntity.isHighQ;
      ((RoomServiceImpl)this.this$0.attrHost).notifyMediaStatus(21, isHighQ);
   }
}
