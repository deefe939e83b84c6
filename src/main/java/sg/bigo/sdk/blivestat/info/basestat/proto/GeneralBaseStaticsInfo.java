/*
 * Writes the base record followed by a caller-supplied byte array as an opaque tail, using
 * whatever uri the constructor was given. It can be written but not read back.
 */
package sg.bigo.sdk.blivestat.info.basestat.proto;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GeneralBaseStaticsInfo extends BaseStaticsInfo {

    private byte[] mContent;
    private int mUri;

    /**
     * content must not be null, because size reads its length and marshall puts it. The array is
     * stored as is, so later changes by the caller show up in the output.
     */
    public GeneralBaseStaticsInfo(byte[] content, int uri) {
        super();
        this.mContent = content;
        this.mUri = uri;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        super.marshall(out);
        out.put(mContent);
        return out;
    }

    public int size() {
        int result = super.size();
        result += mContent.length;
        return result;
    }

    @Override
    public int uri() {
        return mUri;
    }

    /**
     * Reading is refused, since the raw tail has no length the reader could use to find its end.
     */
    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        throw new UnsupportedOperationException("Not support yet");
    }

}
