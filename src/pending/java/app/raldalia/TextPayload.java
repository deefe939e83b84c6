package app.raldalia;

import b0.Metadata;
import b0.s.b.Intrinsics;

import app.push.message.PushBody;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@Metadata
public final class TextPayload extends PushBody {
    public String text;

    @Override
    public void unmarshall(ByteBuffer byteBuffer) {
        Intrinsics.f(byteBuffer, "bb");
        byte[] array = byteBuffer.array();
        Intrinsics.e(array, "bb.array()");
        Charset charset = Charset.forName("UTF-8");
        Intrinsics.e(charset, "forName(\"UTF-8\")");
        // Decodes the whole backing array as UTF-8, ignoring the buffer's position and limit.
        this.text = new String(array, charset);
    }
}
