/*
 * Carries a response that mixes ints with strings on the wire: four ints, an information string,
 * two more ints, then three crown image URL strings. marshall writes that sequence and unmarshall
 * reads it back in the same order. size adds the fixed int bytes to each string's marshalled
 * length as reported by PushHelper. seqId links the response to its request through seq and
 * setSeq.
 */
package app.buddy.remark;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetAvatarHelloListRes implements ProtoMessage {
    private static final int URI = 774788;
    public int uid;
    public int appId;
    public int seqId;
    public int resCode;
    public String information;
    public int type;
    public int displayType;
    public String crownImgUrl1;
    public String crownImgUrl2;
    public String crownImgUrl3;

    public int uri() {
        return URI;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        // Strings go through PushHelper.marshallString, and size uses the matching
        // calcStringMarshallSize, so the encoded bytes and the reported size stay in step.
        PushHelper.marshallString(out, this.information);
        out.putInt(this.type);
        out.putInt(this.displayType);
        PushHelper.marshallString(out, this.crownImgUrl1);
        PushHelper.marshallString(out, this.crownImgUrl2);
        PushHelper.marshallString(out, this.crownImgUrl3);
        return out;
    }

    public int size() {
        // The fixed part is six ints (uid, appId, seqId, resCode, type, displayType), so 6 × 4 =
        // 24 bytes. The four strings then add their own marshalled sizes.
        return 24 + PushHelper.calcStringMarshallSize(this.information) + PushHelper.calcStringMarshallSize(this.crownImgUrl1) + PushHelper.calcStringMarshallSize(this.crownImgUrl2) + PushHelper.calcStringMarshallSize(this.crownImgUrl3);
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.uid = in.getInt();
        this.appId = in.getInt();
        this.seqId = in.getInt();
        this.resCode = in.getInt();
        // The string is decoded between the int groups, so where type and displayType begin
        // depends on how many bytes information took. A wrong string length shifts every later
        // read.
        this.information = PushHelper.readShortString(in);
        this.type = in.getInt();
        this.displayType = in.getInt();
        this.crownImgUrl1 = PushHelper.readShortString(in);
        this.crownImgUrl2 = PushHelper.readShortString(in);
        this.crownImgUrl3 = PushHelper.readShortString(in);
    }

    public String toString() {
        return CommonUtils.appendStrChar(CommonUtils.newBuilderStr("PCS_GetAvatarHelloListRes{mUid=").append(this.uid).append(", mAppid=").append(this.appId).append(", mSeqid=").append(this.seqId).append(", mRescode=").append(this.resCode).append(", mInformation=").append(this.information).append(", mType=").append(this.type).append(", mDisplayType=").append(this.displayType).append(", mCrownImgUrl1=").append(this.crownImgUrl1).append(", mCrownImgUrl2=").append(this.crownImgUrl2).append(", mCrownImgUrl3="), this.crownImgUrl3, '}');
    }
}
