/*
 * Request whose body is one int sequence id, starting at 0. marshall writes it, unmarshall reads
 * it, and a short buffer is reported through CommonUtils as InvalidProtocolData.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GiftSeqReq implements ProtoMessage {

	public int seqId = 0;

	@Override
	public int uri() {
		return 0x106a84;
	}

	@Override
	public int size() {
		return 4;
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(seqId);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try{
			seqId = in.getInt();
		}catch (BufferUnderflowException e){
			throw CommonUtils.buildInvalidProtocol(e, e);
		}
	}

	@Override
	public int seq() {
		// seqId is already an int, so the cast changes nothing.
		return (int) seqId;
	}

	@Override
	public void setSeq(int seq) {
		this.seqId = seq;
	}

}
