package app.media.proto.server;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Decode-only kick notice; reason and timeLimit are optional trailing fields.
 */
public class RoomKickNotify implements ProtoMessage {
	public int seqId;
	public long roomId;
	public int uid;
	public byte kicker;
	public int reason;
	/**
	 * Starts as an empty string so size() and toString work when the field is missing.
	 */
	public String timeLimit = "";

	@Override
	public int seq() {
		return seqId;
	}

	@Override
	public void setSeq(int seq) {
		this.seqId = seq;
	}

	@Override
	public ByteBuffer marshall(ByteBuffer arg0) {
		return null;
	}

	@Override
	public void unmarshall(ByteBuffer arg0) throws InvalidProtocolData {
		seqId = arg0.getInt();
		roomId = arg0.getLong();
		uid = arg0.getInt();
		kicker = arg0.get();
		// Each optional field is read only when bytes remain; a partial int still throws.
		if (arg0.remaining() > 0) {
			reason = arg0.getInt();
		}
		if (arg0.remaining() > 0) {
			timeLimit = PushHelper.readShortString(arg0);
		}
	}

	@Override
	public int uri() {
		return 77961;
	}

	@Override
	public int size() {
		// Counts reason and timeLimit even if the received buffer omitted them.
		int size = 4 + 8 + 4 + 1 + 4 + PushHelper.calcStringMarshallSize(timeLimit);
		return size;
	}

	public String toString() {
		return new StringBuilder("uid:").append(this.uid & 0xffffffffL).append(", seqId:").append(this.seqId).append(", room_id:").append(this.roomId)
				.append(", kicker:").append(this.kicker).append(", reason:").append(this.reason).append(", timeLimit:").append(this.timeLimit).toString();
	}
}
