/*
 * Defines a protocol message that carries a request id, source id, sid and uid, followed by two
 * IpInfo lists: media proxies first, then video proxies. marshall, size and unmarshall all follow
 * the same field order. seq and setSeq map onto reqId, so the sequence id is the first int on the
 * wire.
 */
package app.media.proto.server;

import com.yy.sdk.proto.IpInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Vector;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetMediaProxyInfo implements ProtoMessage {

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // This order must match unmarshall: four 4-byte ints, then the media list, then the video
        // list.
        out.putInt(reqId);
        out.putInt(srcId);
        out.putInt(sid);
        out.putInt(uid);
        return PushHelper.marshallCollection(PushHelper.marshallCollection(out, mediaProxyInfo, IpInfo.class), videoProxyInfo, IpInfo.class);
    }

    @Override
    public int seq() {
        return reqId;
    }

    @Override
    public void setSeq(int param) {
        reqId = param;
    }

    @Override
    public int size() {
        // 16 bytes cover the four ints, plus each list's marshalled size; marshall needs a buffer
        // with at least this much room.
        return 4 + 4 + 4 + 4 + PushHelper.calcCollectionMarshallSize(mediaProxyInfo) + PushHelper.calcCollectionMarshallSize(videoProxyInfo);
    }

    @Override
    public String toString(){
        StringBuilder builder = CommonUtils.newBuilderStr("mReqId:");
        // Masking prints the int as unsigned, so -1 shows as 4294967295.
        builder.append(0xFFFFFFFFL & reqId);
        builder.append("mSrcId:");
        builder.append(0xFFFFFFFFL & srcId);
        builder.append("mSid:");
        builder.append(0xFFFFFFFFL & sid);
        builder.append("mUid:");
        builder.append(0xFFFFFFFFL & uid);
        // A null list prints as size 0 with no entries.
        builder.append(" mMediaProxyInfo.size:").append(mediaProxyInfo == null ? 0 : mediaProxyInfo.size()).append(",");
        if (mediaProxyInfo != null){
            for (IpInfo mediaInfo : mediaProxyInfo){
                builder.append(mediaInfo.toString());
            }
        }
        builder.append("\n");
        builder.append(" mVideoProxyInfo.size:").append(videoProxyInfo == null ? 0 : videoProxyInfo.size()).append(",");
        if (videoProxyInfo != null){
            for (IpInfo videoInfo : videoProxyInfo){
                builder.append(videoInfo.toString());
            }
        }

        return builder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer out) throws InvalidProtocolData {
        try {
            reqId = out.getInt();
            srcId = out.getInt();
            sid = out.getInt();
            uid = out.getInt();
            // The lists are read through the existing Vector fields, right after the four ints.
            PushHelper.unmarshallCollection(out, mediaProxyInfo, IpInfo.class);
            PushHelper.unmarshallCollection(out, videoProxyInfo, IpInfo.class);
        } catch (BufferUnderflowException e) {
            e.printStackTrace();
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 5832;
    }

    /**
     * 请求id
     */
    public int reqId;
    /**
     * 源地址
     */
    public int srcId;
    /**
     * 发送用户的sid
     */
    public int sid;
    /**
     * 发送用户
     */
    public int uid;
    //媒体流代理Ip
    public Vector<IpInfo> mediaProxyInfo = new Vector<>();
    //视频流代理Ip
    public Vector<IpInfo> videoProxyInfo = new Vector<>();

}
