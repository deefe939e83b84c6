/*
 * Encodes a request that carries a uid list, an option byte and an operation byte after a
 * three-int header. marshall, unmarshall and size must agree on one layout: the header ints, then
 * the uid collection as PushHelper frames it, then opFlag, then op. seqId backs seq and setSeq.
 */
package app.proto.friend;

import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Vector;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AddBuddyOpReq implements ProtoMessage {

	public int	myUid;
	public int	appId;
	public int	seqId;
	public byte opFlag;
	public ENUM_ADD_BUDDY_SERVER_OP op;
	public Vector<Integer> uids;

	public AddBuddyOpReq() {
		// unmarshall decodes into this vector rather than creating one, so it must be non-null
		// before decoding.
		uids = new Vector<Integer>();
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(myUid);
		out.putInt(appId);
		out.putInt(seqId);
		PushHelper.marshallCollection(out, uids, Integer.class);
		out.put(opFlag);
		// op is written last and must be non-null, or NullPointerException is thrown partway
		// through the write.
		out.put(op.byteValue());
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
		// Twelve header bytes, plus the collection size PushHelper reports, plus two trailing
		// single bytes for opFlag and op. This sum must stay in step with the layout marshall
		// writes.
		return (4 + 4 + 4)
				+ (PushHelper.calcCollectionMarshallSize(uids))
				+ (1 + 1);
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			myUid = in.getInt();
			appId = in.getInt();
			seqId = in.getInt();
			PushHelper.unmarshallCollection(in, uids, Integer.class);
			opFlag = in.get();
			op = ENUM_ADD_BUDDY_SERVER_OP.fromByte(in.get());
		} catch (BufferUnderflowException e) {
			throw CommonUtils.buildInvalidProtocol(e, e);
		}
	}

	@Override
	public int uri() {
		return 0x7E01D;
	}

}
