/*
 * Adapts a PullCallback to a Kotlin continuation so a suspend caller resumes with the uid-keyed
 * contact map.
 */
package app.callbacks;

import com.yy.huanju.contacts.ContactInfoStruct;

import app.log.Log2;
import q.y.a.sparse.KeyedSparseArray;
import kotlin.coroutines.Continuation;

public final class UserInfoSuspendCallback implements UserInfoPuller.PullCallback {
  public final Continuation<KeyedSparseArray<ContactInfoStruct>> continuation;

  public UserInfoSuspendCallback(Continuation<? super KeyedSparseArray<ContactInfoStruct>> continuation) {
    super();
    this.continuation = (Continuation<KeyedSparseArray<ContactInfoStruct>>) (Continuation) continuation;
  }

  // kotlin.Result is an inline class, so the plain value is passed as a successful result
  @Override
  public void onSuccess(KeyedSparseArray<ContactInfoStruct> map) {
    this.continuation.resumeWith(map);
  }

  @Override
  public void onError(int code) {
    Log2.warn("UserInfoPuller", "pullUserV2Suspend fail , code:" + code);
    // Failure resumes with null after logging, so the caller sees the same null as an empty-input
    // pull and cannot recover the error code.
    this.continuation.resumeWith(null);
  }
}
