/*
 * Runnable that carries a room search result (item list, params map and type) to a
 * RoomSearchListener, so the callback runs on whatever thread executes it.
 */
package app.callbacks;

import android.os.RemoteException;

import app.search.aidl.RoomSearchListener;

import java.util.List;
import java.util.Map;

public class ResultDispatcher implements Runnable {
  public final RoomSearchListener callback;
  public final List items;
  public final Map params;
  public final int type;

  public ResultDispatcher(RoomSearchListener callback, List items, Map params,
      int type) {
    this.callback = callback;
    this.items = items;
    this.params = params;
    this.type = type;
  }

  @Override
  public void run() {
    try {
      this.callback.onRoomsFound(this.items, this.params, this.type);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }
}
