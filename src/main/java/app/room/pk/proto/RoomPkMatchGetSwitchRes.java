/*
 * Encodes and decodes a reply of three ints and a string map: the session id that doubles as the
 * sequence number, a result code res and a second code pkRes. Fields go on the wire as
 * eventSessionId, res, pkRes and then the map, and unmarshall reads them back in that order. size
 * adds 12 fixed bytes for the three ints to the map size.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class RoomPkMatchGetSwitchRes implements ProtoMessage {
    public Map<String, String> extraMap = new LinkedHashMap();
    public int eventSessionId;
    public int pkRes;
    public int res;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.eventSessionId);
        byteBuffer.putInt(this.res);
        // pkRes goes after res; both are ints, so swapping them here without swapping the reads
        // would silently exchange their values rather than fail.
        byteBuffer.putInt(this.pkRes);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.eventSessionId;
    }

    @Override
    public void setSeq(int i) {
        this.eventSessionId = i;
    }

    @Override
    public int size() {
        // 12 = eventSessionId 4 + res 4 + pkRes 4.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 12;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr(" PCS_RoomPkMatchGetSwitchRes{seqId=");
        newBuilderStr.append(this.eventSessionId);
        newBuilderStr.append(",res=");
        newBuilderStr.append(this.res);
        // pkRes is printed under the label status.
        newBuilderStr.append(",status=");
        newBuilderStr.append(this.pkRes);
        newBuilderStr.append(",reserved=");
        return CommonUtils.mapToStringBuilder(newBuilderStr, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.eventSessionId = byteBuffer.getInt();
            this.res = byteBuffer.getInt();
            this.pkRes = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A buffer that runs out mid-read is reported as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 47251;
    }
}
