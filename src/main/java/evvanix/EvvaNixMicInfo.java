/*
 * Holds one mic's uid, status and choice plus a string-to-string map, and writes them to and reads
 * them from a ByteBuffer. It has no seq or uri methods, unlike the message classes beside it.
 * RoomEvvaNixInfo writes and reads it as the value type of its micInfos map. marshall, unmarshall
 * and size must agree field for field.
 */
package evvanix;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Per-mic entry nested inside RoomEvvaNixInfo.micInfos; wire order is uid, status, choice, then
 * the reserved map.
 */
@Metadata
public final class EvvaNixMicInfo implements Marshallable {
    public int choice;
    public Map<String, String> reserved = new LinkedHashMap();
    public int status;
    public int uid;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.uid);
        out.putInt(this.status);
        out.putInt(this.choice);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int size() {
        // 12 covers the three ints uid, status and choice at four bytes each; any int added to
        // marshall needs four more here.
        return PushHelper.calcMapMarshallSize(this.reserved) + 12;
    }

    /**
     * Prints the fields in wire order and closes with '}' after the reserved map.
     */
    public String toString() {
        StringBuilder sbN = CommonUtils.newBuilderStr(" HelloEvvaNixMicInfo{uid=");
        sbN.append(this.uid);
        sbN.append(",status=");
        sbN.append(this.status);
        sbN.append(",choice=");
        sbN.append(this.choice);
        sbN.append(",reserved=");
        return CommonUtils.mapToStringBuilder(sbN, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.uid = inByteBuffer.getInt();
            this.status = inByteBuffer.getInt();
            this.choice = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
