/*
 * Defines a Binder callback interface for fan and follow results, together with both ends of its
 * transport. A caller in another process holds a Proxy2, whose methods pack their arguments into a
 * Parcel and send them one-way under codes 1 to 6. The receiving Stub unpacks them in onTransact
 * and calls the matching method on itself. Each call carries the interface token first, and each
 * proxy method must write its fields in exactly the order the matching onTransact case reads them,
 * or the receiver reads shifted values.
 */
package app.fans;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.fans.SettingItem;
import com.yy.sdk.module.fans.UserFollowStatus;

import java.util.List;
import java.util.Map;

/**
 * Calls made through Proxy2 are one-way, so the sender never learns whether or how the receiver
 * handled them.
 */
public interface FansResult extends IInterface {
    void onBatchResult(boolean z, int i, byte b, int i2, int[] iArr) throws RemoteException;

    void onFlagResult(int i, boolean z, int i2) throws RemoteException;

    void onFollowStatusResult(int i, List<UserFollowStatus> list) throws RemoteException;

    void onMapResult(int i, Map map) throws RemoteException;

    void onOpFailed(int i) throws RemoteException;

    void onSettingsResult(int i, String str, List<SettingItem> list) throws RemoteException;

    /**
     * Receiving side: a subclass implements the callbacks, and an instance passed to another
     * process arrives there as a binder that asInterface wraps.
     */
    public static abstract class Stub extends Binder implements FansResult {
        public static final int DEFAULT_CODE = 0;

        public Stub() {
            // Registering under the descriptor makes queryLocalInterface on this binder return
            // this object, which lets asInterface skip the proxy within the same process.
            attachInterface(this, "com.yy.sdk.module.fans.IFansResult");
        }

        /**
         * Returns null for a null binder. It returns the local object itself when the binder lives
         * in this process and implements FansResult, and otherwise a Proxy2 that marshals every
         * call.
         */
        public static FansResult asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.yy.sdk.module.fans.IFansResult");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof FansResult)) {
                return new Proxy2(iBinder);
            }
            return (FansResult) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the platform's interface-descriptor query
            // (IBinder.INTERFACE_TRANSACTION), and the reply carries only the descriptor string.
            if (code != 1598968902) {
                switch (code) {
                    case 1:
                        // enforceInterface checks the token that Proxy2 writes first; a parcel
                        // with a different token throws instead of being dispatched.
                        data.enforceInterface("com.yy.sdk.module.fans.IFansResult");
                        // Arguments are evaluated left to right, matching Proxy2's write order: a
                        // flag int (nonzero means true), an int, a byte, an int, then an int
                        // array. For example, onBatchResult(true, 5, 2, 7, [1, 2]) travels as 1,
                        // 5, 2, 7 and then the array, and a null array arrives as null.
                        onBatchResult(data.readInt() != 0, data.readInt(), data.readByte(), data.readInt(), data.createIntArray());
                        return true;
                    case 2:
                        data.enforceInterface("com.yy.sdk.module.fans.IFansResult");
                        // The map is rebuilt with this class's loader, which must be able to load
                        // any Parcelable or Serializable value types the sender put in it.
                        onMapResult(data.readInt(), data.readHashMap(getClass().getClassLoader()));
                        return true;
                    case 3:
                        // Settings results are read from the parcel and dispatched.
                        data.enforceInterface("com.yy.sdk.module.fans.IFansResult");
                        onSettingsResult(data.readInt(), data.readString(), data.createTypedArrayList(SettingItem.CREATOR));
                        return true;
                    case 4:
                        data.enforceInterface("com.yy.sdk.module.fans.IFansResult");
                        onFlagResult(data.readInt(), data.readInt() != 0, data.readInt());
                        return true;
                    case 5:
                        data.enforceInterface("com.yy.sdk.module.fans.IFansResult");
                        // A null list written by the sender arrives as null, so implementations
                        // that call list methods must expect that.
                        onFollowStatusResult(data.readInt(), data.createTypedArrayList(UserFollowStatus.CREATOR));
                        return true;
                    case 6:
                        data.enforceInterface("com.yy.sdk.module.fans.IFansResult");
                        onOpFailed(data.readInt());
                        return true;
                    // Unknown codes go to Binder, which handles the platform's own transactions
                    // and returns false for the rest.
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString("com.yy.sdk.module.fans.IFansResult");
                return true;
            }
        }

        /**
         * Sending side: wraps a binder from another process and turns each method into a one-way
         * transaction, keeping no state beyond that binder.
         */
        public static class Proxy2 implements FansResult {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onBatchResult(boolean z, int i, byte b, int i2, int[] iArr) throws RemoteException {
                // Parcels come from a pool, and the finally block returns this one even when
                // transact throws.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.fans.IFansResult");
                    // flags = 1 is FLAG_ONEWAY, so the call returns without waiting and no reply
                    // parcel is used.
                    int flags = 1;
                    obtain.writeInt(z ? 1 : 0);
                    obtain.writeInt(i);
                    obtain.writeByte(b);
                    obtain.writeInt(i2);
                    // writeIntArray accepts null and records it as a length of -1, which
                    // createIntArray reads back as null.
                    obtain.writeIntArray(iArr);
                    IBinder iBinder = this.remote;
                    if (!iBinder.transact(1, obtain, null, flags)) {
                        int i4 = Stub.DEFAULT_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onOpFailed(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.fans.IFansResult");
                    obtain.writeInt(i);
                    IBinder iBinder = this.remote;
                    // Code 6 pairs with the onOpFailed case, and the final 1 is the same one-way
                    // flag used in onBatchResult.
                    if (!iBinder.transact(6, obtain, null, 1)) {
                        int i2 = Stub.DEFAULT_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onMapResult(int i, Map map) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.fans.IFansResult");
                    obtain.writeInt(i);
                    // writeMap serialises keys and values with writeValue, so each one must be a
                    // type that Parcel supports or the write throws.
                    obtain.writeMap(map);
                    IBinder iBinder = this.remote;
                    if (!iBinder.transact(2, obtain, null, 1)) {
                        int i2 = Stub.DEFAULT_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onSettingsResult(int i, String str, List<SettingItem> list) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.fans.IFansResult");
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    // writeTypedList writes a count and then each item through its own
                    // writeToParcel, so the receiver's CREATOR must read the same layout.
                    obtain.writeTypedList(list);
                    IBinder iBinder = this.remote;
                    if (!iBinder.transact(3, obtain, null, 1)) {
                        int i2 = Stub.DEFAULT_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onFlagResult(int i, boolean z, int i2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.fans.IFansResult");
                    obtain.writeInt(i);
                    // The boolean goes between the two ints, which is where case 4 reads it,
                    // unlike onBatchResult where the flag comes first.
                    obtain.writeInt(z ? 1 : 0);
                    obtain.writeInt(i2);
                    IBinder iBinder = this.remote;
                    if (!iBinder.transact(4, obtain, null, 1)) {
                        int i3 = Stub.DEFAULT_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }

            @Override
            public void onFollowStatusResult(int i, List<UserFollowStatus> list) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.yy.sdk.module.fans.IFansResult");
                    obtain.writeInt(i);
                    obtain.writeTypedList(list);
                    IBinder iBinder = this.remote;
                    if (!iBinder.transact(5, obtain, null, 1)) {
                        int i2 = Stub.DEFAULT_CODE;
                    }
                } finally {
                    obtain.recycle();
                }
            }
        }
    }
}
