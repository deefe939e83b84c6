/*
 * Plain holder for one stat record; toMap copies every field into a new map of string values under
 * lowercase keys.
 */
package app.stat.model;

import java.util.HashMap;
import java.util.Map;

public class StatData {
    public int myUid;
    public int type;
    public long chatId;
    public int chatType;
    public int uid;
    public long fromSeqId;
    public long toSeqId;
    public int errorCode;
    public String errorMsg;

    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("myuid", String.valueOf(myUid));
        map.put("type", String.valueOf(type));
        map.put("chatid", String.valueOf(chatId));
        map.put("chattype", String.valueOf(chatType));
        map.put("uid", String.valueOf(uid));
        map.put("fromseqid", String.valueOf(fromSeqId));
        map.put("toseqid", String.valueOf(toSeqId));
        map.put("errorcode", String.valueOf(errorCode));
        // String.valueOf on a null errorMsg stores the text "null" rather than a null value.
        map.put("errormsg", String.valueOf(errorMsg));
        return map;
    }
}
