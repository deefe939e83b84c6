/*
 * Delivers a room list, two maps and a flag byte to a RoomWithExtraListListener in one
 * onRoomListWithExtra call when run, passing each value through unchanged.
 */
package app.callbacks;

import android.os.RemoteException;

import app.chatroom.roomlist.RoomWithExtraListListener;

import java.util.List;
import java.util.Map;

public class ExtraInfoNotifyRunnable implements Runnable {
  public final byte flag;
  public final List list;
  public final RoomWithExtraListListener notifier;
  public final Map map;
  public final Map map2;

  public ExtraInfoNotifyRunnable(RoomWithExtraListListener listener, List list, Map map, Map map2, byte b) {
    this.notifier = listener;
    this.list = list;
    this.map = map;
    this.map2 = map2;
    this.flag = b;
  }

  @Override
  public void run() {
    try {
      // A RemoteException here is dropped without printing, unlike the other notify runnables in
      // this package.
      notifier.onRoomListWithExtra(list, map, map2, flag);
    } catch (RemoteException e) {
    }
  }
}
