/*
 * Serves account requests across Binder by forwarding each one to a LinkdClient2. Each request
 * method other than isConnecting follows the same steps: start a SessionStatManager session with a
 * type byte, pass its id, the arguments and a BundleCallback to the client, and return true at
 * once, before any answer. When the bundle arrives, the callback reads result_code and ends that
 * session with it; getAccountUserInfo does this only when it has a listener. The callback then
 * calls the listener's success method on 0 and its failure method otherwise. Type 8 is shared by
 * the auth-code, pin and show-tel requests, 16 by the two subscribe calls and 19 by the user info
 * query.
 */
package q.y.c.r.remote;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.HashMap;

import app.notification2.BundleResultListener;
import app.notification2.BytesResultListener;
import app.notification2.IServerConfigResultListener;
import k0.a.x.session.stat.SessionStatManager;
import app.core3.BundleCallback;
import net.renvatec.linkd.LinkdClient2;

public class AccountServiceStub extends LbsService.Stub {
    public LinkdClient2 sdkService;

    public AccountServiceStub(LinkdClient2 sdkService, Context context) {
        this.sdkService = sdkService;
    }

    @Override
    public boolean requestAuthCode(String phoneNo, int callbackCode, BundleResultListener listener) throws RemoteException {
        String requestId = SessionStatManager.getInstance().startSession((byte) 8);
        this.sdkService.sendQuery(requestId, phoneNo, callbackCode, new BundleCallback() { 
            @Override
            public void onResult(Bundle bundle) {
                // This path calls markSessionEnd, like the pin and show-tel requests.
                int resultCode = bundle.getInt("result_code");
                SessionStatManager.getInstance().markSessionEnd(requestId, resultCode);
                // A RemoteException from the listener is printed and dropped; the session has
                // already been ended by then.
                try {
                    if (resultCode == 0) {
                        listener.onBundleResult(bundle);
                    } else {
                        listener.onBundleAck(bundle);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
        return true;
    }

    @Override
    public boolean loginWithPassword(String password, boolean rememberMe, final DetailListener listener) throws RemoteException {
        String requestId = SessionStatManager.getInstance().startSession((byte) 16);
        // Sends the password with uid 0; requestSaltByUid makes the same call with an empty
        // password and a uid instead.
        this.sdkService.sendSubscribe(requestId, password, 0, 0L, rememberMe, new BundleCallback() {
            @Override
            public void onResult(Bundle bundle) {
                try {
                    int resultCode = bundle.getInt("result_code");
                    // Ended before the salts are read, so a failure in the listener call does not
                    // leave the session open.
                    SessionStatManager.getInstance().markSessionEnd(requestId, resultCode);
                    // Either salt may be absent. A missing array becomes null, and present bytes
                    // are turned into a String with the platform default charset.
                    byte[] oldSalt = bundle.getByteArray("salt");
                    byte[] newSalt = bundle.getByteArray("new_salt");
                    if (resultCode == 0) {
                        // Echoes the password and rememberMe back to the listener, with 0 for the
                        // long and for the id.
                        listener.onAuthComplete(password, oldSalt == null ? null : new String(oldSalt), newSalt == null ? null : new String(newSalt), 0L, rememberMe, 0);
                    } else {
                        listener.onAuthFailed(resultCode);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
        return true;
    }

    @Override
    public boolean requestPinByPhone(long phoneNo, int callbackCode, BundleResultListener listener) throws RemoteException {
        // Like requestAuthCode, but the phone number travels as a long through sendRevoke.
        String requestId = SessionStatManager.getInstance().startSession((byte) 8);
        this.sdkService.sendRevoke(requestId, phoneNo, callbackCode, new BundleCallback() { 
            @Override
            public void onResult(Bundle bundle) {
                int resultCode = bundle.getInt("result_code");
                SessionStatManager.getInstance().markSessionEnd(requestId, resultCode);
                try {
                    if (resultCode == 0) {
                        listener.onBundleResult(bundle);
                    } else {
                        listener.onBundleAck(bundle);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
        return true;
    }

    @Override
    public boolean requestSaltByUid(final int uid, boolean rememberMe, final DetailListener listener) throws RemoteException {
        String requestId = SessionStatManager.getInstance().startSession((byte) 16);
        // Same request as loginWithPassword, but with an empty password and the caller's uid in
        // the third position.
        this.sdkService.sendSubscribe(requestId, "", uid, 0L, rememberMe, new BundleCallback() {
            @Override
            public void onResult(Bundle bundle) {
                try {
                    int resultCode = bundle.getInt("result_code");
                    SessionStatManager.getInstance().markSessionEnd(requestId, resultCode);
                    byte[] oldSalt = bundle.getByteArray("salt");
                    byte[] newSalt = bundle.getByteArray("new_salt");
                    if (resultCode == 0) {
                        // Passes the empty password and the caller's uid back along with the
                        // decoded salts.
                        listener.onAuthComplete("", oldSalt == null ? null : new String(oldSalt), newSalt == null ? null : new String(newSalt), 0L, rememberMe, uid);
                    } else {
                        listener.onAuthFailed(resultCode);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
        return true;
    }

    @Override
    public boolean requestShowTel(String phoneNo, int callbackCode, BytesResultListener listener) throws RemoteException {
        String requestId = SessionStatManager.getInstance().startSession((byte) 8);
        this.sdkService.sendLink(requestId, phoneNo, callbackCode, new BundleCallback() {
            @Override
            public void onResult(Bundle res) {
                int resultCode = res.getInt("result_code");
                SessionStatManager.getInstance().markSessionEnd(requestId, resultCode);
                String showTel = res.getString("show_tel");
                try {
                    if (resultCode == 0) {
                        // A missing show_tel value yields an empty array, so the listener never
                        // receives null on success. getBytes uses the platform default charset,
                        // and a failure delivers only the code.
                        listener.onBytesResult(showTel != null ? showTel.getBytes() : new byte[0]);
                    } else {
                        listener.onCountResult(resultCode);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
        return true;
    }

    @Override
    public boolean isConnecting() {
        // Answers directly from the client, without opening a session.
        return this.sdkService.isConnecting();
    }

    @Override
    public boolean getAccountUserInfo(String phoneNo, int callbackCode, final IServerConfigResultListener listener) throws RemoteException {
        String requestId = SessionStatManager.getInstance().startSession((byte) 19);
        // A null listener is accepted: the callback then skips all its work.
        this.sdkService.sendNotify(requestId, phoneNo, callbackCode, new BundleCallback() { 
            @Override
            public void onResult(Bundle bundle) {
                if (listener != null) {
                    int resultCode = bundle.getInt("result_code");
                    // Only the two user fields are copied from the bundle. Bundle.get returns null
                    // for an absent key, so the map may hold null values.
                    HashMap<String, Object> userInfoMap = new HashMap<>(2);
                    userInfoMap.put("get_account_user_name", bundle.get("get_account_user_name"));
                    userInfoMap.put("get_account_user_flag", bundle.get("get_account_user_flag"));
                    SessionStatManager.getInstance().markSessionEnd(requestId, resultCode);
                    try {
                        if (resultCode == 0) {
                            listener.onMapResult(userInfoMap);
                        } else {
                            listener.onIntResult(resultCode);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        return true;
    }

    @Override
    public boolean requestPinCode(long phoneNo, int callbackCode, BytesResultListener listener) throws RemoteException {
        String requestId = SessionStatManager.getInstance().startSession((byte) 8);
        // Same shape as requestShowTel, but with a long phone number and the pin_code key; an
        // absent pin becomes an empty array.
        this.sdkService.sendUpdate(requestId, phoneNo, callbackCode, new BundleCallback() {
            @Override
            public void onResult(Bundle res) {
                int resultCode = res.getInt("result_code");
                SessionStatManager.getInstance().markSessionEnd(requestId, resultCode);
                String pinCode = res.getString("pin_code");
                try {
                    if (resultCode == 0) {
                        listener.onBytesResult(pinCode != null ? pinCode.getBytes() : new byte[0]);
                    } else {
                        listener.onCountResult(resultCode);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
        return true;
    }
}
