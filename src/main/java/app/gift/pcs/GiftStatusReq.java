/*
 * Fixed-size request made of an int owner uid, a long sequence id, an int status, one flag byte
 * and an int count. marshall and unmarshall use that same order.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GiftStatusReq implements ProtoMessage {

	public int ownerUid;
	public long seqId;
	public int status;
	public byte flag;
	public int count;

	@Override
	public int uri() {
		return 0x2185;
	}

	@Override
	public int size() {

		// 4 + 8 + 4 + 1 + 4 = 21 bytes, one term for each field marshall writes.
		return 4 + 8 + 4 + 1+4;
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(ownerUid);
		out.putLong(seqId);
		out.putInt(status);
		out.put(flag);
		out.putInt(count);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try{
			ownerUid = in.getInt();
			seqId = in.getLong();
            status = in.getInt();
			flag = in.get();
			count = in.getInt();
		}catch (BufferUnderflowException e){
			throw new InvalidProtocolData(e);
		}
	}

	@Override
	public int seq() {
		// Only the low 32 bits of the long seqId are returned.
		return (int) seqId;
	}

	@Override
	public void setSeq(int seq) {
		this.seqId = seq;
	}
}
