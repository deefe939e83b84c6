/*
 * Bridges a batch contact-info lookup into a suspended coroutine. The callback resumes the stored
 * continuation with the returned sparse array, or with null when nothing came back. It logs either
 * the size or the missing result under the RelationApiImpl tag.
 */
package app.relation.api;

import com.yy.huanju.contacts.ContactInfoStruct;

import kotlin.Result;

import app.avatarbox.loader.AvatarCache;
import app.logging.Logger;
import q.y.a.sparse.KeyedSparseArray;
import app.util.CommonUtils;

import kotlin.coroutines.Continuation;
import kotlin.Metadata;

@Metadata
public final class ContactInfoCallback<T> implements AvatarCache.BatchCallback {
    public final Continuation<KeyedSparseArray<ContactInfoStruct>> continuation;

    public ContactInfoCallback(Continuation<? super KeyedSparseArray<ContactInfoStruct>> continuation2) {
        this.continuation = (Continuation<KeyedSparseArray<ContactInfoStruct>>) (Continuation) continuation2;
    }

    @Override
    public final void onBatchResult(KeyedSparseArray keyedSparseArray) {
        if (keyedSparseArray != null) {
            Logger.logInfo("RelationApiImpl", CommonUtils.newBuilderStr("fetchContactInfoList, size: ").append(keyedSparseArray.size()).toString());
            // Must be called at most once per instance, because a continuation can only be resumed
            // once.
            this.continuation.resumeWith(keyedSparseArray);
            return;
        }
        Logger.logDebug("RelationApiImpl", "fetchContactInfoList, infos = null");
        this.continuation.resumeWith(null);
    }
}
