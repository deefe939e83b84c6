/*
 * Encodes a request with a three-int header, a tag string and a list of NeighborInfo entries. The
 * fields are declared in a different order from the wire order, which is myUid, appId, seqId, tag,
 * neighbors. marshall, unmarshall and size all follow the wire order, and each NeighborInfo is
 * framed through PushHelper with its class.
 */
package app.proto.friend;

import com.yy.sdk.protocol.friend.NeighborInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class NeighborListReq implements ProtoMessage {
	public int	seqId;
	public String tag;
	public int	myUid;
	public int	appId;
	public ArrayList<NeighborInfo> neighbors;

	public NeighborListReq() {
		// The list must be non-null, because unmarshall decodes entries into it rather than
		// creating a new one.
		neighbors = new ArrayList<NeighborInfo>();
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(myUid);
		out.putInt(appId);
		out.putInt(seqId);
		PushHelper.marshallString(out, tag);
		PushHelper.marshallCollection(out, neighbors, NeighborInfo.class);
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
		// Twelve header bytes, then the framed tag, then the framed neighbor list.
		return (4 + 4 + 4)
				+ (PushHelper.calcStringMarshallSize(tag))
				+ (PushHelper.calcCollectionMarshallSize(neighbors));
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			myUid = in.getInt();
			appId = in.getInt();
			seqId = in.getInt();
			// tag is decoded with readShortString, replacing any earlier value.
			tag = PushHelper.readShortString(in);
			PushHelper.unmarshallCollection(in, neighbors, NeighborInfo.class);
		}
		catch (BufferUnderflowException e) {
			throw new InvalidProtocolData(e);
		}
	}

	@Override
	public int uri() {
		return 0x66E2;
	}

}
