/*
 * Defines a message under MessageCodes.statBatchCode: StaticsInfo's layout with countryCode
 * appended. marshall, size and unmarshall must keep that trailing string in step with each other.
 */
package sg.bigo.sdk.blivestat.info.basestat.proto;

import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import k0.a.x.c.constants.MessageCodes;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BigoRegister extends StaticsInfo implements Serializable {
    private static final long serialVersionUID = -5517855347923764148L;

    public BigoRegister() {
    }

    /**
     * The parent writes first, so countryCode ends up after the event map.
     */
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        super.marshall(byteBuffer);
        PushHelper.marshallString(byteBuffer, this.countryCode);
        return byteBuffer;
    }

    public int size() {
        int size = super.size();
        size += PushHelper.calcStringMarshallSize(this.countryCode);
        return size;
    }

    /**
     * If countryCode runs past the end of the buffer, the failure is reported as
     * InvalidProtocolData, and the fields the parent has already read stay filled in.
     */
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        super.unmarshall(byteBuffer);

        try {
            this.countryCode = PushHelper.readShortString(byteBuffer);
        } catch (BufferUnderflowException b) {
            throw new InvalidProtocolData(b);
        }

    }

    /**
     * Only this override sets the code; the body is otherwise the same as the other message
     * classes.
     */
    public int uri() {
        return MessageCodes.statBatchCode;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(" BigoRegister { : ");
        sb.append("country=").append(this.countryCode).append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
