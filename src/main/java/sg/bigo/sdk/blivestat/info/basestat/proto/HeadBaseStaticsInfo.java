/*
 * Extends StaticsInfo's layout with mcc as a four-byte int, sdkversion as one byte and the rom
 * string, in that order. The class is write-only.
 */
package sg.bigo.sdk.blivestat.info.basestat.proto;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;

public class HeadBaseStaticsInfo extends StaticsInfo {

    public int mcc;
    public byte sdkversion;
    public String rom;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        super.marshall(byteBuffer);
        // putInt writes in the buffer's current byte order.
        byteBuffer.putInt(mcc);
        byteBuffer.put(sdkversion);
        PushHelper.marshallString(byteBuffer, rom);
        return byteBuffer;
    }

    /**
     * The 5 is 4 bytes for putInt(mcc) plus 1 for put(sdkversion). Changing either field's type
     * means changing this number.
     */
    public int size() {
        int size = super.size();
        size += 5;
        size += PushHelper.calcStringMarshallSize(rom);
        return size;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException("HeadBaseStaticsInfo do not support unmarshall.");
    }

    /**
     * Prints its own three fields before the parent's text.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder("HeadBaseStaticsInfo{");
        sb.append("mcc=").append(mcc);
        sb.append(", sdkversion=").append(sdkversion);
        sb.append(", rom=").append(rom);
        sb.append('}');
        sb.append(super.toString());
        return sb.toString();
    }
}
