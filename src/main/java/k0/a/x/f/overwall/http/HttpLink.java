package k0.a.x.f.overwall.http;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import app.log.Log2;
import app.net.tcp.PacketCodec;

/**
 * The HTTP disguise of a TCP link: outgoing packets go as POST bodies (the link builds them with
 * the request values kept here), answers come back as HTTP responses whose bodies are the link's
 * packets. readBuffer holds the received bytes in [0, limit); the link appends new bytes at the
 * end and parseHeaders takes every complete response out of it, handing each body to the
 * listener.
 */
public class HttpLink {
    private static final String TAG = "HttpLink";
    /** Received bytes kept for one response's headers and body. */
    private static final int BUFFER_SIZE = 32768;

    /** 0 waiting for headers, 1 waiting for the body, 3 failed. */
    public int parseState;
    public final ByteBuffer readBuffer = ByteBuffer.allocate(BUFFER_SIZE);
    public final PacketCodec codec;
    public final ResponseListener listener;
    public final String connId;
    /** The Host header of the requests. */
    public String requestPath;
    /** The request line's path. */
    public String requestAgent;
    /** The User-Agent header. */
    public String requestHost;
    /** The Content-Type header. */
    public String requestType;
    private int bodyStart;
    private int bodyLength;

    /** The link the response bodies go to. */
    public interface ResponseListener {
        void handleReceived(ByteBuffer body, boolean useCodec);

        void onError(int code, String message);
    }

    public HttpLink(PacketCodec codec, ResponseListener listener, String connId) {
        this.codec = codec;
        this.listener = listener;
        this.connId = connId;
        reset();
    }

    /** Drops whatever was received and waits for the next response's headers. */
    public void reset() {
        readBuffer.clear();
        readBuffer.limit(0);
        bodyStart = 0;
        bodyLength = 0;
        if (parseState != 3) {
            parseState = 0;
        }
    }

    public void notifyParseError() {
        Log2.warn(TAG, "http response parse error, connId=" + connId);
        if (listener != null) {
            listener.onError(3, "http response parse error");
        }
    }

    /** Takes each complete response out of readBuffer; a response that is not 200 with a length fails the link. */
    public void parseHeaders() {
        while (parseState != 3) {
            int available = readBuffer.limit();
            if (parseState == 0) {
                int end = indexOfHeaderEnd(available);
                if (end < 0) {
                    readBuffer.position(available);
                    return;
                }
                String[] lines = new String(readBuffer.array(), 0, end, StandardCharsets.ISO_8859_1).split("\r\n");
                String[] status = lines[0].split(" ");
                int length = -1;
                for (int i = 1; i < lines.length; i++) {
                    int colon = lines[i].indexOf(':');
                    if (colon > 0 && lines[i].substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                        try {
                            length = Integer.parseInt(lines[i].substring(colon + 1).trim());
                        } catch (NumberFormatException e) {
                            length = -1;
                        }
                    }
                }
                if (status.length < 2 || !status[0].startsWith("HTTP/") || !"200".equals(status[1]) || length < 0
                        || end + 4 + length > readBuffer.capacity()) {
                    Log2.warn(TAG, "bad http response: " + lines[0] + ", length " + length);
                    parseState = 3;
                    reset();
                    notifyParseError();
                    return;
                }
                bodyStart = end + 4;
                bodyLength = length;
                parseState = 1;
            }
            if (available < bodyStart + bodyLength) {
                readBuffer.position(available);
                return;
            }
            ByteBuffer body = ByteBuffer.allocate(bodyLength);
            body.put(readBuffer.array(), bodyStart, bodyLength);
            body.flip();
            int consumed = bodyStart + bodyLength;
            // keep what follows this response at the start of the buffer
            System.arraycopy(readBuffer.array(), consumed, readBuffer.array(), 0, available - consumed);
            readBuffer.limit(available - consumed);
            readBuffer.position(0);
            bodyStart = 0;
            bodyLength = 0;
            parseState = 0;
            if (listener != null && body.limit() > 0) {
                listener.handleReceived(body, true);
            }
        }
    }

    private int indexOfHeaderEnd(int available) {
        byte[] data = readBuffer.array();
        for (int i = 0; i + 3 < available; i++) {
            if (data[i] == '\r' && data[i + 1] == '\n' && data[i + 2] == '\r' && data[i + 3] == '\n') {
                return i;
            }
        }
        return -1;
    }
}
