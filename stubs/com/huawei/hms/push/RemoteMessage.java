// Stand-in for a Huawei push message (see HmsMessageService: none ever arrives).
package com.huawei.hms.push;

public class RemoteMessage {
    private String data;
    private String messageId;
    private long sentTime;

    public String getData() {
        return data;
    }

    public String getMessageId() {
        return messageId;
    }

    public long getSentTime() {
        return sentTime;
    }
}
