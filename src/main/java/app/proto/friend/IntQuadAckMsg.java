/*
 * Fixed 16-byte message of four ints in the order myUid, seqId, appId, resCode. seqId comes second
 * here, whereas IntQuadMsg puts it third; marshall and unmarshall in this class agree on this
 * order.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class IntQuadAckMsg implements ProtoMessage {

	public int myUid;
	public int seqId;
	public int appId;
	public int resCode;

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(myUid);
		out.putInt(seqId);
		out.putInt(appId);
		out.putInt(resCode);
		return out;
	}

	@Override
	public int seq() {
		return seqId;
	}

	@Override
	public void setSeq(int seqId) {
		this.seqId = seqId;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			myUid = in.getInt();
			seqId = in.getInt();
			appId = in.getInt();
			resCode = in.getInt();
		} catch (BufferUnderflowException e) {
			// A buffer with fewer than 16 bytes raises InvalidProtocolData. Any fields read before
			// the shortfall stay updated.
			throw new InvalidProtocolData(e);
		}
	}

	@Override
	public int size() {
		// Four ints of 4 bytes each, with nothing variable written.
		return 16;
	}

	@Override
	public int uri() {
		return 0x1B84;
	}
}
