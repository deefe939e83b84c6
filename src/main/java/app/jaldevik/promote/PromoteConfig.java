/*
 * Marshallable element used in GetPromoteConfigRes lists, made of an int id, a name string and a
 * string map. It has no sequence id or uri, only encoding, decoding and size, and its layout is
 * promoteId, then promoteName through PushHelper, then extraMap.
 */
package app.jaldevik.promote;

import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PromoteConfig implements Marshallable {
    /**
     * Starts as an empty string, so a fresh instance has a name to encode without being set.
     */
    public String promoteName = "";
    public Map<String, String> extraMap = new LinkedHashMap();
    public int promoteId = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.promoteId);
        PushHelper.marshallString(out, this.promoteName);
        PushHelper.marshallMap(out, this.extraMap, String.class);
        return out;
    }

    @Override
    public int size() {
        // 4 bytes for promoteId plus PushHelper's encoded sizes of the name and the map.
        return PushHelper.calcMapMarshallSize(this.extraMap) + PushHelper.calcStringMarshallSize(this.promoteName) + 4;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder(" PromoteCfg{promoteId=");
        sb.append(this.promoteId);
        sb.append(",promoteName=");
        sb.append(this.promoteName);
        sb.append(",extraMap=");
        return CommonUtils.appendWithSuffix(sb, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.promoteId = byteBuffer.getInt();
            this.promoteName = PushHelper.readShortString(byteBuffer);
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Underflow in any of the three reads becomes InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }
}
