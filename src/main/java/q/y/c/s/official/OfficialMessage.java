/*
 * Describes one message from an official account, decoded as an element inside a larger response.
 * Encoding is not supported, so marshall and size throw. unmarshall reads officialUid, then msgId,
 * then a length-prefixed text byte array, and it turns any buffer underflow into
 * InvalidProtocolData.
 */
package q.y.c.s.official;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;

import app.push.util.PushHelper;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class OfficialMessage implements Marshallable {
    public int msgId;
    public int officialUid;
    public byte[] text;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("officialUid(");
        // Masking with 0xFFFFFFFFL prints the int as unsigned, so -1 is shown as 4294967295.
        sb.append(((long) this.officialUid) & 0xFFFFFFFFL);
        sb.append(") msgId(");
        sb.append(((long) this.msgId) & 0xFFFFFFFFL);
        sb.append(") text(");
        byte[] bArr = this.text;
        sb.append(bArr == null ? 0 : bArr.length);
        sb.append(") text(");
        byte[] bArr2 = this.text;
        // The bytes are decoded with the platform default charset; the array's length was already
        // printed just before.
        sb.append(bArr2 == null ? "null" : new String(bArr2));
        sb.append(") ");
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            // officialUid is read before msgId, which is the opposite of the order the fields are
            // declared in.
            this.officialUid = byteBuffer.getInt();
            this.msgId = byteBuffer.getInt();
            this.text = PushHelper.readShortLengthBytes(byteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
