/*
 * Carries a proxy-info response: a result code, four int ids, an optional cookie, two timestamps,
 * then two lists of IpInfo entries for media and video proxies. marshall, unmarshall and size all
 * walk the same layout, with the cookie behind a 16-bit length and both lists handled by
 * PushHelper's collection helpers. reqId backs seq and setSeq. toString prints the ids as unsigned
 * values and lists every proxy entry.
 */
package app.media.proto.server;

import com.yy.sdk.proto.IpInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Vector;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ProxyInfoRes implements ProtoMessage {
	public short resCode;

	public int reqId;

	public int srcId;

	public int sid;

	public int uid;

	public byte[] cookie;

	public int timestamp;

	public int sidTimestamp;

	/**
	 * Created non-null because unmarshall hands this existing vector to PushHelper to fill rather
	 * than assigning a new one.
	 */
	public Vector<IpInfo> mediaProxyInfo = new Vector<IpInfo>();

	public Vector<IpInfo> videoProxyInfo = new Vector<IpInfo>();

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putShort(resCode);
		out.putInt(reqId);
		out.putInt(srcId);
		out.putInt(sid);
		out.putInt(uid);
		// Null and empty cookies both go out as a zero length with no body bytes. Otherwise the
		// length is sent as a 16-bit short prefix ahead of the bytes.
		if (cookie == null || cookie.length == 0) {
			out.putShort((short) 0);
		} else {
			out.putShort((short) cookie.length);
			out.put(cookie, 0, cookie.length);
		}
		out.putInt(timestamp);
		out.putInt(sidTimestamp);
		// Media proxies are written before video proxies, and unmarshall reads them back in that
		// same order.
		out = PushHelper.marshallCollection(out, mediaProxyInfo, IpInfo.class);
		return PushHelper.marshallCollection(out, videoProxyInfo, IpInfo.class);
	}

	@Override
	public int seq() {
		return reqId;
	}

	@Override
	public void setSeq(int seq) {
		this.reqId = seq;
	}

	@Override
	public int uri() {
		return 1224;
	}


	@Override
	public int size() {
		// fixed fields plus the cookie length prefix
		int size = 2 + 4 + 4 + 4 + 4 + 2;
		if (cookie != null) {
			size += cookie.length;
		}
		// timestamp and sidTimestamp, 4 bytes each.
		size += 4 + 4;
		size += PushHelper.calcCollectionMarshallSize(mediaProxyInfo);
		size += PushHelper.calcCollectionMarshallSize(videoProxyInfo);
		return size;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("mResCode:").append(this.resCode);
		// Masking with 0xffffffffL widens to long so the id prints unsigned, e.g. -1 prints as
		// 4294967295.
		sb.append(" mReqid:").append(this.reqId & 0xffffffffL);
		sb.append(" mSrcId:").append(this.srcId & 0xffffffffL);
		sb.append(" mSid:").append(this.sid & 0xffffffffL);
		sb.append(" mUid:").append(this.uid & 0xffffffffL);
		sb.append(" mCookie.len:").append(this.cookie == null ? 0 : this.cookie.length);
		sb.append(" mTimestamp:").append(this.timestamp);
		sb.append(" mSidTimestamp:").append(this.sidTimestamp);
		sb.append(" mMediaProxyInfo.len:").append(this.mediaProxyInfo == null ? 0 : this.mediaProxyInfo.size()).append(",");
		if (this.mediaProxyInfo != null) {
			for (IpInfo cur : mediaProxyInfo) sb.append(cur.toString());
		}
		sb.append("\n");
		sb.append(" mVideoProxyInfo.len:").append(this.videoProxyInfo == null ? 0 : this.videoProxyInfo.size()).append(",");
		if (this.videoProxyInfo != null) {
			for (IpInfo cur : videoProxyInfo) sb.append(cur.toString());
		}
		return sb.toString();
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			resCode = in.getShort();
			reqId = in.getInt();
			srcId = in.getInt();
			sid = in.getInt();
			uid = in.getInt();

			// A negative prefix is rejected before any allocation. A zero prefix sets cookie to
			// null, which matches how marshall encodes both a null and an empty cookie.
			short cookieLength = in.getShort();
			if (cookieLength < 0) {
				throw new InvalidProtocolData("byte buffer too short");
			} else if (cookieLength > 0) {
				cookie = new byte[cookieLength];
				in.get(cookie, 0, cookieLength);
			} else {
				cookie = null;
			}

			timestamp = in.getInt();
			sidTimestamp = in.getInt();
			PushHelper.unmarshallCollection(in, mediaProxyInfo, IpInfo.class);
			PushHelper.unmarshallCollection(in, videoProxyInfo, IpInfo.class);
		} catch (BufferUnderflowException e) {
			throw new InvalidProtocolData(e);
		} catch (InvalidProtocolData e) {
			throw e;
		}
	}

}
