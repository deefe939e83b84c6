/*
 * Encodes a client version check request carrying app, OS, device, language, channel and version
 * details plus a string map of extra info. marshall writes fixed-width ints and a zero short
 * between length-prefixed strings, and size() adds up the same pieces. toString renders every
 * field, printing the zero short as language=0.
 */
package app.versioncheck;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloCheckVersionReq implements ProtoMessage {
    public String channel;
    public Map<String, String> extInfo = new HashMap();
    public int appId;
    public String lang;
    public String osVersion;
    public String phoneBrand;
    public int seqId;
    public String versionName;
    public int os;
    public int versionCode;

    public ByteBuffer marshall(ByteBuffer out) {
        // The order here is the wire layout and differs from field declaration order: seqId, lang,
        // os, channel, a zero short, appId, versionCode, versionName, phoneBrand, osVersion,
        // extInfo.
        out.putInt(this.seqId);
        PushHelper.marshallString(out, this.lang);
        out.putInt(this.os);
        PushHelper.marshallString(out, this.channel);
        // Always writes 0 as a 2-byte value; toString reports it as language=0.
        out.putShort((short) 0);
        out.putInt(this.appId);
        out.putInt(this.versionCode);
        PushHelper.marshallString(out, this.versionName);
        PushHelper.marshallString(out, this.phoneBrand);
        PushHelper.marshallString(out, this.osVersion);
        PushHelper.marshallMap(out, this.extInfo, String.class);
        return out;
    }

    public int uri() {
        return 156183;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public int size() {
        // The literals 2, 4 and 4 match the zero short, appId and versionCode; seqId and os have
        // no literal of their own beyond the two 4 arguments passed with lang to
        // CommonUtils.computeLengthSum.
        return (PushHelper.calcMapMarshallSize(this.extInfo) + (((((PushHelper.calcStringMarshallSize(this.osVersion) + ((((CommonUtils.computeLengthSum(this.lang, 4, 4) + PushHelper.calcStringMarshallSize(this.channel)) + 2) + 4) + 4) + PushHelper.calcStringMarshallSize(this.versionName)) + PushHelper.calcStringMarshallSize(this.phoneBrand))))));
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
    }

    public String toString() {
        StringBuilder res = CommonUtils.newBuilderStr("PHelloCheckVersion{seqId=");
        res.append(this.seqId);
        res.append(", lang='");
        CommonUtils.appendStrCharStr(res, this.lang, '\'', ", os=");
        res.append(this.os);
        res.append(", channel='").append(this.channel).append('\'');
        res.append(", language=").append(0);
        res.append(", appId=").append(this.appId);
        res.append(", versionCode=").append(this.versionCode);
        res.append(", versionName='");
        CommonUtils.appendStrCharStr(res, this.versionName, '\'', ", phoneBrand='");
        CommonUtils.appendStrCharStr(res, this.phoneBrand, '\'', ", osVersion='");
        CommonUtils.appendStrCharStr(res, this.osVersion, '\'', ", extInfo=");
        CommonUtils.mapToStringBuilder(res, this.extInfo, '}');
        return res.toString();
    }
}
