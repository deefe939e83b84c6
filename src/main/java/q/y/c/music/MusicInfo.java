package q.y.c.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/** One song of the server music lists (hot list, user list), in wire order. */
public class MusicInfo implements Marshallable {
    public long musicId;
    public String title;
    public String singer;
    public String url;
    public int uploadUid;
    public String uploadUserName;
    public int fileSize;
    public int length;
    public int type;
    public int status;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(musicId);
        PushHelper.marshallString(out, title);
        PushHelper.marshallString(out, singer);
        PushHelper.marshallString(out, url);
        out.putInt(uploadUid);
        PushHelper.marshallString(out, uploadUserName);
        out.putInt(fileSize);
        out.putInt(length);
        out.putInt(type);
        out.putInt(status);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            musicId = in.getLong();
            title = PushHelper.readShortString(in);
            singer = PushHelper.readShortString(in);
            url = PushHelper.readShortString(in);
            uploadUid = in.getInt();
            uploadUserName = PushHelper.readShortString(in);
            fileSize = in.getInt();
            length = in.getInt();
            type = in.getInt();
            status = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 8 + PushHelper.calcStringMarshallSize(title) + PushHelper.calcStringMarshallSize(singer)
                + PushHelper.calcStringMarshallSize(url) + 4 + PushHelper.calcStringMarshallSize(uploadUserName) + 16;
    }
}
