/*
 * Decodes a pushed official message: appId, msgId and officialUid as ints, a length-prefixed
 * msgData byte array, and then up to three optional trailing fields. Encoding is unsupported, so
 * marshall and size throw, and seq always returns 0. A trailing field that is absent from the
 * buffer keeps whatever value the object already held, which is zero on a new instance.
 */
package q.y.c.s.official;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;

import app.push.util.PushHelper;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class OfficialMsgPush implements ProtoMessage {
    public int appId;
    public int msgId;
    public int msgTs;
    public int officialUid;
    public short lang;
    public byte type;
    public byte[] msgData;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int seq() {
        return 0;
    }

    @Override
    public void setSeq(int seq) {
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("appId(");
        sb.append((((long) this.appId) & 4294967295L) + "");
        sb.append(") msgId(");
        sb.append((((long) this.msgId) & 4294967295L) + "");
        sb.append(") officialUid(");
        sb.append((((long) this.officialUid) & 4294967295L) + "");
        sb.append(") msgTs(");
        sb.append((((long) this.msgTs) & 4294967295L) + "");
        sb.append(") msgData(");
        byte[] bArr = this.msgData;
        sb.append(bArr == null ? 0 : bArr.length);
        sb.append(") value(");
        byte[] bArr2 = this.msgData;
        // msgData is turned into text with the platform default charset, and its length is printed
        // just before it.
        sb.append(bArr2 == null ? "null" : new String(bArr2));
        sb.append(") lang(");
        sb.append(this.lang);
        sb.append(") type(");
        sb.append(this.type);
        sb.append(") ");
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.appId = byteBuffer.getInt();
            this.msgId = byteBuffer.getInt();
            this.officialUid = byteBuffer.getInt();
            this.msgData = PushHelper.readShortLengthBytes(byteBuffer);
            // The trailing fields are optional and read only when present.
            if (byteBuffer.remaining() >= 4) {
                this.msgTs = byteBuffer.getInt();
            }
            // Each check looks only at what is left. With 5 bytes after msgData, msgTs takes 4 of
            // them. lang is then skipped because 1 byte is less than 2, and that last byte is read
            // as type.
            if (byteBuffer.remaining() >= 2) {
                this.lang = byteBuffer.getShort();
            }
            if (byteBuffer.remaining() >= 1) {
                this.type = byteBuffer.get();
            }
        } catch (BufferUnderflowException e) {
            // An underflow while reading the leading fields comes out as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 521757;
    }
}
