/*
 * Represents a message with a sequence id, a remaining time, a nested AnonymousRoomStatus and an
 * int-to-int map named sex. The fields go onto the buffer in that order: two 4-byte ints, then the
 * room status's own encoding, then the map through PushHelper. unmarshall reads them back the same
 * way. size() combines the 8 fixed bytes, roomStatus.size() and the map size from the helper, so
 * it varies with the nested content.
 */
package app.masked.pcs;

import com.yy.huanju.torveVia.service.protocol.AnonymousRoomStatus;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MaskedMatchUp implements ProtoMessage {
    public int seqId;
    public int remainTime;
    public AnonymousRoomStatus roomStatus = new AnonymousRoomStatus();
    /**
     * Filled in place by unmarshall; must not be null.
     */
    public Map<Integer, Integer> sex = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.remainTime);
        this.roomStatus.marshall(byteBuffer);
        PushHelper.marshallMap(byteBuffer, this.sex, Integer.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // For example, with a room status that reports 20 bytes, the total is the map size plus 20
        // + 8 = 28.
        return PushHelper.calcMapMarshallSize(this.sex) + (this.roomStatus.size() + (0 + 4 + 4));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_MaskedMatchUp{seqId=");
        sb.append(this.seqId);
        sb.append(",remainTime=");
        sb.append(this.remainTime);
        sb.append(",roomStatus=");
        sb.append(this.roomStatus);
        sb.append(",sex=");
        return CommonUtils.mapToStringBuilder(sb, this.sex, '}');
    }

    @Override
    public int uri() {
        return 154003;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.remainTime = byteBuffer.getInt();
            this.roomStatus.unmarshall(byteBuffer);
            // The map is read only after roomStatus has advanced the shared buffer position past
            // its own bytes, matching the order in marshall.
            PushHelper.unmarshallMap(byteBuffer, this.sex, Integer.class, Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
