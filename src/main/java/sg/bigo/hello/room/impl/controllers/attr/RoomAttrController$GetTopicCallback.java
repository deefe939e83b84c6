/*
 * Routes the reply to a topic fetch into RoomAttrController.handleGetTopicResult, which stores the
 * topic only for the current room and code 200.
 */
package sg.bigo.hello.room.impl.controllers.attr;

import app.room.pcs.GetGroupExtensionRes;

import sg.bigo.svcapi.RequestUICallback;

public class RoomAttrController$GetTopicCallback extends RequestUICallback<GetGroupExtensionRes> {
   public final RoomAttrController this$0;

   public RoomAttrController$GetTopicCallback(RoomAttrController controller) {
      this.this$0 = controller;
   }

   @Override
   public void onUIResponse(GetGroupExtensionRes res) {
      RoomAttrController.handleGetTopicResult(this.this$0, res.gid, res.resCode, res.newExtension);
   }

   @Override
   public void onUITimeout() {
      // Gid 0 and code 0 fail the room check or the 200 check, so a timeout only logs and changes
      // nothing.
      RoomAttrController.handleGetTopicResult(this.this$0, 0L, 0, "");
   }
}
