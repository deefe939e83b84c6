/*
 * Contract for a loadable resource: its URLs, its original URL and an integer id.
 */
package net.melvinor;

import java.util.List;

public interface Resource {
    String getOriginalUrl();

    int getUniqueId();

    String getUrl();

    List<String> getUrls();
}
