/*
 * Callback that receives an HTTP URL together with its list of cookies.
 */
package net.melvinor;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import java.util.List;

public interface ResponseCallback {

    void onResponse(HttpUrl request, List<Cookie> list);
}
