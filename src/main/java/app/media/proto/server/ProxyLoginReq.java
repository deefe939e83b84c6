/*
 * Builds and parses a proxy login request. The layout is three int ids, a short flag, an int IPv4
 * address, a client-type byte and an app id, then the cc and token strings, then version and group
 * id. marshall, unmarshall and size follow that same order, with both strings carried by
 * PushHelper's string helpers. reqId backs seq and setSeq.
 */
package app.media.proto.server;

import com.yy.sdk.proto.IpInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ProxyLoginReq implements ProtoMessage {
	public int reqId;

	public int srcId;

	public int sid;

	public short flag;

	/**
	 * toString renders this through IpInfo.getIpString instead of printing the raw int.
	 */
	public int ip;

	public byte clientType;

	public int appId;

	public String cc;

	public String token;

	public int version;

	public long gid;


	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(reqId);
		out.putInt(srcId);
		out.putInt(sid);
		out.putShort(flag);
		out.putInt(ip);
		out.put(clientType);
		out.putInt(appId);
		// cc is written before token. unmarshall reads them back with readShortString in the same
		// order, and size counts each with calcStringMarshallSize.
		PushHelper.marshallString(out, cc);
		PushHelper.marshallString(out, token);
		out.putInt(version);
		out.putLong(gid);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		try {
			reqId = in.getInt();
			srcId = in.getInt();
			sid = in.getInt();
			flag = in.getShort();
			ip = in.getInt();
			clientType = in.get();
			appId = in.getInt();
			cc = PushHelper.readShortString(in);
			token = PushHelper.readShortString(in);
			version = in.getInt();
			gid = in.getLong();
		} catch (BufferUnderflowException e) {
			// The stack trace is printed before wrapping, so a truncated buffer is both logged and
			// reported as InvalidProtocolData.
			e.printStackTrace();
			throw new InvalidProtocolData(e);
		}
	}

	@Override
	public int uri() {
		return 5064;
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
	public int size() {
		// 4+4+4+2+4+1+4 = 23 fixed bytes come before the two strings and 4+8 = 12 after them, for
		// 35 bytes plus the encoded size of each string.
		return 4 + 4 + 4 + 2 + 4 + 1 + 4 + PushHelper.calcStringMarshallSize(cc) + PushHelper.calcStringMarshallSize(token) + 4 + 8;
	}

	public String toString() {
		return new StringBuilder().append("mReqId:").append(this.reqId & 0xffffffffL).append(" mSrcId:").append(this.srcId & 0xffffffffL)
				.append(" mSid:").append(this.sid & 0xffffffffL).append(" mFlag:").append(this.flag).append(" mIp:").append(IpInfo.getIpString(this.ip))
				.append(" mClientType:").append(this.clientType).append(" mAppId:").append(this.appId).append(" cc:").append(this.cc).append(" token:")
				.append(this.token).append(" version:").append(this.version).append(" gid:").append(this.gid).toString();
	}
}
