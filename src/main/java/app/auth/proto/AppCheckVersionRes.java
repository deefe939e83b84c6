/*
 * Decodes the version-check reply: latest version code, minimum version, two URLs, a JSON string
 * and a reserved int. The message has no sequence number, so seq returns 0 and setSeq does
 * nothing.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AppCheckVersionRes implements ProtoMessage {
    public int versionCode;
    public int minimum;
    public String url;
    public String backupUrl;
    public String jsonData;
    public int reserved;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return null;
    }

    @Override
    public int seq() {
        return 0;
    }

    @Override
    public void setSeq(int seq) {}

    @Override
    public int size() {
        // The constant 12 covers the three ints versionCode, minimum and reserved, while the three
        // strings are sized in their marshalled form.
        return 12 + PushHelper.calcStringMarshallSize(url)
                + PushHelper.calcStringMarshallSize(backupUrl)
                + PushHelper.calcStringMarshallSize(jsonData);
    }

    @Override
    public int uri() {
        return 260097;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PAppCheckVersionRes [versionCode=");
        sb.append(versionCode);
        sb.append(", minimum=");
        sb.append(minimum);
        sb.append(", url=");
        sb.append(url);
        sb.append(", jsonData=");
        sb.append(jsonData);
        sb.append(", reserved=");
        sb.append(reserved);
        sb.append("]");
        return sb.toString();
    }

    /**
     * Unmarshall buffer to this object.
     */
    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            // Fields are read in wire order, with reserved last after the three strings. An
            // underflow at any point becomes InvalidProtocolData.
            versionCode = buffer.getInt();
            minimum = buffer.getInt();
            url = PushHelper.readShortString(buffer);
            backupUrl = PushHelper.readShortString(buffer);
            jsonData = PushHelper.readShortString(buffer);
            reserved = buffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
