/*
 * Declares a do-nothing MessageCallback constant, EMPTY. It accepts no message, ignores
 * notifications and throws UnsupportedOperationException if asked to fetch messages.
 */
package app.chat;

import java.util.List;

import k0.a.x.e.message.MessageCallback;

import sg.bigo.sdk.message.datatype.BigoMessage;

public interface RemoteMessageListener extends MessageCallback {
  RemoteMessageListener EMPTY = new RemoteMessageListener() {
    @Override
    public boolean fetchMessages(androidx.collection.LongSparseArray<List<BigoMessage>> messages) {
      // Any fetch through EMPTY throws instead of returning a result.
      throw new UnsupportedOperationException("should not invoke on main process");
    }

    @Override
    public void notifyMessages(List<BigoMessage> list) {
    }

    @Override
    public boolean acceptMessage(BigoMessage message) {
      return false;
    }
  };
}
