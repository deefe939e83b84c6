/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package anonymous.banner;

import kotlin.Metadata;

@Metadata
public interface AnonBannerMarker {
}
