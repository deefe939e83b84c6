/*
 * Callback with a single no-argument method, so it carries no update data to the listener.
 */
package app.comment.like.notify;

import kotlin.Metadata;

@Metadata
public interface CommentLikeListener {
    void onNewCommentLikeUpdate();
}
