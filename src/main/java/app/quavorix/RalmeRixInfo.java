/*
 * One footprint entry: a room id, an entry time and a formatted time, all kept as strings that
 * default to "". parseList rebuilds a list of entries from JSON. Equality and hashing go by room
 * id alone, so two visits to the same room at different times are equal.
 */
package app.quavorix;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.threading.SdkHelper;
import app.util.CommonUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class RalmeRixInfo {
   public String roomId = "";
   public String enterTime = "";
   public String strTime = "";

   /**
    * Null or empty input gives an empty list. The first exception stops parsing and is logged, and
    * the entries read before it are still returned.
    */
   public static List<RalmeRixInfo> parseList(String jsonstr) {
      List<RalmeRixInfo> roomFootprints = new ArrayList();
      if (TextUtils.isEmpty(jsonstr)) {
         return roomFootprints;
      }
      try {
         JSONObject jsonObject = SdkHelper.stringToJsonObject2("quavorix_printinfo_to_list", jsonstr);
         // A missing "ralmeRixConfig" array makes length() throw, which the catch turns into
         // an empty result.
         JSONArray dataObj = jsonObject.optJSONArray("ralmeRixConfig");
         int size = dataObj.length();
         int i = 0;
         while(i < size) {
            RalmeRixInfo ralmeRix = new RalmeRixInfo();
            // A non-object element gives null here, so the next line throws and the list ends with
            // the entries read before it.
            JSONObject data = dataObj.optJSONObject(i);
            // optString returns "" for a missing key, so an entry with missing keys is still
            // added.
            ralmeRix.roomId = data.optString("roomId");
            ralmeRix.enterTime = data.optString("enterTime");
            ralmeRix.strTime = data.optString("strTime");
            roomFootprints.add(ralmeRix);
            ++i;
         }
      } catch (Exception e) {
         CommonUtils.logExceptionStr("convertToList: e = ", e, "RalmeRixInfo");
      }

      return roomFootprints;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && RalmeRixInfo.class == o.getClass()) {
    	  RalmeRixInfo that = (RalmeRixInfo)o;
         return TextUtils.equals(this.roomId, that.roomId);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.roomId.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder sb = CommonUtils.newBuilderStr("RalmeRixInfo{roomId='");
      sb.append(roomId);
      sb.append('\'');
      sb.append(", enterTime='");
      sb.append(enterTime);
      sb.append('\'');
      sb.append(", strTime='");
      sb.append(strTime);
      sb.append('\'');
      sb.append('}');
      return sb.toString();
   }
}
