/*
 * Decodes a reply that holds an auth token. The fields are appId, seqId, the token string, status
 * and resCode, read in that order. It is receive-only: marshall throws
 * UnsupportedOperationException, while size still reports 16 bytes for the four ints plus the
 * token's encoded size.
 */
package app.proto.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetAuthTokenRes implements ProtoMessage {
    public int appId;
    public int seqId;
    /**
     * Set by unmarshall from the string that PushHelper.readShortString returns.
     */
    public String authToken;
    public int status;
    public int resCode;

    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(this.authToken) + 16;
    }

    @Override
    public int uri() {
        return 527645;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // The reads must follow the wire order exactly, since the token sits between seqId and
        // status. Running out of bytes at any step throws InvalidProtocolData, and fields read
        // before that point keep their new values.
        try {
            this.appId = byteBuffer.getInt();
            this.seqId = byteBuffer.getInt();
            this.authToken = PushHelper.readShortString(byteBuffer);
            this.status = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        return new StringBuilder()
                .append("PCS_GetAuthTokenRes{appId=").append(this.appId)
                .append(", seqId=").append(this.seqId)
                .append(", authToken='").append(this.authToken).append('\'')
                .append(", status=").append(this.status)
                .append(", resCode=").append(this.resCode)
                .append('}')
                .toString();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }
}
