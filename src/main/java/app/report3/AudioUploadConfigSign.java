/*
 * Turns a push body into text by decoding it as UTF-8, and shows that text in toString.
 */
package app.report3;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import app.push.message.SignMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AudioUploadConfigSign extends SignMessage.PushBody {
    public String content;

    @Override public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Decodes the buffer's whole backing array, starting at index 0, whatever the buffer's
        // position or limit.
        content = new String(byteBuffer.array(), Charset.forName("UTF-8"));
    }

    @Override public String toString() {
        return new StringBuilder()
                .append("PCS_AudioUploadConfigSignContent{")
                .append("payload='").append(content).append('\'')
                .append('}')
                .toString();
    }
}
