package lib.core.sdk.im.message.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * The payload of a synced chat message: the text effect fields around the message text, in the
 * order MessageSender writes them (int effects, font name, int color, int height, message text,
 * int sd, int imId); strings carry a 4-byte length prefix, numbers the buffer's byte order.
 */
public class ImTextChat implements Marshallable {
    public int effects;
    public String fontName;
    public int color;
    public int height;
    public String strMsg;
    public int sd;
    public int imId;

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.effects);
        PushHelper.marshallBytesWithIntLength(out, toBytes(this.fontName));
        out.putInt(this.color);
        out.putInt(this.height);
        PushHelper.marshallBytesWithIntLength(out, toBytes(this.strMsg));
        out.putInt(this.sd);
        out.putInt(this.imId);
        return out;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // Five ints and two 4-byte length prefixes: 28 bytes besides the two strings.
        return 28 + toBytes(this.fontName).length + toBytes(this.strMsg).length;
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.effects = in.getInt();
            this.fontName = new String(PushHelper.readIntLengthBytes(in), StandardCharsets.UTF_8);
            this.color = in.getInt();
            this.height = in.getInt();
            this.strMsg = new String(PushHelper.readIntLengthBytes(in), StandardCharsets.UTF_8);
            this.sd = in.getInt();
            this.imId = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    private static byte[] toBytes(String value) {
        return value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
    }
}
