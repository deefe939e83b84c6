/*
 * Encodes and decodes a 20-byte response of resCode, extra, a long telNo and pin, in that order.
 * It has no sequence field, so seq returns 0 and setSeq does nothing.
 */
package app.buddy.remark;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UpdateTelGetPinRes implements ProtoMessage {
    public int resCode;
    public int extra;
    public long telNo;
    public int pin;

    public int uri() {
        return 137757;
    }

    public int seq() {
        return 0;
    }

    public void setSeq(int seq) {
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.resCode);
        out.putInt(this.extra);
        out.putLong(this.telNo);
        out.putInt(this.pin);
        return out;
    }

    public int size() {
        // Three ints and one long gives 3 × 4 + 8 = 20.
        return 20;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.resCode = in.getInt();
        this.extra = in.getInt();
        this.telNo = in.getLong();
        this.pin = in.getInt();
    }

    public String toString() {
        // The text includes resCode, telNo and pin but leaves out extra.
        return CommonUtils.newBuilderStr("PUpdateTelGetPINRes resCode=").append(this.resCode).append(", telNo=").append(this.telNo).append(", pin=").append(this.pin).toString();
    }
}
