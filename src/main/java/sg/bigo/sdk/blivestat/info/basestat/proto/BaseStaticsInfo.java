/*
 * Holds one base statistics record as public fields and converts it to and from a ByteBuffer
 * through PushHelper. marshall writes eight strings, then the event map, then a single netType
 * byte, then three more strings. size adds up the same items in the same order, and unmarshall
 * reads them back in that order. That sequence is the wire layout, so the three methods must
 * always be changed together. Subclasses either replace this layout completely or call it first
 * and append their own fields after it.
 */
package sg.bigo.sdk.blivestat.info.basestat.proto;

import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BaseStaticsInfo implements Marshallable, Serializable {

    private static final long serialVersionUID = 7809043098568245983L;
    public String alpha;
    public String appkey;
    public String from;
    /**
     * Created with the object so that putEventMap and unmarshall have a map to write into without
     * a null check; the field is public and could still be reassigned.
     */
    public Map<String, String> eventMap = new HashMap<>();
    public String guid;
    public String hdid;
    public String uid;
    public String ver;
    public String sys;
    public String countryCode;
    public String model;
    public String osVersion;
    public byte netType;


    /**
     * Writes appkey through alpha, then eventMap, then netType, then countryCode, model and
     * osVersion. The buffer needs at least size() bytes left, because the raw put of netType
     * throws BufferOverflowException when no space remains.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        PushHelper.marshallString(byteBuffer, this.appkey);
        PushHelper.marshallString(byteBuffer, this.ver);
        PushHelper.marshallString(byteBuffer, this.from);
        PushHelper.marshallString(byteBuffer, this.guid);
        PushHelper.marshallString(byteBuffer, this.sys);
        PushHelper.marshallString(byteBuffer, this.hdid);
        PushHelper.marshallString(byteBuffer, this.uid);
        PushHelper.marshallString(byteBuffer, this.alpha);
        PushHelper.marshallMap(byteBuffer, this.eventMap, String.class);

        // netType sits between the map and the three trailing strings, so a reader must take
        // exactly one byte at this point.
        byteBuffer.put(netType);

        PushHelper.marshallString(byteBuffer, this.countryCode);
        PushHelper.marshallString(byteBuffer, this.model);
        PushHelper.marshallString(byteBuffer, this.osVersion);

        return byteBuffer;
    }

    /**
     * A null value is stored as an empty string, so putEventMap("k", null) leaves "k" mapped to
     * "". Calling it again with the same key replaces the earlier value.
     */
    public void putEventMap(String key, String value) {
        String resultValue = value == null ? "" : value;
        eventMap.put(key, resultValue);
    }

    /**
     * Sums the per-item sizes in exactly the order marshall writes them. The literal 1 below
     * matches the one byte that put(netType) writes.
     */
    @Override
    public int size() {
        int size = PushHelper.calcStringMarshallSize(this.appkey);
        size += PushHelper.calcStringMarshallSize(this.ver);
        size += PushHelper.calcStringMarshallSize(this.from);
        size += PushHelper.calcStringMarshallSize(this.guid);
        size += PushHelper.calcStringMarshallSize(this.sys);
        size += PushHelper.calcStringMarshallSize(this.hdid);
        size += PushHelper.calcStringMarshallSize(this.uid);
        size += PushHelper.calcStringMarshallSize(this.alpha);
        size += PushHelper.calcMapMarshallSize(this.eventMap);

        size += 1; // netType byte

        size += PushHelper.calcStringMarshallSize(this.countryCode);
        size += PushHelper.calcStringMarshallSize(this.model);
        size += PushHelper.calcStringMarshallSize(this.osVersion);

        return size;
    }

    /**
     * Returns 0 for a plain base record; the message subclasses in this package override it with
     * their own code.
     */
    public int uri() {
        return 0;
    }

    /**
     * Reads the fields in marshall's order. Fields are assigned one at a time, so if the buffer
     * runs short partway through, the earlier fields hold the newly read values and the later ones
     * keep their old values. The underflow is then rethrown as InvalidProtocolData. eventMap is
     * filled in place, not replaced.
     */
    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {

        try {
            this.appkey = PushHelper.readShortString(byteBuffer);
            this.ver = PushHelper.readShortString(byteBuffer);
            this.from = PushHelper.readShortString(byteBuffer);
            this.guid = PushHelper.readShortString(byteBuffer);
            this.sys = PushHelper.readShortString(byteBuffer);
            this.hdid = PushHelper.readShortString(byteBuffer);
            this.uid = PushHelper.readShortString(byteBuffer);
            this.alpha = PushHelper.readShortString(byteBuffer);
            PushHelper.unmarshallMap(byteBuffer, this.eventMap, String.class, String.class);

            netType = byteBuffer.get();

            this.countryCode = PushHelper.readShortString(byteBuffer);
            this.model = PushHelper.readShortString(byteBuffer);
            this.osVersion = PushHelper.readShortString(byteBuffer);
        } catch (BufferUnderflowException b) {
            throw new InvalidProtocolData(b);
        }

    }

    /**
     * A null field is appended as the text null, so it prints as 'null' between the quotes.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BaseStaticsInfo{");
        sb.append("appkey='");
        sb.append(appkey).append('\'').append(", ver='");
        sb.append(ver).append('\'').append(", from='");
        sb.append(from).append('\'').append(", guid='");
        sb.append(guid).append('\'').append(", sys='");
        sb.append(sys).append('\'').append(", hdid='");
        sb.append(hdid).append('\'').append(", uid='");
        sb.append(uid).append('\'').append(", alpha='");
        sb.append(alpha).append('\'').append(", eventMap=");
        sb.append(eventMap);
        sb.append(", netType=");
        sb.append(netType);
        sb.append(", countryCode='");
        sb.append(countryCode).append('\'').append(", model='");
        sb.append(model).append('\'').append(", osVersion='");
        sb.append(osVersion).append('\'').append('}');
        return sb.toString();
    }

}
