/*
 * Marker interface with no methods, implemented by DefaultBgmStrategy.
 */
package q.y.a.z0.smallbgm;

import kotlin.Metadata;

@Metadata
public interface BgmStrategy {
}
