/*
 * Read accessors for result code and comment id, implemented by message and builder.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.MessageLite;

public interface MomentModule$MomentAddCommentResDataOrBuilder {
    long getCommentId();

    int getResCode();

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
