package sender.api;

import android.content.Context;
import android.util.Pair;

import java.util.List;

import log.util.LogDispatcher;

import sg.bigo.sdk.blivestat.sender.http.BLiveStatisHttpSender;

public class StatSenderFactory {
    public static StatSender emptySender = new EmptyStatSender();

    /**
     * Type 1 needs a context for the HTTP sender and falls back to the empty sender when it is
     * null; type 2 (the link channel: the app has no link stat sender) and unknown types get the
     * empty sender, so the result is never null.
     */
    public static StatSender getSender(Context context, int type) {
        StatSender sender;
        switch (type) {
            case 1:
                if (context == null) {
                    sender = emptySender;
                    break;
                } else {
                    sender = BLiveStatisHttpSender.getInstance(context);
                    break;
                }
            default:
                sender = emptySender;
                break;
        }
        return sender;
    }

    /**
     * Null-object sender: each call only logs, so data reported through it is dropped.
     */
    public static class EmptyStatSender implements StatSender {
        private EmptyStatSender() {
        }

        @Override
        public void reportEventData(int statType, byte[] value, int priority, List<Pair<String, Long>> eventArray) {
            LogDispatcher.info("BLiveStatisSDK", "reportEventData for byte from empty sender");
        }

        @Override
        public void setResultCallback(ResultListener callback) {
            LogDispatcher.info("BLiveStatisSDK", "setSenderResultCallback from empty sender");
        }

        @Override
        public void triggerSend(boolean ignoredFailCount) {
            LogDispatcher.info("BLiveStatisSDK", "triggerSend from empty sender");
        }
    }

    /**
     * Both channels are asked to flush; a null context turns the HTTP one into a no-op.
     */
    public static void triggerSendAll(Context context, boolean ignoreFailCount) {
        getSender(context, 1).triggerSend(ignoreFailCount);
        getSender(context, 2).triggerSend(ignoreFailCount);
    }
}
