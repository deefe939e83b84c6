/*
 * Implements FollowApi on top of RelationApiImpl. fetchFollow and fetchFollowInRoom turn
 * callback-based fetches into suspend results: each wraps the caller's continuation in a
 * SafeContinuation and hands it to a callback object that resumes it. fetchSecretFollow only
 * starts a follow-status pull and returns Unit at once. Fetches that need the service are gated on
 * YYGlobals.isBound().
 */
package follow.api;

import com.yy.huanju.relationchain.base.api.RelationApiImpl;
import com.yy.huanju.relationchain.follow.api.FollowRoomStatusManagerV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.login.dispatch.ProtoHelper;
import settings.ui.EmptyHolder;
import app.logging.CoroutineTaskRunner;
import app.logging.Logger;
import app.fans.FollowRelationPuller;
import app.login.YYGlobals;

public final class FollowApiImpl extends RelationApiImpl implements FollowApi {
    public final EmptyHolder repo = new EmptyHolder();

    @Override
    public Object fetchFollow(Continuation<? super int[]> continuation) {
        // SafeContinuation allows one resume. getOrThrow returns the value if the resume has
        // already happened, and COROUTINE_SUSPENDED otherwise, in which case the callback resumes
        // the caller later.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        EmptyHolder emptyHolder = this.repo;
        FollowedUidsCallback callback = new FollowedUidsCallback(safeContinuation);
        Objects.requireNonNull(emptyHolder);
        // When the service is not bound no request is sent and the continuation is resumed with
        // an empty array.
        if (YYGlobals.isBound()) {
            ProtoHelper.fetchFollowList(callback);
        } else {
            // Resuming before getOrThrow makes this call return the empty array directly, without
            // suspending.
            safeContinuation.resumeWith(new int[0]);
        }
        Object result = safeContinuation.getOrThrow();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return result;
    }

    @Override
    public Object fetchFollowInRoom(Continuation<? super List<Integer>> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        Logger.info("FollowApiImpl", "begin fetchFollowInRoom");
        FollowRoomStatusManagerV2 manager = FollowRoomStatusManagerV2.INSTANCE;
        // The result always arrives through FollowInRoomCallback, which resumes with an empty list
        // on failure rather than with an exception.
        FollowRoomStatusManagerV2.pullRoomStatus(false, new FollowInRoomCallback(safeContinuation));
        Object result = safeContinuation.getOrThrow();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            Intrinsics.checkNotNullParameter(continuation, "frame");
        }
        return result;
    }

    @Override
    public Object fetchSecretFollow(int[] uids, Continuation<? super Unit> continuation) {
        Logger.info("FollowApiImpl", "begin fetchSecretFollow");
        Objects.requireNonNull(this.repo);
        // When the service is not bound, only a warning is logged; no pull is started, and Unit is
        // still returned.
        if (!YYGlobals.isBound()) {
            Logger.warn("FollowNotifyModel", "pullFollowStatus YYGlobals not bound");
        } else if (!(uids == null || uids.length == 0)) {
            // The int array is boxed into a list sized to the input, because fetchFollowStatus
            // takes a collection of Integer.
            ArrayList arrayList = new ArrayList(uids.length);
            int length = uids.length;
            int i = 0;
            while (i < length) {
                int uid = uids[i];
                i++;
                arrayList.add(Integer.valueOf(uid));
            }
            int code = FollowRelationPuller.DEFAULT_CODE;
            FollowRelationPuller.InstanceHolder.INSTANCE.fetchFollowStatus(arrayList);
        }
        // Unit is returned at once; the caller does not wait for the status pull to finish.
        return Unit.INSTANCE;
    }
}
