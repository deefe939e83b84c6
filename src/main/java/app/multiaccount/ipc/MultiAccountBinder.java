/*
 * Serves the account IPC interface by forwarding each call to the process-wide
 * MultiAccountServiceManager singleton. Every method holds the manager's monitor, the same lock
 * the stub's edit codes use. Writes start an Rx save or dispose whose outcome goes to callbacks
 * rather than back to the caller.
 */
package app.multiaccount.ipc;

import android.util.SparseArray;

import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger;

import com.yy.sdk.multiaccount.AccountData;
import com.yy.sdk.multiaccount.AddNewAccountCallback;
import com.yy.sdk.multiaccount.MultiAccountServiceManager;
import com.yy.sdk.multiaccount.RemoveAccountCallback;
import com.yy.sdk.multiaccount.UpdateAccountCallback;
import com.yy.sdk.multiaccount.UpdateLoginTimeCallback;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;

public final class MultiAccountBinder extends IMultiAccount.Stub {

  /**
   * Obtained once at construction; the stub casts to this class to reach it.
   */
  public final MultiAccountServiceManager manager;

  public MultiAccountBinder() {
    this.manager = MultiAccountServiceManager.Companion.getInstance();
  }

  @Override
  public void updateAccount(AccountData data) {
    // A null record throws here, before the lock is taken.
    Intrinsics.checkNotNullParameter(data, "data");
    MultiAccountServiceManager manager = this.manager;
    synchronized (manager) {
      Intrinsics.checkNotNullParameter(data, "data");
      // Saves the record as given, whereas updateLoginTime edits a copy of the stored one.
      manager.saveAccount(data).subscribe(new LambdaAction(new UpdateAccountCallback(manager, data)), new ErrorLogOne(manager));
    }
  }

  @Override
  public void updateLoginTime(int uid, long time) {
    MultiAccountServiceManager manager = this.manager;
    synchronized (manager) {
      Logger.e("MultiAccountServiceManager", "updateLoginTime uid:" + uid + " time:" + time);
      AccountData accountData = manager.getAllAccountData().get(uid);
      // For an unknown uid nothing is saved and no error is returned.
      if (accountData != null) {
        AccountData accountData2 = new AccountData(0, null, null, null, null, null, 0, (byte) 0, 255, null);
        accountData2.copy(accountData);
        accountData2.setLoginTime(time);
        Observable<Integer> saveAccountRx = manager.saveAccount(accountData2);
        final UpdateLoginTimeCallback action = new UpdateLoginTimeCallback(accountData, time);
        saveAccountRx.subscribe(new LambdaActionTwo(action), new ErrorLogTwo(manager));
      }
    }
  }

  @Override
  public List<AccountData> getAllAccounts() {
    MultiAccountServiceManager manager = this.manager;
    synchronized (manager) {
      Logger.e("MultiAccountServiceManager", "getAllAccount allAccountData:" + manager.getAllAccountData());
      SparseArray<AccountData> array = manager.getAllAccountData();
      // A null array yields an empty list instead of an exception across the binder.
      if (array == null) {
        return new ArrayList<>();
      }
      List<AccountData> list = new ArrayList<>(array.size());
      int i = 0;
      int n = array.size();
      // Values come out in ascending uid order, since SparseArray keeps its keys sorted; for
      // example uids 7 and 3 give [record 3, record 7].
      while (i < n) {
        list.add(array.valueAt(i));
        i = i + 1;
      }
      return list;
    }
  }

  @Override
  public void removeAccount(int uid) {
    MultiAccountServiceManager manager = this.manager;
    synchronized (manager) {
      // subscribeOn(io) runs the disposal on an IO thread, so the lock here only covers setting it
      // up, not the removal itself.
      Single<Integer> observable = Single.create(new DisposeAccountAction(manager, uid)).subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(observable, "create<Int> { subscriber\u2026scribeOn(Schedulers.io())");
      RemoveAccountCallback action = new RemoveAccountCallback(manager);
      observable.subscribe(new LambdaActionThree(action), new ErrorLogThree(manager));
    }
  }

  @Override
  public void addNewAccount(AccountData data) {
    Intrinsics.checkNotNullParameter(data, "data");
    MultiAccountServiceManager manager = this.manager;
    synchronized (manager) {
      Intrinsics.checkNotNullParameter(data, "data");
      manager.saveAccount(data).subscribe(new LambdaActionFour(new AddNewAccountCallback(manager, data)), new ErrorLogFour(manager));
    }
  }
}
