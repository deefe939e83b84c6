package k0.a.x.f.overwall.http;

import java.nio.ByteBuffer;

/**
 * One encoded link packet going out as the body of an HTTP POST, with the header values the link
 * chose for it; a null value means the default template is used.
 */
public class HttpPacket {
    public final ByteBuffer buffer;
    /** The request line's path. */
    public String statusLine;
    /** The Host header. */
    public String headerName;
    /** The User-Agent header. */
    public String headerValue;
    public String contentType;

    public HttpPacket(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
