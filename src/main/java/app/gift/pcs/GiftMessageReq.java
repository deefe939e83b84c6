/*
 * Request laid out as an int app id, a long sequence id, an int uid and a length-prefixed message
 * string. marshall and unmarshall use that same order.
 */
package app.gift.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GiftMessageReq implements ProtoMessage {

	public int appId;
	public long seqId;
	public int uid;

	public String message;

	@Override
	public int uri() {
		return 0xe85;
	}

	@Override
	public int size() {
		return 4 + 8 + 4 + PushHelper.calcStringMarshallSize(message);
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(appId);
		out.putLong(seqId);
		out.putInt(uid);
		PushHelper.marshallString(out, message);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		appId = in.getInt();
		seqId = in.getLong();
		uid = in.getInt();
		message = PushHelper.readShortString(in);
	}

	@Override
	public int seq() {
		// Casts the 64-bit seqId down to int, keeping the low 32 bits: a seqId of 2^32 + 5 reports
		// 5. setSeq widens an int back into the long.
		return (int) seqId;
	}

	@Override
	public void setSeq(int seq) {
		this.seqId = seq;
	}
}
