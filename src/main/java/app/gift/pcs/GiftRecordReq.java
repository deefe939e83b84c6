/*
 * Fixed 16-byte request: int app id, long sequence id and int uid, written and read in the same
 * order.
 */
package app.gift.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GiftRecordReq implements ProtoMessage {

	public int appId;
	public long seqId;
	public int uid;

	@Override
	public int uri() {
		return 0xd85;
	}

	@Override
	public int size() {
		return 4 + 8 + 4;
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(appId);
		out.putLong(seqId);
		out.putInt(uid);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		appId = in.getInt();
		seqId = in.getLong();
		uid = in.getInt();
	}

	@Override
	public int seq() {
		// Narrows the long seqId to int, so only its low 32 bits come back. setSeq stores an int
		// sign-extended into the long.
		return (int) seqId;
	}

	@Override
	public void setSeq(int seq) {
		this.seqId = seq;
	}
}
