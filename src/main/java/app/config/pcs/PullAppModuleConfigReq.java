/*
 * Encodes and decodes a request made of sequence number, app id, platform, a free-form extra
 * string and a list of integer item ids. marshall and unmarshall both use the order seqId, appId,
 * platform, extraData, itemIds. size() adds 12 fixed bytes to PushHelper's sizes for the string
 * and the list. Unlike PullAppConfigReq, platform here is an ordinary 4-byte field rather than a
 * constant short.
 */
package app.config.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullAppModuleConfigReq implements ProtoMessage {

    public int seqId;// seq_id
    public int appId;// app_id
    public int platform;// platform
    public String extraData;// extra_data
    public List<Integer> itemIds = new ArrayList<>();// 模块列表

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(appId);
        out.putInt(platform);
        PushHelper.marshallString(out, extraData);
        PushHelper.marshallCollection(out, itemIds, Integer.class);
        return out;
    }

    /**
     * @see app.core3.ProtoMessage#seq()
     */
    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        return 4//seq_id
                + 4//app_id
                + 4//platform
                + PushHelper.calcStringMarshallSize(extraData)//extra_data
                + PushHelper.calcCollectionMarshallSize(itemIds);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            appId = in.getInt();
            platform = in.getInt();
            extraData = PushHelper.readShortString(in);
            // itemIds is passed to PushHelper and filled there rather than reassigned, so the same
            // list object is kept across decodes.
            PushHelper.unmarshallCollection(in, itemIds, Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 0x7f58b;
    }

}
