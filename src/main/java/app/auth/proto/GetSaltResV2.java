/*
 * Carries the server's answer to a salt request: result code, app id and sequence id as three
 * ints, followed by the username, current salt and new salt as length-prefixed strings. marshall()
 * and unmarshall() use the same order, and size() mirrors it so a caller can allocate the buffer
 * before marshalling.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetSaltResV2 implements ProtoMessage {
    private final static int urlId = 265473;
    public int resCode;
    public int appId;
    public int seqId;
    public String username;
    public String salt;
    public String newSalt;

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(resCode);
        buffer.putInt(appId);
        buffer.putInt(seqId);
        PushHelper.marshallString(buffer, username);
        PushHelper.marshallString(buffer, salt);
        PushHelper.marshallString(buffer, newSalt);
        return buffer;
    }

    @Override
    public int uri() {
        return urlId;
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
    public int size() {
        // 12 bytes cover resCode, appId and seqId; each string then contributes its own marshalled
        // length.
        int len = 12 + PushHelper.calcStringMarshallSize(username);
        len += PushHelper.calcStringMarshallSize(salt);
        len += PushHelper.calcStringMarshallSize(newSalt);
        return len;
    }

    @Override
    public String toString() {
        // newSalt is appended together with the closing brace through a helper, while the other
        // fields go straight onto the builder.
        return CommonUtils.appendTwoStr(CommonUtils.newBuilderStr("PCS_GetSaltResV2{resCode=")
                .append(resCode).append(",appId=").append(appId).append(",seqId=").append(seqId)
                .append(",username=").append(username).append(",salt=").append(salt)
                .append(",newSalt="), newSalt, "}");
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        // Fields are assigned as they are read, so a truncated buffer leaves the earlier ones set
        // before InvalidProtocolData is thrown.
        try {
            resCode = buffer.getInt();
            appId = buffer.getInt();
            seqId = buffer.getInt();
            username = PushHelper.readShortString(buffer);
            salt = PushHelper.readShortString(buffer);
            newSalt = PushHelper.readShortString(buffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
