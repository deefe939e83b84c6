/*
 * Carries a call's media server assignment: source id, pip uid, timestamp, an optional cookie and
 * two lists of proxy addresses, one for media and one for video. marshall and unmarshall read and
 * write the same field order, and size predicts exactly how many bytes marshall writes. The
 * Parcelable methods reuse that binary form: writeToParcel stores the marshalled bytes behind a
 * length, and readFromParcel unmarshalls them again. getMediaServerInfo turns the data into the
 * MediaServerInfo type used elsewhere.
 */
package com.yy.sdk.proto.call;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.sdk.proto.IpInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

import app.media.server.MediaServerInfo;
import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PYYMediaServerInfo implements Marshallable, Parcelable {
    public static final Creator<PYYMediaServerInfo> CREATOR = new ParcelCreator();
    /**
     * On the wire, null and a zero-length array look the same (length 0), and unmarshall turns
     * both back into null.
     */
    public byte[] mCookie;
    /**
     * Created empty so that unmarshall can fill it in place and marshall never meets null.
     */
    public Vector<IpInfo> mMediaProxyInfo = new Vector();
    public int mPipUid;
    public int mSrcId;
    public int mTimestamp;
    public Vector<IpInfo> mVideoProxyInfo = new Vector();

    static class ParcelCreator implements Creator<PYYMediaServerInfo> {
        ParcelCreator() {
        }

        @Override
        public PYYMediaServerInfo createFromParcel(Parcel source) {
            return new PYYMediaServerInfo(source);
        }

        @Override
        public PYYMediaServerInfo[] newArray(int size) {
            return new PYYMediaServerInfo[size];
        }
    }

    public PYYMediaServerInfo() {
    }

    private PYYMediaServerInfo(Parcel source) {
        readFromParcel(source);
    }

    /**
     * Copies each proxy entry into a new svcapi IpInfo, media proxies into msIps and video proxies
     * into vsIps. The cookie array itself is shared with the result, not copied.
     */
    public MediaServerInfo getMediaServerInfo() {
        MediaServerInfo info = new MediaServerInfo();
        info.srcId = this.mSrcId;
        info.pipUid = this.mPipUid;
        info.timestamp = this.mTimestamp;
        info.cookie = this.mCookie;
        Iterator<IpInfo> iterator = this.mMediaProxyInfo.iterator();
        while (iterator.hasNext()) {
            IpInfo pyy = iterator.next();
            sg.bigo.svcapi.proto.IpInfo ipinfo = new sg.bigo.svcapi.proto.IpInfo();
            ipinfo.ip = pyy.getIP();
            ipinfo.tcpPorts = pyy.getTcpPorts();
            ipinfo.udpPorts = pyy.getUdpPorts();
            info.msIps.add(ipinfo);
        }
        iterator = this.mVideoProxyInfo.iterator();
        while (iterator.hasNext()) {
            IpInfo pyy = iterator.next();
            sg.bigo.svcapi.proto.IpInfo ipinfo = new sg.bigo.svcapi.proto.IpInfo();
            ipinfo.ip = pyy.getIP();
            ipinfo.tcpPorts = pyy.getTcpPorts();
            ipinfo.udpPorts = pyy.getUdpPorts();
            info.vsIps.add(ipinfo);
        }
        return info;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.mSrcId);
        out.putInt(this.mPipUid);
        out.putInt(this.mTimestamp);
        if (this.mCookie == null) {
            out.putShort((short) 0);
        } else {
            out.putShort((short) this.mCookie.length);
            out.put(this.mCookie, 0, this.mCookie.length);
        }
        out = PushHelper.marshallCollection(out, this.mMediaProxyInfo, IpInfo.class);
        return PushHelper.marshallCollection(out, this.mVideoProxyInfo, IpInfo.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Expects the length int followed by the byte array, as written by writeToParcel. A malformed
     * payload is only logged, so fields read before the failure keep their new values and later
     * ones keep their old values.
     */
    public void readFromParcel(Parcel source) {
        byte[] b = new byte[source.readInt()];
        source.readByteArray(b);
        try {
            unmarshall(ByteBuffer.wrap(b));
        } catch (InvalidProtocolData e) {
            e.printStackTrace();
        }
    }

    @Override
    public int size() {
        // 14 = three 4-byte ints plus the 2-byte cookie length. With a 10-byte cookie the fixed
        // part is 24.
        int i = 14;
        if (this.mCookie != null) {
            i = 14 + this.mCookie.length;
        }
        // This must equal the bytes marshall writes, because writeToParcel wraps a buffer of
        // exactly this length. A smaller value makes marshall overflow that buffer.
        return PushHelper.calcCollectionMarshallSize(this.mVideoProxyInfo) + (PushHelper.calcCollectionMarshallSize(this.mMediaProxyInfo) + i);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("mSrcId:");
        // Masking prints the id as unsigned, so a stored -1 shows as 4294967295. The timestamp is
        // printed signed.
        sb.append(((long) this.mSrcId) & 4294967295L);
        sb.append(" mPipUid:");
        sb.append(((long) this.mPipUid) & 4294967295L);
        sb.append(" mTimestamp:");
        sb.append(this.mTimestamp);
        sb.append(" mCookie.len:");
        sb.append(this.mCookie == null ? 0 : this.mCookie.length);
        if (!(this.mCookie == null || this.mCookie.length <= 0)) {
            sb.append(" mCookie:");
            sb.append(Arrays.toString(this.mCookie));
        }
        sb.append(" mMediaProxyInfo.len:");
        sb.append(this.mMediaProxyInfo == null ? 0 : this.mMediaProxyInfo.size());
        sb.append(" ");
        if (this.mMediaProxyInfo != null) {
            Iterator<IpInfo> iterator = this.mMediaProxyInfo.iterator();
            while (iterator.hasNext()) {
                sb.append(iterator.next().toString());
            }
            sb.append("\n");
        }
        sb.append(" mVideoProxyInfo.len:");
        sb.append(this.mVideoProxyInfo == null ? 0 : this.mVideoProxyInfo.size());
        if (this.mVideoProxyInfo != null) {
            Iterator<IpInfo> iterator2 = this.mVideoProxyInfo.iterator();
            while (iterator2.hasNext()) {
                sb.append(iterator2.next().toString());
            }
            sb.append("\n");
        }
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.mSrcId = in.getInt();
            this.mPipUid = in.getInt();
            this.mTimestamp = in.getInt();
            // The length is read as a signed short, so a value with the high bit set arrives
            // negative and is rejected below.
            int cookieLen = in.getShort();
            if (cookieLen < 0) {
                throw new InvalidProtocolData("PYYMediaServerInfo cookie too short");
            } else if (cookieLen > 0) {
                this.mCookie = new byte[cookieLen];
                in.get(this.mCookie);
            } else {
                this.mCookie = null;
            }
            // The media list is read before the video list, matching the order in marshall.
            PushHelper.unmarshallCollection(in, this.mMediaProxyInfo, IpInfo.class);
            PushHelper.unmarshallCollection(in, this.mVideoProxyInfo, IpInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int size = size();
        // ByteBuffer.wrap starts in big-endian order, so the parcel holds the same byte order that
        // unmarshall reads back.
        byte[] cache = new byte[size];
        marshall(ByteBuffer.wrap(cache));
        dest.writeInt(size);
        dest.writeByteArray(cache);
    }
}
