/*
 * Encodes and decodes a fixed-layout message of appId, a 64-bit seq, uid, encode, the reserve
 * string and a trailing extra int. marshall and unmarshall walk the fields in that same order, and
 * size() must stay in step with both.
 */
package app.buddy.remark;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BuddyRemarkDetailReq implements ProtoMessage {
    public int appId;
    public int encode;
    public int extra;
    public String reserve = "";
    public long seq;
    public int uid;

    @Override
    public int seq() {
        // Only the low 32 bits survive, so a seq of 4294967297 is reported as 1.
        return (int) this.seq;
    }

    @Override
    public void setSeq(int seq) {
        this.seq = (long) seq;
    }

    @Override
    public int size() {
        // The 24 fixed bytes are appId, uid, encode and extra at 4 each, plus 8 for seq;
        // PushHelper supplies the size of the reserve string.
        return 24 + PushHelper.calcStringMarshallSize(this.reserve);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putLong(this.seq);
        out.putInt(this.uid);
        out.putInt(this.encode);
        PushHelper.marshallString(out, this.reserve);
        out.putInt(this.extra);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.appId = in.getInt();
        this.seq = in.getLong();
        this.uid = in.getInt();
        this.encode = in.getInt();
        this.reserve = PushHelper.readShortString(in);
        this.extra = in.getInt();
    }

    @Override
    public int uri() {
        return 14724;
    }
}
