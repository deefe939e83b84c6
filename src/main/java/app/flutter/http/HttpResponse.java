/*
 * Holds the status code, body bytes and headers of an HTTP reply and turns them into a map for the
 * Flutter side. toMap swaps each null field for an empty default, so the receiver always gets all
 * three keys.
 */
package app.flutter.http;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

public final class HttpResponse {
    /**
     * Starts at 0 and stays 0 until a caller sets it.
     */
    public Integer statusCode = 0;
    public byte[] stream;
    public Map<String, ? extends List<String>> headers;

    /**
     * With every field null the result is {stream=byte[0], statusCode=0, headers={}}; non-null
     * values go into the map as is.
     */
    public final HashMap<String, Object> toMap() {
        HashMap map = new HashMap();
        byte[] stream = this.stream;
        Pair entry = new Pair("stream", stream == null ? new byte[0] : stream);
        map.put((String) entry.getFirst(), entry.getSecond());
        Integer statusCode = this.statusCode;
        entry = new Pair("statusCode", statusCode == null ? 0 : statusCode);
        map.put((String) entry.getFirst(), entry.getSecond());
        Map headers = this.headers;
        // The headers map is put into the result without copying, so later changes to it show up
        // in the reply.
        entry = new Pair("headers", headers == null ? new HashMap<>() : headers);
        map.put((String) entry.getFirst(), entry.getSecond());
        return (HashMap) map;
    }
}
