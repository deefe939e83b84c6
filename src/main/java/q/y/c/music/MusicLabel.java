package q.y.c.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * One of the user's music labels as GetUserMusicLabelRes carries it: id, name and how many songs
 * carry it.
 */
public class MusicLabel implements Marshallable {
    public int labelId;
    public String name;
    public int count;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(labelId);
        PushHelper.marshallString(out, name);
        out.putInt(count);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            labelId = in.getInt();
            name = PushHelper.readShortString(in);
            count = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 8 + PushHelper.calcStringMarshallSize(name);
    }

    @Override
    public String toString() {
        return "MusicLabel{labelId=" + labelId + ", name=" + name + ", count=" + count + '}';
    }
}
