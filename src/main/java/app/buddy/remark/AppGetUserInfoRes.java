/*
 * Wire form of a reply that maps Integer keys to AppUserInfoMap records. marshall writes myUid,
 * rescode and seqId as three ints and then the map, and unmarshall reads them back in that same
 * order, so the two methods must change together. size() returns the byte count marshall will
 * write, so a caller can size the buffer first. seq and setSeq expose seqId.
 */
package app.buddy.remark;

import com.yy.sdk.protocol.userinfo.AppUserInfoMap;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AppGetUserInfoRes implements ProtoMessage {
    public HashMap<Integer, AppUserInfoMap> infos = new HashMap();
    public int myUid;
    public int rescode;
    public int seqId;

    @Override
    public int uri() {
        return 518941;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.myUid);
        out.putInt(this.rescode);
        out.putInt(this.seqId);
        // The map goes last, after the fixed 12-byte header, and unmarshall expects it there.
        PushHelper.marshallMap(out, this.infos, AppUserInfoMap.class);
        return out;
    }

    @Override
    public int size() {
        // 12 is the three 4-byte ints; the map's share comes from PushHelper, which keeps it in
        // step with marshallMap.
        return PushHelper.calcMapMarshallSize(this.infos) + 12;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.myUid = in.getInt();
            this.rescode = in.getInt();
            this.seqId = in.getInt();
            // Decoded entries are put into the existing infos map rather than into a fresh one.
            PushHelper.unmarshallMap(in, this.infos, Integer.class, AppUserInfoMap.class);
        } catch (BufferUnderflowException e) {
            // A short buffer is reported as InvalidProtocolData, the checked error this method
            // declares.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_AppGetUserInfoRes myUid:");
        sb.append(this.myUid);
        sb.append(",size:");
        sb.append(this.infos.size());
        sb.append(",infos:");
        sb.append(this.infos);
        return sb.toString();
    }
}
