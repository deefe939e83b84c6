/*
 * Carries a fixed message of four ints and an operation byte. Fields are written and read in the
 * order myUid, appId, seqId, extra, op. seqId doubles as the sequence number that seq and setSeq
 * expose.
 */
package app.proto.friend;

import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AddBuddyOpMsg implements ProtoMessage {
	public int	myUid;
	public int	appId;
	public int	seqId;
	public int extra;
	public ENUM_ADD_BUDDY_SERVER_OP op;

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(myUid);
		out.putInt(appId);
		out.putInt(seqId);
		out.putInt(extra);
		// op must be set before marshalling: a null op throws NullPointerException here, after the
		// four ints are already in the buffer.
		out.put(op.byteValue());
		return out;
	}

	@Override
	public int seq() {
		return seqId;
	}

	@Override
	public void setSeq(int sequence) {
		seqId = sequence;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			myUid = in.getInt();
			appId = in.getInt();
			seqId = in.getInt();
			extra = in.getInt();
			op = ENUM_ADD_BUDDY_SERVER_OP.fromByte(in.get());
		} catch (BufferUnderflowException e) {
			// A buffer shorter than 17 bytes underflows and is rethrown as the error the helper
			// builds. Fields read before the shortfall keep their new values.
			throw CommonUtils.buildInvalidProtocol(e, e);
		}
	}

	@Override
	public int size() {
		// 4 ints × 4 bytes + 1 op byte = 17.
		return 17;
	}

	@Override
	public int uri() {
		return 0x7DE1D;
	}


}
