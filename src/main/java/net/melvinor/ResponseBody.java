/*
 * Abstract body type that exposes a media type and an Okio buffered source.
 */
package net.melvinor;

import okhttp3.MediaType;

public abstract class ResponseBody {
    public abstract MediaType contentType();

    public abstract okio.BufferedSource source();
}
