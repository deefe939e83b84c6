/*
 * Kotlin suspend functions seen from Java: each takes a trailing Continuation and returns Object,
 * either the result or the coroutine-suspended marker, fetching counts or seat info by a long id.
 */
package app.undercover.listener;

import app.undercover.model.UndercoverStageChangeRes;

import kotlin.coroutines.Continuation;

public interface UndercoverDataSource {
    Object fetchKillCount(long j, int i, Continuation<? super Integer> continuation);

    Object fetchPlayerCount(long j, Continuation<? super Integer> continuation);

    Object fetchSeatInfo(long j, int i, Continuation<? super UndercoverStageChangeRes> continuation);

    Object fetchVoteCount(long j, int i, Continuation<? super Integer> continuation);
}
