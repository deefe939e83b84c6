/*
 * Routes the reply to a prescribed-room pull into
 * RoomAttrController.handlePullPrescribedRoomResult, turning the int flags into booleans.
 */
package sg.bigo.hello.room.impl.controllers.attr;

import app.room.pcs.HelloPullPrescribedRoomRes;

import sg.bigo.svcapi.RequestUICallback;

public class RoomAttrController$PullPrescribedRoomCallback extends RequestUICallback<HelloPullPrescribedRoomRes> {
   public final RoomAttrController this$0;

   public RoomAttrController$PullPrescribedRoomCallback(RoomAttrController controller) {
      this.this$0 = controller;
   }

   @Override
   public void onUIResponse(HelloPullPrescribedRoomRes res) {
      if(res.opRes == 0) {
         RoomAttrController.handlePullPrescribedRoomResult(this.this$0, true, 0, res.roomId, res.sid, res.ownerUid, res.roomName, res.userCount, res.heat, res.isLocked != 0, res.lockType, res.roomSing != 0, res.type2transId);
      } else {
         // Failures and timeouts pass success false with code 13 and neutral fields. The handler
         // only logs the code, so none of these values reach the entity, and the null map is never
         // read.
         RoomAttrController.handlePullPrescribedRoomResult(this.this$0, false, 13, 0L, 0, 0, "", 0, 0, false, 1, false, null);
      }

   }

   @Override
   public void onUITimeout() {
      RoomAttrController.handlePullPrescribedRoomResult(this.this$0, false, 13, 0L, 0, 0, "", 0, 0, false, 1, false, null);
   }
}
