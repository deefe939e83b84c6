/*
 * Turns one received push JSON into a stored message and a broadcast, and skips pushes already
 * recorded. The run method parses the payload and builds a PushMessage. It reports receipt with
 * the delay since start, then checks the per-uid store for an equal message by type, subType and
 * seq. Only a message that is new and inserted successfully is broadcast; a duplicate, a failed
 * insert or an unparsable payload ends with a log line.
 */
package app.push;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.LinkedHashSet;
import java.util.Set;

import app.log.Log2;
import app.push.db.model.PushMessage;
import app.push.util.PushHelper;
import app.push.util.PushTaskHelper;

public final class SendBroadcastTask implements Runnable {
  public final int type;
  public final long start;
  public final String json;
  public final Context context;
  public final int uid;
  public final Bundle extras;

  public SendBroadcastTask(long start, String json, int type, Context context, int uid,
      Bundle extras) {
    this.start = start;
    this.json = json;
    this.type = type;
    this.context = context;
    this.uid = uid;
    this.extras = extras;
  }

  @Override
  public void run() {
    // start is read as an elapsedRealtime timestamp, and abs keeps the reported delay
    // non-negative.
    long costTime = Math.abs(SystemClock.elapsedRealtime() - this.start);
    long nowSeconds = System.currentTimeMillis() / 1000;
    PushPayload payload = PushPayload.fromJson(this.json);
    if (payload != null) {
      long seq = payload.getSeqId();
      // The argument order puts this task's type into origin, 0 into type and pushId into subType;
      // the duplicate check and the table's unique key use these values.
      PushMessage message =
          new PushMessage(this.type, 0, payload.pushId, seq, (int) nowSeconds, (int) nowSeconds,
              this.json);
      PushTaskHelper.reportReceivedPush(this.uid, message, costTime);
      // This subType is parsed from the JSON and is what the broadcast carries, separate from
      // message.subType.
      int subType = PushPayload.parsePushType(this.json);
      LinkedHashSet<PushMessage> messageList = new LinkedHashSet<>();
      messageList.add(message);
      Set<PushMessage> existMsg =
          PushTaskHelper.queryExistingMessages(this.context, this.uid, messageList);
      PushMessage exist = null;
      for (PushMessage msg : existMsg) {
        if (msg.equals(message)) {
          exist = msg;
          break;
        }
      }
      if (exist != null) {
        Log2.info("bigo-push",
            new StringBuilder().append("sendBroadcast, type=")
                .append(message.type)
                .append(", subType=")
                .append(message.subType)
                .append(", seqId=")
                .append(message.seq)
                .append(" exist, return.")
                .toString());
        return;
      }
      boolean status =
          PushTaskHelper.insertPushMessage(this.context, this.uid, message);
      if (status) {
        PushHelper.broadcastPush(this.context, this.json, subType, this.type, this.extras,
            this.uid);
      } else {
        Log2.error("bigo-push",
            new StringBuilder().append("sendBroadcast, insertPushMsg error. type=")
                .append(message.type)
                .append(", subType=")
                .append(message.subType)
                .append(", seqId=")
                .append(message.seq)
                .toString());
      }
      return;
    }
    Log2.error("bigo-push", "sendBroadcast payload is null, return.");
  }
}
