/*
 * Serializes a batch of event records for one device into a ByteBuffer and reads it back, with
 * PushHelper handling the string and the nested collections. The wire order is appId, reportType,
 * platform, deviceId, records, clientVersion, and marshall, size and unmarshall must keep to that
 * same order.
 */
package net.selsatia.stat;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class EventReport implements Marshallable {
	public byte platform;
	public int appId;
	public byte reportType;
	public String deviceId;
	public ArrayList<EventRecord> records = new ArrayList();
	public int clientVersion;

	/**
	 * Writes in wire order, which differs from the declaration order: reportType comes before
	 * platform.
	 */
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(this.appId);
		out.put(this.reportType);
		out.put(this.platform);
		PushHelper.marshallString(out, this.deviceId);
		PushHelper.marshallCollection(out, this.records, EventRecord.class);
		out.putInt(this.clientVersion);
		return out;
	}

	public int size() {
		// The 10 fixed bytes are appId (4), reportType (1), platform (1) and clientVersion (4);
		// the string and the record list add their own encoded sizes.
		return 10 + PushHelper.calcStringMarshallSize(this.deviceId) + PushHelper.calcCollectionMarshallSize(this.records);
	}

	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		this.appId = in.getInt();
		this.reportType = in.get();
		this.platform = in.get();
		this.deviceId = PushHelper.readShortString(in);
		PushHelper.unmarshallCollection(in, this.records, EventRecord.class);
		// older reports end without the client version
		if (in.remaining() >= 4) {
			// With fewer than 4 bytes left, clientVersion keeps its prior value, which is 0 on a
			// freshly built object.
			this.clientVersion = in.getInt();
		}
	}

	/**
	 * A sequence number with the short codes collected for it, encoded as a 4-byte int followed by
	 * the code collection.
	 */
	public static class EventRecord implements Marshallable {
		public int seq;
		public ArrayList<Short> codes = new ArrayList();

		public ByteBuffer marshall(ByteBuffer out) {
			out.putInt(this.seq);
			PushHelper.marshallCollection(out, this.codes, Short.class);
			return out;
		}

		public int size() {
			return 4 + PushHelper.calcCollectionMarshallSize(this.codes);
		}

		public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
			this.seq = in.getInt();
			PushHelper.unmarshallCollection(in, this.codes, Short.class);
		}

		public String toString() {
			return CommonUtils.newBuilderStr("(").append(this.seq).append(" -> ").append(this.codes).append(")").toString();
		}
	}
}
