/*
 * Holds a list of footprint room items with a dirty flag, and clear empties the list and resets
 * the flag together. Each item keeps the room id, room info, user count, lock state and times.
 */
package app.quavorix;

import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.ArrayList;
import java.util.List;

public class RalmeRixHolder {
   public List<RalmeRixItem> items = new ArrayList();
   public boolean dirty = false;

   public void clear() {
      this.items.clear();
      this.dirty = false;
   }

   public static class RalmeRixItem {
      public int sortIndex;
      public long timeStamp;
      public int userCount;
      public String roomId;
      public RoomInfo roomInfo;
      public String strTime;
      public int isLocked;
   }
}
