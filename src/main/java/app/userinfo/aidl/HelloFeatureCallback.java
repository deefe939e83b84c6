/*
 * Receives hello-feature results over Binder and forwards them once to a wrapped listener on the
 * main thread. Each callback clears the listener afterwards, so a second delivery finds it null.
 */
package app.userinfo.aidl;

import android.os.Handler;
import android.os.RemoteException;

import java.util.List;

import app.callbacks.LoadedListRunnable;
import app.callbacks.MainThreadDispatcher;

public class HelloFeatureCallback extends GetHelloFeatureListener.Stub {

    public GetHelloFeatureListener listener;

    public HelloFeatureCallback(GetHelloFeatureListener helloFeatureListener) {
        listener = helloFeatureListener;
    }

    @Override
    public void onHelloFeatureError(int i) throws RemoteException {
        MainThreadDispatcher.postAck(listener, i);
        listener = null;
    }

    @Override
    public void onHelloFeaturesReceived(List<String> list) throws RemoteException {
        GetHelloFeatureListener helloFeatureListener = listener;
        Handler handler = MainThreadDispatcher.mainHandler;
        if (helloFeatureListener != null) {
            MainThreadDispatcher.mainHandler.post(new LoadedListRunnable(helloFeatureListener, list));
        }
        listener = null;
    }
}
