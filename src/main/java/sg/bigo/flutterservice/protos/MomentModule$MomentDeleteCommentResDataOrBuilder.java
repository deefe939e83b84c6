/*
 * Read-only view of the delete-comment result code, implemented by message and builder.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.MessageLite;

public interface MomentModule$MomentDeleteCommentResDataOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getResCode();

    boolean isInitialized();
}
