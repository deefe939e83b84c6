/*
 * Encodes an outgoing report carrying user and device details, a description, a title, picture
 * URLs and extra key-value pairs as a binary request. marshall writes the fields into a
 * caller-supplied ByteBuffer in a fixed wire order, and size() predicts how many bytes that takes,
 * so the two must change together. The packet is send-only, so unmarshall always throws. seq() and
 * setSeq() read and write seqId, which is also the second int written, so a sequence number set by
 * the caller ends up in the payload.
 */
package app.proto.pcs;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;

public class BugStatReportPacket implements ProtoMessage {
    public String appVersion;
    public int appId;
    public int clientIp;
    public byte descType;
    public String descInfo;
    public HashMap<String, String> extraInfo = new HashMap();
    public long helloId;
    public String deviceModel;
    public String osVersion;
    public ArrayList<String> picUrls = new ArrayList();
    public String phoneNo;
    public int seqId;
    public String title;
    public int timestamp;
    public int uid;

    /**
     * The first five puts are fixed width, four ints and one long, 24 bytes in all. PushHelper
     * writes the strings, the list and the map between and after them, so reordering any line
     * changes the layout the receiver expects.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        out.putInt(this.seqId);
        out.putInt(this.appId);
        out.putInt(this.clientIp);
        out.putLong(this.helloId);
        PushHelper.marshallString(out, this.phoneNo);
        PushHelper.marshallString(out, this.appVersion);
        PushHelper.marshallString(out, this.deviceModel);
        PushHelper.marshallString(out, this.osVersion);
        out.putInt(this.timestamp);
        out.put(this.descType);
        PushHelper.marshallString(out, this.descInfo);
        // A constant byte written between descInfo and title; toString prints the same value as
        // mobileOsType.
        out.put((byte) 2);
        PushHelper.marshallString(out, this.title);
        PushHelper.marshallCollection(out, this.picUrls, String.class);
        PushHelper.marshallMap(out, this.extraInfo, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return 457;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    /**
     * Sums the pieces marshall writes: 24 for the leading ints and long, 4 and 1 for timestamp and
     * descType, and PushHelper's measure for each string, the list and the map. descInfo's size is
     * folded in through CommonUtils.addStringSize together with a further 1. A field added to
     * marshall needs a matching term here.
     */
    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extraInfo) + PushHelper.calcCollectionMarshallSize(this.picUrls) + PushHelper.calcStringMarshallSize(this.title)
                + CommonUtils.addStringSize(this.descInfo, PushHelper.calcStringMarshallSize(this.phoneNo) + 24 + PushHelper.calcStringMarshallSize(this.appVersion)
                        + PushHelper.calcStringMarshallSize(this.deviceModel) + PushHelper.calcStringMarshallSize(this.osVersion) + 4 + 1, 1);
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_BugStatReport{uid=");
        sb.append(this.uid);
        sb.append(", seqId=");
        sb.append(this.seqId);
        sb.append(", appId=");
        sb.append(this.appId);
        sb.append(", clientIp=");
        sb.append(this.clientIp);
        sb.append(", helloId=");
        sb.append(this.helloId);
        sb.append(", phoneNo='");
        CommonUtils.appendStrCharStr(sb, this.phoneNo, '\'', ", appVersion='");
        CommonUtils.appendStrCharStr(sb, this.appVersion, '\'', ", deviceModel='");
        CommonUtils.appendStrCharStr(sb, this.deviceModel, '\'', ", osVersion='");
        CommonUtils.appendStrCharStr(sb, this.osVersion, '\'', ", timestamp=");
        sb.append(this.timestamp);
        sb.append(", descType=");
        sb.append(this.descType);
        sb.append(", descInfo='");
        sb.append(this.descInfo);
        sb.append('\'');
        sb.append(", mobileOsType=");
        sb.append(2);
        sb.append(", title='");
        CommonUtils.appendStrCharStr(sb, this.title, '\'', ", picUrl=");
        sb.append(this.picUrls);
        sb.append(", extraInfo=");
        return CommonUtils.hashMapToString(sb, this.extraInfo, '}');
    }
}
