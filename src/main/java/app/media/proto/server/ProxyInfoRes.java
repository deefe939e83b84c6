package app.media.proto.server;

import com.yy.sdk.proto.IpInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Vector;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Reply carrying the cookie and two proxy lists; the cookie is written with a 2-byte length
 * prefix.
 */
public class ProxyInfoRes implements ProtoMessage {
	public short resCode;

	public int reqId;

	public int srcId;

	public int sid;

	public int uid;

	public byte[] cookie;

	public int timestamp;

	public int sidTimestamp;

	public Vector<IpInfo> mediaProxyInfo = new Vector<IpInfo>();

	public Vector<IpInfo> videoProxyInfo = new Vector<IpInfo>();

	@Override
	public ByteBuffer marshall(ByteBuffer arg0) {
		arg0.putShort(resCode);
		arg0.putInt(reqId);
		arg0.putInt(srcId);
		arg0.putInt(sid);
		arg0.putInt(uid);
		// A null or empty cookie is written as length 0 with no bytes following.
		if (cookie == null || cookie.length == 0) {
			arg0.putShort((short) 0);
		} else {
			// The cast truncates lengths above 32767, which makes the prefix disagree with the
			// bytes written.
			arg0.putShort((short) cookie.length);
			arg0.put(cookie, 0, cookie.length);
		}
		arg0.putInt(timestamp);
		arg0.putInt(sidTimestamp);
		arg0 = PushHelper.marshallCollection(arg0, mediaProxyInfo, IpInfo.class);
		return PushHelper.marshallCollection(arg0, videoProxyInfo, IpInfo.class);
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
		// timestamp and sidTimestamp.
		size += 4 + 4;
		size += PushHelper.calcCollectionMarshallSize(mediaProxyInfo);
		size += PushHelper.calcCollectionMarshallSize(videoProxyInfo);
		return size;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("mResCode:").append(this.resCode);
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
	public void unmarshall(ByteBuffer arg0) throws InvalidProtocolData {
		try {
			resCode = arg0.getShort();
			reqId = arg0.getInt();
			srcId = arg0.getInt();
			sid = arg0.getInt();
			uid = arg0.getInt();

			// Length is read signed, so a prefix of 32768 or more comes back negative and is
			// rejected.
			short cookieLength = arg0.getShort();
			if (cookieLength < 0) {
				throw new InvalidProtocolData("byte buffer too short");
			} else if (cookieLength > 0) {
				cookie = new byte[cookieLength];
				arg0.get(cookie, 0, cookieLength);
			} else {
				// A zero-length cookie decodes to null, not an empty array; this is symmetric with
				// marshall.
				cookie = null;
			}

			timestamp = arg0.getInt();
			sidTimestamp = arg0.getInt();
			// Lists are appended to the existing vectors, so reusing an instance accumulates
			// entries.
			PushHelper.unmarshallCollection(arg0, mediaProxyInfo, IpInfo.class);
			PushHelper.unmarshallCollection(arg0, videoProxyInfo, IpInfo.class);
		} catch (BufferUnderflowException e) {
			throw new InvalidProtocolData(e);
		} catch (InvalidProtocolData e) {
			throw e;
		}
	}

}
