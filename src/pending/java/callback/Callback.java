package callback;

import b0.Metadata;

/**
 * Single notification that an operation has finished.
 */
@Metadata
public interface Callback {
    void onComplete();
}
