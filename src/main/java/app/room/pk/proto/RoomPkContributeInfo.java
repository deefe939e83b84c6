/*
 * Encodes and decodes a uid, a long score and an extra string map through a ByteBuffer. As a plain
 * Marshallable with no sequence id or type number, it is a sub-record embedded in larger messages.
 * Write order and read order must match.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class RoomPkContributeInfo implements Marshallable {
    public int uid;
    public long score;
    /**
     * A LinkedHashMap, so entries iterate in insertion order.
     */
    public Map<String, String> extraMap;

    {this.extraMap = new LinkedHashMap<>();}

    @Override
    public ByteBuffer marshall(ByteBuffer out){
        out.putInt(this.uid);
        out.putLong(this.score);
        PushHelper.marshallMap(out, this.extraMap, String.class);
        return out;
    }

    @Override
    public int size(){
        // 8 + 4 lists score before uid, the reverse of the write order. Only the sum of 12 fixed
        // bytes matters, plus the map length.
        return 8 + 4 + PushHelper.calcMapMarshallSize(this.extraMap);
    }

    @Override
    public String toString(){
        StringBuilder sb = CommonUtils.newBuilderStr(" RoomPkContributeInfo{uid=");
        sb.append(this.uid);
        sb.append(",score=");
        sb.append(this.score);
        sb.append(",extraMap=");
        return CommonUtils.mapToStringBuilder(sb, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.uid = inByteBuffer.getInt();
            this.score = inByteBuffer.getLong();
            PushHelper.unmarshallMap(inByteBuffer, this.extraMap, String.class, String.class);
        }
        catch (BufferUnderflowException e){
            // Too few bytes become InvalidProtocolData. uid or score may already be overwritten
            // when this fires.
            throw new InvalidProtocolData((Throwable)e);
        }
    }
}
