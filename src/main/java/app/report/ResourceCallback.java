/*
 * Declares one callback that hands over a page's HttpUrl together with a list of okhttp Cookies.
 */
package app.report;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import java.util.List;

public interface ResourceCallback {
    void onResourcesLoaded(HttpUrl page, List<Cookie> list);
}
