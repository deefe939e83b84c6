/*
 * Groups room beans with per-room flag bytes and RoomInfoExtra values, both keyed by room id.
 * toRoomInfo turns one bean into a RoomInfo.
 */
package app.quavorix;

import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.CommonUtils;

public class RalmeRixListConfig {
   public List<Bean> beans = new ArrayList();
   public HashMap<Long, Byte> roomFlags = new HashMap();
   public HashMap<Long, RoomInfoExtra> roomInfoExtras = new HashMap();

   @Override
   public String toString() {
      // The text lists the beans and roomFlags; roomInfoExtras is not printed.
      StringBuilder sb = CommonUtils.newBuilderStr("RalmeRixListConfig{mBeans=");
      sb.append(this.beans);
      sb.append(", mRoomFlags=");
      return CommonUtils.hashMapToString(sb, roomFlags, '}');
   }

   public static class Bean {
      public long roomId;
      public int sid;
      public int ownerUid;
      public String roomName;
      public int userCount;
      public int timeStamp;
      public byte isLocked;
      public long enterTime;
      public String strTime;
      public int badgeType;

      /**
       * Beans are equal when their room ids match, whatever the other fields hold.
       */
      @Override
      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         } else if (obj != null && Bean.class == obj.getClass()) {
            Bean that = (Bean)obj;
            return this.roomId == that.roomId;
         } else {
            return false;
         }
      }

      /**
       * The int cast keeps the low 32 bits, so room ids 1 and 4294967297 both hash to 1, and
       * equals still tells them apart.
       */
      @Override
      public int hashCode() {
         return (int)this.roomId;
      }

      @Override
      public String toString() {
         StringBuilder sb = CommonUtils.newBuilderStr("Bean{roomId=");
         sb.append(this.roomId);
         sb.append(", sid=");
         sb.append(this.sid);
         sb.append(", ownerUid=");
         sb.append(this.ownerUid);
         sb.append(", roomName='");
         CommonUtils.appendStrCharStr(sb, this.roomName, '\'', ", userCount=");
         sb.append(this.userCount);
         sb.append(", timeStamp=");
         sb.append(this.timeStamp);
         sb.append(", isLocked=");
         sb.append(this.isLocked);
         sb.append(", enterTime=");
         sb.append(this.enterTime);
         sb.append(", strTime='");
         return CommonUtils.appendStrCharCharToString(sb, this.strTime, '\'', '}');
      }
   }

   /**
    * Copies the seven fields that RoomInfo shares with the bean; enterTime, strTime and badgeType
    * do not carry over, and bean must not be null.
    */
   public static RoomInfo toRoomInfo(Bean bean) {
      RoomInfo info = new RoomInfo();
      info.roomId = bean.roomId;
      info.sid = bean.sid;
      info.ownerUid = bean.ownerUid;
      info.roomName = bean.roomName;
      info.userCount = bean.userCount;
      info.timeStamp = bean.timeStamp;
      info.isLocked = bean.isLocked;
      return info;
   }
}
