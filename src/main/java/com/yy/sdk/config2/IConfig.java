/*
 * Declares a Binder interface for reading and changing account and settings values that a service
 * holds. A client wraps an IBinder in Stub.Proxy2, whose methods pack a call into a Parcel under a
 * numeric transaction code. Stub.onTransact unpacks that code on the serving side and answers from
 * ConfigImpl's configData, userData and cacheData objects, either by reading a field, by calling a
 * ConfigImpl method, or by setting a field and saving. Each proxy writes the interface token and
 * its arguments, calls transact, and reads the exception header before any result; booleans cross
 * as the ints 1 and 0. The codes on the two sides must stay paired. The default methods at the end
 * answer without a transaction of their own.
 */
package com.yy.sdk.config2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import app.core.AppState;
import app.push.token.TokenReporter;
import app.push.util.PushHelper;
import app.net.info.NetworkUtils2;
import com.yy.sdk.config.AppUserData;
import com.yy.sdk.config.AppVersion;

import java.util.List;

/**
 * The number each abstract method uses is fixed in Stub.Proxy2 and must match the case that
 * Stub.onTransact dispatches, so renumbering only one side sends calls to the wrong field.
 */
public interface IConfig extends IInterface {
    /**
     * Gives the list that ConfigImpl.getAccountList() returns on the serving side; a null list
     * there arrives here as null, and an empty list arrives as an empty list.
     */
    List<String> getAccountList() throws RemoteException;

    int getAppId() throws RemoteException;

    AppVersion getAppVersion() throws RemoteException;

    /**
     * Read back through createByteArray, so a null array on the serving side comes back as null
     * rather than as an empty array.
     */
    byte[] getAuthData() throws RemoteException;

    int getBindStatus() throws RemoteException;

    /**
     * Follows the same null rule as getAuthData: a null int array written by the Stub is read back
     * as null.
     */
    int[] getBlockedUids() throws RemoteException;

    int getClientIp() throws RemoteException;

    int getClientState() throws RemoteException;

    String getCountryCode() throws RemoteException;

    String getEmail() throws RemoteException;

    String getGeeTestNickName() throws RemoteException;

    String getGeeTestUrl() throws RemoteException;

    int getGender() throws RemoteException;

    String getHelloId() throws RemoteException;

    String getHuanjuId() throws RemoteException;

    int getLoginTs() throws RemoteException;

    String getLocalName() throws RemoteException;

    /**
     * The default isUserRegistered below builds on this value and treats 0 as no signed-in
     * account.
     */
    int getMayUid() throws RemoteException;

    String getNickName() throws RemoteException;

    int getOfficialFlag() throws RemoteException;

    /**
     * The only 64-bit value this interface reads back; it is the userData phoneNo field, sent with
     * writeLong.
     */
    long getPhoneNo() throws RemoteException;

    /**
     * Returned as text, not as a number; the default isNewUser below parses it.
     */
    String getRegisterTime() throws RemoteException;

    String getThirdUserId() throws RemoteException;

    String getUrl() throws RemoteException;

    /**
     * The feature number reaches ConfigImpl.isFeatureEnabled on the serving side unchanged, and
     * any nonzero reply int counts as enabled.
     */
    boolean isFeatureEnabled(int feature) throws RemoteException;

    boolean isSessionValid() throws RemoteException;

    boolean isThirdAccount() throws RemoteException;

    String name() throws RemoteException;

    void setBindedYYPassport(String passport) throws RemoteException;

    void setBirthday(int birthday) throws RemoteException;

    void setEmail(String email) throws RemoteException;

    void setHomePage(String homePage) throws RemoteException;

    void setHelloId(String helloId) throws RemoteException;

    void setGender(int gender) throws RemoteException;

    void setAvatarUrl(String avatarUrl) throws RemoteException;

    void setKeepBackground(boolean keepBackground) throws RemoteException;

    void setNetworkType(int networkType) throws RemoteException;

    void setNickName(String nickName) throws RemoteException;

    void setNotifyEnabled(boolean enabled) throws RemoteException;

    void setPrivacyMode(boolean privacyMode) throws RemoteException;

    void setSoundEnabled(boolean enabled) throws RemoteException;

