/*
 * Broadcast message made of three ints (app id, message id, message type) followed by a string
 * body, with the same field order in marshall, unmarshall and size. It carries no sequence id:
 * seq() always returns 0 and setSeq() ignores its argument.
 */
package app.push3;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BroadCastMsg implements ProtoMessage {


    public int appId;

    public int msgId;

    public int msgType;

    public String msg;


    @Override
    public void unmarshall(ByteBuffer inByteBuffer)
            throws InvalidProtocolData {
    	appId = inByteBuffer.getInt();
        msgId = inByteBuffer.getInt();
        msgType = inByteBuffer.getInt();
        // Reads back the string that marshall writes with marshallString, as the last field.
        msg = PushHelper.readShortString(inByteBuffer);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer resultBuffer) {
    	resultBuffer.putInt(appId);
    	resultBuffer.putInt(msgId);
        resultBuffer.putInt(msgType);
        PushHelper.marshallString(resultBuffer, msg);

        return resultBuffer;
    }

    @Override
    public int seq() {
        return 0;
    }

    @Override
    public void setSeq(int seq) {
    }

    @Override
    public int size() {
    	// 12 fixed bytes plus the string's encoded size as PushHelper computes it.
    	return 4+4+4+PushHelper.calcStringMarshallSize(msg);
    }

    @Override
    public int uri() {
        return 2438;
    }

    @Override
    public String toString(){
    	StringBuilder sb = CommonUtils.newBuilderStr("PCS_HJBroadCastMsg appId=");
    	sb.append(appId);
    	sb.append(",msgId=");
    	sb.append(msgId);
    	sb.append(" ,msgType=");
    	sb.append(msgType);
    	sb.append(",msg=");
        sb.append(msg);
        return sb.toString();
    }
}
