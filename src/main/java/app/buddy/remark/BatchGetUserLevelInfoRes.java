/*
 * Decodes a response made of a sequence number, a result code and two maps keyed by integer: one
 * maps to UserLevelInfo values and the other to single bytes. unmarshall fills these fields in a
 * fixed order. marshall writes nothing and size reports zero, so the class serves only for
 * decoding. seqId backs seq and setSeq so the response can be matched with its request.
 */
package app.buddy.remark;

import com.yy.sdk.protocol.userinfo.UserLevelInfo;

import java.nio.ByteBuffer;
import java.util.HashMap;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BatchGetUserLevelInfoRes implements ProtoMessage {
    private static final int URI = 131467;
    public int seqId;
    public int resCode;
    /**
     * Both maps are created at construction and handed to unmarshall as decode targets, so they
     * are non-null unless a caller reassigns them.
     */
    public HashMap<Integer, UserLevelInfo> levelInfos = new HashMap<>();
    public HashMap<Integer, Byte> openLevels = new HashMap<>();

    public int uri() {
        return URI;
    }

    // Only decoded; nothing is written when marshalling.
    public ByteBuffer marshall(ByteBuffer out) {
        return out;
    }

    public int size() {
        return 0;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // The reads follow the wire layout: two ints (8 bytes), then the level-info map, then the
        // byte map. Reordering these lines would misread every field after the change.
        this.seqId = in.getInt();
        this.resCode = in.getInt();
        PushHelper.unmarshallMap(in, this.levelInfos, Integer.class, UserLevelInfo.class);
        PushHelper.unmarshallMap(in, this.openLevels, Integer.class, Byte.class);
    }

    public String toString() {
        return CommonUtils.hashMapToString(CommonUtils.newBuilderStr("PCS_BatchGetUserLevelInfoRes{seqId=").append(this.seqId).append(", resCode=").append(this.resCode).append(", map_uid2levelInfo=").append(this.levelInfos).append(", map_uid2OpenLv="), this.openLevels, '}');
    }
}
