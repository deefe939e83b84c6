/*
 * Response message that carries seqId, resCode, versionCode and a map from integer keys to
 * NoblePrivilege. marshall writes the three ints in that order, followed by the map through
 * PushHelper. unmarshall reads them back in the same order, so the two must change together. A
 * buffer that runs short while reading is rethrown as InvalidProtocolData.
 */
package q.y.a.noblepcs;

import com.yy.huanju.noble.protocol.NoblePrivilege;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class NoblePrivilegeRes implements ProtoMessage {
    public int resCode;
    public int seqId;
    public int versionCode;
    /**
     * The map starts empty and non-null. unmarshall hands this same map to PushHelper to be
     * filled.
     */
    public Map<Integer, NoblePrivilege> noblePrivilegeInfos = new HashMap();

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        out.putInt(this.versionCode);
        PushHelper.marshallMap(out, this.noblePrivilegeInfos, NoblePrivilege.class);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // 12 counts the three 4-byte ints, seqId, resCode and versionCode. PushHelper supplies the
        // map's encoded size.
        return PushHelper.calcMapMarshallSize(this.noblePrivilegeInfos) + 12;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_NoblePrivilegeRes{seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",resCode=");
        newBuilderStr.append(this.resCode);
        newBuilderStr.append(",versionCode=");
        newBuilderStr.append(this.versionCode);
        // Only the number of map entries is printed, not the privileges themselves, which keeps
        // log lines short however large the map grows.
        newBuilderStr.append(",noblePrivilegeInfos.size()=");
        newBuilderStr.append(this.noblePrivilegeInfos.size());
        newBuilderStr.append("}");
        return newBuilderStr.toString();
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            this.versionCode = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.noblePrivilegeInfos, Integer.class, NoblePrivilege.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 27268;
    }
}
