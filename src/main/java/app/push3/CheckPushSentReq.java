/*
 * Request made of seqId, msgType, imFromUid, an 8-byte imFromSeqId and officialMsgId, written in
 * that order for a fixed 24 bytes. toString prints imFromUid as unsigned and the other values as
 * they are.
 */
package app.push3;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class CheckPushSentReq implements ProtoMessage {

	public int seqId;

	public int msgType;

	public int imFromUid;

	public long imFromSeqId;

	public int officialMsgId;


	@Override
	public void unmarshall(ByteBuffer inByteBuffer)
			throws InvalidProtocolData {
	}

	@Override
	public ByteBuffer marshall(ByteBuffer resultBuffer) {
		resultBuffer.putInt(seqId);
		resultBuffer.putInt(msgType);
		resultBuffer.putInt(imFromUid);
		// The only 8-byte field, so changing its type or position shifts every later offset and
		// the total in size().
		resultBuffer.putLong(imFromSeqId);
		resultBuffer.putInt(officialMsgId);
		return resultBuffer;
	}

	@Override
	public int seq() {
		return seqId;
	}

	@Override
	public void setSeq(int seq) {
		seqId = seq;
	}

	@Override
	public int size() {
		// Four ints and one long: 4 + 4 + 4 + 8 + 4 = 24 bytes.
		return 4 + 4 + 4 + 8 + 4;
	}

	@Override
	public int uri() {
		return 541988;
	}
	@Override
	public String toString() {
		StringBuilder builder = CommonUtils.newBuilderStr("PCS_CheckPushSent{seqId=");
		builder.append(seqId);
		builder.append(", msgType=").append(msgType);
		// Masked to print imFromUid as unsigned, so -1 shows as 4294967295.
		builder.append(", imFromUid=").append(imFromUid & 0xffffffffL);
		builder.append(", imFromSeqId=").append(imFromSeqId);
		builder.append(", officialMsgId=");
		return CommonUtils.appendIntCharTwo(builder, officialMsgId, '}');
	}
}
