/*
 * Reply message carrying an app id, sequence id, result code and a list of FirstLevelMenuInfo
 * entries. marshall and unmarshall use the same order and hand the list to PushHelper's collection
 * helpers. size adds 12 bytes of ints to the list's size.
 */
package menu;

import com.yy.sdk.module.msg.FirstLevelMenuInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullOfficialMenuConfigRes implements ProtoMessage {
    public int seqId;
    public int appId = 0;
    /**
     * Defaults to 200 until unmarshall overwrites it from the payload.
     */
    public int resCode = 200;
    public List<FirstLevelMenuInfo> menuList = new ArrayList();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.appId);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        PushHelper.marshallCollection(byteBuffer, this.menuList, FirstLevelMenuInfo.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int i) {
        this.seqId = i;
    }

    @Override
    public int size() {
        return PushHelper.calcCollectionMarshallSize(this.menuList) + 12;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_PullOfficialMenuconfigRes{appId=");
        builder.append(this.appId);
        builder.append(", seqId=");
        builder.append(this.seqId);
        builder.append(", size=");
        // Only the entry count is logged, not the entries themselves, which keeps the string short
        // for large lists.
        builder.append(this.menuList.size());
        builder.append('}');
        return builder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.appId = byteBuffer.getInt();
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.menuList, FirstLevelMenuInfo.class);
        } catch (BufferUnderflowException e) {
            // Any BufferUnderflowException raised while reading, including one from inside the
            // list read, is rethrown as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 244875;
    }
}
