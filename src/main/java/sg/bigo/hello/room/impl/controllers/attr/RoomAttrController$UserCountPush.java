/*
 * Applies a server push of the room's user count and heat. The count goes through the entity's
 * userCountStat, whose update takes a transId and a change type and returns whether the count was
 * accepted. Only an accepted count stores heat as moderatorCount and reaches listeners through
 * notifyMediaEvent.
 */
package sg.bigo.hello.room.impl.controllers.attr;

import java.util.Locale;

import app.room.service.RoomServiceImpl;
import app.room.pcs.ChatRoomUserCountNotify;
import app.room.entity.RoomProperty;
import app.logging.Logger;

import sg.bigo.hello.room.impl.stat.PropertyStat;
import sg.bigo.hello.room.impl.utils.PushUICallBack;

public class RoomAttrController$UserCountPush extends PushUICallBack<ChatRoomUserCountNotify> {
   public final RoomAttrController this$0;

   public RoomAttrController$UserCountPush(RoomAttrController controller) {
      this.this$0 = controller;
   }

   @Override
   public void onPushOnUIThread(ChatRoomUserCountNotify notify) {
      RoomAttrController controller = this.this$0;
      long roomId = notify.roomId;
      int userCount = notify.userCount;
      int heat = notify.heat;
      long transId = notify.transId;
      int isPeriodic;
      // pushFlag 1 marks a periodic push; any other value is treated as an origin push.
      if(notify.pushFlag == 1) {
         isPeriodic = 1;
      } else {
         isPeriodic = 0;
      }

      long currentRoomId = controller.host.roomEntity.roomId;
      // Change type passed to update: 2 for an origin push and 3 for a periodic one.
      // handlePullPrescribedRoomResult uses 4.
      int changeType = 2;
      // A push for another room is logged and ignored.
      if(roomId != currentRoomId) {
         Logger.error("RoomAttrController", String.format(Locale.ENGLISH, "onChatRoomUserCountNotify. but room not match. %d|%s", new Object[]{Long.valueOf(roomId), controller.host.roomEntity}));
      } else {
         String.format(Locale.ENGLISH, "onChatRoomUserCountNotify. roomId: %d, userCount: %d", new Object[]{Long.valueOf(roomId), Integer.valueOf(userCount)});
         RoomProperty userCountStat = controller.host.roomEntity.userCountStat;
         Integer count = Integer.valueOf(userCount);
         if(isPeriodic != 0) {
            PropertyStat.RoomPropertyChangeSource source = PropertyStat.RoomPropertyChangeSource.PeriodicPush;
            changeType = 3;
         } else {
            PropertyStat.RoomPropertyChangeSource source = PropertyStat.RoomPropertyChangeSource.OriginPush;
         }

         // When update returns false, nothing is stored and the heat is dropped along with the
         // count.
         if(userCountStat.update(count, transId, changeType)) {
            controller.host.roomEntity.moderatorCount = heat;
            ((RoomServiceImpl)controller.attrHost).notifyMediaEvent(userCount, heat);
         }
      }

   }
}
