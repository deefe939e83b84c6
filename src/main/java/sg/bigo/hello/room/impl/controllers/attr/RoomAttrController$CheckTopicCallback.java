/*
 * Routes the reply to a topic check request into RoomAttrController.handleCheckTopicResult.
 */
package sg.bigo.hello.room.impl.controllers.attr;

import app.room.pcs.PUpdateGroupTopicRes;

import sg.bigo.svcapi.RequestUICallback;

public class RoomAttrController$CheckTopicCallback extends RequestUICallback<PUpdateGroupTopicRes> {
   public final RoomAttrController this$0;

   public RoomAttrController$CheckTopicCallback(RoomAttrController controller) {
      this.this$0 = controller;
   }

   @Override
   public void onUIResponse(PUpdateGroupTopicRes res) {
      RoomAttrController.handleCheckTopicResult(this.this$0, res.resCode, res.message, res.checkTopic, res.isLegal);
   }

   @Override
   public void onUITimeout() {
      // A timeout is reported as code 0 with empty texts. handleCheckTopicResult treats this as a
      // failure and passes it on as a warning instead of sending the topic.
      RoomAttrController.handleCheckTopicResult(this.this$0, 0, "", "", 0);
   }
}
