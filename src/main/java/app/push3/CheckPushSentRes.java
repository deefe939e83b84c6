/*
 * Reply decoded as seqId, resCode and isSent, three 4-byte ints that give the 12 bytes reported by
 * size().
 */
package app.push3;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class CheckPushSentRes implements ProtoMessage {

	public int seqId;

	public int isSent;

	public int resCode;

	@Override
	public void unmarshall(ByteBuffer inByteBuffer)
			throws InvalidProtocolData {
		seqId = inByteBuffer.getInt();
		// resCode is read before isSent, the opposite of the order in which they are declared.
		resCode = inByteBuffer.getInt();
		isSent = inByteBuffer.getInt();
	}

	@Override
	public ByteBuffer marshall(ByteBuffer resultBuffer) {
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
		// Three ints at 4 bytes each.
		return 4 + 4 + 4;
	}

	@Override
	public int uri() {
		return 542244;
	}

	@Override
	public String toString() {
		StringBuilder builder = CommonUtils.newBuilderStr("PCS_CheckPushSentRes{seqId=");
		builder.append(seqId);
		builder.append(", resCode=").append(resCode);
		builder.append(", isSent=");
		return CommonUtils.appendIntCharTwo(builder, isSent, '}');
	}

}
