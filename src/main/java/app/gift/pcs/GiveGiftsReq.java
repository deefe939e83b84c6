/*
 * Fixed 36-byte request: an int app id, a long sequence id, then six ints (sender uid, receiver
 * uid, gift type, gift type id, count, version). marshall and unmarshall walk the fields in the
 * same order, and toString lists them all.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GiveGiftsReq implements ProtoMessage {

	public int appId = 0;

	public long seqId = 0;
	public int fromUid = 0;
	public int toUid = 0;

	public int giftType = 0;
	public int giftTypeId = 0;
	public int giftCount = 0;
	public int version = 0;

	@Override
	public int uri() {
		return 0x385;
	}

	@Override
	public int size() {
		// One long (8 bytes) plus seven ints (28 bytes) gives 36 bytes.
		return 4 + 8 + 4 + 4 + 4 + 4 + 4 + 4;
	}

	@Override
	public String toString() {
		return "PCS_GiveGiftsReq{" + "mAppId=" + appId + ", mSeqId=" + seqId
				+ ", mFromUid=" + fromUid + ", mToUid=" + toUid + ", mType="
				+ giftType + ", mGiftTypeId=" + giftTypeId + ", mGiftCount="
				+ giftCount + ", version=" + version + '}';
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(appId);
		out.putLong(seqId);
		out.putInt(fromUid);
		out.putInt(toUid);
		out.putInt(giftType);
		out.putInt(giftTypeId);
		out.putInt(giftCount);
		out.putInt(version);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			appId = in.getInt();
			seqId = in.getLong();
			fromUid = in.getInt();
			toUid = in.getInt();
			giftType = in.getInt();
			giftTypeId = in.getInt();
			giftCount = in.getInt();
			version = in.getInt();
		} catch (BufferUnderflowException e) {
			throw CommonUtils.buildInvalidProtocol(e, e);
		}
	}

	@Override
	public int seq() {
		// Returns the low 32 bits of seqId. setSeq below leaves seqId unchanged, so the sequence
		// is set through the field itself.
		return (int) seqId;
	}

	@Override
	public void setSeq(int seq) {

	}

}
