/*
 * Builds and parses a user-status message of uid, sequence id, room id, sid, a one-byte opRes and
 * a trailing reserver int. unmarshall treats the trailing int as optional, and marshall always
 * writes all six fields. seqId backs seq and setSeq.
 */
package app.media.proto.server;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserStatusReq implements ProtoMessage {

	public int uid;

	public int seqId;

	public long roomId;

	public int sid;

	public byte opRes;

	public int reserver;

	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(uid);
		out.putInt(seqId);
		out.putLong(roomId);
		out.putInt(sid);
		out.put(opRes);
		out.putInt(reserver);
		return out;
	}

	public int uri() {
		return 649;
	}

	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			uid = in.getInt();
			seqId = in.getInt();
			roomId = in.getLong();
			sid = in.getInt();
			opRes = in.get();
			// hasRemaining checks for at least one byte. A message ending after opRes leaves
			// reserver unchanged, while a tail of 1 to 3 bytes underflows into
			// InvalidProtocolData.
			if (in.hasRemaining()) {
				reserver = in.getInt();
			}
		} catch (BufferUnderflowException e) {
			throw new InvalidProtocolData(e);
		}
	}

	public int seq() {
		return seqId;
	}

	@Override
	public void setSeq(int seq) {
		this.seqId = seq;
	}

	@Override
	public int size() {
		// 4+4+8+4+1+4 = 25, counting reserver as present.
		return 25;
	}

}
