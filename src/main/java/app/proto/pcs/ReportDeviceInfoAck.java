/*
 * Encodes and decodes the acknowledgement of a device-info report. The layout is four ints (appId,
 * seqId, reserved, resCode) followed by an information string. marshall and unmarshall walk the
 * same order, and size counts the ints as 16 bytes plus PushHelper's size for the string.
 */
package app.proto.pcs;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ReportDeviceInfoAck implements ProtoMessage {
    public int appId;
    public int seqId;
    /**
     * Written and read on the wire like the other ints, but left out of toString.
     */
    public int reserved;
    public int resCode;
    public String information;

    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(this.information) + 16;
    }

    @Override
    public int uri() {
        return 6788;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Fields are read in exactly the order marshall writes them, so the string is read only
        // after all four ints.
        this.appId = byteBuffer.getInt();
        this.seqId = byteBuffer.getInt();
        this.reserved = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
        this.information = PushHelper.readShortString(byteBuffer);
    }

    public String toString() {
        return new StringBuilder()
                .append("PCS_ReportUserDeviceInfoAck : appId = ").append(this.appId)
                .append(", seqId = ").append(this.seqId)
                .append(", rescode = ").append(this.resCode)
                .append(", information = ").append(this.information)
                .toString();
    }


    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.putInt(this.reserved);
        out.putInt(this.resCode);
        PushHelper.marshallString(out, this.information);
        return out;
    }
}
