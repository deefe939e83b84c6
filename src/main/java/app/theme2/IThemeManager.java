/*
 * Carries theme requests across a binder boundary. ThemeManagerProxy packs each IThemeManager call
 * into a Parcel and sends it one-way. ThemeManagerStub.onTransact unpacks it and runs the same
 * method on the concrete ThemeManager. Progress and outcomes come back later through the
 * IThemeResult binder sent with each request. Both ends share DESCRIPTOR and the transaction
 * numbers, and every method's fields are written and read in one fixed order that both sides must
 * keep.
 */
package app.theme2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.yy.sdk.module.theme.ThemeManager;
import com.yy.sdk.module.theme.ThemeStatus;

import java.util.ArrayList;
import java.util.List;

public interface IThemeManager extends IInterface {
    void applyTheme(int gid, long version, int scene, IThemeResult callback) throws RemoteException;

    void queryThemes(List themes, IThemeResult callback) throws RemoteException;

    void setThemeStatus(int gid, int type, long version, ThemeStatus status, IThemeResult callback) throws RemoteException;

    void fetchTheme(int gid, long version, IThemeResult callback) throws RemoteException;

    abstract class ThemeManagerStub extends Binder implements IThemeManager {
        /**
         * Token that opens every request Parcel; enforceInterface in onTransact rejects data whose
         * token differs.
         */
        private static final String DESCRIPTOR = "com.yy.sdk.module.theme.IThemeManager";
        /**
         * The switch in onTransact repeats these values as bare literals, so a change here has to
         * be made there too.
         */
        static final int TRANSACTION_applyTheme = 1;
        static final int TRANSACTION_fetchTheme = 4;
        static final int TRANSACTION_queryThemes = 2;
        static final int TRANSACTION_setThemeStatus = 3;
        public static final int defaultFlags = 0;

        public ThemeManagerStub() {
            // Lets queryLocalInterface(DESCRIPTOR) hand this object straight to callers in the
            // same process.
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case checks the token and reads fields in the proxy's write order. It then converts
         * the callback binder with IThemeResult.ThemeResultStub.asInterface: null stays null, a
         * local stub is used directly, and anything else is wrapped in ThemeResultProxy. Finally
         * it calls the method on this object cast to ThemeManager. Nothing is written to reply,
         * because the proxy sends one-way and passes no reply Parcel.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean bFlag;
            switch (code) {
                case 1: {
                    data.enforceInterface(DESCRIPTOR);
                    int gid = data.readInt();
                    // version is a long and occupies eight bytes between the two ints; reading it
                    // any other way would shift scene and the callback binder.
                    long version = data.readLong();
                    int scene = data.readInt();
                    IThemeResult callback = IThemeResult.ThemeResultStub.asInterface(data.readStrongBinder());
                    ((ThemeManager) this).applyTheme(gid, version, scene, callback);
                    bFlag = true;
                    break;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    // The class loader lets elements of app-defined classes in the list be
                    // rebuilt.
                    ArrayList themes = data.readArrayList(getClass().getClassLoader());
                    IThemeResult callback = IThemeResult.ThemeResultStub.asInterface(data.readStrongBinder());
                    ((ThemeManager) this).queryThemes(themes, callback);
                    bFlag = true;
                    break;
                }
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    int gid = data.readInt();
                    int type = data.readInt();
                    long version = data.readLong();
                    ThemeStatus status;
                    // A leading int marks whether a ThemeStatus follows. 0 yields null without
                    // reading more; any other value means ThemeStatus.CREATOR reads the object's
                    // own fields next. For example, the proxy writes 1 followed by the status, so
                    // this branch builds it before the callback binder is read.
                    if (data.readInt() != 0) {
                        status = (ThemeStatus) ThemeStatus.CREATOR.createFromParcel(data);
                    } else {
                        status = null;
                    }
                    IThemeResult callback = IThemeResult.ThemeResultStub.asInterface(data.readStrongBinder());
                    ((ThemeManager) this).setThemeStatus(gid, type, version, status, callback);
                    bFlag = true;
                    break;
                }
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    int gid = data.readInt();
                    long version = data.readLong();
                    IThemeResult callback = IThemeResult.ThemeResultStub.asInterface(data.readStrongBinder());
                    ((ThemeManager) this).fetchTheme(gid, version, callback);
                    bFlag = true;
                    break;
                }
                // IBinder.INTERFACE_TRANSACTION: reports DESCRIPTOR to a caller asking which
                // interface this binder serves.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    bFlag = true;
                    break;
                default:
                    bFlag = super.onTransact(code, data, reply, flags);
                    break;
            }
            return bFlag;
        }

        /**
         * Client end bound to the IBinder of a remote ThemeManagerStub.
         */
        public static class ThemeManagerProxy implements IThemeManager {
            public IBinder remote;

            public ThemeManagerProxy(IBinder iBinder) {
                remote = iBinder;
            }

            public IBinder asBinder() {
                return remote;
            }

            public void applyTheme(int gid, long version, int scene, IThemeResult callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(gid);
                    data.writeLong(version);
                    data.writeInt(scene);
                    // The callback is cast to ThemeResultStub, so it must be a local stub or null;
                    // passing a ThemeResultProxy throws ClassCastException. A null callback is
                    // sent as a null binder.
                    data.writeStrongBinder((IThemeResult.ThemeResultStub) callback);
                    // Flag 1 is FLAG_ONEWAY: the call returns at once, no reply is read, and
                    // errors raised by the remote applyTheme are not reported back here.
                    boolean status = remote.transact(ThemeManagerStub.TRANSACTION_applyTheme, data, null, 1);
                    if (!status) {
                        int flags = ThemeManagerStub.defaultFlags;
                    }
                } finally {
                    // recycle in finally returns the Parcel to the pool on both success and
                    // failure.
                    data.recycle();
                }
            }

            public void queryThemes(List themes, IThemeResult callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeList(themes);
                    data.writeStrongBinder((IThemeResult.ThemeResultStub) callback);
                    boolean status = remote.transact(ThemeManagerStub.TRANSACTION_queryThemes, data, null, 1);
                    if (!status) {
                        int flags = ThemeManagerStub.defaultFlags;
                    }
                } finally {
                    data.recycle();
                }
            }

            public void setThemeStatus(int gid, int type, long version, ThemeStatus status, IThemeResult callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(gid);
                    data.writeInt(type);
                    data.writeLong(version);
                    // Writes the presence marker that the stub's setThemeStatus case checks: 1
                    // followed by the object's fields, or 0 alone for null.
                    if (status != null) {
                        data.writeInt(1);
                        status.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder((IThemeResult.ThemeResultStub) callback);
                    boolean status0 = remote.transact(ThemeManagerStub.TRANSACTION_setThemeStatus, data, null, 1);
                    if (!status0) {
                        int flags = ThemeManagerStub.defaultFlags;
                    }
                } finally {
                    data.recycle();
                }
            }

            public void fetchTheme(int gid, long version, IThemeResult callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // fetchTheme carries only gid and version, read back as int then long by case
                    // 4 of the stub.
                    data.writeInt(gid);
                    data.writeLong(version);
                    data.writeStrongBinder((IThemeResult.ThemeResultStub) callback);
                    boolean status = remote.transact(ThemeManagerStub.TRANSACTION_fetchTheme, data, null, 1);
                    if (!status) {
                        int flags = ThemeManagerStub.defaultFlags;
                    }
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
