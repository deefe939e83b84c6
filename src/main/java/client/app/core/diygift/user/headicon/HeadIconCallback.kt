package client.app.core.diygift.user.headicon

import android.util.SparseArray
import app.avatarbox.loader.AvatarCache
import q.y.a.sparse.KeyedSparseArray
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes [continuation] with the head icon url of each of [uids] (null for one the answer lacks). */
class HeadIconCallback(private val continuation: Continuation<SparseArray<String>>, private val uids: IntArray) :
    AvatarCache.BatchCallback<String> {
    override fun onBatchResult(result: KeyedSparseArray<String>?) {
        val icons = SparseArray<String>()
        for (uid in uids) {
            icons.put(uid, result?.get(uid))
        }
        continuation.resume(icons)
    }
}
