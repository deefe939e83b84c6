/*
 * Encodes a report of the client's version as four ints: seqId, os, appId and versionCode.
 */
package app.versioncheck;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UploadVersionReq implements ProtoMessage {
    public int appId;
    public int os;
    public int seqId;
    public int versionCode;

    public ByteBuffer marshall(ByteBuffer out) {
        // seqId leads, then os before appId; reordering these lines changes the 16-byte layout.
        out.putInt(this.seqId);
        out.putInt(this.os);
        out.putInt(this.appId);
        out.putInt(this.versionCode);
        return out;
    }

    public int uri() {
        return 158743;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public int size() {
        // Fixed at 16 bytes: four 4-byte ints, whatever the field values.
        return 16;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
    }

    public String toString() {
        // Lists the fields in wire order, passing '}' to CommonUtils.appendIntCharTwo after
        // versionCode.
        StringBuilder res = CommonUtils.newBuilderStr("PCS_UploadVersion{seqId=");
        res.append(this.seqId);
        res.append(", os=").append(this.os);
        res.append(", appId=").append(this.appId);
        CommonUtils.appendIntCharTwo(res.append(", versionCode="), this.versionCode, '}');
        return res.toString();
    }
}
