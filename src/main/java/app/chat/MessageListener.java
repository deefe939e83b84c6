/*
 * Callback contract for message events. MessageNotifier implements it to fan each event out to
 * registered listeners, and EmptyMessageListener gives no-op defaults.
 */
package app.chat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.sdk.message.datatype.BigoMessage;

public interface MessageListener {
  /**
   * MessageNotifier passes the id and list through unchanged, giving the same list instance to
   * every listener.
   */
  void onAfterLoaded(long id, List<BigoMessage> list);

  void onBatchReceived(List<BigoMessage> list);

  void onClear();

  void onHistoryLoaded(Map<Long, List<BigoMessage>> map);

  void onIdsDeleted(List<Long> list);

  void onMessageReceived(BigoMessage bigoMessage);

  void onMessageSent(BigoMessage bigoMessage);

  /**
   * marker and chat arrive in the order MessageNotifier received them.
   */
  void onMessageUpdated(int marker, int chat, BigoMessage bigoMessage);

  void onMessagesMapped(HashMap<Long, BigoMessage> hashMap);

  void onMessagesReceived(List<BigoMessage> list);

  void onMessagesRemoved(List<BigoMessage> list);

  void onMessagesSaved(List<BigoMessage> list);

  void onMessagesSentBatch(List<BigoMessage> list);

  void onMessagesUpdated(List<BigoMessage> list);

  void onProgress(long msgId, int progress);

  void onRangeLoaded(long id, List<BigoMessage> list);

  void onRecalled(boolean success, List<Long> list);

  void onRefresh();

  void onStatusChanged(boolean read, List<Long> list);
}
