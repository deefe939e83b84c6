/*
 * Decodes the gift-info reply: unmarshall reads a long fixed sequence of ints and strings into the
 * public fields, and toString renders every field for logging. The type is receive-only, since
 * marshall and size throw UnsupportedOperationException, and seq and setSeq read and write seqId.
 */
package app.homepage;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UrlInviteGiftInfoRes implements ProtoMessage {

    public int appId;
    public int seqId;
    public int uid;

    public int vGiftTypeId;
    public int vmTypeId;
    public int vmExchangeRate;

    public String vGiftName;
    public String imgUrl;

    public int todayGiftNum;
    public int totalGiftNum;

    public String downloadUrl;

    public int resCode;
    public String information;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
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
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = CommonUtils.newBuilderStr("PCS_GerUserUrlInviteGiftInfoRes{appId=");
        strBuilder.append(this.appId);
        strBuilder.append(", seqId=");
        strBuilder.append(this.seqId);
        strBuilder.append(", uid=");
        strBuilder.append(this.uid);
        strBuilder.append(", vGiftTypeId=");
        strBuilder.append(this.vGiftTypeId);
        strBuilder.append(", vmTypeId=");
        strBuilder.append(this.vmTypeId);
        strBuilder.append(", vmExchangeRate=");
        strBuilder.append(this.vmExchangeRate);
        strBuilder.append(", vGiftName='");
        CommonUtils.appendStrCharStr(strBuilder, this.vGiftName, '\'', ", imgUrl='");
        CommonUtils.appendStrCharStr(strBuilder, this.imgUrl, '\'', ", todayGiftNum=");
        strBuilder.append(this.todayGiftNum);
        strBuilder.append(", totalGiftNum=");
        strBuilder.append(this.totalGiftNum);
        strBuilder.append(", downloadUrl='");
        CommonUtils.appendStrCharStr(strBuilder, this.downloadUrl, '\'', ", resCode=");
        strBuilder.append(this.resCode);
        strBuilder.append(", information='");
        // The last field ends with its closing quote and the brace, which closes the brace opened
        // in the class-name prefix.
        return CommonUtils.appendStrChars(strBuilder, this.information, '\'', '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Wire order is appId, seqId, uid, vGiftTypeId, vmTypeId, vmExchangeRate, vGiftName,
        // imgUrl, todayGiftNum, totalGiftNum, downloadUrl, resCode, information. Ints and strings
        // are interleaved, so one misplaced read corrupts every later field.
        this.appId = in.getInt();
        this.seqId = in.getInt();
        this.uid = in.getInt();

        this.vGiftTypeId = in.getInt();
        this.vmTypeId = in.getInt();
        this.vmExchangeRate = in.getInt();

        // Strings sit between groups of ints, so each readShortString must consume exactly the
        // string's bytes for the following getInt calls to line up.
        this.vGiftName = PushHelper.readShortString(in);
        this.imgUrl = PushHelper.readShortString(in);

        // todayGiftNum and totalGiftNum are plain 4-byte ints, stored as read with no range check.
        this.todayGiftNum = in.getInt();
        this.totalGiftNum = in.getInt();

        this.downloadUrl = PushHelper.readShortString(in);

        this.resCode = in.getInt();
        this.information = PushHelper.readShortString(in);
    }

    @Override
    public int uri() {
        return 768900;
    }
}
