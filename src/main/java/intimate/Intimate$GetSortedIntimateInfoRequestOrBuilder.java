/*
 * Read-only uid, offset and limit accessors shared by the request message and its Builder.
 */
package intimate;

import com.google.protobuf.MessageLite;

public interface Intimate$GetSortedIntimateInfoRequestOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getLimit();

    int getOffset();

    int getUid();

    boolean isInitialized();
}
