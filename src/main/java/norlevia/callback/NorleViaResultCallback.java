/*
 * Listener that receives a single int code when onNorleViaSelected fires.
 */
package norlevia.callback;

import kotlin.Metadata;

@Metadata
public interface NorleViaResultCallback extends NorleViaCallback {
    void onNorleViaSelected(int code);
}
