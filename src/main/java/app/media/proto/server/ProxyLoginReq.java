package app.media.proto.server;

import com.yy.sdk.proto.IpInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Login request whose seq is reqId; field order in marshall and unmarshall must stay identical.
 */
public class ProxyLoginReq implements ProtoMessage {
	public int reqId;

	public int srcId;

	public int sid;

	public short flag;

	public int ip;

	public byte clientType;

	public int appId;

	public String cc;

	public String token;

	public int version;

	public long gid;


	@Override
	public ByteBuffer marshall(ByteBuffer arg0) {
		arg0.putInt(reqId);
		arg0.putInt(srcId);
		arg0.putInt(sid);
		// flag is 2 bytes and clientType is 1 byte; changing either width breaks the size() sum.
		arg0.putShort(flag);
		arg0.putInt(ip);
		arg0.put(clientType);
		arg0.putInt(appId);
		PushHelper.marshallString(arg0, cc);
		PushHelper.marshallString(arg0, token);
		arg0.putInt(version);
		arg0.putLong(gid);
		return arg0;
	}

	@Override
	public void unmarshall(ByteBuffer arg0) throws InvalidProtocolData {
		try {
			reqId = arg0.getInt();
			srcId = arg0.getInt();
			sid = arg0.getInt();
			flag = arg0.getShort();
			ip = arg0.getInt();
			clientType = arg0.get();
			appId = arg0.getInt();
			// cc and token use a short length prefix, which must match marshallString on the
			// writing side.
			cc = PushHelper.readShortString(arg0);
			token = PushHelper.readShortString(arg0);
			version = arg0.getInt();
			gid = arg0.getLong();
		} catch (BufferUnderflowException e) {
			// Stack trace is printed before wrapping, so underflows show in the log as well as
			// reaching the caller.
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
		// Fixed part: 4+4+4+2+4+1+4 = 23 bytes before the strings and 12 bytes after them.
		return 4 + 4 + 4 + 2 + 4 + 1 + 4 + PushHelper.calcStringMarshallSize(cc) + PushHelper.calcStringMarshallSize(token) + 4 + 8;
	}

	public String toString() {
		// Unsigned display for ids; ip is formatted through IpInfo.
		return new StringBuilder().append("mReqId:").append(this.reqId & 0xffffffffL).append(" mSrcId:").append(this.srcId & 0xffffffffL)
				.append(" mSid:").append(this.sid & 0xffffffffL).append(" mFlag:").append(this.flag).append(" mIp:").append(IpInfo.getIpString(this.ip))
				.append(" mClientType:").append(this.clientType).append(" mAppId:").append(this.appId).append(" cc:").append(this.cc).append(" token:")
				.append(this.token).append(" version:").append(this.version).append(" gid:").append(this.gid).toString();
	}
}
