/*
 * No-op implementation of every MessageListener callback, so a subclass overrides only the events
 * it needs and the rest are silently dropped.
 */
package app.chat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.sdk.message.datatype.BigoMessage;

public class EmptyMessageListener implements MessageListener {
  /**
   * Does nothing; MessageNotifier calls this on each live listener when a clear is dispatched.
   */
  @Override
  public void onClear() {
  }

  @Override
  public void onAfterLoaded(long id, List<BigoMessage> list) {
  }

  @Override
  public void onBatchReceived(List<BigoMessage> list) {
  }

  @Override
  public void onHistoryLoaded(Map<Long, List<BigoMessage>> map) {
  }

  @Override
  public void onIdsDeleted(List<Long> list) {
  }

  @Override
  public void onMessageReceived(BigoMessage bigoMessage) {
  }

  @Override
  public void onMessageSent(BigoMessage bigoMessage) {
  }

  /**
   * Ignores the marker and chat values, which MessageNotifier forwards in that order.
   */
  @Override
  public void onMessageUpdated(int marker, int chat, BigoMessage bigoMessage) {
  }

  @Override
  public void onMessagesMapped(HashMap<Long, BigoMessage> hashMap) {
  }

  @Override
  public void onMessagesReceived(List<BigoMessage> list) {
  }

  @Override
  public void onMessagesRemoved(List<BigoMessage> list) {
  }

  @Override
  public void onMessagesSaved(List<BigoMessage> list) {
  }

  @Override
  public void onMessagesSentBatch(List<BigoMessage> list) {
  }

  @Override
  public void onMessagesUpdated(List<BigoMessage> list) {
  }

  /**
   * Progress for msgId is ignored; MessageNotifier makes one such call for each progress update it
   * receives.
   */
  @Override
  public void onProgress(long msgId, int progress) {
  }

  @Override
  public void onRangeLoaded(long id, List<BigoMessage> list) {
  }

  @Override
  public void onRecalled(boolean success, List<Long> list) {
  }

  @Override
  public void onRefresh() {
  }

  /**
   * read and the id list arrive together; both are ignored.
   */
  @Override
  public void onStatusChanged(boolean read, List<Long> list) {
  }
}
