/*
 * Decodes the reply to a group-extension lookup: gid, seqId and a result code, then one short
 * string and an optional second one. unmarshall turns a buffer underrun into InvalidProtocolData,
 * so callers handle a single checked exception type. size sums the 16 fixed bytes and the encoded
 * lengths of both strings.
 */
package app.room.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetGroupExtensionRes implements ProtoMessage {

    public String extension;
    public long gid;
    public String newExtension;
    public int seqId;
    public int resCode;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return null;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int n) {
        seqId = n;
    }

    @Override
    public int size() {
        // 16 = 8 gid + 4 seqId + 4 resCode. The two string sizes come from PushHelper's string
        // encoding.
        return 16 + PushHelper.calcStringMarshallSize(this.extension) + PushHelper.calcStringMarshallSize(this.newExtension);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newStringBuilder("PGetGroupExtensionRes");
        stringBuilder.append(" gid:");
        stringBuilder.append(gid);
        stringBuilder.append(", seqId:");
        // Same unsigned mask as the request, so -1 prints as 4294967295.
        stringBuilder.append(0xFFFFFFFFL & (long)seqId);
        stringBuilder.append(", resCode:");
        stringBuilder.append(resCode);
        stringBuilder.append(", extension:");
        stringBuilder.append(extension);
        stringBuilder.append(", newExtension:");
        stringBuilder.append(newExtension);
        return stringBuilder.toString();
    }

    @Override
    public int uri() {
        return 526211;
    }
    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            gid = byteBuffer.getLong();
            seqId = byteBuffer.getInt();
            resCode = byteBuffer.getInt();
            extension = PushHelper.readShortString(byteBuffer);
            // newExtension is read only if bytes remain after extension. Otherwise it keeps its
            // prior value, which is null on a fresh object.
            if (byteBuffer.remaining() > 0) {
                newExtension = PushHelper.readShortString(byteBuffer);
            }
        }
        catch (BufferUnderflowException bufferUnderflowException) {
            // The trace is printed before the underrun is rethrown wrapped, so the failure shows
            // even if the caller drops the exception.
            bufferUnderflowException.printStackTrace();
            throw new InvalidProtocolData(bufferUnderflowException);
        }
    }
}
