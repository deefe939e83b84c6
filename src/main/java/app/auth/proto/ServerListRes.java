/*
 * Encodes and decodes a response under URI 1101569 made of three ints, a string, three more ints,
 * a byte array and two lists of ProtoItem. Every field is mandatory on read, and marshall writes
 * the same order. The second int, seqId, serves as the sequence number through seq and setSeq.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import net.dordenor.link.ProtoItem;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ServerListRes implements ProtoMessage {
    public int field1;
    public int seqId;
    public int field3;
    public String text1;
    public int value1;
    public int value2;
    public int value3;
    public byte[] data;
    /**
     * linksA and linksB start empty and are not reassigned in this class. unmarshall hands them to
     * PushHelper instead of replacing them, and marshall and size use them directly.
     */
    public List<ProtoItem> linksA = new ArrayList<>();
    public List<ProtoItem> linksB = new ArrayList<>();

    @Override
    public int uri() {
        return 1101569;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(this.field1);
        buffer.putInt(this.seqId);
        buffer.putInt(this.field3);
        PushHelper.marshallString(buffer, this.text1);
        buffer.putInt(this.value1);
        buffer.putInt(this.value2);
        buffer.putInt(this.value3);
        PushHelper.marshallBytes(buffer, this.data);
        PushHelper.marshallCollection(buffer, this.linksA, ProtoItem.class);
        PushHelper.marshallCollection(buffer, this.linksB, ProtoItem.class);
        return buffer;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            this.field1 = buffer.getInt();
            this.seqId = buffer.getInt();
            this.field3 = buffer.getInt();
            this.text1 = PushHelper.readShortString(buffer);
            this.value1 = buffer.getInt();
            this.value2 = buffer.getInt();
            this.value3 = buffer.getInt();
            this.data = PushHelper.readShortLengthBytes(buffer);
            // The two lists are read in the same order marshall wrote them; swapping these calls
            // would put every item in the wrong list.
            PushHelper.unmarshallCollection(buffer, this.linksA, ProtoItem.class);
            PushHelper.unmarshallCollection(buffer, this.linksB, ProtoItem.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 12 + 4 + 4 + 4 totals 24 bytes for the six ints field1, seqId, field3 and value1 to
        // value3. The rest are the encoded sizes of text1, data and both lists.
        return PushHelper.calcCollectionMarshallSize(this.linksB) + PushHelper.calcCollectionMarshallSize(this.linksA) + PushHelper.calcBytesMarshallSize(this.data) + PushHelper.calcStringMarshallSize(this.text1) + 12 + 4 + 4 + 4;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
