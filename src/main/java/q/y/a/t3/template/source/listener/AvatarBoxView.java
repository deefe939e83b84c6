/*
 * Contract for a view that shows a custom avatar box loaded from a URL.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

@Metadata
public interface AvatarBoxView {
    void updateCustomAvatarBox(String url);
}
