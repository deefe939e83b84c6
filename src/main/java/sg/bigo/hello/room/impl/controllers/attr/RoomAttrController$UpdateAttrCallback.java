/*
 * Routes the reply to an attribute update into RoomAttrController.handleModifyAttrResult, which
 * applies the pending opType.
 */
package sg.bigo.hello.room.impl.controllers.attr;

import app.room.pcs.HelloUpdateRoomAttrRes;

import sg.bigo.svcapi.RequestUICallback;

public class RoomAttrController$UpdateAttrCallback extends RequestUICallback<HelloUpdateRoomAttrRes> {
   public final RoomAttrController this$0;

   public RoomAttrController$UpdateAttrCallback(RoomAttrController controller) {
      this.this$0 = controller;
   }

   @Override
   public void onUIResponse(HelloUpdateRoomAttrRes res) {
      byte resCode = res.resCode;
      // Code 0 is success here, unlike the 200 of the lock reply. The byte code is widened to int
      // for the handler.
      if(resCode == 0) {
         RoomAttrController.handleModifyAttrResult(this.this$0, true, resCode);
      } else {
         RoomAttrController.handleModifyAttrResult(this.this$0, false, resCode);
      }
   }

   @Override
   public void onUITimeout() {
      RoomAttrController.handleModifyAttrResult(this.this$0, false, 0);
   }
}
