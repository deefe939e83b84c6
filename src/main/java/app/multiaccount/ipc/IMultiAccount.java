/*
 * Defines a Binder IPC contract for per-uid account records and both ends of it: Stub decodes
 * incoming transactions by code and calls the matching method, while Proxy2 turns calls into
 * parcels sent to a remote binder. Codes 1 to 4 and 8 map to the five interface methods, and both
 * sides must agree on each code and on the order of parcel fields. Codes 5 to 7 edit the nickname,
 * avatar URL or cookie of one stored account. They have no interface method or proxy call; the
 * stub serves them itself through the concrete binder's manager, while holding a lock on that
 * manager.
 */
package app.multiaccount.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;

import com.yy.sdk.multiaccount.AccountData;
import com.yy.sdk.multiaccount.MultiAccountServiceManager;
import com.yy.sdk.multiaccount.UpdateAvatarUrlCallback;
import com.yy.sdk.multiaccount.UpdateCookieCallback;
import com.yy.sdk.multiaccount.UpdateNickNameCallback;

import java.util.List;

import rx.Observable;

public interface IMultiAccount extends IInterface {
  void updateAccount(AccountData data) throws RemoteException;

  void updateLoginTime(int uid, long time) throws RemoteException;

  List<AccountData> getAllAccounts() throws RemoteException;

  void removeAccount(int uid) throws RemoteException;

  void addNewAccount(AccountData data) throws RemoteException;

  public static abstract class Stub extends Binder implements IMultiAccount {

    /**
     * Value assigned when transact reports failure; nothing reads it.
     */
    public static final int defaultCode = 0;

    public Stub() {
      // Registers this object under the interface descriptor, so a same-process
      // queryLocalInterface lookup with that descriptor returns it directly.
      attachInterface(this, "com.yy.sdk.multiaccount.IMultiAccount");
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Each branch checks the caller's interface token, reads arguments in the order the proxy
      // wrote them, calls the method and writes a no-exception header; returning true marks the
      // code as handled.
      switch (code) {
        case 1:
          data.enforceInterface("com.yy.sdk.multiaccount.IMultiAccount");
          AccountData accountData;
          // A leading int is a null marker: nonzero means an AccountData follows, zero passes null
          // on to addNewAccount.
          if (data.readInt() != 0) {
            accountData = AccountData.CREATOR.createFromParcel(data);
          } else {
            accountData = null;
          }
          addNewAccount(accountData);
          reply.writeNoException();
          return true;
        case 2:
          data.enforceInterface("com.yy.sdk.multiaccount.IMultiAccount");
          int uid1 = data.readInt();
          removeAccount(uid1);
          reply.writeNoException();
          return true;
        case 3:
          data.enforceInterface("com.yy.sdk.multiaccount.IMultiAccount");
          AccountData accountData2;
          if (data.readInt() != 0) {
            accountData2 = AccountData.CREATOR.createFromParcel(data);
          } else {
            accountData2 = null;
          }
          updateAccount(accountData2);
          reply.writeNoException();
          return true;
        case 4:
          data.enforceInterface("com.yy.sdk.multiaccount.IMultiAccount");
          List<AccountData> accountDataList = getAllAccounts();
          reply.writeNoException();
          // The list goes after the no-exception header, matching the proxy, which reads the
          // exception first and then the typed list.
          reply.writeTypedList(accountDataList);
          return true;
        case 5: {
          // update the nick name of a stored account
          data.enforceInterface("com.yy.sdk.multiaccount.IMultiAccount");
          int uid = data.readInt();
          String nickName = data.readString();
          // These edit codes need the stub to be a MultiAccountBinder, since the manager field
          // lives there; any other subclass gets a ClassCastException here.
          MultiAccountBinder binder = (MultiAccountBinder) this;
          // A null nickname from readString makes this check throw before the lock is taken, so
          // nothing is saved.
          Intrinsics.checkNotNullParameter(nickName, "name");
          MultiAccountServiceManager manager = binder.manager;
          synchronized (manager) {
            Intrinsics.checkNotNullParameter(nickName, "name");
            // Accounts are looked up by uid in the manager's SparseArray; an unknown uid is
            // skipped without error and still gets a normal reply.
            AccountData current = manager.getAllAccountData().get(uid);
            if (current != null) {
              // The change is made on a new AccountData filled from the stored one via copy; the
              // save receives that new record, while the callback gets the stored entry and the
              // new name.
              AccountData updated = new AccountData(0, null, null, null, null, null, 0L, (byte) 0, 255, null);
              updated.copy(current);
              updated.setNickName(nickName);
              Observable<Integer> saveAccountRx = manager.saveAccount(updated);
              UpdateNickNameCallback action = new UpdateNickNameCallback(current, nickName);
              // The reply below does not carry the save's result; success goes to the nickname
              // callback and errors to the second subscriber.
              saveAccountRx.subscribe(new LambdaActionFive(action), new ErrorLogFive(manager));
            }
          }
          reply.writeNoException();
          return true;
        }
        case 6: {
          // update the avatar url of a stored account
          data.enforceInterface("com.yy.sdk.multiaccount.IMultiAccount");
          int uid = data.readInt();
          String url = data.readString();
          MultiAccountBinder binder = (MultiAccountBinder) this;
          // Same flow as the nickname case, with the URL in place of the name.
          Intrinsics.checkNotNullParameter(url, "url");
          MultiAccountServiceManager manager = binder.manager;
          synchronized (manager) {
            Intrinsics.checkNotNullParameter(url, "url");
            AccountData current = manager.getAllAccountData().get(uid);
            if (current != null) {
              AccountData updated = new AccountData(0, null, null, null, null, null, 0L, (byte) 0, 255, null);
              updated.copy(current);
              updated.setAvatarUrl(url);
              Observable<Integer> saveAccountRx = manager.saveAccount(updated);
              UpdateAvatarUrlCallback action = new UpdateAvatarUrlCallback(current, url);
              saveAccountRx.subscribe(new LambdaActionSix(action), new ErrorLogSix(manager));
            }
          }
          reply.writeNoException();
          return true;
        }
        case 7: {
          // update the cookie of a stored account
          data.enforceInterface("com.yy.sdk.multiaccount.IMultiAccount");
          int uid = data.readInt();
          // createByteArray reads a length-prefixed array and yields null for a negative length,
          // which the check below rejects.
          byte[] cookie = data.createByteArray();
          MultiAccountBinder binder = (MultiAccountBinder) this;
          Intrinsics.checkNotNullParameter(cookie, "cookie");
          MultiAccountServiceManager manager = binder.manager;
          synchronized (manager) {
            Intrinsics.checkNotNullParameter(cookie, "cookie");
            AccountData current = manager.getAllAccountData().get(uid);
            if (current != null) {
              AccountData updated = new AccountData(0, null, null, null, null, null, 0L, (byte) 0, 255, null);
              updated.copy(current);
              updated.setCookie(cookie);
              Observable<Integer> saveAccountRx = manager.saveAccount(updated);
              UpdateCookieCallback action = new UpdateCookieCallback(current, cookie);
              saveAccountRx.subscribe(new LambdaActionSeven(action), new ErrorLogSeven(manager));
            }
          }
          reply.writeNoException();
          return true;
        }
        case 8:
          data.enforceInterface("com.yy.sdk.multiaccount.IMultiAccount");
          int uid2 = data.readInt();
          long time = data.readLong();
          updateLoginTime(uid2, time);
          reply.writeNoException();
          return true;
        // Answers descriptor queries with the same string the constructor attached.
        case IBinder.INTERFACE_TRANSACTION:
          reply.writeString("com.yy.sdk.multiaccount.IMultiAccount");
          return true;
        default:
          // Unknown codes fall back to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
      }
    }

