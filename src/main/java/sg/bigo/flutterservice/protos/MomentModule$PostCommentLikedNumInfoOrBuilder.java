/*
 * Read-only view of the comment count, like count and iLiked value, shared by message and Builder.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.MessageLite;

public interface MomentModule$PostCommentLikedNumInfoOrBuilder {
    int getCommentNum();

    MessageLite getDefaultInstanceForType();

    int getILiked();

    int getLikedNum();

    boolean isInitialized();
}
