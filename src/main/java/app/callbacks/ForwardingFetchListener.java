/*
 * Wraps a GetUserExtraInfoListener in a binder Stub so it can be handed across processes,
 * forwarding both the contacts and the error code to the delegate unchanged on the thread where
 * the call arrives.
 */
package app.callbacks;

import android.os.RemoteException;

import com.yy.huanju.contacts.ContactInfoStruct;

import app.userinfo.aidl.GetUserExtraInfoListener;

public class ForwardingFetchListener extends GetUserExtraInfoListener.Stub {
  public final GetUserExtraInfoListener delegate;

  public ForwardingFetchListener(GetUserExtraInfoListener listener) {
    this.delegate = listener;
  }

  @Override
  public void onContactInfosReceived(ContactInfoStruct[] contacts) throws RemoteException {
    delegate.onContactInfosReceived(contacts);
  }

  @Override
  public void onError(int error) throws RemoteException {
    delegate.onError(error);
  }
}
