/*
 * Response to the mode switch request. unmarshall reads the sequence id and then the result code,
 * each a 4-byte int, and toString prints both for logging.
 */
package app.proto.adolescent;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AdolescentModeSwitchRes implements ProtoMessage
{
    public int resCode;
    public int seqId;
    
    @Override
    public ByteBuffer marshall(final ByteBuffer byteBuffer) {
        return null;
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
        // Two ints, seqId and resCode, for 8 bytes in all.
        return 8;
    }
    
    @Override
    public String toString() {
        return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr("PCS_AdolescentModeSwitchRes{seqId=").append(this.seqId).append(", rescode="), this.resCode, '}');
    }
    
    @Override
    public void unmarshall(final ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Order matters: the first int is the sequence id and the second is the result code, so
        // swapping these lines would mix them up.
        this.seqId = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
    }
    
    @Override
    public int uri() {
        return 238729;
    }
}
