/*
 * Encodes a request for config items: marshall writes seqId, a constant 1, clientVersion, the
 * clientChannel string and the list of Integer config ids, and size sums those parts. The type is
 * send-only, because unmarshall throws UnsupportedOperationException.
 */
package q.y.c.s.userconfig;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserConfigReq implements ProtoMessage {

    public int seqId;
    public int clientVersion;
    public String clientChannel;
    /**
     * Created empty in the constructor, so marshall and size work even when no items are added.
     */
    public List<Integer> configItems;

    public UserConfigReq() {
        this.configItems = new ArrayList<>();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        // platform
        out.putInt(1);
        out.putInt(this.clientVersion);
        PushHelper.marshallString(out, this.clientChannel);
        PushHelper.marshallCollection(out, this.configItems, Integer.class);
        return out;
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
    public int size() {
        // Three 4-byte ints, counting the constant written between seqId and clientVersion, give
        // 12 bytes. The string and list sizes come from PushHelper.
        return PushHelper.calcStringMarshallSize(this.clientChannel) + 4 + 4 + 4 + PushHelper.calcCollectionMarshallSize(this.configItems);
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = CommonUtils.newBuilderStr("PCS_GetUserConfig{seqId=");
        // The platform value printed here is the same literal 1 that marshall writes; it is not a
        // field.
        CommonUtils.appendFourParts(strBuilder, seqId, ", platform=", 1, ", clientVersion='");
        strBuilder.append(clientVersion)
                .append(", clientChannel='")
                .append(clientChannel)
                .append(", configItems=");
        return CommonUtils.listToString(strBuilder, configItems, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return 249995;
    }
}
