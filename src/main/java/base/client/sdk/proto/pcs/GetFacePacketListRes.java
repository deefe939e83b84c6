package base.client.sdk.proto.pcs;

import com.yy.sdk.module.gift.FacePacketInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * The answer to app.gift.pcs.GetFacePacketListReq: the face packets a user may send.
 */
public class GetFacePacketListRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public List<FacePacketInfo> facePacketInfos = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        return PushHelper.marshallCollection(out, facePacketInfos, FacePacketInfo.class);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            PushHelper.unmarshallCollection(in, facePacketInfos, FacePacketInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 8 + PushHelper.calcCollectionMarshallSize(facePacketInfos);
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int uri() {
        return 734345;
    }
}
