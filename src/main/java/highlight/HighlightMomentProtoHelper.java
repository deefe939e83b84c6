/*
 * Implements the highlight service over the app's protobuf tunnel and the gift manager. One method
 * takes a plain callback. The others are suspend-style: each wraps the caller's continuation in an
 * intercepted SafeContinuation and hands it to a small callback class that resumes it later. Each
 * then returns either the value, if resumption already happened, or the suspended marker. Requests
 * are built with protobuf builders and sent to fixed server paths with a null headers argument.
 */
package highlight;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import app.tunnel.TunnelDelegate;
import net.melsatia.ProgressResponseCallback;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.gift.GiftManager;
import com.yy.sdk.module.gift.GiftInfoV3;

import hello.highlight.HighlightMoment$GetHighlightRequest;
import hello.highlight.HighlightMoment$GetHighlightResponse;
import hello.highlight.HighlightMoment$HIGHLIGHT_SORT_TYPE;
import hello.highlight.HighlightMoment$SetHighlightVisibleRequest;
import hello.highlight.HighlightMoment$SetHighlightVisibleResponse;
import hello.highlight.HighlightMoment$SetHighlightMaxRequest;
import hello.highlight.HighlightMoment$SetHighlightMaxResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@Metadata
public final class HighlightMomentProtoHelper implements HighlightMomentService {

    /**
     * A zero uid is rejected locally by reporting progress code -1, and nothing is sent; otherwise
     * sort type, from and size go into the request unchanged and the callback receives the
     * progress or the response.
     */
    @Override
    public void requestHighlightList(int uid, HighlightMoment$HIGHLIGHT_SORT_TYPE sortType, int from, int size, ProgressResponseCallback<HighlightMoment$GetHighlightResponse> callback) {
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (uid == 0) {
            callback.onProgress(-1);
        } else {
            HighlightMoment$GetHighlightRequest request = HighlightMoment$GetHighlightRequest.newBuilder().setTargetUid(uid).setSortType(sortType).setFrom(from).setSize(size).build();
            String logMessage = "getHighlightMoment -> uri:hello.server/HelloHighlight/FrontToGetHighlight, req = " + request;
            TunnelDelegate.getInstance().sendPbWithHeaders("hello.server/HelloHighlight/FrontToGetHighlight", request, null, callback);
        }
    }

    @Override
    public Object fetchHighlightList(int uid, HighlightMoment$HIGHLIGHT_SORT_TYPE sortType, int from, int size, Continuation<? super HighlightMoment$GetHighlightResponse> continuation) {
        // Intercepting first makes the later resumption go through the caller's dispatcher;
        // SafeContinuation allows resumption to happen either before or after getOrThrow is
        // reached.
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        // A zero uid resumes at once with null, so getOrThrow below returns null immediately and
        // no request is sent.
        if (uid == 0) {
            safeContinuation.resumeWith(null);
        } else {
            HighlightMoment$GetHighlightRequest req = HighlightMoment$GetHighlightRequest.newBuilder()
                    .setTargetUid(uid).setSortType(sortType).setFrom(from).setSize(size).build();
            String logMessage = "getHighlightMoment -> uri:hello.server/HelloHighlight/FrontToGetHighlight, req = " + req;
            TunnelDelegate.getInstance().sendPbWithHeaders("hello.server/HelloHighlight/FrontToGetHighlight", req, null, new GetHighlightCallback(safeContinuation));

        }

        // Gives the value directly if a callback already resumed, otherwise COROUTINE_SUSPENDED,
        // which tells the caller the result will arrive later through the continuation.
        Object result = safeContinuation.getOrThrow();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }

        return result;
    }

    /**
     * An empty id list short-circuits with a new empty list. Otherwise a copy of the ids and the
     * original list both go to the network pull, and GiftListListener turns a failed pull into an
     * empty list.
     */
    @Override
    public Object getGiftInfos(List<Integer> idList,
            Continuation<? super List<GiftInfoV3>> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        if (idList.size() == 0) {
            safeContinuation.resumeWith(new ArrayList());
        } else {
            GiftManager.INSTANCE.pullGiftInfosByIdsFromNet(new ArrayList(idList),
                    (List) idList,
                    (GiftManager.GiftLoadCallback) (new GiftListListener(safeContinuation)));
        }

        Object result = safeContinuation.getOrThrow();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }

        return result;
    }

    /**
     * Unlike getGiftInfos, an empty id list resumes with null rather than an empty list, so
     * callers must handle null. A non-empty list goes to fetchGiftInfos with the flag passed
     * through.
     */
    @Override
    public Object getGiftInfosWithFlag(List<Integer> giftIds, boolean flag, Continuation<? super List<GiftInfoV3>> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        if (giftIds.size() == 0) {
            safeContinuation.resumeWith(null);
        } else {
            GiftManager.INSTANCE.fetchGiftInfos(giftIds, flag, new GiftIdsListener(giftIds, safeContinuation));
        }

        Object result = safeContinuation.getOrThrow();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }

        return result;
    }

    /**
     * Size is not validated here, so zero or negative values are sent as they are; the callback
     * resumes with the server response, or with a response carrying only the code.
     */
    @Override
    public Object setHighlightMax(int size, Continuation<? super HighlightMoment$SetHighlightMaxResponse> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        HighlightMoment$SetHighlightMaxRequest request = HighlightMoment$SetHighlightMaxRequest.newBuilder().setSize(size).build();
        String logMessage = "setHighlightMomentMax -> uri:hello.server/HelloHighlight/FrontToSetHighlightMax, req = " + request;
        TunnelDelegate client = TunnelDelegate.getInstance();
        client.sendPbWithHeaders("hello.server/HelloHighlight/FrontToSetHighlightMax", request, null, new SetHighlightMaxCallback(safeContinuation));

        Object result = safeContinuation.getOrThrow();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }

        return result;
    }

    /**
     * highlightId and isVisible are sent without range checks; the result comes back the same way
     * as for setHighlightMax.
     */
    @Override
    public Object setHighlightVisible(int highlightId, int isVisible, Continuation<? super HighlightMoment$SetHighlightVisibleResponse> continuation) {

        SafeContinuation safeContinuation = new SafeContinuation(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        HighlightMoment$SetHighlightVisibleRequest request = HighlightMoment$SetHighlightVisibleRequest.newBuilder().setHighlightId(highlightId).setIsVisible(isVisible).build();
        String logMessage = "setHighlightVisible -> uri:hello.server/HelloHighlight/FrontToSetHighlightMax, req = " + request;
        TunnelDelegate client = TunnelDelegate.getInstance();
        client.sendPbWithHeaders("hello.server/HelloHighlight/FrontToSetHighlightVisible", request, null, new SetHighlightVisibleCallback(safeContinuation));

        Object result = safeContinuation.getOrThrow();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }

        return result;
    }
}
