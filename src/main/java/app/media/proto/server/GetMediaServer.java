/*
 * Defines a protocol message carrying a request id, source, uid, ip, sid, a short flag, app id,
 * two strings (cc and token), version, linkd ip and a 64-bit gid. marshall writes these fields in
 * declaration order, and unmarshall reads them back in that same order. size gives the byte count
 * that marshall writes, and seq maps onto reqId.
 */
package app.media.proto.server;

import com.yy.sdk.proto.IpInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetMediaServer implements ProtoMessage {
    /** 请求id */
    public int reqId;
    /** 源地址 */
    public int srcId;
    /** 发送用户 */
    public int uid;
    /** 发送用户的ip */
    public int ip;
    /** 发送用户的sid */
    public int sid;
    /**
     * Written and read as 2 bytes, unlike the 4-byte int fields around it.
     */
    public short flag;
    /**
     * 发送用户的appid
     */
    public int appId;
    public String cc;
    public String token;
    public int version;
    public int linkdIp;
    /**
     * The only 8-byte field, and the last one on the wire.
     */
    public long gid;


    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(reqId);
        buffer.putInt(srcId);
        buffer.putInt(uid);
        buffer.putInt(ip);
        buffer.putInt(sid);
        buffer.putShort(flag);
        buffer.putInt(appId);
        // Strings go through PushHelper, so their length depends on their value; size counts the
        // same two strings with calcStringMarshallSize.
        PushHelper.marshallString(buffer, cc);
        PushHelper.marshallString(buffer, token);
        buffer.putInt(version);
        buffer.putInt(linkdIp);
        buffer.putLong(gid);
        return buffer;
    }

    @Override
    public int seq() {
        return reqId;
    }

    @Override
    public void setSeq(int param) {
        this.reqId = param;
    }

    @Override
    public int size() {
        // The fixed part is 42 bytes: five ints (20), the short (2), appId (4), version and
        // linkdIp (8) and gid (8). The two strings are added on top.
        return 4 + 4 + 4 + 4 + 4 + 2 + 4 + PushHelper.calcStringMarshallSize(cc) + PushHelper.calcStringMarshallSize(token) + 4 + 4 + 8;
    }

    @Override
    public String toString() {
        // uid-style ids print as unsigned, ip prints through IpInfo.getIpString, and sid prints as
        // signed.
        return CommonUtils.appendLongCharTwo(CommonUtils.newBuilderStr("PReGetMediaServer{mReqId=").append(reqId & 0xFFFFFFFFL).append(", mSrcId=")
            .append(srcId & 0xFFFFFFFFL).append(", mUid=").append(uid & 0xFFFFFFFFL).append(", mIp=")
            .append(IpInfo.getIpString(ip)).append(", mSid=").append(sid).append(", mFlag=").append(flag)
            .append(", mAppId=").append(appId).append(", cc=").append(cc).append(", token=").append(token)
            .append(", version=").append(version).append(", linkdIP=").append(linkdIp).append(", gid="), gid, '}');
    }


    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            reqId = buffer.getInt();
            srcId = buffer.getInt();
            uid = buffer.getInt();
            ip = buffer.getInt();
            sid = buffer.getInt();
            flag = buffer.getShort();
            appId = buffer.getInt();
            // The strings are read with readShortString, cc first and then token.
            cc = PushHelper.readShortString(buffer);
            token = PushHelper.readShortString(buffer);
            version = buffer.getInt();
            linkdIp = buffer.getInt();
            gid = buffer.getLong();
        } catch (BufferUnderflowException e) {
            e.printStackTrace();
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 5576;
    }
}
