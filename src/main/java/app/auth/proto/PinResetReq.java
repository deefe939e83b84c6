/*
 * Send-only request to reset a password with a PIN code: app id, sequence id, phone number, PIN,
 * new salt, encrypted password and user name. marshall writes the fields in order, and unmarshall
 * throws UnsupportedOperationException. seqId doubles as the message sequence number through seq
 * and setSeq.
 */
package app.auth.proto;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import app.util.CommonUtils;

public class PinResetReq implements ProtoMessage {
    public int appId;
    public int seqId;
    public long telNo;
    public String pinCode;
    public String newSalt;
    public String encryptedPasswd;
    public String userName;

    /**
     * Marshall this message to buffer.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(appId);
        buffer.putInt(seqId);
        buffer.putLong(telNo);
        PushHelper.marshallString(buffer, pinCode);
        PushHelper.marshallString(buffer, newSalt);
        PushHelper.marshallString(buffer, encryptedPasswd);
        PushHelper.marshallString(buffer, userName);
        return buffer;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    /**
     * Calculate the size of marshalled data.
     */
    @Override
    public int size() {
        // The constant 16 is appId (4 bytes), seqId (4) and telNo (8).
        return 16 + PushHelper.calcStringMarshallSize(pinCode)
                + PushHelper.calcStringMarshallSize(newSalt)
                + PushHelper.calcStringMarshallSize(encryptedPasswd)
                + PushHelper.calcStringMarshallSize(userName);
    }

    @Override
    public int uri() {
        return 511745;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("appId=");
        sb.append(appId);
        sb.append(", seqId=");
        // Widening to long and masking prints seqId as unsigned, so -2 shows as 4294967294.
        sb.append(Long.valueOf(((long) seqId) & 0xFFFFFFFFL));
        sb.append(", telNo=");
        sb.append(telNo);
        sb.append(", pinCode=");
        sb.append(pinCode);
        sb.append(", newSalt= ");
        sb.append(newSalt);
        // Only the encrypted password's length is logged, not its content.
        sb.append(", encryptedPasswd len=");
        sb.append(encryptedPasswd.length());
        sb.append(", userName=");
        sb.append(userName);
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }
}
