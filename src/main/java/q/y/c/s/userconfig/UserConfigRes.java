/*
 * Decodes the reply to a config request: unmarshall reads seqId, resCode and an Integer-to-String
 * map, and toString prints all three. The type is receive-only, since marshall and size throw
 * UnsupportedOperationException, while seq and setSeq work on seqId.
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

public class UserConfigRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    /**
     * Silences Android lint's sparse-array suggestion for this Integer-keyed HashMap. HashMap
     * keeps no key order, so toString prints entries in iteration order.
     */
    @SuppressLint({"UseSparseArrays"})
    public Map<Integer, String> configsResult = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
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
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = CommonUtils.newBuilderStr("PCS_GetUserConfigRes{seqId=");
        strBuilder.append(seqId)
                .append(", resCode=")
                .append(resCode)
                .append(", configsResult=");
        return CommonUtils.mapToStringBuilder(strBuilder, configsResult, '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // seqId and then resCode, 4 bytes each, come before the map. A short buffer raises
        // BufferUnderflowException, which is not converted here.
        this.seqId = in.getInt();
        this.resCode = in.getInt();
        PushHelper.unmarshallMap(in, configsResult, Integer.class, String.class);
    }

    @Override
    public int uri() {
        return 250251;
    }
}
