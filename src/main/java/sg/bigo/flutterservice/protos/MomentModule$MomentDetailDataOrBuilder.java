/*
 * Read-only accessors implemented by both the detail message and its builder, so callers can read
 * post info and user either way.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.MessageLite;

public interface MomentModule$MomentDetailDataOrBuilder {
    MessageLite getDefaultInstanceForType();

    /**
     * Never null: an unset field reads as the default instance, so check hasPostInfo to tell unset
     * from empty.
     */
    MomentModule$PostInfo getPostInfo();

    MomentModule$MomentUserData getUser();

    boolean hasPostInfo();

    boolean hasUser();

    boolean isInitialized();
}
