/*
 * Holds one team's score, mic numbers and reserved string pairs and converts them to and from a
 * ByteBuffer. marshall, size and unmarshall all walk the fields in the same order: score, then the
 * mic list, then the reserved map. That order keeps writer and reader aligned. RoomCpPkInfo nests
 * instances of this class as values in its team map.
 */
package app.ralvolor.config;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class CpPkTeamInfo implements Marshallable {
    public long cpScore;
    public List<Integer> micNumber = new ArrayList();
    public Map<String, String> reserved = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putLong(this.cpScore);
        PushHelper.marshallCollection(out, this.micNumber, Integer.class);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int size() {
        // The 8 covers the long cpScore. The list and map sizes come from the same PushHelper
        // family that marshall uses, so the total should equal the bytes written.
        return PushHelper.calcMapMarshallSize(this.reserved) + PushHelper.calcCollectionMarshallSize(this.micNumber) + 8;
    }

    @Override
    public String toString() {
        StringBuilder iSb = CommonUtils.newBuilderStr(" HelloCpPkTeamInfo{cpScore=");
        iSb.append(this.cpScore);
        iSb.append(",micNumber=");
        iSb.append(this.micNumber);
        iSb.append(",reserved=");
        return CommonUtils.mapToStringBuilder(iSb, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        // A buffer that ends before every field is read raises BufferUnderflowException, which is
        // rewrapped as InvalidProtocolData so callers handle one protocol error type.
        try {
            this.cpScore = inByteBuffer.getLong();
            PushHelper.unmarshallCollection(inByteBuffer, this.micNumber, Integer.class);
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
