/*
 * Reply carrying a map from int keys to AppUserInfoMap values, after a header of app id, platform,
 * sequence, a text message and a result code. Unlike the other headers here, the message sits
 * before resCode, and marshall keeps that same order so both directions agree.
 */
package app.buddy.remark;

import com.yy.sdk.protocol.userinfo.AppUserInfoMap;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetAppUserInfoMapAck implements ProtoMessage {
    public int appId;
    public int platform;
    public int seqId;
    public String information;
    public int resCode;
    public HashMap<Integer, AppUserInfoMap> userInfoMap = new HashMap();

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.platform = in.getInt();
            this.seqId = in.getInt();
            this.information = PushHelper.readShortString(in);
            this.resCode = in.getInt();
            // The map passed in is the one created with the object, so unmarshall fills that
            // instance rather than replacing it.
            PushHelper.unmarshallMap(in, this.userInfoMap, Integer.class, AppUserInfoMap.class);
        } catch (BufferUnderflowException ex) {
            throw new InvalidProtocolData(ex);
        }
    }

    public int size() {
        // The 16 bytes are appId, platform, seqId and resCode at 4 bytes each. The message and the
        // map are sized by PushHelper.
        return 16 + PushHelper.calcStringMarshallSize(this.information) + PushHelper.calcMapMarshallSize(this.userInfoMap);
    }

    public int uri() {
        return 51741;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.platform);
        out.putInt(this.seqId);
        PushHelper.marshallString(out, this.information);
        out.putInt(this.resCode);
        PushHelper.marshallMap(out, this.userInfoMap, AppUserInfoMap.class);
        return out;
    }
}
