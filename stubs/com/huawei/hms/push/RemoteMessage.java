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

    /** As the HMS SDK's builder: the data map is handed on as its JSON text. */
    public static class Builder {
        private final java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
        private String messageId;

        public Builder(String to) {
        }

        public Builder setData(java.util.Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public Builder setMessageId(String messageId) {
            this.messageId = messageId;
            return this;
        }

        public RemoteMessage build() {
            RemoteMessage message = new RemoteMessage();
            message.data = new org.json.JSONObject(data).toString();
            message.messageId = messageId;
            return message;
        }
    }
}
