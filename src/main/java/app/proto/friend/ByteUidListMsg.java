/*
 * Encodes a message with a three-int header, a single flag byte, then a uid list. Unlike the
 * requests that put their flag after the list, this one writes the flag before it, and unmarshall
 * reads in that same order. seqId backs seq and setSeq.
 */
package app.proto.friend;

import java.nio.ByteBuffer;
import java.util.Vector;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ByteUidListMsg implements ProtoMessage {
	public int	myUid;
	public int	appId;
	public int	seqId;
	public byte flag;
	public Vector<Integer> uids;

	public ByteUidListMsg() {
		uids = new Vector<>();
	}


	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(myUid);
		out.putInt(appId);
		out.putInt(seqId);
		out.put(flag);
		PushHelper.marshallCollection(out, uids, Integer.class);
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
	public int size() {
		// Thirteen fixed bytes (three ints plus the flag), followed by the list's framed size.
		return (4 + 4 + 4 + 1)
				+ (PushHelper.calcCollectionMarshallSize(uids));
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		myUid = in.getInt();
		appId = in.getInt();
		seqId = in.getInt();
		flag = in.get();
		PushHelper.unmarshallCollection(in, uids, Integer.class);
	}

	@Override
	public int uri() {
		return 0x7F41D;
	}

}