    void setSupportUpdate(boolean isSupport) throws RemoteException;

    void setUserGroup(int userGroup) throws RemoteException;

    void setVibrateEnabled(boolean enabled) throws RemoteException;

    void setVision(String vision) throws RemoteException;

    /**
     * Every handled code casts this to ConfigImpl, so a Stub subclass other than ConfigImpl would
     * fail with ClassCastException on its first dispatched call. ConfigImpl supplies the
     * configData, userData and cacheData objects and the methods that the cases call.
     */
    public static abstract class Stub extends Binder implements IConfig {
        public static final int NO_ERROR = 0;

        /**
         * Each method marshals its arguments into a fresh Parcel, sends the code paired with its
         * Stub case, and reads the reply in the order the Stub wrote it.
         */
        public static class Proxy2 implements IConfig {
            /**
             * Every call goes through this binder; the field is public and not final, so assigning
             * it changes the target of all later calls.
             */
            public IBinder remote;

            /**
             * Wraps the given binder as it is; every call goes through transact, even when the
             * binder is a Stub in the same process, in which case transact reaches onTransact
             * directly.
             */
            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped binder, not this proxy, so callers that compare binders see
                // the remote object's identity.
                return this.remote;
            }

            /**
             * Sends code 10, which the Stub answers with ConfigImpl.isSessionValid() written as 1
             * or 0. The steps set the pattern that every proxy method here follows: token,
             * arguments, transact, exception header, result, recycle.
             */
            @Override
            public boolean isSessionValid() throws RemoteException {
                // Starts true so that only a reply of exactly 0 reads as false; a reply of 2 or -1
                // would still give true.
                boolean _result = true;
                // Both parcels come from the platform pool and go back to it in the finally block
                // below.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must equal the descriptor that the Stub passes to
                    // enforceInterface; any other string makes the serving side reject the parcel
                    // before any argument is read.
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    // Flags 0 make this a blocking two-way call, so the reply parcel is filled by
                    // the time transact returns.
                    if (!this.remote.transact(10, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    // Has to run before the result is read, because the Stub writes the
                    // no-exception header ahead of the value; an exception that the serving side
                    // wrote is rethrown here instead.
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        _result = false;
                    }
                    return _result;
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws; neither parcel may be used after this.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 18; the Stub turns the int back into true for any nonzero value and passes it
             * to ConfigImpl.setSupportUpdate.
             */
            @Override
            public void setSupportUpdate(boolean isSupport) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    // Booleans cross as ints, true as 1 and false as 0.
                    _data.writeInt(isSupport ? 1 : 0);
                    if (!this.remote.transact(18, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    // Nothing is read after the header, but a void call still waits for it, so a
                    // failure on the serving side surfaces here as an exception.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 30 hands the string to ConfigImpl.setVision; the stored value is read back
             * under code 31 from userData.vision.
             */
            @Override
            public void setVision(String v) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    // writeString accepts null and the serving side then reads null, so a null
                    // value reaches setVision as it is.
                    _data.writeString(v);
                    if (!this.remote.transact(30, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 7, answered by ConfigImpl.getLocalName(); the string is null if that method
             * returns null.
             */
            @Override
            public String getLocalName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(7, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 66 returns userData.mRegisterTime exactly as the serving side holds it;
             * isNewUser below relies on it being decimal digits.
             */
            @Override
            public String getRegisterTime() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(66, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 65 returns ConfigImpl.getAccountList(), which the Stub sends with
             * writeStringList.
             */
            @Override
            public List<String> getAccountList() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(65, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    // createStringArrayList builds a new ArrayList from the reply and gives null
                    // when the Stub wrote a null list.
                    List<String> _result = _reply.createStringArrayList();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 41 reads userData.officialFlag; code 42 on the Stub overwrites that field.
             */
            @Override
            public int getOfficialFlag() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(41, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 14; the int is turned back into a boolean and passed to
             * ConfigImpl.setNotifyEnabled.
             */
            @Override
            public void setNotifyEnabled(boolean isNotify) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    _data.writeInt(isNotify ? 1 : 0);
                    if (!this.remote.transact(14, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 15 goes to ConfigImpl.setSoundEnabled with the same 1 and 0 encoding as the
             * other switches.
             */
            @Override
            public void setSoundEnabled(boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    _data.writeInt(enabled ? 1 : 0);
                    if (!this.remote.transact(15, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 17 goes to ConfigImpl.setVibrateEnabled.
             */
            @Override
            public void setVibrateEnabled(boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    _data.writeInt(enabled ? 1 : 0);
                    if (!this.remote.transact(17, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 59; the Stub decodes the int inline as readInt() != 0 and passes the result to
             * ConfigImpl.setPrivacyMode.
             */
            @Override
            public void setPrivacyMode(boolean isPrivacy) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    _data.writeInt(isPrivacy ? 1 : 0);
                    if (!this.remote.transact(59, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 2 returns configData.mayUid straight from the field, with no ConfigImpl method
             * in between.
             */
            @Override
            public int getMayUid() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(2, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 25 reads userData.huanjuId; the Stub writes that field under code 26 and saves
             * userData afterwards.
             */
            @Override
            public String getHuanjuId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(25, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 23 reads userData.phoneNo; it must use readLong here to match the writeLong on
             * the serving side.
             */
            @Override
            public long getPhoneNo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(23, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    long _result = _reply.readLong();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 35 reads userData.bindStatus as stored; no case in the Stub's switch assigns
             * it.
             */
            @Override
            public int getBindStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(35, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 16 goes to ConfigImpl.setKeepBackground; the current value can be read under
             * code 11 from configData.keepBackground.
             */
            @Override
            public void setKeepBackground(boolean enable) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    _data.writeInt(enable ? 1 : 0);
                    if (!this.remote.transact(16, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 36 passes the int unchanged to ConfigImpl.setNetworkType; no range is checked
             * on this side.
             */
            @Override
            public void setNetworkType(int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    _data.writeInt(type);
                    if (!this.remote.transact(36, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 33 reads userData.email. Two codes write it: code 32, used by setEmail below,
             * goes through ConfigImpl.setEmail, while code 34 assigns the field and saves
             * userData.
             */
            @Override
            public String getEmail() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(33, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 56 sends the feature number and then expects a single int back; as with
             * isSessionValid, any nonzero value means enabled.
             */
            @Override
            public boolean isFeatureEnabled(int feature) throws RemoteException {
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    _data.writeInt(feature);
                    if (!this.remote.transact(56, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        _result = false;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 45; the reply carries a presence int ahead of the object.
             */
            @Override
            public AppVersion getAppVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(45, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    // A nonzero presence int makes AppVersion.CREATOR read the object from the
                    // rest of the reply, and 0 gives null. The Stub's case for code 45 writes only
                    // 0, so against that Stub this returns null every time.
                    AppVersion _result = _reply.readInt() != 0 ? AppVersion.CREATOR.createFromParcel(_reply) : null;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 46 goes to ConfigImpl.setUserGroup with the int unchanged.
             */
            @Override
            public void setUserGroup(int nValue) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    _data.writeInt(nValue);
                    if (!this.remote.transact(46, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 5, answered by ConfigImpl.getClientState().
             */
            @Override
            public int getClientState() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(5, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 60 reads userData.isThirdAccount, sent as 1 or 0.
             */
            @Override
            public boolean isThirdAccount() throws RemoteException {
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(60, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        _result = false;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 1, the lowest code, answered by ConfigImpl.getAppId().
             */
            @Override
            public int getAppId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(1, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 8 reads configData.loginTS as a 32-bit int.
             */
            @Override
            public int getLoginTs() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(8, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 61 goes through ConfigImpl.getCountryCode(); the Stub's code 62 stores a new
             * value directly in ConfigImpl.countryCode.
             */
            @Override
            public String getCountryCode() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(61, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 47 reads userData.gender; setGender writes it under code 73.
             */
            @Override
            public int getGender() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(47, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 27 reads userData.nickName; setNickName below writes it through code 28.
             */
            @Override
            public String getNickName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(27, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 67 goes to ConfigImpl.setBirthday; the stored value can be read under code 68
             * from userData.birthday.
             */
            @Override
            public void setBirthday(int birthday) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    _data.writeInt(birthday);
                    if (!this.remote.transact(67, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 49 reads userData.geeTestNickName, which code 48 sets and saves and code 52
             * clears along with the other GeeTest data.
             */
            @Override
            public String getGeeTestNickName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(49, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 6 returns configData.clientIp as a single int, without conversion.
             */
            @Override
            public int getClientIp() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(6, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 29 reads userData.helloid; setHelloId writes it through code 72.
             */
            @Override
            public String getHelloId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(29, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 4 returns ConfigImpl.getAuthData() as a byte array.
             */
            @Override
            public byte[] getAuthData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(4, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    // createByteArray allocates a new array of the length the Stub wrote, or
                    // returns null for a null array.
                    byte[] _result = _reply.createByteArray();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 58 goes to ConfigImpl.setBindedYYPassport; code 57 reads
             * userData.bindedYYPassport back.
             */
            @Override
            public void setBindedYYPassport(String passport) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    _data.writeString(passport);
                    if (!this.remote.transact(58, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 28 goes through ConfigImpl.setNickName rather than assigning userData.nickName
             * inside the Stub.
             */
            @Override
            public void setNickName(String nickName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    _data.writeString(nickName);
                    if (!this.remote.transact(28, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 38 goes to ConfigImpl.setHomePage. Code 40 is a second path that assigns
             * userData.homePage and saves, and code 39 reads the field.
             */
            @Override
            public void setHomePage(String url) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    _data.writeString(url);
                    if (!this.remote.transact(38, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setGender(int gender) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    // The gender int is sent as given; any range rule belongs to
                    // ConfigImpl.setGender.
                    _data.writeInt(gender);
                    // Routed to ConfigImpl.setGender (code 73).
                    this.remote.transact(73, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setAvatarUrl(String url) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    // A null url travels as null and reaches ConfigImpl.setAvatarUrl unchanged.
                    _data.writeString(url);
                    // Routed to ConfigImpl.setAvatarUrl (code 74).
                    this.remote.transact(74, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setHelloId(String helloId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    // The id string is written without checks; an empty string is delivered as an
                    // empty string, not as null.
                    _data.writeString(helloId);
                    // Routed to ConfigImpl.setHelloId (code 72).
                    this.remote.transact(72, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 32 routes the value through ConfigImpl.setEmail.
             */
            @Override
            public void setEmail(String email) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    _data.writeString(email);
                    if (!this.remote.transact(32, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 37 reads userData.url; no case in the Stub's switch assigns that field.
             */
            @Override
            public String getUrl() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(37, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 3 reads configData.name directly.
             */
            @Override
            public String name() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(3, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 9 reads configData.thirdUserId, whereas isThirdAccount reads its flag from
             * userData.
             */
            @Override
            public String getThirdUserId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(9, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 51 reads userData.geeTestUrl, which code 50 sets and code 52 clears.
             */
            @Override
            public String getGeeTestUrl() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(51, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    String _result = _reply.readString();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Code 55 returns ConfigImpl.getBlockedUids(); createIntArray gives null for a null
             * array and a fresh array otherwise.
             */
            @Override
            public int[] getBlockedUids() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.yy.sdk.config.IConfig");
                    if (!this.remote.transact(55, _data, _reply, 0)) {
                        int i = Stub.NO_ERROR;
                    }
                    _reply.readException();
                    int[] _result = _reply.createIntArray();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public Stub() {
            // attachInterface registers this object under the descriptor, so a queryLocalInterface
            // call in the same process with that descriptor returns it directly.
            attachInterface(this, "com.yy.sdk.config.IConfig");
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the binder, so same-process callers get this object back.
            return this;
        }

        /**
         * Each case checks the token, reads arguments in the order the proxy wrote them, acts on
         * ConfigImpl, writes the no-exception header and then any result, and returns true to mark
         * the code as handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // A case sets this flag at most once and then returns, so every call starts with it
            // false.
            boolean z = false;
            // These scratch locals are reused across cases whatever their names say: level carries
            // ints, value carries strings, and isFirst carries booleans already turned into 1 or
            // 0.
            AppUserData userData;
            ConfigImpl config;
            int isFirst;
            String value;
            int level;
            String key1;
            String key2;
            switch (code) {
                case 1:
                    // Every case except the descriptor query starts with this check, so a parcel
                    // whose token differs is rejected before any argument is read.
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // This cast is what ties the Stub to ConfigImpl; the same cast appears in each
                    // handled case.
                    int _result = ((ConfigImpl) this).getAppId();
                    // The header goes first and the value after it, matching the order in which
                    // the proxy calls readException and then reads.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                case 2:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // Answered from the configData field, not through a ConfigImpl method.
                    level = ((ConfigImpl) this).configData.mayUid;
                    reply.writeNoException();
                    reply.writeInt(level);
                    return true;
                case 3:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    value = ((ConfigImpl) this).configData.name;
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case 4:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    byte[] _result2 = ((ConfigImpl) this).getAuthData();
                    reply.writeNoException();
                    reply.writeByteArray(_result2);
                    return true;
                case 5:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    level = ((ConfigImpl) this).getClientState();
                    reply.writeNoException();
                    reply.writeInt(level);
                    return true;
                case 6:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    level = ((ConfigImpl) this).configData.clientIp;
                    reply.writeNoException();
                    reply.writeInt(level);
                    return true;
                case 7:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    value = ((ConfigImpl) this).getLocalName();
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case 8:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    level = ((ConfigImpl) this).configData.loginTS;
                    reply.writeNoException();
                    reply.writeInt(level);
                    return true;
                case 9:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    value = ((ConfigImpl) this).configData.thirdUserId;
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case 10:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    boolean _result3 = ((ConfigImpl) this).isSessionValid();
                    reply.writeNoException();
                    reply.writeInt(_result3 ? 1 : 0);
                    return true;
                case 11:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // The keepBackground field is copied into z so that it is written as 1 or 0.
                    boolean _result4 = ((ConfigImpl) this).configData.keepBackground;
                    reply.writeNoException();
                    if (_result4) {
                        z = true;
                    }
                    reply.writeInt(z ? 1 : 0);
                    return true;
                case 12:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // isFirstActivated goes out as 1 or 0; code 13 below sets it.
                    isFirst = ((ConfigImpl) this).configData.isFirstActivated ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(isFirst);
                    return true;
                case 13:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // Any nonzero int counts as true, so a caller that sends 2 sets the flag just
                    // as 1 would.
                    if (data.readInt() != 0) {
                        z = true;
                    }
                    ((ConfigImpl) this).configData.isFirstActivated = z;
                    // Only the in-memory configData field changes here; this case calls no save
                    // method.
                    reply.writeNoException();
                    return true;
                case 14:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    if (data.readInt() != 0) {
                        z = true;
                    }
                    ((ConfigImpl) this).setNotifyEnabled(z);
                    reply.writeNoException();
                    return true;
                case 15:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    if (data.readInt() != 0) {
                        z = true;
                    }
                    ((ConfigImpl) this).setSoundEnabled(z);
                    reply.writeNoException();
                    return true;
                case 16:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    if (data.readInt() != 0) {
                        z = true;
                    }
                    ((ConfigImpl) this).setKeepBackground(z);
                    reply.writeNoException();
                    return true;
                case 17:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    if (data.readInt() != 0) {
                        z = true;
                    }
                    ((ConfigImpl) this).setVibrateEnabled(z);
                    reply.writeNoException();
                    return true;
                case 18:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    if (data.readInt() != 0) {
                        z = true;
                    }
                    ((ConfigImpl) this).setSupportUpdate(z);
                    reply.writeNoException();
                    return true;
                case 19:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // isNeedBuddyCheck comes from userData and is sent as 1 or 0; code 21 writes
                    // it.
                    isFirst = ((ConfigImpl) this).userData.isNeedBuddyCheck ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(isFirst);
                    return true;
                case 20:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // isReplyToAdd is only read; no case in this switch assigns it.
                    isFirst = ((ConfigImpl) this).userData.isReplyToAdd ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(isFirst);
                    return true;
                case 21:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    if (data.readInt() != 0) {
                        z = true;
                    }
                    // userData is fetched once, the field is set, and save() is called before the
                    // reply header is written.
                    userData = ((ConfigImpl) this).userData;
                    userData.isNeedBuddyCheck = z;
                    userData.save();
                    reply.writeNoException();
                    return true;
                // Clears userData through its own clear(); the reply carries only the header.
                case 22:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    ((ConfigImpl) this).userData.clear();
                    reply.writeNoException();
                    return true;
                case 23:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // phoneNo leaves as a long; the proxy's getPhoneNo reads it with readLong.
                    long _result5 = ((ConfigImpl) this).userData.phoneNo;
                    reply.writeNoException();
                    reply.writeLong(_result5);
                    return true;
                case 24:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // The long is stored in userData.phoneNo and saved without any check, so 0 or
                    // a negative number is kept as sent.
                    long phoneNo = data.readLong();
                    userData = ((ConfigImpl) this).userData;
                    userData.phoneNo = phoneNo;
                    userData.save();
                    reply.writeNoException();
                    return true;
                case 25:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    value = ((ConfigImpl) this).userData.huanjuId;
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case 26:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // The string may be null and is stored as it is before save().
                    value = data.readString();
                    userData = ((ConfigImpl) this).userData;
                    userData.huanjuId = value;
                    userData.save();
                    reply.writeNoException();
                    return true;
                case 27:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    value = ((ConfigImpl) this).userData.nickName;
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case 28:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    ((ConfigImpl) this).setNickName(data.readString());
                    reply.writeNoException();
                    return true;
                case 29:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    value = ((ConfigImpl) this).userData.helloid;
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case 30:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    ((ConfigImpl) this).setVision(data.readString());
                    reply.writeNoException();
                    return true;
                case 31:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // userData.vision is read directly here, while writes go through
                    // ConfigImpl.setVision under code 30.
                    value = ((ConfigImpl) this).userData.vision;
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case 32:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    ((ConfigImpl) this).setEmail(data.readString());
                    reply.writeNoException();
                    return true;
                case 33:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    value = ((ConfigImpl) this).userData.email;
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case 34:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // This second way to set the email skips ConfigImpl.setEmail: the field is
                    // assigned and userData is saved right here.
                    value = data.readString();
                    userData = ((ConfigImpl) this).userData;
                    userData.email = value;
                    userData.save();
                    reply.writeNoException();
                    return true;
                case 35:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    level = ((ConfigImpl) this).userData.bindStatus;
                    reply.writeNoException();
                    reply.writeInt(level);
                    return true;
                case 36:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    ((ConfigImpl) this).setNetworkType(data.readInt());
                    reply.writeNoException();
                    return true;
                case 37:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    value = ((ConfigImpl) this).userData.url;
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case 38:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    ((ConfigImpl) this).setHomePage(data.readString());
                    reply.writeNoException();
                    return true;
                case 39:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    value = ((ConfigImpl) this).userData.homePage;
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case 40:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // Assigns userData.homePage and saves it without going through
                    // ConfigImpl.setHomePage, which code 38 calls.
                    value = data.readString();
                    userData = ((ConfigImpl) this).userData;
                    userData.homePage = value;
                    userData.save();
                    reply.writeNoException();
                    return true;
                case 41:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    level = ((ConfigImpl) this).userData.officialFlag;
                    reply.writeNoException();
                    reply.writeInt(level);
                    return true;
                case 42:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // officialFlag is set in memory only; unlike codes 24, 26, 34 and 40, this
                    // case does not call save().
                    level = data.readInt();
                    ((ConfigImpl) this).userData.officialFlag = level;
                    reply.writeNoException();
                    return true;
                case 43:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // The two string keys are read in the order the caller wrote them; swapping
                    // them addresses a different record.
                    key1 = data.readString();
                    key2 = data.readString();
                    config = (ConfigImpl) this;
                    // Both keys must be non-empty, and TextUtils.isEmpty also treats null as
                    // empty; otherwise the reply is 0. For example, key1 "a" with key2 "" gives 0
                    // without touching cacheData.
                    long cacheRecord = !TextUtils.isEmpty(key2) && !TextUtils.isEmpty(key1) ? config.cacheData.getCacheRecord(key1, key2) : 0L;
                    reply.writeNoException();
                    reply.writeLong(cacheRecord);
                    return true;
                case 44:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    key1 = data.readString();
                    key2 = data.readString();
                    // The record value follows both keys; all three are read before the empty
                    // check so every argument is taken off the parcel in order.
                    long record = data.readLong();
                    config = (ConfigImpl) this;
                    // records with an empty key are ignored
                    if (!TextUtils.isEmpty(key2) && !TextUtils.isEmpty(key1)) {
                        // putCacheRecord comes before save(), so the saved state includes the new
                        // record.
                        config.cacheData.putCacheRecord(key1, key2, record);
                        config.cacheData.save();
                    }
                    reply.writeNoException();
                    return true;
                case 45:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // The proxy reads the 0 written below as the presence flag and returns null
                    // without calling AppVersion.CREATOR.
                    reply.writeNoException();
                    // no app version is sent back
                    reply.writeInt(0);
                    return true;
                case 46:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    ((ConfigImpl) this).setUserGroup(data.readInt());
                    reply.writeNoException();
                    return true;
                case 47:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    level = ((ConfigImpl) this).userData.gender;
                    reply.writeNoException();
                    reply.writeInt(level);
                    return true;
                case 48:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    value = data.readString();
                    userData = ((ConfigImpl) this).userData;
                    userData.geeTestNickName = value;
                    userData.save();
                    reply.writeNoException();
                    return true;
                case 49:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    value = ((ConfigImpl) this).userData.geeTestNickName;
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case 50:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    value = data.readString();
                    userData = ((ConfigImpl) this).userData;
                    userData.geeTestUrl = value;
                    userData.save();
                    reply.writeNoException();
                    return true;
                case 51:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    value = ((ConfigImpl) this).userData.geeTestUrl;
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                // Clearing is left to userData.clearGeeTestData(); the reply carries only the
                // header.
                case 52:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    ((ConfigImpl) this).userData.clearGeeTestData();
                    reply.writeNoException();
                    return true;
                case 53:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    if (data.readInt() != 0) {
                        z = true;
                    }
                    userData = ((ConfigImpl) this).userData;
                    // mNeedSuggestWelcomeMsg is set and saved; code 54 reads it back as 1 or 0.
                    userData.mNeedSuggestWelcomeMsg = z;
                    userData.save();
                    reply.writeNoException();
                    return true;
                case 54:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    isFirst = ((ConfigImpl) this).userData.mNeedSuggestWelcomeMsg ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(isFirst);
                    return true;
                case 55:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    int[] _result6 = ((ConfigImpl) this).getBlockedUids();
                    reply.writeNoException();
                    reply.writeIntArray(_result6);
                    return true;
                case 56:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // Here level holds the feature number read from the caller.
                    level = data.readInt();
                    boolean _result7 = ((ConfigImpl) this).isFeatureEnabled(level);
                    reply.writeNoException();
                    if (_result7) {
                        z = true;
                    }
                    reply.writeInt(z ? 1 : 0);
                    return true;
                case 57:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    value = ((ConfigImpl) this).userData.bindedYYPassport;
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case 58:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    ((ConfigImpl) this).setBindedYYPassport(data.readString());
                    reply.writeNoException();
                    return true;
                case 59:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    ((ConfigImpl) this).setPrivacyMode(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case 60:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    isFirst = ((ConfigImpl) this).userData.isThirdAccount ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(isFirst);
                    return true;
                case 61:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    value = ((ConfigImpl) this).getCountryCode();
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case 62:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // Stores the string into ConfigImpl.countryCode without checks, so null and
                    // empty strings are stored as sent.
                    value = data.readString();
                    ((ConfigImpl) this).countryCode = value;
                    return true;
                case 63:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // With a network available the answer is PushHelper.selectPushType(-1);
                    // without one it is TokenReporter.getUploadedType(). AppState supplies the
                    // Context for the network check.
                    level = NetworkUtils2.isNetworkAvailable(AppState.getContext()) ? PushHelper.selectPushType(-1) : TokenReporter.getUploadedType();
                    reply.writeNoException();
                    reply.writeInt(level);
                    return true;
                case 64:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    level = data.readInt();
                    // The int argument reaches PushHelper.getSavedToken only when a network is
                    // available. Offline it is ignored and the reply is the uploaded type as
                    // decimal text, for example "3" when getUploadedType() returns 3.
                    value = NetworkUtils2.isNetworkAvailable(AppState.getContext()) ? PushHelper.getSavedToken(level) : String.valueOf(TokenReporter.getUploadedType());
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case 65:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    List<String> accounts = ((ConfigImpl) this).getAccountList();
                    reply.writeNoException();
                    reply.writeStringList(accounts);
                    return true;
                case 66:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    value = ((ConfigImpl) this).userData.mRegisterTime;
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case 67:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    ((ConfigImpl) this).setBirthday(data.readInt());
                    reply.writeNoException();
                    return true;
                case 68:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    level = ((ConfigImpl) this).userData.birthday;
                    reply.writeNoException();
                    reply.writeInt(level);
                    return true;
                case 69:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // isDataReady() is sent as 1 or 0.
                    isFirst = ((ConfigImpl) this).isDataReady() ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(isFirst);
                    return true;
                case 70:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    // visitorUid comes from configData; code 2 sends mayUid instead.
                    level = ((ConfigImpl) this).configData.visitorUid;
                    reply.writeNoException();
                    reply.writeInt(level);
                    return true;
                case 71:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    isFirst = ((ConfigImpl) this).configData.isVisitorServiceValid ? 1 : 0;
                    reply.writeNoException();
                    reply.writeInt(isFirst);
                    return true;
                case 72:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    ((ConfigImpl) this).setHelloId(data.readString());
                    reply.writeNoException();
                    return true;
                case 73:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    ((ConfigImpl) this).setGender(data.readInt());
                    reply.writeNoException();
                    return true;
                case 74:
                    data.enforceInterface("com.yy.sdk.config.IConfig");
                    ((ConfigImpl) this).setAvatarUrl(data.readString());
                    reply.writeNoException();
                    return true;
                case 1598968902:
                    // interface descriptor query
                    reply.writeString("com.yy.sdk.config.IConfig");
                    return true;
                default:
                    // Codes 1 to 74 are all handled above; any other code goes to
                    // Binder.onTransact, which handles the platform's reserved codes and returns
                    // false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    // Members below have no transaction code: they answer from what the other methods return.

    /** Registered: the service holds a signed-in account uid (a visitor holds none). */
    default boolean isUserRegistered() throws RemoteException {
        // One remote call under code 2. Zero counts as not registered, and any other uid, a
        // negative one included, counts as registered.
        return getMayUid() != 0;
    }

    /** New user: registered (seconds) after the cutoff AppHelper's isNewUser2 uses. */
    default boolean isNewUser() throws RemoteException {
        try {
            // getRegisterTime goes out as code 66 and comes back as text. For "1600000000" the
            // parsed value exceeds the cutoff, so the result is true; a value equal to the cutoff
            // gives false because the test is strict.
            return Long.parseLong(getRegisterTime()) > 1555257600L;
        } catch (NumberFormatException e) {
            // Reached for null, empty text, a decimal point, any non-digit character, or a number
            // beyond the long range, since Long.parseLong throws NumberFormatException for each;
            // such users count as not new.
            return false;
        }
    }

    /** The config service keeps no user tags. */
    default int[] getTagIds() throws RemoteException {
        // A new zero-length array on each call, so callers may keep or change it; no transaction
        // is made.
        return new int[0];
    }

    /** The config service keeps no auto-login switch; callers read the throw as not applied. */
    default void setAutoLogin(boolean enabled) throws RemoteException {
        // Throws on every call, whatever the argument, before anything is sent; RemoteException is
        // the checked type every caller of this interface already handles.
        throw new RemoteException("auto-login is not kept by the config service");
    }

    /** The config service keeps no user status; callers read the throw as not applied. */
    default void setUserStatus(int status) throws RemoteException {
        // Always throws before any transaction, so no status value ever reaches the serving side.
        throw new RemoteException("user status is not kept by the config service");
    }

    /** The config service keeps no signature; callers read the throw as not applied. */
    default void setSignature(String signature) throws RemoteException {
        // Always throws without sending anything; the argument, null included, is never examined.
        throw new RemoteException("signature is not kept by the config service");
    }
}