    /**
     * Client side: each method writes the interface token and arguments, sends a blocking
     * transaction (flags 0), then rethrows any exception the remote side wrote into the reply.
     */
    public static class Proxy2 implements IMultiAccount {
      public IBinder remote;

      public Proxy2(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public void updateAccount(AccountData accountData) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.yy.sdk.multiaccount.IMultiAccount");
          // Unlike addNewAccount, there is no null branch here: the marker is always 1, so the
          // argument must be non-null.
          data.writeInt(1);
          accountData.writeToParcel(data, 0);
          // Code 3 reaches the stub's updateAccount branch.
          boolean status = remote.transact(3, data, reply, 0);
          if (!status) {
            // a failed transaction is otherwise ignored
            int ignored = defaultCode;
          }
          // Rethrows an exception the stub wrote into the reply; a normal reply just has its
          // header consumed.
          reply.readException();
        } finally {
          // Both parcels come from a pool and are returned in finally, even when transact or
          // readException throws.
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public void updateLoginTime(int uid, long loginTime) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.yy.sdk.multiaccount.IMultiAccount");
          data.writeInt(uid);
          data.writeLong(loginTime);
          // Code 8; uid then time, the order in which the stub reads them.
          boolean status = remote.transact(8, data, reply, 0);
          if (!status) {
            // a failed transaction is otherwise ignored
            int ignored = defaultCode;
          }
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public List<AccountData> getAllAccounts() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.yy.sdk.multiaccount.IMultiAccount");
          boolean status = remote.transact(4, data, reply, 0);
          if (!status) {
            // a failed transaction is otherwise ignored
            int ignored = defaultCode;
          }
          reply.readException();
          // Rebuilds the list from the reply with the same CREATOR the stub uses for single
          // records.
          return reply.createTypedArrayList(AccountData.CREATOR);
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public void removeAccount(int uid) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.yy.sdk.multiaccount.IMultiAccount");
          data.writeInt(uid);
          // Code 2 removes the account by uid.
          boolean status = remote.transact(2, data, reply, 0);
          if (!status) {
            // a failed transaction is otherwise ignored
            int ignored = defaultCode;
          }
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public void addNewAccount(AccountData accountData) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.yy.sdk.multiaccount.IMultiAccount");
          // Writes the 0/1 null marker that the stub checks in case 1.
          if (accountData != null) {
            data.writeInt(1);
            accountData.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          }
          boolean status = remote.transact(1, data, reply, 0);
          if (!status) {
            // a failed transaction is otherwise ignored
            int ignored = defaultCode;
          }
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
