/*
 * Tracks connectivity from system broadcasts and passes changes to weakly held listeners on the
 * main thread. onReceive works out a connected flag and a network type, and it notifies only when
 * either one differs from the last stored pair. A loss is reported at once, while a gain that
 * NetworkUtils2 cannot yet confirm is reported through delayedNotify after 500 ms. addListener,
 * removeListener and notifyListeners all lock the listeners list, and notifyListeners drops
 * entries whose referents are gone.
 */
package sg.bigo.sdk.network.extra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core3.Marker;
import app.core3.NetworkListener;
import app.net.info.NetworkUtils2;

public class NetworkReceiver extends BroadcastReceiver implements Marker {
  /**
   * Created lazily by getInstance; because the constructor is private, that is the only way to get
   * one.
   */
  public static NetworkReceiver instance;

  /**
   * Holds the last reported state, starting at false and 0, so the first broadcast that reports a
   * connection counts as a change.
   */
  public boolean connected;
  public int networkType;
  public Context context;
  /**
   * Reads connected when it runs rather than when it was posted, so it delivers the state stored
   * at that moment.
   */
  public final Runnable delayedNotify = new Runnable() {
    public void run() {
      NetworkReceiver.this.notifyListeners(NetworkReceiver.this.connected);
    }
  };
  /**
   * Weak references let listeners be collected without a call to removeListener.
   */
  public final List<WeakReference<NetworkListener>> listeners = new ArrayList();
  public final Handler handler = new Handler(Looper.getMainLooper());

  public static NetworkReceiver getInstance() {
    if (instance == null) {
      instance = new NetworkReceiver();
    }
    return instance;
  }

  private NetworkReceiver() {
  }

  
  /**
   * Duplicates are found with equals against each live referent. The loop adds only when the
   * iterator runs out without a match, so adding the same listener twice keeps one entry. A null
   * listener is ignored.
   */
  public void addListener(NetworkListener listener) {
    if (listener != null) {
      List lock = this.listeners;
      synchronized(lock) {
        Iterator iterator = this.listeners.iterator();

        // Register the listener only if it is not registered yet
        WeakReference reference;
        do {
          if (!iterator.hasNext()) {
            this.listeners.add(new WeakReference(listener));
            return;
          }

          reference = (WeakReference)iterator.next();
        } while(!listener.equals(reference.get()));

      }
    }
  }

  /**
   * Called from onReceive, or from delayedNotify on the main looper. The lock covers only the walk
   * over the list; each callback is posted separately and runs later, and a throw inside one is
   * caught so the other listeners are still called.
   */
  public final void notifyListeners(final boolean isConnected) {
    List lock = this.listeners;
    synchronized(lock) {
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
        WeakReference reference = (WeakReference)iterator.next();
        final NetworkListener listener = (NetworkListener)reference.get();
        if (listener != null) {
          this.handler.post(new Runnable() {
            public void run() {
              try {
                listener.onNetworkStateChanged(isConnected);
              } catch (Throwable e) {
                e.printStackTrace();
              }

            }
          });
        } else {
          // The listener has been garbage collected
          iterator.remove();
        }
      }
    }
  }

  
  /**
   * Stops at the first match, so at most one entry is removed; a null listener is ignored.
   */
  public void removeListener(NetworkListener listener) {
    if (listener != null) {
      List lock = this.listeners;
      synchronized(lock) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
          WeakReference reference = (WeakReference)iterator.next();
          if (listener.equals(reference.get())) {
            reference.clear();
            iterator.remove();
            break;
          }
        }

      }
    }
  }

  public void onReceive(Context context, Intent intent) {
    // Stays connected if reading the intent throws.
    boolean isConnected = true;

    try {
      // When the noConnectivity extra is present it decides the state directly; otherwise the
      // state is polled.
      if (intent.hasExtra("noConnectivity")) {
        isConnected = !intent.getBooleanExtra("noConnectivity", false);
      } else {
        isConnected = NetworkUtils2.isNetworkAvailable(context);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    int type = NetworkUtils2.getNetworkType(this.context);
    if (this.connected != isConnected || this.networkType != type) {
      this.connected = isConnected;
      this.networkType = type;
      // Cancels any pending delayed report so it cannot deliver after this newer state.
      this.handler.removeCallbacks(this.delayedNotify);
      if (!isConnected) {
        this.notifyListeners(this.connected);
      } else if (!NetworkUtils2.isNetworkAvailable(this.context)) {
        // The broadcast says connected but a poll does not agree yet, so the report waits 500 ms;
        // delayedNotify then sends the stored value without polling again.
        this.handler.postDelayed(this.delayedNotify, 500L);
      } else {
        this.notifyListeners(this.connected);
      }

    }
  }
}
