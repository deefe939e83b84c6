/*
 * Immutable bundle of a POST request's URL, body, headers and callback, compared, hashed and
 * printed by all four fields.
 */
package app.download.network;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import app.util.CommonUtils;

public final class PostDelay {

    public final String url;

    public final String body;

    public final Map<String, String> header;

    public final NetworkCallback callback;


    public PostDelay(
            String url,
            String body,
            Map<String, String> header,
            NetworkCallback callback
    ) {
        this.url = url;
        this.body = body;
        this.header = header;
        this.callback = callback;
    }


    /**
     * The same reference is equal at once; otherwise another PostDelay matches when every field is
     * equal, with two nulls counting as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PostDelay) {
                PostDelay postDelay = (PostDelay) other;
                if (Intrinsics.areEqual(url, postDelay.url) && Intrinsics.areEqual(body, postDelay.body) && Intrinsics.areEqual(header, postDelay.header) && Intrinsics.areEqual(callback, postDelay.callback)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }


    /**
     * Combines field hashes with multiplier 31, null counting as 0: a url hashing to 2 with all
     * else null gives 2*31*31*31 = 59582.
     */
    @Override
    public int hashCode() {
        int num = (url != null) ? ((url).hashCode()) : 0;
        num = (num * 31) + ((body != null) ? ((body).hashCode()) : 0);
        num = (num * 31) + ((header != null) ? ((header).hashCode()) : 0);
        return (num * 31) + ((callback != null) ? ((callback).hashCode()) : 0);
    }


    @Override
    public String toString() {
        // Prints as PostDelay(url=..., body=..., header=..., callback=...).
        return (((((((((CommonUtils.newBuilderStr("PostDelay(url=")).append(url)).append(", body=")).append(body)).append(", header=")).append(header)).append(", callback=")).append(callback)).append(")")).toString();
    }
}
