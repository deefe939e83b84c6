/*
 * Holds a client's network type, platform, location, carrier and country codes plus a free-form
 * string map, and converts them to and from a ByteBuffer through the Marshallable contract.
 * marshall writes the fields in a fixed order and unmarshall reads them back in that same order.
 * size predicts how many bytes marshall will write, so a caller can size the buffer first. The
 * three methods must be changed together.
 */
package net.renvatec.clientinfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ExtraClientInfo implements Marshallable {
    public byte netType;
    public byte platform;
    public int latitude;
    public int longitude;
    public int locType;
    /**
     * The string fields and extInfo start as empty values rather than null, so every field has a
     * value to write even if the caller sets none.
     */
    public String mcc = "";
    public String mnc = "";
    public String mcc2 = "";
    public String mnc2 = "";
    public String netMCC = "";
    public String netMNC = "";
    public String gpsCountryCode = "";
    public String countryCode = "";
    public Map<String, String> extInfo = new HashMap();

    /**
     * Writes two bytes, three ints, the eight strings and then the map; the buffer needs at least
     * size() bytes left, or the put calls throw BufferOverflowException.
     */
    public ByteBuffer marshall(ByteBuffer out) {
        out.put(this.netType);
        out.put(this.platform);
        out.putInt(this.latitude);
        out.putInt(this.longitude);
        out.putInt(this.locType);
        PushHelper.marshallString(out, this.mcc);
        PushHelper.marshallString(out, this.mnc);
        PushHelper.marshallString(out, this.mcc2);
        PushHelper.marshallString(out, this.mnc2);
        PushHelper.marshallString(out, this.netMCC);
        PushHelper.marshallString(out, this.netMNC);
        PushHelper.marshallString(out, this.gpsCountryCode);
        PushHelper.marshallString(out, this.countryCode);
        PushHelper.marshallMap(out, this.extInfo, String.class);
        return out;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.netType = in.get();
            this.platform = in.get();
            this.latitude = in.getInt();
            this.longitude = in.getInt();
            this.locType = in.getInt();
            this.mcc = PushHelper.readShortString(in);
            this.mnc = PushHelper.readShortString(in);
            this.mcc2 = PushHelper.readShortString(in);
            this.mnc2 = PushHelper.readShortString(in);
            this.netMCC = PushHelper.readShortString(in);
            this.netMNC = PushHelper.readShortString(in);
            this.gpsCountryCode = PushHelper.readShortString(in);
            this.countryCode = PushHelper.readShortString(in);
            // Reads the map into the existing extInfo object instead of replacing it with a new
            // one.
            PushHelper.unmarshallMap(in, this.extInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData((Throwable) e);
        }
    }

    public int size() {
        // The constant 14 is the fixed part: netType and platform at 1 byte each plus latitude,
        // longitude and locType at 4 bytes each (1+1+4+4+4). The rest is the helper-computed size
        // of each string and of the map.
        return 14 + PushHelper.calcStringMarshallSize(this.mcc) + PushHelper.calcStringMarshallSize(this.mnc) + PushHelper.calcStringMarshallSize(this.mcc2) + PushHelper.calcStringMarshallSize(this.mnc2) + PushHelper.calcStringMarshallSize(this.netMCC) + PushHelper.calcStringMarshallSize(this.netMNC) + PushHelper.calcStringMarshallSize(this.gpsCountryCode) + PushHelper.calcStringMarshallSize(this.countryCode) + PushHelper.calcMapMarshallSize(this.extInfo);
    }

    public String toString() {
        return CommonUtils.appendMapStr(new StringBuilder().append("ExtraClientInfo{netType=").append(this.netType).append(",platform=").append(this.platform).append(",latitude=").append(this.latitude).append(",longitude=").append(this.longitude).append(",locType=").append(this.locType).append(",mcc=").append(this.mcc).append(",mnc=").append(this.mnc).append(",mcc2=").append(this.mcc2).append(",mnc2=").append(this.mnc2).append(",netMCC=").append(this.netMCC).append(",netMNC=").append(this.netMNC).append(",gpsCountryCode=").append(this.gpsCountryCode).append(",countryCode=").append(this.countryCode).append(",extInfo="), this.extInfo, "}");
    }
}
