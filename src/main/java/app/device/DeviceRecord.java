package app.device;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Represents a record of device-specific identifiers and metadata.
 * This class holds the device identifiers, the device type and the creation time of the record.
 */
public final class DeviceRecord {

    /**
     * The creation time stored with this device record.
     */
    public long crtTime;

    /**
     * The hdid identifier of the device.
     */
    public String hdid = "";

    /**
     * The International Mobile Equipment Identity (IMEI) number of the device.
     */
    public String imei = "-";

    /**
     * The MAC address of the device.
     */
    public String mac = "-";

    /**
     * The type of the device.
     */
    public String type = "0";

    /**
     * The arid identifier associated with this device record.
     */
    public String arid = "";

    /**
     * JSON representation of the device record.
     */
    public JSONObject json;

    public final void setHdid(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.hdid = str;
    }

    public final void setImei(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.imei = str;
    }

    public final void setType(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        this.type = str;
    }

    public String toString() {
        return this.hdid + "," + this.imei + "," + this.mac;
    }
}
