/*
 * Encodes a response holding a three-int header, a result byte and a map from uid keys to
 * AppUserInfoMap values. marshall and unmarshall use that order, and size sums the same parts.
 * toString prints every field, including the map's own text, and seqId is the sequence number.
 */
package app.proto.friend;

import com.yy.sdk.protocol.userinfo.AppUserInfoMap;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AppGetBuddyRes implements ProtoMessage {

	public int myUid;
	public int appId;
	public int seqId;
	public byte opRes;
	public HashMap<Integer, AppUserInfoMap> buddyInfos;

	public AppGetBuddyRes() {
		// opRes starts at -1 rather than the byte default of 0, and keeps that value until it is
		// set or decoded.
		opRes = -1;
		buddyInfos = new HashMap<Integer, AppUserInfoMap>();
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(myUid);
		out.putInt(appId);
		out.putInt(seqId);
		out.put(opRes);
		// Only the value class is passed here, while unmarshall names Integer as the key class as
		// well.
		PushHelper.marshallMap(out, buddyInfos, AppUserInfoMap.class);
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
		// Twelve header bytes, 1 for opRes, then the map's framed size from PushHelper.
		return (4 + 4 + 4)
				+ (1)
				+ (PushHelper.calcMapMarshallSize(buddyInfos));
	}

	@Override
	public String toString() {
		StringBuilder sb = CommonUtils.newBuilderStr("PCS_AppGetBuddyRes{myUid=").append(myUid)
				.append(", appId=").append(appId).append(", seqId=").append(seqId)
				.append(", opRes=").append(opRes).append(", buddyInfos=")
				.append(buddyInfos.toString()).append('}');
		return sb.toString();
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			myUid = in.getInt();
			appId = in.getInt();
			seqId = in.getInt();
			opRes = in.get();
			// Entries are decoded into the map created in the constructor, so buddyInfos must not
			// be null before this call.
			PushHelper.unmarshallMap(in, buddyInfos, Integer.class, AppUserInfoMap.class);
		}
		catch (BufferUnderflowException e) {
			throw new InvalidProtocolData(e);
		}
	}

	@Override
	public int uri() {
		return 0x7E51D;
	}


}
