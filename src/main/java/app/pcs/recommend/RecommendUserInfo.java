/*
 * One recommended user: an int uid, a classify string and a string map, with marshall, unmarshall
 * and size all kept to the same layout.
 */
package app.pcs.recommend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RecommendUserInfo implements Marshallable {
    public String classify;
    public Map<String, String> extraInfo = new HashMap<>();
    public int uid;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // The order uid, classify, extraInfo must match unmarshall.
        out.putInt(this.uid);
        PushHelper.marshallString(out, this.classify);
        PushHelper.marshallMap(out, this.extraInfo, String.class);
        return out;
    }

    @Override
    public int size() {
        // 4 bytes for uid, plus the encoded classify and map sizes.
        return (PushHelper.calcStringMarshallSize(this.classify) + 4) + PushHelper.calcMapMarshallSize(this.extraInfo);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RecommendUserInfo{");
        StringBuilder append = sb.append("uid=").append(this.uid);
        append.append(",classify=").append(this.classify);
        append.append(",extra_info=");
        append.append(this.extraInfo).append("}");
        return append.toString();
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            this.uid = buffer.getInt();
            // Read with readShortString, pairing with the marshallString write in marshall.
            this.classify = PushHelper.readShortString(buffer);
            // Entries are added to the existing map, which starts empty on a new object.
            PushHelper.unmarshallMap(buffer, this.extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Truncated input surfaces as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }
}
