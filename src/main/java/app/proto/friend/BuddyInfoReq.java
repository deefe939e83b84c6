/*
 * Encodes a request with a three-int header, a tag string, an int flags value, an int os type and
 * a short index. The wire order puts osType before index, which differs from the order the fields
 * are declared; marshall, unmarshall and size all follow the wire order. No constructor sets tag,
 * so it stays null until assigned.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BuddyInfoReq implements ProtoMessage {

	public int	myUid;
	public int	appId;
	public int	seqId;
	public String tag;
	public int flags;
	public short index;
	public int	osType;
	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(myUid);
		out.putInt(appId);
		out.putInt(seqId);
		PushHelper.marshallString(out, tag);
		out.putInt(flags);
		out.putInt(osType);
		out.putShort(index);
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
		// Worked sum: 12 header bytes, then the framed tag, then 4 + 4 + 2 for flags, osType and
		// index.
		return 4 + 4 + 4 + PushHelper.calcStringMarshallSize(tag) + 4 + 4 + 2;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			myUid = in.getInt();
			appId = in.getInt();
			seqId = in.getInt();
			tag = PushHelper.readShortString(in);
			flags = in.getInt();
			osType = in.getInt();
			// index is read last to match marshall, which writes the short after osType.
			index = in.getShort();
		}
		catch (BufferUnderflowException e) {
			throw new InvalidProtocolData(e);
		}
	}

	@Override
	public int uri() {
		return 0x64E2;
	}

}
