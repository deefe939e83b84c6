/*
 * Decodes a pushed notice of config changes: unmarshall reads seqId, resCode and a map from
 * Integer keys to String values, and toString prints them. seq returns the decoded seqId, and size
 * adds 8 fixed bytes to the map size.
 */
package q.y.c.s.userconfig;

import android.annotation.SuppressLint;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserConfigChangeNotice implements ProtoMessage {
    public int seqId;
    public int resCode;
    /**
     * The annotation silences Android lint's suggestion to replace this Integer-keyed HashMap with
     * a sparse array.
     */
    @SuppressLint({"UseSparseArrays"})
    public Map<Integer, String> configsNotify = new HashMap<>();

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(configsNotify) + 4 + 4;
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = CommonUtils.newBuilderStr("PCS_UserConfigChangeNotice{seqId=");
        strBuilder.append(seqId)
                .append(", resCode=")
                .append(resCode)
                .append(", mConfigsNotify=")
                ;
        return CommonUtils.mapToStringBuilder(strBuilder, configsNotify, '}');
    }


    @Override
    public void setSeq(int seq) {
    }

    @Override
    public int uri() {
        return 795933;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Reads in a fixed order: seqId, resCode, then the map. Nothing here handles
        // BufferUnderflowException, so a short buffer surfaces as that unchecked exception.
        this.seqId = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
        PushHelper.unmarshallMap(byteBuffer, configsNotify, Integer.class, String.class);
    }
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return null;
    }
}
