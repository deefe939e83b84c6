/*
 * Hands the uid-keyed contact infos built by BatchPullListener to the owner's pull callback on the
 * puller's main handler, doing nothing when the callback is null.
 */
package app.callbacks;

import com.yy.huanju.contacts.ContactInfoStruct;

import q.y.a.sparse.KeyedSparseArray;

public class SuccessRunnable implements Runnable {
  public final KeyedSparseArray<ContactInfoStruct> infos;
  public final BatchPullListener owner;

  public SuccessRunnable(BatchPullListener owner, KeyedSparseArray<ContactInfoStruct> keyedSparseArray) {
    this.owner = owner;
    this.infos = keyedSparseArray;
  }

  @Override
  public void run() {
    if (owner.callback != null) {
      owner.callback.onSuccess(infos);
    }
  }
}
