/*
 * Marker supertype with no methods, shared by the listener interfaces that NorleViaPresenter
 * registers and removes.
 */
package norlevia.callback;

import kotlin.Metadata;

@Metadata
public interface NorleViaCallback {
}
