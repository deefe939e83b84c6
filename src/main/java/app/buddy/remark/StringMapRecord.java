/*
 * Encodes and decodes a record of three ints, an info string, a version int and a string-to-string
 * params map. It is the element type of the lists returned by GetUserPageDecorationRes.getInfos.
 * It is a Marshallable with no URI or sequence number of its own, unlike the ProtoMessage classes
 * beside it.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class StringMapRecord implements Marshallable {
    public int uid;
    public int appId;
    public int type;
    public String info;
    public int version;
    public Map<String, String> params = new HashMap<>();

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        out.putInt(this.appId);
        out.putInt(this.type);
        PushHelper.marshallString(out, this.info);
        out.putInt(this.version);
        PushHelper.marshallMap(out, this.params, String.class);
        return out;
    }

    public int size() {
        // marshall writes 16 fixed bytes: three ints before info (12) and the version int after it
        // (4). This call passes those two amounts together with info, then adds the params map's
        // marshalled size.
        return PushHelper.calcMapMarshallSize(this.params) + CommonUtils.hashLenSum(this.info, 12, 4);
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.uid = in.getInt();
            this.appId = in.getInt();
            this.type = in.getInt();
            // info is read between the int fields, so its decoded length decides where version and
            // the params map start.
            this.info = PushHelper.readShortString(in);
            this.version = in.getInt();
            PushHelper.unmarshallMap(in, this.params, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
