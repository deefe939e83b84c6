/*
 * Encodes a three-int header followed by a uid list. marshall, unmarshall and size share that
 * layout, and seqId is the sequence number that seq returns.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UidListReq implements ProtoMessage {

	public int myUid;
	public int appId;
	public int seqId;
	public ArrayList<Integer> uids;

	public UidListReq() {
		// Allocated up front because unmarshall decodes into this list.
		uids = new ArrayList<Integer>();
	}


	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(myUid);
		out.putInt(appId);
		out.putInt(seqId);
		PushHelper.marshallCollection(out, uids, Integer.class);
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
		// Twelve header bytes plus whatever PushHelper reports for the list, so an empty list
		// costs only its own framing.
		return (4 + 4 + 4)
			+ (PushHelper.calcCollectionMarshallSize(uids));
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			myUid = in.getInt();
			appId = in.getInt();
			seqId = in.getInt();
			PushHelper.unmarshallCollection(in, uids, Integer.class);
		} catch (BufferUnderflowException e) {
			// Underflow from the header reads or from the list decode is wrapped as
			// InvalidProtocolData.
			throw new InvalidProtocolData(e);
		}
	}

	@Override
	public int uri() {
		return 0x7FB1D;
	}
}
