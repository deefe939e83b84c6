/*
 * Minimal 12-byte message of three ints, written in the order myUid, appId, seqId. It carries no
 * payload beyond this header, and seqId doubles as the sequence number.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class TripleIntMsg implements ProtoMessage {
	public int myUid;
	public int appId;
	public int seqId;


	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(myUid);
		out.putInt(appId);
		out.putInt(seqId);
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
		}
		catch (BufferUnderflowException e) {
			// A buffer shorter than 12 bytes is turned into the protocol error that CommonUtils
			// builds.
			throw CommonUtils.buildInvalidProtocol(e, e);
		}
	}

	@Override
	public int size() {
		return 4 + 4 + 4;
	}

	@Override
	public int uri() {
		return 0x7F31D;
	}
}
