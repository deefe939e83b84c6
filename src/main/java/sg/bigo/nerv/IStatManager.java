/*
 * Callbacks for reporting events: one takes named events with string maps, the other takes raw
 * base-info bytes with a type. Both accept a priority flag.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.HashMap;

/**
 * 回调对象
 */
@Keep
public abstract class IStatManager {
    public abstract void reportGeneralEvent(String eventName, HashMap<String, String> map, boolean highPriority);

    public abstract void reportStatisBaseEvent(byte[] baseInfoData, int baseInfoType, boolean highPriority);

}
