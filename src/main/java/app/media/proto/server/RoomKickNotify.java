/*
 * Decodes a kick notice. Sequence id, room id, uid and a one-byte kicker are required, and reason
 * and a time-limit string are read only if bytes remain. If they are absent, reason keeps its
 * current value and timeLimit keeps its empty-string default. seqId backs seq and setSeq.
 */
package app.media.proto.server;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomKickNotify implements ProtoMessage {
	public int seqId;
	public long roomId;
	public int uid;
	public byte kicker;
	public int reason;
	/**
	 * Starts empty, so a notice without the trailing string still leaves a non-null value.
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
	public ByteBuffer marshall(ByteBuffer out) {
		return null;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		seqId = in.getInt();
		roomId = in.getLong();
		uid = in.getInt();
		kicker = in.get();
		if (in.remaining() > 0) {
			reason = in.getInt();
		}
		if (in.remaining() > 0) {
			// Read with readShortString, and size counts this string with calcStringMarshallSize.
			timeLimit = PushHelper.readShortString(in);
		}
	}

	@Override
	public int uri() {
		return 77961;
	}

	@Override
	public int size() {
		// 4+8+4+1+4 = 21 fixed bytes, counting reason as present, plus the string's PushHelper
		// size.
		int size = 4 + 8 + 4 + 1 + 4 + PushHelper.calcStringMarshallSize(timeLimit);
		return size;
	}

	public String toString() {
		return new StringBuilder("uid:").append(this.uid & 0xffffffffL).append(", seqId:").append(this.seqId).append(", room_id:").append(this.roomId)
				.append(", kicker:").append(this.kicker).append(", reason:").append(this.reason).append(", timeLimit:").append(this.timeLimit).toString();
	}
}
