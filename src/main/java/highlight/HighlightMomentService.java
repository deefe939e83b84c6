/*
 * Declares highlight-moment operations for a user: one callback-based list request, suspend-style
 * fetches and setters, and gift-info lookups by uid list. The methods that take a trailing
 * Continuation and return Object follow the Kotlin suspend function shape. Java callers therefore
 * get back either the result or a suspension marker, with the result delivered later through the
 * continuation.
 */
package highlight;

import androidx.annotation.NonNull;

import kotlin.Metadata;

import com.yy.sdk.module.gift.GiftInfoV3;

import hello.highlight.HighlightMoment$GetHighlightResponse;
import hello.highlight.HighlightMoment$HIGHLIGHT_SORT_TYPE;
import hello.highlight.HighlightMoment$SetHighlightMaxResponse;
import hello.highlight.HighlightMoment$SetHighlightVisibleResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import net.melsatia.ProgressResponseCallback;

@Metadata
public interface HighlightMomentService {
    /**
     * Takes the same arguments as fetchHighlightList but delivers the response through the
     * progress callback instead of a return value.
     */
    void requestHighlightList(int uid,
                              HighlightMoment$HIGHLIGHT_SORT_TYPE sortType,
                              int offset,
                              int reason,
                              ProgressResponseCallback<HighlightMoment$GetHighlightResponse> callback);


    Object fetchHighlightList(int uid,
                              HighlightMoment$HIGHLIGHT_SORT_TYPE sortType,
                              int offset,
                              int reason,
                              Continuation<? super HighlightMoment$GetHighlightResponse> continuation);

    Object setHighlightMax(int maxHighlightCount,
                           Continuation<? super HighlightMoment$SetHighlightMaxResponse> continuation);

    Object setHighlightVisible(int visible,
                               int needCount,
                               Continuation<? super HighlightMoment$SetHighlightVisibleResponse> continuation);

    Object getGiftInfos(final List<Integer> uids,
                        Continuation<? super List<GiftInfoV3>> continuation);

    /**
     * Same lookup as getGiftInfos with an extra flag; uids is marked non-null.
     */
    Object getGiftInfosWithFlag(@NonNull final List<Integer> uids,
                                boolean flag,
                                Continuation<? super List<GiftInfoV3>> continuation);
}
