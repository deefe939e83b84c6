/*
 * Fixed 16-byte message of four ints, written and read in the order myUid, appId, seqId, opRes.
 * seqId is the sequence number used by seq and setSeq.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class IntQuadMsg implements ProtoMessage {

	public int	myUid;
	public int	appId;
	public int	seqId;
	public int opRes;

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(myUid);
		out.putInt(appId);
		out.putInt(seqId);
		out.putInt(opRes);
		return out;
	}

	@Override
	public int seq() {
		return seqId;
	}

	@Override
	public void setSeq(int sequence) {
		this.seqId = sequence;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			myUid = in.getInt();
			appId = in.getInt();
			seqId = in.getInt();
			opRes = in.getInt();
		} catch (BufferUnderflowException e) {
			// Underflow is converted through CommonUtils.buildInvalidProtocol. Fields read before
			// the shortfall keep their decoded values.
			throw CommonUtils.buildInvalidProtocol(e, e);
		}
	}

	@Override
	public int size() {
		// Four ints of 4 bytes each, with no variable part.
		return 16;
	}

	@Override
	public int uri() {
		return 0x7DD1D;
	}

}
