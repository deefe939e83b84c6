/*
 * Empty BgmStrategy implementation, used as SmallBgmDownloader's initial strategy.
 */
package q.y.a.z0.smallbgm;

import kotlin.Metadata;

@Metadata
public final class DefaultBgmStrategy implements BgmStrategy {
}
