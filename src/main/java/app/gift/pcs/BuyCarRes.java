/*
 * Decodes the reply to a car purchase. It reads four ints matching the first four fields that
 * BuyCarReq writes, then a result code and a short string. seqId stays an int, so seq returns it
 * unchanged.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BuyCarRes implements ProtoMessage {

    public int giveUid;
    public int appId;
    public int seqId;
    public int carId;

    public int resCode;
    public String information;

    @Override
    public int uri() {
        return URI;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return null;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            giveUid = in.getInt();
            appId = in.getInt();
            seqId = in.getInt();
            carId = in.getInt();

            resCode = in.getInt();
            // information is read with readShortString after resCode. It is null until unmarshall
            // runs, and toString prints it inside quotes.
            information = PushHelper.readShortString(in);

        } catch (BufferUnderflowException e) {
            // A short buffer that makes a get call underflow is raised as InvalidProtocolData
            // built from the underflow.
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int idx) {
        this.seqId = idx;
    }

    @Override
    public String toString() {
        return CommonUtils.finishWithStringChars(CommonUtils.newBuilderStr("PCS_BuyCarRes" + '{')
                .append("giveUid=")
                .append(giveUid)
                .append(", appId=")
                .append(appId)
                .append(", seqId=")
                .append(seqId)
                .append(", carId=")
                .append(carId)
                .append(", resCode=")
                .append(resCode)
                .append(", information='"), information, '\'', '}');
    }

    public static final int URI = 0xB4489;
}
