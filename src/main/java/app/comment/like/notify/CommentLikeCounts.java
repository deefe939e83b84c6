/*
 * Holds new comment and like counts, the latest sender uids and times, and a comment type.
 */
package app.comment.like.notify;

import kotlin.Metadata;

@Metadata
public final class CommentLikeCounts {
  public int newCommentNum;
  public int newLikedNum;
  public int lastCommentUid;
  public int lastLikedUid;
  public long lastCommentAt;
  public long lastLikedAt;
  public int commentType;
}
