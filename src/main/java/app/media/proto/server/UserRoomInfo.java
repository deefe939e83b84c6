/*
 * Encodes a 16-byte message of uid, sequence id and room id, written in that order by marshall and
 * counted by size. seqId backs seq and setSeq.
 */
package app.media.proto.server;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserRoomInfo implements ProtoMessage{
	public int uid;
	public int seqId;
	public long roomId;


	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(uid);
		out.putInt(seqId);
		out.putLong(roomId);
		return out;
	}

	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
	}

	public int uri() {
		return 3465;
	}

	@Override
	public int seq() {
		return seqId;
	}

	@Override
	public void setSeq(int seq) {
		seqId = seq;		
	}

	public int size() {
		return 4 + 4 + 8;
	}

	public String toString() {
		// uid prints unsigned through the 0xffffffffL mask, e.g. -1 as 4294967295.
		return new StringBuilder("uid:").append(this.uid & 0xffffffffL).append(", seqId:").append(this.seqId).append(", roomId:").append(this.roomId).toString();
	}
}
