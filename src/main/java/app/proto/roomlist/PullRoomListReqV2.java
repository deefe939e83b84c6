/*
 * Request message for a room list, written to and read from a ByteBuffer in one fixed field order.
 * marshall and unmarshall must walk the fields in the same sequence. size must count exactly the
 * bytes that marshall writes. seq and setSeq expose the sequence number, and uri returns a
 * constant that identifies the message type. The maps are LinkedHashMaps, so their entries keep
 * insertion order.
 */
package app.proto.roomlist;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PullRoomListReqV2 implements ProtoMessage {
    public int seqId;
    public byte sex;
    public int gameId;
    public int listType;
    public Map<String, Long> multiOffset = new LinkedHashMap<>();
    public int limit;
    public String gameOptions = "";
    public Map<String, String> extras = new LinkedHashMap<>();

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int uri() {
        // A fixed type identifier; the response class uses a different constant.
        return 162195;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_PullGameRoomListReqV2{seqId=");
        sb.append(this.seqId);
        sb.append(",sex=");
        sb.append(this.sex);
        sb.append(",gameId=");
        sb.append(this.gameId);
        sb.append(",listType=");
        sb.append(this.listType);
        sb.append(",multiOffset=");
        sb.append(this.multiOffset);
        sb.append(",limit=");
        sb.append(this.limit);
        sb.append(",gameOptions=");
        sb.append(this.gameOptions);
        sb.append(",extras=");
        return CommonUtils.mapToStringBuilder(sb, this.extras, '}');
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        // sex takes one byte, so the fixed fields before the first map take 4+1+4+4 = 13 bytes.
        byteBuffer.put(this.sex);
        byteBuffer.putInt(this.gameId);
        byteBuffer.putInt(this.listType);
        PushHelper.marshallMap(byteBuffer, this.multiOffset, Long.class);
        byteBuffer.putInt(this.limit);
        PushHelper.marshallString(byteBuffer, this.gameOptions);
        PushHelper.marshallMap(byteBuffer, this.extras, String.class);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.sex = byteBuffer.get();
            this.gameId = byteBuffer.getInt();
            this.listType = byteBuffer.getInt();
            // The map is decoded with String keys and Long values, matching the Long value class
            // that marshall passes.
            PushHelper.unmarshallMap(byteBuffer, this.multiOffset, String.class, Long.class);
            this.limit = byteBuffer.getInt();
            this.gameOptions = PushHelper.readShortString(byteBuffer);
            PushHelper.unmarshallMap(byteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 13 counts seqId, sex, gameId and listType, and 4 counts limit. For example, with an
        // empty gameOptions and two empty maps, the size is 17 plus whatever the helpers report
        // for those empty values.
        return PushHelper.calcStringMarshallSize(this.gameOptions) + PushHelper.calcMapMarshallSize(this.multiOffset) + 13 + 4 + PushHelper.calcMapMarshallSize(this.extras);
    }
}
