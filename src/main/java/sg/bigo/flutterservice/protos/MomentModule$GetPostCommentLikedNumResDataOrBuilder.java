/*
 * Read-only accessors for a result code and a map from long keys to comment-liked info,
 * implemented by both the message and its builder.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.MessageLite;

import java.util.Map;

public interface MomentModule$GetPostCommentLikedNumResDataOrBuilder {
    boolean containsMapCommentLikedNum(long key);

    int getMapCommentLikedNumCount();

    /**
     * Both implementations wrap the map as unmodifiable, so changes go through the builder.
     */
    Map<Long, MomentModule$PostCommentLikedNumInfo> getMapCommentLikedNumMap();

    MomentModule$PostCommentLikedNumInfo getMapCommentLikedNumOrDefault(long key, MomentModule$PostCommentLikedNumInfo defaultValue);

    /**
     * Throws IllegalArgumentException when the key is absent.
     */
    MomentModule$PostCommentLikedNumInfo getMapCommentLikedNumOrThrow(long key);

    @Deprecated
    Map<Long, MomentModule$PostCommentLikedNumInfo> getMapCommentLikedNum();

    int getResCode();

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
