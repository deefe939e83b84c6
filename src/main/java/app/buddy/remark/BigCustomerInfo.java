/*
 * Nested record with a user's client flag, level text, image name, expiry time and a String map.
 * It implements Marshallable and has no uri or sequence accessors, so it travels inside another
 * message such as GetUserBigCustomerInfoRes. On the wire the order is uid, isBigClient, level,
 * medalImage, expireTime, extraMap, and marshall and unmarshall follow it exactly. size() adds the
 * fixed field widths to the string and map lengths.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class BigCustomerInfo implements Marshallable {
    public long expireTime;
    /**
     * A LinkedHashMap keeps insertion order, so toString lists entries in the order they were put
     * in or decoded.
     */
    public Map<String, String> extraMap = new LinkedHashMap();
    public byte isBigClient;
    public String level = "";
    public String medalImage = "";
    public long uid;

    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(this.uid);
        // isBigClient is a single byte, not a boolean, so it takes exactly 1 byte on the wire.
        out.put(this.isBigClient);
        PushHelper.marshallString(out, this.level);
        PushHelper.marshallString(out, this.medalImage);
        out.putLong(this.expireTime);
        PushHelper.marshallMap(out, this.extraMap, String.class);
        return out;
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.uid = inByteBuffer.getLong();
            this.isBigClient = inByteBuffer.get();
            // Strings are read back with readShortString where marshall wrote them with
            // marshallString; the two calls must stay paired.
            this.level = PushHelper.readShortString(inByteBuffer);
            this.medalImage = PushHelper.readShortString(inByteBuffer);
            this.expireTime = inByteBuffer.getLong();
            PushHelper.unmarshallMap(inByteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int size() {
        // The constants match the fixed fields: 9 is the 8-byte uid plus the 1-byte isBigClient,
        // and 8 is the expireTime long. The string and map lengths come from PushHelper.
        return PushHelper.calcMapMarshallSize(this.extraMap) + CommonUtils.hashLenSum(this.medalImage, PushHelper.calcStringMarshallSize(this.level) + 9, 8);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" BigCustomerInfo{uid=");
        stringBuilder.append(this.uid);
        stringBuilder.append(",isBigClient=");
        stringBuilder.append(this.isBigClient);
        stringBuilder.append(",level=");
        stringBuilder.append(this.level);
        stringBuilder.append(",medalImage=");
        stringBuilder.append(this.medalImage);
        stringBuilder.append(",expireTime=");
        stringBuilder.append(this.expireTime);
        stringBuilder.append(",extraMap=");
        stringBuilder.append(this.extraMap);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
