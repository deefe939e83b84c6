/*
 * Fixed-size reply made of an int sequence id, a long time value, a single status byte and an int
 * result code, written and read in that order.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetRecvGiftStatusRes implements ProtoMessage {

	public int seqId;
	public long recentGiftTime;
	public byte status;
	public int resCode;

	@Override
	public int uri() {
		return 0x106b84;
	}

	@Override
	public int size() {
		// 4 + 8 + 1 + 4 = 17 bytes. The one-byte status is why the total is odd, and marshall
		// writes exactly these four fields.
		return 4 + 8 + 1 + 4;
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(seqId);
		out.putLong(recentGiftTime);
		out.put(status);
		out.putInt(resCode);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try{
			seqId = in.getInt();
			recentGiftTime = in.getLong();
			status = in.get();
			resCode = in.getInt();
		}catch (BufferUnderflowException e){
			// An underflow at any of the four reads is turned into InvalidProtocolData through
			// CommonUtils.
			throw CommonUtils.buildInvalidProtocol(e, e);
		}
	}

	@Override
	public int seq() {
		return seqId;
	}

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
	public String toString() {
		return "PCS_GetRecvGiftStatusRes{" +
				" mSeqId=" + seqId + 
				" mRecentGiftTime=" + recentGiftTime + 
				" mStatus=" + status + 
				" mResCode=" + resCode + 
				'}';
	}
}
