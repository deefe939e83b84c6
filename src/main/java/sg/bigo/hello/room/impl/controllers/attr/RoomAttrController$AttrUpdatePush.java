/*
 * Applies a server push of changed room attributes to the shared room entity on the UI thread.
 * Each entry, keyed by a short attribute id, is mapped onto an entity field, and each change ORs a
 * bit into a mask. A single onRoomAttrChanged call then reports the combined mask. Pushes for
 * another room are logged and dropped.
 */
package sg.bigo.hello.room.impl.controllers.attr;

import java.util.Locale;
import java.util.Map;

import app.room.service.RoomServiceImpl;
import app.room.pcs.RoomAttrNotify;
import app.room.entity.RoomEntity;
import app.room.pkstat.RoomStatManager;
import app.logging.Logger;

import sg.bigo.hello.room.impl.utils.PushUICallBack;

public class RoomAttrController$AttrUpdatePush extends PushUICallBack<RoomAttrNotify> {
   public final RoomAttrController this$0;

   public RoomAttrController$AttrUpdatePush(RoomAttrController controller) {
      this.this$0 = controller;
   }

   @Override
   public void onPushOnUIThread(RoomAttrNotify notify) {
      RoomAttrController controller = this.this$0;
      long roomId = notify.roomId;
      Map<Short, String> attrs = notify.roomAttr;
      // Bit mask of changed attributes: 1 name, 8 topic, 16 KTV, 64 stereo, 128 tag. For example,
      // a push of {1:"A", 5:"1"} sets the name, makes isKTV true and ends with 17.
      int notifyType = 0;
      if(roomId != controller.host.roomEntity.roomId) {
         Logger.error("RoomAttrController", String.format(Locale.ENGLISH, "onChatRoomAttrUpdateNotify. but room not match. %d|%s", new Object[]{Long.valueOf(roomId), controller.host.roomEntity}));
      } else {
         Logger.info("RoomAttrController", String.format(Locale.ENGLISH, "onChatRoomAttrUpdateNotify. room id: %d, attrs: %s", new Object[]{Long.valueOf(roomId), attrs}));

         for(Map.Entry<Short, String> entry : attrs.entrySet()) {
            Short key = entry.getKey();
            String value = entry.getValue();
            // A null value is read as empty, so keys 5 and 6 become false and key 7 fails to
            // parse.
            if(value == null) {
               value = "";
            }

            if(key.shortValue() == 1) {
               controller.host.roomEntity.name = value;
               notifyType |= 1;
            } else if(key.shortValue() == 8) {
               controller.host.roomEntity.topic = value;
               notifyType |= 8;
            } else if(key.shortValue() == 5) {
               controller.host.roomEntity.isKTV = "1".equals(value);
               notifyType |= 16;
            } else if(key.shortValue() == 6) {
               controller.host.roomEntity.isStereo = "1".equals(value);
               notifyType |= 64;
            } else if(key.shortValue() == 7) {
               try {
                  // The cast keeps only the low eight bits, so "300" becomes 44. The tag bit is
                  // set only when the parsed tag differs from the stored one.
                  byte newTag = (byte)Integer.parseInt(value);
                  RoomEntity roomEntity = controller.host.roomEntity;
                  if(newTag != roomEntity.tag) {
                     roomEntity.tag = newTag;
                     notifyType |= 128;
                  }
               } catch (ClassCastException | NumberFormatException e) {
                  // An unparsable value such as "" resets the tag to 0 and flags the change, even
                  // if the tag was already 0.
                  controller.host.roomEntity.tag = 0;
                  notifyType |= 128;
               }

               // Runs for every key-7 entry, changed or not, so the stats copy always follows the
               // entity tag.
               RoomStatManager.getInstance().currentStat.roomStat.roomTag = (byte) controller.host.roomEntity.tag;
            }
         }

         // Zero means no entry changed anything: either no known key arrived, or only a tag equal
         // to the stored one. In that case listeners are not called.
         if(notifyType != 0) {
            ((RoomServiceImpl)controller.attrHost).onRoomAttrChanged(notifyType, true);
         }
      }

   }
}
