/*
 * Request to change a password: app id and sequence, then two byte arrays holding the old and new
 * password hashes, a new salt string and an operation type int. Each variable part goes through
 * PushHelper. unmarshall, marshall and size() must keep the same order: the ints, old hash, new
 * hash, salt, then opType.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UpdatePasswordReq implements ProtoMessage {
    public int appId;
    public byte[] oldPasswdMd5;
    public byte[] passwdMd5;
    public String newSalt;
    public int opType;
    public int seqId;

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.appId = in.getInt();
            this.seqId = in.getInt();
            this.oldPasswdMd5 = PushHelper.readShortLengthBytes(in);
            this.passwdMd5 = PushHelper.readShortLengthBytes(in);
            this.newSalt = PushHelper.readShortString(in);
            this.opType = in.getInt();
        } catch (BufferUnderflowException ex) {
            throw new InvalidProtocolData(ex);
        }
    }

    public int size() {
        // 8 covers appId and seqId. Each byte array adds its own encoded size from PushHelper.
        int bytesSize = (8 + PushHelper.calcBytesMarshallSize(this.oldPasswdMd5)) + PushHelper.calcBytesMarshallSize(this.passwdMd5);
        // The result is passed to computeLengthSum along with newSalt and 4 for the trailing
        // opType int.
        return CommonUtils.computeLengthSum(this.newSalt, bytesSize, 4);
    }

    public int uri() {
        return 51997;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.seqId);
        PushHelper.marshallBytes(out, this.oldPasswdMd5);
        PushHelper.marshallBytes(out, this.passwdMd5);
        PushHelper.marshallString(out, this.newSalt);
        out.putInt(this.opType);
        return out;
    }

    public String toString() {
        StringBuilder info = CommonUtils.newBuilderStr("PUpdatePassword ");
        // Both arrays are checked for null before being turned into text. new String decodes the
        // bytes with the platform default charset.
        if (this.oldPasswdMd5 != null) {
            info.append("oldPasswdMd5=");
            info.append(new String(this.oldPasswdMd5));
            info.append(", ");
        } else {
            info.append("oldPasswdMd5=");
            info.append("null");
            info.append(", ");
        }
        if (this.passwdMd5 != null) {
            info.append("passwdMd5=");
            info.append(new String(this.passwdMd5));
            info.append(" ");
            info.append(", newSalt = ");
            info.append(this.newSalt);
            info.append(" ");
            info.append(", mOpType = ");
            info.append(this.opType);
        } else {
            info.append("passwdMd5=");
            info.append("null");
        }
        return info.toString();
    }
}
