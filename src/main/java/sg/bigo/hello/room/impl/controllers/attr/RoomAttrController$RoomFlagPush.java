/*
 * Applies a server push of the room flag to the current entity and reports bit 32 through
 * onRoomAttrChanged. The stored flag also gates pullRoomKtvInfo, which runs only for flag 1.
 */
package sg.bigo.hello.room.impl.controllers.attr;

import java.util.Locale;

import app.room.service.RoomServiceImpl;
import app.room.pcs.RoomFlagChangeNotify;
import app.room.entity.RoomEntity;
import app.logging.Logger;

import sg.bigo.hello.room.impl.utils.PushUICallBack;

public class RoomAttrController$RoomFlagPush extends PushUICallBack<RoomFlagChangeNotify> {
   public final RoomAttrController this$0;

   public RoomAttrController$RoomFlagPush(RoomAttrController controller) {
      this.this$0 = controller;
   }

   @Override
   public void onPushOnUIThread(RoomFlagChangeNotify notify) {
      // Checked before the room id, so pushes that arrive outside a room are dropped first.
      if(!this.this$0.host.isPreparing()) {
         Logger.error("RoomAttrController", "PCS_RoomFlagChangeNotify. but not in room.");
         return;
      }
      RoomEntity roomEntity = this.this$0.host.roomEntity;
      if(roomEntity.roomId != notify.roomId) {
         Logger.error("RoomAttrController", String.format(Locale.ENGLISH, "PCS_RoomFlagChangeNotify. but room not match. %s|%s", new Object[]{notify, roomEntity}));
      } else if(roomEntity.flag == notify.roomFlag) {
         Logger.debug("RoomAttrController", "PCS_RoomFlagChangeNotify. but same flag. " + notify.roomFlag);
      } else {
         Logger.debug("RoomAttrController", String.format(Locale.ENGLISH, "PCS_RoomFlagChangeNotify. flag: %d -> %d.", new Object[]{Byte.valueOf(roomEntity.flag), Byte.valueOf(notify.roomFlag)}));
         // Stored before the event, so listeners read the new flag.
         this.this$0.host.roomEntity.flag = notify.roomFlag;
         ((RoomServiceImpl)this.this$0.attrHost).onRoomAttrChanged(32, true);
      }

   }
}
