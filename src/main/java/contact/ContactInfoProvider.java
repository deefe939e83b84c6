/*
 * Declares suspend-style contact lookups: one SimpleContactStruct per uid, a KeyedSparseArray of
 * them for a uid list, and the current user's nickname as a String.
 */
package contact;

import com.yy.huanju.contacts.SimpleContactStruct;

import java.util.List;

import kotlin.coroutines.Continuation;

import q.y.a.sparse.KeyedSparseArray;

public interface ContactInfoProvider {
    Object getContactInfo(int uid, Continuation<? super SimpleContactStruct> continuation);

    Object getContactInfos(List<Integer> uidList, Continuation<? super KeyedSparseArray<SimpleContactStruct>> continuation);

    Object getMyNickName(Continuation<? super String> continuation);
}
