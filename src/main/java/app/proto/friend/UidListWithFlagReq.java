/*
 * Same layout as the plain uid-list request, but with an option byte between the header and the
 * list: myUid, appId, seqId, opFlag, uids. marshall and unmarshall both place the flag before the
 * list. size counts the flag in its 13 fixed bytes.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UidListWithFlagReq implements ProtoMessage {
	public int	myUid;
	public int	appId;
	public int	seqId;
	public byte opFlag;
	public ArrayList<Integer> uids;

	public UidListWithFlagReq() {
		// unmarshall fills this list in place, so it must exist before decoding.
		uids = new ArrayList<Integer>();
	}


	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(myUid);
		out.putInt(appId);
		out.putInt(seqId);
		out.put(opFlag);
		PushHelper.marshallCollection(out, uids, Integer.class);
		return out;
	}

	@Override
	public int seq() {
		return seqId;
	}

	@Override
	public void setSeq(int seq) {
		this.seqId = seq;
	}

	@Override
	public int size() {
		return (4 + 4 + 4 + 1)
				+ (PushHelper.calcCollectionMarshallSize(uids));
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			myUid = in.getInt();
			appId = in.getInt();
			seqId = in.getInt();
			// opFlag is read before the list because marshall writes it there. Reading it after
			// the list would misread the list's first bytes.
			opFlag = in.get();
			PushHelper.unmarshallCollection(in, uids, Integer.class);
		} catch (BufferUnderflowException e) {
			throw new InvalidProtocolData(e);
		}
	}

	@Override
	public int uri() {
		return 0x7FC1D;
	}


}
