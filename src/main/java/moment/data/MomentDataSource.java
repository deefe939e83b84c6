/*
 * A suspending data source that reports readiness and loads the picture list at an index,
 * returning results through a Continuation.
 */
package moment.data;

import app.comment.like.proto.PostPictureList;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface MomentDataSource {
    Object isReady(Continuation<? super Boolean> continuation);
    Object loadItem(int index, Continuation<? super PostPictureList> continuation);
}
