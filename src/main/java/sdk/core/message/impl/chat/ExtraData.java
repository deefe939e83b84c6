/*
 * Stores twenty string slots keyed extra_data0 to extra_data19 in a HashMap, with one getter per
 * slot. The map is filled with empty strings at construction and by clearAll. A getter therefore
 * returns null only after a key is removed or the map replaced. toString lists every slot, and
 * hashCode is built from that text.
 */
package sdk.core.message.impl.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * 扩展字段
 */
public class ExtraData {

    /**
     * Public and non-final, so callers can put, remove or swap entries; Draft.copyFrom writes into
     * it directly.
     */
    public Map<String, String> values = new HashMap<>();

    public ExtraData() {
        // clearAll is final, so no subclass override runs during construction.
        clearAll();
    }

    /**
     * Resets rather than removes: afterwards the twenty keys each hold "", and any other keys a
     * caller added stay as they were.
     */
    public final void clearAll() {
        values.put("extra_data0", "");
        values.put("extra_data1", "");
        values.put("extra_data2", "");
        values.put("extra_data3", "");
        values.put("extra_data4", "");
        values.put("extra_data5", "");
        values.put("extra_data6", "");
        values.put("extra_data7", "");
        values.put("extra_data8", "");
        values.put("extra_data9", "");
        values.put("extra_data10", "");
        values.put("extra_data11", "");
        values.put("extra_data12", "");
        values.put("extra_data13", "");
        values.put("extra_data14", "");
        values.put("extra_data15", "");
        values.put("extra_data16", "");
        values.put("extra_data17", "");
        values.put("extra_data18", "");
        values.put("extra_data19", "");
    }

    @Override
    public int hashCode() {
        // Taken from the toString text, so two objects with the same twenty slot values hash
        // alike; keys outside those slots do not affect it.
        return toString().hashCode();
    }

    @Override
    public String toString() {
        // A null slot is appended as the text "null".
        return new StringBuilder()
                .append("data0=").append(getExtraData0())
                .append(", data1=").append(getExtraData1()).append(", data2=").append(getExtraData2())
                .append(", data3=").append(getExtraData3()).append(", data4=").append(getExtraData4())
                .append(", data5=").append(getExtraData5()).append(", data6=").append(getExtraData6())
                .append(", data7=").append(getExtraData7()).append(", data8=").append(getExtraData8())
                .append(", data9=").append(getExtraData9()).append(", data10=").append(getExtraData10())
                .append(", data11=").append(getExtraData11()).append(", data12=").append(getExtraData12())
                .append(", data13=").append(getExtraData13()).append(", data14=").append(getExtraData14())
                .append(", data15=").append(getExtraData15()).append(", data16=").append(getExtraData16())
                .append(", data17=").append(getExtraData17()).append(", data18=").append(getExtraData18())
                .append(", data19=").append(getExtraData19())
                .toString();
    }

    public String getExtraData0() {
        // Returns null if the key is absent, for example after a caller removed it.
        return values.get("extra_data0");
    }

    public String getExtraData1() {
        return values.get("extra_data1");
    }

    public String getExtraData2() {
        return values.get("extra_data2");
    }

    public String getExtraData3() {
        return values.get("extra_data3");
    }

    public String getExtraData4() {
        return values.get("extra_data4");
    }

    public String getExtraData5() {
        return values.get("extra_data5");
    }

    public String getExtraData6() {
        return values.get("extra_data6");
    }

    public String getExtraData7() {
        return values.get("extra_data7");
    }

    public String getExtraData8() {
        return values.get("extra_data8");
    }

    public String getExtraData9() {
        return values.get("extra_data9");
    }

    public String getExtraData10() {
        return values.get("extra_data10");
    }

    public String getExtraData11() {
        return values.get("extra_data11");
    }

    public String getExtraData12() {
        return values.get("extra_data12");
    }

    public String getExtraData13() {
        return values.get("extra_data13");
    }

    public String getExtraData14() {
        return values.get("extra_data14");
    }

    public String getExtraData15() {
        return values.get("extra_data15");
    }

    public String getExtraData16() {
        return values.get("extra_data16");
    }

    public String getExtraData17() {
        return values.get("extra_data17");
    }

    public String getExtraData18() {
        return values.get("extra_data18");
    }

    public String getExtraData19() {
        // There are no setters here; values are written through the map.
        return values.get("extra_data19");
    }

}
