/*
 * Builds an outgoing request for module entries: app id, sequence number, user id, a constant
 * platform value, client version, a list of integer module ids and an external data string.
 * marshall writes them in that order, with platform as the short 1 and externalData last, after
 * the module list. size() adds the same parts in a different order, which does not change the
 * total. unmarshall always throws, so the class can only be sent.
 */
package app.config.pcs;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullAppModuleEntryReq implements ProtoMessage {


    public int appId;                   // AppId
    public int seqId;                   // SeqId
    public int uid;                   // Uid
    public String clientVer;          // Version
    public String externalData;
    public List<Integer> modules = new ArrayList<>();                // 模块列表

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putInt(seqId);
        out.putInt(uid);
        // platform
        out.putShort((short) 1);
        PushHelper.marshallString(out, clientVer);
        PushHelper.marshallCollection(out, modules, Integer.class);
        // externalData comes after modules on the wire, so a reader of this layout has to parse
        // the list before the string.
        PushHelper.marshallString(out, externalData);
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
        int ret = 0;
        ret += 4;//app_id
        ret += 4;//seq_id
        ret += 4;//uid
        // ver_name
        ret += PushHelper.calcStringMarshallSize(clientVer);
        // These are the 2 bytes of the platform short, which is always 1 and has no field.
        ret += 2;//platform
        ret += PushHelper.calcStringMarshallSize(externalData);//external_data
        ret += PushHelper.calcCollectionMarshallSize(modules);
        return ret;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PCS_pullAppModuleEntryReq{appId=").append(appId).append(", seqId=").append(seqId).append(", uid=").append(uid).append(", platform=").append(1)
                .append(", clientVer='").append(clientVer).append("'").append(", modules=").append(modules).append(", externalData='").append(externalData).append("'")
                .append("}");
        return builder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Decoding is unsupported for this request.
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return 0x3988b;
    }

}
