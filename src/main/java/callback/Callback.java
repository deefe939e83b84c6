/*
 * Declares one no-argument, no-result hook, onComplete, for implementers to supply.
 */
package callback;

import kotlin.Metadata;

@Metadata
public interface Callback {
    void onComplete();
}
