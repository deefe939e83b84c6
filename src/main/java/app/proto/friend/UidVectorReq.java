/*
 * Encodes a three-int header, a uid vector, then a trailing option byte. Because opFlag sits after
 * the list, the flag can only be read once the whole list has been decoded. marshall, unmarshall
 * and size all follow that order.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Vector;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UidVectorReq implements ProtoMessage {
	public int	myUid;
	public int	appId;
	public int	seqId;
	public byte opFlag;
	public Vector<Integer> uids;

	public UidVectorReq() {
		uids = new Vector<>();
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(myUid);
		out.putInt(appId);
		out.putInt(seqId);
		PushHelper.marshallCollection(out, uids, Integer.class);
		out.put(opFlag);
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
	public int size() {
		// Twelve header bytes, then the vector's framed size, then 1 for opFlag.
		return 4 + 4 + 4 + PushHelper.calcCollectionMarshallSize(uids) + 1;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			myUid = in.getInt();
			appId = in.getInt();
			seqId = in.getInt();
			PushHelper.unmarshallCollection(in, uids, Integer.class);
			opFlag = in.get();
		} catch (BufferUnderflowException e) {
			// Underflow, including a missing trailing flag byte, is converted by
			// CommonUtils.buildInvalidProtocol.
			throw CommonUtils.buildInvalidProtocol(e, e);
		}
	}

	@Override
	public int uri() {
		return 0x7DF1D;
	}
}
