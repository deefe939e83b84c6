/*
 * Single refresh hook for components that can reload their content.
 */
package q.y.a.h2.provider;

import kotlin.Metadata;

@Metadata
public interface Refreshable {
    void refresh();
}
