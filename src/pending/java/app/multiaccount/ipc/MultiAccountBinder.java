package app.multiaccount.ipc;

import android.util.SparseArray;

import kotlin.jvm.internal.Intrinsics;

import app.logging.Logger;

import com.yy.sdk.multiaccount.AccountData;
import com.yy.sdk.multiaccount.AddNewAccountAction;
import com.yy.sdk.multiaccount.MultiAccountServiceManager;
import com.yy.sdk.multiaccount.RemoveAccountAction;
import com.yy.sdk.multiaccount.UpdateAccountAction;
import com.yy.sdk.multiaccount.UpdateLoginTimeAction;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;

public final class MultiAccountBinder extends IMultiAccount.Stub {

  public final MultiAccountServiceManager manager;

  public MultiAccountBinder() {
    MultiAccountServiceManager companion = MultiAccountServiceManager.Companion;
    this.manager = MultiAccountServiceManager.lazyInstance.getValue();
  }

  @Override
  public void updateAccount(AccountData data) {
    Intrinsics.checkNotNullParameter(data, "data");
    MultiAccountServiceManager manager = this.manager;
    synchronized (manager) {
      Intrinsics.checkNotNullParameter(data, "data");
      manager.saveAccount(data).subscribe(new UpdateAccountCallback(new UpdateAccountAction(manager, data)), new UpdateAccountErrorHandler(manager));
    }
  }

  @Override
  public void updateLoginTime(int uid, long time) {
    MultiAccountServiceManager manager = this.manager;
    synchronized (manager) {
      Logger.e("MultiAccountServiceManager", "updateLoginTime uid:" + uid + " time:" + time);
      AccountData accountData = manager.allAccountData.get(uid);
      if (accountData != null) {
        AccountData accountData2 = new AccountData(0, null, null, null, null, null, 0, (byte) 0, 255, null);
        accountData2.copy(accountData);
        accountData2.setLoginTime(time);
        Single<AccountData> saveAccountRx = manager.saveAccount(accountData2);
        final UpdateLoginTimeAction action = new UpdateLoginTimeAction(accountData, time);
        saveAccountRx.subscribe(new UpdateLoginTimeCallback(action), new UpdateLoginTimeErrorHandler(manager));
      }
    }
  }

  @Override
  public List<AccountData> getAllAccounts() {
    MultiAccountServiceManager manager = this.manager;
    synchronized (manager) {
      Logger.e("MultiAccountServiceManager", "getAllAccount allAccountData:" + manager.allAccountData);
      SparseArray<AccountData> array = manager.allAccountData;
      if (array == null) {
        return new ArrayList<>();
      }
      List<AccountData> list = new ArrayList<>(array.size());
      int i = 0;
      int n = array.size();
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
      Observable<Integer> observable = Observable.create(new DisposeAccountAction(manager, uid)).subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(observable, "create<Int> { subscriber\u2026scribeOn(Schedulers.io())");
      RemoveAccountAction action = new RemoveAccountAction(manager);
      observable.subscribe(new RemoveAccountCallback(action), new RemoveAccountErrorHandler(manager));
    }
  }

  @Override
  public void addNewAccount(AccountData data) {
    Intrinsics.checkNotNullParameter(data, "data");
    MultiAccountServiceManager manager = this.manager;
    synchronized (manager) {
      Intrinsics.checkNotNullParameter(data, "data");
      manager.saveAccount(data).subscribe(new AddNewAccountCallback(new AddNewAccountAction(manager, data)), new AddNewAccountErrorHandler(manager));
    }
  }
}
