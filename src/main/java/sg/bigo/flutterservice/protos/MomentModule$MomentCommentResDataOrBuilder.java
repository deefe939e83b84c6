/*
 * Read-only view that both the comment response message and its builder implement, exposing the
 * result code, post id and comment list.
 */
package sg.bigo.flutterservice.protos;

import com.google.protobuf.MessageLite;

import java.util.List;

public interface MomentModule$MomentCommentResDataOrBuilder {
    /**
     * Valid indexes run from zero to getCommentsCount() minus one.
     */
    MomentModule$CommentDetailInfo getComments(int i);

    int getCommentsCount();

    List<MomentModule$CommentDetailInfo> getCommentsList();

    MessageLite getDefaultInstanceForType();

    long getPostId();

    int getResCode();

    boolean isInitialized();
}
