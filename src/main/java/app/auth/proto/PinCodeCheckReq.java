/*
 * Encodes and decodes a request under URI 257537 carrying a leading long, a sequence int, two
 * strings, a short, a device string, two int flags, another string, two version shorts, a step
 * byte, a username and a final int. The wire order differs from the field declaration order, so
 * marshall, unmarshall and the constant in size are the reference for the layout. toString builds
 * a readable dump with CommonUtils helpers and closes it with a brace.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PinCodeCheckReq implements ProtoMessage {
    public short backupLbsVersion;
    public int bitFlag;
    public String nvPinCode;
    public short defaultLbsVersion;
    public String appId;
    public String appSecret;
    public short pinCode;
    public String deviceId;
    public int appTestFlag;
    public int freqFlag;
    public byte linkedStep;
    public int seqId;
    public long telNo;
    public String userName;

    @Override
    public int uri() {
        return 257537;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        // telNo goes first as 8 bytes, ahead of seqId, unlike the declaration order above.
        buffer.putLong(this.telNo);
        buffer.putInt(this.seqId);
        PushHelper.marshallString(buffer, this.appId);
        PushHelper.marshallString(buffer, this.appSecret);
        buffer.putShort(this.pinCode);
        PushHelper.marshallString(buffer, this.deviceId);
        buffer.putInt(this.appTestFlag);
        buffer.putInt(this.bitFlag);
        PushHelper.marshallString(buffer, this.nvPinCode);
        buffer.putShort(this.defaultLbsVersion);
        buffer.putShort(this.backupLbsVersion);
        buffer.put(this.linkedStep);
        PushHelper.marshallString(buffer, this.userName);
        buffer.putInt(this.freqFlag);
        return buffer;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            this.telNo = buffer.getLong();
            this.seqId = buffer.getInt();
            this.appId = PushHelper.readShortString(buffer);
            this.appSecret = PushHelper.readShortString(buffer);
            this.pinCode = buffer.getShort();
            this.deviceId = PushHelper.readShortString(buffer);
            this.appTestFlag = buffer.getInt();
            this.bitFlag = buffer.getInt();
            this.nvPinCode = PushHelper.readShortString(buffer);
            this.defaultLbsVersion = buffer.getShort();
            this.backupLbsVersion = buffer.getShort();
            this.linkedStep = buffer.get();
            this.userName = PushHelper.readShortString(buffer);
            // freqFlag is the only optional field. If the buffer ends right after userName, it
            // keeps its prior value (0 on a fresh object), while one to three leftover bytes still
            // underflow.
            if (buffer.hasRemaining()) {
                this.freqFlag = buffer.getInt();
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 31 sums the fixed-width fields: telNo 8, seqId 4, pinCode 2, appTestFlag 4, bitFlag 4,
        // defaultLbsVersion 2, backupLbsVersion 2, linkedStep 1 and freqFlag 4. freqFlag is always
        // counted because marshall always writes it.
        return PushHelper.calcStringMarshallSize(this.userName) + PushHelper.calcStringMarshallSize(this.nvPinCode) + PushHelper.calcStringMarshallSize(this.deviceId) + PushHelper.calcStringMarshallSize(this.appSecret) + 31 + PushHelper.calcStringMarshallSize(this.appId);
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
        // seqId prints signed here, with no unsigned mask. For each string field, the opening
        // quote sits in the label literal, and the quote character is passed to
        // CommonUtils.appendStrCharStr together with the next label.
        StringBuilder sb = CommonUtils.newBuilderStr("PCheckPINCode{telNo=");
        sb.append(this.telNo);
        sb.append(", seqId=");
        sb.append(this.seqId);
        sb.append(", appId='");
        CommonUtils.appendStrCharStr(sb, this.appId, '\'', ", appSecret='");
        CommonUtils.appendStrCharStr(sb, this.appSecret, '\'', ", pinCode=");
        sb.append(this.pinCode);
        sb.append(", deviceId='");
        CommonUtils.appendStrCharStr(sb, this.deviceId, '\'', ", appTestFlag=");
        sb.append(this.appTestFlag);
        sb.append(", bitFlag=");
        sb.append(this.bitFlag);
        sb.append(", nvPinCode='");
        CommonUtils.appendStrCharStr(sb, this.nvPinCode, '\'', ", defaultLbsVersion=");
        sb.append(this.defaultLbsVersion);
        sb.append(", backupLbsVersion=");
        sb.append(this.backupLbsVersion);
        sb.append(", linkedStep=");
        sb.append(this.linkedStep);
        sb.append(", userName='");
        CommonUtils.appendStrCharStr(sb, this.userName, '\'', ", freqFlag=");
        return CommonUtils.appendIntCharTwo(sb, this.freqFlag, '}');
    }
}
