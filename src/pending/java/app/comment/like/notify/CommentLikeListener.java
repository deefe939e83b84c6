package app.comment.like.notify;

import b0.c;

@c
public interface CommentLikeListener {
    /**
     * Called with no arguments, so a listener learns only that counts changed, not the new values.
     */
    void onNewCommentLikeUpdate();
}
