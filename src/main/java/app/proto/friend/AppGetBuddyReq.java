/*
 * Encodes a request with a three-int header, a list of attribute strings, a short index and an int
 * os type, in that order on the wire. size mirrors that layout and unmarshall reads it back into
 * the same fields. toString renders every field for logging, and seqId serves as the sequence
 * number.
 */
package app.proto.friend;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.util.CommonUtils;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AppGetBuddyReq implements ProtoMessage {

	public int myUid;
	public int appId;
	public int seqId;
	public ArrayList<String> otherAttrs;
	public short index;
	public int osType;

	public AppGetBuddyReq() {
		// The list is created up front because both marshall and unmarshall pass it to PushHelper.
		// Decoding works on this instance, and the field itself is never reassigned.
		otherAttrs = new ArrayList<String>();
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(myUid);
		out.putInt(appId);
		out.putInt(seqId);
		PushHelper.marshallCollection(out, otherAttrs, String.class);
		// index is written before osType, and unmarshall reads them in the same order. Reordering
		// either side would shift osType's bytes.
		out.putShort(index);
		out.putInt(osType);
		return out;
	}

	@Override
	public int seq() {
		return seqId;
	}

	@Override
	public void setSeq(int sequence) {
		this.seqId = sequence;
	}

	@Override
	public int size() {
		// Twelve header bytes, then the string list's framed size, then 2 for the short and 4 for
		// the int.
		return (4 + 4 + 4)
				+ (PushHelper.calcCollectionMarshallSize(otherAttrs))
				+ (2 + 4);
	}

	@Override
	public String toString() {
		StringBuilder sb = CommonUtils.newBuilderStr("PCS_AppGetBuddyReq{myUid=").append(myUid)
				.append(",appId=").append(appId)
				.append(",seqId=").append(seqId)
				.append(",otherAttr=").append(otherAttrs)
				.append(",index=").append(index)
				.append(",osType=").append(osType).append("}");
		return sb.toString();
	}
	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			myUid = in.getInt();
			appId = in.getInt();
			seqId = in.getInt();
			PushHelper.unmarshallCollection(in, otherAttrs, String.class);
			index = in.getShort();
			osType = in.getInt();
		} catch (BufferUnderflowException e) {
			// Underflow becomes InvalidProtocolData directly here, unlike sibling messages that go
			// through CommonUtils.buildInvalidProtocol.
			throw new InvalidProtocolData(e);
		}
	}

	@Override
	public int uri() {
		return 0x7E41D;
	}

}
