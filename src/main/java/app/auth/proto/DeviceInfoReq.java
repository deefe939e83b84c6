/*
 * Encodes and decodes a request under URI 1101313 made of three ints, two strings, a byte array,
 * three more strings and a closing int count. marshall, unmarshall and size must list fields in
 * the same order. The second int, field2, doubles as the sequence number through seq and setSeq.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class DeviceInfoReq implements ProtoMessage {
    public int field1;
    public int field2;
    public int field3;
    public String text1;
    public String text2;
    public byte[] data;
    public String text3;
    public String text4;
    public String text5;
    public int count;

    @Override
    public int uri() {
        return 1101313;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(this.field1);
        buffer.putInt(this.field2);
        buffer.putInt(this.field3);
        PushHelper.marshallString(buffer, this.text1);
        PushHelper.marshallString(buffer, this.text2);
        // data is written with marshallBytes and read back with readShortLengthBytes. The two
        // calls must stay paired so the byte encoding agrees on both sides.
        PushHelper.marshallBytes(buffer, this.data);
        PushHelper.marshallString(buffer, this.text3);
        PushHelper.marshallString(buffer, this.text4);
        PushHelper.marshallString(buffer, this.text5);
        buffer.putInt(this.count);
        return buffer;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            this.field1 = buffer.getInt();
            this.field2 = buffer.getInt();
            this.field3 = buffer.getInt();
            this.text1 = PushHelper.readShortString(buffer);
            this.text2 = PushHelper.readShortString(buffer);
            this.data = PushHelper.readShortLengthBytes(buffer);
            this.text3 = PushHelper.readShortString(buffer);
            this.text4 = PushHelper.readShortString(buffer);
            this.text5 = PushHelper.readShortString(buffer);
            // No field is optional. If the buffer runs short anywhere, including at the trailing
            // count, the underflow is turned into InvalidProtocolData.
            this.count = buffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 12 covers field1 to field3. text5 and the literal 4 are passed to CommonUtils.hashLenSum
        // together with the running total of the other variable-length fields.
        return CommonUtils.hashLenSum(this.text5, PushHelper.calcStringMarshallSize(this.text4) + PushHelper.calcStringMarshallSize(this.text3) + PushHelper.calcBytesMarshallSize(this.data) + PushHelper.calcStringMarshallSize(this.text2) + PushHelper.calcStringMarshallSize(this.text1) + 12, 4);
    }

    @Override
    public int seq() {
        return this.field2;
    }

    @Override
    public void setSeq(int seq) {
        this.field2 = seq;
    }
}
