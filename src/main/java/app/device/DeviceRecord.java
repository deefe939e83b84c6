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

    public final void setHdid(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.hdid = value;
    }

    public final void setImei(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.imei = value;
    }

    public final void setType(String value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.type = value;
    }

    public String toString() {
        return this.hdid + "," + this.imei + "," + this.mac;
    }
}
