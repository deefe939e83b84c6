/*
 * Forwards a server push of the audience seat switch to RoomAttrController.notifyModeChanged,
 * marked as a push. Pushes addressed to another room are dropped first.
 */
package sg.bigo.hello.room.impl.controllers.attr;

import app.room.pcs.HelloRoomMicCloseSwitchChange;
import app.logging.Logger;

import sg.bigo.hello.room.impl.utils.PushUICallBack;

public class RoomAttrController$AudienceSeatPush extends PushUICallBack<HelloRoomMicCloseSwitchChange> {
   public final RoomAttrController this$0;

   public RoomAttrController$AudienceSeatPush(RoomAttrController controller) {
      this.this$0 = controller;
   }

   @Override
   public void onPushOnUIThread(HelloRoomMicCloseSwitchChange notify) {
      if(notify.roomId != this.this$0.host.roomEntity.roomId) {
         Logger.info("RoomAttrController", "receive audience seat status change notify but roomId not matched, ignore.");
         return;
      }

      // notifyModeChanged calls listeners only when this status differs from the stored one.
      RoomAttrController.notifyModeChanged(this.this$0, notify.micCloseSwitch, true);
   }
}
