/*
 * Result listener: OnSuccess carries an M3U8UrlFetchCode, URLs, a header map and a body, while
 * OnError carries three integer codes.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public abstract class M3u8UrlFetchListener {
    public abstract void OnSuccess(M3U8UrlFetchCode code, String m3u8Url,
            HashMap<String, String> httpHeaders, String body, String url);

    public abstract void OnError(int code, int reason, int errorCode);
}
