/*
 * Holds the third-version reply to the purchased-car list request. It carries an app id, a
 * sequence id, a server time int, a version string, a result code, a message string and a list of
 * CBPurchasedCarInfoV3 entries. marshall and unmarshall walk these in that order, and size sums
 * the same parts. The list is built in the constructor, so marshall, size, unmarshall and toString
 * all work on that one list object.
 */
package app.gift.pcs;

import com.yy.sdk.module.gift.CBPurchasedCarInfoV3;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

/**
 * 获取已购买座驾列表v3版本的回复
 */
public class GetCbPurchasedCarListResV3 implements ProtoMessage {
    /**
     * appId
     */
    public int appId;
    /**
     * seqId
     */
    public int seqId;
    /**
     * stime
     */
    public int stime;

    /**
     * version
     */
    public String version;
    /**
     * resCode
     */
    public int resCode;
    /**
     * information
     */
    public String information;
    /**
     * 座驾信息列表v3版本
     */
    public List<CBPurchasedCarInfoV3> carInfos;

    /**
     * Creating the list here means a fresh reply has a non-null carInfos before anything is
     * decoded into it.
     */
    public GetCbPurchasedCarListResV3() {
        this.carInfos = new ArrayList<>();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putInt(seqId);
        out.putInt(stime);
        PushHelper.marshallString(out,version);
        out.putInt(resCode);
        PushHelper.marshallString(out,information);
        PushHelper.marshallCollection(out,carInfos,CBPurchasedCarInfoV3.class);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int sequence) {
        this.seqId = sequence;
    }

    @Override
    public int size() {
        // 16 is the four ints appId, seqId, stime and resCode. The two strings and the car list
        // are sized by the helpers that also write them. For example, with empty content the total
        // is 16 plus whatever those three helper calls return.
        return 16 + PushHelper.calcStringMarshallSize(version)
                + PushHelper.calcStringMarshallSize(information)
                + PushHelper.calcCollectionMarshallSize(carInfos);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            appId = in.getInt();
            seqId = in.getInt();
            stime = in.getInt();
            this.version = PushHelper.readShortString(in);
            resCode = in.getInt();
            this.information = PushHelper.readShortString(in);
            // The car entries come last on the wire and are read into the carInfos list created by
            // the constructor.
            PushHelper.unmarshallCollection(in, carInfos,CBPurchasedCarInfoV3.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 750724;
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("PCS_GetCBPurchasedCarListResV3{appId=").append(appId).append(",seqId=").append(seqId)
                .append(",stime=").append(stime).append(",version=").append(version).append(",resCode=")
                .append(resCode).append(",information=").append(information).append(",mCarInfos=")
                .append(carInfos).append("}")
                .toString();
    }
}
