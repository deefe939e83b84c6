/*
 * Encodes one client's protocol statistics report: identity fields (app, uid, platform, client
 * version, country, operator, model, OS version) followed by three collections. Each nested type
 * encodes itself. NetProtoMap groups ResponseStat entries by proto id for one network type and
 * client IP, and UriStat counts status codes per uri. The deprecated ResCodeStat and TimeStat pair
 * keeps the older per-proto layout. marshall, size and unmarshall walk the fields in one order and
 * must stay in step.
 */
package net.selsatia.stat;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import app.net.info.NetworkUtils2;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ProtoStatReport implements Marshallable {
	public int appId;
	public int uid;
	public byte platform;
	public int clientVersion;
	public String country;
	public String networkOperator;
	public String model;
	public String osVersion;

	/**
	 * Still written first, even when empty, so the slots of the collections after it stay in place
	 * on the wire.
	 */
	public ArrayList<ResCodeStat> deprecatedProtoMap = new ArrayList();
	public ArrayList<NetProtoMap> protoMaps = new ArrayList();
	/**
	 * Holds UriStat entries despite the name; it is the optional trailing collection.
	 */
	public ArrayList<UriStat> resCodes = new ArrayList();

	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(this.appId);
		out.putInt(this.uid);
		out.put(this.platform);
		out.putInt(this.clientVersion);

		PushHelper.marshallString(out, this.country);
		PushHelper.marshallString(out, this.networkOperator);
		PushHelper.marshallString(out, this.model);
		PushHelper.marshallString(out, this.osVersion);

		PushHelper.marshallCollection(out, this.deprecatedProtoMap, ResCodeStat.class);
		PushHelper.marshallCollection(out, this.protoMaps, NetProtoMap.class);
		PushHelper.marshallCollection(out, this.resCodes, UriStat.class);
		return out;
	}

	public int size() {
		// The 13 fixed bytes are appId (4), uid (4), platform (1) and clientVersion (4); the four
		// strings and three collections add their own encoded sizes.
		return 13 + PushHelper.calcStringMarshallSize(this.country) + PushHelper.calcStringMarshallSize(this.networkOperator) + PushHelper.calcStringMarshallSize(this.model) + PushHelper.calcStringMarshallSize(this.osVersion) + PushHelper.calcCollectionMarshallSize(this.deprecatedProtoMap) + PushHelper.calcCollectionMarshallSize(this.protoMaps) + PushHelper.calcCollectionMarshallSize(this.resCodes);
	}

	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		// A truncated buffer makes the ByteBuffer reads throw BufferUnderflowException, which is
		// rethrown as InvalidProtocolData so callers see a single error type.
		try {
			this.appId = in.getInt();
			this.uid = in.getInt();
			this.platform = in.get();
			this.clientVersion = in.getInt();

			this.country = PushHelper.readShortString(in);
			this.networkOperator = PushHelper.readShortString(in);
			this.model = PushHelper.readShortString(in);
			this.osVersion = PushHelper.readShortString(in);

			PushHelper.unmarshallCollection(in, this.deprecatedProtoMap, ResCodeStat.class);
			PushHelper.unmarshallCollection(in, this.protoMaps, NetProtoMap.class);
			// A report that ends right after protoMaps is accepted and leaves resCodes empty.
			if (in.hasRemaining()) {
				PushHelper.unmarshallCollection(in, this.resCodes, UriStat.class);
			}
		} catch (BufferUnderflowException e) {
			throw new InvalidProtocolData(e);
		}
	}

	public String toString() {
		// Builds log text in which the deprecated map appears only as a count, each NetProtoMap
		// lists its protos by readable name, and each UriStat gets its own line.
		StringBuilder sb = CommonUtils.newBuilderTwo("------ PProtoStatReport ------", "\nappId:").append(this.appId);
		sb.append("\nuid:").append(this.uid);
		sb.append("\nplatform:").append(this.platform);
		sb.append("\nclientVer:").append(this.clientVersion);
		sb.append("\ncountry:").append(this.country);
		sb.append("\nnetworkOperator:").append(this.networkOperator);
		sb.append("\nmodel:").append(this.model);
		sb.append("\nosVersion:").append(this.osVersion);

		sb.append("\ndeprecated_protomap:").append(this.deprecatedProtoMap.size());
		for (NetProtoMap map : this.protoMaps) {
			// clientIp is stored as an int and shown through NetworkUtils2.ipToString.
			sb.append("\n-- proto map --").append("\nnetType:").append(map.netType).append("\nclientIp:").append(NetworkUtils2.ipToString(map.clientIp));
			for (Map.Entry<Integer, ProtoStatReport.ResponseStat> e : map.protoMap.entrySet()) {
				sb.append("\n  ").append(ProtoNames.describe(((Integer) e.getKey()).intValue())).append(" -> ").append(e.getValue());
			}
		}
		sb.append("\n-- Rescodes --");
		for (UriStat code : this.resCodes) {
			sb.append("\n").append(code.toString());
		}
		return sb.toString();
	}

	@Deprecated
	public static class TimeStat implements Marshallable {
		public short reqCnt;
		public short resCnt;
		public short avgTime;

		public ByteBuffer marshall(ByteBuffer out) {
			out.putShort(this.reqCnt);
			out.putShort(this.resCnt);
			out.putShort(this.avgTime);
			return out;
		}

		public int size() {
			return 6;
		}

		public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
			this.reqCnt = in.getShort();
			this.resCnt = in.getShort();
			this.avgTime = in.getShort();
		}

		public String toString() {
			return CommonUtils.newBuilderStr("reqCnt:").append(this.reqCnt).append(",resCnt:").append(this.resCnt).append(",avgTm:").append(this.avgTime).toString();
		}
	}

	/**
	 * Counts how often each status code was seen for one uri; encodes as the uri int followed by
	 * the count map.
	 */
	public static class UriStat implements Marshallable {
		public int uri;
		public Map<Short, Short> counts;

		public UriStat(int uri) {
			this.uri = uri;
			this.counts = new HashMap();
		}

		/**
		 * Counts are shorts, so the 32768th occurrence of one code wraps the count to -32768.
		 */
		public void increment(short statusCode) {
			Short currCnt = (Short) this.counts.get(Short.valueOf(statusCode));
			if (currCnt != null) {
				this.counts.put(Short.valueOf(statusCode), Short.valueOf((short) (currCnt.shortValue() + 1)));
			} else {
				this.counts.put(Short.valueOf(statusCode), Short.valueOf((short) 1));
			}
		}

		public ByteBuffer marshall(ByteBuffer out) {
			out.putInt(this.uri);
			return PushHelper.marshallMap(out, this.counts, Short.class);
		}

		public int size() {
			// 4 bytes for the uri plus the encoded map.
			return 4 + PushHelper.calcMapMarshallSize(this.counts);
		}

		public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
			// UriStat can only be written; decoding one throws UnsupportedOperationException.
			throw new UnsupportedOperationException();
		}

		public String toString() {
			StringBuilder sb = CommonUtils.newBuilderStr("uri=").append(this.uri).append("{ ");
			for (Map.Entry<Short, Short> e : this.counts.entrySet()) {
				sb.append(e.getKey()).append("=").append(e.getValue()).append(" ");
			}
			return sb.append("}").toString();
		}
	}

	/**
	 * Statistics for all protos on one network type and client IP, with protoMap keyed by proto
	 * id, which toString resolves through ProtoNames.
	 */
	public static class NetProtoMap implements Marshallable {
		public byte netType;
		public int clientIp;
		public HashMap<Integer, ResponseStat> protoMap = new HashMap();

		public ByteBuffer marshall(ByteBuffer out) {
			out.put(this.netType);
			out.putInt(this.clientIp);
			PushHelper.marshallMap(out, this.protoMap, ResponseStat.class);
			return out;
		}

		public int size() {
			// 5 fixed bytes: netType (1) and clientIp (4).
			return 5 + PushHelper.calcMapMarshallSize(this.protoMap);
		}

		public void unmarshall(ByteBuffer buf) throws InvalidProtocolData {
			this.netType = buf.get();
			this.clientIp = buf.getInt();
			// Keys are read as Integer, matching the proto-id keys that toString resolves by name.
			PushHelper.unmarshallMap(buf, this.protoMap, Integer.class, ResponseStat.class);
		}
	}

	/**
	 * Per-proto request count plus two four-slot distributions, one of response counts in bytes
	 * and one of times in shorts; the field order is the wire order.
	 */
	public static class ResponseStat implements Marshallable {
		public byte reqCnt;
		public byte resCnt0;
		public byte resCnt1;
		public byte resCnt2;
		public byte resCnt3;
		public short timeDist0;
		public short timeDist1;
		public short timeDist2;
		public short timeDist3;

		public ByteBuffer marshall(ByteBuffer out) {
			out.put(this.reqCnt);
			out.put(this.resCnt0);
			out.put(this.resCnt1);
			out.put(this.resCnt2);
			out.put(this.resCnt3);
			out.putShort(this.timeDist0);
			out.putShort(this.timeDist1);
			out.putShort(this.timeDist2);
			out.putShort(this.timeDist3);
			return out;
		}

		public int size() {
			// Five single bytes plus four shorts: 5 + 8 = 13.
			return 13;
		}

		public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
			this.reqCnt = in.get();
			this.resCnt0 = in.get();
			this.resCnt1 = in.get();
			this.resCnt2 = in.get();
			this.resCnt3 = in.get();
			this.timeDist0 = in.getShort();
			this.timeDist1 = in.getShort();
			this.timeDist2 = in.getShort();
			this.timeDist3 = in.getShort();
		}

		public String toString() {
			return CommonUtils.appendIntStr(CommonUtils.newBuilderStr("reqCnt:").append(this.reqCnt).append(",resCntDist:(").append(this.resCnt0).append("|").append(this.resCnt1).append("|").append(this.resCnt2).append("|").append(this.resCnt3).append("),timeDist:(").append(this.timeDist0).append("|").append(this.timeDist1).append("|").append(this.timeDist2).append("|"), this.timeDist3, ")");
		}
	}

	@Deprecated
	public static class ResCodeStat implements Marshallable {
		public byte netType;
		public int clientIp;
		public HashMap<Integer, TimeStat> timeStats = new HashMap();

		public ByteBuffer marshall(ByteBuffer out) {
			out.put(this.netType);
			out.putInt(this.clientIp);
			PushHelper.marshallMap(out, this.timeStats, TimeStat.class);
			return out;
		}

		public int size() {
			return 5 + PushHelper.calcMapMarshallSize(this.timeStats);
		}

		public void unmarshall(ByteBuffer buf) throws InvalidProtocolData {
			this.netType = buf.get();
			this.clientIp = buf.getInt();
			PushHelper.unmarshallMap(buf, this.timeStats, Integer.class, TimeStat.class);
		}
	}
}
