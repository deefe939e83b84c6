/*
 * Decodes a response holding an app id, a 64-bit sequence id, a result code and a list of strings.
 * The class is receive-only, so marshall and size throw UnsupportedOperationException. toString
 * appends the strings through CommonUtils.listToString and closes with a brace.
 */
package app.buddy.remark;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetHelloFeatureRes implements ProtoMessage {

    public int appId;
    public int resCode;
    public long seqId;
    /**
     * The list is created with the object, so unmarshall always has a non-null list to fill.
     */
    public List<String> features = new ArrayList();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
    }

    /**
     * Only the low 32 bits of the 64-bit seqId are returned.
     */
    @Override
    public int seq() {
        return (int) seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = (long) seq;
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetHelloFeatureRes{appId=");
        builder.append(appId);
        builder.append(", seqId=");
        builder.append(seqId);
        builder.append(", resCode=");
        builder.append(resCode);
        builder.append(", features=");
        return CommonUtils.listToString(builder, features, '}');
    }

    /**
     * Reads appId, seqId and resCode, then the string collection, in that fixed order. No
     * underflow is caught here, so a short buffer raises BufferUnderflowException directly.
     */
    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        appId = byteBuffer.getInt();
        seqId = byteBuffer.getLong();
        resCode = byteBuffer.getInt();
        PushHelper.unmarshallCollection(byteBuffer, features, String.class);
    }

    @Override
    public int uri() {
        return 16772;
    }
}
