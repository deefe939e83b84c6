/*
 * Implements the friend repository's blacklist, friend deletion and special-friend queries by
 * turning callback- and executor-based calls into suspend functions. Each suspend method hands its
 * continuation to a small callback or runnable class. That class resumes it with true on
 * completion, false on an error result, or the fetched map. Adding a single uid also calls
 * removeRelationAfterBlack before resuming, while the list variant does not. Special-friend labels
 * come from a coroutine request whose per-task extra fields pick one string per uid.
 */
package com.yy.huanju.relationchain.friend.api

import android.content.Context
import app.AppUtils
import norlevia.proto.PcsIsSpecialFriendsReq
import norlevia.proto.PcsIsSpecialFriendsRes
import norlevia.proto.SpecialFriendsTaskInfo
import app.login.dispatch.ProtoHelper
import q.y.a.sparse.KeyedSparseArray
import app.logging.Logger
import app.friend.list.FriendRepository
import app.notification2.LoginCallback
import app.proto.friend.AddBuddyOpMsg
import app.apm.util.AppUtils2
import app.ipc.client.ProtoSourceHelper
import app.util.toIntOrDefault
import com.draravik.MyApplication
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.relationchain.base.api.RelationApiImpl
import com.yy.huanju.relationchain.util.BlackListOptHelper.removeRelationAfterBlack
import com.yy.sdk.module.friend.BuddyListHelper
import dora.voice.changer.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.suspendCoroutine
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType

/**
 * Holds no state of its own; every outcome travels back through the continuation passed to the
 * nested callback classes.
 */
class FriendApiImpl : RelationApiImpl(), FriendRepository {

    /**
     * 增加黑名单，成功后会调用
     * @see removeRelationAfterBlack
     */
    override suspend fun addToBlackList(uid: Int): Boolean {
        // The single uid is wrapped in a one-element array because updateBlackList takes many
        // uids; true is the add flag, false is used for removal.
        return suspendCoroutine { continuation ->
            ProtoHelper.updateBlackList(intArrayOf(uid), true, AddBlackRelationCallback(uid, continuation))
        }
    }

    override suspend fun removeFromBlackList(uids: List<Int>): Boolean {
        // Unlike the add paths this continuation is cancellable, which is why
        // RemoveFromBlackListCallback checks isActive before resuming.
        return suspendCancellableCoroutine { continuation ->
            ProtoHelper.updateBlackList(
                uids.toIntArray(),
                false,
                RemoveFromBlackListCallback(continuation)
            )
        }
    }

    override suspend fun deleteFriend(context: Context, uid: Int): Boolean {
        // Deletion goes through BuddyListHelper.fetchBuddyList with the target uid. The result is
        // true on onSuccess regardless of the message content, and false on onError.
        return suspendCoroutine { continuation ->
            BuddyListHelper.fetchBuddyList(
                context,
                uid,
                DeleteFriendCallback(uid, continuation)
            )
        }
    }

    class DeleteFriendCallback(
        private val uid: Int,
        private val continuation: Continuation<Boolean>
    ) : BuddyListHelper.BuddyListCallback<AddBuddyOpMsg>() {

        override fun onSuccess(msg: AddBuddyOpMsg) {
            continuation.resume(true)
        }

        /**
         * Every error code maps to false and is only logged, so callers cannot tell failures
         * apart.
         */
        override fun onError(res: Int) {
            Logger.info(
                "FriendApiImpl",
                "deleteFriend, uid: $uid, res: $res"
            )
            continuation.resume(false)
        }
    }

    /**
     * Batch form of addToBlackList with the same add flag, but no relation cleanup runs after
     * success. The uid list is kept only for the failure log.
     */
    override suspend fun addListToBlackList(uids: List<Int>): Boolean {
        return suspendCoroutine { continuation ->
            ProtoHelper.updateBlackList(
                uids.toIntArray(),
                true,
                AddBlackListCallback(continuation, uids)
            )
        }
    }

    /**
     * 获取特别关心的列表
     */
    override suspend fun fetchRalroDexList(uids: IntArray): KeyedSparseArray<String> {
        // The fetch runs as an IO task instead of on the calling thread, and the coroutine resumes
        // from that worker when RalroDexRunnable finishes.
        return suspendCoroutine { continuation ->
            val executors = AppExecutors.getInstance()
            executors.execute(
                TaskType.IO,
                AppExecutors.RunnableTask(executors, RalroDexRunnable(continuation)),
                null,
                null
            )
        }
    }

