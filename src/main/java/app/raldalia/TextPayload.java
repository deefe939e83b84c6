/*
 * Push body whose unmarshall decodes the buffer's bytes as UTF-8 into the text field.
 */
package app.raldalia;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.push.message.SignMessage.PushBody;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@Metadata
public final class TextPayload extends PushBody {
    public String text;

    @Override
    public void unmarshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "bb");
        // array() needs a writable buffer backed by an array. The whole backing array is decoded,
        // regardless of the buffer's position or limit.
        byte[] array = byteBuffer.array();
        Intrinsics.checkNotNullExpressionValue(array, "bb.array()");
        Charset charset = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(charset, "forName(\"UTF-8\")");
        this.text = new String(array, charset);
    }
}
