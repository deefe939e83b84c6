/*
 * Builds and parses a media-group join request carrying a sequence id, a group id, the reserver
 * int and a token byte array. marshall and unmarshall use the same order, with the token handled
 * by PushHelper's byte-array helpers. seqId backs seq and setSeq.
 */
package app.media.proto.server;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserJoinMediaGroupReq implements ProtoMessage {
	
	public int seqId;
	
	public long gid;
	
	public int reserver;
	
	public byte[] token;

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(seqId);
		out.putLong(gid);
		out.putInt(reserver);
		// The token is the last field. unmarshall reads it back with readShortLengthBytes, and
		// size counts it with calcBytesMarshallSize.
		PushHelper.marshallBytes(out, token);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			seqId = in.getInt();
			gid = in.getLong();
			reserver = in.getInt();
			token = PushHelper.readShortLengthBytes(in);
		} catch (BufferUnderflowException e) {
			// A truncated buffer becomes InvalidProtocolData, and the fields decoded before the
			// shortfall keep their new values.
			throw new InvalidProtocolData(e);
		}
	}

	@Override
	public int uri() {
		return 15491;
	}

	@Override
	public int seq() {
		return this.seqId;
	}

	@Override
	public void setSeq(int seq) {
		this.seqId = seq;
	}

	@Override
	public int size() {
		// 16 fixed bytes (4 seqId, 8 gid, 4 reserver) plus the token's encoded size.
		return 4 + 8 + 4 + PushHelper.calcBytesMarshallSize(token);
	}

	public String toString() {
		// Only the token length is logged, not its bytes.
		return new StringBuilder("PCS_UserJoinMediaGroup{").append("seqId=").append(seqId).append(", ").append("gid=").append(gid).append(", ").append("reserver=")
				.append(reserver).append(", ").append("token.length=").append(token == null ? 0 : token.length).append('}').toString();
	}
}
