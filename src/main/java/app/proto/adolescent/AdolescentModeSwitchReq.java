/*
 * Request message carrying a sequence id and a mode; marshall writes them as two ints in that
 * order, and uri names the message type.
 */
package app.proto.adolescent;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AdolescentModeSwitchReq implements ProtoMessage
{
    public int seqId;
    /**
     * Sent as-is; this class does not check its range.
     */
    public int mode;
    
    @Override
    public ByteBuffer marshall(final ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.mode);
        return byteBuffer;
    }
    
    @Override
    public int seq() {
        return this.seqId;
    }
    
    @Override
    public void setSeq(final int seqId) {
        this.seqId = seqId;
    }
    
    @Override
    public int size() {
        // Two 4-byte ints, matching what marshall writes.
        return 8;
    }
    
    @Override
    public void unmarshall(final ByteBuffer byteBuffer) throws InvalidProtocolData {
        // nothing is read for this request
    }
    
    @Override
    public int uri() {
        return 238473;
    }
}
