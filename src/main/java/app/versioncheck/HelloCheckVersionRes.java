/*
 * Decodes the server's answer to a version check: versionCode, minimum, url, lang, JSON data, a
 * reserved int and a short language value. unmarshall reads them in a fixed order and turns a
 * buffer that runs out into InvalidProtocolData.
 */
package app.versioncheck;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloCheckVersionRes implements ProtoMessage {
    public String jsonData;
    public short language;
    public String lang;
    public int minimum;
    public int reserved;
    public int seqId;
    public String url;
    public int versionCode;

    public ByteBuffer marshall(ByteBuffer out) {
        return null;
    }

    public int uri() {
        return 156439;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public int size() {
        return 0;
    }

    /**
     * Fields are assigned as they are read, so on failure the earlier ones keep their new values:
     * with a 10-byte buffer, seqId and versionCode take 8 bytes, getInt for minimum finds 2 left
     * and throws BufferUnderflowException, which becomes InvalidProtocolData.
     */
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.versionCode = in.getInt();
            this.minimum = in.getInt();
            // Strings use PushHelper.readShortString; only BufferUnderflowException is converted,
            // and any other exception thrown here passes through unchanged.
            this.url = PushHelper.readShortString(in);
            this.lang = PushHelper.readShortString(in);
            this.jsonData = PushHelper.readShortString(in);
            this.reserved = in.getInt();
            // language is read last as a 2-byte signed short.
            this.language = in.getShort();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        StringBuilder res = CommonUtils.newBuilderStr("PHelloCheckVersionRes{seqId=");
        res.append(this.seqId);
        res.append(", versionCode=").append(this.versionCode);
        res.append(", minimum=").append(this.minimum);
        res.append(", url='");
        CommonUtils.appendStrCharStr(res, this.url, '\'', ", lang='");
        CommonUtils.appendStrCharStr(res, this.lang, '\'', ", jsonData='");
        CommonUtils.appendStrCharStr(res, this.jsonData, '\'', ", reserved=");
        CommonUtils.appendIntCharTwo(res.append(this.reserved).append(", language="), this.language, '}');
        return res.toString();
    }
}