    /**
     * 获取亲密好友的列表，用户送礼等级：[1, 3]
     */
    override suspend fun fetchNorleViaTypeList(uids: IntArray): KeyedSparseArray<String> {
        // Copies the IntArray into a list because the request's setUids takes a list.
        val list = arrayListOf<Int>()
        uids.forEach {
            list.add(it)
        }
        val req = PcsIsSpecialFriendsReq()
        req.setUids(list)
        // A null result skips the whole loop, so the method returns an empty map and logs nothing.
        val result: PcsIsSpecialFriendsRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(req)
        return KeyedSparseArray<String>().apply {
            result?.let { res ->
                res.info.forEach { task ->
                    val giftLevel = try {
                        // A missing or non-numeric value falls back to 0 through toIntOrDefault or
                        // the catch. A task with both values at 0 gets no label.
                        task.extraMap["gift_level"]?.toIntOrDefault(0) ?: 0
                    } catch (e: Exception) {
                        0
                    }
                    val cpStatus = try {
                        task.extraMap["cp_status"]?.toIntOrDefault(0) ?: 0
                    } catch (e: Exception) {
                        0
                    }
                    // Example: cp_status "3" with gift_level "2" stores h6; cp_status "1" with
                    // gift_level "2" stores h8; a gift_level outside 1..3 with cp_status not 3
                    // stores nothing for that uid.
                    if (cpStatus == 3) {
                        // cp_status 为 3 时优先于送礼等级展示
                        this.put(task.uid, AppUtils2.getString2(R.string.h6))
                    } else {
                        when (giftLevel) {
                            1 -> {
                                this.put(task.uid, AppUtils2.getString2(R.string.h7))
                            }
                            2 -> {
                                this.put(task.uid, AppUtils2.getString2(R.string.h8))
                            }
                            3 -> this.put(task.uid, AppUtils2.getString2(R.string.h9))
                        }
                    }
                }
                // The logged size counts labelled uids, not the tasks in the response.
                Logger.info("FriendApiImpl", "fetchGiftLevelList, size: ${this.size()}")
            }
        }
    }

    /**
     * Maps each task's uid to its rate string. A null list yields null rather than an empty map.
     */
    private fun fetchNorleViaRateList(list: List<SpecialFriendsTaskInfo>?): KeyedSparseArray<String>? {
        if (list == null) return null
        return KeyedSparseArray<String>().apply {
            list.forEach {
                this.put(it.uid, it.rate)
            }
            Logger.info("FriendApiImpl", "fetchNorleViaRateList, size: ${this.size()}")
        }
    }

    /**
     * Only addToBlackList uses this class. onCompleted calls removeRelationAfterBlack before
     * resuming, so the cleanup has started by the time the caller sees true.
     */
    class AddBlackRelationCallback(
        private val uid: Int,
        private val continuation: Continuation<Boolean>
    ) :
        LoginCallback.ClientCallbackStub() {

        override fun onCompleted() {
            removeRelationAfterBlack(uid)
            continuation.resume(true)
        }

        /**
         * Any result delivered here counts as failure; res is logged but neither res nor s reaches
         * the caller.
         */
        override fun onResult(res: Int, s: String?) {
            Logger.info(
                "FriendApiImpl",
                "addToBlackList, uid: $uid, res: $res"
            )
            continuation.resume(false)
        }
    }

    class AddBlackListCallback(
        private val continuation: Continuation<Boolean>,
        private val uids: List<Int>
    ) : LoginCallback.ClientCallbackStub() {

        override fun onCompleted() {
            continuation.resume(true)
        }

        /**
         * The whole uid list is logged, so a failure shows every uid in the batch.
         */
        override fun onResult(res: Int, s: String?) {
            Logger.info(
                "FriendApiImpl",
                "addToBlackList, uid: $uids, res: $res"
            )
            continuation.resume(false)
        }
    }

    class RemoveFromBlackListCallback(private val continuation: CancellableContinuation<Boolean>) :
        LoginCallback.ClientCallbackStub() {
        /**
         * isActive is false once the caller's coroutine is cancelled or already resumed, so a late
         * or second result is dropped instead of resuming again.
         */
        override fun onCompleted() {
            if (continuation.isActive) {
                continuation.resume(true)
            }
        }

        override fun onResult(i: Int, s: String?) {
            Logger.info(
                "FriendApiImpl", "removeFromBlackList failed -> reason = $i"
            )
            // The reason code is only logged; callers get false for every failure code.
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }
    }

    /**
     * Wraps the fetch so it can be posted as an executor task. It runs on the IO worker and
     * resumes with whatever map getRalroDexList returns.
     */
    class RalroDexRunnable(
        private val continuation: Continuation<KeyedSparseArray<String>>
    ) : Runnable {

        override fun run() {
            // The whole list is fetched with the application context. The uids passed to
            // fetchRalroDexList do not reach this call.
            val result = AppUtils.getRalroDexList(MyApplication.instance)
            Logger.info("FriendApiImpl", "fetchRalroDexList, size: ${result.size()}")
            // Resumes from the IO worker thread; the caller's coroutine context decides where
            // execution continues.
            continuation.resume(result)
        }
    }
}
