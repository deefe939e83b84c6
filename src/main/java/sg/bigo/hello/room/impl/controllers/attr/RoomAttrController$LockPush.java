/*
 * Applies a server push of the room's lock type to the current room entity. It then reports the
 * lock bit, 2, through onRoomAttrChanged.
 */
package sg.bigo.hello.room.impl.controllers.attr;

import java.util.Locale;

import app.room.service.RoomServiceImpl;
import app.room.pcs.RoomMiscReq;
import app.room.entity.RoomEntity;
import app.logging.Logger;

import sg.bigo.hello.room.impl.utils.PushUICallBack;

public class RoomAttrController$LockPush extends PushUICallBack<RoomMiscReq> {
   public final RoomAttrController this$0;

   public RoomAttrController$LockPush(RoomAttrController controller) {
      this.this$0 = controller;
   }

   @Override
   public void onPushOnUIThread(RoomMiscReq notify) {
      long roomId = notify.roomId;
      RoomAttrController controller = this.this$0;
      RoomEntity roomEntity = controller.host.roomEntity;
      // Pushes for another room are logged and leave the entity untouched.
      if(roomId != roomEntity.roomId) {
         Logger.error("RoomAttrController", String.format(Locale.ENGLISH, "onChatRoomUserCountNotify. but room not match. %d|%s", new Object[]{Long.valueOf(roomId), this.this$0.host.roomEntity}));
         return;
      }

      roomEntity.lockType = notify.extra;
      // Lock type 1 means unlocked, as in setRoomLock; any other value, for example 2, marks the
      // room locked.
      roomEntity.isLocked = roomEntity.lockType != 1;
      ((RoomServiceImpl)controller.attrHost).onRoomAttrChanged(2, true);
   }
}
