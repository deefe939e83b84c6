/*
 * Handles the reply to a lock or unlock request sent by setRoomLock. It carries the requested lock
 * type so that type can be stored on success.
 */
package sg.bigo.hello.room.impl.controllers.attr;

import app.room.pcs.UpdateRoomLockStatusRes;
import app.logging.Logger;

import sg.bigo.svcapi.RequestUICallback;

public class RoomAttrController$LockStatusCallback extends RequestUICallback<UpdateRoomLockStatusRes> {
   public final RoomAttrController this$0;
   public final int lockType;

   public RoomAttrController$LockStatusCallback(RoomAttrController controller, int lockType) {
      this.this$0 = controller;
      this.lockType = lockType;
   }

   @Override
   public void onUIResponse(UpdateRoomLockStatusRes res) {
      Logger.info("RoomAttrController", res.toString());
      int resCode = res.resCode;
      // Code 200 means success here. The lock type is stored first, then handleModifyAttrResult
      // sets isLocked from opType 3 or 4.
      if(resCode == 200) {
         this.this$0.host.roomEntity.lockType = this.lockType;
         RoomAttrController.handleModifyAttrResult(this.this$0, true, resCode);
      } else {
         RoomAttrController.handleModifyAttrResult(this.this$0, false, resCode);
      }

   }

   @Override
   public void onUITimeout() {
      // A timeout reports code 0 as a failure.
      RoomAttrController.handleModifyAttrResult(this.this$0, false, 0);
   }
}
